/*
 * Marks one calendar day by month and day of month, together with the day type that applies on it.
 */
package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.Calendar;

/**
 * Classe que define um dia especial
 */
@JsonRootName(value = "Area configuration special day")
public class AreaConfigurationSpecialDay {
    
    @JsonProperty(value = "Month")
    public int month = 0;
    
    @JsonProperty(value = "Day")
    public int day = 0;

    @JsonProperty(value = "Day type")
    public int dayType = AreaConfigurationStrategyTimetable.DAYTYPE_WORKINGDAY;
    
    @JsonIgnore
    public long getTimestamp(){
        // The year and the time of day come from the current moment; only the month and the day
        // are replaced.
        Calendar calendar = Calendar.getInstance();
        // Month is stored 1-based, but Calendar months are 0-based, so 1 becomes January.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        return calendar.getTimeInMillis();
    }    
}
