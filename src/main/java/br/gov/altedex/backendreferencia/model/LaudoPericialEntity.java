/*
 * Maps each row of the LAUDO_PERICIA table to a JPA entity that the application reads and writes
 * through Hibernate, with the rows kept in the second-level cache under a read-write strategy.
 * Lombok generates the accessors, equals/hashCode, the builder and both constructors. Spring
 * Data's auditing listener fills the two timestamp fields when the entity is saved.
 */
package br.gov.altedex.backendreferencia.model;

import java.io.Serializable;
import java.time.LocalDate;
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
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *
 * LaudoPericialEntity - Mapeia a tabela LAUDO_PERICIA.
 *
 */
@Data
@Builder
@Entity
@NoArgsConstructor
@AllArgsConstructor
@Table(name = "LAUDO_PERICIA")
@EntityListeners(AuditingEntityListener.class)
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
public class LaudoPericialEntity implements Serializable {

	private static final long serialVersionUID = -3609985374194305175L;

	/** id - Primary key da tabela LAUDO_PERICIA. **/
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "LAUDO_PERICIA_ID")
	private Long id;

	/**
	 * LocalDate keeps only the exam day, with no time of day.
	 */
	@Column(name = "DT_REALIZACAO_EXAME")
	private LocalDate dataRealizacaoExamePericial;

    /**
     * Eager fetch loads the requester together with every report that is read.
     */
    @OneToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "REQUERENTE_PERICIA_ID", referencedColumnName = "REQUERENTE_PERICIA_ID")
    private RequerentePericiaEntity requerente;

	/**
	 * Many reports can point to one expert, and the join targets the PERITO_ID column of the
	 * expert table.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "MEDICO_PERITO_ID", referencedColumnName = "PERITO_ID")
	private PeritoEntity peritoResponsavel;

	@Column(name = "DESCRICAO_HISTORICO", length = 512)
	private String historicoClinico;

	/**
	 * Lazy fetch loads this only on first access, which needs an open persistence session.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CAPAC_LAB_PERICIADO_ID", referencedColumnName = "CAPAC_LAB_PERICIADO_ID")
	private CapacidadeLaborativaEntity capacidadeLaborativa;

    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "NEXO_TECNICO_LAUDO_ID", referencedColumnName = "NEXO_TECNICO_LAUDO_ID")
    private NexoTecnicoLaudoPericialEntity nexoTecnico;

    /**
     * The wrapper type allows null, and for a boxed Boolean Lombok generates getIsLaudoFinalizado
     * and setIsLaudoFinalizado.
     */
    @Column(name = "IS_LAUDO_FINALIZADO")
    private Boolean isLaudoFinalizado;

	/**
	 * Set once on insert, and only when JPA auditing is enabled in Spring.
	 */
	@CreatedDate
	private LocalDateTime createdAt;

	/**
	 * Refreshed on every insert and update that goes through the auditing listener.
	 */
	@LastModifiedDate
	private LocalDateTime updatedAt;
}
