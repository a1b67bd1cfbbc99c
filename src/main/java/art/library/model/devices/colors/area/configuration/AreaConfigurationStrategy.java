/*
 * Describes a strategy with one timetable list for each of four day types, plus subareas, an
 * optional calendar and a display colour. getStrategyTimetable(timestamp, specialDay) first picks
 * the day type, from the special day if one is given and otherwise from the weekday. It then turns
 * the timestamp into a minute of the day and returns the first timetable in that day type's list
 * whose range contains it. addAreaConfigurationStrategyTimetable puts each timetable into the list
 * for its day type.
 */
package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@JsonRootName(value = "Area configuration strategy")
public class AreaConfigurationStrategy{

    @JsonProperty(value = "Number")
    public int number = 0;
    
    @JsonProperty(value = "Group")
    public String group = null;
    
    @JsonProperty(value = "Name")
    public String name = null;
    
    @JsonProperty(value = "Description")
    public String description = null;
    
    @JsonProperty(value = "Strategy timetable")
    public List<AreaConfigurationStrategyTimetable> lstrategyTimetable = new ArrayList<>();

    @JsonProperty(value = "Strategy timetable saturday")
    public List<AreaConfigurationStrategyTimetable> lstrategyTimetableSaturday = new ArrayList<>();

    @JsonProperty(value = "Strategy timetable holiday-sunday")
    public List<AreaConfigurationStrategyTimetable> lstrategyTimetableHolidaySunday = new ArrayList<>();

    @JsonProperty(value = "Strategy timetable holiday vigil")
    public List<AreaConfigurationStrategyTimetable> lstrategyTimetableHolidayVigil = new ArrayList<>();
    
    @JsonProperty(value = "Strategy subareas")
    public List<AreaConfigurationStrategySubarea> lstrategySubareas = new ArrayList<>();
    
    @JsonProperty(value = "Strategy calendar")
    public AreaConfigurationStrategyCalendar strategyCalendar = null;

    @JsonProperty(value = "Color")
    public int rgb = Color.green.getRGB();
    
    @JsonIgnore
    public AreaConfigurationStrategyTimetable getStrategyTimetable(long timestamp, AreaConfigurationSpecialDay specialDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        
        int day_type = AreaConfigurationStrategyTimetable.DAYTYPE_WORKINGDAY;

        // A special day overrides the weekday. It is the only way to reach DAYTYPE_HOLIDAY_VIGIL,
        // because the weekday rule never yields it.
        if(specialDay != null){
            day_type = specialDay.dayType;
        }else{
            int week_day = calendar.get(Calendar.DAY_OF_WEEK);

            // Verifica se é dia útil
            if (week_day >= Calendar.MONDAY && week_day <= Calendar.FRIDAY) {
                day_type = AreaConfigurationStrategyTimetable.DAYTYPE_WORKINGDAY;

            } else if (week_day == Calendar.SATURDAY) {
                day_type = AreaConfigurationStrategyTimetable.DAYTYPE_SATURDAY;

            } else if (week_day == Calendar.SUNDAY) {
                day_type = AreaConfigurationStrategyTimetable.DAYTYPE_HOLIDAY_SUNDAY;
            }
        }

        if (day_type == AreaConfigurationStrategyTimetable.DAYTYPE_WORKINGDAY) {
            // Minute of day is hour * 60 + minute in the default time zone, so 14:35 gives 875.
            return getStrategyTimetable(calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE), lstrategyTimetable);

        } else if (day_type == AreaConfigurationStrategyTimetable.DAYTYPE_SATURDAY) {
            return getStrategyTimetable(calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE), lstrategyTimetableSaturday);

        } else if (day_type == AreaConfigurationStrategyTimetable.DAYTYPE_HOLIDAY_SUNDAY) {
            return getStrategyTimetable(calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE), lstrategyTimetableHolidaySunday);

        } else if (day_type == AreaConfigurationStrategyTimetable.DAYTYPE_HOLIDAY_VIGIL) {
            return getStrategyTimetable(calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE), lstrategyTimetableHolidayVigil);
        }

        // A special day type outside the four known values falls back to the working-day list.
        return getStrategyTimetable(calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE), lstrategyTimetable);
    }

    @JsonIgnore
    public AreaConfigurationStrategyTimetable getStrategyTimetable(int minuteOfDay, List<AreaConfigurationStrategyTimetable> ltimetable){
        // The first match in list order wins, so overlapping ranges are settled by order. Because
        // contains is inclusive at both ends, 875 matches a range of 480 to 875. Returns null if
        // no range matches or the list is empty.
        for(AreaConfigurationStrategyTimetable strategyTimetable: ltimetable){
            if(strategyTimetable.contains(minuteOfDay)){
                return strategyTimetable;
            }
        }

        return null;
    }
    
    @JsonIgnore
    public void addAreaConfigurationStrategyTimetable(AreaConfigurationStrategyTimetable areaConfigurationStrategyTimetable, int dayType){
        // Timetables with a day type outside the four known values are not added to any list.
        if(dayType == AreaConfigurationStrategyTimetable.DAYTYPE_WORKINGDAY){
            lstrategyTimetable.add(areaConfigurationStrategyTimetable);
            
        }else if(dayType == AreaConfigurationStrategyTimetable.DAYTYPE_SATURDAY){
            lstrategyTimetableSaturday.add(areaConfigurationStrategyTimetable);
            
        }else if(dayType == AreaConfigurationStrategyTimetable.DAYTYPE_HOLIDAY_SUNDAY){
            lstrategyTimetableHolidaySunday.add(areaConfigurationStrategyTimetable);
            
        }else if(dayType == AreaConfigurationStrategyTimetable.DAYTYPE_HOLIDAY_VIGIL){
            lstrategyTimetableHolidayVigil.add(areaConfigurationStrategyTimetable);
        }
    }
    
    @JsonIgnore
    @Override
    public String toString(){
        // Returns the name, which may be null.
        return name;
    }
}
