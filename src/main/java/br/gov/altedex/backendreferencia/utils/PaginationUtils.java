/*
 * Fills the next, prev, first and last links of a Pagination DTO by rewriting the page and size
 * query parameters of the current servlet request URI. preencherPagination chooses a case from the
 * total page count and builds each link through prepareLink and preparePageUri. It must run while
 * a request is bound to the thread, because fromCurrentRequest reads that request.
 */
package br.gov.altedex.backendreferencia.utils;

import br.gov.altedex.backendreferencia.model.v1.dtos.Pagination;

import org.springframework.web.servlet.support.ServletUriComponentsBuilder;
import org.springframework.web.util.UriComponentsBuilder;

public class PaginationUtils {
    public static void preencherPagination(Pagination page) {
        ServletUriComponentsBuilder builder =
                ServletUriComponentsBuilder.fromCurrentRequest();
        Integer pageNumber = page.getPage();
        Integer pageSize = page.getPageSize();

        // With no pages, all four links become empty strings. With one page, next and prev are
        // empty, and first and last both point to page 0. If page or size is null, or the page is
        // past the end, no link is set.
        if(page.getTotalPages() == 0) {
            page.setNext("");
            page.setPrev("");
            page.setLast("");
            page.setFirst("");
        } else if(page.getTotalPages() == 1){
            page.setNext("");
            page.setPrev("");
            page.setLast(prepareLink(builder, 0, pageSize, "last"));
            page.setFirst(prepareLink(builder, 0, pageSize, "first"));
        } else if(pageSize != null && pageNumber != null && pageNumber < page.getTotalPages()) {
            // On the last page, next points to that same page: with 5 pages and page 4, next is
            // page=4.
            if (pageNumber < page.getTotalPages() - 1){
                page.setNext(prepareLink(builder, pageNumber + 1, pageSize, "next"));
            } else {
                page.setNext(prepareLink(builder, pageNumber, pageSize, "next"));
            }
            // Prev is assigned only when the page is above 0; on page 0 it keeps its previous
            // value.
            if (pageNumber == 1){
                page.setPrev(prepareLink(builder, 0, pageSize, "prev"));
            } else if(pageNumber > 1){
                page.setPrev(prepareLink(builder, pageNumber - 1, pageSize, "prev"));
            }
            // Pages are zero-based, so 5 total pages give a last link of page=4.
            page.setLast(prepareLink(builder, page.getTotalPages() - 1, pageSize, "last"));
            page.setFirst(prepareLink(builder, 0, pageSize, "first"));
        }
    }

    private static String prepareLink(UriComponentsBuilder uriBuilder, int pageNumber, int pageSize, String relType) {
        return preparePageUri(uriBuilder, pageNumber, pageSize);
    }

    /**
     * Every call changes the same shared builder, but replaceQueryParam overwrites page and size
     * each time, so one link's values never carry into the next. Commas and semicolons are then
     * percent-encoded, so sort=name,desc becomes sort=name%2Cdesc.
     */
    private static String preparePageUri(UriComponentsBuilder uriBuilder, int page, int pageSize){
        return uriBuilder
                .replaceQueryParam("page", Integer.toString(page))
                .replaceQueryParam("size", Integer.toString(pageSize))
                .toUriString()
                .replace(",", "%2C")
                .replace(";", "%3B");
    }
}
