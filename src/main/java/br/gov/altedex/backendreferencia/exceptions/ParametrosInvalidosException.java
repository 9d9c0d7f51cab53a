/*
 * Unchecked exception carrying only a message string, with no ErroEnum code attached.
 */
package br.gov.altedex.backendreferencia.exceptions;

public class ParametrosInvalidosException extends RuntimeException{

    private static final long serialVersionUID = 3646969451827574298L;

    public ParametrosInvalidosException(String errorMessage) {
        super(errorMessage);
    }

}
