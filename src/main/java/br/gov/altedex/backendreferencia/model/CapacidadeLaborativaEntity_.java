/*
 * Static JPA metamodel for CapacidadeLaborativaEntity. It gives criteria queries typed references
 * to each persistent attribute and string constants for name-based lookups. The typed fields and
 * the constants list the same ten attributes in the same order.
 */
package br.gov.altedex.backendreferencia.model;

import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CapacidadeLaborativaEntity.class)
public abstract class CapacidadeLaborativaEntity_ {

	/**
	 * The persistence provider assigns these fields when the persistence unit starts, and they are
	 * null before that. Their generic types must match the entity's Java field types, so a type
	 * change in the entity has to be repeated here.
	 */
	public static volatile SingularAttribute<CapacidadeLaborativaEntity, LocalDateTime> createdAt;
	public static volatile SingularAttribute<CapacidadeLaborativaEntity, String> consideracoesMedicoPerito;
	public static volatile SingularAttribute<CapacidadeLaborativaEntity, Long> idCapacidadeLaborativa;
	public static volatile SingularAttribute<CapacidadeLaborativaEntity, String> justificativaDataInicioIncapacidade;
	public static volatile SingularAttribute<CapacidadeLaborativaEntity, String> justificativaDataInicioDoenca;
	public static volatile SingularAttribute<CapacidadeLaborativaEntity, LocalDate> dataCessacaoBenef;
	public static volatile SingularAttribute<CapacidadeLaborativaEntity, LocalDate> dataInicioDoenca;
	public static volatile SingularAttribute<CapacidadeLaborativaEntity, LocalDate> dataInicioIncapacidade;
	public static volatile SingularAttribute<CapacidadeLaborativaEntity, Boolean> indicacaoPericiaPresencial;
	public static volatile SingularAttribute<CapacidadeLaborativaEntity, LocalDateTime> updatedAt;

	/**
	 * Each constant must equal the entity's field name exactly, because string paths such as
	 * root.get("dataInicioDoenca") resolve by attribute name and fail at query time on a mismatch.
	 */
	public static final String CREATED_AT = "createdAt";
	public static final String CONSIDERACOES_MEDICO_PERITO = "consideracoesMedicoPerito";
	public static final String ID_CAPACIDADE_LABORATIVA = "idCapacidadeLaborativa";
	public static final String JUSTIFICATIVA_DATA_INICIO_INCAPACIDADE = "justificativaDataInicioIncapacidade";
	public static final String JUSTIFICATIVA_DATA_INICIO_DOENCA = "justificativaDataInicioDoenca";
	public static final String DATA_CESSACAO_BENEF = "dataCessacaoBenef";
	public static final String DATA_INICIO_DOENCA = "dataInicioDoenca";
	public static final String DATA_INICIO_INCAPACIDADE = "dataInicioIncapacidade";
	public static final String INDICACAO_PERICIA_PRESENCIAL = "indicacaoPericiaPresencial";
	public static final String UPDATED_AT = "updatedAt";

}
