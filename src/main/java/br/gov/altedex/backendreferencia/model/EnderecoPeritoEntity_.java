/*
 * Static JPA metamodel for EnderecoPeritoEntity that gives type-checked attribute handles and name
 * constants for building Criteria queries over address fields. Each handle's generic types mirror
 * the entity field, so a criteria predicate on cep or numeroLogradouro compares against Integer
 * values, not strings.
 */
package br.gov.altedex.backendreferencia.model;

import java.time.LocalDateTime;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EnderecoPeritoEntity.class)
public abstract class EnderecoPeritoEntity_ {

	/**
	 * The provider fills these at startup, and any Criteria query built earlier would get null
	 * handles. Keep the value types in step with the entity: if a field's Java type changes there,
	 * change it here too.
	 */
	public static volatile SingularAttribute<EnderecoPeritoEntity, String> uf;
	public static volatile SingularAttribute<EnderecoPeritoEntity, LocalDateTime> createdAt;
	public static volatile SingularAttribute<EnderecoPeritoEntity, String> telefone;
	public static volatile SingularAttribute<EnderecoPeritoEntity, String> logradouro;
	public static volatile SingularAttribute<EnderecoPeritoEntity, String> bairro;
	public static volatile SingularAttribute<EnderecoPeritoEntity, String> municipio;
	public static volatile SingularAttribute<EnderecoPeritoEntity, Long> id;
	public static volatile SingularAttribute<EnderecoPeritoEntity, String> tipoLogradouro;
	public static volatile SingularAttribute<EnderecoPeritoEntity, Integer> numeroLogradouro;
	public static volatile SingularAttribute<EnderecoPeritoEntity, Integer> cep;
	public static volatile SingularAttribute<EnderecoPeritoEntity, LocalDateTime> updatedAt;

	public static final String UF = "uf";
	public static final String CREATED_AT = "createdAt";
	public static final String TELEFONE = "telefone";
	public static final String LOGRADOURO = "logradouro";
	public static final String BAIRRO = "bairro";
	public static final String MUNICIPIO = "municipio";
	public static final String ID = "id";
	public static final String TIPO_LOGRADOURO = "tipoLogradouro";
	/**
	 * This is the Java property name numeroLogradouro, not the column NU_LOGRADOURO, so JPQL and
	 * Criteria paths must use it.
	 */
	public static final String NUMERO_LOGRADOURO = "numeroLogradouro";
	public static final String CEP = "cep";
	public static final String UPDATED_AT = "updatedAt";

}
