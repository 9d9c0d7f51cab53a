/*
 * Declares the Spring-injectable MapStruct conversions for an examination and its report. On the
 * response side, a PericiaEntity becomes a DTO whose laudo is built from the entity's result, and
 * that laudo nests the requerente, the responsible expert, capacidade laborativa and nexo técnico,
 * each through a sibling method. The request side mirrors this path, building a
 * LaudoPericialEntity whose nested entities come from the matching toEntity overloads. Inside each
 * expression, Java chooses between the overloaded names by the argument's declared type.
 */
package br.gov.altedex.backendreferencia.service.impl.mapper;

import br.gov.altedex.backendreferencia.model.CapacidadeLaborativaEntity;
import br.gov.altedex.backendreferencia.model.LaudoPericialEntity;
import br.gov.altedex.backendreferencia.model.NexoTecnicoLaudoPericialEntity;
import br.gov.altedex.backendreferencia.model.PericiaEntity;
import br.gov.altedex.backendreferencia.model.PeritoEntity;
import br.gov.altedex.backendreferencia.model.RequerentePericiaEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.CapacidadeLaborativaRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.CapacidadeLaborativaResponseDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.LaudoPericiaRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.LaudoPericiaResponseDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.NexoTecnicoRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.NexoTecnicoResponseDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PericiaResponseDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PeritoSimplificadoResponseDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.RequerentePericiaRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.RequerentePericiaResponseDTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Mapper(componentModel = "spring")
public interface PericiaMapper {

    /**
     * cpfRequerente and status use the same expressions as AgendamentoMapper.toDTO, so requerente
     * must be non-null. laudo comes from calling toDto on getResultado(), and the overload that
     * runs depends on that getter's declared type.
     */
    @Mapping(target = "id")
    @Mapping(target = "servico")
    @Mapping(target = "dataHoraAgendamento")
    @Mapping(target = "unidade")
    @Mapping(target = "agendamentoAtivo")
    @Mapping(target = "cpfRequerente", expression = "java(agendamento.getRequerente().getCpf())")
    @Mapping(target = "status", expression = "java(br.gov.altedex.backendreferencia.constantes.StatusAgendamentoPericia.getStatus(agendamento.getStatus()))")
    @Mapping(target = "laudo", expression = "java(toDto(agendamento.getResultado()))")
    PericiaResponseDTO toDto(PericiaEntity agendamento);

    /**
     * idLaudo becomes the entity id, and each nested part is converted by its own toEntity
     * overload, so a null part in the request stays null in the entity. defaultValue applies only
     * to a null source, so a missing isLaudoFinalizado becomes false, while an explicit true or
     * false passes through.
     */
    @Mapping(source = "idLaudo",
            target = "id")
    @Mapping(target = "dataRealizacaoExamePericial")
    @Mapping(target = "requerente",
            expression = "java(toEntity(laudoDto.getRequerente()))")
    @Mapping(target = "historicoClinico")
    @Mapping(target = "capacidadeLaborativa",
            expression = "java(toEntity(laudoDto.getCapacidadeLaborativa()))")
    @Mapping(target = "nexoTecnico",
            expression = "java(toEntity(laudoDto.getNexoTecnico()))")
    @Mapping(target = "isLaudoFinalizado",
            defaultValue = "false")
    LaudoPericialEntity toEntity(LaudoPericiaRequestDTO laudoDto);

    /**
     * The entity id is exposed as idLaudo, and the expert appears in the simplified form that
     * basicDto builds. As on the request side, a null isLaudoFinalizado is returned as false.
     */
    @Mapping(source = "id",
            target = "idLaudo")
    @Mapping(target = "dataRealizacaoExamePericial")
    @Mapping(target = "requerente",
            expression = "java(toDto(laudoEntity.getRequerente()))")
    @Mapping(target = "peritoResponsavel",
            expression = "java(basicDto(laudoEntity.getPeritoResponsavel()))")
    @Mapping(target = "historicoClinico")
    @Mapping(target = "capacidadeLaborativa",
            expression = "java(toDto(laudoEntity.getCapacidadeLaborativa()))")
    @Mapping(target = "nexoTecnico",
            expression = "java(toDto(laudoEntity.getNexoTecnico()))")
    @Mapping(target = "isLaudoFinalizado",
            defaultValue = "false")
    LaudoPericiaResponseDTO toDto(LaudoPericialEntity laudoEntity);

    /**
     * On this response path, isPessoaComDeficiencia, foiSubmetidoIntenacao and
     * aptoRetornarAtividades come out false when the entity holds null. Every other field,
     * including the dates, is copied by name without a default.
     */
    @Mapping(target = "requerentePericiaId")
    @Mapping(target = "numeroBeneficio")
    @Mapping(target = "cpf")
    @Mapping(target = "nome")
    @Mapping(target = "nomeMae")
    @Mapping(target = "dtNascimento")
    @Mapping(target = "numDocIdentidade")
    @Mapping(target = "orgEmissorIdentidade")
    @Mapping(target = "sexo")
    @Mapping(target = "nit")
    @Mapping(target = "estadoCivil")
    @Mapping(target = "profissao")
    @Mapping(target = "formacao")
    @Mapping(target = "isPessoaComDeficiencia",
            defaultValue = "false")
    @Mapping(target = "cidDeficienciaCronica")
    @Mapping(target = "doencaCronicaOuAcidente")
    @Mapping(target = "dataAcidente")
    @Mapping(target = "sintomas")
    @Mapping(target = "foiSubmetidoIntenacao",
            defaultValue = "false")
    @Mapping(target = "dataInternacao")
    @Mapping(target = "tratamentosEMedicacao")
    @Mapping(target = "aptoRetornarAtividades",
            defaultValue = "false")
    @Mapping(target = "dataRetornoAtividades")
    RequerentePericiaResponseDTO toDto(RequerentePericiaEntity requerente);

