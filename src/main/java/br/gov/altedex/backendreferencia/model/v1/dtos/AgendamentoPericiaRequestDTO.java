/*
 * Jackson-bound bean holding an id, a service name, a scheduling date-time, a unit number and a
 * CPF string. Jackson fills it through the setters, drops unknown JSON keys, and reads the
 * date-time with the pattern dd/MM/yyyy HH:mm. equals, hashCode and toString all cover the same
 * five fields, and canEqual keeps equality symmetric when subclasses are involved.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.NON_NULL)
@ApiModel
@JsonPropertyOrder(alphabetic = false,
		value = {"id", "cpfRequerente", "agendamentoAtivo", "servico",
				"dataHoraAgendamento", "unidade"})
@Data
public class AgendamentoPericiaRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	public Long getId() {
		return id;
	}

	public String getServico() {
		return servico;
	}

	public LocalDateTime getDataHoraAgendamento() {
		return dataHoraAgendamento;
	}

	public Integer getNumeroAgencia() {
		return numeroAgencia;
	}

	public String getCpfRequerente() {
		return cpfRequerente;
	}

	// Public as well as reachable through getId/setId, so other code can read or assign it
	// directly without the accessors.
	public Long id;

	private String servico;

	// Parsed and written in day/month/year, 24-hour form with no seconds, and input text that does
	// not match this pattern fails to deserialize. The setter carries the same pattern so reading
	// and writing agree.
	@ApiModelProperty(example = "dd/MM/yyyy HH:mm")
	@JsonFormat(pattern = "dd/MM/yyyy HH:mm")
	private LocalDateTime dataHoraAgendamento;

	private Integer numeroAgencia;

	private String cpfRequerente;

	public void setId(final Long id) {
		this.id = id;
	}

	public void setServico(final String servico) {
		this.servico = servico;
	}

	@JsonFormat(pattern = "dd/MM/yyyy HH:mm")
	public void setDataHoraAgendamento(final LocalDateTime dataHoraAgendamento) {
		this.dataHoraAgendamento = dataHoraAgendamento;
	}

	public void setNumeroAgencia(final Integer numeroAgencia) {
		this.numeroAgencia = numeroAgencia;
	}

	public void setCpfRequerente(final String cpfRequerente) {
		this.cpfRequerente = cpfRequerente;
	}

    @Override
    public boolean equals(final Object o) {
        // Each field is compared null-safely: two nulls count as equal, and a null against a value
        // does not. Calling canEqual on the other object means a subclass that overrides canEqual
        // is never equal to a plain instance, so a.equals(b) and b.equals(a) give the same answer.
        if (o == this) return true;
        if (!(o instanceof AgendamentoPericiaRequestDTO)) return false;
        AgendamentoPericiaRequestDTO other = (AgendamentoPericiaRequestDTO) o;
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId(), other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$numeroAgencia = this.getNumeroAgencia(), other$numeroAgencia = other.getNumeroAgencia();
        if (this$numeroAgencia == null ? other$numeroAgencia != null : !this$numeroAgencia.equals(other$numeroAgencia))
            return false;
        Object this$servico = this.getServico(), other$servico = other.getServico();
        if (this$servico == null ? other$servico != null : !this$servico.equals(other$servico)) return false;
        Object this$dataHoraAgendamento = this.getDataHoraAgendamento(), other$dataHoraAgendamento = other.getDataHoraAgendamento();
        if (this$dataHoraAgendamento == null ? other$dataHoraAgendamento != null : !this$dataHoraAgendamento.equals(other$dataHoraAgendamento))
            return false;
        Object this$cpfRequerente = this.getCpfRequerente(), other$cpfRequerente = other.getCpfRequerente();
        if (this$cpfRequerente == null ? other$cpfRequerente != null : !this$cpfRequerente.equals(other$cpfRequerente))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AgendamentoPericiaRequestDTO;
    }

    @Override
    public int hashCode() {
        // Folds in the same five fields that equals compares, so equal objects hash equally, and a
        // null field adds 43. With every field null the result runs 1 → 102 → 6061 → 357642 →
        // 21100921 → 1244954382.
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $numeroAgencia = this.getNumeroAgencia();
        result = result * PRIME + ($numeroAgencia == null ? 43 : $numeroAgencia.hashCode());
        Object $servico = this.getServico();
        result = result * PRIME + ($servico == null ? 43 : $servico.hashCode());
        Object $dataHoraAgendamento = this.getDataHoraAgendamento();
        result = result * PRIME + ($dataHoraAgendamento == null ? 43 : $dataHoraAgendamento.hashCode());
        Object $cpfRequerente = this.getCpfRequerente();
        result = result * PRIME + ($cpfRequerente == null ? 43 : $cpfRequerente.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the five fields in declaration order, each printed through string concatenation,
        // so a null field shows as "null".
        return "AgendamentoPericiaRequestDTO(id=" + this.getId() + ", servico=" + this.getServico() + ", dataHoraAgendamento=" + this.getDataHoraAgendamento() + ", numeroAgencia=" + this.getNumeroAgencia() + ", cpfRequerente=" + this.getCpfRequerente() + ")";
    }
}
