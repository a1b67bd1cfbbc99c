/*
 * Rule settings for red-light enforcement: minimum and maximum speed, a grace time and a
 * lane-control switch. Each is serialized under a readable JSON key and defaults to zero or false.
 */
package art.library.model.devices.gost.red.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
	"Minimum speed",
	"Maximum speed",
	"Grace time",
	"Lane control",
})
public class RedEnforcementInformation_Rules {

	@JsonProperty("Minimum speed")
  public double minimumSpeed = 0;

	@JsonProperty("Maximum speed")
  public double maximumSpeed = 0;

	@JsonProperty("Grace time")
  public long graceTime = 0;

	@JsonProperty("Lane control")
  public boolean laneControl = false;

}
