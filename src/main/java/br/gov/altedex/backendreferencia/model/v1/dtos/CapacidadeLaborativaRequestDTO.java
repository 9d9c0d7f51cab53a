/*
 * Holds a JSON request body of an identifier, a flag, free-text fields and three dates, all read
 * and written by Jackson.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.time.LocalDate;

/**
 * Lombok supplies accessors, a builder and both constructors; null fields are still written as
 * null, and unknown incoming properties are skipped instead of failing.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CapacidadeLaborativaRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long idCapacidadeLaborativa;

    private Boolean indicacaoPericiaPresencial;

    private String consideracoesMedicoPerito;

    /**
     * Read and written as day/month/year text, so ISO-style yyyy-MM-dd input fails to parse.
     */
    @JsonFormat(pattern = "dd/MM/yyyy")
    private LocalDate dataInicioDoenca;
    private String justificativaDataInicioDoenca;

    @JsonFormat(pattern = "dd/MM/yyyy")
    private LocalDate dataInicioIncapacidade;
    private String justificativaDataInicioIncapacidade;

    @JsonFormat(pattern = "dd/MM/yyyy")
    private LocalDate dataCessacaoBenef;

}
