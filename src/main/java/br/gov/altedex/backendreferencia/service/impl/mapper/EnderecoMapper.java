/*
 * Declares the Spring-injectable MapStruct conversions between an expert's address DTO and its
 * stored entity. On the way in, numeroLogradouro and cep pass through EnderecoUtils helpers, and
 * the remaining fields are copied by name.
 */
package br.gov.altedex.backendreferencia.service.impl.mapper;

import br.gov.altedex.backendreferencia.model.EnderecoPeritoEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.EnderecoDTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper(componentModel = "spring")
public interface EnderecoMapper {

    /**
     * Properties not listed here, such as id, are still copied because MapStruct maps same-named
     * properties by default.
     */
    @Mapping(target = "tipoLogradouro")
    @Mapping(target = "logradouro")
    @Mapping(target = "numeroLogradouro",
            expression = "java(br.gov.altedex.backendreferencia.utils.EnderecoUtils.convertStringToInteger(endereco.getNumeroLogradouro()))")
    @Mapping(target = "bairro")
    @Mapping(target = "cep",
            expression = "java(br.gov.altedex.backendreferencia.utils.EnderecoUtils.convertCepStringToInteger(endereco.getCep()))")
    @Mapping(target = "municipio")
    @Mapping(target = "uf")
    @Mapping(target = "telefone")
    EnderecoPeritoEntity enderecoDTOToEntity(EnderecoDTO endereco);

    @Mapping(target = "tipoLogradouro")
    @Mapping(target = "logradouro")
    @Mapping(target = "numeroLogradouro")
    @Mapping(target = "bairro")
    @Mapping(target = "cep")
    @Mapping(target = "municipio")
    @Mapping(target = "uf")
    @Mapping(target = "telefone")
    EnderecoDTO enderecoEntityToDTO(EnderecoPeritoEntity endereco);
}
