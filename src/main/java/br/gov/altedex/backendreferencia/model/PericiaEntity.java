/*
 * Maps one row of the PERICIAS table to a JPA entity that ties a scheduled service to a unit, a
 * requester and a report. Lombok generates its accessors, builder and constructors. The Spring
 * Data auditing listener stamps the creation and update times. Hibernate keeps read-write copies
 * of the entity in its second-level cache.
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
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * toString, equals and hashCode leave out the three lazy associations, so printing or comparing an
 * entity does not go through their proxies or load related rows.
 */
@Entity
@Table(name = "PERICIAS")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@EntityListeners(AuditingEntityListener.class)
@Getter
@Setter
@ToString(exclude = {"unidade", "requerente", "resultado"})
@EqualsAndHashCode(exclude = {"unidade", "requerente", "resultado"})
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PericiaEntity {
  
  // The database fills this through an identity column on insert, so it stays null on a new or
  // built instance until the entity is persisted.
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "PERICIA_ID")
  public Long id;

  @Column(name = "SERVICO")
  private String servico;

  @Column(name = "DT_HR_AGENDAMENTO")
  private LocalDateTime dataHoraAgendamento;

  // The unit and the requester are fetched lazily, only on first access, which needs an open
  // persistence context.
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "UNIDADE_ID", referencedColumnName = "UNIDADE_ID")
  private UnidadeEntity unidade;

  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "REQUERENTE_ID", referencedColumnName = "REQUERENTE_ID")
  private RequerenteEntity requerente;

  // Each record links to at most one report through LAUDO_PERICIA_ID, and this stays null until
  // one is set.
  @OneToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "LAUDO_PERICIA_ID", referencedColumnName = "LAUDO_PERICIA_ID")
  private LaudoPericialEntity resultado;

  @Column(name = "IS_ATIVO")
  private Boolean agendamentoAtivo;

  @Column(name = "DOC_AUXILIAR")
  private File documentacaoAuxiliar;

  @Column(name = "STATUS")
  private Integer status;

  // These two have no @Column, so the default naming strategy picks their columns. The auditing
  // listener sets both on persist and sets updatedAt again on each update.
  @CreatedDate
  private LocalDateTime createdAt;

  @LastModifiedDate
  private LocalDateTime updatedAt;

}
