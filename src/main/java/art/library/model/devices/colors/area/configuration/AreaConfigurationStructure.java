/*
 * Configuration structure known only by its number, 0 until set. The empty constructor lets
 * Jackson create it.
 */
package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Area configuration structure")
public class AreaConfigurationStructure {

    @JsonProperty("Number")
    public int number = 0;

    public AreaConfigurationStructure() {
    }
}
