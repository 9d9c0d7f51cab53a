/*
 * Holds one Long id and four text fields that Jackson maps to and from JSON; Lombok generates
 * accessors, equals, hashCode, toString, a builder and both constructors.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(content = JsonInclude.Include.NON_NULL, value = JsonInclude.Include.ALWAYS)
@JsonIgnoreProperties(ignoreUnknown = true)
public class NexoTecnicoRequestDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private Long idNexoTecnicoLaudoPericial;

  private String tipoNexoTecnico;

  private String fatoresRiscoOuAgentesPatogenicos;

  private String avaliacaoDoenca;

  private String fundamentacaoTecnica;
}
