/*
 * Copies fields between the examination entities and their API DTOs, in both directions, by hand.
 * The appointment-to-DTO method is the entry point for reads. It maps the unit through the
 * protected helper, reads the requester's CPF, looks up the status and nests the report. The
 * report conversion in turn calls the requester, expert, capacity and technical-link conversions.
 * Each method returns null for a null argument, so an absent nested object becomes a null field
 * rather than an error. The class holds no state, so the single Spring bean can serve concurrent
 * calls.
 */
package br.gov.altedex.backendreferencia.service.impl.mapper;

import br.gov.altedex.backendreferencia.constantes.StatusAgendamentoPericia;
import br.gov.altedex.backendreferencia.model.CapacidadeLaborativaEntity;
import br.gov.altedex.backendreferencia.model.LaudoPericialEntity;
import br.gov.altedex.backendreferencia.model.NexoTecnicoLaudoPericialEntity;
import br.gov.altedex.backendreferencia.model.PericiaEntity;
import br.gov.altedex.backendreferencia.model.PeritoEntity;
import br.gov.altedex.backendreferencia.model.RequerentePericiaEntity;
import br.gov.altedex.backendreferencia.model.UnidadeEntity;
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
import br.gov.altedex.backendreferencia.model.v1.dtos.UnidadeResponseDTO;

import java.time.ZoneOffset;
import java.util.Date;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so it can be injected wherever PericiaMapper is required; since it
 * has no fields, sharing one instance is harmless.
 */
@Component
public class PericiaMapperImpl implements PericiaMapper {

    /**
     * Builds the appointment response; the unit, status and report are converted by other methods,
     * while id, service, date-time and the active flag are copied as they are.
     */
    @Override
    public PericiaResponseDTO toDto(PericiaEntity agendamento) {
        if ( agendamento == null ) {
            return null;
        }

        PericiaResponseDTO periciaResponseDTO = new PericiaResponseDTO();

        periciaResponseDTO.setId( agendamento.getId() );
        periciaResponseDTO.setServico( agendamento.getServico() );
        periciaResponseDTO.setDataHoraAgendamento( agendamento.getDataHoraAgendamento() );
        periciaResponseDTO.setUnidade( unidadeEntityToUnidadeResponseDTO( agendamento.getUnidade() ) );
        periciaResponseDTO.setAgendamentoAtivo( agendamento.getAgendamentoAtivo() );
        // Requires a requester: unlike the other nested objects this one is dereferenced without a
        // null check, so an appointment whose getRequerente() is null throws NullPointerException
        // here.
        periciaResponseDTO.setCpfRequerente( agendamento.getRequerente().getCpf() );
        // The stored status value is not copied directly but translated through
        // StatusAgendamentoPericia.getStatus, so the DTO carries whatever that lookup returns for
        // the raw value.
        periciaResponseDTO.setStatus( StatusAgendamentoPericia.getStatus( agendamento.getStatus() ) );
        // Delegates to the report overload of toDto; an appointment with no result yet yields a
        // null laudo instead of an empty report object.
        periciaResponseDTO.setLaudo( toDto( agendamento.getResultado() ) );

        return periciaResponseDTO;
    }

    /**
     * Turns an incoming report request into an entity for persistence; the expert in charge is not
     * taken from the request, so it must be set elsewhere before it is saved.
     */
    @Override
    public LaudoPericialEntity toEntity(LaudoPericiaRequestDTO laudoDto) {
        if ( laudoDto == null ) {
            return null;
        }

        LaudoPericialEntity.LaudoPericialEntityBuilder laudoPericialEntity = LaudoPericialEntity.builder();

        laudoPericialEntity.id( laudoDto.getIdLaudo() );
        laudoPericialEntity.dataRealizacaoExamePericial( laudoDto.getDataRealizacaoExamePericial() );
        laudoPericialEntity.historicoClinico( laudoDto.getHistoricoClinico() );
        // A request that omits the finished flag produces an entity with false rather than null,
        // so a new report starts out as not finished unless the client says otherwise.
        if ( laudoDto.getIsLaudoFinalizado() != null ) {
            laudoPericialEntity.isLaudoFinalizado( laudoDto.getIsLaudoFinalizado() );
        }
        else {
            laudoPericialEntity.isLaudoFinalizado( false );
        }
        // Each nested part goes through its own toEntity overload; a section missing from the
        // request (for example no nexoTecnico) comes through as a null reference on the entity.
        laudoPericialEntity.requerente( toEntity( laudoDto.getRequerente() ) );
        laudoPericialEntity.capacidadeLaborativa( toEntity( laudoDto.getCapacidadeLaborativa() ) );
        laudoPericialEntity.nexoTecnico( toEntity( laudoDto.getNexoTecnico() ) );

        return laudoPericialEntity.build();
    }

