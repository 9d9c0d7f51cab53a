/*
 * Declares perito management: creating, editing and deactivating peritos, updating a perito's
 * address or professional summary, and looking peritos up by id, CPF or search filters. Listings
 * are paged and return PageDataDTO.
 */
package br.gov.altedex.backendreferencia.service;

import br.gov.altedex.backendreferencia.model.PeritoEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.EnderecoDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PageDataDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PeritoRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PeritoResponseDTO;

import java.util.Optional;

import org.springframework.data.domain.Pageable;

public interface PeritoService {

  PeritoResponseDTO criarPerito(PeritoRequestDTO peritoRequest);

  PeritoResponseDTO editDadosPessoaisPerito(Long idPerito, PeritoRequestDTO perito);

  /**
   * Returns the entity itself wrapped in an Optional, while buscarPeritoCPF returns a response DTO
   * for the same cpf.
   */
  Optional<PeritoEntity> buscarPeritoPorCPF(String cpf);

  Optional<PeritoEntity> atualizarPerito(PeritoEntity perito);

  PageDataDTO<PeritoResponseDTO> listarTodosPeritos(Pageable pageable);

  PageDataDTO<PeritoResponseDTO> listarTodosPeritosAtivos(Boolean ativo, Pageable pageable);

  /**
   * Takes the same four filters that UrlParametrosValidator checks, so at least one of them is
   * expected to be non-null.
   */
  PageDataDTO<PeritoResponseDTO> consultarMedicoPerito(
      String nome, String numeroCRM, String uf, String municipio, Pageable pageable);

  PeritoResponseDTO updateEnderecoPerito(Long idPerito, EnderecoDTO enderecoDTO);

  PeritoResponseDTO updateResumoProfissional(Long idPerito, String resumo);

  /**
   * Deactivation returns the updated perito instead of deleting it. The listings then filter on
   * the isPeritoAtivo flag.
   */
  PeritoResponseDTO inativarPerito(Long idPerito);

  PeritoResponseDTO getPeritoById(Long id);

  PeritoResponseDTO buscarPeritoCPF(String cpf);
}
