/*
 * Tests the requerente endpoints. Each test uses a fresh CPF. It creates a requerente (201),
 * lists, updates by id through PUT (also 201), and checks that an update without an id answers
 * codigo 11.
 */
package br.gov.altedex.backendreferencia;

import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;

class RequerenteControllerTest extends ApiTestSupport {

    @Test
    void criaRequerente() throws Exception {
        String cpf = novoCpf();
        call(post("/requerente/v1/requerente"), staff(), """
                {"cpf":"%s","nome":"Joao","dtNascimento":"02/03/1970"}""".formatted(cpf))
                .andExpect(status().isCreated())
                .andExpect(jsonPath("$.id").isNumber())
                .andExpect(jsonPath("$.cpf").value(cpf))
                .andExpect(jsonPath("$.dtNascimento").value("02/03/1970"));
    }

    @Test
    void listaRequerentes() throws Exception {
        String cpf = novoCpf();
        // This list answers under content, not data as the other lists do.
        criarRequerente(cpf);
        get(staff(), "/requerente/v1/requerentes?size=1000").andExpect(status().isOk())
                .andExpect(jsonPath("$.content[*].cpf", hasItem(cpf)));
    }

    @Test
    void atualizaRequerente() throws Exception {
        String cpf = novoCpf();
        long id = criarRequerente(cpf);
        // The id in the body picks the row to change; the answer keeps the same id.
        call(put("/requerente/v1/requerente"), staff(), """
                {"id":%d,"cpf":"%s","nome":"Joao Lima"}""".formatted(id, cpf))
                .andExpect(status().isCreated())
                .andExpect(jsonPath("$.id").value(id))
                .andExpect(jsonPath("$.nome").value("Joao Lima"));
    }

    @Test
    void atualizarSemIdResponde11() throws Exception {
        // An update whose body has no id answers codigo 11.
        erro(call(put("/requerente/v1/requerente"), staff(), """
                {"cpf":"%s","nome":"Sem Id"}""".formatted(novoCpf())), 11);
    }
}
