/*
 * Manages expert (perito) records. It validates incoming request DTOs, converts them to entities
 * through PeritoMapper, persists them through PeritoRepository and maps the saved entities back to
 * response DTOs. Address changes are delegated to EnderecoService before the perito is saved. The
 * class-level @Transactional runs every public method in a transaction, and listing and lookup
 * methods narrow it to read-only. A missing record is reported in different ways: some methods
 * throw ResourceNotFoundException, some throw ValidationException, and some return an empty
 * Optional.
 */
package br.gov.altedex.backendreferencia.service.impl;

import br.gov.altedex.backendreferencia.exceptions.ErroEnum;
import br.gov.altedex.backendreferencia.exceptions.ResourceNotFoundException;
import br.gov.altedex.backendreferencia.exceptions.ValidationException;
import br.gov.altedex.backendreferencia.model.EnderecoPeritoEntity;
import br.gov.altedex.backendreferencia.model.PeritoEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.EnderecoDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PageDataDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PeritoRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PeritoResponseDTO;
import br.gov.altedex.backendreferencia.repository.PeritoRepository;
import br.gov.altedex.backendreferencia.service.EnderecoService;
import br.gov.altedex.backendreferencia.service.PeritoService;
import br.gov.altedex.backendreferencia.service.impl.mapper.PeritoMapper;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.ExampleMatcher;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PeritoServiceImpl implements PeritoService {

	private static  final Logger log = LoggerFactory.getLogger(PeritoServiceImpl.class);
	
    private PeritoRepository peritoRepository;
	private EnderecoService enderecoService;
	private PeritoMapper peritoMapper;
	
	public PeritoServiceImpl(PeritoRepository peritoRepository, EnderecoService enderecoService, PeritoMapper peritoMapper) {
		this.peritoRepository = peritoRepository;
		this.enderecoService = enderecoService;
		this.peritoMapper =  peritoMapper;
	}

	@Override
	public PeritoResponseDTO criarPerito(PeritoRequestDTO perito) {
		log.debug("Entrando em criarPerito(PeritoEntity perito)");
		// Blank name, mother's name or CRM counts as missing, because StringUtils.isBlank treats
		// null, empty and whitespace-only strings alike. The address only has to be non-null, and
		// CPF is not checked here.
		if (Objects.isNull(perito) 
				|| StringUtils.isBlank(perito.getNome()) 
				|| StringUtils.isBlank(perito.getNomeMae())
				|| StringUtils.isBlank(perito.getNumeroCRM())
				|| Objects.isNull(perito.getEndereco())){
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
		}
		
		PeritoEntity peritoEntity = peritoMapper.toEntity(perito);
		// Ids that arrive in the request are cleared so Spring Data treats the entity as new and
		// inserts it instead of overwriting an existing row. The nested address id is cleared for
		// the same reason, and every new perito starts out active.
		peritoEntity.setId(null);
		peritoEntity.setIsPeritoAtivo(true);
		peritoEntity.getEndereco().setId(null);
		PeritoEntity saved = peritoRepository.save(peritoEntity);
		return peritoMapper.toDTO(saved);
	}
	
	@Override
	public PeritoResponseDTO editDadosPessoaisPerito(Long id, PeritoRequestDTO peritoDetails) {
		log.debug("Entrando em editDadosPessoaisPerito: " + id);
		// getById returns a lazy reference without checking that the id exists. An unknown id
		// fails only when the reference is first used, not with the ResourceNotFoundException that
		// other methods throw.
		PeritoEntity peritoUpdate = peritoRepository.getById(id);
		// Every listed field is overwritten, including with null when the request leaves it out.
		// The address, the professional summary and the active flag are left untouched.
		peritoUpdate.setNome(peritoDetails.getNome());
		peritoUpdate.setNumeroCRM(peritoDetails.getNumeroCRM());
		peritoUpdate.setDtNascimento(peritoDetails.getDtNascimento());
		peritoUpdate.setCpf(peritoDetails.getCpf());
		peritoUpdate.setRgPerito(peritoDetails.getRgPerito());
		peritoUpdate.setGenero(peritoDetails.getGenero());
		peritoUpdate.setNomeMae(peritoDetails.getNomeMae());
		peritoUpdate.setDtNascimentoMae(peritoDetails.getDtNascimentoMae());
		peritoUpdate.setRgMae(peritoDetails.getRgMae());
		peritoUpdate.setEstadoCivil(peritoDetails.getEstadoCivil());
		
        // Flushing at once makes constraint violations surface inside this call rather than at
        // commit.
        return peritoMapper.toDTO(peritoRepository.saveAndFlush(peritoUpdate));
	}
	
	@Override
	public PeritoResponseDTO inativarPerito(Long id) {
		
		// A null, zero or negative id is rejected before any query runs.
		if (Objects.isNull(id) || id <= 0) {
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
		}
		// Unlike getPeritoById, a missing perito here is reported as a ValidationException.
		PeritoEntity perito = peritoRepository.findById(id).orElseThrow(() -> new ValidationException(ErroEnum.ERRO_PERITO_NAO_IDENTIFICADO));
		// The row is kept and only marked inactive, so an active-only listing stops returning it.
		perito.setIsPeritoAtivo(false);
		peritoRepository.save(perito);
		return peritoMapper.toDTO(perito);
	}
	

	@Override
    public PeritoResponseDTO getPeritoById(Long id) {
        // An unknown id throws ResourceNotFoundException, and the id appears in the message.
        return peritoRepository.findById(id)
        					   .map(peritoMapper::toDTO)
        					   .orElseThrow(() 
        							   -> new ResourceNotFoundException("Perito não existe com id: "+ id));
    }

	@Override
	public Optional<PeritoEntity> buscarPeritoPorCPF(String cpf) {
		// Returns the raw entity wrapped in an Optional; atualizarPerito relies on it to find the
		// existing row.
		log.debug("Entrando em buscarPeritoPorCPF: " + cpf);
        return peritoRepository.findByCpf(cpf);
    }

	@Override
	public Optional<PeritoEntity> atualizarPerito(PeritoEntity perito) {
        log.debug("Entrando em atualizarPerito(PeritoEntity perito)");
		// The existing record is matched by CPF, not by id. Its id is copied onto the incoming
		// entity so that save overwrites that row with every field of the incoming entity. If no
		// record has that CPF, nothing is saved and an empty Optional is returned.
		Optional<PeritoEntity> peritoDb = buscarPeritoPorCPF(perito.getCpf());
		if (peritoDb.isPresent()) {
			perito.setId(peritoDb.get().getId());
			PeritoEntity updated = peritoRepository.save(perito);
			return Optional.ofNullable(updated);
		} else {
		    return Optional.empty();
        }
	}

	@Override
	@Transactional(readOnly = true)
    public PageDataDTO<PeritoResponseDTO> listarTodosPeritosAtivos(Boolean peritosAtivo, Pageable page) {
		log.debug("Peritos<PeritoDTO> listarTodosPeritos(Pageable page)");
        // A null filter defaults to true, so a caller gets inactive peritos only by passing false
        // explicitly.
        peritosAtivo = peritosAtivo != null ? peritosAtivo : true;
        Page<PeritoEntity> peritosPage = peritoRepository.findAllPeritosAtivos(peritosAtivo, page);
        List<PeritoResponseDTO> dto =peritosPage.stream().map(peritoMapper::toDTO).collect(Collectors.toList());
        return new PageDataDTO<>(peritosPage, dto);
    }

	@Override
	@Transactional(readOnly = true)
	public PageDataDTO<PeritoResponseDTO> listarTodosPeritos(Pageable page) {

		log.debug("Peritos<PeritoDTO> listarTodosPeritos(Pageable page)");

		Page<PeritoEntity> peritosPage = peritoRepository.findAll(page);
		List<PeritoResponseDTO> dto =peritosPage.stream().map(peritoMapper::toDTO).collect(Collectors.toList());
		return new PageDataDTO<>(peritosPage, dto);

	}
	
	@Override
	@Transactional(readOnly = true)
    public PageDataDTO<PeritoResponseDTO> consultarMedicoPerito(String nome, String numeroCRM, String uf, String municipio, Pageable page){

		// The probe entity carries only the given criteria, and withIgnoreNullValues drops the
		// null ones from matching. For example, with nome "silva" and everything else null, a
		// perito named "Ana Silva" matches. Matching is by substring and ignores case, except
		// numeroCRM, which is configured to match the whole value.
		PeritoEntity perito = PeritoEntity.builder().nome(nome).numeroCRM(numeroCRM)
                            .endereco(EnderecoPeritoEntity.builder().uf(uf).municipio(municipio).build()).build();
										
		ExampleMatcher matcher = ExampleMatcher.matching()
														 .withMatcher("nome", propertyMatcher -> propertyMatcher.contains())
														 .withMatcher("numeroCRM", propertyMatcher -> propertyMatcher.exact())
														 .withMatcher("endereco", propertyMatcher -> propertyMatcher.contains())
														 .withIgnoreNullValues()
														 .withStringMatcher(ExampleMatcher.StringMatcher.CONTAINING)
														 .withIgnoreCase();

		Page<PeritoEntity> peritosPage = peritoRepository.findAll(Example.of(perito, matcher), page);
        List<PeritoResponseDTO> dto =peritosPage.stream().map(peritoMapper::toDTO).collect(Collectors.toList());
        return new PageDataDTO<>(peritosPage, dto);
	}

	@Transactional
	@Override
	public PeritoResponseDTO updateEnderecoPerito(Long id, EnderecoDTO enderecoDetails) {

		PeritoEntity peritoUpdate = peritoRepository.findById(id)
				.orElseThrow(() -> new ResourceNotFoundException("Perito não existe com id: " + id));

		// EnderecoService receives the current address and the new details, and the address it
		// returns replaces the one on the perito. An unknown perito id throws
		// ResourceNotFoundException before the address is touched.
		peritoUpdate.setEndereco(enderecoService.updateEnderecoPerito(peritoUpdate.getEndereco(), enderecoDetails));
		peritoUpdate = peritoRepository.saveAndFlush(peritoUpdate);
		return peritoMapper.toDTO(peritoUpdate);
	}
	
	@Override
	@Transactional
	public PeritoResponseDTO updateResumoProfissional(Long idPerito, String resumoProfissional) {
		// Like editDadosPessoaisPerito, this uses an unchecked lazy reference, so an unknown id
		// fails only when the entity is accessed.
		PeritoEntity peritoUpdate = peritoRepository.getById(idPerito);
		peritoUpdate.setResumoProfissional(resumoProfissional);
		peritoUpdate = peritoRepository.saveAndFlush(peritoUpdate);
		return peritoMapper.toDTO(peritoUpdate);
	}

	@Override
	@Transactional(readOnly = true)
	public PeritoResponseDTO buscarPeritoCPF(String cpf) {
		// Unlike buscarPeritoPorCPF, which returns an Optional, this throws on a blank CPF and
		// throws a CPF-specific ValidationException when no perito has that CPF.
		if (StringUtils.isBlank(cpf)) {
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
		}
		PeritoEntity peritoEntity = this.peritoRepository.findByCpf(cpf)
		.orElseThrow(
				()-> new ValidationException(ErroEnum.ERRO_PERITO_NAO_IDENTIFICADO_CPF));
		return peritoMapper.toDTO(peritoEntity);
	}
}
