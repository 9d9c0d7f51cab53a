/*
 * JPA entity for the DOCUMENTO table. Each row belongs to one perito through PERITO_ID.
 * AuditingEntityListener stamps its creation and change times. Hibernate's second-level cache
 * holds it with the READ_ONLY strategy.
 */
package br.gov.altedex.backendreferencia.model;

import java.io.File;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A document of a perito; this side owns the PERITO_ID foreign key that PeritoEntity.documentos
 * maps.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "DOCUMENTO")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@EntityListeners(AuditingEntityListener.class)
public class DocumentoEntity {

  /**
   * With IDENTITY the database assigns the key, so id stays null on a built object until its row
   * is inserted.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "DOCUMENTO_ID")
  private Long id;

  /**
   * LAZY loads the perito only when the field is first read, which needs an open persistence
   * session at that moment.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "PERITO_ID", referencedColumnName = "PERITO_ID")
  private PeritoEntity perito;

  /**
   * A java.io.File mapped straight to a column; how it is stored depends on the JPA provider's
   * handling of that type.
   */
  @Column(name = "DOC_AUXILIAR")
  private File documentacaoAuxiliar;

  @Column(name = "DESCRICAO_DOCUMENTO")
  private String descricaoDocumento;

  @CreatedDate
  private LocalDateTime createdAt;

  @LastModifiedDate
  private LocalDateTime updatedAt;

}
