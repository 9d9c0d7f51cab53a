package br.gov.altedex.backendreferencia;

import static org.hamcrest.Matchers.startsWith;
import static org.mockito.Mockito.when;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.security.oauth2.jwt.BadJwtException;

class SegurancaTest extends ApiTestSupport {

    @Test
    void buildInfoMostraAVersao() throws Exception {
        get(staff(), "/build-info").andExpect(status().isOk())
                .andExpect(jsonPath("$.version").value("0.0.1-SNAPSHOT"));
    }

    @Test
    void documentacaoESaudeAbertasSemToken() throws Exception {
        get(null, "/v2/api-docs").andExpect(status().isOk()).andExpect(jsonPath("$.swagger").value("2.0"))
                .andExpect(jsonPath("$.paths['/perito/v1/criar-perito']").exists());
        get(null, "/swagger-resources").andExpect(status().isOk()).andExpect(jsonPath("$[0].url").value("/v2/api-docs"));
        get(null, "/actuator/health").andExpect(status().isOk()).andExpect(jsonPath("$.status").value("UP"));
    }

    @ParameterizedTest
    @CsvSource({"cidadao,TESTE_CIDADAO,Cidadao", "inss,TESTE_INSS,Inss", "perito,TESTE_PERITO,Perito"})
    void secRespondeSoAoPapelDoServico(String path, String role, String servico) throws Exception {
        String auth = token(null, null, role);
        get(auth, "/sec/" + path).andExpect(status().isOk())
                .andExpect(content().string("Response from " + servico + " Service, User Id:user-" + auth.substring(7)));
        get(staff(), "/sec/" + path).andExpect(status().isForbidden());
    }

    @Test
    void semTokenOuComTokenRecusadoResponde401() throws Exception {
        get(null, "/build-info").andExpect(status().isUnauthorized());
        when(jwtDecoder.decode("outra-chave")).thenThrow(new BadJwtException("assinatura"));
        get("Bearer outra-chave", "/build-info").andExpect(status().isUnauthorized());
    }

    @Test
    void papelAusenteResponde403() throws Exception {
        String soRequerente = token(null, "INSS", "MANTER_REQUERENTE");
        get(soRequerente, "/perito/v1/listar-peritos").andExpect(status().isForbidden());
        get(soRequerente, "/pericia/v1/agendamentos").andExpect(status().isForbidden());
        get(soRequerente, "/requerente/v1/requerentes").andExpect(status().isOk());
    }

    @Test
    void tokenSemRealmAccessNaoTemPapel() throws Exception {
        String semPapel = token("12345678901", null, null);
        get(semPapel, "/sec/inss").andExpect(status().isForbidden());
        get(semPapel, "/perito/v1/listar-peritos").andExpect(status().isForbidden());
        get(semPapel, "/build-info").andExpect(status().isOk()).andExpect(jsonPath("$.version", startsWith("0.")));
    }
}
