/*
 * Holds the settings for one consumer endpoint as read from or written to JSON, with the property
 * names and order fixed by the annotations, plus a map that lives only in memory. Fields left out
 * of the JSON keep their initial values: 2000 for both timeouts and null for the rest.
 */
package art.library.model.devices.orchestrator.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonPropertyOrder({
		"URL",
		"User",
		"Password",
		"Connection timeout",
		"Read timeout",
		"Minimum time between notifications"
})
public class OrchestratorConfiguration_Consumer {

	@JsonProperty("URL")
	public String url = null;
	
	@JsonProperty("User")
	public String user = null;
	
	@JsonProperty("Password")
	public String password = null;
	
	@JsonProperty("Connection timeout")
	public int connectionTimeout = 2000;
	
	@JsonProperty("Read timeout")
	public int readTimeout = 2000;
	
	// Boxed so that an absent setting stays null and can be told apart from an explicit 0.
	@JsonProperty("Minimum time between notifications")
	public Integer minimumTimeBetweenNotifications = null;
	
	/* Real time data */
	
	@JsonIgnore
	public Map<String, Long> notifications = new HashMap<String, Long>();
	
}
