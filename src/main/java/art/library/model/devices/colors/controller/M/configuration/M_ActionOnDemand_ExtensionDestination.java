/*
 * Source and destination phase numbers, both 0 until set, carried by
 * M_ActionOnDemand.extensionDestination.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("M action on demand extension destination")
public class M_ActionOnDemand_ExtensionDestination {

    @JsonProperty("Source phase")
    public int sourcePhase = 0;
    @JsonProperty("Destination phase")
    public int destinationPhase = 0;

}