    /**
     * Builds the report response, including the nested requester, a reduced expert view, the
     * capacity assessment and the technical link, each through its own conversion.
     */
    @Override
    public LaudoPericiaResponseDTO toDto(LaudoPericialEntity laudoEntity) {
        if ( laudoEntity == null ) {
            return null;
        }

        LaudoPericiaResponseDTO laudoPericiaResponseDTO = new LaudoPericiaResponseDTO();

        laudoPericiaResponseDTO.setIdLaudo( laudoEntity.getId() );
        // The exam date is widened from a calendar day to a Date at 00:00 UTC; a null date leaves
        // the DTO field unset. For example, day D becomes D at 00:00Z, which a client three hours
        // behind UTC will display as 21:00 of the previous day.
        if ( laudoEntity.getDataRealizacaoExamePericial() != null ) {
            laudoPericiaResponseDTO.setDataRealizacaoExamePericial( Date.from( laudoEntity.getDataRealizacaoExamePericial().atStartOfDay().toInstant( ZoneOffset.UTC ) ) );
        }
        laudoPericiaResponseDTO.setHistoricoClinico( laudoEntity.getHistoricoClinico() );
        // Normalises a null finished flag to false so the response always carries a definite
        // value.
        if ( laudoEntity.getIsLaudoFinalizado() != null ) {
            laudoPericiaResponseDTO.setIsLaudoFinalizado( laudoEntity.getIsLaudoFinalizado() );
        }
        else {
            laudoPericiaResponseDTO.setIsLaudoFinalizado( false );
        }
        laudoPericiaResponseDTO.setRequerente( toDto( laudoEntity.getRequerente() ) );
        // Only the reduced expert view (id, name, CRM) is exposed inside a report, through
        // basicDto.
        laudoPericiaResponseDTO.setPeritoResponsavel( basicDto( laudoEntity.getPeritoResponsavel() ) );
        laudoPericiaResponseDTO.setCapacidadeLaborativa( toDto( laudoEntity.getCapacidadeLaborativa() ) );
        laudoPericiaResponseDTO.setNexoTecnico( toDto( laudoEntity.getNexoTecnico() ) );

        return laudoPericiaResponseDTO;
    }

