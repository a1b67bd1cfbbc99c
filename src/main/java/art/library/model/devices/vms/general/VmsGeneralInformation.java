/*
 * Describes a variable-message sign's static setup for Jackson: identity and hardware fields,
 * message and display limits, pixel size, polling, TCP and ERU connection data, optional
 * per-family blocks (DGT, DGTMAT, DIANMING) and automation settings. The JsonIgnore getters derive
 * display data from the DGT block when one is attached, and otherwise fall back to width, height
 * and fixed colours. They recompute from the public fields on every call.
 */
package art.library.model.devices.vms.general;

import art.library.model.devices.DeviceInformation;
import art.library.model.devices.vms.asf.information.AsfInformationERUConnection;
import art.library.model.devices.vms.asf.information.AsfInformationTCPConnection;
import art.library.model.devices.vms.general.information.VmsGeneralInformationAutomation;
import art.library.model.devices.vms.general.information.VmsGeneralInformationDGT;
import art.library.model.devices.vms.general.information.VmsGeneralInformationDGTMAT;
import art.library.model.devices.vms.general.information.VmsGeneralInformationDIANMING;
import art.library.model.devices.vms.general.information.VmsGeneralInformationLine;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@JsonRootName(value = "Vms general information")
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
	"Direction",
	"Municipality",
	"Description",
	"Road",
	"Kilometric point",
	"Latitude",
	"Longitude",
	"Owner",
	"Maintainer",
	"Symbol",
	"Symbol color",
	"Type",
	"Manufacturer",
	"Model",
	"Firmware version",
	"Serial number",
	"Hardware identifier",
	"Maximum messages",
	"Maximum timeout",
	"Maximum blink on",
	"Maximum blink off",
	"Maximum brightness level",
	"Width",
	"Height",
	"Polling",
	"Connection tcp",
	"Connection eru",
	"DGT",
	"DGTMAT",
	"DIANMING",
	"automation"
})
public class VmsGeneralInformation extends DeviceInformation {

	// VMS_TYPE_DGT_MATRIX is built from VMS_TYPE_DGT and reads "DGT MATRIX"; type starts as
	// VMS_TYPE_UNKNOWN.
	public static final String VMS_TYPE_UNKNOWN			= "UNKNOWN";
	public static final String VMS_TYPE_DGT				= "DGT";
	public static final String VMS_TYPE_DGT_MATRIX		= VMS_TYPE_DGT + " MATRIX";
	public static final String VMS_TYPE_DIANMING		= "DIANMING";
	public static final String VMS_TYPE_INFOPARK		= "INFOPARK";
	public static final String VMS_TYPE_ECOTRAFIC		= "ECOTRAFIC";
	public static final String VMS_TYPE_JT100			= "JT100";
	public static final String VMS_TYPE_JT200			= "JT200";

	@JsonProperty("Type")
	public String type = VMS_TYPE_UNKNOWN;
	@JsonProperty("Firmware version")
	public String firmwareVersion = null;
	@JsonProperty("Serial number")
	public String serialNumber = null;
	@JsonProperty("Hardware identifier")
	public String hardwareId = null;
	@JsonProperty("Maximum messages")
	public int maximumMessages = 0;
	// The timeout, blink and brightness maxima have no initializer, so they stay 0 until set.
	@JsonProperty("Maximum timeout")
	public int maximumTimeout;
	@JsonProperty("Maximum blink on")
	public float maximumBlinkOn;
	@JsonProperty("Maximum blink off")
	public float maximumBlinkOff;
	@JsonProperty("Maximum brightness level")
	public int maximumBrightnessLevel;
	@JsonProperty("Width")
	public int width = 0;
	@JsonProperty("Height")
	public int height = 0;
	@JsonProperty("Polling")
	public int polling = 0;
	@JsonProperty("Connection tcp")
	public AsfInformationTCPConnection connectionTcp = null;
	@JsonProperty("Connection eru")
	public AsfInformationERUConnection connectionEru = null;
	// Of the family blocks, only dgt is read by this class's getters.
	@JsonProperty("DGT")
	public VmsGeneralInformationDGT dgt = null;
	@JsonProperty("DGTMAT")
	public VmsGeneralInformationDGTMAT dgtmat = null;
	@JsonProperty("DIANMING")
	public VmsGeneralInformationDIANMING dianming = null;
	@JsonProperty("Automation")
	public VmsGeneralInformationAutomation automation = null;

	// Constructor

	public VmsGeneralInformation() {}

	// Getters

	@JsonIgnore
	public String getResolutionType() {
		// Uses the DGT block's own value when present; otherwise it formats the raw size, so width
		// 96 and height 32 give "96 x 32" and an unset sign gives "0 x 0".
		if (dgt != null) {
			return dgt.getResolutionType();
		}
		return width + " x " + height;
	}

	// Without a DGT block this returns a 0 x 0 dimension instead of null.
	@JsonIgnore
	public Dimension getPictogramDimension() {
		if (dgt != null) {
			return dgt.getPictogramDimension();
		}
		return new Dimension(0, 0);
	}

	@JsonIgnore
	public int getResolutionWidth() {
		return width;
	}

	@JsonIgnore
	public int getResolutionHeight() {
		return height;
	}

	// Static simply means a DGT block is attached; hasStaticText further needs at least one line
	// in it.
	@JsonIgnore
	public boolean isStatic() {
		return (dgt != null);
	}

	@JsonIgnore
	public boolean hasStaticText() {
		if (dgt != null) {
			return dgt.lline.size() > 0;
		}
		return false;
	}

	// Walks every DGT line's text colours in first-seen order, using the map as a seen-set, and
	// decodes each with Color.decode, which throws NumberFormatException on an unparseable string.
	// Lines ["A","B"] and ["A"] yield two colours. Duplicates are matched by exact string, so two
	// spellings of one colour both appear. Without a DGT block or any colours the result is
	// [white].
	@JsonIgnore
	public List<Color> getForegroundColors() {
		List<Color> result = new ArrayList<Color>();
		HashMap<String, String> colors = new HashMap<String, String>();
		if (dgt != null) {
			for (VmsGeneralInformationLine line : dgt.lline) {
				for (String color : line.ltextColor) {
					if (!colors.containsKey(color)) {
						colors.put(color, color);
						result.add(Color.decode(color));
					}
				}
			}
		}
		if (result.size() == 0) {
			result.add(Color.WHITE);
		}
		return result;
	}

	// Same scheme over background colours, falling back to [black].
	@JsonIgnore
	public List<Color> getBackgroundColors() {
		List<Color> result = new ArrayList<Color>();
		HashMap<String, String> colors = new HashMap<String, String>();
		if (dgt != null) {
			for (VmsGeneralInformationLine line : dgt.lline) {
				for (String color : line.lbackgroundColor) {
					if (!colors.containsKey(color)) {
						colors.put(color, color);
						result.add(Color.decode(color));
					}
				}
			}
		}
		if (result.size() == 0) {
			result.add(Color.BLACK);
		}
		return result;
	}

	// JsonIgnore here keeps getType from emitting a second copy of the "Type" field.
	@Override
	@JsonIgnore
	public String getType() {
		return type;
	}

}
