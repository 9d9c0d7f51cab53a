/*
 * Tests the agendamento and unidade endpoints end to end through MockMvc. Each test books with a
 * fresh CPF from novoCpf, so the rows it checks are its own. It then checks the JSON answer, the
 * list filters, the pagination links, the 400 codigo of each rule, and the 403s a citizen token
 * gets. Creating, editing and cancelling all answer 201 here. Lists ask for size=1000 so that rows
 * other tests left in the same database do not push the new ids off the first page.
 */
package br.gov.altedex.backendreferencia;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

class AgendamentoPericiaControllerTest extends ApiTestSupport {

    /**
     * Sends a PUT with the id in the body. It uses servico Revisao and 21/01/2031 09:30, which
     * differ from agendar's Auxilio and 20/01/2031 10:00, so the assertions can see that the
     * change took effect.
     */
    private ResultActions editar(long id, String cpf, int numeroAgencia) throws Exception {
        return call(put("/pericia/v1/agendamento"), staff(), """
                {"id":%d,"cpfRequerente":"%s","numeroAgencia":%d,"servico":"Revisao","dataHoraAgendamento":"21/01/2031 09:30"}"""
                .formatted(id, cpf, numeroAgencia));
    }

    /**
     * Staff token by default; the overload below lets a test cancel with a citizen's token
     * instead.
     */
    private ResultActions cancelar(long id) throws Exception {
        return cancelar(id, staff());
    }

    private ResultActions cancelar(long id, String auth) throws Exception {
        // PATCH with no body: call adds no content type when json is null.
        return call(patch("/pericia/v1/agendamento/cancelar/{id}", id), auth, null);
    }

    @Test
    void criaAgendamentoNaUnidade() throws Exception {
        String cpf = novoCpf();
        criarRequerente(cpf);
        // The requerente must exist before booking; without it the answer is codigo 14, as
        // parametrosObrigatoriosEInexistentes shows.
        agendar(cpf, 1002, "20/01/2031 10:00").andExpect(status().isCreated())
                .andExpect(jsonPath("$.cpfRequerente").value(cpf))
                .andExpect(jsonPath("$.status").value("AGENDADO"))
                .andExpect(jsonPath("$.agendamentoAtivo").value(true))
                .andExpect(jsonPath("$.dataHoraAgendamento").value("20/01/2031 10:00"))
                .andExpect(jsonPath("$.unidadeAgendamento.numeroAgencia").value(1002));
    }

    @Test
    void editaAgendamento() throws Exception {
        String cpf = novoCpf();
        long id = agendamentoNovo(cpf);
        // Editing also moves the booking from unidade 1002 to 3001, and the answer reflects the
        // new unidade.
        editar(id, cpf, 3001).andExpect(status().isCreated())
                .andExpect(jsonPath("$.servico").value("Revisao"))
                .andExpect(jsonPath("$.dataHoraAgendamento").value("21/01/2031 09:30"))
                .andExpect(jsonPath("$.unidadeAgendamento.numeroAgencia").value(3001));
    }

    @Test
    void cancelaAgendamento() throws Exception {
        long id = agendamentoNovo(novoCpf());
        // Cancelling flips status to CANCELADO and agendamentoAtivo to false.
        cancelar(id).andExpect(status().isCreated())
                .andExpect(jsonPath("$.status").value("CANCELADO"))
                .andExpect(jsonPath("$.agendamentoAtivo").value(false));
    }

    @Test
    void listaTodosEPorAtivo() throws Exception {
        long ativo = agendamentoNovo(novoCpf());
        long cancelado = agendamentoNovo(novoCpf());
        // The second booking is cancelled so that agendamentoAtivo=false has one row to include
        // and one to leave out.
        cancelar(cancelado);
        get(staff(), "/pericia/v1/agendamentos?size=1000").andExpect(status().isOk())
                .andExpect(jsonPath("$.data[*].id", hasItem((int) ativo)))
                .andExpect(jsonPath("$.data[*].id", hasItem((int) cancelado)))
                .andExpect(jsonPath("$.pagination.totalItems").isNumber());
        get(staff(), "/pericia/v1/agendamentos?agendamentoAtivo=false&size=1000")
                .andExpect(jsonPath("$.data[*].id", hasItem((int) cancelado)))
                .andExpect(jsonPath("$.data[*].id", not(hasItem((int) ativo))));
    }

