package br.gov.altedex.backendreferencia.constantes;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 * Maps gender names to one-letter codes and codes back to display names.
 */
public enum Genero {
    MASCULINO("Masculino","M"),
    FEMININO("Feminino","F"),
    OUTRO("Outro","O");

    private String genero;
    private String sigla;

    Genero(String genero, String sigla) {
        this.genero = genero;
        this.sigla = sigla;
    }

    public String getSigla() {
        return sigla;
    }

    /**
     * Matches the upper-cased input against constant names, not display labels: "feminino" becomes
     * "FEMININO" and returns "F"; blank or unknown input returns null.
     */
    public static String findSiglaGenero(String gen) {

        if (StringUtils.isBlank(gen)) {
            return null;
        }

        return Arrays.asList(Genero.values())
                .stream()
                .filter(
                        g -> g.name().equals(gen.toUpperCase())
                )
                .findFirst()
                .map(Genero::getSigla)
                .orElse(null);
    }

    /**
     * Case-sensitive code match: "M" gives "Masculino", "m" gives null; being non-static, it needs
     * a Genero instance to call.
     */
    public String findGeneroBySigla(String sigla) {

        if (StringUtils.isBlank(sigla)) {
            return null;
        }

        return Arrays.asList(Genero.values())
                .stream()
                .filter(
                        g -> g.getSigla().equals(sigla)
                )
                .findFirst()
                .map(g -> g.genero)
                .orElse(null);
    }

}
