/*
 * Exposes the REST endpoints for expert examinations: starting a scheduled examination, saving its
 * report, reading one examination, and listing examinations by requester, by expert or overall.
 * Each method checks access through its @PreAuthorize expression before the body runs. These
 * expressions combine roles, group checks on the checkPermission bean and the cpf claim of the JWT
 * principal. The method then delegates to PericiaService and wraps the result in a ResponseEntity.
 * A ValidationException is rethrown unchanged; any other exception is logged and replaced by a
 * ValidationException carrying a generic storage error for writes or a retrieval error for reads.
 */
package br.gov.altedex.backendreferencia.controller.pericia;

import br.gov.altedex.backendreferencia.exceptions.ErroEnum;
import br.gov.altedex.backendreferencia.exceptions.ValidationException;
import br.gov.altedex.backendreferencia.model.v1.dtos.LaudoPericiaRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.LaudoPericiaResponseDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PageDataDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PericiaResponseDTO;
import br.gov.altedex.backendreferencia.service.PericiaService;
import br.gov.altedex.backendreferencia.utils.ApiPageable;
import br.gov.altedex.backendreferencia.utils.ResponseUtils;

import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.security.core.Authentication;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * Every endpoint path below is resolved under /resultado-pericia, for example
 * /resultado-pericia/v1/salvar-pericia.
 */
@RestController
@RequestMapping("/resultado-pericia")
public class ResultadoPericiaController {

	private static final Logger log = LoggerFactory.getLogger(ResultadoPericiaController.class);

	/**
	 * Set once by constructor injection and used by every endpoint; the controller keeps no other
	 * state.
	 */
	private PericiaService periciaService;

	public ResultadoPericiaController(PericiaService periciaService) {
		this.periciaService = periciaService;
	}

	/**
	 * All three conditions must hold: the caller has the REGISTRAR_LAUDO role, checkPermission
	 * confirms that the path idPerito belongs to the caller's cpf claim, and the caller is in the
	 * PERITO group.
	 */
	@PreAuthorize("hasRole('REGISTRAR_LAUDO') and "
				+ "@checkPermission.checarIdPertenceAoPerito("
				+ "#idPerito, authentication.principal.claims['cpf']) and "
				+ "@checkPermission.pertenceAoGrupo('PERITO')")
	@PostMapping(value = "v1/iniciar-pericia/cpf-requerente/{cpf}/pericia/{idAgendamentoPericia}/perito/{idPerito}", produces = "application/json")
	public ResponseEntity<PericiaResponseDTO> iniciarPericia(@PathVariable final String cpf, @PathVariable final Long idAgendamentoPericia, @PathVariable final Long idPerito) {
		log.info("POST /iniciar-pericia/cpf-requerente/{cpf}/pericia/{idAgendamento}/perito/{idMedico}");

		try {
			// Both the requester's cpf and the expert id come from the path, and the expert id has
			// already been matched to the caller by the authorization check.
			PericiaResponseDTO pericia = periciaService.iniciarAtendimentoPericiaAgendada(idAgendamentoPericia, cpf, idPerito);

			// Answers 201 Created with the examination data returned by the service.
			return ResponseEntity.status(HttpStatus.CREATED).body(pericia);
		} catch (ValidationException e) {
			// Rethrown as is so the service's own validation code reaches the client; without this
			// catch the generic handler below would overwrite it with a storage error.
			throw e;
		} catch (Exception e) {
			log.error("POST /iniciar-pericia/cpf-requerente/{cpf}/pericia/{idAgendamento}/perito/{idMedico} ERROR {}", e.getMessage());

			e.printStackTrace();

			// Any other failure, including runtime errors from the service, is reported as a
			// storage error.
			throw new ValidationException(ErroEnum.ERRO_ARMAZENAMENTO_INFORMACOES);
		}
	}

	/**
	 * Only the role is checked here, because the cpf used below is read from the caller's token
	 * instead of the request.
	 */
	@PreAuthorize("hasRole('REGISTRAR_LAUDO')")
	@PutMapping(value = "v1/salvar-pericia", consumes = "application/json", produces = "application/json")
	public ResponseEntity<LaudoPericiaResponseDTO> registrarResultadoPericia(@RequestBody LaudoPericiaRequestDTO pericia, @ApiIgnore Authentication authentication) {
		log.info("POST /salvar-pericia");

		try {
			// The principal is cast to Jwt; if it is another type, the ClassCastException falls to
			// the generic catch and becomes a storage error.
			String cpf = ((Jwt) authentication.getPrincipal()).getClaim("cpf");

			// A missing or blank cpf claim stops the request with an incomplete-registration
			// error, which the first catch passes through unchanged.
			if (StringUtils.isBlank(cpf)) {
				log.error(null);
				throw new ValidationException(ErroEnum.ERRO_PERITO_DADOS_CADASTRO_INCOMPLETO_NO_SERVIDOR_AUTENTICACAO);
			}

			// The report is recorded against the cpf from the authenticated token, together with
			// the request body.
			LaudoPericiaResponseDTO laudo = periciaService.registrarLaudoPericia(pericia, cpf);

			return ResponseEntity.ok(laudo);
		} catch (ValidationException e) {
			throw e;
		} catch (Exception e) {
			log.error("POST /salvar-pericia ERROR {}", e.getMessage());

			e.printStackTrace();

			throw new ValidationException(ErroEnum.ERRO_ARMAZENAMENTO_INFORMACOES);
		}
	}

