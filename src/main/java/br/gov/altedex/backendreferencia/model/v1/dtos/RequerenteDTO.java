/*
 * Requerente payload that pairs a birth date and unidadeINSS with a nested OpcaoAgendamentoDTO,
 * mapped by Jackson. Unknown incoming JSON properties are ignored instead of failing
 * deserialization.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.NON_NULL)
public class RequerenteDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * Uses the same dd/MM/yyyy text format as the perito dates.
     */
    @JsonFormat(pattern = "dd/MM/yyyy")
    private java.sql.Date dataNascimentoRequerente;

    private String unidadeINSS;

    private OpcaoAgendamentoDTO opcaoAgendamento;
}
