/*
 * One recognition result in the form this program serializes: identifier, timing, where it was
 * seen, plate text, class name, the raw plate record and images.
 * Orchestrator_Neural_Plates.getDetection builds it and fills every field except identifier and
 * images.
 */
package art.library.model.devices.orchestrator.types.neural;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({
		"Identifier",
		"Timestamp",
		"Computer",
		"Camera",
		"Lane",
		"Plate",
		"Vehicle class",
		"Detail",
		"Images"
})
public class Orchestrator_Neural_Detection {

	@JsonProperty("Identifier")
	public long identifier;
	
	// Milliseconds since the epoch, as produced by Date.getTime in
	// Orchestrator_Neural_Plates.getDetection.
	@JsonProperty("Timestamp")
	public long timestamp;
	
	@JsonProperty("Computer")
	public int computer;
	
	@JsonProperty("Camera")
	public int camera;
	
	@JsonProperty("Lane")
	public int lane;
	
	@JsonProperty("Plate")
	public String plate = null;
	
	@JsonProperty("Vehicle class")
	public String vehicleClass = null;
	
	@JsonProperty("Detail")
	public Orchestrator_Neural_Plate detail = null;
	
	@JsonProperty("Images")
	public List<Orchestrator_Neural_Image> images = null;
}
