/*
 * Tests the perito endpoints against the real context. Each test creates its perito through
 * criarPerito with a fresh CPF. It then reads, lists, filters by active state, searches, edits and
 * deactivates, asserting on the JSON answers and, where it matters, reading the perito back to
 * confirm what was stored.
 */
package br.gov.altedex.backendreferencia;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;

class PeritoControllerTest extends ApiTestSupport {

    @Test
    void criaPeritoAtivoEConsultaPorId() throws Exception {
        String cpf = novoCpf();
        // criarPerito sends CEP 70300-000, and the read expects 70300000 with the hyphen dropped.
        // A new perito is active.
        long id = criarPerito(cpf);
        get(staff(), "/perito/v1/{id}", id).andExpect(status().isOk())
                .andExpect(jsonPath("$.cpf").value(cpf))
                .andExpect(jsonPath("$.isPeritoAtivo").value(true))
                .andExpect(jsonPath("$.endereco.cep").value("70300000"));
    }

    @Test
    void listaTodosOsPeritos() throws Exception {
        String cpf = novoCpf();
        criarPerito(cpf);
        get(staff(), "/perito/v1/listar-peritos?size=1000").andExpect(status().isOk())
                .andExpect(jsonPath("$.data[*].cpf", hasItem(cpf)))
                .andExpect(jsonPath("$.pagination.totalItems").isNumber());
    }

    @Test
    void inativaPeritoEFiltraPorAtivo() throws Exception {
        String cpf = novoCpf();
        long id = criarPerito(cpf);
        // A PATCH with no body deactivates the perito, and the two list filters must then sort it
        // accordingly.
        call(patch("/perito/v1/{id}", id), staff(), null).andExpect(status().isOk())
                .andExpect(jsonPath("$.isPeritoAtivo").value(false));
        get(staff(), "/perito/v1/listar-peritos?peritosAtivo=false&size=1000").andExpect(jsonPath("$.data[*].cpf", hasItem(cpf)));
        get(staff(), "/perito/v1/listar-peritos?peritosAtivo=true&size=1000").andExpect(jsonPath("$.data[*].cpf", not(hasItem(cpf))));
    }

    @Test
    void pesquisaPorParteDoNome() throws Exception {
        String cpf = novoCpf();
        // The name is "Perito <cpf>". The upper-case query "ITO <cpf>" must match exactly that one
        // perito, so the search is expected to be a partial match that ignores case.
        criarPerito(cpf);
        get(staff(), "/perito/v1/pesquisar-perito?nome={nome}", "ITO " + cpf).andExpect(status().isOk())
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].cpf").value(cpf));
    }

    @Test
    void editaDadosPessoaisGuardandoRgPerito() throws Exception {
        String cpf = novoCpf();
        long id = criarPerito(cpf);
        String json = """
                {"nome":"Novo Nome","numeroCRM":"CRM9","cpf":"%s","rgPerito":"RG9","rgMae":"RGM","nomeMae":"Mae"}""".formatted(cpf);
        // The GET afterwards checks that rgPerito and rgMae were stored, not only echoed back in
        // the PUT's answer.
        call(put("/perito/v1/{id}", id), staff(), json).andExpect(status().isOk())
                .andExpect(jsonPath("$.nome").value("Novo Nome")).andExpect(jsonPath("$.rgPerito").value("RG9"));
        get(staff(), "/perito/v1/{id}", id).andExpect(jsonPath("$.rgPerito").value("RG9"))
                .andExpect(jsonPath("$.rgMae").value("RGM"));
    }

    @Test
    void editaEndereco() throws Exception {
        long id = criarPerito(novoCpf());
        String json = """
                {"logradouro":"SQS 102","numeroLogradouro":"7","cep":"01310-100","municipio":"Sao Paulo","uf":"SP"}""";
        // This path has no v1 segment. The CEP 01310-100 comes back as 01310100.
        call(put("/perito/editar-endereco-perito/{id}", id), staff(), json).andExpect(status().isOk())
                .andExpect(jsonPath("$.endereco.logradouro").value("SQS 102"))
                .andExpect(jsonPath("$.endereco.cep").value("01310100"));
    }

    @Test
    void editaResumoProfissional() throws Exception {
        long id = criarPerito(novoCpf());
        // The body is the plain text Ortopedista, not a JSON object, although call still sends the
        // JSON content type.
        call(put("/perito/v1/update-resumo-profissional/{id}", id), staff(), "Ortopedista").andExpect(status().isOk())
                .andExpect(jsonPath("$.resumoProfissional").value("Ortopedista"));
    }

    @Test
    void criarSemNomeResponde11() throws Exception {
        // A blank name of one space answers codigo 11, even with an empty endereco and no cpf.
        erro(call(post("/perito/v1/criar-perito"), staff(), """
                {"nome":" ","nomeMae":"Mae","numeroCRM":"CRM1","endereco":{}}"""), 11);
    }
}
