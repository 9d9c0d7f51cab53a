/*
 * Mirrors LaudoPericiaResponseDTO field for field, except that requerente is typed as
 * RequerentePericiaRequestDTO; the perito, capacidade and nexo parts keep response DTO types.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(content = Include.NON_NULL, value = Include.ALWAYS)
public class LaudoPericiaResquestDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	private Long idLaudo;

	/**
	 * Unlike the LocalDate in LaudoPericiaRequestDTO, this Date is parsed as midnight in Jackson's
	 * time zone, which is UTC unless configured otherwise.
	 */
	@JsonFormat(pattern = "dd/MM/yyyy")
	private Date dataRealizacaoExamePericial;

	private RequerentePericiaRequestDTO requerente;

	private PeritoSimplificadoResponseDTO peritoResponsavel;

	private String historicoClinico;

	private CapacidadeLaborativaResponseDTO capacidadeLaborativa;

	private NexoTecnicoResponseDTO nexoTecnico;

	private Boolean isLaudoFinalizado;
}
