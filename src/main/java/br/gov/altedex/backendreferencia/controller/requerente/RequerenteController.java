/*
 * Exposes REST endpoints under the requerente prefix for listing, creating and updating requerente
 * records. Each handler logs the request and hands the work to RequerenteService. RequerenteMapper
 * turns the request DTO into a RequerenteEntity and turns the stored entity back into a DTO. Any
 * exception from the service call is logged and rethrown as a ValidationException carrying an
 * ErroEnum, which ControllerExceptionHandler turns into a 400 response with that code and
 * description. Both write handlers store through criarRequerente; the update path differs in
 * requiring an id and in the mapper method it uses.
 */
package br.gov.altedex.backendreferencia.controller.requerente;

import br.gov.altedex.backendreferencia.exceptions.ErroEnum;
import br.gov.altedex.backendreferencia.exceptions.ValidationException;
import br.gov.altedex.backendreferencia.model.RequerenteEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.RequerenteRequestDTO;
import br.gov.altedex.backendreferencia.service.RequerenteService;
import br.gov.altedex.backendreferencia.service.impl.mapper.RequerenteMapper;

import java.util.Objects;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.web.PageableDefault;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = RequerenteController.REQUERENTE)
public class RequerenteController {

    private static final Logger log = LoggerFactory.getLogger(RequerenteController.class);

    private RequerenteService requerenteService;

    private RequerenteMapper requerenteMapper;

    /**
     * Class-level path prefix, so the handlers below resolve to paths such as
     * requerente/v1/requerentes.
     */
    static final String REQUERENTE = "requerente";

    public RequerenteController(RequerenteService requerenteService, RequerenteMapper requerenteMapper) {
        this.requerenteService = requerenteService;
        this.requerenteMapper = requerenteMapper;
    }


    @GetMapping(value = "v1/requerentes", produces = "application/json")
    public ResponseEntity<Page<RequerenteEntity>> listarTodosOsRequerentes(@PageableDefault final Pageable page) {
        log.info("GET /v1/requerentes");
        Page<RequerenteEntity> todosRequerentes = null;
        try {
            todosRequerentes = requerenteService.getTodosRequerentes(page);
        } catch (Exception e) {
            log.error("GET /v1/requerentes ERROR {}",e.getMessage());
            e.printStackTrace();
            throw new ValidationException(ErroEnum.ERRO_OBETENCAO_INFORMACAO);
        }
        // Optional.ofNullable makes ResponseEntity.of answer 404 Not Found if the service returned
        // null, and 200 with the page otherwise.
        return ResponseEntity.of(Optional.ofNullable(todosRequerentes));
    }

    @PostMapping(value = "v1/requerente", consumes = "application/json")
    public ResponseEntity<RequerenteRequestDTO> criarRequerente(@RequestBody final RequerenteRequestDTO requerenteDTO) {
        log.info("POST /v1/requerente");
        // A null body is rejected with code 11 before any mapping is attempted.
        if (Objects.isNull(requerenteDTO)) {
            throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
        }
        // Uses the new-entity mapper variant, whereas the PUT handler maps with
        // requerenteDTOToRequerenteEntity after checking the id.
        RequerenteEntity requerenteEntity = requerenteMapper.requerenteDTOToNewRequerenteEntity(requerenteDTO);
        Optional<RequerenteEntity> requerenteCriado;
        try {
            requerenteCriado = requerenteService.criarRequerente(requerenteEntity);
        } catch (Exception e) {
            log.error("POST /v1/requerente ERROR {}",e.getMessage());
            e.printStackTrace();
            throw new ValidationException(ErroEnum.ERRO_ARMAZENAMENTO_INFORMACOES);
        }

        return ResponseEntity.status(HttpStatus.CREATED)
                .body(requerenteMapper.requerenteEntityTOrequerenteDTO(requerenteCriado.get()));

    }

    @PutMapping(value = "v1/requerente", consumes = "application/json")
    public ResponseEntity<RequerenteRequestDTO> atualizarDadosRequerente(@RequestBody final RequerenteRequestDTO requerenteDTO) {
        log.info("PUT /v1/requerente");
        // An update needs both a body and its id; if either is missing, the request fails with
        // code 11 before the mapper or service is called.
        if (Objects.isNull(requerenteDTO) ||
                Objects.isNull(requerenteDTO.getId())) {
            throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
        }

        RequerenteEntity requerenteEntity = requerenteMapper.requerenteDTOToRequerenteEntity(requerenteDTO);
        Optional<RequerenteEntity> requerenteCriado;
        try {
            requerenteCriado = requerenteService.criarRequerente(requerenteEntity);
        } catch (Exception e) {
            log.error("PUT  /v1/requerente ERROR {}",e.getMessage());
            e.printStackTrace();
            throw new ValidationException(ErroEnum.ERRO_ARMAZENAMENTO_INFORMACOES);
        }
        // Replies 201 with the stored entity mapped back to a DTO, the same status and shape that
        // the POST handler returns.
        return ResponseEntity.status(HttpStatus.CREATED)
                .body(requerenteMapper.requerenteEntityTOrequerenteDTO(requerenteCriado.get()));
    }


}
