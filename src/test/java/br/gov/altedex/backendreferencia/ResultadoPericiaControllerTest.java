/*
 * Tests the exam flow. agendada books an agendamento and creates a perito whose token carries the
 * perito's CPF, grupo PERITO and the roles REGISTRAR_LAUDO and CONSULTAR_PERICIA. iniciar starts
 * the exam, and iniciada keeps the laudo, requerente, capacidade and nexo ids from that answer.
 * registrar saves the laudo with those ids. Tests then check the stored links, the lists and
 * filters, what finishing does, and the 400 codigo or 403 of each rule.
 */
package br.gov.altedex.backendreferencia;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.ResultActions;

class ResultadoPericiaControllerTest extends ApiTestSupport {

    /**
     * Used to read LAUDO_PERICIA directly, below the API.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /** A booked agendamento and a perito with his token, before the start. */
    private record Agendada(String cpf, long agendamento, long perito, String peritoToken) {}

    /** What the start answered: the ids the laudo is registered with. */
    private record Iniciada(Agendada agendada, long laudo, long requerentePericia, long capacidade, long nexo) {}

    private Agendada agendada() throws Exception {
        String cpf = novoCpf();
        long agendamento = agendamentoNovo(cpf);
        String cpfPerito = novoCpf();
        long perito = criarPerito(cpfPerito);
        // The perito's token carries the perito's own CPF, and the start checks the perito id in
        // the path against it.
        return new Agendada(cpf, agendamento, perito, token(cpfPerito, "PERITO", "REGISTRAR_LAUDO,CONSULTAR_PERICIA"));
    }

    private ResultActions iniciar(Agendada a, String cpf, long perito) throws Exception {
        // Always sent with the token of the perito in the Agendada. The CPF and perito id are
        // separate arguments so that rule tests can pass wrong ones.
        return call(post("/resultado-pericia/v1/iniciar-pericia/cpf-requerente/{cpf}/pericia/{id}/perito/{perito}",
                cpf, a.agendamento(), perito), a.peritoToken(), null);
    }

    private Iniciada iniciada() throws Exception {
        Agendada a = agendada();
        ResultActions r = iniciar(a, a.cpf(), a.perito()).andExpect(status().isCreated());
        // Every later save must send these exact ids, which the start created.
        return new Iniciada(a, id(r, "$.laudo.idLaudo"), id(r, "$.laudo.requerente.requerentePericiaId"),
                id(r, "$.laudo.capacidadeLaborativa.idCapacidadeLaborativa"), id(r, "$.laudo.nexoTecnico.idNexoTecnicoLaudoPericial"));
    }

    private ResultActions registrar(Iniciada p, String auth, long capacidade, boolean finalizado) throws Exception {
        // Uses the requerentePericia id from the start; the overload below lets a test send
        // another one.
        return registrar(p, auth, p.requerentePericia(), capacidade, finalizado);
    }

    private ResultActions registrar(Iniciada p, String auth, long requerentePericia, long capacidade, boolean finalizado)
            throws Exception {
        // The cpf is written unquoted, as a JSON number, matching the numeric requerente.cpf the
        // start returns.
        return call(put("/resultado-pericia/v1/salvar-pericia"), auth, """
                {"idLaudo":%d,"dataRealizacaoExamePericial":"20/01/2031","historicoClinico":"Lombalgia","isLaudoFinalizado":%b,
                 "requerente":{"requerentePericiaId":%d,"cpf":%s,"sintomas":"dor"},
                 "capacidadeLaborativa":{"idCapacidadeLaborativa":%d,"consideracoesMedicoPerito":"Apto"},
                 "nexoTecnico":{"idNexoTecnicoLaudoPericial":%d,"tipoNexoTecnico":"Sem nexo"}}"""
                .formatted(p.laudo(), finalizado, requerentePericia, p.agendada().cpf(), capacidade, p.nexo()));
    }

    private ResultActions resultado(String auth, long agendamento, String cpf) throws Exception {
        return get(auth, "/resultado-pericia/v1/pericia/{id}/cpf-requerente/{cpf}", agendamento, cpf);
    }

