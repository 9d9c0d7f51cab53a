/*
 * Implements UnidadeMapper. The DTO-to-entity path fills a builder with the agency fields and cep
 * but no id. The entity-to-DTO path sets every field, id included, on a new DTO, and the list path
 * applies that conversion in input order. Each method returns null for null input.
 */
package br.gov.altedex.backendreferencia.service.impl.mapper;

import br.gov.altedex.backendreferencia.model.UnidadeEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.UnidadeAgendamentoResponseDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class UnidadeMapperImpl implements UnidadeMapper {

    @Override
    public UnidadeEntity unidadeDTOToEntity(UnidadeAgendamentoResponseDTO unidade) {
        if ( unidade == null ) {
            return null;
        }

        UnidadeEntity.UnidadeEntityBuilder unidadeEntity = UnidadeEntity.builder();

        unidadeEntity.numeroAgencia( unidade.getNumeroAgencia() );
        unidadeEntity.nomeAgencia( unidade.getNomeAgencia() );
        unidadeEntity.ufAgencia( unidade.getUfAgencia() );
        unidadeEntity.municipioAgencia( unidade.getMunicipioAgencia() );
        unidadeEntity.enderecoAgencia( unidade.getEnderecoAgencia() );
        unidadeEntity.cep( unidade.getCep() );

        return unidadeEntity.build();
    }

    @Override
    public UnidadeAgendamentoResponseDTO unidadeEntityToDTO(UnidadeEntity unidade) {
        if ( unidade == null ) {
            return null;
        }

        UnidadeAgendamentoResponseDTO unidadeAgendamentoResponseDTO = new UnidadeAgendamentoResponseDTO();

        unidadeAgendamentoResponseDTO.setId( unidade.getId() );
        unidadeAgendamentoResponseDTO.setNumeroAgencia( unidade.getNumeroAgencia() );
        unidadeAgendamentoResponseDTO.setNomeAgencia( unidade.getNomeAgencia() );
        unidadeAgendamentoResponseDTO.setUfAgencia( unidade.getUfAgencia() );
        unidadeAgendamentoResponseDTO.setMunicipioAgencia( unidade.getMunicipioAgencia() );
        unidadeAgendamentoResponseDTO.setEnderecoAgencia( unidade.getEnderecoAgencia() );
        unidadeAgendamentoResponseDTO.setCep( unidade.getCep() );

        return unidadeAgendamentoResponseDTO;
    }

    @Override
    public List<UnidadeAgendamentoResponseDTO> listUnidadeEntityToListDTO(List<UnidadeEntity> unidades) {
        if ( unidades == null ) {
            return null;
        }

        // The initial capacity matches the input, so the loop adds without resizing.
        List<UnidadeAgendamentoResponseDTO> list = new ArrayList<UnidadeAgendamentoResponseDTO>( unidades.size() );
        for ( UnidadeEntity unidadeEntity : unidades ) {
            list.add( unidadeEntityToDTO( unidadeEntity ) );
        }

        return list;
    }
}
