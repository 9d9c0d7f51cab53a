/*
 * Wraps RequerenteRepository for requester entities: paged listing, save for both create and
 * update, and lookup by CPF, with single results wrapped in Optional. Entities go straight to the
 * repository without validation. Only the two saving methods declare @Transactional.
 */
package br.gov.altedex.backendreferencia.service.impl;

import br.gov.altedex.backendreferencia.model.RequerenteEntity;
import br.gov.altedex.backendreferencia.repository.RequerenteRepository;
import br.gov.altedex.backendreferencia.service.RequerenteService;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.annotation.ReadOnlyProperty;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RequerenteServiceImpl implements RequerenteService {

	private static  final Logger log = LoggerFactory.getLogger(RequerenteServiceImpl.class);

	private RequerenteRepository requerenteRepository;

	public RequerenteServiceImpl(RequerenteRepository requerenteRepository) {
		this.requerenteRepository = requerenteRepository;
	}

	@Override
	@ReadOnlyProperty
	public Page<RequerenteEntity> getTodosRequerentes(Pageable page) {

		log.info("calling getTodosRequerentes(Pageable page)");
		// The page request is rebuilt from the page number and size alone, so any sort carried by
		// the incoming Pageable is dropped.
		final PageRequest pageSettings = PageRequest.of(page.getPageNumber(), page.getPageSize());
		return requerenteRepository.findAll(pageSettings);
	}

	@Override
	@Transactional
	public Optional<RequerenteEntity> criarRequerente(RequerenteEntity requerenteEntity) {
		log.info("calling criarRequerente(RequerenteEntity requerenteEntity)");
		// Spring Data's save decides between insert and update from the entity's id, so creating
		// and updating differ here only in the log message.
		final RequerenteEntity saved = requerenteRepository.save(requerenteEntity);
		return Optional.ofNullable(saved);
	}

	@Override
	@Transactional
	public Optional<RequerenteEntity> atualizarRequerente(RequerenteEntity requerenteEntity) {
		log.info("calling atualizarRequerente(RequerenteEntity requerenteEntity)");
		final RequerenteEntity saved = requerenteRepository.save(requerenteEntity);
		return Optional.ofNullable(saved);
	}

	@Override
	@ReadOnlyProperty
	public Optional<RequerenteEntity> consultarRequerentePorCPF(String cpf) {
		log.info("calling getTodosRequerentes()");
		// The single-result query yields null when no requester has the CPF, and wrapping turns
		// that into an empty Optional.
		final RequerenteEntity requerente = this.requerenteRepository.findOneByCpf(cpf);
		return Optional.ofNullable(requerente);
	}
}
