/*
 * Request/response carrier for one scheduling option: a date, the service unit's address and
 * phone, and the applicant it belongs to. Jackson maps it to JSON and ignores unknown input keys,
 * and Lombok generates its accessors.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.sql.Date;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value= Include.ALWAYS, content = Include.NON_NULL)
public class OpcaoAgendamentoDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	private Long			id;
	
	/**
	 * The date is read and written as day/month/year text, not as an epoch number.
	 */
	@JsonFormat(pattern = "dd/MM/yyyy")
	private Date			dataAgendamento;
	private String			unidadeINSS;
	private String			bairro;
	private Integer			cep;
	private String			logradouro;
	private String			municipio;
	private Integer			numeroLogradouro;
	private String			telefone;
	private String			tipoLogradouro;
	
	private String			uf;
	
	private RequerenteDTO	requerente;
}
