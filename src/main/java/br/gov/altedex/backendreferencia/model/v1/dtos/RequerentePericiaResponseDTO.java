/*
 * Holds a requester's identity, disability, illness and treatment data as a JSON-mappable object,
 * with Lombok generating accessors, equality, toString, constructors and a builder.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.File;
import java.io.Serializable;
import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Builder
public class RequerentePericiaResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long requerentePericiaId;
    private Long numeroBeneficio;
    private Long cpf;
    private String nome;
    private String nomeMae;
    /**
     * Each date is read and written as day/month/four-digit-year text, and any other shape fails
     * to parse.
     */
    @JsonFormat(pattern="dd/MM/yyyy")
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
    @JsonFormat(pattern="dd/MM/yyyy")
    private LocalDate dataAcidente;
    private String sintomas;
    private Boolean foiSubmetidoIntenacao;
    @JsonFormat(pattern="dd/MM/yyyy")
    private LocalDate dataInternacao;
    private String tratamentosEMedicacao;
    private Boolean aptoRetornarAtividades;
    @JsonFormat(pattern="dd/MM/yyyy")
    private LocalDate dataRetornoAtividades;
    /**
     * Jackson writes a File as a path string, so only the path, not the file contents, travels in
     * JSON.
     */
    private File documentacaoAuxiliar;
}
