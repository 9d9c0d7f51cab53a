/*
 * Declares the expert-examination workflow: starting the attendance for a scheduling, recording
 * its report, and reading results. Listings are paged and can be narrowed by perito, by status or
 * by both, which matches the findAllPericiaComLaudo query variants in PericiaRepository.
 */
package br.gov.altedex.backendreferencia.service;

import br.gov.altedex.backendreferencia.model.v1.dtos.LaudoPericiaRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.LaudoPericiaResponseDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PageDataDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PericiaResponseDTO;

import java.util.Optional;

import org.springframework.data.domain.Pageable;

public interface PericiaService {

  /**
   * Takes the requerente's cpf alongside the report request.
   */
  LaudoPericiaResponseDTO registrarLaudoPericia(LaudoPericiaRequestDTO laudo, String cpf);

  /**
   * Links three things: the scheduling id, the requerente's cpf and the perito who takes on the
   * attendance.
   */
  PericiaResponseDTO iniciarAtendimentoPericiaAgendada(Long idAgendamento, String cpf, Long idPerito);

  /**
   * Returns an Optional, so a scheduling that does not match yields an empty result rather than an
   * exception.
   */
  Optional<PericiaResponseDTO> consultarAtendimentoPericiaAgendada(Long idAgendamento, String cpf);

  PageDataDTO<PericiaResponseDTO> listarResultadosPericiasRequerente(String cpf, Pageable pageable);

  PageDataDTO<PericiaResponseDTO> listarTodosAtendimentos(Pageable pageable);

  /**
   * The status parameter is a primitive boolean, so callers cannot pass null, although the
   * repository query accepts a Boolean.
   */
  PageDataDTO<PericiaResponseDTO> listarTodosAtendimentosPorStatus(boolean status, Pageable pageable);

  PageDataDTO<PericiaResponseDTO> listarTodosAtendimentosDoPerito(Long idPerito, Pageable pageable);

  PageDataDTO<PericiaResponseDTO> listarTodosAtendimentosPorPeritoEStatus(Long idPerito, boolean status, Pageable pageable);

}
