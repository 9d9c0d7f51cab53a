/*
 * Spring Data JPA repository for LaudoPericialEntity with Long ids, declaring no queries beyond
 * the inherited CRUD and paging ones.
 */
package br.gov.altedex.backendreferencia.repository;

import br.gov.altedex.backendreferencia.model.LaudoPericialEntity;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface LaudoPericialRepository extends JpaRepository<LaudoPericialEntity, Long> {

}
