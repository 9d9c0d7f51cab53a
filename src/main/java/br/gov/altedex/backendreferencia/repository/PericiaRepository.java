/*
 * Reads PericiaEntity records, mostly as Spring Data pages, for scheduling lists and report lists.
 * Most queries join one association of the entity (requerente, unidade or resultado) and filter on
 * a field of the joined entity. The scheduling queries sort newest first by dataHoraAgendamento in
 * the JPQL itself. The report queries instead depend on whatever sort the Pageable carries.
 */
package br.gov.altedex.backendreferencia.repository;

import br.gov.altedex.backendreferencia.model.PericiaEntity;

import java.time.LocalDateTime;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface PericiaRepository extends JpaRepository<PericiaEntity, Long> {

  /**
   * Derived query: Spring Data builds the filter on the agendamentoAtivo property from the method
   * name, and pages the result with the given Pageable.
   */
  Page<PericiaEntity> findAllByAgendamentoAtivo(
      @Param("agendamentoAtivo") boolean agendamentoAtivo, Pageable pageable);

  /**
   * The inner join to requerente drops any scheduling that has no requerente. The query then
   * matches the requerente's cpf exactly.
   */
  @Query(
      "SELECT a FROM PericiaEntity a JOIN a.requerente r WHERE r.cpf = :cpf ORDER BY a.dataHoraAgendamento DESC")
  Page<PericiaEntity> findAgendamentoByRequerente(@Param("cpf") String cpf, Pageable pageable);

  /**
   * BETWEEN includes both bounds, so a scheduling set for exactly dataFinal is returned. A day's
   * schedule needs dataFinal at the end of that day, not at midnight.
   */
  @Query(
      "FROM PericiaEntity a WHERE a.dataHoraAgendamento BETWEEN :dataInicial AND :dataFinal ORDER BY a.dataHoraAgendamento DESC")
  Page<PericiaEntity> findAgendamentoByData(
      @Param("dataInicial") LocalDateTime dataInicial,
      @Param("dataFinal") LocalDateTime dataFinal,
      Pageable pageable);

  /**
   * Matches on the numeroAgencia of the joined unidade, so schedulings with no unidade never
   * appear.
   */
  @Query(
      "SELECT a FROM PericiaEntity a JOIN a.unidade u WHERE u.numeroAgencia = :numeroAgencia ORDER BY a.dataHoraAgendamento DESC")
  Page<PericiaEntity> findAgendamentoByUnidade(
      @Param("numeroAgencia") Integer numeroAgencia, Pageable pageable);

  /**
   * Combines the agency filter with the same inclusive date range as findAgendamentoByData.
   */
  @Query(
      "SELECT a FROM PericiaEntity a JOIN a.unidade u WHERE u.numeroAgencia = :numeroAgencia AND a.dataHoraAgendamento BETWEEN :dataInicial AND :dataFinal ORDER BY a.dataHoraAgendamento DESC")
  Page<PericiaEntity> findAgendamentoByUnidadeEData(
      @Param("numeroAgencia") Integer numeroAgencia,
      @Param("dataInicial") LocalDateTime dataInicial,
      @Param("dataFinal") LocalDateTime dataFinal,
      Pageable pageable);

  /**
   * The return type is not Optional, so Spring Data returns null when the id is missing or when
   * the scheduling has agendamentoAtivo false.
   */
  @Query("FROM PericiaEntity a WHERE a.id = :idAgendamento AND a.agendamentoAtivo = true")
  PericiaEntity findAgendamentoAtivoById(@Param("idAgendamento") Long idAgendamento);

  /**
   * Finds the scheduling whose resultado has the given id. It yields an empty Optional when no
   * scheduling links to that resultado.
   */
  @Query("SELECT a FROM PericiaEntity a JOIN a.resultado r WHERE r.id = :idLaudo")
  Optional<PericiaEntity> findAgendamentoByIdLaudo(@Param("idLaudo") Long idLaudo);

  /**
   * Because the join is driven by resultado, any pericia without a resultado is left out.
   */
  @Query("SELECT a FROM PericiaEntity a RIGHT JOIN a.resultado")
  Page<PericiaEntity> findAllPericiaComLaudo(Pageable pageable);

  /**
   * Overload that keeps only pericias whose resultado has isLaudoFinalizado equal to the flag
   * passed in.
   */
  @Query("SELECT a FROM PericiaEntity a RIGHT JOIN a.resultado r WHERE r.isLaudoFinalizado = :finalizado")
  Page<PericiaEntity> findAllPericiaComLaudo(@Param("finalizado") Boolean finalizado, Pageable pageable);

  /**
   * Follows resultado to its peritoResponsavel and keeps the pericias whose report belongs to the
   * given perito id.
   */
  @Query("SELECT a FROM PericiaEntity a RIGHT JOIN a.resultado r JOIN r.peritoResponsavel p WHERE p.id = :idPerito")
  Page<PericiaEntity> findAllPericiaComLaudoPorPerito(@Param("idPerito") Long idPerito, Pageable pageable);

  /**
   * Applies the perito filter and the isLaudoFinalizado filter together; the parameter order is
   * idPerito, then finalizado.
   */
  @Query("SELECT a FROM PericiaEntity a RIGHT JOIN a.resultado r JOIN r.peritoResponsavel p WHERE r.isLaudoFinalizado = :finalizado AND p.id = :idPerito")
  Page<PericiaEntity> findAllPericiaComLaudoPorPeritoESTatus(@Param("idPerito") Long idPerito, @Param("finalizado") Boolean finalizado, Pageable pageable);

  /**
   * Has no join to resultado, so it returns the requerente's pericias whether or not a resultado
   * exists. It has no ORDER BY.
   */
  @Query("SELECT a FROM PericiaEntity a JOIN a.requerente r WHERE r.cpf = :cpf")
  Page<PericiaEntity> findAllPericiaComLaudoPorRequerente(@Param("cpf") String cpf, Pageable pageable);
}
