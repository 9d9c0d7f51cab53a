/*
 * Maps marital-status labels to numeric codes and back. Lookup by label returns null on blank or
 * unknown input, while lookup by code throws on an unknown code.
 */
package br.gov.altedex.backendreferencia.constantes;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public enum EstadoCivil {
    SOLTEIRO("Solteiro(a)", 0),
    CASADO("Casado(a)", 1),
    VIUVO("Viuvo(a)", 2),
    DIVORCIADO("Divorciado(a)",3);

    private String estadoCivil;
    private Integer codigoEstadoCivil;

    EstadoCivil(String estadoCivil, Integer codigoEstadoCivil) {
        this.estadoCivil = estadoCivil;
        this.codigoEstadoCivil = codigoEstadoCivil;
    }

    public Integer getCodigoEstadoCivil() {
        return codigoEstadoCivil;
    }

    /**
     * Exact, case-sensitive match on the label: "Casado(a)" gives 1, while "casado(a)" or "Casado"
     * gives null.
     */
    public static Integer findCodigoEstadoCivil(String estado) {
        if (StringUtils.isBlank(estado)) {
            return null;
        }
        Integer codigoRetorno = null;
        for(EstadoCivil estadoCivil : EstadoCivil.values()) {
            if(estado.equals(estadoCivil.getEstadoCivil()))
               codigoRetorno = estadoCivil.getCodigoEstadoCivil();
        }
        return codigoRetorno;
    }

    public String getEstadoCivil() {
        return this.estadoCivil;
    }

    /**
     * Changes the label on the shared enum constant, so later lookups in both directions see the
     * new text.
     */
    public void setEstadoCivil(String estadoCivil) {
        this.estadoCivil = estadoCivil;
    }

    /**
     * findFirst().get() throws NoSuchElementException when no constant has the code; 2 gives
     * "Viuvo(a)".
     */
    public static String findByCodigoEstadoCivil(Integer estado) {
        if (estado == null) {
            return null;
        }
        return Arrays.asList(EstadoCivil.values())
                .stream()
                .filter(
                        g -> g.getCodigoEstadoCivil().equals(estado)
                )
                .findFirst()
                .get()
                .estadoCivil;
        }
}
