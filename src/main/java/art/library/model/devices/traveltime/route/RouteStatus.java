package art.library.model.devices.traveltime.route;

import art.library.model.devices.DeviceStatus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

/** The latest travel time data of the route; null until the first data arrives. */
@JsonRootName(value = "Route status")
@JsonPropertyOrder({
	"Status",
	"Current data"
	})
public class RouteStatus extends DeviceStatus
	{
	// Null until the first reading arrives; check it before reading expired or levelService.
	@JsonProperty(value = "Current data")
	public RouteStatusData currentData = null;
	}
