/*
 * Unchecked exception whose errorTo payload, built from an ErroEnum, becomes the 400 response body
 * through ControllerExceptionHandler.
 */
package br.gov.altedex.backendreferencia.exceptions;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Exception que carrega o codigo e a descricao de um ErroEnum.
 **/
@EqualsAndHashCode(callSuper = true)
@ToString
@Getter
@Setter
public class ValidationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private MessageExceptionTO errorTo = new MessageExceptionTO();

    public ValidationException(ErroEnum error) {
        this.errorTo.setCodigo(error.getCodigo());
        this.errorTo.setDescricao(error.getDescricao());
    }

}
