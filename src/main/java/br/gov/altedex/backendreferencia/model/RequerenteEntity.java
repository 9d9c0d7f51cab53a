/*
 * Maps one applicant record to the REQUERENTE table as a JPA entity. Lombok supplies accessors,
 * equals/hashCode, toString, a builder and both constructors. Hibernate keeps instances in its
 * second-level cache with read-write concurrency, and Spring Data's auditing listener stamps
 * creation and modification times when the entity is saved.
 */
package br.gov.altedex.backendreferencia.model;

import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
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

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "REQUERENTE")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@EntityListeners(AuditingEntityListener.class)
public class RequerenteEntity {

  /**
   * The database assigns the key on insert, so id stays null until the entity is persisted.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "REQUERENTE_ID")
  public Long id;

  @Column(name = "CPF")
  private String cpf;

  @Column(name = "NOME")
  private String nome;

  @Column(name = "NOME_MAE")
  private String nomeMae;

  @Column(name = "DT_NASCIMENTO")
  private LocalDate dtNascimento;

  @Column(name = "CELULAR")
  private String numeroCelular;

  @Column(name = "TELEFONE_FIXO")
  private String numeroTelefoneFixo;

  @Column(name = "EMAIL")
  private String email;

  @Column(name = "PROFISSAO")
  private String profissao;

  @Column(name = "IN_INCAPAC_LOCOMO")
  private Boolean inIncapacidadeLocomocao;

  @Column(name = "TIPO_DESLOCAMENTO")
  private String tipoDeslocamento;

  @Column(name = "NUM_DOC_IDENTIDADE")
  private String numDocIdentidade;

  @Column(name = "ORG_EMISSOR_IDENTIDADE")
  private String orgEmissorIdentidade;

  @Column(name = "SEXO")
  private String sexo;

  @Column(name = "NIT")
  private String nit;

  @Column(name = "ESTADO_CIVIL")
  private String estadoCivil;

  @Column(name = "FORMACAO")
  private String formacao;

  @CreatedDate private LocalDateTime createdAt;
  @LastModifiedDate private LocalDateTime updatedAt;
}
