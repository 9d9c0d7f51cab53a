/*
 * Maps one row of the NEXO_TECNICO_LAUDO table to a JPA entity. Each field is a column, and Lombok
 * generates the accessors, equals, hashCode and toString, a builder, and the no-argument and
 * all-argument constructors. Hibernate may keep rows in its second-level cache under a read-write
 * strategy. The auditing listener fills the two timestamps on insert and update.
 */
package br.gov.altedex.backendreferencia.model;

import java.io.Serializable;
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

@Builder
@Data
@Entity
@Table(name = "NEXO_TECNICO_LAUDO")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@NoArgsConstructor
@AllArgsConstructor
@EntityListeners(AuditingEntityListener.class)
public class NexoTecnicoLaudoPericialEntity implements Serializable {

	private static final long serialVersionUID = -4226437410049285298L;

	/**
	 * IDENTITY lets the database assign the key on insert, so it stays null until the entity is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "NEXO_TECNICO_LAUDO_ID")
	private Long idNexoTecnicoLaudoPericial;
	
	@Column(name = "TIPO_NEXO_TECNICO")
	private String tipoNexoTecnico;
	
	@Column(name = "FATORES_RISCO_AGENTES_PATOGENICOS")
	private String fatoresRiscoOuAgentesPatogenicos;
	
	@Column(name = "AVALIACAO_DOENCA")
	private String avaliacaoDoenca;
	
	/**
	 * Only this column declares a length (512).
	 */
	@Column(name = "FUNDAMENTACAO_TECNICA", length = 512)
	private String fundamentacaoTecnica;
	
	@CreatedDate
	private LocalDateTime createdAt;
	
	@LastModifiedDate
	private LocalDateTime updatedAt;
}
