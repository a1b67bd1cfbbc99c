package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.Calendar;

/**
 * Classe que define uma timetable de calendário de estratégias
 */
@JsonRootName(value = "Area configuration strategy calendar timetable")
public class AreaConfigurationStrategyCalendarTimetable {

    /* Contém o identificador do calendário de estratégias */
    @JsonProperty(value = "Identifier")
    public Long identifier = null;

    /* Contém o nome do calendário */
    @JsonProperty(value = "Name")
    public String name = null;

    /* Contém a cor de fundo do calendário */
    @JsonProperty(value = "Background")
    public Integer background = null;

    /* Contém a cor de frente do calendário */
    @JsonProperty(value = "Foreground")
    public Integer foreground = null;

    /* Contém os minutos */
    @JsonProperty(value = "Minutes")
    public int[] minutes = null;

    /**
     * Método que obtém o valor correspondente ao momento
     * @param calendar
     * @return
     * @throws Exception 
     */
    @JsonIgnore
    public int getValue(Calendar calendar) throws Exception {
        // Indexes by minute of day, 0 to 1439, so the array needs 1440 entries; for example 08:15
        // reads index 495. A shorter or null array throws.
        return minutes[calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)];
    }
}
