/*
 * Carries a laudo as received in JSON, with nested request DTOs for the requerente, capacidade
 * laborativa and nexo técnico; Lombok supplies accessors, equals, hashCode and toString.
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
import java.time.LocalDate;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(content = Include.NON_NULL, value = Include.ALWAYS)
public class LaudoPericiaRequestDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	private Long idLaudo;

	/**
	 * Text must be day/month/four-digit year; ISO yyyy-MM-dd input fails to parse.
	 */
	@JsonFormat(pattern = "dd/MM/yyyy")
	private LocalDate dataRealizacaoExamePericial;

	private RequerentePericiaRequestDTO requerente;

	private String historicoClinico;

	private CapacidadeLaborativaRequestDTO capacidadeLaborativa;

	private NexoTecnicoRequestDTO nexoTecnico;

	private Boolean isLaudoFinalizado;
}