    @Test
    void buscaPorCpf() throws Exception {
        String cpf = novoCpf();
        // A fresh CPF has exactly one booking, so the list length must be 1.
        long id = agendamentoNovo(cpf);
        get(staff(), "/pericia/v1/agendamentos/cpf/{cpf}", cpf).andExpect(status().isOk())
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].id").value(id))
                .andExpect(jsonPath("$.data[0].unidadeAgendamento.numeroAgencia").value(1002));
    }

    @Test
    void buscaPorData() throws Exception {
        String cpf = novoCpf();
        criarRequerente(cpf);
        // The booking is set at 23:30 so the date filter is checked near the day's end: 05-03-2032
        // must include it and 06-03-2032 must not. The path takes dd-MM-yyyy while the body takes
        // dd/MM/yyyy HH:mm.
        long id = id(agendar(cpf, 1001, "05/03/2032 23:30"), "$.id");
        get(staff(), "/pericia/v1/agendamentos/data/05-03-2032?size=1000").andExpect(status().isOk())
                .andExpect(jsonPath("$.data[*].id", hasItem((int) id)));
        get(staff(), "/pericia/v1/agendamentos/data/06-03-2032?size=1000")
                .andExpect(jsonPath("$.data[*].id", not(hasItem((int) id))));
    }

    @Test
    void buscaPorPeriodo() throws Exception {
        // agendamentoNovo books on 20/01/2031 at 10:00, so a period ending on 20-01-2031 must
        // still include a time later than midnight on its last day.
        long id = agendamentoNovo(novoCpf());
        get(staff(), "/pericia/v1/agendamentos/dataInicial/19-01-2031/dataFinal/20-01-2031?size=1000")
                .andExpect(status().isOk()).andExpect(jsonPath("$.data[*].id", hasItem((int) id)));
    }

    @Test
    void buscaPorUnidade() throws Exception {
        long id = agendamentoNovo(novoCpf());
        get(staff(), "/pericia/v1/agendamentos/unidade/1002?size=1000").andExpect(status().isOk())
                .andExpect(jsonPath("$.data[*].id", hasItem((int) id)));
        get(staff(), "/pericia/v1/agendamentos/unidade/2001?size=1000")
                .andExpect(jsonPath("$.data[*].id", not(hasItem((int) id))));
    }

    @Test
    void buscaPorUnidadeEPeriodo() throws Exception {
        // A period that starts and ends on the same day still matches that day's booking; the next
        // days do not.
        long id = agendamentoNovo(novoCpf());
        get(staff(), "/pericia/v1/agendamentos/unidade/1002/dataInicial/20-01-2031/dataFinal/20-01-2031?size=1000")
                .andExpect(status().isOk()).andExpect(jsonPath("$.data[*].id", hasItem((int) id)));
        get(staff(), "/pericia/v1/agendamentos/unidade/1002/dataInicial/21-01-2031/dataFinal/22-01-2031?size=1000")
                .andExpect(jsonPath("$.data[*].id", not(hasItem((int) id))));
    }

    /**
     * These four unidades come from the seeded data, not from any test; exactly four must exist.
     */
    @Test
    void listaUnidadesSemeadas() throws Exception {
        get(staff(), "/pericia/v1/unidades").andExpect(status().isOk())
                .andExpect(jsonPath("$.data[*].numeroAgencia", containsInAnyOrder(1001, 1002, 2001, 3001)))
                .andExpect(jsonPath("$.pagination.totalItems").value(4));
    }

    /**
     * Only unidades whose CEP range takes the given CEP are returned. The CEP is passed as a
     * number, so 1310200 has no leading zero. 1000000 falls in no range and gets an empty data
     * list with 200, not an error.
     */
    @Test
    void buscaUnidadesPertoDoCepSoNaFaixa() throws Exception {
        get(staff(), "/pericia/v1/unidades/70300123").andExpect(status().isOk())
                .andExpect(jsonPath("$.data[*].numeroAgencia", containsInAnyOrder(1001, 1002)));
        get(staff(), "/pericia/v1/unidades/1310200")
                .andExpect(jsonPath("$.data[*].numeroAgencia", containsInAnyOrder(2001)));
        get(staff(), "/pericia/v1/unidades/1000000").andExpect(status().isOk())
                .andExpect(jsonPath("$.data.length()").value(0));
    }

    /**
     * With size=1 and two matches there are 2 pages. From page 0 the next link is page 1, which is
     * also the last page, so next and last are equal. The sort parameter is kept and page and size
     * are put at the end.
     */
    @Test
    void paginacaoTrocaPageESizeEGuardaOsOutrosParametros() throws Exception {
        get(staff(), "/pericia/v1/unidades/70300123?size=1&sort=cep").andExpect(status().isOk())
                .andExpect(jsonPath("$.data[0].numeroAgencia").value(1001))
                .andExpect(jsonPath("$.pagination.totalPages").value(2))
                .andExpect(jsonPath("$.pagination.next").value("http://localhost/pericia/v1/unidades/70300123?sort=cep&page=1&size=1"))
                .andExpect(jsonPath("$.pagination.last").value("http://localhost/pericia/v1/unidades/70300123?sort=cep&page=1&size=1"));
        get(staff(), "/pericia/v1/unidades/70300123?size=1&page=1&sort=cep")
                .andExpect(jsonPath("$.data[0].numeroAgencia").value(1002))
                .andExpect(jsonPath("$.pagination.prev").value("http://localhost/pericia/v1/unidades/70300123?sort=cep&page=0&size=1"));
    }

    @Test
    void parametrosObrigatoriosEInexistentes() throws Exception {
        // A null cpfRequerente is written as JSON null and answers codigo 11.
        erro(agendar(null, 1002, "20/01/2031 10:00"), 11);
        // The CPF is new and no requerente was created for it, so the answer is codigo 14.
        erro(agendar(novoCpf(), 1002, "20/01/2031 10:00"), 14);
        String cpf = novoCpf();
        criarRequerente(cpf);
        // Unidade 9999 is not among the seeded ones, so the answer is codigo 15.
        erro(agendar(cpf, 9999, "20/01/2031 10:00"), 15);
    }

    @Test
    void edicaoComCpfDeOutroOuDeCanceladoERecancelamento() throws Exception {
        String cpf = novoCpf();
        long id = agendamentoNovo(cpf);
        String outro = novoCpf();
        criarRequerente(outro);
        // Editing a booking with the CPF of a different requerente answers codigo 18.
        erro(editar(id, outro, 1002), 18);
        cancelar(id).andExpect(status().isCreated());
        // Once cancelled, both editing and cancelling again answer codigo 19.
        erro(editar(id, cpf, 1002), 19);
        erro(cancelar(id), 19);
    }

    @Test
    void cidadaoLeSoOsProprios() throws Exception {
        String cpf = novoCpf();
        long id = agendamentoNovo(cpf);
        // A citizen token carries only the cpf claim, with no grupo and no roles.
        String cidadao = token(cpf, null, null);
        get(cidadao, "/pericia/v1/agendamentos/cpf/{cpf}", cpf).andExpect(status().isOk())
                .andExpect(jsonPath("$.data[0].id").value(id));
        get(cidadao, "/pericia/v1/agendamentos/cpf/{cpf}", novoCpf()).andExpect(status().isForbidden());
        String outro = novoCpf();
        criarRequerente(outro);
        // Another citizen cannot cancel this booking, while the owner can; the owner's cancel is
        // checked only for some 2xx status.
        cancelar(id, token(outro, null, null)).andExpect(status().isForbidden());
        cancelar(id, cidadao).andExpect(status().is2xxSuccessful())
                .andExpect(jsonPath("$.agendamentoAtivo").value(false));
    }
}
