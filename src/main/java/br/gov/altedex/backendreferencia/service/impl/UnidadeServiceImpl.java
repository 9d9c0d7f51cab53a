/*
 * Serves unit (unidade) data for scheduling. It lists all units page by page, finds a unit by
 * agency number, and finds units whose CEP falls in the range that shares the first two digits of
 * a given CEP. Entities are converted by UnidadeMapper into UnidadeAgendamentoResponseDTO, and
 * paged results are wrapped in PageDataDTO. The DTO lookup by agency delegates to the entity
 * lookup, so both apply the same guard on the number. Every method runs in a read-only
 * transaction.
 */
package br.gov.altedex.backendreferencia.service.impl;

import br.gov.altedex.backendreferencia.model.UnidadeEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.PageDataDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.UnidadeAgendamentoResponseDTO;
import br.gov.altedex.backendreferencia.repository.UnidadeRepository;
import br.gov.altedex.backendreferencia.service.UnidadeService;
import br.gov.altedex.backendreferencia.service.impl.mapper.UnidadeMapper;
import br.gov.altedex.backendreferencia.validator.CepValidator;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UnidadeServiceImpl implements UnidadeService {

	private static  final Logger log = LoggerFactory.getLogger(UnidadeServiceImpl.class);

	private UnidadeRepository unidadeRepository;
	private UnidadeMapper unidadeMapper;

	public UnidadeServiceImpl(UnidadeRepository unidadeRepository,
									 UnidadeMapper unidadeMapper) {
		this.unidadeRepository = unidadeRepository;
		this.unidadeMapper = unidadeMapper;
	}

	@Override
	@Transactional(readOnly = true)
    public PageDataDTO<UnidadeAgendamentoResponseDTO> consultarUnidadesProximaPorCEP(Integer cep, Pageable page){

		log.info("calling consultarUnidadePorNumeroAgencia(Integer numeroAgencia)");
		// An invalid CEP yields an empty page rather than an exception, and the same empty list
		// serves as the DTO content.
		if (!CepValidator.isValid(cep)){
			PageImpl<UnidadeEntity> pageImpl = new PageImpl(Collections.emptyList());
			return new PageDataDTO<>(pageImpl, pageImpl.getContent());
		}

		// Faixa de CEPs que compartilham os dois primeiros digitos do CEP informado
		int lenght = String.valueOf(cep).length();
		// The bounds keep the digit count of the CEP as an integer. For example, 12345678 has 8
		// digits and radical 12, so the bounds are 12000000 and 13000000. A CEP written with a
		// leading zero, such as 01310100, arrives as 1310100 with 7 digits, giving radical 13 and
		// bounds 1300000 and 1400000.
		int radical = Integer.valueOf(String.valueOf(cep).substring(0,2));
		Integer cepInicial = Integer.valueOf(StringUtils.rightPad(String.valueOf(radical),lenght, "0"));
		Integer cepFinal = Integer.valueOf(StringUtils.rightPad(String.valueOf(radical + 1),lenght, "0"));

		// The repository receives both bounds and the caller's pageable. Whether each bound is
		// inclusive is decided by its query.
		Page<UnidadeEntity> unidadesPage =  unidadeRepository.unidadesProximasPorCEP(cepInicial, cepFinal, page);
		List<UnidadeAgendamentoResponseDTO> unidadesDTO = unidadesPage.stream().map(unidadeMapper::unidadeEntityToDTO).collect(Collectors.toList());
		return new PageDataDTO<>(unidadesPage, unidadesDTO);
    }

	
	@Override
	@Transactional(readOnly = true)
	public PageDataDTO<UnidadeAgendamentoResponseDTO> listarUnidades(Pageable page) {

		log.info("calling Optional<List<UnidadeEntity>> listarUnidades");
		Page<UnidadeEntity> unidadesPage =  unidadeRepository.findAll(page);
		List<UnidadeAgendamentoResponseDTO> unidadesDTO = unidadesPage.stream().map(unidadeMapper::unidadeEntityToDTO).collect(Collectors.toList());
		
		return new PageDataDTO<>(unidadesPage, unidadesDTO);
	}

	@Override
	@Transactional(readOnly = true)
	public Optional<UnidadeAgendamentoResponseDTO> consultarUnidadePorNumeroAgencia(Integer numeroAgencia) {

		log.info("calling consultarUnidadePorNumeroAgencia(Integer numeroAgencia)");
		// A null, zero or negative agency number returns empty without querying.
		if (!Objects.isNull(numeroAgencia) && numeroAgencia > 0) {

			return consultarUnidadeEntityPorNumeroAgencia(numeroAgencia)
					.map(unidadeMapper::unidadeEntityToDTO);
		} else {
			return Optional.empty();
		}
	}

	@Override
	@Transactional(readOnly = true)
	public Optional<UnidadeEntity> consultarUnidadeEntityPorNumeroAgencia(Integer numeroAgencia) {

		log.info("calling consultarUnidadePorNumeroAgencia(Integer numeroAgencia)");
		if (!Objects.isNull(numeroAgencia) && numeroAgencia > 0) {

			// The repository returns null when no unit has the number, and wrapping turns that
			// into an empty Optional.
			final UnidadeEntity unidade = unidadeRepository.findOneByNumeroAgencia(numeroAgencia);
			return Optional.ofNullable(unidade);

		} else {
			return Optional.empty();
		}

	}
}
