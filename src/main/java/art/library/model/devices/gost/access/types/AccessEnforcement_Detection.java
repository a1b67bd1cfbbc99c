/*
 * Models one detection as a Jackson bean: identifiers, timestamp, optional VPV and ZPR parts,
 * device information, a history of states and named images. Helpers find or replace an image by
 * name and read the last state; all are JSON-ignored.
 */
package art.library.model.devices.gost.access.types;

import art.library.model.devices.gost.access.AccessEnforcementInformation;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@JsonPropertyOrder({"Number", "Timestamp", "VPV", "ZPR", "Device information", "Description", "States", "Images", "Number of violations"})
public class AccessEnforcement_Detection  {
    @JsonProperty("Number")
    public long number = 0;
    @JsonProperty("Timestamp")
    public long timestamp = 0;
    @JsonProperty("VPV")
    public AccessEnforcement_Detection_VPV vpv = null;
    @JsonProperty("ZPR")
    public AccessEnforcement_Detection_ZPR zpr = null;
    @JsonProperty("Device information")
    public AccessEnforcementInformation device = null;
    @JsonProperty("Description")
    public String description = null;
    @JsonProperty("States")
    public List<AccessEnforcement_Detection_State> states = new ArrayList<>();
    @JsonProperty("Images")
    public List<AccessEnforcement_Detection_Image> images = new ArrayList<>();
    @JsonProperty("Number of violations")
    public int numberViolations = 0;
    @JsonProperty("Incidence")
    public long incidence = 0;

    @JsonIgnore
    public AccessEnforcement_Detection_Image getImage(String name) {
        // Returns the first image whose name equals the argument, or null; each listed image needs
        // a non-null name, since equals is called on it.
        for (AccessEnforcement_Detection_Image image : images) {
            if (image.name.equals(name)) {
                return image;
            }
        }
        return null;
    }

    @JsonIgnore
    public boolean setImage(String name, byte[] data) {
        for (AccessEnforcement_Detection_Image image : images) {
            // Only a same-named image holding different bytes is updated, returning true. With
            // images A=X and A=Y, setImage("A", Y) updates the first; no difference returns false.
            if (image.name.equals(name) && !Arrays.equals(image.data, data)) {
                image.data = data;
                return true;
            }
        }
        return false;
    }

    @JsonIgnore
    public AccessEnforcement_Detection_State getLastState() {
        if (states.size() > 0) {
            return states.get(states.size() - 1);
        }
        return null;
    }
}
