/*
 * Declares the Spring-injectable MapStruct conversions for a scheduling: a request becomes a
 * PericiaEntity, and an entity becomes the response DTO. The list method reuses the single-entity
 * mapping, which it selects by its qualifier name.
 */
package br.gov.altedex.backendreferencia.service.impl.mapper;

import br.gov.altedex.backendreferencia.model.PericiaEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.AgendamentoPericiaRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.AgendamentoPericiaResponseDTO;

import java.util.List;

import org.mapstruct.IterableMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Named;

@Mapper(componentModel = "spring")
public interface AgendamentoMapper {

    /**
     * The request carries only an agency number and a CPF, so unidade and requerente are built as
     * bare entities that hold just those keys. The createdAt and updatedAt timestamps are left
     * unset.
     */
    @Mapping(target = "id")
    @Mapping(target = "servico")
    @Mapping(target = "dataHoraAgendamento")
    @Mapping(target = "unidade", expression = "java(new br.gov.altedex.backendreferencia.model.UnidadeEntity().builder().numeroAgencia(agendamento.getNumeroAgencia()).build())")
    @Mapping(target = "requerente", expression = "java(new br.gov.altedex.backendreferencia.model.RequerenteEntity().builder().cpf(agendamento.getCpfRequerente()).build())")
    @Mapping(target = "createdAt", ignore = true)
    @Mapping(target = "updatedAt", ignore = true)
    PericiaEntity toEntity(AgendamentoPericiaRequestDTO agendamento);


    @Named("agendamentoEntityToDTO")
    @Mapping(target = "id")
    @Mapping(target = "servico")
    @Mapping(target = "dataHoraAgendamento")
    @Mapping(target = "unidade")
    @Mapping(target = "agendamentoAtivo")
    @Mapping(target = "cpfRequerente", expression = "java(agendamento.getRequerente().getCpf())")
    @Mapping(target = "status", expression = "java(br.gov.altedex.backendreferencia.constantes.StatusAgendamentoPericia.getStatus(agendamento.getStatus()))")
    AgendamentoPericiaResponseDTO toDTO(PericiaEntity agendamento);

    @IterableMapping(qualifiedByName = "agendamentoEntityToDTO")
    List<AgendamentoPericiaResponseDTO> listAgendamentoEntityToListDTO(List<PericiaEntity> agendamento);
}
