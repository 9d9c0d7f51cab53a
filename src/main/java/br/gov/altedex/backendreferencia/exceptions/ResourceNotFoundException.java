/*
 * Unchecked exception for missing resources, carrying only a free-text message and no ErroEnum
 * code.
 */
package br.gov.altedex.backendreferencia.exceptions;

public class ResourceNotFoundException extends RuntimeException{

    private static final long serialVersionUID = 8903632720586183418L;

    public ResourceNotFoundException(String errorMessage) {
        super(errorMessage);
    }


}
