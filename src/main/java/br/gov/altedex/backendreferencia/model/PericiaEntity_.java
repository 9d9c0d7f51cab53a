/*
 * Holds the JPA static metamodel for PericiaEntity, which criteria queries use to refer to its
 * attributes with type checks instead of raw strings. The persistence provider finds this class by
 * its @StaticMetamodel annotation and assigns the attribute fields when the persistence unit
 * starts, so they are null before that. The string constants carry the same names for code that
 * builds paths by name.
 */
package br.gov.altedex.backendreferencia.model;

import java.io.File;
import java.time.LocalDateTime;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PericiaEntity.class)
public abstract class PericiaEntity_ {

	/**
	 * Each field mirrors a PericiaEntity field of the same name and type. Renaming or retyping a
	 * field there means changing it here and in the matching constant below.
	 */
	public static volatile SingularAttribute<PericiaEntity, LocalDateTime> createdAt;
	public static volatile SingularAttribute<PericiaEntity, LaudoPericialEntity> resultado;
	public static volatile SingularAttribute<PericiaEntity, Boolean> agendamentoAtivo;
	public static volatile SingularAttribute<PericiaEntity, LocalDateTime> dataHoraAgendamento;
	public static volatile SingularAttribute<PericiaEntity, UnidadeEntity> unidade;
	public static volatile SingularAttribute<PericiaEntity, Long> id;
	public static volatile SingularAttribute<PericiaEntity, String> servico;
	public static volatile SingularAttribute<PericiaEntity, File> documentacaoAuxiliar;
	public static volatile SingularAttribute<PericiaEntity, RequerenteEntity> requerente;
	public static volatile SingularAttribute<PericiaEntity, Integer> status;
	public static volatile SingularAttribute<PericiaEntity, LocalDateTime> updatedAt;

	public static final String CREATED_AT = "createdAt";
	public static final String RESULTADO = "resultado";
	public static final String AGENDAMENTO_ATIVO = "agendamentoAtivo";
	public static final String DATA_HORA_AGENDAMENTO = "dataHoraAgendamento";
	public static final String UNIDADE = "unidade";
	public static final String ID = "id";
	public static final String SERVICO = "servico";
	public static final String DOCUMENTACAO_AUXILIAR = "documentacaoAuxiliar";
	public static final String REQUERENTE = "requerente";
	public static final String STATUS = "status";
	public static final String UPDATED_AT = "updatedAt";

}
