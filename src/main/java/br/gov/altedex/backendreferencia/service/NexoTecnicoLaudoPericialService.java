/*
 * Persists NexoTecnicoLaudoPericialEntity records through a repository that Spring injects into a
 * package-private field.
 */
package br.gov.altedex.backendreferencia.service;

import br.gov.altedex.backendreferencia.model.NexoTecnicoLaudoPericialEntity;
import br.gov.altedex.backendreferencia.repository.NexoTecnicoLaudoPericialRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NexoTecnicoLaudoPericialService {

  /**
   * Package-private and field-injected, so tests in the same package can set this field directly.
   */
  @Autowired
  NexoTecnicoLaudoPericialRepository nexoTecnicoLaudoPericialRepository;

  /**
   * Hands the entity to the repository's save and returns the saved instance. Callers should use
   * that instance, which may differ from the argument after a merge.
   */
  public NexoTecnicoLaudoPericialEntity salvar(NexoTecnicoLaudoPericialEntity nexoTecnicoLaudoPericial) {
    return nexoTecnicoLaudoPericialRepository.save(nexoTecnicoLaudoPericial);
  }

}
