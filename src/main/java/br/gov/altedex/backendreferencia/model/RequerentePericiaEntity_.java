/*
 * JPA static metamodel for RequerentePericiaEntity, giving Criteria queries typed handles to each
 * of its attributes, plus string constants holding the same attribute names. The JPA provider
 * fills the volatile static attribute fields when the persistence unit starts, matching them to
 * entity attributes by field name. Before that they are null. Code such as
 * root.get(RequerentePericiaEntity_.cpf) gets a Path<Long> whose type the compiler checks. The
 * constants serve APIs that take names as strings, such as root.get("cpf") or sort orders.
 */
package br.gov.altedex.backendreferencia.model;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Abstract because nothing instantiates it; only its static fields are read, and the annotation
 * names the entity they describe.
 */
@StaticMetamodel(RequerentePericiaEntity.class)
public abstract class RequerentePericiaEntity_ {

	/**
	 * Each SingularAttribute is assigned by the provider at bootstrap; volatile makes that
	 * assignment visible to threads that later build queries.
	 */
	public static volatile SingularAttribute<RequerentePericiaEntity, String> orgEmissorIdentidade;
	public static volatile SingularAttribute<RequerentePericiaEntity, LocalDate> dataInternacao;
	public static volatile SingularAttribute<RequerentePericiaEntity, LocalDate> dataRetornoAtividades;
	public static volatile SingularAttribute<RequerentePericiaEntity, String> sintomas;
	public static volatile SingularAttribute<RequerentePericiaEntity, LocalDateTime> createdAt;
	public static volatile SingularAttribute<RequerentePericiaEntity, String> formacao;
	public static volatile SingularAttribute<RequerentePericiaEntity, Long> requerentePericiaId;
	public static volatile SingularAttribute<RequerentePericiaEntity, String> cidDeficienciaCronica;
	public static volatile SingularAttribute<RequerentePericiaEntity, Long> cpf;
	public static volatile SingularAttribute<RequerentePericiaEntity, String> nit;
	public static volatile SingularAttribute<RequerentePericiaEntity, Boolean> foiSubmetidoIntenacao;
	public static volatile SingularAttribute<RequerentePericiaEntity, String> doencaCronicaOuAcidente;
	public static volatile SingularAttribute<RequerentePericiaEntity, LocalDate> dtNascimento;
	public static volatile SingularAttribute<RequerentePericiaEntity, LocalDateTime> updatedAt;
	public static volatile SingularAttribute<RequerentePericiaEntity, String> profissao;
	public static volatile SingularAttribute<RequerentePericiaEntity, String> nome;
	public static volatile SingularAttribute<RequerentePericiaEntity, String> estadoCivil;
	public static volatile SingularAttribute<RequerentePericiaEntity, String> numDocIdentidade;
	public static volatile SingularAttribute<RequerentePericiaEntity, Boolean> aptoRetornarAtividades;
	/**
	 * SetAttribute marks a Set-valued association, so root.join(laudoPericialRequerente) returns a
	 * SetJoin<RequerentePericiaEntity, LaudoPericialEntity> for filtering on report fields.
	 */
	public static volatile SetAttribute<RequerentePericiaEntity, LaudoPericialEntity> laudoPericialRequerente;
	public static volatile SetAttribute<RequerentePericiaEntity, Beneficio> beneficioPericiado;
	public static volatile SingularAttribute<RequerentePericiaEntity, Long> numeroBeneficio;
	public static volatile SingularAttribute<RequerentePericiaEntity, LocalDate> dataAcidente;
	public static volatile SingularAttribute<RequerentePericiaEntity, String> tratamentosEMedicacao;
	public static volatile SingularAttribute<RequerentePericiaEntity, String> sexo;
	public static volatile SingularAttribute<RequerentePericiaEntity, Boolean> isPessoaComDeficiencia;
	/**
	 * The second type parameter mirrors the entity's declared Java type, here File, so a path
	 * built from it is typed Path<File>.
	 */
	public static volatile SingularAttribute<RequerentePericiaEntity, File> documentacaoAuxiliar;
	public static volatile SingularAttribute<RequerentePericiaEntity, String> nomeMae;

	/**
	 * Each constant's value must equal the field name it mirrors, for example CPF is "cpf". A
	 * mismatch compiles but makes root.get(CPF) throw IllegalArgumentException at runtime.
	 */
	public static final String ORG_EMISSOR_IDENTIDADE = "orgEmissorIdentidade";
	public static final String DATA_INTERNACAO = "dataInternacao";
	public static final String DATA_RETORNO_ATIVIDADES = "dataRetornoAtividades";
	public static final String SINTOMAS = "sintomas";
	public static final String CREATED_AT = "createdAt";
	public static final String FORMACAO = "formacao";
	public static final String REQUERENTE_PERICIA_ID = "requerentePericiaId";
	public static final String CID_DEFICIENCIA_CRONICA = "cidDeficienciaCronica";
	public static final String CPF = "cpf";
	public static final String NIT = "nit";
	/**
	 * The value keeps the attribute's exact spelling, foiSubmetidoIntenacao. Renaming only one
	 * side breaks lookups by name.
	 */
	public static final String FOI_SUBMETIDO_INTENACAO = "foiSubmetidoIntenacao";
	public static final String DOENCA_CRONICA_OU_ACIDENTE = "doencaCronicaOuAcidente";
	public static final String DT_NASCIMENTO = "dtNascimento";
	public static final String UPDATED_AT = "updatedAt";
	public static final String PROFISSAO = "profissao";
	public static final String NOME = "nome";
	public static final String ESTADO_CIVIL = "estadoCivil";
	public static final String NUM_DOC_IDENTIDADE = "numDocIdentidade";
	public static final String APTO_RETORNAR_ATIVIDADES = "aptoRetornarAtividades";
	/**
	 * The two Set-valued names can be passed to root.join(String) for joins built without the
	 * typed handles.
	 */
	public static final String LAUDO_PERICIAL_REQUERENTE = "laudoPericialRequerente";
	public static final String BENEFICIO_PERICIADO = "beneficioPericiado";
	public static final String NUMERO_BENEFICIO = "numeroBeneficio";
	public static final String DATA_ACIDENTE = "dataAcidente";
	public static final String TRATAMENTOS_EMEDICACAO = "tratamentosEMedicacao";
	public static final String SEXO = "sexo";
	public static final String IS_PESSOA_COM_DEFICIENCIA = "isPessoaComDeficiencia";
	public static final String DOCUMENTACAO_AUXILIAR = "documentacaoAuxiliar";
	public static final String NOME_MAE = "nomeMae";

}
