/*
 * Declares MapStruct conversions between UnidadeAgendamentoResponseDTO and UnidadeEntity, plus a
 * list variant. The agency fields and cep copy by name in both directions, but the id is carried
 * only from entity to DTO.
 */
package br.gov.altedex.backendreferencia.service.impl.mapper;

import br.gov.altedex.backendreferencia.model.UnidadeEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.UnidadeAgendamentoResponseDTO;

import java.util.List;

import org.mapstruct.IterableMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.Named;

@Mapper(componentModel = "spring")
public interface UnidadeMapper {

    /**
     * The id is ignored inbound, so an entity built from a DTO never takes the DTO's id; a DTO
     * sent to an entity and back therefore shows the entity's id, not the one it started with.
     */
    @Mappings({
            @Mapping(target = "id", ignore = true),
            @Mapping(target = "numeroAgencia"),
            @Mapping(target = "nomeAgencia"),
            @Mapping(target = "ufAgencia"),
            @Mapping(target = "municipioAgencia"),
            @Mapping(target = "enderecoAgencia"),
            @Mapping(target = "cep")
    })
    UnidadeEntity unidadeDTOToEntity (final UnidadeAgendamentoResponseDTO unidade);

    /**
     * The name lets the list method pick this conversion explicitly for each element.
     */
    @Named(value = "unidadeEntityToDTO")
    @Mappings({
            @Mapping(target = "id"),
            @Mapping(target = "numeroAgencia"),
            @Mapping(target = "nomeAgencia"),
            @Mapping(target = "ufAgencia"),
            @Mapping(target = "municipioAgencia"),
            @Mapping(target = "enderecoAgencia"),
            @Mapping(target = "cep")
    })
    UnidadeAgendamentoResponseDTO unidadeEntityToDTO (final UnidadeEntity unidade);

    /**
     * Each element goes through unidadeEntityToDTO, so the list output keeps every entity id.
     */
    @IterableMapping(qualifiedByName = "unidadeEntityToDTO")
    List<UnidadeAgendamentoResponseDTO> listUnidadeEntityToListDTO (final List<UnidadeEntity> unidades);
}
