/*
 * Static description of a PVV device, extending DeviceInformation with hardware identifiers,
 * timing and brightness limits, polling, a side flag, a list of linked pvv strings, an ASF
 * reference, TCP and ERU connection settings, a configuration block and an algorithm name. It has
 * no behaviour of its own; Jackson reads and writes the public fields under the labels given.
 */
package art.library.model.devices.vms.pvv;

import art.library.model.devices.DeviceInformation;
import art.library.model.devices.vms.pvv.information.PvvInformationConfiguration;
import art.library.model.devices.vms.pvv.information.PvvInformationERUConnection;
import art.library.model.devices.vms.pvv.information.PvvInformationTCPConnection;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

/**
 * Several labels in this order list, such as Identifier or Latitude, are not declared here.
 * Jackson applies the ordering only to properties the object actually has, which may include
 * inherited ones.
 */
@JsonRootName(value = "Pvv information")
@JsonPropertyOrder({
	"Identifier",
	"Creation date",
	"Server address",
	"Server port",
	"Server address external",
	"Server port external",
	"Server service name",
	"Number",
	"Group",
	"Name",
	"Location",
	"Description",
	"Symbol",
	"Owner",
	"Municipality",
	"Kilometric point",
	"Road",
	"Direction",
	"Latitude",
	"Longitude",
	"Manufacturer",
	"Model",
	"Maintainer",
	"Maximum timeout",
	"Maximum blink on",
	"Maximum blink off",
	"Maximum brightness level",
	"Polling",
	"Side",
	"Linked pvvs",
	"Connection eru",
	"Connection tcp",
	"Configuration",
	"Symbol color",
	"Type",
	"Allowed states",
	"Asf",
	"Firmware version",
	"Serial number",
	"Hardware identifier",
	"Algorithm"
})
public class PvvInformation extends DeviceInformation {

	@JsonProperty("Linked pvvs")
	public List<String> pvvs = null;
	@JsonProperty("Asf")
	public String asf = null;
	@JsonProperty("Firmware version")
	public String firmwareVersion = null;
	@JsonProperty("Serial number")
	public String serialNumber = null;
	@JsonProperty("Hardware identifier")
	public String hardwareId = null;
	// The numeric limits and polling start at 0, and side starts at false, when absent from the
	// input.
	@JsonProperty("Maximum timeout")
	public int maximumTimeout = 0;
	@JsonProperty("Maximum blink on")
	public float maximumBlinkOn = 0;
	@JsonProperty("Maximum blink off")
	public float maximumBlinkOff = 0;
	@JsonProperty("Maximum brightness level")
	public int maximumBrightnessLevel = 0;
	@JsonProperty("Side")
	public boolean side = false;
	@JsonProperty("Polling")
	public int polling = 0;
	@JsonProperty("Connection tcp")
	public PvvInformationTCPConnection connectionTcp = null;
	@JsonProperty("Connection eru")
	public PvvInformationERUConnection connectionEru = null;
	@JsonProperty("Configuration")
	public PvvInformationConfiguration configuration = null;
	// Here the algorithm is a plain string, while PvvCommands and PvvStatus carry structured
	// algorithm objects.
	@JsonProperty("Algorithm")
	public String algorithm = null;

	// Constructor

	public PvvInformation() {}

}
