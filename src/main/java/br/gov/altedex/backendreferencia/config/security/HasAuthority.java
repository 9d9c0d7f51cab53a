/*
 * SpEL expressions for method security, kept as constants so annotations can reference them; each
 * grants access by role, by matching the caller's cpf claim against a method argument, or through
 * the checkPermission bean.
 */
package br.gov.altedex.backendreferencia.config.security;

public class HasAuthority {

    public static final String MANTER_AGENDAMENTO_PERICIA = "hasRole('MANTER_AGENDAMENTO_PERICIA') " +
            "or #agendamento.cpfRequerente == authentication.principal.claims['cpf']";

    public static final String CONSULTAR_AGENDAMENTO_PERICIA_POR_CPF = "hasRole('MANTER_AGENDAMENTO_PERICIA') " +
            "or #cpf == authentication.principal.claims['cpf']";

    public static final String CONSULTAR_AGENDAMENTOS_PERICIA = "hasRole('MANTER_AGENDAMENTO_PERICIA') " +
            "or hasRole('CONSULTAR_PERICIA')";

    /**
     * Needs CONSULTAR_PERICIA plus membership in the INSS or PERITO group; the role alone is not
     * enough.
     */
    public static final String CONSULTAR_RESULTADOS_PERICIA = "hasRole('CONSULTAR_PERICIA') " +
            "and (@checkPermission.pertenceAoGrupo('INSS') or @checkPermission.pertenceAoGrupo('PERITO'))";

    public static final String CONSULTAR_RESULTADO_PERICIA_REQUERENTE = "(hasRole('CONSULTAR_PERICIA')" +
            " and @checkPermission.pertenceAoGrupo('INSS')) " +
            "or (hasRole('CONSULTAR_PERICIA') and @checkPermission.pertenceAoGrupo('PERITO')) or #cpf == authentication.principal.claims['cpf']";

    /**
     * All three conditions must hold: the role, #idPerito belonging to the perito with the
     * caller's CPF, and the PERITO group.
     */
    public static final String INICIAR_PERICIA = "hasRole('REGISTRAR_LAUDO') " +
            "and @checkPermission.checarIdPertenceAoPerito(#idPerito,authentication.principal.claims['cpf']) " +
            "and @checkPermission.pertenceAoGrupo('PERITO')";

    public static final String REGISTRAR_RESULTADO_PERICIA = "hasRole('REGISTRAR_LAUDO')";

    public static final String MANTER_PERITO = "hasRole('MANTER_PERITO')";
}
