/*
 * JPA entity for one row of ENDERECO_PERITO, holding an expert's street address and phone.
 * Hibernate keeps it in the second-level cache with read-write concurrency. Spring Data's
 * AuditingEntityListener fills the two timestamps on persist and update. Lombok generates the
 * accessors, equals/hashCode, both constructors and a builder.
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
@Table(name = "ENDERECO_PERITO")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@EntityListeners(AuditingEntityListener.class)
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class EnderecoPeritoEntity {
	/**
	 * The database identity column assigns the key on insert, so it stays null on a new instance
	 * until it is persisted.
	 */
	@Id
	@Column(name = "ENDERECO_ID")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	public Long id;

	@Column(name = "TIPO_LOGRADOURO")
	public String tipoLogradouro;
	
	@Column(name = "LOGRADOURO")
	public String logradouro;
	
	@Column(name = "NU_LOGRADOURO")
	public Integer numeroLogradouro;
	
	@Column(name = "NM_BAIRRO")
	public String bairro;
	
	@Column(name = "CEP")
	public Integer cep;
	
	@Column(name = "NM_MUNICIPIO")
	public String municipio;
	
	@Column(name = "UF")
	public String uf;
	
	@Column(name = "FONE")
	public String telefone;
	
	/**
	 * The auditing listener sets this once, on first persist, and only if JPA auditing is enabled
	 * in the Spring context.
	 */
	@CreatedDate
	private LocalDateTime createdAt;
	
	@LastModifiedDate
	private LocalDateTime updatedAt;
}
