/*
 * Copies address fields from an EnderecoDTO onto an existing EnderecoPeritoEntity and returns that
 * same object. CEP and street-number strings are converted to Integer through EnderecoUtils. The
 * class-level @Transactional wraps the public method in a transaction, and no repository is called
 * here.
 */
package br.gov.altedex.backendreferencia.service.impl;

import br.gov.altedex.backendreferencia.model.EnderecoPeritoEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.EnderecoDTO;
import br.gov.altedex.backendreferencia.service.EnderecoService;
import br.gov.altedex.backendreferencia.service.impl.mapper.EnderecoMapper;
import br.gov.altedex.backendreferencia.utils.EnderecoUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class EnderecoServiceImpl implements EnderecoService{
	
	private static final Logger log = LoggerFactory.getLogger(EnderecoServiceImpl.class);
	
	EnderecoMapper enderecoMapper;
	
	public EnderecoServiceImpl(EnderecoMapper enderecoMapper) {
		this.enderecoMapper = enderecoMapper;
	}

	@Override
	public EnderecoPeritoEntity updateEnderecoPerito (EnderecoPeritoEntity enderecoUpdate, EnderecoDTO enderecoDetails) {
		// The id is read from the entity's public field, only for the debug log.
		log.debug("Entrando no método updateEnderecoPerito, idEndereco: {}", enderecoUpdate.id);
		
		// Each field is overwritten with the DTO's value, and none is skipped when that value is
		// null.
		enderecoUpdate.setBairro(enderecoDetails.getBairro());
		// CEP and street number arrive as strings; how malformed text is handled is decided in
		// EnderecoUtils.
		enderecoUpdate.setCep(EnderecoUtils.convertCepStringToInteger(enderecoDetails.getCep()));
		enderecoUpdate.setLogradouro(enderecoDetails.getLogradouro());
		enderecoUpdate.setMunicipio(enderecoDetails.getMunicipio());
		enderecoUpdate.setNumeroLogradouro(EnderecoUtils.convertStringToInteger(enderecoDetails.getNumeroLogradouro()));
		enderecoUpdate.setTelefone(enderecoDetails.getTelefone());
		enderecoUpdate.setTipoLogradouro(enderecoDetails.getTipoLogradouro());
		enderecoUpdate.setUf(enderecoDetails.getUf());
		
		// The same entity instance that was passed in is returned, now carrying the changes.
		return enderecoUpdate;
	}
}