    @Test
    void iniciaPericia() throws Exception {
        Agendada a = agendada();
        // The start answers with the agendamento itself: its id, status EM ANDAMENTO, and an
        // unfinished laudo. The laudo's peritoResponsavel.matricula is the perito's id, and its
        // requerente.cpf is a number, hence Long.parseLong.
        iniciar(a, a.cpf(), a.perito()).andExpect(status().isCreated())
                .andExpect(jsonPath("$.id").value(a.agendamento()))
                .andExpect(jsonPath("$.status").value("EM ANDAMENTO"))
                .andExpect(jsonPath("$.laudo.isLaudoFinalizado").value(false))
                .andExpect(jsonPath("$.laudo.peritoResponsavel.matricula").value(a.perito()))
                .andExpect(jsonPath("$.laudo.requerente.cpf").value(Long.parseLong(a.cpf())));
    }

    @Test
    void registraLaudo() throws Exception {
        Iniciada p = iniciada();
        registrar(p, p.agendada().peritoToken(), p.capacidade(), false).andExpect(status().isOk())
                .andExpect(jsonPath("$.idLaudo").value(p.laudo()))
                .andExpect(jsonPath("$.historicoClinico").value("Lombalgia"))
                .andExpect(jsonPath("$.capacidadeLaborativa.consideracoesMedicoPerito").value("Apto"))
                .andExpect(jsonPath("$.nexoTecnico.tipoNexoTecnico").value("Sem nexo"))
                .andExpect(jsonPath("$.requerente.sintomas").value("dor"));
        // Checks in the table that the save kept the laudo linked to the same requerente, perito,
        // capacidade and nexo rows the start created, which the JSON answer alone would not show.
        assertEquals(Map.of("REQUERENTE_PERICIA_ID", p.requerentePericia(), "MEDICO_PERITO_ID", p.agendada().perito(),
                "CAPAC_LAB_PERICIADO_ID", p.capacidade(), "NEXO_TECNICO_LAUDO_ID", p.nexo()), jdbc.queryForMap(
                "SELECT REQUERENTE_PERICIA_ID, MEDICO_PERITO_ID, CAPAC_LAB_PERICIADO_ID, NEXO_TECNICO_LAUDO_ID"
                        + " FROM LAUDO_PERICIA WHERE LAUDO_PERICIA_ID = ?", p.laudo()));
    }

    @Test
    void consultaUmResultado() throws Exception {
        Iniciada p = iniciada();
        // The requerente's own citizen token, with only the cpf claim, may read its result.
        resultado(token(p.agendada().cpf(), null, null), p.agendada().agendamento(), p.agendada().cpf())
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.laudo.idLaudo").value(p.laudo()))
                .andExpect(jsonPath("$.status").value("EM ANDAMENTO"));
    }

