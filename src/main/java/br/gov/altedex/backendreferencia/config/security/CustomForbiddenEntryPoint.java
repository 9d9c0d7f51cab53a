/*
 * An AccessDeniedHandler component that turns a denied request into a bare 403 status.
 */
package br.gov.altedex.backendreferencia.config.security;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpStatus;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.web.access.AccessDeniedHandler;
import org.springframework.stereotype.Component;

/**
 * Answers 403 when an authenticated caller lacks the role or permission a resource asks for.
 */
@Component
public class CustomForbiddenEntryPoint implements AccessDeniedHandler {

    @Override
    public void handle(HttpServletRequest request, HttpServletResponse response,
            AccessDeniedException accessDeniedException) {
        // Only the status is set, so no body is written and the AccessDeniedException's message is
        // not sent back.
        response.setStatus(HttpStatus.FORBIDDEN.value());
    }
}
