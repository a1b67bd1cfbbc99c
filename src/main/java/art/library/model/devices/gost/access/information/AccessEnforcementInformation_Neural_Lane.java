/*
 * Jackson-mapped description of one lane: its number, text labels, direction and position, with
 * properties written in the order given by the annotation.
 */
package art.library.model.devices.gost.access.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonPropertyOrder({"Number", "Name", "Location", "Description", "Direction", "Latitude", "Longitude"})
@JsonRootName("AccessEnforcement information neural lane")
public class AccessEnforcementInformation_Neural_Lane {
    // Key matched by AccessEnforcementInformation_Neural.getLane; defaults to 0, so every lane
    // read without a Number shares that value.
    @JsonProperty("Number")
    public int number = 0;
    @JsonProperty("Name")
    public String name = null;
    @JsonProperty("Location")
    public String location = null;
    @JsonProperty("Description")
    public String description = null;
    @JsonProperty("Direction")
    public String direction = null;
    @JsonProperty("Latitude")
    public double latitude = 0.;
    @JsonProperty("Longitude")
    public double longitude = 0.;
}
