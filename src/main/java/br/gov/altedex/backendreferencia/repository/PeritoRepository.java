/*
 * Loads PeritoEntity records by CPF, or as a page filtered on the isPeritoAtivo flag.
 */
package br.gov.altedex.backendreferencia.repository;

import br.gov.altedex.backendreferencia.model.PeritoEntity;

import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface PeritoRepository extends JpaRepository<PeritoEntity, Long> {

  /**
   * Derived from the method name. It returns an empty Optional when no perito has this cpf.
   */
  Optional<PeritoEntity> findByCpf(String cpf);

  /**
   * The flag is compared with equality, so passing false lists the inactive peritos instead.
   */
  @Query("FROM PeritoEntity p WHERE p.isPeritoAtivo = :peritosAtivo")
  Page<PeritoEntity> findAllPeritosAtivos(@Param("peritosAtivo") Boolean peritosAtivos, Pageable pageable);

}
