/*
 * Appointment statuses, each pairing a numeric code with display text.
 */
package br.gov.altedex.backendreferencia.constantes;

import java.util.Arrays;

public enum StatusAgendamentoPericia {
    AGENDADO(0,"AGENDADO"),
    EM_ANDAMENTO(1,"EM ANDAMENTO"),
    CONCLUIDO(2,"CONCLUIDO"),
    CANCELADO(3,"CANCELADO");

    private Integer codigo;
    private String status;

    StatusAgendamentoPericia(Integer codigo, String status){
        this.codigo = codigo;
        this.status = status;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Boxes the int to compare with each Integer code; 1 returns "EM ANDAMENTO", and a code
     * outside 0 to 3 throws NoSuchElementException from get().
     */
    public static String getStatus(int codigo) {
        return Arrays.asList(StatusAgendamentoPericia.values())
                .stream()
                .filter(
                        stat -> stat.getCodigo().equals(codigo)
                )
                .findFirst()
                .get()
                .getStatus();
    }
}
