/*
 * Supplies checks that method-security expressions call through the checkPermission bean: whether
 * a perito id matches the perito record for a CPF, and whether the JWT grupo claim holds a group.
 * pertenceAoGrupo and getCpf read the Jwt principal of the current security context, so they need
 * a request authenticated by JWT.
 */
package br.gov.altedex.backendreferencia.config.security;

import br.gov.altedex.backendreferencia.exceptions.ErroEnum;
import br.gov.altedex.backendreferencia.exceptions.ValidationException;
import br.gov.altedex.backendreferencia.model.v1.dtos.PeritoResponseDTO;
import br.gov.altedex.backendreferencia.service.PeritoService;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.stereotype.Component;

@Component
public class CheckPermission {

    private static final Logger log = LoggerFactory.getLogger(CheckPermission.class);

    @Autowired
    private PeritoService peritoService;

    /**
     * A null id or blank CPF fails validation before any lookup; otherwise the id is compared with
     * the one PeritoService returns for that CPF.
     */
    public boolean checarIdPertenceAoPerito(Long idPerito, String cpf){
        if(Objects.isNull(idPerito) || StringUtils.isBlank(cpf))
            throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);

        PeritoResponseDTO perito =  peritoService.buscarPeritoCPF(cpf);
        return perito.getId().equals(idPerito);
    }

    public boolean pertenceAoGrupo(String grupo){
        if(StringUtils.isBlank(grupo))
            throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);

        Jwt jwt = Optional.ofNullable((Jwt)SecurityContextHolder.getContext().getAuthentication().getPrincipal()).orElse(null);
        if(jwt != null){
            List<String> grupos = jwt.getClaimAsStringList("grupo");
            // The argument is upper-cased but claim values are compared as stored, so
            // pertenceAoGrupo("perito") matches only a claim entry "PERITO".
            return grupos.contains(grupo.toUpperCase());
        }
        return false;
    }

    /**
     * Returns the cpf claim even when blank, logging a warning but not failing.
     */
    public String getCpf() {
        String cpf = ((Jwt) SecurityContextHolder.getContext().getAuthentication().getPrincipal()).getClaim("cpf");
        if (StringUtils.isBlank(cpf)) {
            log.warn("Usuário sem CPF cadastrado");
        }
        return cpf;
    }


}
