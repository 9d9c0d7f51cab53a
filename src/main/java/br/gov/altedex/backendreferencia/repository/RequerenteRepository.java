/*
 * Spring Data JPA repository for RequerenteEntity that adds one lookup by CPF.
 */
package br.gov.altedex.backendreferencia.repository;

import br.gov.altedex.backendreferencia.model.RequerenteEntity;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface RequerenteRepository extends JpaRepository<RequerenteEntity, Long> {

  /**
   * Returns null, not an empty Optional, when no requerente has this cpf.
   */
  RequerenteEntity findOneByCpf(String cpf);
}
