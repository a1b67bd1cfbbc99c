/*
 * Names a synchronism source with a description and a cycle value, serialized in Name,
 * Description, Cycle order.
 */
package art.library.model.devices.colors.controller.RTZ32.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({  "Name", "Description", "Cycle"  })

public class RTZ32_Synchronism_Source{

	public RTZ32_Synchronism_Source(){
		name = null;
		description = null;
		// The constructor repeats the field defaults, so cycle starts at -1 and both strings at
		// null.
		cycle = -1;
	}



	// JSON PROPERTIES
	@JsonProperty("Name")
	public String name = null;
	@JsonProperty("Description")
	public String description = null;
	@JsonProperty("Cycle")
	public int cycle = -1;

}
