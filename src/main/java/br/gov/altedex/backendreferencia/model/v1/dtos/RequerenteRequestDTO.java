/*
 * Carries the data of a requerente sent by a client. Jackson binds the JSON body to the fields and
 * skips properties it does not know. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString that Jackson and callers use.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * Serialized output follows this order. Because unknown properties are ignored, clients can send
 * extra fields without causing a binding error.
 */
@JsonPropertyOrder({"id", "cpf", "nome", "dtNascimento", "numeroCelular", "numeroTelefoneFixo", "email",
        "inIncapacidadeLocomocao", "tipoDeslocamento"})
@JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ApiModel
public class RequerenteRequestDTO {
    
    // Unlike the other fields, id is public, so it can be read or set directly as well as through
    // the Lombok accessors.
    @ApiModelProperty(
            value = "null para criar e passar ID para atualizar",
            example = "null para criar e passar ID para atualizar")
    public Long id;
    @ApiModelProperty(required = true)
    private String cpf;
    private String nome;
    // The birth date stays a String here; nothing in this class parses it or checks it against
    // DD/MM/AAAA.
    @ApiModelProperty(example = "DD/MM/AAAA")
    private String dtNascimento;
    private String numeroCelular;
    private String numeroTelefoneFixo;
    private String email;
    // This is a boxed Boolean, so an absent value stays null instead of becoming false.
    private Boolean inIncapacidadeLocomocao;
    private String tipoDeslocamento;
}
