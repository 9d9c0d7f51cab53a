/*
 * Declares the update of a perito's address entity from an EnderecoDTO.
 */
package br.gov.altedex.backendreferencia.service;

import br.gov.altedex.backendreferencia.model.EnderecoPeritoEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.EnderecoDTO;

import org.springframework.stereotype.Service;

@Service
public interface EnderecoService {

  /**
   * Receives both the current entity and the incoming DTO and returns the resulting entity.
   */
  EnderecoPeritoEntity updateEnderecoPerito(EnderecoPeritoEntity endereco, EnderecoDTO enderecoDTO);
}
