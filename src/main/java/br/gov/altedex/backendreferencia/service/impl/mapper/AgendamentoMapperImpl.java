/*
 * Implements AgendamentoMapper with explicit getter-to-setter copies, as a Spring component that
 * can be injected wherever the interface is requested. Requests go through toEntity into a
 * PericiaEntity builder. Entities come back through toDTO, which hands the nested unit to a
 * protected helper, and the list method calls toDTO once per element. No state is kept between
 * calls.
 */
package br.gov.altedex.backendreferencia.service.impl.mapper;

import br.gov.altedex.backendreferencia.constantes.StatusAgendamentoPericia;
import br.gov.altedex.backendreferencia.model.PericiaEntity;
import br.gov.altedex.backendreferencia.model.RequerenteEntity;
import br.gov.altedex.backendreferencia.model.UnidadeEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.AgendamentoPericiaRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.AgendamentoPericiaResponseDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.UnidadeAgendamentoResponseDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AgendamentoMapperImpl implements AgendamentoMapper {

    @Override
    public PericiaEntity toEntity(AgendamentoPericiaRequestDTO agendamento) {
        // A null request yields null, not an empty entity, so callers must handle that result.
        if ( agendamento == null ) {
            return null;
        }

        PericiaEntity.PericiaEntityBuilder periciaEntity = PericiaEntity.builder();

        periciaEntity.id( agendamento.getId() );
        periciaEntity.servico( agendamento.getServico() );
        periciaEntity.dataHoraAgendamento( agendamento.getDataHoraAgendamento() );
        // Each call creates a fresh UnidadeEntity that carries only numeroAgencia, with every
        // other field at its builder default. The RequerenteEntity on the next line likewise
        // carries only the CPF.
        periciaEntity.unidade( new UnidadeEntity().builder().numeroAgencia( agendamento.getNumeroAgencia() ).build() );
        periciaEntity.requerente( new RequerenteEntity().builder().cpf( agendamento.getCpfRequerente() ).build() );

        // createdAt and updatedAt are never set here, which matches the ignore rules declared on
        // the interface.
        return periciaEntity.build();
    }

    @Override
    public AgendamentoPericiaResponseDTO toDTO(PericiaEntity agendamento) {
        if ( agendamento == null ) {
            return null;
        }

        AgendamentoPericiaResponseDTO agendamentoPericiaResponseDTO = new AgendamentoPericiaResponseDTO();

        agendamentoPericiaResponseDTO.setId( agendamento.getId() );
        agendamentoPericiaResponseDTO.setServico( agendamento.getServico() );
        agendamentoPericiaResponseDTO.setDataHoraAgendamento( agendamento.getDataHoraAgendamento() );
        // The helper below copies the unit field by field into a new response DTO, and it returns
        // null when the entity has no unit.
        agendamentoPericiaResponseDTO.setUnidade( unidadeEntityToUnidadeAgendamentoResponseDTO( agendamento.getUnidade() ) );
        agendamentoPericiaResponseDTO.setAgendamentoAtivo( agendamento.getAgendamentoAtivo() );
        // requerente must be non-null, because getCpf is called on it directly, without the null
        // check that unidade gets.
        agendamentoPericiaResponseDTO.setCpfRequerente( agendamento.getRequerente().getCpf() );
        agendamentoPericiaResponseDTO.setStatus( StatusAgendamentoPericia.getStatus( agendamento.getStatus() ) );

        return agendamentoPericiaResponseDTO;
    }

    @Override
    public List<AgendamentoPericiaResponseDTO> listAgendamentoEntityToListDTO(List<PericiaEntity> agendamento) {
        if ( agendamento == null ) {
            return null;
        }

        // The list is sized to the input. A null element becomes a null entry, because toDTO
        // returns null for it, so the output always has the same length and order as the input.
        List<AgendamentoPericiaResponseDTO> list = new ArrayList<AgendamentoPericiaResponseDTO>( agendamento.size() );
        for ( PericiaEntity periciaEntity : agendamento ) {
            list.add( toDTO( periciaEntity ) );
        }

        return list;
    }

    protected UnidadeAgendamentoResponseDTO unidadeEntityToUnidadeAgendamentoResponseDTO(UnidadeEntity unidadeEntity) {
        if ( unidadeEntity == null ) {
            return null;
        }

        UnidadeAgendamentoResponseDTO unidadeAgendamentoResponseDTO = new UnidadeAgendamentoResponseDTO();

        unidadeAgendamentoResponseDTO.setId( unidadeEntity.getId() );
        unidadeAgendamentoResponseDTO.setNumeroAgencia( unidadeEntity.getNumeroAgencia() );
        unidadeAgendamentoResponseDTO.setNomeAgencia( unidadeEntity.getNomeAgencia() );
        unidadeAgendamentoResponseDTO.setUfAgencia( unidadeEntity.getUfAgencia() );
        unidadeAgendamentoResponseDTO.setMunicipioAgencia( unidadeEntity.getMunicipioAgencia() );
        unidadeAgendamentoResponseDTO.setEnderecoAgencia( unidadeEntity.getEnderecoAgencia() );
        unidadeAgendamentoResponseDTO.setCep( unidadeEntity.getCep() );

        return unidadeAgendamentoResponseDTO;
    }
}
