/*
 * Holds the split for one plan: its number, which getSplit in the subarea matches, per-junction
 * settings and measurement points. getJunction finds a junction entry by identifier.
 */
package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class AreaConfigurationSubareaSplit {
    
    @JsonProperty(value = "Number")
    public int number = 0;
    
    @JsonProperty(value = "Junctions")
    public List<AreaConfigurationSubareaSplitJunction> ljunction = new ArrayList<>();
    
    @JsonProperty(value = "Measurement points")
    public List<AreaConfigurationSubareaSplitMeasurementPoint> lmeasurementPoint = new ArrayList<>();
    
    @JsonIgnore
    public AreaConfigurationSubareaSplitJunction getJunction(String identifier){
        // The scan is in list order and the first match ignoring case wins. Returns null if no
        // entry matches or the identifier is null.
        for(AreaConfigurationSubareaSplitJunction junction: ljunction){
            if(junction.junction.equalsIgnoreCase(identifier)){
                return junction;
            }
        }
        return null;
    }
}
