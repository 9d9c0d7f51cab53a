/*
 * Collects whichever of the four search parameters are non-null into a map keyed by parameter
 * name. It throws ParametrosInvalidosException when every parameter is null.
 */
package br.gov.altedex.backendreferencia.model.validators;

import br.gov.altedex.backendreferencia.exceptions.ParametrosInvalidosException;

import java.util.HashMap;
import java.util.Map;

public class UrlParametrosValidator {

  public Map<String, String> validarParametros(
      String nome, String numeroCRM, String uf, String municipio)
      throws ParametrosInvalidosException {

    Map<String, String> filtros = new HashMap<>();

    if (nome != null) {
      filtros.put("nome", nome);
    }

    if (numeroCRM != null) {
      filtros.put("numeroCRM", numeroCRM);
    }

    if (uf != null) {
      filtros.put("uf", uf);
    }

    if (municipio != null) {
      filtros.put("municipio", municipio);
    }

    // Only null counts as missing, so a blank string is still stored and passes this check as a
    // filter.
    if (filtros.size() == 0) {
      throw new ParametrosInvalidosException("Deve ser informado ao menos um filtro.");
    }

    return filtros;
  }
}
