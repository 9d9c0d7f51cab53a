/*
 * Extends the unit response with a list of appointment date-times. The list is filled with random
 * weekday times when the object is constructed. It is tied to the UnidadeAgendamentoComDataHorario
 * view, while the inherited unit fields use the class-level UnidadeAgendamento view.
 */
package br.gov.altedex.backendreferencia.model.v1.dtos;

import br.gov.altedex.backendreferencia.constantes.Views;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonView;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@JsonInclude(value = JsonInclude.Include.ALWAYS, content = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = false)
@JsonView(Views.UnidadeAgendamento.class)
public class UnidadeAgendamentoResponseDTO extends UnidadeResponseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Swagger documents this list as a String, and each element is written as dd/MM/yyyy HH:mm.
	 * The initializer also runs during deserialization, before any incoming value is set.
	 */
	@ApiModelProperty(dataType = "java.lang.String")
	@JsonFormat(pattern = "dd/MM/yyyy HH:mm")
	@JsonView(Views.UnidadeAgendamentoComDataHorario.class)
	private List<LocalDateTime> datasAtendimento = dataRandomizada();
	
	// Gera tres datas/horarios aleatorios em dias uteis a partir de hoje
	private List<LocalDateTime> dataRandomizada() {

        // Draws an offset of 0 to 4 days once; all three dates share it.
        int diasPraFrente = new Random().nextInt(5);
        List<LocalDateTime> datasDisponiveis = new ArrayList<>();

        while(datasDisponiveis.size() < 3) {

            // Each date gets a new hour from 8 to 15 and a minute from 0 to 29.
            LocalDateTime ld = LocalDate.now()
                                        .plusDays(diasPraFrente)
                                        .atTime(new Random().nextInt(8) + 8, new Random().nextInt(30));

            // Always moves forward at least one day and then past weekends. For example, a Tuesday
            // plus 4 lands on Saturday, which advances to Sunday and then Monday.
            do {
            	
            	ld = ld.plusDays(1);

            } while(ld.getDayOfWeek() == DayOfWeek.SATURDAY || ld.getDayOfWeek() == DayOfWeek.SUNDAY);

            // Because the day is shared, the three dates fall on the same day. They differ only in
            // time, which may repeat.
            datasDisponiveis.add(ld);
        }
        return datasDisponiveis;
    }
}
