/*
 * Declares requerente operations on the entity directly: a paged listing, creation, update and
 * lookup by CPF.
 */
package br.gov.altedex.backendreferencia.service;

import br.gov.altedex.backendreferencia.model.RequerenteEntity;

import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface RequerenteService {

  Page<RequerenteEntity> getTodosRequerentes(Pageable pageable);

  /**
   * Creation and update both return an Optional, so an implementation can report that nothing was
   * saved without throwing.
   */
  Optional<RequerenteEntity> criarRequerente(RequerenteEntity requerente);

  Optional<RequerenteEntity> atualizarRequerente(RequerenteEntity requerente);

  Optional<RequerenteEntity> consultarRequerentePorCPF(String cpf);
}
