/*
 * Describes LaudoPericialEntity's persistent attributes for the JPA Criteria API, so queries can
 * name fields with checked types instead of raw strings. At startup the persistence provider fills
 * in the static SingularAttribute fields. The string constants hold the same attribute names for
 * APIs that take property paths as text.
 */
package br.gov.altedex.backendreferencia.model;

import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LaudoPericialEntity.class)
public abstract class LaudoPericialEntity_ {

	/**
	 * These fields stay null until the persistence unit has started, and volatile lets every
	 * thread see the values once they are set.
	 */
	public static volatile SingularAttribute<LaudoPericialEntity, LocalDateTime> createdAt;
	public static volatile SingularAttribute<LaudoPericialEntity, LocalDate> dataRealizacaoExamePericial;
	public static volatile SingularAttribute<LaudoPericialEntity, String> historicoClinico;
	public static volatile SingularAttribute<LaudoPericialEntity, Boolean> isLaudoFinalizado;
	public static volatile SingularAttribute<LaudoPericialEntity, Long> id;
	public static volatile SingularAttribute<LaudoPericialEntity, NexoTecnicoLaudoPericialEntity> nexoTecnico;
	public static volatile SingularAttribute<LaudoPericialEntity, PeritoEntity> peritoResponsavel;
	public static volatile SingularAttribute<LaudoPericialEntity, RequerentePericiaEntity> requerente;
	public static volatile SingularAttribute<LaudoPericialEntity, CapacidadeLaborativaEntity> capacidadeLaborativa;
	public static volatile SingularAttribute<LaudoPericialEntity, LocalDateTime> updatedAt;

	/**
	 * Each constant must match the entity's field name exactly, or string-based paths fail at
	 * query time.
	 */
	public static final String CREATED_AT = "createdAt";
	public static final String DATA_REALIZACAO_EXAME_PERICIAL = "dataRealizacaoExamePericial";
	public static final String HISTORICO_CLINICO = "historicoClinico";
	public static final String IS_LAUDO_FINALIZADO = "isLaudoFinalizado";
	public static final String ID = "id";
	public static final String NEXO_TECNICO = "nexoTecnico";
	public static final String PERITO_RESPONSAVEL = "peritoResponsavel";
	public static final String REQUERENTE = "requerente";
	public static final String CAPACIDADE_LABORATIVA = "capacidadeLaborativa";
	public static final String UPDATED_AT = "updatedAt";

}
