/*
 * Declares unidade lookups: a paged listing, a nearness search by CEP, and a lookup by agency
 * number.
 */
package br.gov.altedex.backendreferencia.service;

import br.gov.altedex.backendreferencia.model.UnidadeEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.PageDataDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.UnidadeAgendamentoResponseDTO;

import java.util.Optional;

import org.springframework.data.domain.Pageable;

public interface UnidadeService {

  /**
   * Takes a single CEP, while the repository query needs a range, so an implementation has to
   * derive both bounds from this value.
   */
  PageDataDTO<UnidadeAgendamentoResponseDTO> consultarUnidadesProximaPorCEP(
      Integer cep, Pageable pageable);

  PageDataDTO<UnidadeAgendamentoResponseDTO> listarUnidades(Pageable pageable);

  /**
   * Returns a DTO. The entity variant below serves callers that need the managed UnidadeEntity,
   * for example to attach it to a scheduling.
   */
  Optional<UnidadeAgendamentoResponseDTO> consultarUnidadePorNumeroAgencia(Integer numeroAgencia);

  Optional<UnidadeEntity> consultarUnidadeEntityPorNumeroAgencia(Integer numeroAgencia);
}
