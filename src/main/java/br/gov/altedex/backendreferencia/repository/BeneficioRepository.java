/*
 * Spring Data JPA repository for Beneficio with Long ids, offering only the inherited CRUD and
 * paging methods.
 */
package br.gov.altedex.backendreferencia.repository;

import br.gov.altedex.backendreferencia.model.Beneficio;

import org.springframework.data.jpa.repository.JpaRepository;

public interface BeneficioRepository extends JpaRepository<Beneficio, Long> {

}
