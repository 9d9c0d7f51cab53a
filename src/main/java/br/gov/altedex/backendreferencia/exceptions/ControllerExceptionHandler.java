/*
 * Maps each ValidationException thrown from a controller to HTTP 400, with the exception's
 * MessageExceptionTO (codigo and descricao) as the response body.
 */
package br.gov.altedex.backendreferencia.exceptions;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;

@ControllerAdvice
public class ControllerExceptionHandler {

    @ExceptionHandler(ValidationException.class)
    public ResponseEntity<MessageExceptionTO> handleValidation(ValidationException exception) {
        return ResponseEntity.status(HttpStatus.BAD_REQUEST)
                .body(exception.getErrorTo());
    }

}
