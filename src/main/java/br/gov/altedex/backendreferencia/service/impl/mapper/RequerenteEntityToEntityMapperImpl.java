/*
 * Copies the personal data of a RequerenteEntity into a new RequerentePericiaEntity through its
 * builder, and returns null for null input.
 */
package br.gov.altedex.backendreferencia.service.impl.mapper;

import br.gov.altedex.backendreferencia.model.RequerenteEntity;
import br.gov.altedex.backendreferencia.model.RequerentePericiaEntity;

import org.springframework.stereotype.Component;

@Component
public class RequerenteEntityToEntityMapperImpl implements RequerenteEntityToEntityMapper {

    @Override
    public RequerentePericiaEntity requerenteToRequerentePericia(RequerenteEntity entity) {
        if ( entity == null ) {
            return null;
        }

        RequerentePericiaEntity.RequerentePericiaEntityBuilder requerentePericiaEntity = RequerentePericiaEntity.builder();

        // cpf is a string on the source and a long on the target, so "12345678900" becomes
        // 12345678900L and "01234567890" loses its leading zero as 1234567890L. Text with
        // punctuation, or an empty string, makes Long.parseLong throw NumberFormatException, and a
        // null cpf leaves the target unset.
        if ( entity.getCpf() != null ) {
            requerentePericiaEntity.cpf( Long.parseLong( entity.getCpf() ) );
        }
        requerentePericiaEntity.nome( entity.getNome() );
        requerentePericiaEntity.nomeMae( entity.getNomeMae() );
        requerentePericiaEntity.dtNascimento( entity.getDtNascimento() );
        requerentePericiaEntity.numDocIdentidade( entity.getNumDocIdentidade() );
        requerentePericiaEntity.orgEmissorIdentidade( entity.getOrgEmissorIdentidade() );
        requerentePericiaEntity.sexo( entity.getSexo() );
        requerentePericiaEntity.nit( entity.getNit() );
        requerentePericiaEntity.estadoCivil( entity.getEstadoCivil() );
        requerentePericiaEntity.profissao( entity.getProfissao() );
        requerentePericiaEntity.formacao( entity.getFormacao() );
        requerentePericiaEntity.createdAt( entity.getCreatedAt() );
        requerentePericiaEntity.updatedAt( entity.getUpdatedAt() );

        return requerentePericiaEntity.build();
    }
}
