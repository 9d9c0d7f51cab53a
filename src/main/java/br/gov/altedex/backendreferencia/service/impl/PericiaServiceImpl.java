/*
 * Spring service for perícias with two write flows and several read flows.
 * iniciarAtendimentoPericiaAgendada turns an active AGENDADO PericiaEntity into EM_ANDAMENTO. It
 * does this by saving a RequerentePericiaEntity built from the requester, empty capacity and nexus
 * records, and a LaudoPericialEntity that ties them to the perito. registrarLaudoPericia needs
 * that report and its three child ids, so it can only succeed after a start. It overwrites the
 * children and the report fields, and on finalization marks the perícia CONCLUIDO and inactive.
 * The read methods check their arguments, query PericiaRepository, and map each entity to a DTO
 * through PericiaMapper.
 */
package br.gov.altedex.backendreferencia.service.impl;

import br.gov.altedex.backendreferencia.constantes.StatusAgendamentoPericia;
import br.gov.altedex.backendreferencia.exceptions.ErroEnum;
import br.gov.altedex.backendreferencia.exceptions.ValidationException;
import br.gov.altedex.backendreferencia.model.CapacidadeLaborativaEntity;
import br.gov.altedex.backendreferencia.model.LaudoPericialEntity;
import br.gov.altedex.backendreferencia.model.NexoTecnicoLaudoPericialEntity;
import br.gov.altedex.backendreferencia.model.PericiaEntity;
import br.gov.altedex.backendreferencia.model.PeritoEntity;
import br.gov.altedex.backendreferencia.model.RequerenteEntity;
import br.gov.altedex.backendreferencia.model.RequerentePericiaEntity;
import br.gov.altedex.backendreferencia.model.v1.dtos.LaudoPericiaRequestDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.LaudoPericiaResponseDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PageDataDTO;
import br.gov.altedex.backendreferencia.model.v1.dtos.PericiaResponseDTO;
import br.gov.altedex.backendreferencia.repository.CapacidadeLaborativaRepository;
import br.gov.altedex.backendreferencia.repository.LaudoPericialRepository;
import br.gov.altedex.backendreferencia.repository.NexoTecnicoLaudoPericialRepository;
import br.gov.altedex.backendreferencia.repository.PericiaRepository;
import br.gov.altedex.backendreferencia.repository.PeritoRepository;
import br.gov.altedex.backendreferencia.repository.RequerentePericiaRepository;
import br.gov.altedex.backendreferencia.service.PericiaService;
import br.gov.altedex.backendreferencia.service.impl.mapper.PericiaMapper;
import br.gov.altedex.backendreferencia.service.impl.mapper.RequerenteEntityToEntityMapper;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Holds no mutable state of its own: every field is a collaborator set once in the constructor, so
 * calls share only what the repositories persist.
 */
@Service
public class PericiaServiceImpl implements PericiaService {

	private static final Logger log = LoggerFactory.getLogger(PericiaServiceImpl.class);

	private LaudoPericialRepository laudoPericialRepository;

	private CapacidadeLaborativaRepository capacidadeLaborativaRepository;

	private NexoTecnicoLaudoPericialRepository nexoTecnicoLaudoPericialRepository;

	private RequerenteEntityToEntityMapper requerenteMapper;

	private PericiaRepository periciaRepository;

	private RequerentePericiaRepository requerentePericiaRepository;

	private PeritoRepository peritoRepository;

	private PericiaMapper periciaMapper;

	/**
	 * Spring injects all eight collaborators through this single constructor.
	 */
	public PericiaServiceImpl(LaudoPericialRepository laudoPericialRepository,
			RequerenteEntityToEntityMapper requerenteMapper, PericiaRepository agendamentoRepository,
			PeritoRepository peritoRepository, RequerentePericiaRepository requerentePericiaRepository,
			CapacidadeLaborativaRepository capacidadeLaborativaRepository,
			NexoTecnicoLaudoPericialRepository nexoTecnicoLaudoPericialRepository, PericiaMapper periciaMapper) {
		this.laudoPericialRepository = laudoPericialRepository;
		this.requerenteMapper = requerenteMapper;
		// The repository parameter named agendamentoRepository is the one stored as
		// periciaRepository and used for every PericiaEntity lookup below.
		this.periciaRepository = agendamentoRepository;
		this.requerentePericiaRepository = requerentePericiaRepository;
		this.peritoRepository = peritoRepository;
		this.capacidadeLaborativaRepository = capacidadeLaborativaRepository;
		this.nexoTecnicoLaudoPericialRepository = nexoTecnicoLaudoPericialRepository;
		this.periciaMapper = periciaMapper;
	}

