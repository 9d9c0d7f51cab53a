/*
 * Converts peritos between the request and response DTOs and the persisted entity, including the
 * nested address. Inbound, toEntity copies the request fields into a PeritoEntity builder and
 * passes the address to the EnderecoDTO overload, which converts the number and cep strings
 * through EnderecoUtils. Outbound, toDTO copies the entity back and
 * enderecoPeritoEntityToEnderecoDTO turns those numbers into strings again. Each method returns
 * null for null input, and the list method applies toDTO to each element.
 */
package br.gov.altedex.backendreferencia.service.impl.mapper;

import br.gov.altedex.backendreferencia.model.EnderecoPeritoEntity;
import br.gov.altedex.backendreferencia.model.PeritoEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.EnderecoDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PeritoRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PeritoResponseDTO;
import br.gov.altedex.backendreferencia.utils.EnderecoUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean, so this class is what gets injected wherever a PeritoMapper is
 * required.
 */
@Component
public class PeritoMapperImpl implements PeritoMapper {

    @Override
    public PeritoEntity toEntity(PeritoRequestDTO peritoDTO) {
        if ( peritoDTO == null ) {
            return null;
        }

        PeritoEntity.PeritoEntityBuilder peritoEntity = PeritoEntity.builder();

        peritoEntity.nome( peritoDTO.getNome() );
        peritoEntity.dtNascimento( peritoDTO.getDtNascimento() );
        peritoEntity.numeroCRM( peritoDTO.getNumeroCRM() );
        peritoEntity.rgPerito( peritoDTO.getRgPerito() );
        peritoEntity.genero( peritoDTO.getGenero() );
        peritoEntity.nomeMae( peritoDTO.getNomeMae() );
        peritoEntity.cpf( peritoDTO.getCpf() );
        peritoEntity.dtNascimentoMae( peritoDTO.getDtNascimentoMae() );
        peritoEntity.rgMae( peritoDTO.getRgMae() );
        peritoEntity.estadoCivil( peritoDTO.getEstadoCivil() );
        peritoEntity.resumoProfissional( peritoDTO.getResumoProfissional() );
        // The id is taken from the request as sent, so a request with an id maps to an entity with
        // that id and one without maps to a null id.
        peritoEntity.id( peritoDTO.getId() );
        // Java picks the EnderecoDTO overload of toEntity by the argument's static type, and a
        // null address stays null on the entity.
        peritoEntity.endereco( toEntity( peritoDTO.getEndereco() ) );

        return peritoEntity.build();
    }

    @Override
    public PeritoResponseDTO toDTO(PeritoEntity perito) {
        if ( perito == null ) {
            return null;
        }

        PeritoResponseDTO peritoResponseDTO = new PeritoResponseDTO();

        peritoResponseDTO.setNome( perito.getNome() );
        peritoResponseDTO.setDtNascimento( perito.getDtNascimento() );
        peritoResponseDTO.setNumeroCRM( perito.getNumeroCRM() );
        peritoResponseDTO.setRgPerito( perito.getRgPerito() );
        peritoResponseDTO.setGenero( perito.getGenero() );
        peritoResponseDTO.setNomeMae( perito.getNomeMae() );
        peritoResponseDTO.setCpf( perito.getCpf() );
        peritoResponseDTO.setDtNascimentoMae( perito.getDtNascimentoMae() );
        peritoResponseDTO.setRgMae( perito.getRgMae() );
        peritoResponseDTO.setEstadoCivil( perito.getEstadoCivil() );
        peritoResponseDTO.setEndereco( enderecoPeritoEntityToEnderecoDTO( perito.getEndereco() ) );
        peritoResponseDTO.setIsPeritoAtivo( perito.getIsPeritoAtivo() );
        peritoResponseDTO.setId( perito.getId() );
        peritoResponseDTO.setResumoProfissional( perito.getResumoProfissional() );

        return peritoResponseDTO;
    }

    @Override
    public List<PeritoResponseDTO> listPeritoEntityToListDTO(List<PeritoEntity> entities) {
        if ( entities == null ) {
            return null;
        }

        // Sized to the input so the loop never has to grow the list.
        List<PeritoResponseDTO> list = new ArrayList<PeritoResponseDTO>( entities.size() );
        for ( PeritoEntity peritoEntity : entities ) {
            list.add( toDTO( peritoEntity ) );
        }

        return list;
    }

    @Override
    public EnderecoPeritoEntity toEntity(EnderecoDTO endereco) {
        if ( endereco == null ) {
            return null;
        }

        EnderecoPeritoEntity.EnderecoPeritoEntityBuilder enderecoPeritoEntity = EnderecoPeritoEntity.builder();

        enderecoPeritoEntity.tipoLogradouro( endereco.getTipoLogradouro() );
        enderecoPeritoEntity.logradouro( endereco.getLogradouro() );
        enderecoPeritoEntity.bairro( endereco.getBairro() );
        enderecoPeritoEntity.municipio( endereco.getMunicipio() );
        enderecoPeritoEntity.uf( endereco.getUf() );
        enderecoPeritoEntity.telefone( endereco.getTelefone() );
        enderecoPeritoEntity.id( endereco.getId() );
        enderecoPeritoEntity.numeroLogradouro( EnderecoUtils.convertStringToInteger( endereco.getNumeroLogradouro() ) );
        enderecoPeritoEntity.cep( EnderecoUtils.convertCepStringToInteger( endereco.getCep() ) );

        return enderecoPeritoEntity.build();
    }

    /**
     * Reverse of the address overload of toEntity; in this class it is called only from toDTO.
     */
    protected EnderecoDTO enderecoPeritoEntityToEnderecoDTO(EnderecoPeritoEntity enderecoPeritoEntity) {
        if ( enderecoPeritoEntity == null ) {
            return null;
        }

        EnderecoDTO enderecoDTO = new EnderecoDTO();

        enderecoDTO.setId( enderecoPeritoEntity.getId() );
        enderecoDTO.setTipoLogradouro( enderecoPeritoEntity.getTipoLogradouro() );
        enderecoDTO.setLogradouro( enderecoPeritoEntity.getLogradouro() );
        // A null number leaves the DTO field unset instead of becoming the text "null", which
        // String.valueOf would give for a null object.
        if ( enderecoPeritoEntity.getNumeroLogradouro() != null ) {
            enderecoDTO.setNumeroLogradouro( String.valueOf( enderecoPeritoEntity.getNumeroLogradouro() ) );
        }
        enderecoDTO.setBairro( enderecoPeritoEntity.getBairro() );
        // The cep is padded back to eight digits: one stored as 1310100 comes back as "01310100".
        if ( enderecoPeritoEntity.getCep() != null ) {
            // %08d only pads and never truncates: a value with nine or more digits, such as
            // 123456789, is printed in full.
            enderecoDTO.setCep( String.format( "%08d", enderecoPeritoEntity.getCep() ) );
        }
        enderecoDTO.setMunicipio( enderecoPeritoEntity.getMunicipio() );
        enderecoDTO.setUf( enderecoPeritoEntity.getUf() );
        enderecoDTO.setTelefone( enderecoPeritoEntity.getTelefone() );

        return enderecoDTO;
    }
}
