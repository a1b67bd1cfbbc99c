/*
 * Runtime state of a PVV device on top of DeviceStatus. It holds an operating state code, speed,
 * and visibility and blinking flags for speed, circle and flashes. It also holds a brightness
 * level alongside a calculated one, a priority, an order timestamp and algorithm status. Only
 * isLocked derives anything from these fields.
 */
package art.library.model.devices.vms.pvv;

import art.library.model.devices.DeviceStatus;
import art.library.model.devices.vms.pvv.status.PvvStatusAlgorithm;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "Pvv status")
@JsonPropertyOrder({
	"Status",
	"Username",
	"State",
	"Speed",
	"Synchro activation",
	"Visiblity speed",
	"Visiblity circle",
	"Visiblity flashes",
	"Blinking speed",
	"Blinking circle",
	"Blinking flashes",
	"Brightness level",
	"Calculated brightness level",
	"Priority",
	"Timestamp order",
	"Algorithm"
})
public class PvvStatus extends DeviceStatus {

	// Codes for state, which starts at STATE_OFF (0).
	public static final int STATE_OFF = 0;
	public static final int STATE_ON = 1;
	public static final int STATE_TEST = 2;
	public static final int STATE_FLASH = 3;

	public static final int BRIGHTNESS_MODE_UNKNOWN = 0;
	public static final int BRIGHTNESS_MODE_AUTO = 1;
	public static final int BRIGHTNESS_MODE_MANUAL = 2;

	@JsonProperty("State")
	public int state = STATE_OFF;
	@JsonProperty("Speed")
	public int speed = 0;
	// The six visibility and blinking flags are independent booleans, all false initially.
	@JsonProperty("Synchro activation")
	public boolean synchroActivation = false;
	@JsonProperty("Visiblity speed")
	public boolean visibilitySpeed = false;
	@JsonProperty("Visiblity circle")
	public boolean visibilityCircle = false;
	@JsonProperty("Visiblity flashes")
	public boolean visibilityFlashes = false;
	@JsonProperty("Blinking speed")
	public boolean blinkingSpeed = false;
	@JsonProperty("Blinking circle")
	public boolean blinkingCircle = false;
	@JsonProperty("Blinking flashes")
	public boolean blinkingFlashes = false;
	@JsonProperty("Brightness level")
	public int brightnessLevel = 0;
	@JsonProperty("Calculated brightness level")
	public int calculatedBrightnessLevel = 0;
	// Priority and timestampOrder both start at -1 until set.
	@JsonProperty("Priority")
	public int priority = -1;
	@JsonProperty("Timestamp order")
	public long timestampOrder = -1;
	@JsonProperty("Algorithm")
	public PvvStatusAlgorithm algorithm = null;

	// Constructor

	public PvvStatus() {}

	// Getters

	@JsonIgnore
	public boolean isLocked() {
		// Locked means priority exactly 256, the same test VmsGeneralStatus.isBlocked uses, so the
		// initial -1 is not locked.
		return (priority == 256);
	}

}
