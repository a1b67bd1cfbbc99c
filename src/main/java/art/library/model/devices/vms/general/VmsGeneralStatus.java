/*
 * Holds the current runtime state of a variable-message sign as a Jackson-mapped object: timing,
 * blink and brightness settings, priority, active messages, command messages, automation state and
 * a strobe flag. The getters are JsonIgnore'd checks that read these public fields fresh on each
 * call.
 */
package art.library.model.devices.vms.general;

import art.library.model.devices.DeviceStatus;
import art.library.model.devices.vms.general.commands.VmsGeneralCommandsMessage;
import art.library.model.devices.vms.general.status.VmsGeneralStatusAutomation;
import art.library.model.devices.vms.general.status.VmsGeneralStatusMessage;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

@JsonRootName(value = "Vms general status")
@JsonPropertyOrder({
	"Timeout",
	"Blink on",
	"Blink off",
	"Brightness mode",
	"Brightness level",
	"Message time",
	"Priority",
	"Timestamp message",
	"Messages",
})
public class VmsGeneralStatus extends DeviceStatus {

	// Codes for brightnessMode; the field starts at BRIGHTNESS_MODE_UNKNOWN.
	public static final int BRIGHTNESS_MODE_UNKNOWN = 0;
	public static final int BRIGHTNESS_MODE_AUTO = 1;
	public static final int BRIGHTNESS_MODE_MANUAL = 2;

	@JsonProperty("Timeout")
	public int timeout = 0;
	@JsonProperty("Blink on")
	public float blinkOn = 255;
	@JsonProperty("Blink off")
	public float blinkOff = 255;
	@JsonProperty("Brightness mode")
	public int brightnessMode = BRIGHTNESS_MODE_UNKNOWN;
	@JsonProperty("Brightness level")
	public int brightnessLevel = 0;
	@JsonProperty("Message time")
	public float messageTime = 2;
	@JsonProperty("Priority")
	public int priority = 0;
	// Stays -1 until a message timestamp is set.
	@JsonProperty("Timestamp message")
	public long timestampMessage = -1;
	@JsonProperty("Messages")
	public List<VmsGeneralStatusMessage> lmessage = null;
	@JsonProperty("Commands messages")
	public List<VmsGeneralCommandsMessage> lcommandsMessage = null;
	@JsonProperty("Automation")
	public VmsGeneralStatusAutomation automation = null;
	@JsonProperty("Strobos")
	public boolean strobos = false;

	// Constructor

	public VmsGeneralStatus() {}

	// Getters

	@JsonIgnore
	public boolean hasMessages() {
		if ((lmessage == null) || (lmessage.isEmpty())) {
			return false;
		}
		return true;
	}

	// Returns true at the first message whose containText matches. A null lmessage, or any
	// exception thrown by a message, yields false instead of propagating.
	@JsonIgnore
	public boolean containText(String text) {
		try {
			for (VmsGeneralStatusMessage message : lmessage) {
				if (message.containText(text)) {
					return true;
				}
			}
			return false;
		}catch (Exception e) {
			return false;
		}
	}

	// Only a priority of exactly 256 counts as blocked; the default 0 does not.
	@JsonIgnore
	public boolean isBlocked() {
		if (priority == 256) {
			return true;
		}
		return false;
	}

}
