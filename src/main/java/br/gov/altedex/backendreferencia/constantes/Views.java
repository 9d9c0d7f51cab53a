package br.gov.altedex.backendreferencia.constantes;

// Views utilizadas com a anotação @JsonView para retornar diferentes customizações de dados do JSON.
public class Views {

    public static interface RequerenteBasicView {
    }

    public static interface RequerenteAgendamentoView extends RequerenteBasicView {
    }

    public static interface Page {
    }

    public static interface Agendamento extends Page {
    }
    
    public static interface AgendamentoUnidade extends Agendamento, UnidadeAgendamento {
    }

    public static interface UnidadeAgendamento {
    }

    public static interface UnidadeAgendamentoComDataHorario extends UnidadeAgendamento {
    }
}
