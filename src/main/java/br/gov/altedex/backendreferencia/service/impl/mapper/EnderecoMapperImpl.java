/*
 * A Spring component implementing EnderecoMapper. The DTO-to-entity path copies the text fields
 * into the entity builder and converts numeroLogradouro and cep through EnderecoUtils. The
 * entity-to-DTO path turns those two values back into strings. Both methods return null for null
 * input and keep no state.
 */
package br.gov.altedex.backendreferencia.service.impl.mapper;

import br.gov.altedex.backendreferencia.model.EnderecoPeritoEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.EnderecoDTO;
import br.gov.altedex.backendreferencia.utils.EnderecoUtils;

import org.springframework.stereotype.Component;

@Component
public class EnderecoMapperImpl implements EnderecoMapper {

    @Override
    public EnderecoPeritoEntity enderecoDTOToEntity(EnderecoDTO endereco) {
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
        // Whatever the EnderecoUtils helpers return, including null, is stored unchanged, because
        // this method adds no check of its own.
        enderecoPeritoEntity.numeroLogradouro( EnderecoUtils.convertStringToInteger( endereco.getNumeroLogradouro() ) );
        enderecoPeritoEntity.cep( EnderecoUtils.convertCepStringToInteger( endereco.getCep() ) );

        return enderecoPeritoEntity.build();
    }

    @Override
    public EnderecoDTO enderecoEntityToDTO(EnderecoPeritoEntity endereco) {
        if ( endereco == null ) {
            return null;
        }

        EnderecoDTO enderecoDTO = new EnderecoDTO();

        enderecoDTO.setTipoLogradouro( endereco.getTipoLogradouro() );
        enderecoDTO.setLogradouro( endereco.getLogradouro() );
        // A null house number leaves the DTO field unset. Without this check, String.valueOf would
        // turn the null into the text "null".
        if ( endereco.getNumeroLogradouro() != null ) {
            enderecoDTO.setNumeroLogradouro( String.valueOf( endereco.getNumeroLogradouro() ) );
        }
        enderecoDTO.setBairro( endereco.getBairro() );
        // The CEP is padded back to eight digits: one stored as 1001000 comes back as "01001000".
        if ( endereco.getCep() != null ) {
            // Longer values are not cut: a nine-digit number prints all nine digits, because %08d
            // only adds leading zeros.
            enderecoDTO.setCep( String.format( "%08d", endereco.getCep() ) );
        }
        enderecoDTO.setMunicipio( endereco.getMunicipio() );
        enderecoDTO.setUf( endereco.getUf() );
        enderecoDTO.setTelefone( endereco.getTelefone() );
        enderecoDTO.setId( endereco.getId() );

        return enderecoDTO;
    }
}
