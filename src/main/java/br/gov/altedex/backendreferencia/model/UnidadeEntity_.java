/*
 * Lists UnidadeEntity's persisted attributes for type-checked JPA Criteria queries. Each static
 * SingularAttribute, set by the JPA provider at persistence-unit startup, is paired with a String
 * constant holding the same name.
 */
package br.gov.altedex.backendreferencia.model;

import java.time.LocalDateTime;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(UnidadeEntity.class)
public abstract class UnidadeEntity_ {

	/**
	 * Attribute names are the Java field names, not column names such as NM_AGENCIA, so queries
	 * refer to nomeAgencia. numeroAgencia and cep compare against Integer values.
	 */
	public static volatile SingularAttribute<UnidadeEntity, String> municipioAgencia;
	public static volatile SingularAttribute<UnidadeEntity, LocalDateTime> createdAt;
	public static volatile SingularAttribute<UnidadeEntity, String> nomeAgencia;
	public static volatile SingularAttribute<UnidadeEntity, String> ufAgencia;
	public static volatile SingularAttribute<UnidadeEntity, String> enderecoAgencia;
	public static volatile SingularAttribute<UnidadeEntity, Long> id;
	public static volatile SingularAttribute<UnidadeEntity, Integer> numeroAgencia;
	public static volatile SingularAttribute<UnidadeEntity, Integer> cep;
	public static volatile SingularAttribute<UnidadeEntity, LocalDateTime> updatedAt;

	/**
	 * These strings must stay equal to UnidadeEntity's field names; a mismatch only surfaces when
	 * a name-based lookup runs.
	 */
	public static final String MUNICIPIO_AGENCIA = "municipioAgencia";
	public static final String CREATED_AT = "createdAt";
	public static final String NOME_AGENCIA = "nomeAgencia";
	public static final String UF_AGENCIA = "ufAgencia";
	public static final String ENDERECO_AGENCIA = "enderecoAgencia";
	public static final String ID = "id";
	public static final String NUMERO_AGENCIA = "numeroAgencia";
	public static final String CEP = "cep";
	public static final String UPDATED_AT = "updatedAt";

}
