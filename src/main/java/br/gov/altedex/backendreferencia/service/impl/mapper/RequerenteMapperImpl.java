/*
 * Implements RequerenteMapper field by field. Inbound it fills a RequerenteEntity builder, and
 * outbound it sets the fields of a new RequerenteRequestDTO. In both directions dtNascimento
 * passes through DataUtils with the dd/MM/yyyy pattern. The list method reuses the single-entity
 * conversion, and each method returns null for null input.
 */
package br.gov.altedex.backendreferencia.service.impl.mapper;

import br.gov.altedex.backendreferencia.model.RequerenteEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.RequerenteRequestDTO;
import br.gov.altedex.backendreferencia.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RequerenteMapperImpl implements RequerenteMapper {

    @Override
    public RequerenteEntity requerenteDTOToRequerenteEntity(RequerenteRequestDTO requerente) {
        if ( requerente == null ) {
            return null;
        }

        RequerenteEntity.RequerenteEntityBuilder requerenteEntity = RequerenteEntity.builder();

        requerenteEntity.id( requerente.getId() );
        requerenteEntity.cpf( requerente.getCpf() );
        requerenteEntity.nome( requerente.getNome() );
        requerenteEntity.numeroCelular( requerente.getNumeroCelular() );
        requerenteEntity.numeroTelefoneFixo( requerente.getNumeroTelefoneFixo() );
        requerenteEntity.email( requerente.getEmail() );
        requerenteEntity.inIncapacidadeLocomocao( requerente.getInIncapacidadeLocomocao() );
        requerenteEntity.tipoDeslocamento( requerente.getTipoDeslocamento() );
        // With the dd/MM/yyyy pattern, the text "05/03/1990" is read as day 5, month 3, year 1990.
        requerenteEntity.dtNascimento( DataUtils.convertStringToLocalDate( requerente.getDtNascimento(), "dd/MM/yyyy" ) );

        return requerenteEntity.build();
    }

    @Override
    public RequerenteRequestDTO requerenteEntityTOrequerenteDTO(RequerenteEntity requerente) {
        if ( requerente == null ) {
            return null;
        }

        RequerenteRequestDTO requerenteRequestDTO = new RequerenteRequestDTO();

        requerenteRequestDTO.setId( requerente.getId() );
        requerenteRequestDTO.setCpf( requerente.getCpf() );
        requerenteRequestDTO.setNome( requerente.getNome() );
        requerenteRequestDTO.setNumeroCelular( requerente.getNumeroCelular() );
        requerenteRequestDTO.setNumeroTelefoneFixo( requerente.getNumeroTelefoneFixo() );
        requerenteRequestDTO.setEmail( requerente.getEmail() );
        requerenteRequestDTO.setInIncapacidadeLocomocao( requerente.getInIncapacidadeLocomocao() );
        requerenteRequestDTO.setTipoDeslocamento( requerente.getTipoDeslocamento() );
        requerenteRequestDTO.setDtNascimento( DataUtils.convertLocalDateToString( requerente.getDtNascimento(), "dd/MM/yyyy" ) );

        return requerenteRequestDTO;
    }

    @Override
    public List<RequerenteRequestDTO> listRequerenteEntityTOListDTO(List<RequerenteEntity> requerentes) {
        if ( requerentes == null ) {
            return null;
        }

        List<RequerenteRequestDTO> list = new ArrayList<RequerenteRequestDTO>( requerentes.size() );
        for ( RequerenteEntity requerenteEntity : requerentes ) {
            list.add( requerenteEntityTOrequerenteDTO( requerenteEntity ) );
        }

        return list;
    }
}
