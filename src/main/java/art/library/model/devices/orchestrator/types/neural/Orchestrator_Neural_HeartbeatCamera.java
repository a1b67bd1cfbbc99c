/*
 * One camera entry inside a heartbeat's Cameras element, with JAXB binding the Id, Name, Status
 * and FPS child elements directly to the public fields of the same names.
 */
package art.library.model.devices.orchestrator.types.neural;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "Camera")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Camera", propOrder = {
		"Id",
		"Name",
		"Status",
		"FPS"
})
public class Orchestrator_Neural_HeartbeatCamera {

	public int Id;
	public String Name;
	public int Status;
	public int FPS;
	
}
