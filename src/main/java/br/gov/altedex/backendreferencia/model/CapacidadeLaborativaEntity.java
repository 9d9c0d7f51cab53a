/*
 * Persists one work-capacity assessment made by a medical examiner. It holds the dates when
 * illness and incapacity began, each with a justification, plus an in-person examination flag, the
 * examiner's remarks and a benefit end date. Spring Data's auditing listener stamps createdAt on
 * insert and updatedAt on each update, and this needs JPA auditing to be enabled.
 */
package br.gov.altedex.backendreferencia.model;

import java.io.Serializable;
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

/**
 * READ_WRITE second-level caching keeps cached copies consistent with committed updates through
 * soft locks. It takes effect only when Hibernate's second-level cache is configured.
 */
@Entity
@Table(name = "CAPACIDADE_LABORATIVA_PERICIADO")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@EntityListeners(AuditingEntityListener.class)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor(force = true)
public class CapacidadeLaborativaEntity implements Serializable {

	private static final long serialVersionUID = 5404481921427730491L;

	/**
	 * With IDENTITY the database assigns the id on insert, so it stays null until the entity is
	 * persisted and builders should leave it unset.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CAPAC_LAB_PERICIADO_ID")
	private Long idCapacidadeLaborativa;

	@Column(name = "IN_INDIC_PERI_PRESENCIAL")
	private Boolean indicacaoPericiaPresencial;

	@Column(name = "CONSID_MEDICO_PERICIA")
	private String consideracoesMedicoPerito;

	@Column(name = "DT_INICIO_DOENCA")
	private LocalDate dataInicioDoenca;

	@Column(name = "JUSTIFICATIVA_INI_DOENCA")
	private String justificativaDataInicioDoenca;

	@Column(name = "DT_INICIO_INCAPACIDADE")
	private LocalDate dataInicioIncapacidade;

	@Column(name = "JUSTIFICATIVA_INI_INCAPACIDADE")
	private String justificativaDataInicioIncapacidade;

	@Column(name = "DT_CESSACAO_BENEF")
	private LocalDate dataCessacaoBenef;

	/**
	 * These two fields have no explicit column name, so their columns come from the naming
	 * strategy in use.
	 */
	@CreatedDate
	private LocalDateTime createdAt;

	@LastModifiedDate
	private LocalDateTime updatedAt;
}
