/*
 * Configuration for an access enforcement device, adding a type, an installation, a polling value
 * and optional per-feature blocks to the common DeviceInformation fields. Jackson maps all of it
 * to JSON. The property order lists the inherited names first; "OSD" and "Neural" are not in that
 * list, so Jackson writes them after the listed properties. Each block stays null when it is not
 * configured. getOSD is the only lookup, and it searches the OSD list by name.
 */
package art.library.model.devices.gost.access;

import art.library.model.devices.DeviceInformation;
import art.library.model.devices.gost.access.information.AccessEnforcementInformation_Neural;
import art.library.model.devices.gost.access.information.AccessEnforcementInformation_OSD;
import art.library.model.devices.gost.access.information.AccessEnforcementInformation_Oviedo;
import art.library.model.devices.gost.access.information.AccessEnforcementInformation_Storage;
import art.library.model.devices.gost.access.information.AccessEnforcementInformation_VPV;
import art.library.model.devices.gost.access.information.AccessEnforcementInformation_ZPR;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

@JsonRootName("AccessEnforcement information")
@JsonPropertyOrder({"Identifier", "Creation date",
					"Server address", "Server port", "Server address external", "Server port external", "Server service name",
					"Number", "Group", "Subgroup", "Name", "Description", "Manufacturer", "Brand", "Model", "Serial",
					"Location", "Location identifier", "Region order", "Municipality", "City order", "Direction", "Road", "Road number", "Road order",
					"Kilometric point", "Kilometric point order", "Kp direction", "Kp number",
					"Longitude", "Latitude", "Latitude offset", "Longitude offset", "Coordinates",
					"Owner", "Maintainer",
					"Alarms",
					"Symbol", "Symbol color",
					"Type", "Installation",
					"Storage", "Oviedo", "VPV", "ZPR",
					"Polling"
					})
public class AccessEnforcementInformation extends DeviceInformation {
	@JsonProperty("Type")
	public String						type = null;
	@JsonProperty("Installation")
	public String						installation = null;
	// Null when no OSD entries are configured; getOSD then returns null.
	@JsonProperty("OSD")
	public List<AccessEnforcementInformation_OSD>	osds = null;
	@JsonProperty("Storage")
	public AccessEnforcementInformation_Storage	storage = null;
	@JsonProperty("Oviedo")
	public AccessEnforcementInformation_Oviedo	oviedo = null;
	@JsonProperty("Neural")
	public AccessEnforcementInformation_Neural	neural = null;
	@JsonProperty("VPV")
	public AccessEnforcementInformation_VPV		vpv = null;
	@JsonProperty("ZPR")
	public AccessEnforcementInformation_ZPR		zpr = null;
	@JsonProperty("Polling")
	public int									polling = 0;
	
	public AccessEnforcementInformation() {
	}
	
	@JsonIgnore
	public AccessEnforcementInformation_OSD getOSD(String name) {
		if (osds == null) {
			return null;
		}
		for (AccessEnforcementInformation_OSD osd : osds) {
			if (osd.name.equalsIgnoreCase(name)) {
				return osd;
			}
		}
		return null;
	}
}
