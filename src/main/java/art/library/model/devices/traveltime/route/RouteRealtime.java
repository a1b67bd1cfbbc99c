package art.library.model.devices.traveltime.route;

import art.library.model.devices.DeviceRealtime;
import art.library.model.gis.postgis.GisRoute;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

/** The GIS line of the route, which RouteGraphics draws; null until it is loaded. */
@JsonRootName(value = "Route realtime")
@JsonPropertyOrder({
	"Route"
	})
public class RouteRealtime extends DeviceRealtime
	{
	// Null until the line is loaded; anything that draws or measures the route must handle null
	// first.
	@JsonProperty(value = "Route")
	public GisRoute route = null;
	}