	/**
	 * Validates the request against the stored report and caller, then writes the three child
	 * records and the report, concluding the perícia when the report is finalized. Every failure
	 * raises ValidationException, and because the method is transactional, an exception after a
	 * save rolls that save back.
	 */
	@Override
	@Transactional
	public LaudoPericiaResponseDTO registrarLaudoPericia(final LaudoPericiaRequestDTO laudoDTO, String cpfPerito) {
		log.debug("LaudoResponsePericiaDTO registrarLaudoPericia(LaudoPericiaRequestDTO laudoDTO)");
		// Each Optional chain turns a missing nested object or id into 0L, so it fails the > 0
		// test. For example, a request with no nexoTecnico yields 0L and falls to the
		// ERRO_PAMETROS_OBRIGATORIOS branch. The same happens for a blank cpfPerito or an idLaudo
		// of 0.
		if (!Objects.isNull(laudoDTO) && !StringUtils.isBlank(cpfPerito) && !Objects.isNull(laudoDTO.getIdLaudo())
				&& laudoDTO.getIdLaudo() > 0L
				// só atualiza se receber os objetos necessários
				&& (Optional.ofNullable(laudoDTO.getRequerente()).map(l -> l.getRequerentePericiaId()).orElse(0L)) > 0L
				&& (Optional.ofNullable(laudoDTO.getCapacidadeLaborativa()).map(l -> l.getIdCapacidadeLaborativa())
						.orElse(0L)) > 0L
				&& (Optional.ofNullable(laudoDTO.getNexoTecnico()).map(l -> l.getIdNexoTecnicoLaudoPericial()).orElse(0L)) > 0L) {

			// The stored entity, not the mapped request, is the one later saved, so only fields
			// copied explicitly below change on the report itself.
			LaudoPericialEntity laudoEntity = laudoPericialRepository.findById(laudoDTO.getIdLaudo())
					.orElseThrow(() -> new ValidationException(ErroEnum.ERRO_PERICIA_NAO_EXITE));

			// Ownership is decided by comparing the cpf of the perito stored as responsible when
			// the attendance began with the caller's cpf. A mismatch is reported before the
			// finalized check.
			if (!laudoEntity.getPeritoResponsavel().getCpf().equals(cpfPerito)) {
				// somente o perito que iniciou a perícia pode registrar o laudo
				throw new ValidationException(ErroEnum.ERRO_REGISTRO_PERICIA_DEVE_SER_REALIZADO_PELO_PERITO_QUE_INICIOU);
			}

			// The mapped laudo serves only as the source of incoming values and ids for the
			// comparisons and updates that follow.
			LaudoPericialEntity laudo = periciaMapper.toEntity(laudoDTO);
			// Once a report is finalized, any later call stops here, so a finalized report cannot
			// be edited again through this method.
			if (laudoEntity.getIsLaudoFinalizado()) {
				log.error(ErroEnum.ERRO_PERICIA_JA_FINALIZADA.getDescricao());
				throw new ValidationException(ErroEnum.ERRO_PERICIA_JA_FINALIZADA);
			}
			// capacidade laborativa
			if (!laudoEntity.getCapacidadeLaborativa().getIdCapacidadeLaborativa()
					.equals(laudo.getCapacidadeLaborativa().getIdCapacidadeLaborativa())) {
				log.error(ErroEnum.ERRO_CAPACIDADE_LABORATIVA_NAO_PERTENCE_PERICIA.getDescricao());
				throw new ValidationException(ErroEnum.ERRO_CAPACIDADE_LABORATIVA_NAO_PERTENCE_PERICIA);
			}
			// nexo técnico
			if (!laudoEntity.getNexoTecnico().getIdNexoTecnicoLaudoPericial()
					.equals(laudo.getNexoTecnico().getIdNexoTecnicoLaudoPericial())) {
				log.error(ErroEnum.ERRO_NEXO_LABORATIVA_NAO_PERTENCE_PERICIA.getDescricao());
				throw new ValidationException(ErroEnum.ERRO_NEXO_LABORATIVA_NAO_PERTENCE_PERICIA);
			}
			// requerente
			if (!laudoEntity.getRequerente().getRequerentePericiaId().equals(laudo.getRequerente().getRequerentePericiaId())
					|| !laudoEntity.getRequerente().getCpf().equals(laudo.getRequerente().getCpf())) {
				log.error(ErroEnum.ERRO_REQUERENTE_NAO_PERTENCE_PERICIA.getDescricao());
				throw new ValidationException(ErroEnum.ERRO_REQUERENTE_NAO_PERTENCE_PERICIA);
			}
			// The perícia is looked up by the mapped report id before any child record is written.
			// If none is found, the requester error code is raised.
			PericiaEntity pericia = periciaRepository.findAgendamentoByIdLaudo(laudo.getId()).orElseThrow(() -> new ValidationException(ErroEnum.ERRO_REQUERENTE_NAO_PERTENCE_PERICIA)) ;
			
			// há ids então apenas atualizar o contexto passado
			atualizarCapacidadeLaborativa(laudo.getCapacidadeLaborativa());
			atualizarNexoTecnico(laudo.getNexoTecnico());
			atualizarRequerente(laudo.getRequerente());

			// Only these three report fields come from the request. The perito, requester and
			// child links set at start are left as stored.
			laudoEntity.setDataRealizacaoExamePericial(laudo.getDataRealizacaoExamePericial());
			laudoEntity.setHistoricoClinico(laudo.getHistoricoClinico());
			laudoEntity.setIsLaudoFinalizado(laudo.getIsLaudoFinalizado());
			LaudoPericialEntity saved = laudoPericialRepository.save(laudoEntity);
			// Until the report arrives with isLaudoFinalizado true, the perícia keeps its
			// EM_ANDAMENTO status, so drafts can be saved repeatedly. The finalizing call
			// deactivates it and sets CONCLUIDO.
			if(laudo.getIsLaudoFinalizado()) {				
				pericia.setAgendamentoAtivo(false);
				pericia.setStatus(StatusAgendamentoPericia.CONCLUIDO.getCodigo());
				periciaRepository.save(pericia);
			}
			return periciaMapper.toDto(saved);
		} else {
			// Reached when any required object, id or cpf from the first condition is missing or
			// not positive.
			log.error(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS.getDescricao());
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
		}
	}

	
	/**
	 * Every listed field is copied as received, so a null in the incoming object clears the stored
	 * value rather than keeping it. This includes cpf, although the caller has already required
	 * the cpf to match.
	 */
	@Transactional
	/**
	 * Atualiza o Requerente Pericia conforme dado passado nos parâmetros
	 * 
	 * @param requerentePericia objeto com o requerente a ser atualizado informando o ID
	 * @return o {@link RequerentePericiaEntity} conforme ID informado
	 */
	private RequerentePericiaEntity atualizarRequerente(final RequerentePericiaEntity requerentePericia) {
		// This check repeats the caller's guard. A null argument, a null id or an id of 0 or less
		// is reported as missing parameters.
		if (!Objects.isNull(requerentePericia) && !Objects.isNull(requerentePericia.getRequerentePericiaId())
				&& requerentePericia.getRequerentePericiaId() > 0L) {
			// verifica se o requerente existe
			RequerentePericiaEntity requerentePericiaEntity = requerentePericiaRepository
					.findById(requerentePericia.getRequerentePericiaId()).orElseThrow(
							() -> new ValidationException(ErroEnum.ERRO_REQUERENTE_PERICIA_NAO_ENCONTRADO));

			requerentePericiaEntity.setAptoRetornarAtividades(requerentePericia.getAptoRetornarAtividades());
			requerentePericiaEntity.setCidDeficienciaCronica(requerentePericia.getCidDeficienciaCronica());
			requerentePericiaEntity.setCpf(requerentePericia.getCpf());
			requerentePericiaEntity.setDataAcidente(requerentePericia.getDataAcidente());
			requerentePericiaEntity.setDataInternacao(requerentePericia.getDataInternacao());
			requerentePericiaEntity.setDataRetornoAtividades(requerentePericia.getDataRetornoAtividades());
			requerentePericiaEntity.setDocumentacaoAuxiliar(requerentePericia.getDocumentacaoAuxiliar());
			requerentePericiaEntity.setDoencaCronicaOuAcidente(requerentePericia.getDoencaCronicaOuAcidente());
			requerentePericiaEntity.setDtNascimento(requerentePericia.getDtNascimento());
			requerentePericiaEntity.setEstadoCivil(requerentePericia.getEstadoCivil());
			requerentePericiaEntity.setFoiSubmetidoIntenacao(requerentePericia.getFoiSubmetidoIntenacao());
			requerentePericiaEntity.setFormacao(requerentePericia.getFormacao());
			requerentePericiaEntity.setIsPessoaComDeficiencia(requerentePericia.getIsPessoaComDeficiencia());
			requerentePericiaEntity.setNit(requerentePericia.getNit());
			requerentePericiaEntity.setNome(requerentePericia.getNome());
			requerentePericiaEntity.setNomeMae(requerentePericia.getNomeMae());
			requerentePericiaEntity.setNumDocIdentidade(requerentePericia.getNumDocIdentidade());
			requerentePericiaEntity.setNumeroBeneficio(requerentePericia.getNumeroBeneficio());
			requerentePericiaEntity.setOrgEmissorIdentidade(requerentePericia.getOrgEmissorIdentidade());
			requerentePericiaEntity.setProfissao(requerentePericia.getProfissao());
			requerentePericiaEntity.setSexo(requerentePericia.getSexo());
			requerentePericiaEntity.setSintomas(requerentePericia.getSintomas());
			requerentePericiaEntity.setTratamentosEMedicacao(requerentePericia.getTratamentosEMedicacao());

			// The saved entity is returned, but registrarLaudoPericia ignores it.
			return requerentePericiaRepository.save(requerentePericiaEntity);
		} else {
			log.error(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS.getDescricao());
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
		}
	}

