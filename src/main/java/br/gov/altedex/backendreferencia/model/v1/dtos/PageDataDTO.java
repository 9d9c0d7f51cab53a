package br.gov.altedex.backendreferencia.model.v1.dtos;

import br.gov.altedex.backendreferencia.constantes.Views;

import com.fasterxml.jackson.annotation.JsonView;

import java.util.List;

import lombok.Getter;

import org.springframework.data.domain.Page;

/**
 * A page's content, written as "data", beside the pagination that PageDTO fills.
 */
@JsonView(Views.Page.class)
@Getter
public class PageDataDTO<T> extends PageDTO {

	private static final long serialVersionUID = 1L;

	private final List<T> data;

	@SuppressWarnings("unchecked")
	public PageDataDTO(Page<?> page, List<?> data) {
		super(page);
		this.data = (List<T>) data;
	}
}
