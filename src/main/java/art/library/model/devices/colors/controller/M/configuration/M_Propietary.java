/*
 * Classification speeds and lengths held as int arrays; both start as empty arrays rather than
 * null, so code can take their length without a null check.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("M propietary")
public class M_Propietary {

    @JsonProperty("Classification speeds")
    public int[] classificationSpeeds = new int[0];
    @JsonProperty("Classification lengths")
    public int[] classificationLengths = new int[0];

}