	/**
	 * Atualiza o nexo técnico conforme ID informado
	 * 
	 * @param nexo objeto para ser atualizado na base de dados
	 * @return entidade salva no repositório
	 */
	private NexoTecnicoLaudoPericialEntity atualizarNexoTecnico(final NexoTecnicoLaudoPericialEntity nexo) {
		// Follows the same reload-and-overwrite pattern as the requester update: a missing record
		// gives ERRO_NEXO_TECNICO_NAO_ENCONTRADO, and null incoming fields overwrite stored ones.
		if (!Objects.isNull(nexo) && !Objects.isNull(nexo.getIdNexoTecnicoLaudoPericial())
				&& nexo.getIdNexoTecnicoLaudoPericial() > 0L) {
			NexoTecnicoLaudoPericialEntity nexoEntity = nexoTecnicoLaudoPericialRepository
					.findById(nexo.getIdNexoTecnicoLaudoPericial())
					.orElseThrow(() -> new ValidationException(ErroEnum.ERRO_NEXO_TECNICO_NAO_ENCONTRADO));
			nexoEntity.setAvaliacaoDoenca(nexo.getAvaliacaoDoenca());
			nexoEntity.setFatoresRiscoOuAgentesPatogenicos(nexo.getFatoresRiscoOuAgentesPatogenicos());
			nexoEntity.setFundamentacaoTecnica(nexo.getFundamentacaoTecnica());
			nexoEntity.setTipoNexoTecnico(nexo.getTipoNexoTecnico());
			nexoTecnicoLaudoPericialRepository.save(nexoEntity);
			// Returns the loaded entity it modified, rather than the value returned by save as the
			// sibling helpers do.
			return nexoEntity;
		} else {
			log.error(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS.getDescricao());
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
		}
	}