    /**
     * The expert's id is renamed to matricula, and the toEntity overload further down reverses
     * this, so a round trip keeps the same identifier.
     */
    @Mapping(source = "id",
            target = "matricula")
    @Mapping(target = "nome")
    @Mapping(target = "numeroCRM")
    PeritoSimplificadoResponseDTO basicDto(PeritoEntity perito);

    /**
     * indicacaoPericiaPresencial defaults to false only when the entity value is null. The dates
     * and justifications are copied as they are, null included.
     */
    @Mapping(target = "idCapacidadeLaborativa")
    @Mapping(target = "indicacaoPericiaPresencial",
            defaultValue = "false")
    @Mapping(target = "consideracoesMedicoPerito")
    @Mapping(target = "dataInicioDoenca")
    @Mapping(target = "justificativaDataInicioDoenca")
    @Mapping(target = "dataInicioIncapacidade")
    @Mapping(target = "justificativaDataInicioIncapacidade")
    @Mapping(target = "dataCessacaoBenef")
    CapacidadeLaborativaResponseDTO toDto(CapacidadeLaborativaEntity capacidadeLaborativa);

    /**
     * Every field is a same-name copy with no default, so nulls in the entity reach the DTO
     * unchanged.
     */
    @Mapping(target = "idNexoTecnicoLaudoPericial")
    @Mapping(target = "tipoNexoTecnico")
    @Mapping(target = "fatoresRiscoOuAgentesPatogenicos")
    @Mapping(target = "avaliacaoDoenca")
    @Mapping(target = "fundamentacaoTecnica")
    NexoTecnicoResponseDTO toDto(NexoTecnicoLaudoPericialEntity nexoTecnico);

    /**
     * Unlike the response mapping, this request side declares no defaults for the three flags, so
     * a null in the request stays null in the entity. The timestamps are left unset.
     */
    @Mapping(target = "requerentePericiaId")
    @Mapping(target = "numeroBeneficio")
    @Mapping(target = "cpf")
    @Mapping(target = "nome")
    @Mapping(target = "nomeMae")
    @Mapping(target = "dtNascimento")
    @Mapping(target = "numDocIdentidade")
    @Mapping(target = "orgEmissorIdentidade")
    @Mapping(target = "sexo")
    @Mapping(target = "nit")
    @Mapping(target = "estadoCivil")
    @Mapping(target = "profissao")
    @Mapping(target = "formacao")
    @Mapping(target = "isPessoaComDeficiencia")
    @Mapping(target = "cidDeficienciaCronica")
    @Mapping(target = "doencaCronicaOuAcidente")
    @Mapping(target = "dataAcidente")
    @Mapping(target = "sintomas")
    @Mapping(target = "foiSubmetidoIntenacao")
    @Mapping(target = "dataInternacao")
    @Mapping(target = "tratamentosEMedicacao")
    @Mapping(target = "aptoRetornarAtividades")
    @Mapping(target = "dataRetornoAtividades")
    @Mapping(target = "createdAt", ignore = true)
    @Mapping(target = "updatedAt", ignore = true)
    RequerentePericiaEntity toEntity(RequerentePericiaRequestDTO requerente);

    /**
     * The inverse of basicDto: matricula maps back to id, while nome and numeroCRM are copied by
     * name.
     */
    @Mapping(source = "matricula",
            target = "id")
    @Mapping(target = "nome")
    @Mapping(target = "numeroCRM")
    PeritoEntity toEntity(PeritoSimplificadoResponseDTO perito);

    /**
     * indicacaoPericiaPresencial has no default here, unlike in the response mapping, and
     * createdAt and updatedAt are left unset.
     */
    @Mapping(target = "idCapacidadeLaborativa")
    @Mapping(target = "indicacaoPericiaPresencial")
    @Mapping(target = "consideracoesMedicoPerito")
    @Mapping(target = "dataInicioDoenca")
    @Mapping(target = "justificativaDataInicioDoenca")
    @Mapping(target = "dataInicioIncapacidade")
    @Mapping(target = "justificativaDataInicioIncapacidade")
    @Mapping(target = "dataCessacaoBenef")
    @Mapping(target = "createdAt", ignore = true)
    @Mapping(target = "updatedAt", ignore = true)
    CapacidadeLaborativaEntity toEntity(CapacidadeLaborativaRequestDTO capacidadeLaborativa);

    /**
     * The five listed fields are copied by name, and the two timestamps are left unset, as in the
     * other request-side mappings.
     */
    @Mapping(target = "idNexoTecnicoLaudoPericial")
    @Mapping(target = "tipoNexoTecnico")
    @Mapping(target = "fatoresRiscoOuAgentesPatogenicos")
    @Mapping(target = "avaliacaoDoenca")
    @Mapping(target = "fundamentacaoTecnica")
    @Mapping(target = "createdAt", ignore = true)
    @Mapping(target = "updatedAt", ignore = true)
    NexoTecnicoLaudoPericialEntity toEntity(NexoTecnicoRequestDTO nexoTecnico);
}
