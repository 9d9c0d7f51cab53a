/*
 * Maps one row of the UNIDADE table to an agency record (number, name, state, municipality,
 * address, postal code) with audit timestamps. Lombok supplies accessors, equals/hashCode, a
 * builder and both constructors.
 */
package br.gov.altedex.backendreferencia.model;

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

@Entity
@Table(name = "UNIDADE")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
@EntityListeners(AuditingEntityListener.class)
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class UnidadeEntity {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "UNIDADE_ID")
	private Long id;

	@Column(name = "NUMERO_AGENCIA")
	private Integer numeroAgencia;

	@Column(name = "NM_AGENCIA")
	private String nomeAgencia;

	@Column(name = "UF_AGENCIA")
	private String ufAgencia;

	@Column(name = "MUNICIPIO_AGENCIA")
	private String municipioAgencia;

	@Column(name = "ENDERECO_AGENCIA")
	private String enderecoAgencia;

	@Column(name = "CEP")
	private Integer cep;

	@CreatedDate
	private LocalDateTime createdAt;

	@LastModifiedDate
	private LocalDateTime updatedAt;
	
}