    /**
     * Requester entity to response. Text and date fields are copied as they are; the four Boolean
     * flags are forced to false when null, so the response never carries a null flag.
     */
    @Override
    public RequerentePericiaResponseDTO toDto(RequerentePericiaEntity entity) {
        if ( entity == null ) {
            return null;
        }

        RequerentePericiaResponseDTO.RequerentePericiaResponseDTOBuilder requerentePericiaResponseDTO = RequerentePericiaResponseDTO.builder();

        requerentePericiaResponseDTO.requerentePericiaId( entity.getRequerentePericiaId() );
        requerentePericiaResponseDTO.numeroBeneficio( entity.getNumeroBeneficio() );
        requerentePericiaResponseDTO.cpf( entity.getCpf() );
        requerentePericiaResponseDTO.nome( entity.getNome() );
        requerentePericiaResponseDTO.nomeMae( entity.getNomeMae() );
        requerentePericiaResponseDTO.dtNascimento( entity.getDtNascimento() );
        requerentePericiaResponseDTO.numDocIdentidade( entity.getNumDocIdentidade() );
        requerentePericiaResponseDTO.orgEmissorIdentidade( entity.getOrgEmissorIdentidade() );
        requerentePericiaResponseDTO.sexo( entity.getSexo() );
        requerentePericiaResponseDTO.nit( entity.getNit() );
        requerentePericiaResponseDTO.estadoCivil( entity.getEstadoCivil() );
        requerentePericiaResponseDTO.profissao( entity.getProfissao() );
        requerentePericiaResponseDTO.formacao( entity.getFormacao() );
        // Same null-to-false rule as the other flags below; note that toEntity for the requester
        // does not apply it, so a null stored from a request is read back as false.
        if ( entity.getIsPessoaComDeficiencia() != null ) {
            requerentePericiaResponseDTO.isPessoaComDeficiencia( entity.getIsPessoaComDeficiencia() );
        }
        else {
            requerentePericiaResponseDTO.isPessoaComDeficiencia( false );
        }
        requerentePericiaResponseDTO.cidDeficienciaCronica( entity.getCidDeficienciaCronica() );
        requerentePericiaResponseDTO.doencaCronicaOuAcidente( entity.getDoencaCronicaOuAcidente() );
        requerentePericiaResponseDTO.dataAcidente( entity.getDataAcidente() );
        requerentePericiaResponseDTO.sintomas( entity.getSintomas() );
        if ( entity.getFoiSubmetidoIntenacao() != null ) {
            requerentePericiaResponseDTO.foiSubmetidoIntenacao( entity.getFoiSubmetidoIntenacao() );
        }
        else {
            requerentePericiaResponseDTO.foiSubmetidoIntenacao( false );
        }
        requerentePericiaResponseDTO.dataInternacao( entity.getDataInternacao() );
        requerentePericiaResponseDTO.tratamentosEMedicacao( entity.getTratamentosEMedicacao() );
        if ( entity.getAptoRetornarAtividades() != null ) {
            requerentePericiaResponseDTO.aptoRetornarAtividades( entity.getAptoRetornarAtividades() );
        }
        else {
            requerentePericiaResponseDTO.aptoRetornarAtividades( false );
        }
        requerentePericiaResponseDTO.dataRetornoAtividades( entity.getDataRetornoAtividades() );
        requerentePericiaResponseDTO.documentacaoAuxiliar( entity.getDocumentacaoAuxiliar() );

        return requerentePericiaResponseDTO.build();
    }

    /**
     * Reduced expert view; the entity id is exposed under the name matricula, and
     * toEntity(PeritoSimplificadoResponseDTO) reverses exactly this mapping.
     */
    @Override
    public PeritoSimplificadoResponseDTO basicDto(PeritoEntity entity) {
        if ( entity == null ) {
            return null;
        }

        PeritoSimplificadoResponseDTO.PeritoSimplificadoResponseDTOBuilder peritoSimplificadoResponseDTO = PeritoSimplificadoResponseDTO.builder();

        peritoSimplificadoResponseDTO.matricula( entity.getId() );
        peritoSimplificadoResponseDTO.nome( entity.getNome() );
        peritoSimplificadoResponseDTO.numeroCRM( entity.getNumeroCRM() );

        return peritoSimplificadoResponseDTO.build();
    }

    @Override
    public CapacidadeLaborativaResponseDTO toDto(CapacidadeLaborativaEntity entity) {
        if ( entity == null ) {
            return null;
        }

        CapacidadeLaborativaResponseDTO.CapacidadeLaborativaResponseDTOBuilder capacidadeLaborativaResponseDTO = CapacidadeLaborativaResponseDTO.builder();

        // The id is converted with intValue() only when present; calling intValue() on a null id
        // would throw, so a null leaves the builder field unset.
        if ( entity.getIdCapacidadeLaborativa() != null ) {
            capacidadeLaborativaResponseDTO.idCapacidadeLaborativa( entity.getIdCapacidadeLaborativa().intValue() );
        }
        // A missing in-person-examination indication is reported as false.
        if ( entity.getIndicacaoPericiaPresencial() != null ) {
            capacidadeLaborativaResponseDTO.indicacaoPericiaPresencial( entity.getIndicacaoPericiaPresencial() );
        }
        else {
            capacidadeLaborativaResponseDTO.indicacaoPericiaPresencial( false );
        }
        capacidadeLaborativaResponseDTO.consideracoesMedicoPerito( entity.getConsideracoesMedicoPerito() );
        capacidadeLaborativaResponseDTO.dataInicioDoenca( entity.getDataInicioDoenca() );
        capacidadeLaborativaResponseDTO.justificativaDataInicioDoenca( entity.getJustificativaDataInicioDoenca() );
        capacidadeLaborativaResponseDTO.dataInicioIncapacidade( entity.getDataInicioIncapacidade() );
        capacidadeLaborativaResponseDTO.justificativaDataInicioIncapacidade( entity.getJustificativaDataInicioIncapacidade() );
        capacidadeLaborativaResponseDTO.dataCessacaoBenef( entity.getDataCessacaoBenef() );

        return capacidadeLaborativaResponseDTO.build();
    }

