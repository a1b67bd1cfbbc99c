package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Calendar;

/**
 * Time band of a subarea (morning rush, normal, evening rush or night hours), in minutes of the
 * day, both bounds included. A band whose start is after its end runs over midnight.
 */
public class AreaConfigurationSubarea_Hours {

    @JsonProperty(value = "Minutes start")
    public int minutesStart = 0;

    @JsonProperty(value = "Minutes end")
    public int minutesEnd = 0;

    @JsonIgnore
    public boolean isHour(long timestamp){
        // Uses the JVM default time zone. Seconds are dropped, so 08:59:59 counts as minute 539.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);

        // If start equals end, the band is that single minute.
        if(minutesStart <= minutesEnd){
            return minutes >= minutesStart && minutes <= minutesEnd;
        }

        // Handles a band that runs over midnight. For example, 1320 to 360 (22:00 to 06:00) holds
        // minute 1380 (23:00) and minute 300 (05:00) but not minute 720 (noon).
        return minutes >= minutesStart || minutes <= minutesEnd;
    }
}
