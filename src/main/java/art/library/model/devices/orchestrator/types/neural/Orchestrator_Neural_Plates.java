/*
 * Envelope for one plate record under the "infoplate" key, with getDetection converting it into an
 * Orchestrator_Neural_Detection.
 */
package art.library.model.devices.orchestrator.types.neural;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.text.SimpleDateFormat;

@JsonPropertyOrder("infoplate")
public class Orchestrator_Neural_Plates {

	@JsonProperty("infoplate")
	public Orchestrator_Neural_Plate plate;
	
	/**
	 * Throws if plate is null, if the computer, camera or lane id is not an integer, or if the
	 * datetime does not match the pattern. The timestamp uses the JVM default time zone, and the
	 * detail field holds a reference to this same plate object.
	 */
	@JsonIgnore
	public Orchestrator_Neural_Detection getDetection() throws Exception {
		SimpleDateFormat formato1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
		Orchestrator_Neural_Detection detection = new Orchestrator_Neural_Detection();
		detection.computer = Integer.parseInt(this.plate.computerIdentifier);
		detection.camera = Integer.parseInt(this.plate.cameraIdentifier);
		detection.lane = Integer.parseInt(this.plate.laneID);
		detection.timestamp = formato1.parse(this.plate.datetime).getTime();
		detection.plate = this.plate.plate;
		detection.vehicleClass = this.plate.getVehicleClassName();
		detection.detail = this.plate;
		return detection;
	}
	
}
