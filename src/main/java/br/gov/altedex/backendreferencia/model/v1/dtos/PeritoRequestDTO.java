/*
 * Receives perito data from JSON requests. Unknown JSON properties are ignored instead of failing
 * the bind, and Lombok supplies the accessors Jackson uses to fill the fields.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

import java.io.Serializable;
import java.sql.Date;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.NON_NULL)
public class PeritoRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String nome;

    /**
     * Both birth dates are parsed from day/month/year text, so input in any other layout fails to
     * parse.
     */
    @JsonFormat(pattern = "dd/MM/yyyy")
    private Date dtNascimento;

    private String numeroCRM;

    private String rgPerito;

    private String genero;

    private String nomeMae;

    private String cpf;

    @JsonFormat(pattern = "dd/MM/yyyy")
    private Date dtNascimentoMae;

    private String rgMae;

    private String estadoCivil;

    private String resumoProfissional;

    private EnderecoDTO endereco;
}
