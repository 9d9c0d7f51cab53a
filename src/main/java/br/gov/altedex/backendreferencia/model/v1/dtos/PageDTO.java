/*
 * Paging wrapper that turns a Spring Data Page into a PageAttributes block serialized under
 * "pagination". It then hands itself, through the Pagination interface, to PaginationUtils so that
 * the navigation links can be filled in.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import br.gov.altedex.backendreferencia.constantes.Views;
import br.gov.altedex.backendreferencia.utils.PaginationUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonView;

import java.io.Serializable;

import lombok.Data;

import org.springframework.data.domain.Page;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(Include.NON_NULL)
@JsonView(Views.Page.class)
@Data
public class PageDTO implements Serializable, Pagination {

	private static final long serialVersionUID = 1L;

	@JsonProperty(value = "pagination")
	private PageAttributes pagination;

	/**
	 * The attributes must be set before preencherPagination runs, because every Pagination getter
	 * and setter below works only when pagination is non-null.
	 */
	public PageDTO(Page<?> page) {
		this.setPagination(new PageAttributes(page));
		PaginationUtils.preencherPagination(this);
	}

	@Override
	public long getTotalElements() {
		// Falls back to 0 when no pagination block exists, so callers never get a null.
		return this.getPagination() != null ? this.getPagination().getTotalItems() : 0;
	}

	@Override
	public Integer getPage() {
		return this.getPagination() != null ? this.getPagination().getPage() : 0;
	}

	@Override
	public Integer getTotalPages() {
		return this.getPagination() != null ? this.getPagination().getTotalPages() : 0;
	}

	@Override
	public Integer getPageSize() {
		return this.getPagination() != null ? this.getPagination().getPageSize() : 0;
	}

	/**
	 * The link setters do nothing while pagination is null, so a link set on an empty DTO is
	 * silently lost.
	 */
	@Override
	public void setNext(String next) {
		if (this.getPagination() != null)
			this.getPagination().setNext(next);
	}

	@Override
	public void setPrev(String prev) {
		if (this.getPagination() != null)
			this.getPagination().setPrev(prev);
	}

	@Override
	public void setFirst(String first) {
		if (this.getPagination() != null)
			this.getPagination().setFirst(first);
	}

	@Override
	public void setLast(String last) {
		if (this.getPagination() != null)
			this.getPagination().setLast(last);
	}

}
