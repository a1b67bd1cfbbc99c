/*
 * Describes one command request for a PVV device: optional message, configuration and algorithm
 * payloads, plus integer flags where -1 means not requested. The getters turn whichever fields are
 * set into labels localized through Model.getMessage. getActionName picks one winning label,
 * getDescription lists every requested action, and getActions returns a fixed catalogue.
 */
package art.library.model.devices.vms.pvv;

import art.library.model.Model;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.vms.pvv.commands.PvvCommandsAlgorithm;
import art.library.model.devices.vms.pvv.commands.PvvCommandsConfiguration;
import art.library.model.devices.vms.pvv.commands.PvvCommandsMessage;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@JsonRootName(value = "Pvv commands")
@JsonPropertyOrder({
	"Message",
	"Configuration",
	"Turn off",
	"Reset",
	"Priority",
	"Liberate",
	"Algorithm"
})
public class PvvCommands extends DeviceCommands {

	@JsonProperty("Message")
	public PvvCommandsMessage message = null;
	@JsonProperty("Configuration")
	public PvvCommandsConfiguration configuration = null;
	// Only turnOff 1 and reset 1 are acted on below, while liberate distinguishes 0 (Lock) from 1
	// (Liberate). Other values are ignored.
	@JsonProperty("Turn off")
	public int turnOff = -1;
	@JsonProperty("Reset")
	public int reset = -1;
	@JsonProperty("Priority")
	public int priority = -1;
	@JsonProperty("Liberate")
	public int liberate = -1;
	@JsonProperty("Algorithm")
	public PvvCommandsAlgorithm algorithm = null;

	// Constructor

	public PvvCommands() {}

	// Getters

	@Override
	@JsonIgnore
	public String getActionName() {
		return getActionName(null);
	}

	// Later steps overwrite earlier ones. Reset 1 sets "Reset", then the first of message,
	// configuration, turnOff 1 or algorithm that is set replaces it, and a liberate of 0 or 1
	// overrides everything. For example, reset 1 with a message gives "Turn on", and adding
	// liberate 0 gives "Lock". With nothing set, the key is "?".
	@Override
	@JsonIgnore
	public String getActionName(String language) {
		String actionName = "?";
		switch (reset) {
		case 1:
			actionName = "Reset";
			break;
		default:
			break;
		}
		if (this.message != null) {
			actionName = "Turn on";
		} else if (this.configuration != null) {
			actionName = "Configuration";
		} else if (this.turnOff == 1) {
			actionName = "Turn off";
		} else if (this.algorithm != null) {
			actionName = "Set algorithm parameters";
		}
		switch (liberate) {
		case 0:
			actionName = "Lock";
			break;
		case 1:
			actionName = "Liberate";
			break;
		default:
			break;
		}
		return Model.getMessage(language, actionName);
	}

	@Override
	@JsonIgnore
	public List<String> getActions() {
		return getActions(null);
	}

	// The result is independent of the fields set: the same six labels in this order.
	@Override
	@JsonIgnore
	public List<String> getActions(String language) {
		List<String> result = new ArrayList<String>();
		List<String> listaActions = Arrays.asList(
			"Configuration",
			"Reset",
			"Liberate",
			"Turn off",
			"Turn on",
			"Lock"
		);
		for (String action : listaActions) {
			result.add(Model.getMessage(language, action));
		}
		return result;
	}

	// Every requested action is appended in the order reset, message, configuration, turnOff,
	// algorithm, liberate. A message with turnOff 1 gives [Turn on, Turn off], and an empty
	// command gives []. Configuration uses the key "Set configuration" here.
	@Override
	@JsonIgnore
	public List<String> getDescription(String language) {
		List<String> result = new ArrayList<String>();
		switch (reset) {
		case 1:
			result.add(Model.getMessage(language, "Reset"));
			break;
		default:
			break;
		}
		if (this.message != null) {
			result.add(Model.getMessage(language, "Turn on"));
		}
		if (this.configuration != null) {
			result.add(Model.getMessage(language, "Set configuration"));
		}
		if (this.turnOff == 1) {
			result.add(Model.getMessage(language, "Turn off"));
		}
		if (this.algorithm != null) {
			result.add(Model.getMessage(language, "Set algorithm parameters"));
		}
		switch (liberate) {
		case 0:
			result.add(Model.getMessage(language, "Lock"));
			break;
		case 1:
			result.add(Model.getMessage(language, "Liberate"));
			break;
		default:
			break;
		}
		return result;
	}

}
