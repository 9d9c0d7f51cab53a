package br.gov.altedex.backendreferencia.validator;

import java.util.Objects;

public class CepValidator {
    public static boolean isValid(Integer cep){
        // A CEP is valid when present and above 1000000, at most 99999999.
        return Objects.nonNull(cep) && cep > 1000000 && cep <= 99999999;
    }
}
