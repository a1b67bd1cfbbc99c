/*
 * Holds the settings for one neural access-enforcement source as a Jackson-mapped bean: an
 * input/output mode, a list of lanes and an optional connection, plus a lookup of a lane by its
 * number.
 */
package art.library.model.devices.gost.access.information;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({"Input output", "Lanes", "Connection"})
public class AccessEnforcementInformation_Neural {
    // Values used for inputOutput; -1 is the default when no mode has been set.
    public static final int TYPE_IO_UNKNOWN = -1;
    public static final int TYPE_IO_INPUT = 0;
    public static final int TYPE_IO_OUTPUT = 1;
    public static final int TYPE_IO_INPUT_OUTPUT = 2;

    @JsonProperty("Input output")
    public int inputOutput = TYPE_IO_UNKNOWN;
    @JsonProperty("Lanes")
    public List<AccessEnforcementInformation_Neural_Lane> llane = new ArrayList<>();
    @JsonProperty("Connection")
    public AccessEnforcementInformation_Neural_Connection connection = null;

    @JsonIgnore
    public AccessEnforcementInformation_Neural_Lane getLane(int laneNumber) {
        for (AccessEnforcementInformation_Neural_Lane lane : llane) {
            if (lane.number == laneNumber) {
                return lane;
            }
        }
        return null;
    }
}
