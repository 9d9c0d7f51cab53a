/*
 * Static JPA metamodel for Beneficio. The provider fills the typed attribute fields so criteria
 * queries can refer to the entity's fields with type checking.
 */
package br.gov.altedex.backendreferencia.model;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Beneficio.class)
public abstract class Beneficio_ {

	public static volatile SingularAttribute<Beneficio, Long> numeroBeneficio;
	public static volatile SingularAttribute<Beneficio, Date> dataCessacaoBeneficio;
	public static volatile ListAttribute<Beneficio, RequerenteEntity> requerentePericia;

	/**
	 * The string constants must spell the entity's field names exactly, since name-based paths are
	 * only resolved when a query runs.
	 */
	public static final String NUMERO_BENEFICIO = "numeroBeneficio";
	public static final String DATA_CESSACAO_BENEFICIO = "dataCessacaoBeneficio";
	public static final String REQUERENTE_PERICIA = "requerentePericia";

}
