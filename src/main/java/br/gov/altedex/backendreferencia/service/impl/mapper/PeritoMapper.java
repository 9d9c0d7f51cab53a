/*
 * Declares the expert and expert-address conversions, which MapStruct implements at build time and
 * registers as a Spring bean through componentModel spring. Most targets are filled from the
 * source property of the same name. The one exception is the address, where the street number and
 * postal code are strings and EnderecoUtils helpers turn them into integers. The list method
 * applies the single-expert conversion to each element.
 */
package br.gov.altedex.backendreferencia.service.impl.mapper;

import br.gov.altedex.backendreferencia.model.EnderecoPeritoEntity;
import br.gov.altedex.backendreferencia.model.PeritoEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.EnderecoDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PeritoRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PeritoResponseDTO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring")
public interface PeritoMapper {
    /**
     * Each listed target is filled from the same-named property of PeritoRequestDTO; any entity
     * property not covered by a source of that name stays at the value the generated code leaves
     * by default.
     */
    @Mappings({
            @Mapping(target = "nome"),
            @Mapping(target = "dtNascimento"),
            @Mapping(target = "numeroCRM"),
            @Mapping(target = "rgPerito"),
            @Mapping(target = "genero"),
            @Mapping(target = "nomeMae"),
            @Mapping(target = "cpf"),
            @Mapping(target = "dtNascimentoMae"),
            @Mapping(target = "rgMae"),
            @Mapping(target = "estadoCivil"),
            @Mapping(target = "resumoProfissional")
    })
    PeritoEntity toEntity(PeritoRequestDTO dto);

    /**
     * The response adds the nested endereco and the isPeritoAtivo flag; the address object needs a
     * mapping method or generated conversion for its type, since it is not a simple copy.
     */
    @Mappings({
            @Mapping(target = "nome"),
            @Mapping(target = "dtNascimento"),
            @Mapping(target = "numeroCRM"),
            @Mapping(target = "rgPerito"),
            @Mapping(target = "genero"),
            @Mapping(target = "nomeMae"),
            @Mapping(target = "cpf"),
            @Mapping(target = "dtNascimentoMae"),
            @Mapping(target = "rgMae"),
            @Mapping(target = "estadoCivil"),
            @Mapping(target = "endereco"),
            @Mapping(target = "isPeritoAtivo")
    })
    PeritoResponseDTO toDTO(PeritoEntity entity);

    /**
     * The generated implementation calls toDTO for every element in order; by MapStruct's default
     * a null list gives null rather than an empty list.
     */
    List<PeritoResponseDTO> listPeritoEntityToListDTO(List<PeritoEntity> entities);

    /**
     * The expressions refer to the parameter by its name endereco, so renaming that parameter
     * breaks the generated code; numeroLogradouro and cep go through the EnderecoUtils converters,
     * and the other fields are copied by name.
     */
    @Mappings({
            @Mapping(target = "tipoLogradouro"),
            @Mapping(target = "logradouro"),
            @Mapping(target = "numeroLogradouro", expression = "java(br.gov.altedex.backendreferencia.utils.EnderecoUtils.convertStringToInteger(endereco.getNumeroLogradouro()))"),
            @Mapping(target = "bairro"),
            @Mapping(target = "cep", expression = "java(br.gov.altedex.backendreferencia.utils.EnderecoUtils.convertCepStringToInteger(endereco.getCep()))"),
            @Mapping(target = "municipio"),
            @Mapping(target = "uf"),
            @Mapping(target = "telefone"),
    })
    EnderecoPeritoEntity toEntity(EnderecoDTO endereco);
}
