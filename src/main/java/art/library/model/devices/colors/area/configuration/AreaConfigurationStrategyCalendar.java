package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.Calendar;
import java.util.List;

/**
 * Classe que define um calendário de estratégias
 */
@JsonRootName(value = "Area configuration strategy calendar")
public class AreaConfigurationStrategyCalendar {

    /* Contém o identificador do calendário de estratégias */
    @JsonProperty(value = "Identifier")
    public Long identifier = null;

    /* Contém o nome do calendário */
    @JsonProperty(value = "Name")
    public String name = null;

    /* Contém a descrição do calendário */
    @JsonProperty(value = "Description")
    public String description = null;

    /* Contém os anos do calendário */
    @JsonProperty(value = "Years")
    public List<AreaConfigurationStrategyCalendarYear> years = null;

    /**
     * Método que obtém o valor de estratégias correspondente ao momento
     * @param timestamp
     * @return
     * @throws Exception 
     */
    @JsonIgnore
    public int getValue(long timestamp) throws Exception {
        // Uses the default time zone, so the same timestamp can map to a different year, day and
        // minute elsewhere.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        // Obtém o ano correspondente
        AreaConfigurationStrategyCalendarYear calendarYear = getCalendarYear(calendar.get(Calendar.YEAR));

        // Throws NullPointerException when no year matches, because getCalendarYear returns null
        // for that case.
        return calendarYear.getValue(calendar);
    }

    /**
     * Método que obtém o ano correspondente
     * @param year
     * @return
     */
    @JsonIgnore
    public AreaConfigurationStrategyCalendarYear getCalendarYear(int year) {
        // Throws NullPointerException if years was never set, since it defaults to null; returns
        // the first year whose value matches.
        return years
                .stream()
                .filter(calendar_year -> calendar_year.year == year).findFirst()
                .orElse(null);
    }
}
