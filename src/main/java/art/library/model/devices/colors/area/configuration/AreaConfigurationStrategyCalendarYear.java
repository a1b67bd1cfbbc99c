package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.Calendar;

/**
 * Classe que define um ano de calendário de estratégias
 */
@JsonRootName(value = "Area configuration strategy calendar year")
public class AreaConfigurationStrategyCalendarYear {

    /* Contém o identificador do ano */
    @JsonProperty(value = "Year")
    public Integer year = null;

    /* Contém as timetables do ano */
    @JsonProperty(value = "Timetables")
    public AreaConfigurationStrategyCalendarTimetable[] timetables = null;

    public AreaConfigurationStrategyCalendarYear() {
    }

    public AreaConfigurationStrategyCalendarYear(int year) {
        this.year = year;
    }

    /**
     * Método que obtém o valor de estratégia correspondente
     * @param calendar
     * @return
     * @throws Exception 
     */
    @JsonIgnore
    public int getValue(Calendar calendar) throws Exception {
        // A null result from getCalendarTimetable makes the next line throw NullPointerException.
        AreaConfigurationStrategyCalendarTimetable calendarTimetable = getCalendarTimetable(calendar);

        return calendarTimetable.getValue(calendar);
    }

    /**
     * Método que obtém a timetable correspondente ao calendário
     * @param calendar
     * @return 
     */
    @JsonIgnore
    public AreaConfigurationStrategyCalendarTimetable getCalendarTimetable(Calendar calendar) {
        try {
            // DAY_OF_YEAR starts at 1, so index 0 is never read and the array needs 367 entries to
            // cover day 366 of a leap year; an index out of range or null array yields null.
            return timetables[calendar.get(Calendar.DAY_OF_YEAR)];

        } catch (Exception e) {
            return null;
        }
    }
}
