/*
 * Spring Data JPA repository for EnderecoPeritoEntity with Long ids, relying on the inherited
 * methods alone.
 */
package br.gov.altedex.backendreferencia.repository;

import br.gov.altedex.backendreferencia.model.EnderecoPeritoEntity;

import org.springframework.data.jpa.repository.JpaRepository;

public interface EnderecoRepository extends JpaRepository<EnderecoPeritoEntity, Long> {}
