/*
 * Jackson-serialized bean describing a scheduling result: an id, a CPF string, a service, an
 * active flag, a date-time, a nested UnidadeAgendamentoResponseDTO and a status. JSON views
 * control the output. The class belongs to Views.Agendamento, while the nested unit is written
 * only under Views.AgendamentoUnidade and under the key unidadeAgendamento. The date-time uses
 * dd/MM/yyyy HH:mm in both directions, and equals, hashCode and toString cover all seven fields,
 * with canEqual guarding symmetric equality.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import br.gov.altedex.backendreferencia.constantes.Views;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonView;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Unknown incoming keys are ignored and null fields are still written. The class-level view means
 * that when a view is active during serialization, these fields are included for Views.Agendamento
 * or its subtypes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.NON_NULL)
@JsonView(Views.Agendamento.class)
@JsonPropertyOrder(alphabetic = false,
		value = {"id", "cpfRequerente", "agendamentoAtivo", "servico",
				"dataHoraAgendamento", "unidade"})
@Data
public class AgendamentoPericiaResponseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@JsonPropertyOrder
	private Long id;

	private String cpfRequerente;

	private String servico;

	// The field has no initializer, so a new instance holds null until the setter or
	// deserialization assigns it. Callers that need true have to set it themselves.
	@JsonProperty(defaultValue = "true")
	private Boolean agendamentoAtivo;

	// The same pattern is repeated on the setter, so a value written out can be read back
	// unchanged.
	@JsonFormat(pattern = "dd/MM/yyyy HH:mm")
	private LocalDateTime dataHoraAgendamento;

	// Left out of the output when the active view is neither Views.AgendamentoUnidade nor a
	// subtype of it. The JSON key is unidadeAgendamento, not unidade, and the setter repeats both
	// annotations so incoming JSON uses the same key.
	@JsonView(Views.AgendamentoUnidade.class)
	@JsonProperty("unidadeAgendamento")
	private UnidadeAgendamentoResponseDTO unidade;

	private String status;

	public Long getId() {
		return id;
	}

	public String getCpfRequerente() {
		return cpfRequerente;
	}

	public String getServico() {
		return servico;
	}

	public Boolean getAgendamentoAtivo() {
		return agendamentoAtivo;
	}

	public LocalDateTime getDataHoraAgendamento() {
		return dataHoraAgendamento;
	}

	public UnidadeAgendamentoResponseDTO getUnidade() {
		return unidade;
	}

	public String getStatus() {
		return status;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setCpfRequerente(final String cpfRequerente) {
		this.cpfRequerente = cpfRequerente;
	}

	public void setServico(final String servico) {
		this.servico = servico;
	}

	@JsonProperty(defaultValue = "true")
	public void setAgendamentoAtivo(final Boolean agendamentoAtivo) {
		this.agendamentoAtivo = agendamentoAtivo;
	}

	@JsonFormat(pattern = "dd/MM/yyyy HH:mm")
	public void setDataHoraAgendamento(final LocalDateTime dataHoraAgendamento) {
		this.dataHoraAgendamento = dataHoraAgendamento;
	}

	@JsonView(Views.AgendamentoUnidade.class)
	@JsonProperty("unidadeAgendamento")
	public void setUnidade(final UnidadeAgendamentoResponseDTO unidade) {
		this.unidade = unidade;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

    @Override
    public boolean equals(final Object o) {
        // Compares all seven fields null-safely, including the nested unit through its own equals.
        // The other object's canEqual must also accept this one, which keeps equality symmetric
        // when a subclass overrides canEqual.
        if (o == this) return true;
        if (!(o instanceof AgendamentoPericiaResponseDTO)) return false;
        AgendamentoPericiaResponseDTO other = (AgendamentoPericiaResponseDTO) o;
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId(), other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$agendamentoAtivo = this.getAgendamentoAtivo(), other$agendamentoAtivo = other.getAgendamentoAtivo();
        if (this$agendamentoAtivo == null ? other$agendamentoAtivo != null : !this$agendamentoAtivo.equals(other$agendamentoAtivo))
            return false;
        Object this$cpfRequerente = this.getCpfRequerente(), other$cpfRequerente = other.getCpfRequerente();
        if (this$cpfRequerente == null ? other$cpfRequerente != null : !this$cpfRequerente.equals(other$cpfRequerente))
            return false;
        Object this$servico = this.getServico(), other$servico = other.getServico();
        if (this$servico == null ? other$servico != null : !this$servico.equals(other$servico)) return false;
        Object this$dataHoraAgendamento = this.getDataHoraAgendamento(), other$dataHoraAgendamento = other.getDataHoraAgendamento();
        if (this$dataHoraAgendamento == null ? other$dataHoraAgendamento != null : !this$dataHoraAgendamento.equals(other$dataHoraAgendamento))
            return false;
        Object this$unidade = this.getUnidade(), other$unidade = other.getUnidade();
        if (this$unidade == null ? other$unidade != null : !this$unidade.equals(other$unidade)) return false;
        Object this$status = this.getStatus(), other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AgendamentoPericiaResponseDTO;
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, in its own fixed order, with 43 for each null. The
        // arithmetic is plain int and wraps silently on overflow. With every field null the fifth
        // step gives 1244954382, and the sixth multiplication by 59 already exceeds the int range
        // and wraps.
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $agendamentoAtivo = this.getAgendamentoAtivo();
        result = result * PRIME + ($agendamentoAtivo == null ? 43 : $agendamentoAtivo.hashCode());
        Object $cpfRequerente = this.getCpfRequerente();
        result = result * PRIME + ($cpfRequerente == null ? 43 : $cpfRequerente.hashCode());
        Object $servico = this.getServico();
        result = result * PRIME + ($servico == null ? 43 : $servico.hashCode());
        Object $dataHoraAgendamento = this.getDataHoraAgendamento();
        result = result * PRIME + ($dataHoraAgendamento == null ? 43 : $dataHoraAgendamento.hashCode());
        Object $unidade = this.getUnidade();
        result = result * PRIME + ($unidade == null ? 43 : $unidade.hashCode());
        Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The nested unit is printed through its own toString, whichever JSON view is active, so
        // this text can contain fields that the JSON output would leave out.
        return "AgendamentoPericiaResponseDTO(id=" + this.getId() + ", cpfRequerente=" + this.getCpfRequerente() + ", servico=" + this.getServico() + ", agendamentoAtivo=" + this.getAgendamentoAtivo() + ", dataHoraAgendamento=" + this.getDataHoraAgendamento() + ", unidade=" + this.getUnidade() + ", status=" + this.getStatus() + ")";
    }
}
