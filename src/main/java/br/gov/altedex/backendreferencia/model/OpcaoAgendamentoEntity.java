/*
 * Declares an empty public class with no fields, methods or annotations.
 */
package br.gov.altedex.backendreferencia.model;

public class OpcaoAgendamentoEntity {
}
