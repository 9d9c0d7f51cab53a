/*
 * Exposes REST endpoints under "pericia" that create, edit, cancel and query agendamento records
 * and list unidades, handing all work to AgendamentoService and UnidadeService. Each handler has
 * the same shape: log the request, call one service method, and wrap the result in a
 * ResponseEntity, with list endpoints returning a PageDataDTO shaped by the Spring Data Pageable.
 * Before the body runs, @PreAuthorize expressions grant access either by role or, for a
 * requester's own data, by matching a CPF value to the 'cpf' claim of the authenticated principal.
 * Errors leave only as ValidationException: those already of that type pass through unchanged, and
 * any other exception is logged and replaced by a generic ErroEnum code.
 */
package br.gov.altedex.backendreferencia.controller.pericia;

import br.gov.altedex.backendreferencia.constantes.Views;
import br.gov.altedex.backendreferencia.exceptions.ErroEnum;
import br.gov.altedex.backendreferencia.exceptions.ValidationException;
import br.gov.altedex.backendreferencia.model.v1.dtos.AgendamentoPericiaRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.AgendamentoPericiaResponseDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PageDataDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.UnidadeAgendamentoResponseDTO;
import br.gov.altedex.backendreferencia.service.AgendamentoService;
import br.gov.altedex.backendreferencia.service.UnidadeService;
import br.gov.altedex.backendreferencia.utils.ApiPageable;

import com.fasterxml.jackson.annotation.JsonView;

import io.swagger.annotations.ApiParam;

import java.time.LocalDate;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Pageable;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.security.core.Authentication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("pericia")
public class AgendamentoPericiaController {
	
	private static final Logger log = LoggerFactory.getLogger(AgendamentoPericiaController.class);
	
	
	/**
	 * Both service references are set once by the constructor and are the only instance state, so
	 * concurrent requests share nothing else in this controller.
	 */
	private UnidadeService unidadeService;
	
	private AgendamentoService agendamentoService;
	
