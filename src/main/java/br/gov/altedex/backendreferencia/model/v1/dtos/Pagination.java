/*
 * Interface that lets pagination helpers read page counts and write navigation links without
 * depending on a concrete DTO.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

public interface Pagination {

	public long getTotalElements();
	
	public Integer getPage();

	public Integer getTotalPages();

	public Integer getPageSize();

	public void setNext(String next);

	public void setPrev(String prev);

	public void setFirst(String first);

	public void setLast(String last);
}
