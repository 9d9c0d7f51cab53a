/*
 * Declares, for MapStruct, how a RequerenteEntity is copied into a RequerentePericiaEntity. The
 * identity fields are taken from the same-named source properties, and the clinical fields are
 * marked as ignored, so the copy carries only the personal data.
 */
package br.gov.altedex.backendreferencia.service.impl.mapper;

import br.gov.altedex.backendreferencia.model.RequerenteEntity;
import br.gov.altedex.backendreferencia.model.RequerentePericiaEntity;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * The spring component model makes the implementation a Spring bean that can be injected by this
 * interface type.
 */
@Mapper(componentModel = "spring")
public interface RequerenteEntityToEntityMapper {

    /**
     * A target listed without a source or an expression takes the same-named property of the
     * source. RequerenteEntityToEntityMapperImpl sets none of the targets marked ignore, including
     * those that also declare a defaultValue.
     */
    @Mappings({
            @Mapping(target = "cpf"),
            @Mapping(target = "nome"),
            @Mapping(target = "nomeMae"),
            @Mapping(target = "dtNascimento"),
            @Mapping(target = "numDocIdentidade"),
            @Mapping(target = "orgEmissorIdentidade"),
            @Mapping(target = "sexo"),
            @Mapping(target = "nit"),
            @Mapping(target = "estadoCivil"),
            @Mapping(target = "profissao"),
            @Mapping(target = "formacao"),
            @Mapping(target = "isPessoaComDeficiencia", ignore = true, defaultValue = "false"),
            @Mapping(target = "cidDeficienciaCronica", ignore = true),
            @Mapping(target = "doencaCronicaOuAcidente", ignore = true),
            @Mapping(target = "dataAcidente", ignore = true),
            @Mapping(target = "sintomas", ignore = true),
            @Mapping(target = "foiSubmetidoIntenacao", ignore = true, defaultValue = "false"),
            @Mapping(target = "dataInternacao", ignore = true),
            @Mapping(target = "tratamentosEMedicacao", ignore = true),
            @Mapping(target = "aptoRetornarAtividades", ignore = true, defaultValue = "false"),
            @Mapping(target = "dataRetornoAtividades", ignore = true),
    })
    RequerentePericiaEntity requerenteToRequerentePericia(final RequerenteEntity requerente);
}
