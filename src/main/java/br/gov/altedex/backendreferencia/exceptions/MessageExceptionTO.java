package br.gov.altedex.backendreferencia.exceptions;

import java.io.Serializable;

import lombok.Data;

/**
 * Body of every 400 answer: the ErroEnum code and description that ValidationException carries.
 */
@Data
public class MessageExceptionTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private int codigo;

    private String descricao;

}
