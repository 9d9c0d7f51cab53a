/*
 * Finds unidades either by exact agency number or by a CEP range that stands in for nearness,
 * returning the range results as a page.
 */
package br.gov.altedex.backendreferencia.repository;

import br.gov.altedex.backendreferencia.model.UnidadeEntity;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UnidadeRepository extends JpaRepository<UnidadeEntity, Long> {

  /**
   * Returns null when no unidade has this agency number.
   */
  UnidadeEntity findOneByNumeroAgencia(Integer numeroAgencia);

  /**
   * CEPs are compared as integers with both ends inclusive. For example, 70000000 to 70099999
   * keeps any unidade whose cep falls in that numeric span.
   */
  @Query("FROM UnidadeEntity e WHERE e.cep BETWEEN :cepInicial AND :cepFinal")
  Page<UnidadeEntity> unidadesProximasPorCEP(
      @Param("cepInicial") Integer cepInicial,
      @Param("cepFinal") Integer cepFinal,
      Pageable pageable);
}
