/*
 * Bundles a program's information, the controller configuration and a map of configuration
 * messages into one JSON report, written in that order.
 */
package art.library.model.devices.colors.controller.RTZ32.types;

import art.library.model.devices.colors.controller.RTZ32.configuration.RTZ32_Configuration;
import art.library.model.devices.colors.controller.RTZ32.information.RTZ32_Information_Program;
import art.library.model.transactions.messages.ConfigurationMessages;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Map;

@JsonPropertyOrder({  "Program", "Configuration", "Messages"  })

public class RTZ32_Report_Information{

	public RTZ32_Report_Information(){
	}



	// JSON PROPERTIES
	@JsonProperty("Program")
	public RTZ32_Information_Program program = null;
	@JsonProperty("Configuration")
	public RTZ32_Configuration configuration = null;
	// Has no initializer, so like the other two fields it is null until the caller assigns it.
	@JsonProperty("Messages")
	public Map<String,ConfigurationMessages> messages;


}
