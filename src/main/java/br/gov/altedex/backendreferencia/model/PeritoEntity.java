/*
 * Maps one PERITO row to an object with identity data, parents' data, a professional summary, an
 * active flag and audit timestamps. It links that row to an address and to the result and document
 * rows that point back to it. Lombok generates the accessors, builder and constructors.
 */
package br.gov.altedex.backendreferencia.model;

import java.sql.Date;
import java.time.LocalDateTime;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The READ_WRITE cache strategy lets cached instances be updated. The auditing listener fills
 * createdAt and updatedAt on persist and on update. toString, equals and hashCode leave out the
 * lazy address and collections.
 */
@Data
@ToString(exclude = {"endereco", "resultadosPericia", "documentos"})
@EqualsAndHashCode(exclude = {"endereco", "resultadosPericia", "documentos"})
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "PERITO")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@EntityListeners(AuditingEntityListener.class)
public class PeritoEntity {

  // The database assigns this key on insert, so id stays null on a new instance until it is
  // persisted.
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "PERITO_ID")
  private Long id;

  @Column(name = "NOME")
  private String nome;

  @Column(name = "DT_NASCIMENTO")
  private Date dtNascimento;

  @Column(name = "NUMERO_CRM")
  private String numeroCRM;

  @Column(name = "RG_PERITO")
  private String rgPerito;

  @Column(name = "GENERO")
  private String genero;

  @Column(name = "NM_MAE")
  private String nomeMae;

  @Column(name = "CPF")
  private String cpf;

  @Column(name = "DT_NASCIMENTO_MAE")
  private Date dtNascimentoMae;

  @Column(name = "RG_MAE")
  private String rgMae;

  @Column(name = "ESTADO_CIVIL")
  private String estadoCivil;

  // The length of 20000 sets the column size used when the schema is generated from this mapping.
  @Column(name = "RESUMO_PROFISSIONAL", length = 20000)
  private String resumoProfissional;

  // This side owns the link through ENDERECO_ID, and all operations cascade, so saving or removing
  // a perito also saves or removes its address.
  @OneToOne(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
  @JoinColumn(name = "ENDERECO_ID", referencedColumnName = "ENDERECO_ID")
  private EnderecoPeritoEntity endereco;

  // Inverse side: the perito field on the result entity holds the foreign key, so adding to this
  // set alone writes nothing. It has no cascade and is null on builder-made instances.
  @OneToMany(mappedBy = "perito")
  private Set<ResultadoPericiaEntity> resultadosPericia;

  @OneToMany(mappedBy = "perito")
  private Set<DocumentoEntity> documentos;

  // A wrapper Boolean, so the flag can be null as well as true or false.
  @Column(name = "PERITO_ATIVO")
  private Boolean isPeritoAtivo;

  @CreatedDate
  private LocalDateTime createdAt;

  @LastModifiedDate
  private LocalDateTime updatedAt;

}