	/**
	 * Seven capacity fields are replaced wholesale from the argument, nulls included. An id with
	 * no stored record gives ERRO_CAPACIDADE_LABORATIVA_NAO_ENCONTRADA.
	 */
	@Transactional
	/**
	 * Atualiza a capacidade laborativa e retorna entidade
	 * 
	 * @param capacidade objeto para ser atualizado na base de dados
	 * @return retorna a entidade atualizada
	 */
	private CapacidadeLaborativaEntity atualizarCapacidadeLaborativa(final CapacidadeLaborativaEntity capacidade) {
		if (!Objects.isNull(capacidade) && !Objects.isNull(capacidade.getIdCapacidadeLaborativa())
				&& capacidade.getIdCapacidadeLaborativa() > 0L) {
			CapacidadeLaborativaEntity capacidadeEntity = capacidadeLaborativaRepository
					.findById(capacidade.getIdCapacidadeLaborativa())
					.orElseThrow(() -> new ValidationException(ErroEnum.ERRO_CAPACIDADE_LABORATIVA_NAO_ENCONTRADA));

			capacidadeEntity.setConsideracoesMedicoPerito(capacidade.getConsideracoesMedicoPerito());
			capacidadeEntity.setDataCessacaoBenef(capacidade.getDataCessacaoBenef());
			capacidadeEntity.setDataInicioDoenca(capacidade.getDataInicioDoenca());
			capacidadeEntity.setDataInicioIncapacidade(capacidade.getDataInicioIncapacidade());
			capacidadeEntity.setIndicacaoPericiaPresencial(capacidade.getIndicacaoPericiaPresencial());
			capacidadeEntity.setJustificativaDataInicioDoenca(capacidade.getJustificativaDataInicioDoenca());
			capacidadeEntity.setJustificativaDataInicioIncapacidade(capacidade.getJustificativaDataInicioIncapacidade());

			return capacidadeLaborativaRepository.save(capacidadeEntity);
		} else {
			log.error(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS.getDescricao());
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
		}
	}

