/*
 * Base of the controller tests. Subclasses build requests through call and get, and make Bearer
 * tokens whose claims the mocked decoder returns. They create rows through the real endpoints with
 * criarPerito, criarRequerente, agendar and agendamentoNovo before asserting. One static counter
 * feeds both CPFs and token values, so no two collide within a run.
 */
package br.gov.altedex.backendreferencia;

import static org.mockito.Mockito.when;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.security.oauth2.jwt.JwtDecoder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The real context (H2 with data.sql, controllers, services, mappers, filter chain); only the
 * signature check of the sign-in server is replaced: the mocked JwtDecoder hands each test token's
 * claims to the real converter, URL rules and method security. Each test makes its own rows.
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class ApiTestSupport {

    /**
     * Split on commas into the realm_access.roles claim, so the realm role converter grants ROLE_
     * plus each name.
     */
    protected static final String STAFF_ROLES = "MANTER_PERITO,MANTER_REQUERENTE,MANTER_AGENDAMENTO_PERICIA,CONSULTAR_PERICIA";

    /**
     * Static, so it keeps counting across test classes. The first value handed out is 90000000001,
     * which has the 11 digits a CPF needs.
     */
    private static final AtomicLong SEQUENCE = new AtomicLong(90_000_000_000L);

    @Autowired
    protected MockMvc mvc;

    @MockBean
    protected JwtDecoder jwtDecoder;

    protected static String novoCpf() {
        return String.valueOf(SEQUENCE.incrementAndGet());
    }

    /** "Bearer ..." for a token with these claims; null leaves a claim out. */
    protected String token(String cpf, String grupo, String roles) {
        // A unique value per token, because the decoder stub below matches on the exact string.
        String value = "token-" + SEQUENCE.incrementAndGet();
        Jwt.Builder jwt = Jwt.withTokenValue(value).header("alg", "RS256").subject("user-" + value)
                .issuedAt(Instant.now()).expiresAt(Instant.now().plusSeconds(300));
        if (roles != null) {
            jwt.claim("realm_access", Map.of("roles", List.of(roles.split(","))));
        }
        if (grupo != null) {
            jwt.claim("grupo", List.of(grupo));
        }
        if (cpf != null) {
            jwt.claim("cpf", cpf);
        }
        // The stub answers only this value. MockBean mocks are reset after each test, so a token
        // works only in the test that made it.
        when(jwtDecoder.decode(value)).thenReturn(jwt.build());
        return "Bearer " + value;
    }

    protected String staff() {
        // The staff token has all four STAFF_ROLES and no cpf claim.
        return token(null, "INSS", STAFF_ROLES);
    }

    protected ResultActions call(MockHttpServletRequestBuilder request, String auth, String json) throws Exception {
        // A null auth sends no Authorization header, and a null json sends neither a body nor a
        // content type.
        if (auth != null) {
            request.header(HttpHeaders.AUTHORIZATION, auth);
        }
        if (json != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(json);
        }
        return mvc.perform(request);
    }

    protected ResultActions get(String auth, String url, Object... variables) throws Exception {
        // Fully qualified because this method's own name, get, hides a static import of the
        // builder.
        return call(org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get(url, variables), auth, null);
    }

    protected static ResultActions erro(ResultActions result, int codigo) throws Exception {
        // Rule failures must answer 400 with the expected codigo in the MessageExceptionTO body.
        return result.andExpect(status().isBadRequest()).andExpect(jsonPath("$.codigo").value(codigo));
    }

    protected static long id(ResultActions result, String path) throws Exception {
        // JsonPath yields Integer or Long depending on size, so both are read through Number.
        return ((Number) JsonPath.read(result.andReturn().getResponse().getContentAsString(), path)).longValue();
    }

    protected long criarPerito(String cpf) throws Exception {
        // The format argument %1$s puts the same CPF into the name, the CRM and the cpf field, so
        // a search by name can find exactly this perito.
        String json = """
                {"nome":"Perito %1$s","nomeMae":"Mae","numeroCRM":"CRM%1$s","cpf":"%1$s",
                 "endereco":{"cep":"70300-000","numeroLogradouro":"1","uf":"DF","municipio":"Brasilia"}}""".formatted(cpf);
        // Creating a perito answers 200, while creating a requerente answers 201.
        return id(call(post("/perito/v1/criar-perito"), staff(), json).andExpect(status().isOk()), "$.id");
    }

    protected long criarRequerente(String cpf) throws Exception {
        String json = """
                {"cpf":"%s","nome":"Requerente","dtNascimento":"01/01/1970"}""".formatted(cpf);
        return id(call(post("/requerente/v1/requerente"), staff(), json).andExpect(status().isCreated()), "$.id");
    }

    protected ResultActions agendar(String cpf, Object numeroAgencia, String dataHora) throws Exception {
        String json = """
                {"cpfRequerente":%s,"numeroAgencia":%s,"servico":"Auxilio","dataHoraAgendamento":"%s"}"""
                .formatted(cpf == null ? "null" : "\"" + cpf + "\"", numeroAgencia, dataHora);
        return call(post("/pericia/v1/agendamento"), staff(), json);
    }

    /** A requerente with one agendamento at unidade 1002; answers the agendamento's id. */
    protected long agendamentoNovo(String cpf) throws Exception {
        criarRequerente(cpf);
        // The fixed unidade 1002 and date 20/01/2031 10:00 are what the search tests expect.
        return id(agendar(cpf, 1002, "20/01/2031 10:00").andExpect(status().isCreated()), "$.id");
    }
}
