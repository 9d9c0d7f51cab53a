/*
 * JPA entity for a row of RESULTADO_PERICIA: the outcome of one scheduled pericia, linked to the
 * perito who performed it, with medical findings, relevant dates and audit timestamps. Lombok
 * generates accessors, and Hibernate keeps instances in its second-level cache. Spring's auditing
 * listener sets createdAt and updatedAt on persist and update.
 */
package br.gov.altedex.backendreferencia.model;

import java.time.LocalDateTime;
import java.util.Date;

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

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * With READ_WRITE, cached instances can be updated. toString, equals and hashCode leave out the
 * lazy agendamento and perito.
 */
@Entity
@Table(name = "RESULTADO_PERICIA")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@EntityListeners(AuditingEntityListener.class)
@Data
@ToString(exclude = {"agendamento", "perito"})
@EqualsAndHashCode(exclude = {"agendamento", "perito"})
public class ResultadoPericiaEntity {

	// IDENTITY lets the database assign the key, so id stays null until the insert runs; Hibernate
	// issues that insert at persist to read the key back.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "RESULTADO_PERICIA_ID")
	private Long id;	

	// AGENDAMENTO_ID is a foreign key held in this table. Being lazy, it loads on first access,
	// which needs an open session.
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "AGENDAMENTO_ID")
	private PericiaEntity agendamento;

	// Many results may share one perito through PERITO_ID.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PERITO_ID")
	private PeritoEntity perito;

	@Column(name = "DT_REALIZACAO")
	private Date dataRealizacao;

	@Column(name = "AVALIACAO_DOENCA")
	private String avaliacaoDoenca;
	
	// Lombok names the accessor getIdBeneficioAprovado because the type is the Boolean wrapper,
	// not primitive boolean.
	@Column(name = "BENEFICIO_APROVADO")
	private Boolean idBeneficioAprovado;
	
	@Column(name = "IN_DEFICIENCIA_OU_DOENCA_CRONICA")
	private Boolean possuiDeficienciaOuDoencaCronica;
	
	@Column(name = "TIPO_DEFICIENCIA")
	private String tipoDeficiencia;
	
	@Column(name = "DEFICIENCIA_OU_DOENCA_CRONICA")
	private String doencaCronicaOuAcidente;
	
	@Column(name = "DT_ACIDENTE")
	private Date dataAcidente;
	
	@Column(name = "SINTOMAS")
	private String sintomas;
	
	// length 500 only changes the column size in generated DDL; the other String columns use the
	// default of 255.
	@Column(name = "TRATAMENTO_E_MEDICACAO", length = 500)
	private String tratamentosEMedicacao;
	
	@Column(name = "FOI_INTERNADO")
	private Boolean foiInternado;
	
	@Column(name = "DT_INTERNACAO")
	private Date dataInternacao;
	
	@Column(name = "IS_APTO")
	private Boolean aptoRetornarAtividades;
	
	@Column(name = "DT_RETORNO_ATIVIDADES")
	private Date dataRetornoAtividades;

	// No @Column, so the column names come from the configured naming strategy.
	@CreatedDate
	private LocalDateTime createdAt;

	@LastModifiedDate
	private LocalDateTime updatedAt;
}
