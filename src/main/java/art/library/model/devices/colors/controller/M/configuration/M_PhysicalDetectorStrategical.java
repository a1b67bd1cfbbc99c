/*
 * Strategical detector record: it inherits the shared detector fields from M_PhysicalDetector and
 * adds a type, two inputs, the lengths of two loops and the distance between them.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("M physical detector strategical")
public class M_PhysicalDetectorStrategical extends M_PhysicalDetector {

    @JsonProperty("Type")
    public int type = 0;
    @JsonProperty("Input 1")
    public int input1 = 0;
    @JsonProperty("Input 2")
    public int input2 = 0;
    @JsonProperty("Loop 1 length")
    public int loop_1_length = 0;
    @JsonProperty("Loop 2 length")
    public int loop_2_length = 0;
    @JsonProperty("Loops distance")
    public int loops_distance = 0;

}
