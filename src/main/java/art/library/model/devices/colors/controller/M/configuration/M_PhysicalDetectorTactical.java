/*
 * Tactical detector record: the shared M_PhysicalDetector fields plus one input number that
 * defaults to zero.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("M physical detector tactical")
public class M_PhysicalDetectorTactical extends M_PhysicalDetector {

    @JsonProperty("Input")
    public int input = 0;

}
