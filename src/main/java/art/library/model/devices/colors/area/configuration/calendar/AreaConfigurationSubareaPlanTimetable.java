package art.library.model.devices.colors.area.configuration.calendar;

import art.library.model.devices.colors.area.configuration.AreaConfigurationStrategyTimetable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.Calendar;

/**
 * Plan of a subarea for a day type (AreaConfigurationStrategyTimetable.DAYTYPE_*) between two
 * minutes of the day, both included.
 */
@JsonRootName(value = "Area configuration subarea plan timetable")
public class AreaConfigurationSubareaPlanTimetable {

    @JsonProperty(value = "Plan")
    public int plan = 0;

    @JsonProperty(value = "Day type")
    public int dayType = AreaConfigurationStrategyTimetable.DAYTYPE_WORKINGDAY;

    @JsonProperty(value = "Minutes start")
    public int minutesStart = 0;

    @JsonProperty(value = "Minutes end")
    public int minutesEnd = 0;

    @JsonIgnore
    public boolean isActive(long timestamp){
        // Uses the JVM default time zone, so the weekday and minute depend on it.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        // Monday to Friday is a working day; holidays and vigils are not known from the time alone
        int week_day = calendar.get(Calendar.DAY_OF_WEEK);
        int day_type = AreaConfigurationStrategyTimetable.DAYTYPE_WORKINGDAY;
        if(week_day == Calendar.SATURDAY){
            day_type = AreaConfigurationStrategyTimetable.DAYTYPE_SATURDAY;
        }else if(week_day == Calendar.SUNDAY){
            day_type = AreaConfigurationStrategyTimetable.DAYTYPE_HOLIDAY_SUNDAY;
        }

        int minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        // A dayType other than these three never matches. There is no wrap past midnight: a start
        // after the end is never active. For example, Saturday with 600 to 720 covers 10:00 up to
        // 12:00:59.
        return day_type == dayType && minutes >= minutesStart && minutes <= minutesEnd;
    }
}
