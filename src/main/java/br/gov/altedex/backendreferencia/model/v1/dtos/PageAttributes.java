package br.gov.altedex.backendreferencia.model.v1.dtos;

import br.gov.altedex.backendreferencia.constantes.Views;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonView;

import java.io.Serializable;

import lombok.Data;

import org.springframework.data.domain.Page;

/**
 * Pagination figures of a page, plus the next, prev, first and last links that PaginationUtils
 * fills; in the Views.Page view, so @JsonView endpoints still write them.
 */
@JsonInclude(Include.NON_NULL)
@JsonView(Views.Page.class)
@Data
public class PageAttributes implements Serializable {

	private static final long serialVersionUID = 1L;

	private long totalItems;
	private Integer page;
	private Integer pageSize;
	private Integer totalPages;
	private String next;
	private String prev;
	private String first;
	private String last;

	public PageAttributes(Page<?> page) {
		this.totalItems = page.getTotalElements();
		this.page = page.getNumber();
		this.pageSize = page.getSize();
		this.totalPages = page.getTotalPages();
	}
}
