/*
 * Request body for an expert examination ("pericia") appointment. It carries the applicant's CPF,
 * the service, the appointment time, the unit and an optional report, and Jackson writes the
 * properties in a fixed order.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = Include.ALWAYS, content = Include.NON_NULL)
@JsonPropertyOrder(alphabetic = false, value = { "id", "cpfRequerente", "agendamentoAtivo", "servico", "dataHoraAgendamento", "unidade", "status", "laudo"})
public class PericiaRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private String cpfRequerente;

	private String servico;
	
	// The "true" default exists only as annotation metadata, and with no initializer a Java-built
	// instance starts with null here.
	@JsonProperty(defaultValue = "true")
	private Boolean agendamentoAtivo;
	
	// The text is day/month/year plus hours and minutes, so seconds are dropped on output.
	@JsonFormat(pattern = "dd/MM/yyyy HH:mm")
	private LocalDateTime dataHoraAgendamento;

	private UnidadeResponseDTO unidade;
	
	private String status;
	
	private LaudoPericiaRequestDTO laudo;
}
