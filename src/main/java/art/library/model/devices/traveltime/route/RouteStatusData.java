package art.library.model.devices.traveltime.route;

import art.library.model.devices.traveltime.route.information.RouteInformationServiceLevel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * One travel time reading of the route: its service level and whether it is too old to show
 * (RouteGraphics then draws the route in magenta).
 */
@JsonRootName(value = "Route status data")
@JsonPropertyOrder({
	"Expired",
	"Level service"
	})
public class RouteStatusData
	{
	// False by default, so a new reading counts as current until marked expired.
	@JsonProperty(value = "Expired")
	public boolean expired = false;

	// Null until set; check it before reading the level's colour or name.
	@JsonProperty(value = "Level service")
	public RouteInformationServiceLevel levelService = null;
	}
