/*
 * Carries a perito's personal, professional and address data to and from JSON through Jackson.
 * Lombok @Data generates its accessors, equals, hashCode and toString.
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
public class PeritoResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String nome;

    /**
     * Read and written as day/month/year text, so 5 March 1980 appears as "05/03/1980".
     */
    @JsonFormat(pattern = "dd/MM/yyyy")
    private java.sql.Date dtNascimento;

    private String numeroCRM;

    private String rgPerito;

    private String genero;

    private String nomeMae;

    private String cpf;

    @JsonFormat(pattern = "dd/MM/yyyy")
    private java.sql.Date dtNascimentoMae;

    private String rgMae;

    private String estadoCivil;

    private String resumoProfissional;
    private EnderecoDTO endereco;
    private Boolean isPeritoAtivo;
}
