/*
 * Holds group-name strings as private constants, visible only inside this class.
 */
package br.gov.altedex.backendreferencia.constantes;

public class GrupoAuthorities {

    private static final String GRUPO_CIDADAO = "CIDADAO";

    private static final String GRUPO_INSS = "CIDADAO";

    private static final String GRUPO_PERITO = "PERITO";

}
