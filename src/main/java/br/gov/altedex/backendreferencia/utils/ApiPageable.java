/*
 * Declares a runtime-retained annotation that makes Swagger document three query parameters on
 * whatever it marks: an integer page (default 0), an integer size (default 10) and a repeatable
 * sort string written as attribute(,asc|desc).
 */
package br.gov.altedex.backendreferencia.utils;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The ANNOTATION_TYPE target lets this annotation also be placed on other annotations, and runtime
 * retention keeps it readable through reflection.
 */
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@ApiImplicitParams({
        // These defaultValue entries only appear in the API documentation; they do not decide what
        // a handler receives.
        @ApiImplicitParam(
                dataType = "integer",
                name = "page",
                paramType = "query",
                value = "Página que deseja consultar (0..N)",
                defaultValue = "0"
        ),
        @ApiImplicitParam(
                dataType = "integer",
                name = "size",
                paramType = "query",
                value = "Número de registros por página.",
                defaultValue = "10"
        ),
        @ApiImplicitParam(
                dataType = "string",
                name = "sort",
                allowMultiple = true,
                paramType = "query",
                value = "Critério de ordenação no formato: atributo(,asc|desc). " +
                        "A ordenação padrão é ascendente. Suporta múltiplos critérios de ordenação."
        )
})
public @interface ApiPageable {
}
