/*
 * Holds the agency data of a service unit returned to clients. Lombok supplies the accessors,
 * equality and toString. Jackson writes every field under the UnidadeAgendamento view.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import br.gov.altedex.backendreferencia.constantes.Views;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonView;

import lombok.Data;

import java.io.Serializable;

/**
 * Content NON_NULL applies only to contents of maps and references, so these plain fields are
 * written even when null.
 */
@JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@JsonView(Views.UnidadeAgendamento.class)
public class UnidadeResponseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Integer numeroAgencia;
	private String nomeAgencia;
	private String ufAgencia;
	private String municipioAgencia;
	private String enderecoAgencia;
	/**
	 * cep is stored as an Integer, so a postal code with a leading zero loses it.
	 */
	private Integer cep;

}
