package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe que define a timetable de uma estratégia
 */
@JsonRootName(value = "Area configuration strategy timetable")
public class AreaConfigurationStrategyTimetable{

    public static final int DAYTYPE_WORKINGDAY = 1;
    public static final int DAYTYPE_SATURDAY = 2;
    public static final int DAYTYPE_HOLIDAY_SUNDAY = 3;
    public static final int DAYTYPE_HOLIDAY_VIGIL = 4;
    
    /* Contém o nome da estratégia na timetable */
    @JsonProperty(value = "Name")
    public String name = null;
    
    /* Contém o tipo de dia */
    @JsonProperty(value = "Day type")
    public int dayType = DAYTYPE_WORKINGDAY;
    
    /* Contém os minutos do dia correspondente ao início da utilização da estratégia */
    @JsonProperty(value = "Minutes start")
    public int minutesStart;
    
    /* Contém os minutos do dia correspondente ao fim da utilização da estratégia */
    @JsonProperty(value = "Minutes end")
    public int minutesEnd;
    
    /* Contém a lista de subáreas da timetable da estratégia */
    @JsonProperty(value = "Strategy subareas")
    public List<AreaConfigurationStrategyTimetableSubarea> lstrategySubareas = new ArrayList<>();
    
    @JsonIgnore
    public void addAreaConfigurationStrategyTimetableSubarea(List<AreaConfigurationStrategyTimetableSubarea> lstrategyTimetableSubarea){
        this.lstrategySubareas = lstrategyTimetableSubarea;
    }
    
    /**
     * Método que obtém a subárea da timetable da estratégia
     * @param identifier
     * @return 
     */
    @JsonIgnore
    public AreaConfigurationStrategyTimetableSubarea getSubarea(String identifier){
        // Matching ignores case; a null subarea field on an entry throws NullPointerException.
        for(AreaConfigurationStrategyTimetableSubarea strategySubarea: lstrategySubareas){
            if(strategySubarea.subarea.equalsIgnoreCase(identifier)){
                return strategySubarea;
            }
        }
        
        return null;
    }
    
    @JsonIgnore
    public boolean contains(long minutes){
        return minutes >= minutesStart && minutes <= minutesEnd;
    }
}
