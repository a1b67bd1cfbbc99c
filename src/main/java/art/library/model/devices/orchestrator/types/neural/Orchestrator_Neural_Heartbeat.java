/*
 * Heartbeat message from a neural source, mapped by JAXB straight onto its public fields and by
 * Jackson under the same field names. The cameras sit inside a "Cameras" wrapper element that
 * holds one "Camera" element each, parsed into Orchestrator_Neural_HeartbeatCamera.
 */
package art.library.model.devices.orchestrator.types.neural;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "HeartBeat")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeartBeat", propOrder = {
		"DateHour",
		"FreeSpace",
		"TotalSpace",
		"Cameras"
})
public class Orchestrator_Neural_Heartbeat {

	public String DateHour;
	public long FreeSpace;
	public long TotalSpace;
	
	// Without the wrapper annotation, JAXB would expect repeated Camera elements directly under
	// HeartBeat rather than nested inside Cameras.
	@XmlElementWrapper(name = "Cameras")
	@XmlElement(name = "Camera")
	@JsonProperty("Cameras")
	public List<Orchestrator_Neural_HeartbeatCamera> Cameras;
}
