/*
 * Provides REST endpoints under /perito to register, list, search, edit, deactivate and read
 * experts. Each method logs the call, delegates to PeritoService and answers 200 OK with the DTO
 * or page the service returns. A ValidationException from the service is rethrown unchanged. Any
 * other exception has its message logged and is replaced by a ValidationException carrying
 * ERRO_ARMAZENAMENTO_INFORMACOES for writes or ERRO_OBETENCAO_INFORMACAO for reads. The injected
 * service is the only shared state.
 */
package br.gov.altedex.backendreferencia.controller.perito;

import br.gov.altedex.backendreferencia.exceptions.ErroEnum;
import br.gov.altedex.backendreferencia.exceptions.ValidationException;
import br.gov.altedex.backendreferencia.model.v1.dtos.EnderecoDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PageDataDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PeritoRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PeritoResponseDTO;
import br.gov.altedex.backendreferencia.service.PeritoService;
import br.gov.altedex.backendreferencia.utils.ApiPageable;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Pageable;
import org.springframework.http.ResponseEntity;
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
@RequestMapping("perito")
public class PeritoController {
	
    private static final Logger log = LoggerFactory.getLogger(PeritoController.class);
	
	/**
	 * Assigned once by the constructor and shared by all endpoints.
	 */
	private PeritoService peritoService;

    public PeritoController(PeritoService peritoService) { 
        this.peritoService = peritoService;
    }

    /**
     * A successful creation answers 200 OK, not 201, with the DTO produced by the service.
     */
    @PostMapping(path = "/v1/criar-perito", consumes = "application/json", produces = "application/json")
    public ResponseEntity<PeritoResponseDTO> criarPerito(@RequestBody PeritoRequestDTO perito) {

    	log.debug("Chamada ao método criarPerito");

    	try {
			PeritoResponseDTO criarPerito = peritoService.criarPerito(perito);
			return ResponseEntity.ok(criarPerito);
		} catch (ValidationException e) {
			// Rethrown so the service's validation error reaches the client instead of being
			// replaced by the generic storage error.
			throw e;
		} catch (Exception e) {
			log.error("POST /v1/criar-perito ERROR {}", e.getMessage());
			throw new ValidationException(ErroEnum.ERRO_ARMAZENAMENTO_INFORMACOES);
	    }
    }
    
	@ApiPageable
    @GetMapping(path = "/v1/listar-peritos", produces = "application/json")
	public ResponseEntity<PageDataDTO<PeritoResponseDTO>> listarPeritos(
			@RequestParam(name = "peritosAtivo", required = false) Boolean peritosAtivo, @ApiIgnore Pageable page) {
		
		log.debug("Chamada ao método listarPeritos");

		try {
			// Without peritosAtivo, all experts are listed; with ?peritosAtivo=true or false, only
			// experts with that active flag are listed.
			PageDataDTO<PeritoResponseDTO> todosPeritos = Objects.isNull(peritosAtivo)
					? peritoService.listarTodosPeritos(page)
					: peritoService.listarTodosPeritosAtivos(peritosAtivo, page);

			return ResponseEntity.ok(todosPeritos);
		} catch (ValidationException e) {
			throw e;
		} catch (Exception e) {
			log.error("GET /v1/listar-peritos ERROR {}", e.getMessage());
			throw new ValidationException(ErroEnum.ERRO_OBETENCAO_INFORMACAO);
		}
	}
    
	@ApiPageable
	@GetMapping(path = "/v1/pesquisar-perito", produces = "application/json")
	public ResponseEntity<PageDataDTO<PeritoResponseDTO>> pesquisarPerito(
	        @RequestParam(required = false) String nome,
	        @RequestParam(required = false) String numeroCRM,
	        @RequestParam(required = false) String uf,
	        @RequestParam(required = false) String municipio, 
	        @ApiIgnore Pageable page) {
		
		log.debug("Chamada ao método pesquisarPerito");
		
        try {
            // All four filters are optional and reach the service as given, null when absent; the
            // service decides how to combine them.
            PageDataDTO<PeritoResponseDTO> peritos = peritoService.consultarMedicoPerito(nome, numeroCRM, uf, municipio, page);
            return ResponseEntity.ok(peritos);
        } catch (ValidationException e) {
            throw e;
        } catch (Exception e) {
            log.error("GET /v1/pesquisar-perito ERROR {}", e.getMessage());
            throw new ValidationException(ErroEnum.ERRO_OBETENCAO_INFORMACAO);
        }
    }
    