    @Override
    public NexoTecnicoResponseDTO toDto(NexoTecnicoLaudoPericialEntity entity) {
        if ( entity == null ) {
            return null;
        }

        NexoTecnicoResponseDTO.NexoTecnicoResponseDTOBuilder nexoTecnicoResponseDTO = NexoTecnicoResponseDTO.builder();

        nexoTecnicoResponseDTO.idNexoTecnicoLaudoPericial( entity.getIdNexoTecnicoLaudoPericial() );
        nexoTecnicoResponseDTO.tipoNexoTecnico( entity.getTipoNexoTecnico() );
        nexoTecnicoResponseDTO.fatoresRiscoOuAgentesPatogenicos( entity.getFatoresRiscoOuAgentesPatogenicos() );
        nexoTecnicoResponseDTO.avaliacaoDoenca( entity.getAvaliacaoDoenca() );
        nexoTecnicoResponseDTO.fundamentacaoTecnica( entity.getFundamentacaoTecnica() );

        return nexoTecnicoResponseDTO.build();
    }

    /**
     * Requester request to entity. Unlike the toDto direction, the Boolean flags are passed
     * through without defaults, so a null sent by the client is stored as null.
     */
    @Override
    public RequerentePericiaEntity toEntity(RequerentePericiaRequestDTO dto) {
        if ( dto == null ) {
            return null;
        }

        RequerentePericiaEntity.RequerentePericiaEntityBuilder requerentePericiaEntity = RequerentePericiaEntity.builder();

        requerentePericiaEntity.requerentePericiaId( dto.getRequerentePericiaId() );
        requerentePericiaEntity.numeroBeneficio( dto.getNumeroBeneficio() );
        requerentePericiaEntity.cpf( dto.getCpf() );
        requerentePericiaEntity.nome( dto.getNome() );
        requerentePericiaEntity.nomeMae( dto.getNomeMae() );
        requerentePericiaEntity.dtNascimento( dto.getDtNascimento() );
        requerentePericiaEntity.numDocIdentidade( dto.getNumDocIdentidade() );
        requerentePericiaEntity.orgEmissorIdentidade( dto.getOrgEmissorIdentidade() );
        requerentePericiaEntity.sexo( dto.getSexo() );
        requerentePericiaEntity.nit( dto.getNit() );
        requerentePericiaEntity.estadoCivil( dto.getEstadoCivil() );
        requerentePericiaEntity.profissao( dto.getProfissao() );
        requerentePericiaEntity.formacao( dto.getFormacao() );
        requerentePericiaEntity.isPessoaComDeficiencia( dto.getIsPessoaComDeficiencia() );
        requerentePericiaEntity.cidDeficienciaCronica( dto.getCidDeficienciaCronica() );
        requerentePericiaEntity.doencaCronicaOuAcidente( dto.getDoencaCronicaOuAcidente() );
        requerentePericiaEntity.dataAcidente( dto.getDataAcidente() );
        requerentePericiaEntity.sintomas( dto.getSintomas() );
        requerentePericiaEntity.foiSubmetidoIntenacao( dto.getFoiSubmetidoIntenacao() );
        requerentePericiaEntity.dataInternacao( dto.getDataInternacao() );
        requerentePericiaEntity.tratamentosEMedicacao( dto.getTratamentosEMedicacao() );
        requerentePericiaEntity.aptoRetornarAtividades( dto.getAptoRetornarAtividades() );
        requerentePericiaEntity.dataRetornoAtividades( dto.getDataRetornoAtividades() );
        requerentePericiaEntity.documentacaoAuxiliar( dto.getDocumentacaoAuxiliar() );

        return requerentePericiaEntity.build();
    }