	/**
	 * Starts the attendance of a scheduled perícia for a requester's cpf on behalf of the perito
	 * with idPerito. It creates everything registrarLaudoPericia later validates against.
	 */
	@Override
	@Transactional
	public PericiaResponseDTO iniciarAtendimentoPericiaAgendada(Long idPericia, String cpf, Long idPerito) {
		log.debug("iniciarAtendimentoPericiaAgendada(Long idPericia, String cpf){},{}", idPericia, cpf);
		// The guard covers idPericia and the requester cpf. The perito is checked separately
		// through its lookup and active flag.
		if (!Objects.isNull(idPericia) && idPericia > 0L && !StringUtils.isBlank(cpf)) {
			PeritoEntity perito = peritoRepository.findById(idPerito)
					.orElseThrow(() -> new ValidationException(ErroEnum.ERRO_PERITO_NAO_IDENTIFICADO));

			// An inactive perito is refused before the perícia is even loaded.
			if (!perito.getIsPeritoAtivo()) {
				throw new ValidationException(ErroEnum.ERRO_PERITO_INATIVO_NAO_REALIZA_LAUDO);
			}
			Optional<PericiaEntity> agendamentoFind = periciaRepository.findById(idPericia);
			// The filter makes a missing perícia and a perícia whose requester has another cpf
			// produce the same error, so the caller cannot tell them apart.
			PericiaEntity pericia = agendamentoFind.filter(a -> a.getRequerente().getCpf().equals(cpf))
					.orElseThrow(() -> new ValidationException(ErroEnum.ERRO_PERICIA_NAO_EXISTE_OU_NÃO_PERTENCE_AO_CPF));
			// A perícia already started gets its own error, checked before the general state rule
			// below.
			if(pericia.getStatus() == StatusAgendamentoPericia.EM_ANDAMENTO.getCodigo()) {
				throw new ValidationException(ErroEnum.ERRO_PERICIA_EM_ANDAMENTO);
			}
			// verifica se a pericia é ativa
			if (pericia.getAgendamentoAtivo()
					&& pericia.getStatus() == StatusAgendamentoPericia.AGENDADO.getCodigo()) {
				// copia os dados do requerente para criar especificamente o requerente pericia

				RequerenteEntity r = pericia.getRequerente();
				// The requester data is saved as a separate RequerentePericiaEntity. Later report
				// edits through atualizarRequerente change this record, not the RequerenteEntity
				// held by the perícia.
				RequerentePericiaEntity rp = requerenteMapper.requerenteToRequerentePericia(r);
				rp = requerentePericiaRepository.save(rp);

				// Empty capacity and nexus rows are saved first so they get ids.
				// registrarLaudoPericia later requires the request to carry exactly these ids.
				CapacidadeLaborativaEntity capacidade = new CapacidadeLaborativaEntity();
				capacidade = capacidadeLaborativaRepository.save(capacidade);
				NexoTecnicoLaudoPericialEntity nexo = new NexoTecnicoLaudoPericialEntity();
				nexo = nexoTecnicoLaudoPericialRepository.save(nexo);

				// The report starts unfinalized, with this perito as responsible. That perito's
				// cpf is the only one registrarLaudoPericia accepts.
				LaudoPericialEntity laudoPericialEntity = new LaudoPericialEntity();
				laudoPericialEntity.setRequerente(rp);
				laudoPericialEntity.setIsLaudoFinalizado(false);
				laudoPericialEntity.setPeritoResponsavel(perito);
				laudoPericialEntity.setCapacidadeLaborativa(capacidade);
				laudoPericialEntity.setNexoTecnico(nexo);
				laudoPericialRepository.save(laudoPericialEntity);

				// Moving to EM_ANDAMENTO makes a repeat call fail at the in-progress check.
				// agendamentoAtivo stays true until the report is finalized.
				pericia.setStatus(StatusAgendamentoPericia.EM_ANDAMENTO.getCodigo());
				pericia.setResultado(laudoPericialEntity);
				periciaRepository.save(pericia);

				return periciaMapper.toDto(pericia);
			} else {
				throw new ValidationException(ErroEnum.ERRO_PERICIA_EM_ESTADO_NAO_INICIAVEL);
			}
		} else {
			log.error(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS.getDescricao());
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
		}
	}