	/**
	 * Any one of three alternatives grants access: CONSULTAR_PERICIA plus the INSS group,
	 * CONSULTAR_PERICIA plus the PERITO group, or a path cpf equal to the caller's cpf claim,
	 * which lets a requester read their own data without the role.
	 */
	@PreAuthorize("(hasRole('CONSULTAR_PERICIA') and @checkPermission.pertenceAoGrupo('INSS')) or "
				+ "(hasRole('CONSULTAR_PERICIA') and @checkPermission.pertenceAoGrupo('PERITO')) or "
				+ "#cpf == authentication.principal.claims['cpf']")
	@GetMapping(value = "v1/pericia/{idPericia}/cpf-requerente/{cpf}", produces = "application/json")
	public ResponseEntity<PericiaResponseDTO> consultarResultadoPericia(@PathVariable final Long idPericia, @PathVariable final String cpf, @ApiIgnore Authentication authentication) {
		log.info("GET /consultar-pericia/{idPericia}/cpf-requerente/{cpf}");
		try {
			// The service returns an Optional, which ResponseUtils.wrapperResponse converts into
			// the HTTP response.
			Optional<PericiaResponseDTO> agendamento = periciaService.consultarAtendimentoPericiaAgendada(idPericia, cpf);

			return ResponseUtils.wrapperResponse(agendamento);
		} catch (ValidationException e) {
			throw e;
		} catch (Exception e) {
			log.error("GET /consultar-pericia/{idPericia}/cpf-requerente/{cpf} ERROR {}", e.getMessage());
			e.printStackTrace();
			throw new ValidationException(ErroEnum.ERRO_OBETENCAO_INFORMACAO);
		}
	}

	@ApiPageable
	@PreAuthorize("(hasRole('CONSULTAR_PERICIA') and @checkPermission.pertenceAoGrupo('INSS')) or "
				+ "(hasRole('CONSULTAR_PERICIA') and @checkPermission.pertenceAoGrupo('PERITO')) or "
				+ "#cpf == authentication.principal.claims['cpf']")
	@GetMapping(value = "v1/pericias/cpf-requerente/{cpf}", produces = "application/json")
	public ResponseEntity<PageDataDTO<PericiaResponseDTO>> listarResultadosPericias(@PathVariable final String cpf, @ApiIgnore Pageable page, @ApiIgnore Authentication authentication) {
		log.info("GET /consultar-pericia/{idPericia}/cpf-requerente/{cpf}");
		try {
			// The Pageable is built by Spring from the request's paging parameters and passed
			// straight to the service.
			PageDataDTO<PericiaResponseDTO> agendamentos = periciaService.listarResultadosPericiasRequerente(cpf, page);

			return ResponseEntity.ok(agendamentos);
		} catch (ValidationException e) {
			throw e;
		} catch (Exception e) {
			log.error("GET /consultar-pericia/{idPericia}/cpf-requerente/{cpf} ERROR {}", e.getMessage());
			e.printStackTrace();
			throw new ValidationException(ErroEnum.ERRO_OBETENCAO_INFORMACAO);
		}
	}

	@ApiPageable
	@PreAuthorize("hasRole('CONSULTAR_PERICIA') and (@checkPermission.pertenceAoGrupo('INSS') or @checkPermission.pertenceAoGrupo('PERITO'))")
	@GetMapping(value = "v1/consultar-pericias/resultados", produces = "application/json")
	public ResponseEntity<PageDataDTO<PericiaResponseDTO>> consultarPericiaComLaudos(@RequestParam(required = false, name = "laudoFinalizado") Boolean laudoFinalizado,
			@ApiIgnore Pageable page) {
		log.info("GET v1/consultar-pericias/resultados");
		try {
			// With no laudoFinalizado parameter, every examination is listed; with
			// ?laudoFinalizado=true or false, only those with that report status are listed.
			PageDataDTO<PericiaResponseDTO> periciaEntityPage = Objects.isNull(laudoFinalizado) 
					? periciaService.listarTodosAtendimentos(page)
							: periciaService.listarTodosAtendimentosPorStatus(laudoFinalizado, page);

					return ResponseEntity.ok(periciaEntityPage);
		} catch (ValidationException e) {
			throw e;
		} catch (Exception e) {
			log.error("GET v1/consultar-pericias/resultados ERROR {}", e.getMessage());
			e.printStackTrace();
			throw new ValidationException(ErroEnum.ERRO_OBETENCAO_INFORMACAO);
		}
	}

	@ApiPageable
	@PreAuthorize("hasRole('CONSULTAR_PERICIA') and (@checkPermission.pertenceAoGrupo('INSS') or @checkPermission.pertenceAoGrupo('PERITO'))")
	@GetMapping(value = "v1/consultar-pericias/resultados/perito/{idPerito}", produces = "application/json")
	public ResponseEntity<PageDataDTO<PericiaResponseDTO>> consultarPericiasPorPerito(@PathVariable final Long idPerito,
			@RequestParam(required = false, name = "laudoFinalizado") Boolean laudoFinalizado, @ApiIgnore Pageable page) {
		log.info("GET v1/consultar-pericias/resultados/perito/{idPerito}");
		try {
			// The same optional status filter applies, always restricted to the examinations of
			// the path idPerito.
			PageDataDTO<PericiaResponseDTO> periciaEntityPage = Objects.isNull(laudoFinalizado) 
					? periciaService.listarTodosAtendimentosDoPerito(idPerito, page) 
					: periciaService.listarTodosAtendimentosPorPeritoEStatus(idPerito, laudoFinalizado, page);

					return ResponseEntity.ok(periciaEntityPage);
		} catch (ValidationException e) {
			throw e;
		} catch (Exception e) {
			log.error("GET v1/consultar-pericias/resultados/perito/{idPerito} ERROR {}", e.getMessage());
			e.printStackTrace();
			throw new ValidationException(ErroEnum.ERRO_OBETENCAO_INFORMACAO);
		}
	}

}
