/*
 * Carries a perícia back to API clients as JSON. Lombok generates the accessors, and Jackson
 * writes the fields in the fixed order listed, nesting the unit and report DTOs.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
        value = { "id", "cpfRequerente", "agendamentoAtivo", "servico", "dataHoraAgendamento", "unidade", "status", "laudo" },
        alphabetic = false
)
public class PericiaResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String cpfRequerente;

    private String servico;

    // defaultValue is only metadata here, so a value missing from the input stays null after
    // binding.
    @JsonProperty(defaultValue = "true")
    private Boolean agendamentoAtivo;

    // Read and written as a two-digit day and month, a four-digit year and 24-hour hours and
    // minutes, with no zone.
    @JsonFormat(pattern = "dd/MM/yyyy HH:mm")
    private LocalDateTime dataHoraAgendamento;

    private UnidadeResponseDTO unidade;

    private String status;

    private LaudoPericiaResponseDTO laudo;
}
