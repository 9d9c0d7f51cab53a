/*
 * Static JPA metamodel for the perito entity. The persistence provider fills each public static
 * attribute when the persistence unit starts. Criteria queries then use these attributes to name
 * entity fields with type checking, for example root.get(PeritoEntity_.isPeritoAtivo). The string
 * constants repeat the same attribute names for APIs that take a path as text.
 */
package br.gov.altedex.backendreferencia.model;

import java.sql.Date;
import java.time.LocalDateTime;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Abstract, so it cannot be instantiated; it only carries static members bound to the entity class
 * named in the annotation.
 */
@StaticMetamodel(PeritoEntity.class)
public abstract class PeritoEntity_ {

	/**
	 * Each attribute is null until the provider assigns it, and volatile so that all threads see
	 * the assigned value. A query built before initialization fails with a NullPointerException.
	 */
	public static volatile SingularAttribute<PeritoEntity, EnderecoPeritoEntity> endereco;
	public static volatile SingularAttribute<PeritoEntity, Boolean> isPeritoAtivo;
	public static volatile SingularAttribute<PeritoEntity, String> numeroCRM;
	public static volatile SingularAttribute<PeritoEntity, String> nome;
	public static volatile SingularAttribute<PeritoEntity, String> rgMae;
	public static volatile SingularAttribute<PeritoEntity, String> estadoCivil;
	public static volatile SingularAttribute<PeritoEntity, String> rgPerito;
	public static volatile SingularAttribute<PeritoEntity, LocalDateTime> createdAt;
	/**
	 * Collection fields use SetAttribute to match the Set type on the entity, so a join on them
	 * yields the element entity type.
	 */
	public static volatile SetAttribute<PeritoEntity, DocumentoEntity> documentos;
	public static volatile SingularAttribute<PeritoEntity, Date> dtNascimentoMae;
	public static volatile SingularAttribute<PeritoEntity, String> genero;
	public static volatile SingularAttribute<PeritoEntity, String> cpf;
	public static volatile SetAttribute<PeritoEntity, ResultadoPericiaEntity> resultadosPericia;
	public static volatile SingularAttribute<PeritoEntity, String> resumoProfissional;
	public static volatile SingularAttribute<PeritoEntity, Long> id;
	public static volatile SingularAttribute<PeritoEntity, Date> dtNascimento;
	public static volatile SingularAttribute<PeritoEntity, String> nomeMae;
	public static volatile SingularAttribute<PeritoEntity, LocalDateTime> updatedAt;

	public static final String ENDERECO = "endereco";
	public static final String IS_PERITO_ATIVO = "isPeritoAtivo";
	/**
	 * Each constant must match the entity field name exactly; numeroCRM is split at its case
	 * changes into NUMERO_CR_M.
	 */
	public static final String NUMERO_CR_M = "numeroCRM";
	public static final String NOME = "nome";
	public static final String RG_MAE = "rgMae";
	public static final String ESTADO_CIVIL = "estadoCivil";
	public static final String RG_PERITO = "rgPerito";
	public static final String CREATED_AT = "createdAt";
	public static final String DOCUMENTOS = "documentos";
	public static final String DT_NASCIMENTO_MAE = "dtNascimentoMae";
	public static final String GENERO = "genero";
	public static final String CPF = "cpf";
	public static final String RESULTADOS_PERICIA = "resultadosPericia";
	public static final String RESUMO_PROFISSIONAL = "resumoProfissional";
	public static final String ID = "id";
	public static final String DT_NASCIMENTO = "dtNascimento";
	public static final String NOME_MAE = "nomeMae";
	public static final String UPDATED_AT = "updatedAt";

}
