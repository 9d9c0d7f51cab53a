/*
 * Carries address and phone fields as JSON. Unlike the capacity response, it leaves null fields
 * out of the output, and it ignores unknown incoming properties.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(Include.NON_NULL)
public class EnderecoDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The fields are public, but Lombok still generates getters and setters, so callers can use
   * either.
   */
  public Long id;

  public String tipoLogradouro;

  public String logradouro;

  public String numeroLogradouro;

  public String bairro;

  public String cep;

  public String municipio;

  public String uf;

  public String telefone;

}