	public AgendamentoPericiaController(UnidadeService unidadeService, AgendamentoService agendamentoService) {
		this.unidadeService = unidadeService;
		this.agendamentoService = agendamentoService;
	}
	
	
	@ApiPageable
	@PreAuthorize("hasRole('MANTER_AGENDAMENTO_PERICIA') or hasRole('CONSULTAR_PERICIA')")
	@JsonView(Views.Agendamento.class)
	@GetMapping("/v1/agendamentos")
	public ResponseEntity<PageDataDTO<AgendamentoPericiaResponseDTO>> listarTodosAgendamentos(
			@RequestParam(required = false, name = "agendamentoAtivo") Boolean agendamentoAtivo
			, @ApiIgnore final Pageable page){
		log.info("GET /v1/agendamentos");
		PageDataDTO<AgendamentoPericiaResponseDTO> agendamentosPage = null;
		try {
			// A missing agendamentoAtivo query parameter selects the unfiltered overload; for
			// example ?agendamentoAtivo=true calls getTodosAgendamentos(true, page) instead.
			agendamentosPage = Objects.isNull(agendamentoAtivo)? agendamentoService.getTodosAgendamentos(page) : agendamentoService.getTodosAgendamentos(agendamentoAtivo, page);
			return ResponseEntity.ok(agendamentosPage);
		}catch(ValidationException e) {
			throw e;
		}catch(Exception e) {
			// Only the message is logged here, and read endpoints then map any unexpected failure
			// to ERRO_OBETENCAO_INFORMACAO.
			log.error("GET /v1/agendamentos ERROR {}", e.getMessage());
			e.printStackTrace();
			throw new ValidationException(ErroEnum.ERRO_OBETENCAO_INFORMACAO);
		}
	}
	
	
	/**
	 * The expression reads the request body: a caller without the role may create an agendamento
	 * only when its cpfRequerente equals the 'cpf' claim of their own token.
	 */
	@PreAuthorize("hasRole('MANTER_AGENDAMENTO_PERICIA') or #agendamento.cpfRequerente == authentication.principal.claims['cpf']")
	@JsonView(Views.AgendamentoUnidade.class)
	@PostMapping(value = "/v1/agendamento", consumes = "application/json")
	public ResponseEntity<AgendamentoPericiaResponseDTO> criarAgendamento(@RequestBody AgendamentoPericiaRequestDTO agendamento, @ApiIgnore Authentication authentication) {
		log.info("POST /v1/agendamento");
		AgendamentoPericiaResponseDTO agendamentoCriado = null;
		try {
			agendamentoCriado = agendamentoService.criarAgendamento(agendamento);
			return ResponseEntity.status(HttpStatus.CREATED).body(agendamentoCriado);
		}catch(ValidationException e) {
			throw e;
		}catch(Exception e) {
			log.error("POST /v1/agendamento ERROR {}", e.getMessage());
			e.printStackTrace();
			// Write endpoints map unexpected failures to ERRO_ARMAZENAMENTO_INFORMACOES instead of
			// the read error code.
			throw new ValidationException(ErroEnum.ERRO_ARMAZENAMENTO_INFORMACOES);
		}
	}
	
	
	/**
	 * As with creation, the check compares the CPF sent in the body being submitted, not the CPF
	 * stored on the existing record.
	 */
	@PreAuthorize("hasRole('MANTER_AGENDAMENTO_PERICIA') or #agendamento.cpfRequerente == authentication.principal.claims['cpf']")
	@JsonView(Views.AgendamentoUnidade.class)
	@PutMapping(value = "/v1/agendamento", consumes = "application/json")
	public ResponseEntity<AgendamentoPericiaResponseDTO> editarAgendamento(@RequestBody AgendamentoPericiaRequestDTO agendamento, @ApiIgnore Authentication authentication) {
		log.info("PUT /v1/agendamento");
		AgendamentoPericiaResponseDTO agendamentoCriado = null;
		try {
			agendamentoCriado = agendamentoService.editarAgendamento(agendamento);
			// The edit replies with 201 Created, the same status as creation.
			return ResponseEntity.status(HttpStatus.CREATED).body(agendamentoCriado);
		}catch(ValidationException e) {
			throw e;
		}catch(Exception e) {
			log.error("PUT /v1/agendamento ERROR {}", e.getMessage());
			e.printStackTrace();
			throw new ValidationException(ErroEnum.ERRO_ARMAZENAMENTO_INFORMACOES);
		}
	}
	
	
	/**
	 * Before the method runs, the expression loads the active agendamento through the
	 * periciaRepository bean and compares its requester's CPF to the token claim; the ?. operators
	 * keep a missing record or requester from throwing during that check.
	 */
	@PreAuthorize("hasRole('MANTER_AGENDAMENTO_PERICIA') or @periciaRepository.findAgendamentoAtivoById(#idAgendamento)?.requerente?.cpf == authentication.principal.claims['cpf']")
	@JsonView(Views.AgendamentoUnidade.class)
	@PatchMapping(value = "/v1/agendamento/cancelar/{idAgendamento}", produces = "application/json")
	public ResponseEntity<AgendamentoPericiaResponseDTO> cancelarAgendamento(@PathVariable Long idAgendamento, @ApiIgnore Authentication authentication) {
		log.info("PUT /v1/agendamento");
		AgendamentoPericiaResponseDTO agendamento = null;
		try {
			agendamento = agendamentoService.cancelarAgendamento(idAgendamento);
			// The cancelled record is returned in the AgendamentoUnidade view with status 201.
			return ResponseEntity.status(HttpStatus.CREATED).body(agendamento);
		}catch(ValidationException e) {
			throw e;
		}catch(Exception e) {
			log.error("PUT /v1/agendamento ERROR {}", e.getMessage());
			e.printStackTrace();
			throw new ValidationException(ErroEnum.ERRO_ARMAZENAMENTO_INFORMACOES);
		}
	}
	
	
	/**
	 * The cpf path segment is compared to the caller's claim, so without the role a requester can
	 * list only the agendamentos under their own CPF.
	 */
	@ApiPageable
	@PreAuthorize("hasRole('MANTER_AGENDAMENTO_PERICIA') or #cpf == authentication.principal.claims['cpf']")
	@JsonView(Views.AgendamentoUnidade.class)
	@GetMapping("/v1/agendamentos/cpf/{cpf}")
	public ResponseEntity<PageDataDTO<AgendamentoPericiaResponseDTO>> buscarAgendamentoRequenrentePorCPF(@PathVariable String cpf, @ApiIgnore final Pageable page){
		log.info("GET /v1/agendamentos/cpf/{cpf}");
		PageDataDTO<AgendamentoPericiaResponseDTO> agendamentosCpf = null;
		try {
			agendamentosCpf = agendamentoService.getAgendamentosPorCPF(cpf, page);
			return ResponseEntity.ok(agendamentosCpf);
		}catch(ValidationException e) {
			throw e;
		}catch(Exception e) {
			log.error("GET /v1/agendamentos/cpf/{cpf} ERROR {}", e.getMessage());
			e.printStackTrace();
			throw new ValidationException(ErroEnum.ERRO_OBETENCAO_INFORMACAO);
		}
	}
	
	
	@PreAuthorize("hasRole('MANTER_AGENDAMENTO_PERICIA') or hasRole('CONSULTAR_PERICIA')")
	@ApiPageable
	@JsonView(Views.AgendamentoUnidade.class)
	@GetMapping("/v1/agendamentos/data/{data}")
	public ResponseEntity<PageDataDTO<AgendamentoPericiaResponseDTO>> buscarAgendamentosPorData(@PathVariable @ApiParam(example = "dd-MM-yyyy")
		@DateTimeFormat(pattern="dd-MM-yyyy") LocalDate data, @ApiIgnore final Pageable page) throws ValidationException{
		log.info("GET /v1/agendamentos/data/{data}");
		PageDataDTO<AgendamentoPericiaResponseDTO> agendamentos = null;
		try {
			agendamentos = agendamentoService.getAgendamentosPorData(data, page);
			return ResponseEntity.ok(agendamentos);
		}catch(ValidationException e) {
			throw e;
		}catch(Exception e) {
			log.error("GET /v1/agendamentos/data/{data} ERROR {}", e.getMessage());
			e.printStackTrace();
			throw new ValidationException(ErroEnum.ERRO_OBETENCAO_INFORMACAO);
		}
	}
	
	
	@PreAuthorize("hasRole('MANTER_AGENDAMENTO_PERICIA') or hasRole('CONSULTAR_PERICIA')")
	@ApiPageable
	@JsonView(Views.AgendamentoUnidade.class)
	@GetMapping("/v1/agendamentos/dataInicial/{dataInicial}/dataFinal/{dataFinal}")
	public ResponseEntity<PageDataDTO<AgendamentoPericiaResponseDTO>> buscarAgendamentosPorPeriodo(
			@PathVariable @ApiParam(example = "dd-MM-yyyy") @DateTimeFormat(pattern="dd-MM-yyyy") LocalDate dataInicial, 
			@PathVariable @ApiParam(example = "dd-MM-yyyy") @DateTimeFormat(pattern="dd-MM-yyyy") LocalDate dataFinal,
			@ApiIgnore final Pageable page) throws ValidationException{
		log.info("GET /v1/agendamentos/dataInicial/{dataInicial}/dataFinal/{dataFinal}");
		PageDataDTO<AgendamentoPericiaResponseDTO> agendamentosData = null;
		try {
			// The period is passed on as received, and any check that dataInicial comes before
			// dataFinal is left to the service.
			agendamentosData = agendamentoService.getAgendamentosPorPeriodo(dataInicial, dataFinal, page);
			return ResponseEntity.ok(agendamentosData);
		}catch(ValidationException e) {
			throw e;
		}catch(Exception e) {
			log.error("GET /v1/agendamentos/dataInicial/{dataInicial}/dataFinal/{dataFinal} ERROR {}", e.getMessage());
			e.printStackTrace();
			throw new ValidationException(ErroEnum.ERRO_OBETENCAO_INFORMACAO);
		}
	}
	
	
	@PreAuthorize("hasRole('MANTER_AGENDAMENTO_PERICIA') or hasRole('CONSULTAR_PERICIA')")
	@ApiPageable
	@JsonView(Views.AgendamentoUnidade.class)
	@GetMapping("/v1/agendamentos/unidade/{numeroAgencia}/dataInicial/{dataInicial}/dataFinal/{dataFinal}")
	public ResponseEntity<PageDataDTO<AgendamentoPericiaResponseDTO>> buscarAgendamentosPorUnidadeEPeriodo(
			@PathVariable Integer numeroAgencia,
			@PathVariable @ApiParam(example = "dd-MM-yyyy") @DateTimeFormat(pattern="dd-MM-yyyy") LocalDate dataInicial, 
			@PathVariable @ApiParam(example = "dd-MM-yyyy") @DateTimeFormat(pattern="dd-MM-yyyy") LocalDate dataFinal,
			@ApiIgnore final Pageable page) throws ValidationException{
		log.info("GET /v1/agendamentos/dataInicial/{dataInicial}/dataFinal/{dataFinal}");
		PageDataDTO<AgendamentoPericiaResponseDTO> agendamentos = null;
		try {
			// This narrows by unidade as well as by date range and uses the same dd-MM-yyyy
			// parsing as the period-only endpoint.
			agendamentos = agendamentoService.getAgendamentosPorUnidadeEPeriodo(numeroAgencia, dataInicial, dataFinal, page);
			return ResponseEntity.ok(agendamentos);
		}catch(ValidationException e) {
			throw e;
		}catch(Exception e) {
			log.error("GET /v1/agendamentos/unidade/{numeroAgencia}/dataInicial/{dataInicial}/dataFinal/{dataFinal} ERROR {}", e.getMessage());
			e.printStackTrace();
			throw new ValidationException(ErroEnum.ERRO_OBETENCAO_INFORMACAO);
		}
	}
	
	
	@PreAuthorize("hasRole('MANTER_AGENDAMENTO_PERICIA') or hasRole('CONSULTAR_PERICIA')")
	@ApiPageable
	@JsonView(Views.AgendamentoUnidade.class)
	@GetMapping("/v1/agendamentos/unidade/{numeroAgencia}")
	public ResponseEntity<PageDataDTO<AgendamentoPericiaResponseDTO>> buscarAgendamentosPorUnidade(@PathVariable Integer numeroAgencia,
			@ApiIgnore final Pageable page){
		log.info("GET /v1/agendamentos/unidade/{numeroAgencia}");
		PageDataDTO<AgendamentoPericiaResponseDTO> agendamentos = null;
		try {
			// All agendamentos for the given agency number are paged without any date filter.
			agendamentos = agendamentoService.getAgendamentosPorUnidade(numeroAgencia, page);
			return ResponseEntity.ok(agendamentos);
		}catch(ValidationException e) {
			throw e;
		}catch(Exception e) {
			log.error("GET /v1/agendamentos/unidade/{numeroAgencia} ERROR {}", e.getMessage());
			e.printStackTrace();
			throw new ValidationException(ErroEnum.ERRO_OBETENCAO_INFORMACAO);
		}
	}
	
