/*
 * Describes the persisted attributes of ResultadoPericiaEntity for type-checked JPA Criteria
 * queries. Each static SingularAttribute is set by the JPA provider when the persistence unit
 * starts, so these fields are null until then. Each String constant holds the same attribute's
 * name for APIs that take names, and it can be used at any time.
 */
package br.gov.altedex.backendreferencia.model;

import java.time.LocalDateTime;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ResultadoPericiaEntity.class)
public abstract class ResultadoPericiaEntity_ {

	/**
	 * volatile makes the provider's startup writes visible to threads building queries. Each
	 * generic pair names the owning entity and the Java type a criteria path yields; for example,
	 * foiInternado gives a Path<Boolean>.
	 */
	public static volatile SingularAttribute<ResultadoPericiaEntity, Boolean> foiInternado;
	public static volatile SingularAttribute<ResultadoPericiaEntity, String> avaliacaoDoenca;
	/**
	 * perito and agendamento are single-valued links to PeritoEntity and PericiaEntity. They can
	 * serve as join targets, as in root.join(ResultadoPericiaEntity_.perito), as well as being
	 * compared.
	 */
	public static volatile SingularAttribute<ResultadoPericiaEntity, PeritoEntity> perito;
	/**
	 * The date attributes use java.util.Date, while createdAt and updatedAt use LocalDateTime, so
	 * criteria comparisons must pass the matching type for each.
	 */
	public static volatile SingularAttribute<ResultadoPericiaEntity, Date> dataInternacao;
	public static volatile SingularAttribute<ResultadoPericiaEntity, Date> dataRetornoAtividades;
	public static volatile SingularAttribute<ResultadoPericiaEntity, Boolean> aptoRetornarAtividades;
	public static volatile SingularAttribute<ResultadoPericiaEntity, String> sintomas;
	public static volatile SingularAttribute<ResultadoPericiaEntity, Date> dataRealizacao;
	public static volatile SingularAttribute<ResultadoPericiaEntity, LocalDateTime> createdAt;
	public static volatile SingularAttribute<ResultadoPericiaEntity, Boolean> possuiDeficienciaOuDoencaCronica;
	public static volatile SingularAttribute<ResultadoPericiaEntity, Date> dataAcidente;
	public static volatile SingularAttribute<ResultadoPericiaEntity, String> tratamentosEMedicacao;
	public static volatile SingularAttribute<ResultadoPericiaEntity, String> tipoDeficiencia;
	public static volatile SingularAttribute<ResultadoPericiaEntity, String> doencaCronicaOuAcidente;
	public static volatile SingularAttribute<ResultadoPericiaEntity, Long> id;
	public static volatile SingularAttribute<ResultadoPericiaEntity, Boolean> idBeneficioAprovado;
	public static volatile SingularAttribute<ResultadoPericiaEntity, PericiaEntity> agendamento;
	public static volatile SingularAttribute<ResultadoPericiaEntity, LocalDateTime> updatedAt;

	/**
	 * Each constant must equal its attribute's field name exactly. Renaming a field without
	 * updating its string breaks name-based lookups such as root.get(name) at run time, not at
	 * build time.
	 */
	public static final String FOI_INTERNADO = "foiInternado";
	public static final String AVALIACAO_DOENCA = "avaliacaoDoenca";
	public static final String PERITO = "perito";
	public static final String DATA_INTERNACAO = "dataInternacao";
	public static final String DATA_RETORNO_ATIVIDADES = "dataRetornoAtividades";
	public static final String APTO_RETORNAR_ATIVIDADES = "aptoRetornarAtividades";
	public static final String SINTOMAS = "sintomas";
	public static final String DATA_REALIZACAO = "dataRealizacao";
	public static final String CREATED_AT = "createdAt";
	public static final String POSSUI_DEFICIENCIA_OU_DOENCA_CRONICA = "possuiDeficienciaOuDoencaCronica";
	public static final String DATA_ACIDENTE = "dataAcidente";
	/**
	 * The constant follows the camel-case split of tratamentosEMedicacao, so the capital E joins
	 * MEDICACAO.
	 */
	public static final String TRATAMENTOS_EMEDICACAO = "tratamentosEMedicacao";
	public static final String TIPO_DEFICIENCIA = "tipoDeficiencia";
	public static final String DOENCA_CRONICA_OU_ACIDENTE = "doencaCronicaOuAcidente";
	public static final String ID = "id";
	public static final String ID_BENEFICIO_APROVADO = "idBeneficioAprovado";
	public static final String AGENDAMENTO = "agendamento";
	public static final String UPDATED_AT = "updatedAt";

}
