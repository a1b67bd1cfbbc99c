package art.library.model.devices.gost.red.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Why and by whom a detection was discarded; same keys as the access discarded state.
 */
@JsonPropertyOrder({
	"Timestamp",
	"User",
	"Code",
	"Code name",
	"Description"
})
public class RedEnforcement_Detection_State_Discarded {

	@JsonProperty("Timestamp")
	public long timestamp = 0;

	@JsonProperty("User")
	public String user = null;

	@JsonProperty("Code")
	public int code = 0;

	@JsonProperty("Code name")
	public String codeName = null;

	@JsonProperty("Description")
	public String description = null;

}
