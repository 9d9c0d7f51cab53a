/*
 * Spring Data JPA repository for RequerentePericiaEntity that adds a single lookup by CPF.
 */
package br.gov.altedex.backendreferencia.repository;

import br.gov.altedex.backendreferencia.model.RequerentePericiaEntity;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface RequerentePericiaRepository extends JpaRepository<RequerentePericiaEntity, Long> {

  /**
   * The return type is not Optional, so Spring Data returns null when no record has this cpf.
   */
  RequerentePericiaEntity findOneByCpf(String cpf);
}
