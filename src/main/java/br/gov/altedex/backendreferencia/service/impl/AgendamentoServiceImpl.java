/*
 * Creates, edits, cancels and lists PericiaEntity scheduling records. The create and edit methods
 * check the request DTO and convert it with AgendamentoMapper. They then replace the requester and
 * the unit with the stored ones, found by CPF through RequerenteService and by agency number
 * through UnidadeService, before saving through PericiaRepository. Each read method queries the
 * repository one page at a time and maps every entity to a response DTO. It then wraps that list
 * together with the source Page in a PageDataDTO. Date filters widen each LocalDate into a time
 * range that covers the whole day before the query runs.
 */
package br.gov.altedex.backendreferencia.service.impl;

import br.gov.altedex.backendreferencia.constantes.StatusAgendamentoPericia;
import br.gov.altedex.backendreferencia.exceptions.ErroEnum;
import br.gov.altedex.backendreferencia.exceptions.ValidationException;
import br.gov.altedex.backendreferencia.model.PericiaEntity;
import br.gov.altedex.backendreferencia.model.RequerenteEntity;
import br.gov.altedex.backendreferencia.model.UnidadeEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.AgendamentoPericiaRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.AgendamentoPericiaResponseDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PageDataDTO;
import br.gov.altedex.backendreferencia.repository.PericiaRepository;
import br.gov.altedex.backendreferencia.service.AgendamentoService;
import br.gov.altedex.backendreferencia.service.RequerenteService;
import br.gov.altedex.backendreferencia.service.UnidadeService;
import br.gov.altedex.backendreferencia.service.impl.mapper.AgendamentoMapper;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AgendamentoServiceImpl implements AgendamentoService{
	
	private static final Logger log = LoggerFactory.getLogger(AgendamentoServiceImpl.class);

	/**
	 * Every read and write of scheduling records goes through this PericiaRepository, despite the
	 * field name.
	 */
	private PericiaRepository agendamentoRepository;
	private RequerenteService requerenteService;
	private UnidadeService unidadeService;
	
	private AgendamentoMapper agendamentoMapper;

	/**
	 * Dependencies come in through the constructor and are assigned once; no other method
	 * reassigns them.
	 */
	public AgendamentoServiceImpl(PericiaRepository agendamentoRepository, 
			RequerenteService requerenteService,
			UnidadeService unidadeService, 			
			AgendamentoMapper agendamentoMapper) {
		this.agendamentoRepository = agendamentoRepository;		
		this.requerenteService = requerenteService;
		this.unidadeService = unidadeService;
		this.agendamentoMapper = agendamentoMapper;
	}
	
	@Transactional(readOnly = true)
	@Override
	public PageDataDTO<AgendamentoPericiaResponseDTO> getTodosAgendamentos(Pageable page){
		//@formatter:off
		log.info("calling getTodosAgendamentos()");		
		// The Pageable is passed on unchanged, so the caller sets page size and sort; unlike the
		// period queries, there is no default of 10.
		Page<PericiaEntity> agendamentosPage = agendamentoRepository.findAll(page);
		List<AgendamentoPericiaResponseDTO> agendamentosDTO = agendamentosPage.stream()
				.map(agendamentoMapper::toDTO)
				.collect(Collectors.toList());	
		return new PageDataDTO<AgendamentoPericiaResponseDTO>(agendamentosPage, agendamentosDTO);
		//@formatter:on
	}
	
	@Transactional(readOnly = true)
	@Override
	public PageDataDTO<AgendamentoPericiaResponseDTO> getTodosAgendamentos(Boolean agendamentoAtivo, Pageable page){
		//@formatter:off
		log.info("calling getTodosAgendamentos()");		
				// Same mapping as the unfiltered listing; only the repository query differs,
				// selecting records by their active flag.
				Page<PericiaEntity> agendamentosPage = agendamentoRepository.findAllByAgendamentoAtivo(agendamentoAtivo, page);
				List<AgendamentoPericiaResponseDTO> agendamentosDTO = agendamentosPage.stream()
						.map(agendamentoMapper::toDTO)
						.collect(Collectors.toList());	
		return new PageDataDTO<AgendamentoPericiaResponseDTO>(agendamentosPage, agendamentosDTO);
		//@formatter:on
	}

	@Transactional
	@Override
	public AgendamentoPericiaResponseDTO criarAgendamento(AgendamentoPericiaRequestDTO agendamentoDTO) {
		//@formatter:off
		log.info("calling criarAgendamento(AgendamentoPericiaRequest agendamento)");			
		
		// Only CPF and agency number are required up front; a CPF that is null, empty or only
		// whitespace fails the StringUtils.isBlank check.
		if (StringUtils.isBlank(agendamentoDTO.getCpfRequerente()) || Objects.isNull(agendamentoDTO.getNumeroAgencia()))
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
		
		PericiaEntity agendamento = agendamentoMapper.toEntity(agendamentoDTO);

		// The CPF is read from the mapped entity, so this depends on the mapper filling in a
		// requester stub. The loaded RequerenteEntity later replaces that stub, so the saved
		// record links to the existing requester row.
		RequerenteEntity requerente = requerenteService.consultarRequerentePorCPF(agendamento.getRequerente().getCpf())
				.orElseThrow(() ->  new ValidationException(ErroEnum.ERRO_REQUERENTE_NAO_ENCONTRADO));

		UnidadeEntity unidade = unidadeService.consultarUnidadeEntityPorNumeroAgencia(agendamento.getUnidade().getNumeroAgencia())
				.orElseThrow(() -> new ValidationException(ErroEnum.ERRO_UNIDADE_NAO_ENCONTRADA));	
		
		// Clearing the id makes save treat the record as new, so an id sent by the client cannot
		// overwrite an existing record.
		agendamento.setId(null);
		agendamento.setUnidade(unidade);
		// Every new record starts active with status AGENDADO, whatever the request carried.
		agendamento.setAgendamentoAtivo(true);
		agendamento.setRequerente(requerente);
		agendamento.setStatus(StatusAgendamentoPericia.AGENDADO.getCodigo());
		
		PericiaEntity saved = agendamentoRepository.save(agendamento);	
		
		return agendamentoMapper.toDTO(saved);
		//@formatter:on
	}
	
	@Transactional
	@Override
	public AgendamentoPericiaResponseDTO editarAgendamento(AgendamentoPericiaRequestDTO agendamentoDTO) {
		//@formatter:off	
		log.info("calling editarAgendamento(AgendamentoPericiaRequest agendamento)");
		
		// The request is rejected if any of these is missing: the DTO itself, its id, a non-blank
		// CPF, or the agency number.
		if (Objects.isNull(agendamentoDTO) || Objects.isNull(agendamentoDTO.getId()) ||  StringUtils.isBlank(Optional.ofNullable(agendamentoDTO).map(a -> a.getCpfRequerente()).orElse(null)) 
				|| Objects.isNull(Optional.ofNullable(agendamentoDTO).map(a -> a.getNumeroAgencia()).orElse(null))) {
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
		}
		
		PericiaEntity agendamento = agendamentoMapper.toEntity(agendamentoDTO);
		
		// The stored record is loaded so that only selected fields change; an unknown id gives
		// ERRO_PERICIA_NAO_EXISTE.
		PericiaEntity agendamentoEntity = agendamentoRepository.findById(agendamento.getId())
				.orElseThrow(() -> new ValidationException(ErroEnum.ERRO_PERICIA_NAO_EXISTE));
		
		// Ownership check: the CPF in the request must equal the stored requester's CPF. As a
		// result, an edit can never move a record to a different requester.
		if(!agendamentoEntity.getRequerente().getCpf().equals(agendamento.getRequerente().getCpf()))
			throw new ValidationException(ErroEnum.ERRO_AGENDAMENTO_INVALIDO_OU_NAO_PERTENCE_AO_USUARIO);
		
		// Inactive records, such as those cancelled by cancelarAgendamento, cannot be edited.
		if(!agendamentoEntity.getAgendamentoAtivo())
			throw new ValidationException(ErroEnum.ERRO_NAO_EH_POSSIVEL_EDITAR_AGENDAMENTO_NAO_ATIVO);			
		
		RequerenteEntity requerente = requerenteService.consultarRequerentePorCPF(agendamento.getRequerente().getCpf())
				.orElseThrow(() ->  new ValidationException(ErroEnum.ERRO_REQUERENTE_NAO_ENCONTRADO));
		
		UnidadeEntity unidade = unidadeService.consultarUnidadeEntityPorNumeroAgencia(agendamento.getUnidade().getNumeroAgencia())
				.orElseThrow(() -> new ValidationException(ErroEnum.ERRO_UNIDADE_NAO_ENCONTRADA));	
		
		// Only the unit, requester, date-time and service are copied; status and the active flag
		// stay as stored. Date-time and service come straight from the DTO, not from the mapped
		// entity.
		agendamentoEntity.setUnidade(unidade);
		agendamentoEntity.setRequerente(requerente);
		agendamentoEntity.setDataHoraAgendamento(agendamentoDTO.getDataHoraAgendamento());
		agendamentoEntity.setServico(agendamentoDTO.getServico());
		
		PericiaEntity saved = agendamentoRepository.save(agendamentoEntity);	
		
		return agendamentoMapper.toDTO(saved);
		//@formatter:on
	}
	
	@Transactional(readOnly = true)
	@Override
	public PageDataDTO<AgendamentoPericiaResponseDTO> getAgendamentosPorCPF(String cpf, Pageable page){
		//@formatter:off
		log.info("calling getAgendamentosPorCPF(String cpf)");	
		
		// A blank CPF is rejected before any query runs.
		if (StringUtils.isBlank(cpf)) 
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);	
		
		Page<PericiaEntity> agendamentosPage = agendamentoRepository.findAgendamentoByRequerente(cpf, page);
		List<AgendamentoPericiaResponseDTO> agendamentosDTO = agendamentosPage.stream()
				.map(agendamentoMapper::toDTO)
				.collect(Collectors.toList());	
		return new PageDataDTO<AgendamentoPericiaResponseDTO>(agendamentosPage, agendamentosDTO);
		//@formatter:on
	}

	@Transactional(readOnly = true)
	@Override
	public PageDataDTO<AgendamentoPericiaResponseDTO> getAgendamentosPorData(LocalDate date, Pageable page) {
		//@formatter:off
		log.info("Optional<List<AgendamentoEntity>> getAgendamentosPorData(@PastOrPresent LocalDate date");
			
		if (Objects.isNull(date)) {
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
		}
		
		// A single day is treated as a period that starts and ends on that date: day d becomes d
		// 00:00 to d 23:59:59. The period method's default page size of 10 therefore applies here
		// too.
		return getAgendamentosPorPeriodo(date, date, page);
		//@formatter:on
	}

	@Transactional(readOnly = true)
	@Override
	public PageDataDTO<AgendamentoPericiaResponseDTO> getAgendamentosPorPeriodo(LocalDate dataInicial, LocalDate dataFinal, Pageable page) {
		//@formatter:off
		log.info("Optional<List<AgendamentoEntity>> getAgendamentosPorPeriodo(LocalDate dataInicial, LocalDate dataFinal)");
		
		// Both bounds are required; nothing here checks that dataInicial comes before dataFinal.
		if (Objects.isNull(dataInicial) || Objects.isNull(dataFinal)) throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
		
		LocalDateTime dtInicial;
		LocalDateTime dtFinal;	
		
		try {	
			// The range runs from the start of the first day to 23:59:59 on the last day, so
			// several whole days can be covered. A failure while building these values is reported
			// as ERRO_FORMATO_DATA_PASSADO.
			dtInicial = dataInicial.atTime(00, 00); 		//define uma data como 00:00:000000 ns 
			dtFinal = dataFinal.atTime(23, 59, 59); 		//define uma data como 23:59:59:000000 ns
		}catch (Exception e) {
			throw new ValidationException(ErroEnum.ERRO_FORMATO_DATA_PASSADO);
		}		
		
		// A null or unpaged Pageable is replaced by PageRequest.ofSize(10), which asks for the
		// first page of 10 items with no sort.
		if(Objects.isNull(page) || !page.isPaged()) {
			page = PageRequest.ofSize(10);
		}
		
		Page<PericiaEntity> agendamentosPage = agendamentoRepository.findAgendamentoByData(dtInicial, dtFinal, page);
		List<AgendamentoPericiaResponseDTO> agendamentosDTO = agendamentosPage.stream().map(agendamentoMapper::toDTO).collect(Collectors.toList());			
		return new PageDataDTO<AgendamentoPericiaResponseDTO>(agendamentosPage, agendamentosDTO);
		
		//@formatter:on
	}

	@Transactional(readOnly = true)
	@Override
	public PageDataDTO<AgendamentoPericiaResponseDTO> getAgendamentosPorUnidade(Integer numeroAgencia, Pageable page) {
		//@formatter:off
		log.info("Optional<List<AgendamentoEntity>> getAgendamentosPorUnidade(Integer numeroAgencia)");				
		
		// Only the agency number is required; the Pageable goes to the repository as given.
		if (Objects.isNull(numeroAgencia)) 
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);			
		
		Page<PericiaEntity> agendamentosPage = agendamentoRepository.findAgendamentoByUnidade(numeroAgencia, page);
		List<AgendamentoPericiaResponseDTO> agendamentosDTO = agendamentosPage.stream().map(agendamentoMapper::toDTO).collect(Collectors.toList());			
		return new PageDataDTO<AgendamentoPericiaResponseDTO>(agendamentosPage, agendamentosDTO);
		
		//@formatter:on
	}

	@Transactional(readOnly = true)
	@Override
	public PageDataDTO<AgendamentoPericiaResponseDTO> getAgendamentosPorUnidadeEPeriodo(Integer numeroAgencia, LocalDate dataInicial, LocalDate dataFinal, Pageable page) {
		//@formatter:off
		log.trace("Page<AgendamentoEntity> getAgendamentosPorUnidadeEPeriodo(Integer numeroAgencia, LocalDate dataInicial, LocalDate dataFinal, Pageable page)");
		
		// Only the dates are checked here; numeroAgencia is passed to the repository even when it
		// is null.
		if (Objects.isNull(dataInicial) || Objects.isNull(dataFinal)) {
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
		}
		
		LocalDateTime dtInicial;
		LocalDateTime dtFinal;
		
		try {			
			// Same whole-day widening as getAgendamentosPorPeriodo: the start of dataInicial
			// through 23:59:59 of dataFinal.
			dtInicial = dataInicial.atTime(00, 00); 		//define uma data como 00:00:000000 ns 
			dtFinal = dataFinal.atTime(23, 59, 59);
		}catch (Exception e) {
			throw new ValidationException(ErroEnum.ERRO_FORMATO_DATA_PASSADO);
		}
		
		// Same fallback as the period query: the first page of 10 items when no usable Pageable is
		// given.
		if(Objects.isNull(page) || !page.isPaged()) {
			page = PageRequest.ofSize(10);
		}
		
		Page<PericiaEntity> agendamentosPage = agendamentoRepository.findAgendamentoByUnidadeEData(numeroAgencia,dtInicial, dtFinal, page);
		List<AgendamentoPericiaResponseDTO> agendamentosDTO = agendamentosPage.stream()
				.map(agendamentoMapper::toDTO)
				.collect(Collectors.toList());	
		return new PageDataDTO<AgendamentoPericiaResponseDTO>(agendamentosPage, agendamentosDTO);
		//@formatter:on
	}

	@Transactional
	@Override
	public AgendamentoPericiaResponseDTO cancelarAgendamento(Long idAgendamento) {
		//@formatter:off
		if (Objects.isNull(idAgendamento) || idAgendamento <= 0) {
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);				
		} 
		
		// This repository method returns the entity or null rather than an Optional. The flag is
		// then checked again, so a missing record and an inactive one both give
		// ERRO_PERICIA_NAO_ATIVA.
		PericiaEntity agendamento = agendamentoRepository.findAgendamentoAtivoById(idAgendamento);						 
		if(Objects.isNull(agendamento) || !agendamento.getAgendamentoAtivo()) {
			throw new ValidationException(ErroEnum.ERRO_PERICIA_NAO_ATIVA);				
		}
		
		// Cancelling keeps the row but marks it inactive with status CANCELADO, which also stops
		// later edits through editarAgendamento.
		agendamento.setAgendamentoAtivo(false); 											//inativando o agendamento	
		agendamento.setStatus(StatusAgendamentoPericia.CANCELADO.getCodigo());
		agendamentoRepository.save(agendamento);
		
		// The response is mapped from the same instance that was passed to save, not from save's
		// return value.
		return agendamentoMapper.toDTO(agendamento); 	
		//@formatter:on
	}

}