	@ApiPageable
	@PreAuthorize("hasRole('MANTER_AGENDAMENTO_PERICIA') or hasRole('CONSULTAR_PERICIA')")
	@GetMapping("v1/unidades/{cepBusca}")
	public ResponseEntity<PageDataDTO<UnidadeAgendamentoResponseDTO>> obterUnidadesProximoCEP(@PathVariable Integer cepBusca,
			@ApiIgnore final Pageable page){
		log.info("GET /v1/unidades/{cepBusca}");
		PageDataDTO<UnidadeAgendamentoResponseDTO> unidades = null;
		try {
			// Choosing which unidades count as near the CEP, and in what order, happens in
			// UnidadeService; the controller only forwards the page request.
			unidades = unidadeService.consultarUnidadesProximaPorCEP(cepBusca, page);
			return ResponseEntity.ok(unidades);
		}catch(ValidationException e) {
			throw e;
		}catch(Exception e) {
			log.error("GET /v1/agendamentos/unidade/{numeroAgencia} ERROR {}", e.getMessage());
			e.printStackTrace();
			throw new ValidationException(ErroEnum.ERRO_OBETENCAO_INFORMACAO);
		}
	}
	
	
	
	
	@ApiPageable
	@PreAuthorize("hasRole('MANTER_AGENDAMENTO_PERICIA') or hasRole('CONSULTAR_PERICIA')")
	@GetMapping("v1/unidades")
	public ResponseEntity<PageDataDTO<UnidadeAgendamentoResponseDTO>> obterUnidades(@ApiIgnore final Pageable page){
		log.info("GET /v1/unidades");
		PageDataDTO<UnidadeAgendamentoResponseDTO> unidades = null;
		try {
			unidades = unidadeService.listarUnidades(page);
			return ResponseEntity.ok(unidades);
		}catch(ValidationException e) {
			throw e;
		}catch(Exception e) {
			log.error("GET /v1/agendamentos/unidade/{numeroAgencia} ERROR {}", e.getMessage());
			e.printStackTrace();
			throw new ValidationException(ErroEnum.ERRO_OBETENCAO_INFORMACAO);
		}
	}
	
}
