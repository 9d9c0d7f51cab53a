/*
 * Turns an Optional result into an HTTP response. It gives 200 with a body, or 204 No Content when
 * the value is absent, is an empty Collection, or is a PageDTO with zero total elements.
 */
package br.gov.altedex.backendreferencia.utils;

import br.gov.altedex.backendreferencia.model.v1.dtos.PageDTO;

import java.util.Collection;
import java.util.Optional;

import org.springframework.http.ResponseEntity;

public class ResponseUtils {
    public static <T> ResponseEntity<T> wrapperResponse(Optional<?> optional) {
        // For collections and pages the body is the Optional wrapper itself. Only the last branch
        // unwraps the value.
        if(optional.isPresent() && optional.get() instanceof Collection){
            return (ResponseEntity) (!((Collection) optional.get()).isEmpty() ? ResponseEntity.ok(optional) : ResponseEntity.noContent().build());
        } else if(optional.isPresent() && optional.get() instanceof PageDTO){
            return (ResponseEntity) (((PageDTO) optional.get()).getTotalElements() > 0 ? ResponseEntity.ok(optional) : ResponseEntity.noContent().build());
        } else{
            // Raw casts let the result be returned as any ResponseEntity<T>; T is never checked.
            return (ResponseEntity) optional
                    .map(conteudo -> ResponseEntity.ok(conteudo))
                    .orElse(ResponseEntity.noContent().build());
        }
    }
}
