/*
 * An image attached to a detection: its name, format and raw bytes, which Jackson writes as a
 * base64 string under "Data".
 */
package art.library.model.devices.orchestrator.types.neural;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Base64;

@JsonPropertyOrder({
		"Name",
		"Format",
		"Data"
})
public class Orchestrator_Neural_Image {

	@JsonProperty("Name")
	public String name;
	
	@JsonProperty("Format")
	public String format;
	
	@JsonProperty("Data")
	public byte[] data;
	
	// Kept out of JSON so the bytes are not written twice; returns an empty string instead of
	// throwing when encoding fails, for example when data is null.
	@JsonIgnore
	public String base64() {
		try {
			return Base64.getEncoder().encodeToString(this.data);	
		}
		catch (Exception ex) {
			return "";
		}
	}
	
}
