package br.gov.altedex.backendreferencia.validator;

import java.util.Objects;

public class CepValidator {
    public static boolean isValid(Integer cep){
        // Returns true for null or out-of-range values: 1000000 gives true, 1000001 gives false.
        return Objects.isNull(cep) || cep <= 1000000 || cep > 99999999;
    }
}