	/**
	 * Returns one perícia only if it exists, belongs to the given cpf and already has a report,
	 * meaning its attendance was started.
	 */
	@Override
	public Optional<PericiaResponseDTO> consultarAtendimentoPericiaAgendada(Long idPericia, String cpf) {
		log.debug("Optional<PericiaEntity> consultarAtendimentoPericiaAgendada(Long idPericia, String cpf) {},{}", idPericia,
				cpf);

		if (!Objects.isNull(idPericia) && idPericia > 0L && !StringUtils.isBlank(cpf)) {
			PericiaEntity agendamentoEntity = this.periciaRepository.findById(idPericia)
					.orElseThrow(() -> new ValidationException(ErroEnum.ERRO_PERICIA_NAO_EXISTE));
			if (agendamentoEntity.getRequerente().getCpf().equals(cpf)) {

				// A perícia that exists and belongs to the cpf but was never started has no
				// resultado, and is reported with ERRO_PERICIA_NAO_EXITE.
				if (Objects.isNull(agendamentoEntity.getResultado())) {
					throw new ValidationException(ErroEnum.ERRO_PERICIA_NAO_EXITE);
				}
			} else {
				throw new ValidationException(ErroEnum.ERRO_PERICIA_NAO_EXISTE_OU_NÃO_PERTENCE_AO_CPF);

			}
			// Every failing case above throws, so this Optional is empty only if the mapper
			// returns null.
			return Optional.ofNullable(periciaMapper.toDto(agendamentoEntity));
		} else {
			log.error(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS.getDescricao());
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
		}

	}