    /**
     * The expert to update is chosen by the path id, and the personal data comes from the JSON
     * body.
     */
    @PutMapping(path = "/v1/{id}", consumes = "application/json", produces = "application/json")
    public ResponseEntity<PeritoResponseDTO> editarDadosPessoaisPerito(@PathVariable Long id, @RequestBody PeritoRequestDTO peritoDetails) {
    	
    	log.debug("Chamada ao método editarDadosPessoaisPerito {}",id);
    	
		try {
			PeritoResponseDTO peritoUpdate = peritoService.editDadosPessoaisPerito(id, peritoDetails);
			return ResponseEntity.ok(peritoUpdate);
		} catch (ValidationException e) {
			throw e;
		} catch (Exception e) {
			log.error("PUT /v1/{id} ERROR {}", e.getMessage());
			throw new ValidationException(ErroEnum.ERRO_ARMAZENAMENTO_INFORMACOES);
		}
    }
    
	/**
	 * This path sits directly under /perito, without the v1 segment used by the other endpoints.
	 */
	@PutMapping(path = "/editar-endereco-perito/{idPerito}", consumes = "application/json", produces = "application/json")
	public ResponseEntity<PeritoResponseDTO> editarEnderecoPerito(@PathVariable Long idPerito, @RequestBody EnderecoDTO enderecoDetails) {
		
		log.debug("Chamada ao método editarEnderecoPerito {}",idPerito);
		
		try {
			// Only the address part of the expert is sent to the service, keyed by the path
			// idPerito.
			PeritoResponseDTO peritoUpdate = peritoService.updateEnderecoPerito(idPerito, enderecoDetails);
			return ResponseEntity.ok(peritoUpdate);
		} catch (ValidationException e) {
			throw e;
		} catch (Exception e) {
			log.error("PUT /editar-endereco-perito/{idPerito} ERROR {}", e.getMessage());
			throw new ValidationException(ErroEnum.ERRO_ARMAZENAMENTO_INFORMACOES);
		}
	}
	
	/**
	 * The whole request body text is bound to the String parameter and handed to the service as
	 * the new professional summary.
	 */
	@PutMapping(path = "/v1/update-resumo-profissional/{idPerito}", consumes = "application/json", produces = "application/json")
	public ResponseEntity<PeritoResponseDTO> editarResumoProfissional(@PathVariable Long idPerito, @RequestBody String resumoProfissional) {
		
		log.debug("Chamada ao método editarResumoProfissional {}",idPerito);
		
		try {
			PeritoResponseDTO peritoUpdate = peritoService.updateResumoProfissional(idPerito, resumoProfissional);
			return ResponseEntity.ok(peritoUpdate);
		} catch (ValidationException e) {
			throw e;
		} catch (Exception e) {
			log.error("PUT /v1/update-resumo-profissional/{idPerito} ERROR {}", e.getMessage());
			throw new ValidationException(ErroEnum.ERRO_ARMAZENAMENTO_INFORMACOES);
		}
	}
	
	/**
	 * PATCH, PUT and GET share the /v1/{id} pattern and are told apart only by the HTTP method;
	 * PATCH deactivates and takes no body.
	 */
	@PatchMapping(path = "/v1/{idPerito}", produces = "application/json")
	public ResponseEntity<PeritoResponseDTO> inativarPerito(@PathVariable Long idPerito) {
		
		log.debug("Chamada ao método inativarPerito: {}", idPerito);
		
		try {
			return ResponseEntity.ok(peritoService.inativarPerito(idPerito));
		} catch (ValidationException e) {
			throw e;
		} catch (Exception e) {
			log.error("PATCH /v1/{idPerito} ERROR {}", e.getMessage());
			throw new ValidationException(ErroEnum.ERRO_ARMAZENAMENTO_INFORMACOES);
		}
	}
	
	@GetMapping(path = "/v1/{idPerito}", produces = "application/json")
	public ResponseEntity<PeritoResponseDTO> consultarPerito(@PathVariable Long idPerito) {
		
		log.debug("Chamada ao método consultarPerito: {}", idPerito);
		try {
			// Returns whatever the service finds for the id; lookup failures reach the client as
			// the service's own ValidationException or, otherwise, as a retrieval error.
			return ResponseEntity.ok(peritoService.getPeritoById(idPerito));
		} catch (ValidationException e) {
			throw e;
		} catch (Exception e) {
			log.error("GET /v1/{idPerito} ERROR {}", e.getMessage());
			throw new ValidationException(ErroEnum.ERRO_OBETENCAO_INFORMACAO);
		}
	}

}
