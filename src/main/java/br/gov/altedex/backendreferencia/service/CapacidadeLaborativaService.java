/*
 * Persists CapacidadeLaborativaEntity records through a repository that Spring injects into a
 * field.
 */
package br.gov.altedex.backendreferencia.service;

import br.gov.altedex.backendreferencia.model.CapacidadeLaborativaEntity;
import br.gov.altedex.backendreferencia.repository.CapacidadeLaborativaRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CapacidadeLaborativaService {

  /**
   * Field injection means the repository is null whenever this class is built with new instead of
   * by Spring.
   */
  @Autowired private CapacidadeLaborativaRepository capacidadeLaborativaRepository;

  /**
   * Returns the result of save. With JPA that result can be a merged copy rather than the
   * argument, so callers should keep the returned entity.
   */
  public CapacidadeLaborativaEntity salvarCapacidadeLaborativa(
      CapacidadeLaborativaEntity capacidadeLaborativa) {
    return capacidadeLaborativaRepository.save(capacidadeLaborativa);
  }
}
