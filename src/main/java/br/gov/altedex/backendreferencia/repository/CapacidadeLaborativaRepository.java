/*
 * Spring Data JPA repository for CapacidadeLaborativaEntity with Long ids, adding nothing to the
 * inherited CRUD and paging methods.
 */
package br.gov.altedex.backendreferencia.repository;

import br.gov.altedex.backendreferencia.model.CapacidadeLaborativaEntity;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CapacidadeLaborativaRepository
    extends JpaRepository<CapacidadeLaborativaEntity, Long> {

}
