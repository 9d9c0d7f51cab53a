/*
 * Declares MapStruct conversions between RequerenteRequestDTO and RequerenteEntity in both
 * directions, plus a list variant. dtNascimento is converted by DataUtils between the DTO's
 * dd/MM/yyyy text and the entity's date value, and each other listed target copies the same-named
 * property.
 */
package br.gov.altedex.backendreferencia.service.impl.mapper;

import br.gov.altedex.backendreferencia.model.RequerenteEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.RequerenteRequestDTO;

import java.util.List;

import org.mapstruct.IterableMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.Named;

@Mapper(componentModel = "spring")
public interface RequerenteMapper {

    /**
     * The expression replaces the default copy for dtNascimento, so "25/12/1990" is read as day
     * 25, month 12. The expression names the parameter requerente, so renaming that parameter
     * means changing the expression too.
     */
    @Mappings({
            @Mapping(target = "id"),
            @Mapping(target = "cpf"),
            @Mapping(target = "nome"),
            @Mapping(target = "dtNascimento", expression = "java(br.gov.altedex.backendreferencia.utils.DataUtils.convertStringToLocalDate(requerente.getDtNascimento(),\"dd/MM/yyyy\"))"),
            @Mapping(target = "numeroCelular"),
            @Mapping(target = "numeroTelefoneFixo"),
            @Mapping(target = "email"),
            @Mapping(target = "inIncapacidadeLocomocao"),
            @Mapping(target = "tipoDeslocamento"),
    })
    RequerenteEntity requerenteDTOToRequerenteEntity (final RequerenteRequestDTO requerente);

    /**
     * Maps a request for creation by clearing the id copied from it, so the result carries no id
     * whatever the client sent. The request must not be null, because the mapping returns null for
     * null input and the result is then dereferenced.
     */
    default RequerenteEntity requerenteDTOToNewRequerenteEntity (final RequerenteRequestDTO requerente) {
        RequerenteEntity requerenteEntity = requerenteDTOToRequerenteEntity(requerente);
        requerenteEntity.setId(null);
        return requerenteEntity;
    }

    /**
     * The name lets listRequerenteEntityTOListDTO select this method explicitly for each element.
     */
    @Named("requerenteEntityTOrequerenteDTO")
    @Mappings({
            @Mapping(target = "id"),
            @Mapping(target = "cpf"),
            @Mapping(target = "nome"),
            @Mapping(target = "dtNascimento", expression = "java(br.gov.altedex.backendreferencia.utils.DataUtils.convertLocalDateToString(requerente.getDtNascimento(),\"dd/MM/yyyy\"))"),
            @Mapping(target = "numeroCelular"),
            @Mapping(target = "numeroTelefoneFixo"),
            @Mapping(target = "email"),
            @Mapping(target = "inIncapacidadeLocomocao"),
            @Mapping(target = "tipoDeslocamento")
    })
    RequerenteRequestDTO requerenteEntityTOrequerenteDTO (final RequerenteEntity requerente);

    /**
     * qualifiedByName ties each element to the named method above, so every item gets the same
     * dd/MM/yyyy formatting of dtNascimento.
     */
    @IterableMapping(qualifiedByName = "requerenteEntityTOrequerenteDTO")
    List<RequerenteRequestDTO> listRequerenteEntityTOListDTO (final List<RequerenteEntity> requerentes);
}
