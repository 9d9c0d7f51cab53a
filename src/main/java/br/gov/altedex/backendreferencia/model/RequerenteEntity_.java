/*
 * Describes RequerenteEntity's persistent attributes for type-safe JPA Criteria queries. The JPA
 * provider fills each static SingularAttribute field with the matching entity attribute when the
 * persistence unit starts, so the fields are null before that. The String constants give the same
 * attribute names to APIs that take names instead, such as Spring Data Sort.
 */
package br.gov.altedex.backendreferencia.model;

import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(RequerenteEntity.class)
public abstract class RequerenteEntity_ {

	/**
	 * Volatile so every thread sees the value the provider assigns at startup; the class is
	 * abstract and only its static members are used.
	 */
	public static volatile SingularAttribute<RequerenteEntity, String> numeroCelular;
	public static volatile SingularAttribute<RequerenteEntity, String> orgEmissorIdentidade;
	public static volatile SingularAttribute<RequerenteEntity, String> numeroTelefoneFixo;
	public static volatile SingularAttribute<RequerenteEntity, String> tipoDeslocamento;
	public static volatile SingularAttribute<RequerenteEntity, String> profissao;
	public static volatile SingularAttribute<RequerenteEntity, String> nome;
	public static volatile SingularAttribute<RequerenteEntity, String> estadoCivil;
	public static volatile SingularAttribute<RequerenteEntity, String> numDocIdentidade;
	public static volatile SingularAttribute<RequerenteEntity, LocalDateTime> createdAt;
	/**
	 * Typed Boolean, so predicates such as isTrue or isNull can be built on it; the column may
	 * hold null as well as false.
	 */
	public static volatile SingularAttribute<RequerenteEntity, Boolean> inIncapacidadeLocomocao;
	public static volatile SingularAttribute<RequerenteEntity, String> formacao;
	public static volatile SingularAttribute<RequerenteEntity, String> cpf;
	public static volatile SingularAttribute<RequerenteEntity, String> nit;
	public static volatile SingularAttribute<RequerenteEntity, Long> id;
	public static volatile SingularAttribute<RequerenteEntity, LocalDate> dtNascimento;
	public static volatile SingularAttribute<RequerenteEntity, String> sexo;
	public static volatile SingularAttribute<RequerenteEntity, String> nomeMae;
	public static volatile SingularAttribute<RequerenteEntity, String> email;
	public static volatile SingularAttribute<RequerenteEntity, LocalDateTime> updatedAt;

	/**
	 * Each constant equals its attribute's field name, for example NUMERO_CELULAR is
	 * "numeroCelular"; renaming an entity field means changing both the attribute and its
	 * constant.
	 */
	public static final String NUMERO_CELULAR = "numeroCelular";
	public static final String ORG_EMISSOR_IDENTIDADE = "orgEmissorIdentidade";
	public static final String NUMERO_TELEFONE_FIXO = "numeroTelefoneFixo";
	public static final String TIPO_DESLOCAMENTO = "tipoDeslocamento";
	public static final String PROFISSAO = "profissao";
	public static final String NOME = "nome";
	public static final String ESTADO_CIVIL = "estadoCivil";
	public static final String NUM_DOC_IDENTIDADE = "numDocIdentidade";
	public static final String CREATED_AT = "createdAt";
	public static final String IN_INCAPACIDADE_LOCOMOCAO = "inIncapacidadeLocomocao";
	public static final String FORMACAO = "formacao";
	public static final String CPF = "cpf";
	public static final String NIT = "nit";
	public static final String ID = "id";
	public static final String DT_NASCIMENTO = "dtNascimento";
	public static final String SEXO = "sexo";
	public static final String NOME_MAE = "nomeMae";
	public static final String EMAIL = "email";
	public static final String UPDATED_AT = "updatedAt";

}
