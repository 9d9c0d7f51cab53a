/*
 * Provides the JPA static metamodel for NexoTecnicoLaudoPericialEntity. Criteria queries use it to
 * build type-checked paths to the entity's seven attributes instead of raw strings. The string
 * constants name the same attributes for APIs that take names.
 */
package br.gov.altedex.backendreferencia.model;

import java.time.LocalDateTime;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NexoTecnicoLaudoPericialEntity.class)
public abstract class NexoTecnicoLaudoPericialEntity_ {

	/**
	 * The persistence provider assigns these static fields when it initialises the metamodel, so
	 * they are null before then.
	 */
	public static volatile SingularAttribute<NexoTecnicoLaudoPericialEntity, String> tipoNexoTecnico;
	public static volatile SingularAttribute<NexoTecnicoLaudoPericialEntity, LocalDateTime> createdAt;
	public static volatile SingularAttribute<NexoTecnicoLaudoPericialEntity, Long> idNexoTecnicoLaudoPericial;
	public static volatile SingularAttribute<NexoTecnicoLaudoPericialEntity, String> avaliacaoDoenca;
	public static volatile SingularAttribute<NexoTecnicoLaudoPericialEntity, String> fatoresRiscoOuAgentesPatogenicos;
	public static volatile SingularAttribute<NexoTecnicoLaudoPericialEntity, String> fundamentacaoTecnica;
	public static volatile SingularAttribute<NexoTecnicoLaudoPericialEntity, LocalDateTime> updatedAt;

	/**
	 * Each value must equal an entity field name, so renaming a field means updating its constant.
	 */
	public static final String TIPO_NEXO_TECNICO = "tipoNexoTecnico";
	public static final String CREATED_AT = "createdAt";
	public static final String ID_NEXO_TECNICO_LAUDO_PERICIAL = "idNexoTecnicoLaudoPericial";
	public static final String AVALIACAO_DOENCA = "avaliacaoDoenca";
	public static final String FATORES_RISCO_OU_AGENTES_PATOGENICOS = "fatoresRiscoOuAgentesPatogenicos";
	public static final String FUNDAMENTACAO_TECNICA = "fundamentacaoTecnica";
	public static final String UPDATED_AT = "updatedAt";

}
