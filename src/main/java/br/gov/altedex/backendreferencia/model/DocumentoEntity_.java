/*
 * Static JPA metamodel for DocumentoEntity that gives type-checked attribute handles and matching
 * name constants for Criteria queries, so queries need not spell field names as strings.
 */
package br.gov.altedex.backendreferencia.model;

import java.io.File;
import java.time.LocalDateTime;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(DocumentoEntity.class)
public abstract class DocumentoEntity_ {

	/**
	 * The JPA provider sets these volatile fields when the persistence unit starts, so they stay
	 * null before then.
	 */
	public static volatile SingularAttribute<DocumentoEntity, LocalDateTime> createdAt;
	public static volatile SingularAttribute<DocumentoEntity, PeritoEntity> perito;
	public static volatile SingularAttribute<DocumentoEntity, Long> id;
	public static volatile SingularAttribute<DocumentoEntity, File> documentacaoAuxiliar;
	public static volatile SingularAttribute<DocumentoEntity, String> descricaoDocumento;
	public static volatile SingularAttribute<DocumentoEntity, LocalDateTime> updatedAt;

	/**
	 * Each constant must match the entity field name exactly, or queries that use it will fail at
	 * runtime.
	 */
	public static final String CREATED_AT = "createdAt";
	public static final String PERITO = "perito";
	public static final String ID = "id";
	public static final String DOCUMENTACAO_AUXILIAR = "documentacaoAuxiliar";
	public static final String DESCRICAO_DOCUMENTO = "descricaoDocumento";
	public static final String UPDATED_AT = "updatedAt";

}
