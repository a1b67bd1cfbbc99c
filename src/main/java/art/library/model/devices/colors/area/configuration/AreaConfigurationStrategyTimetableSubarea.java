/*
 * Links a subarea identifier to a control mode code and a macro name within a strategy timetable.
 * It uses the same codes and labels as AreaConfigurationStrategySubarea, but through its own
 * constants and its own static getControlModeName.
 */
package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "Area configuration strategy timetable subarea")
public class AreaConfigurationStrategyTimetableSubarea{
    
    /* Constantes que representam os modos de controlo da estratégia */
    public static final byte CONTROL_MODE_NONE = 0x00;
    public static final byte CONTROL_MODE_MACRO = 0x01;
    public static final byte CONTROL_MODE_TIMETABLE = 0x02;
    public static final byte CONTROL_MODE_PLAN_SELECTION = 0x03;
    public static final byte CONTROL_MODE_PLAN_GENERATION = 0x04;
    public static final byte CONTROL_MODE_LOCAL_CONTROL = 0x05;
    public static final byte CONTROL_MODE_ADAPTATIVE = 0x06;
    
    @JsonProperty(value = "Subarea")
    public String subarea = null;
    
    /**
     * Holds one of the byte mode codes widened to int; the default is CONTROL_MODE_NONE (0).
     */
    @JsonProperty(value = "Control Mode")
    public int controlMode = CONTROL_MODE_NONE;
    
    @JsonProperty(value = "Macro")
    public String macro = null;
    
    /**
     * Método que obtém o nome do tipo de controlo
     * @param value
     * @return 
     */
    public static @JsonIgnore String getControlModeName(int value){
        // Case labels are the byte constants, compared after widening to int. Codes outside 0 to 6
        // give "Unknown".
        switch(value){
            case CONTROL_MODE_NONE: return "None";
            case CONTROL_MODE_MACRO: return "Macro";
            case CONTROL_MODE_TIMETABLE: return "Timetable";
            case CONTROL_MODE_PLAN_SELECTION: return "Plan selection";
            case CONTROL_MODE_PLAN_GENERATION: return "Plan generation";
            case CONTROL_MODE_LOCAL_CONTROL: return "Local control";
            case CONTROL_MODE_ADAPTATIVE: return "Adaptative";
        }
        
        return "Unknown";
    }
}
