/*
 * Catalogue of application errors, each pairing a numeric codigo with a Portuguese descricao meant
 * for the client. A constant is passed to the ValidationException constructor, which copies both
 * values into the MessageExceptionTO that ControllerExceptionHandler returns as a 400 body. The
 * numbers and texts here are therefore what API consumers see.
 */
package br.gov.altedex.backendreferencia.exceptions;

public enum ErroEnum {

    /**
     * General retrieval, parameter and storage failures, plus lookups by CPF, unit number, CEP and
     * date, codes 10 to 17; RequerenteController uses 10, 11 and 12.
     */
    ERRO_OBETENCAO_INFORMACAO(10, "Erro na obtenção da informação"),
    ERRO_PAMETROS_OBRIGATORIOS(11, "Erro nos parâmetros informados"),
    ERRO_ARMAZENAMENTO_INFORMACOES(12, "Erro no Armazenamento da Informação"),
    ERRO_NAO_ENCONTRADO_REGISTRO_PARA_DADOS_INFORMADOS(13, "Erro nas informações passadas, não sendo possível encontrar nenhum registro para os dados passados"),
    ERRO_REQUERENTE_NAO_ENCONTRADO(14, "Erro na Identificação do Requerente Utilizando o CPF Passado"),
    ERRO_UNIDADE_NAO_ENCONTRADA(15, "Erro na Identificação da Unidade Utilizando o Número da Unidade Passado"),
    ERRO_CEP_BUSCADO_INVALIDO(16, "O CEP informado não pode ser nulo ou menor que zero."),
    ERRO_FORMATO_DATA_PASSADO(17, "A data passada não deve ser nula ou no futuro, devendo ser passada no formato dd-MM-yyyy."),

    /**
     * Errors for editing a perícia appointment that does not exist, belongs to another user or is
     * no longer active.
     */
    ERRO_AGENDAMENTO_INVALIDO_OU_NAO_PERTENCE_AO_USUARIO(18, "Não foi possível atualizar o agendamento da perícia, pois não existe ou não pertence ao usuário."),
    ERRO_NAO_EH_POSSIVEL_EDITAR_AGENDAMENTO_NAO_ATIVO(19, "Não é possível editar os dados de um agendamento de perícia cancelado."),

    /**
     * Perícia lifecycle errors: the perícia is inactive, missing or not tied to the given CPF,
     * cannot be started, is already running or is already finished, plus a perito the given ID
     * does not identify.
     */
    ERRO_PERICIA_NAO_ATIVA(19, "O agendamento da Pericia indicada já foi finalizado, não existe ou encontra-se no estado cancelado."),
    ERRO_PERICIA_NAO_EXISTE(20, "O agendamento da Pericia consultado não existe."),
    ERRO_PERICIA_NAO_EXISTE_OU_NÃO_PERTENCE_AO_CPF(21, "A Pericia não existe ou não pertence ao CPF passado."),
    ERRO_PERICIA_EM_ESTADO_NAO_INICIAVEL(22, "Não é possível dá inicio a uma Perícia utilizando um agendamento não ativo ou com o status diferente de 'AGENDADO'"),
    ERRO_PERITO_NAO_IDENTIFICADO(24, "Perito não identificado utilizando o ID informado."),
    ERRO_PERICIA_EM_ANDAMENTO(25, "A Pericia agendada já está em andamento."),
    ERRO_PERICIA_NAO_EXITE(26, "Resultado da pericia não encontrado utilizando o ID passado ou Não Iniciada."),
    ERRO_PERICIA_JA_FINALIZADA(27, "A pericia já foi finalizada e não é possível realizar alterações."),

    /**
     * Link checks between a perícia, its laudo and the capacidade laborativa, nexo técnico and
     * requerente records attached to it.
     */
    ERRO_CAPACIDADE_LABORATIVA_NAO_PERTENCE_PERICIA(28, "O ID da Capacidade Laborativa não pertence ao Laudo da Pericia."),
    ERRO_NEXO_LABORATIVA_NAO_PERTENCE_PERICIA(29, "O ID do Nexo Tecnico não pertence ao Laudo da Pericia."),
    ERRO_REQUERENTE_NAO_PERTENCE_PERICIA(30, "O Requerente informado não contém vinculo com a Pericia."),
    ERRO_LAUDO_NAO_PERTENCE_PERICIA(31, "O ID do Laudo não pertence a Pericia."),

    /**
     * Not-found and perito-state errors; the last one limits recording a perícia to the perito who
     * started it.
     */
    ERRO_CAPACIDADE_LABORATIVA_NAO_ENCONTRADA(32, "Não foi encontrado nenhum registro com o ID da Capacidade Laborativa informado."),
    ERRO_NEXO_TECNICO_NAO_ENCONTRADO(33, "Não foi encontrado nenhum registro com o ID do Nexo Tecnico informado."),
    ERRO_REQUERENTE_PERICIA_NAO_ENCONTRADO(34, "Não foi encontrado nenhum registro com o ID do Requerente Pericia informado."),
    ERRO_PERITO_INATIVO_NAO_REALIZA_LAUDO(35, "O Perito informado não pode realizar perícias e gerar laudo, pois encontra-se inativado"),
    ERRO_PERITO_NAO_IDENTIFICADO_CPF(36, "Perito não identificado utilizando o CPF informado."),
    ERRO_PERITO_DADOS_CADASTRO_INCOMPLETO_NO_SERVIDOR_AUTENTICACAO(37, "O Perito não possui 'cpf' informado no servidor de autenticação."),
    ERRO_REGISTRO_PERICIA_DEVE_SER_REALIZADO_PELO_PERITO_QUE_INICIOU(38, "O registro da Pericia só pode ser realizado pelo perito que iniciou o processo.");

    /**
     * Assigned only by the constructor and read only through the getters, so each constant's
     * values stay fixed.
     */
    private int codigo;
    private String descricao;

    ErroEnum(final int codigo, final String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public int getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

}
