/*
 * Parses address numbers and CEP postal codes into Integers.
 */
package br.gov.altedex.backendreferencia.utils;

public class EnderecoUtils {
     public static Integer convertStringToInteger(String number){
        return Integer.parseInt(number);
    }

    public static Integer convertCepStringToInteger(String cepString){
        // Only hyphens are removed, and any leading zero is lost, so "01310-100" becomes 1310100.
        return Integer.parseInt(cepString.replace("-", ""));
     }
}