    @Test
    void listaResultadosDoRequerente() throws Exception {
        Iniciada p = iniciada();
        get(staff(), "/resultado-pericia/v1/pericias/cpf-requerente/{cpf}", p.agendada().cpf()).andExpect(status().isOk())
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].laudo.idLaudo").value(p.laudo()));
    }

    @Test
    void listaPericiasComLaudoEPorFinalizado() throws Exception {
        Iniciada p = iniciada();
        // The agendamento id is compared as an int because JsonPath reads small JSON numbers as
        // Integer.
        int id = (int) p.agendada().agendamento();
        get(staff(), "/resultado-pericia/v1/consultar-pericias/resultados?size=1000").andExpect(status().isOk())
                .andExpect(jsonPath("$.data[*].id", hasItem(id)));
        get(staff(), "/resultado-pericia/v1/consultar-pericias/resultados?laudoFinalizado=false&size=1000")
                .andExpect(jsonPath("$.data[*].id", hasItem(id)));
        get(staff(), "/resultado-pericia/v1/consultar-pericias/resultados?laudoFinalizado=true&size=1000")
                .andExpect(jsonPath("$.data[*].id", not(hasItem(id))));
    }

    @Test
    void listaPericiasDoPeritoEPorFinalizado() throws Exception {
        Iniciada p = iniciada();
        String url = "/resultado-pericia/v1/consultar-pericias/resultados/perito/{id}";
        get(p.agendada().peritoToken(), url, p.agendada().perito()).andExpect(status().isOk())
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].id").value(p.agendada().agendamento()));
        get(staff(), url + "?laudoFinalizado=false", p.agendada().perito()).andExpect(jsonPath("$.data.length()").value(1));
        get(staff(), url + "?laudoFinalizado=true", p.agendada().perito()).andExpect(jsonPath("$.data.length()").value(0));
    }

    @Test
    void finalizarConcluiAPericiaEDepoisNadaMuda() throws Exception {
        Iniciada p = iniciada();
        // Saving with isLaudoFinalizado true closes the agendamento: status CONCLUIDO and
        // agendamentoAtivo false.
        registrar(p, p.agendada().peritoToken(), p.capacidade(), true).andExpect(status().isOk())
                .andExpect(jsonPath("$.isLaudoFinalizado").value(true));
        resultado(staff(), p.agendada().agendamento(), p.agendada().cpf())
                .andExpect(jsonPath("$.status").value("CONCLUIDO"))
                .andExpect(jsonPath("$.agendamentoAtivo").value(false));
        // After finishing, any further save answers codigo 27.
        erro(registrar(p, p.agendada().peritoToken(), p.capacidade(), false), 27);
    }

    @Test
    void regrasDoInicio() throws Exception {
        Agendada a = agendada();
        // A CPF other than the one booked answers codigo 21.
        erro(iniciar(a, novoCpf(), a.perito()), 21);
        Agendada outra = agendada();
        // Passing another perito's id with this perito's token answers 403.
        iniciar(a, a.cpf(), outra.perito()).andExpect(status().isForbidden());
        iniciar(a, a.cpf(), a.perito()).andExpect(status().isCreated());
        // Starting the same agendamento a second time answers codigo 25.
        erro(iniciar(a, a.cpf(), a.perito()), 25);
        call(patch("/perito/v1/{id}", outra.perito()), staff(), null).andExpect(status().isOk());
        // Once that perito is deactivated, it cannot start its own agendamento, and the answer is
        // codigo 35.
        erro(iniciar(outra, outra.cpf(), outra.perito()), 35);
    }

    @Test
    void regrasDoRegistro() throws Exception {
        Iniciada p = iniciada();
        Iniciada outra = iniciada();
        // A different perito's token on this laudo answers codigo 38.
        erro(registrar(p, outra.agendada().peritoToken(), p.capacidade(), false), 38);
        // Sending another laudo's capacidade id answers codigo 28.
        erro(registrar(p, p.agendada().peritoToken(), outra.capacidade(), false), 28);
        // Sending another laudo's requerentePericia id answers codigo 30.
        erro(registrar(p, p.agendada().peritoToken(), outra.requerentePericia(), p.capacidade(), false), 30);
        // A body that has the right ids but none of the other fields answers codigo 11.
        erro(call(put("/resultado-pericia/v1/salvar-pericia"), p.agendada().peritoToken(), """
                {"idLaudo":%d,"requerente":{"requerentePericiaId":%d},"capacidadeLaborativa":{"idCapacidadeLaborativa":%d}}"""
                .formatted(p.laudo(), p.requerentePericia(), p.capacidade())), 11);
    }

    @Test
    void resultadoDePericiaNaoIniciadaResponde26() throws Exception {
        Agendada a = agendada();
        // Asking for the result of an agendamento that was never started answers codigo 26.
        erro(resultado(staff(), a.agendamento(), a.cpf()), 26);
    }

    @Test
    void cidadaoLeSoOsPropriosResultados() throws Exception {
        Iniciada p = iniciada();
        String outroCidadao = token(novoCpf(), null, null);
        // A citizen with a different CPF gets 403 on both the single result and the list, while
        // the owner's token sees its one result.
        resultado(outroCidadao, p.agendada().agendamento(), p.agendada().cpf()).andExpect(status().isForbidden());
        get(outroCidadao, "/resultado-pericia/v1/pericias/cpf-requerente/{cpf}", p.agendada().cpf())
                .andExpect(status().isForbidden());
        get(token(p.agendada().cpf(), null, null), "/resultado-pericia/v1/pericias/cpf-requerente/{cpf}", p.agendada().cpf())
                .andExpect(status().isOk()).andExpect(jsonPath("$.data.length()").value(1));
    }
}
