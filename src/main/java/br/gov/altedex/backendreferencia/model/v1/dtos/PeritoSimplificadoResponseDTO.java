/*
 * Reduced view of a perito holding only matricula, nome and numeroCRM. Lombok supplies a builder
 * plus no-arg and all-args constructors; the no-arg constructor lets Jackson create the object
 * before setting its fields.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.NON_NULL)
public class PeritoSimplificadoResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long matricula;

    private String nome;

    private String numeroCRM;

}