	/**
	 * Pages through the requester's perícias that have a report, for a non-blank cpf.
	 */
	@Override
	public PageDataDTO<PericiaResponseDTO> listarResultadosPericiasRequerente(String cpfRequerente, Pageable page) {
		log.debug(
				"PericiasResponseDTO<PericiaResponseDTO> listarResultadosPericiasRequerente(String cpfRequerente, Pageable page) {}",
				cpfRequerente);

		if (StringUtils.isBlank(cpfRequerente)) {
			log.error(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS.getDescricao());
			throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
		}
		Page<PericiaEntity> agendamentosPage = this.periciaRepository.findAllPericiaComLaudoPorRequerente(cpfRequerente,
				page);

		// Only the content of the requested page is mapped. The Page itself is passed along so
		// PageDataDTO can carry its paging data next to the DTO list.
		List<PericiaResponseDTO> list = agendamentosPage.getContent().stream().map(periciaMapper::toDto)
				.collect(Collectors.toList());

		return new PageDataDTO<PericiaResponseDTO>(agendamentosPage, list);
	}

	@Override
	@Transactional(readOnly = true)
	public PageDataDTO<PericiaResponseDTO> listarTodosAtendimentos(Pageable page) {
		// Has no argument to validate. The Pageable goes straight to the repository query for
		// perícias with a report.
		log.debug("PericiasResponseDTO<PericiaResponseDTO> listarTodosAtendimentos(Pageable page)");
		Page<PericiaEntity> periciaPage = this.periciaRepository.findAllPericiaComLaudo(page);
		List<PericiaResponseDTO> list = periciaPage.getContent().stream().map(periciaMapper::toDto).collect(Collectors.toList());
		return new PageDataDTO<PericiaResponseDTO>(periciaPage, list);
	}

	@Override
	@Transactional(readOnly = true)
	public PageDataDTO<PericiaResponseDTO> listarTodosAtendimentosPorStatus(boolean finalizado, Pageable page) {
		log.debug("PericiasResponseDTO<PericiaResponseDTO> listarTodosAtendimentosPorStatus(boolean finalizado, Pageable page)");
		// Uses the boolean overload of the same query, so finalizado narrows the same set of
		// perícias with a report.
		Page<PericiaEntity> periciaPage = this.periciaRepository.findAllPericiaComLaudo(finalizado, page);
		List<PericiaResponseDTO> list = periciaPage.getContent().stream().map(periciaMapper::toDto).collect(Collectors.toList());
		return new PageDataDTO<PericiaResponseDTO>(periciaPage, list);
	}
	
    @Override
    @Transactional(readOnly = true)
    public PageDataDTO<PericiaResponseDTO> listarTodosAtendimentosDoPerito(Long idPerito, Pageable page) {
        log.debug("PericiasResponseDTO<PericiaResponseDTO> listarTodosAtendimentosDoPerito(Long idPerito, Pageable page)");
    	// A null idPerito or one of 0 or less is rejected before querying.
    	if(Objects.isNull(idPerito) || idPerito <=0L ) {
    		log.error(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS.getDescricao());
            throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
    	}
        Page<PericiaEntity> periciaPage = this.periciaRepository.findAllPericiaComLaudoPorPerito(idPerito, page);
        List<PericiaResponseDTO> list = periciaPage.getContent().stream().map(periciaMapper::toDto).collect(Collectors.toList());
        return new PageDataDTO<PericiaResponseDTO>(periciaPage, list);
    }
    
    @Override
    @Transactional(readOnly = true)
    public PageDataDTO<PericiaResponseDTO> listarTodosAtendimentosPorPeritoEStatus(Long idPerito, boolean finalizado, Pageable page) {
        log.debug("PericiasResponseDTO<PericiaResponseDTO> listarTodosAtendimentosPorPeritoEStatus(Long idPerito, boolean finalizado, Pageable page)");
        // idPerito is held to the same rule as in the unfiltered perito listing before the
        // perito-and-status query runs.
        if(Objects.isNull(idPerito) || idPerito <=0L || Objects.isNull(finalizado)) {
            log.error(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS.getDescricao());
            throw new ValidationException(ErroEnum.ERRO_PAMETROS_OBRIGATORIOS);
        }
    	Page<PericiaEntity> periciaPage = this.periciaRepository.findAllPericiaComLaudoPorPeritoESTatus(idPerito, finalizado, page);
        List<PericiaResponseDTO> list = periciaPage.getContent().stream().map(periciaMapper::toDto).collect(Collectors.toList());
        return new PageDataDTO<PericiaResponseDTO>(periciaPage, list);
    }

}
