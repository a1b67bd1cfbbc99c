/*
 * Vehicle seen in a detection state: plate, optional confidence, ATEX5 data and lane.
 */
package art.library.model.devices.gost.access.types;

import art.library.model.devices.gost.types.atex5.VehicleATEX5;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"Plate", "Confidence", "ATEX5", "Lane"})
public class AccessEnforcement_Detection_State_Vehicle {
    @JsonProperty("Plate")
    public String plate = null;
    // Boxed types, so a missing confidence or lane stays null instead of 0.
    @JsonProperty("Confidence")
    public Float confidence = null;
    @JsonProperty("ATEX5")
    public VehicleATEX5 atex5 = null;
    @JsonProperty("Lane")
    public Integer lane = null;

    // Ignored so Jackson keeps using the annotated field; only callers of these accessors get
    // upper case, e.g. setPlate("ab12") stores AB12.
    @JsonIgnore
    public String getPlate() {
        if (plate != null) {
            return plate.toUpperCase();
        }
        return plate;
    }

    @JsonIgnore
    public void setPlate(String plate) {
        if (plate != null) {
            plate = plate.toUpperCase();
        }
        this.plate = plate;
    }
}
