/*
 * Holds one work-capacity assessment for JSON responses. Lombok generates accessors, a builder and
 * both constructors. Jackson ignores unknown incoming properties and writes every property even
 * when it is null, because the non-null rule here filters only the contents of containers.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.time.LocalDate;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = Include.ALWAYS, content = Include.NON_NULL)
public class CapacidadeLaborativaResponseDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private Integer idCapacidadeLaborativa;

  private Boolean indicacaoPericiaPresencial;

  private String consideracoesMedicoPerito;

  /**
   * This date, and the other date fields, are read and written as text in the day/month/year
   * pattern, so input in any other layout fails to parse.
   */
  @JsonFormat(pattern = "dd/MM/yyyy")
  private LocalDate dataInicioDoenca;

  private String justificativaDataInicioDoenca;

  @JsonFormat(pattern = "dd/MM/yyyy")
  private LocalDate dataInicioIncapacidade;

  private String justificativaDataInicioIncapacidade;

  @JsonFormat(pattern = "dd/MM/yyyy")
  private LocalDate dataCessacaoBenef;

}
