/*
 * Spring Data JPA repository for NexoTecnicoLaudoPericialEntity with Long ids, using only the
 * methods inherited from JpaRepository.
 */
package br.gov.altedex.backendreferencia.repository;

import br.gov.altedex.backendreferencia.model.NexoTecnicoLaudoPericialEntity;

import org.springframework.data.jpa.repository.JpaRepository;

public interface NexoTecnicoLaudoPericialRepository extends JpaRepository<NexoTecnicoLaudoPericialEntity, Long> { }
