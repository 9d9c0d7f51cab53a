/*
 * Declares the scheduling operations: listing, creating, editing and cancelling schedulings, plus
 * looking them up by CPF, date, period and agency. Every listing takes a Pageable and returns its
 * results wrapped in a PageDataDTO of response DTOs.
 */
package br.gov.altedex.backendreferencia.service;

import br.gov.altedex.backendreferencia.model.v1.dtos.AgendamentoPericiaRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.AgendamentoPericiaResponseDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PageDataDTO;

import java.time.LocalDate;

import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;

@Service
public interface AgendamentoService {

  PageDataDTO<AgendamentoPericiaResponseDTO> getTodosAgendamentos(Pageable pageable);

  /**
   * Overload that narrows the listing by an active flag, matching the agendamentoAtivo filter that
   * PericiaRepository offers.
   */
  PageDataDTO<AgendamentoPericiaResponseDTO> getTodosAgendamentos(Boolean ativo, Pageable pageable);

  AgendamentoPericiaResponseDTO criarAgendamento(AgendamentoPericiaRequestDTO agendamento);

  /**
   * Takes the same request DTO as creation, so the DTO has to identify which scheduling is being
   * edited.
   */
  AgendamentoPericiaResponseDTO editarAgendamento(AgendamentoPericiaRequestDTO agendamento);

  AgendamentoPericiaResponseDTO cancelarAgendamento(Long id);

  PageDataDTO<AgendamentoPericiaResponseDTO> getAgendamentosPorCPF(String cpf, Pageable pageable);

  /**
   * The repository's date queries take LocalDateTime. Any LocalDate passed here has to become a
   * time range before those queries can use it.
   */
  PageDataDTO<AgendamentoPericiaResponseDTO> getAgendamentosPorData(LocalDate data, Pageable pageable);

  /**
   * The period version takes two dates where the single-date version takes one; a single day is
   * the case where both bounds fall on the same date.
   */
  PageDataDTO<AgendamentoPericiaResponseDTO> getAgendamentosPorPeriodo(LocalDate dataInicial, LocalDate dataFinal, Pageable pageable);

  PageDataDTO<AgendamentoPericiaResponseDTO> getAgendamentosPorUnidade(Integer numeroAgencia, Pageable pageable);

  PageDataDTO<AgendamentoPericiaResponseDTO> getAgendamentosPorUnidadeEPeriodo(Integer numeroAgencia, LocalDate dataInicial, LocalDate dataFinal, Pageable pageable);

}
