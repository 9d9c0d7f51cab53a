/*
 * Carries a person's request data as a mutable bean, with Lombok generating accessors,
 * equals/hashCode, a builder and both constructors, and Jackson binding it from JSON while
 * ignoring unknown properties and writing every field, even null ones.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.File;
import java.io.Serializable;
import java.time.LocalDate;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.NON_NULL)
public class RequerentePericiaRequestDTO implements Serializable {
	/**
	 * A fixed version ID keeps Java serialization of stored instances compatible; changing it
	 * makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private Long requerentePericiaId;
	private Long numeroBeneficio;
	private Long cpf;
	private String nome;
	private String nomeMae;
	/**
	 * Dates use day/month/year, so "05/03/1990" reads as 5 March 1990; other layouts fail JSON
	 * parsing.
	 */
	@JsonFormat(pattern = "dd/MM/yyyy")
	private LocalDate dtNascimento;
	private String numDocIdentidade;
	private String orgEmissorIdentidade;
	private String sexo;
	private String nit;
	private String estadoCivil;
	private String profissao;
	private String formacao;
	private Boolean isPessoaComDeficiencia;
	private String cidDeficienciaCronica;
	private String doencaCronicaOuAcidente;
	@JsonFormat(pattern = "dd/MM/yyyy")
	private LocalDate dataAcidente;
	private String sintomas;
	private Boolean foiSubmetidoIntenacao;
	@JsonFormat(pattern = "dd/MM/yyyy")
	private LocalDate dataInternacao;
	private String tratamentosEMedicacao;
	private Boolean aptoRetornarAtividades;
	@JsonFormat(pattern = "dd/MM/yyyy")
	private LocalDate dataRetornoAtividades;

	/**
	 * A java.io.File holds only a path reference, not the file's contents.
	 */
	private File documentacaoAuxiliar;

}