    /**
     * Inverse of basicDto: matricula goes back into the entity id, and only name and CRM are
     * filled, so the result is a partial expert suitable as a reference rather than a complete
     * record.
     */
    @Override
    public PeritoEntity toEntity(PeritoSimplificadoResponseDTO dto) {
        if ( dto == null ) {
            return null;
        }

        PeritoEntity.PeritoEntityBuilder peritoEntity = PeritoEntity.builder();

        peritoEntity.id( dto.getMatricula() );
        peritoEntity.nome( dto.getNome() );
        peritoEntity.numeroCRM( dto.getNumeroCRM() );

        return peritoEntity.build();
    }

    /**
     * Capacity request to entity; the id and the in-person indication are passed straight through,
     * so nulls stay null here while toDto turns the indication into false.
     */
    @Override
    public CapacidadeLaborativaEntity toEntity(CapacidadeLaborativaRequestDTO dto) {
        if ( dto == null ) {
            return null;
        }

        CapacidadeLaborativaEntity.CapacidadeLaborativaEntityBuilder capacidadeLaborativaEntity = CapacidadeLaborativaEntity.builder();

        capacidadeLaborativaEntity.idCapacidadeLaborativa( dto.getIdCapacidadeLaborativa() );
        capacidadeLaborativaEntity.indicacaoPericiaPresencial( dto.getIndicacaoPericiaPresencial() );
        capacidadeLaborativaEntity.consideracoesMedicoPerito( dto.getConsideracoesMedicoPerito() );
        capacidadeLaborativaEntity.dataInicioDoenca( dto.getDataInicioDoenca() );
        capacidadeLaborativaEntity.justificativaDataInicioDoenca( dto.getJustificativaDataInicioDoenca() );
        capacidadeLaborativaEntity.dataInicioIncapacidade( dto.getDataInicioIncapacidade() );
        capacidadeLaborativaEntity.justificativaDataInicioIncapacidade( dto.getJustificativaDataInicioIncapacidade() );
        capacidadeLaborativaEntity.dataCessacaoBenef( dto.getDataCessacaoBenef() );

        return capacidadeLaborativaEntity.build();
    }

    /**
     * Technical-link request to entity, a plain field-for-field copy including the id, so a
     * request carrying an existing id targets that record.
     */
    @Override
    public NexoTecnicoLaudoPericialEntity toEntity(NexoTecnicoRequestDTO dto) {
        if ( dto == null ) {
            return null;
        }

        NexoTecnicoLaudoPericialEntity.NexoTecnicoLaudoPericialEntityBuilder nexoTecnicoLaudoPericialEntity = NexoTecnicoLaudoPericialEntity.builder();

        nexoTecnicoLaudoPericialEntity.idNexoTecnicoLaudoPericial( dto.getIdNexoTecnicoLaudoPericial() );
        nexoTecnicoLaudoPericialEntity.tipoNexoTecnico( dto.getTipoNexoTecnico() );
        nexoTecnicoLaudoPericialEntity.fatoresRiscoOuAgentesPatogenicos( dto.getFatoresRiscoOuAgentesPatogenicos() );
        nexoTecnicoLaudoPericialEntity.avaliacaoDoenca( dto.getAvaliacaoDoenca() );
        nexoTecnicoLaudoPericialEntity.fundamentacaoTecnica( dto.getFundamentacaoTecnica() );

        return nexoTecnicoLaudoPericialEntity.build();
    }

    protected UnidadeResponseDTO unidadeEntityToUnidadeResponseDTO(UnidadeEntity unidadeEntity) {
        if ( unidadeEntity == null ) {
            return null;
        }

        UnidadeResponseDTO unidadeResponseDTO = new UnidadeResponseDTO();

        unidadeResponseDTO.setId( unidadeEntity.getId() );
        unidadeResponseDTO.setNumeroAgencia( unidadeEntity.getNumeroAgencia() );
        unidadeResponseDTO.setNomeAgencia( unidadeEntity.getNomeAgencia() );
        unidadeResponseDTO.setUfAgencia( unidadeEntity.getUfAgencia() );
        unidadeResponseDTO.setMunicipioAgencia( unidadeEntity.getMunicipioAgencia() );
        unidadeResponseDTO.setEnderecoAgencia( unidadeEntity.getEnderecoAgencia() );
        unidadeResponseDTO.setCep( unidadeEntity.getCep() );

        return unidadeResponseDTO;
    }
}
