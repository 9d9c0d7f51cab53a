/*
 * Maps the beneficio table to a JPA entity whose Lombok-generated accessors, equals and hashCode
 * cover all three fields, including the requester list.
 */
package br.gov.altedex.backendreferencia.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import lombok.Data;

@Table(name = "beneficio")
@Entity
@Data
public class Beneficio implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key has no generated value, so the benefit number must be set before persisting.
	 */
	@Id
	private Long numeroBeneficio;

	@JsonFormat(pattern = "dd/MM/yyyy")
	private Date dataCessacaoBeneficio;

	@ManyToMany()
	private List<RequerenteEntity> requerentePericia;
}
