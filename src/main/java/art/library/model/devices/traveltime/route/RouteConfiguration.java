/*
 * Route configuration mapped by Jackson: zoom, line thickness, offset and a list of
 * double-precision points, with defaults of zero and an empty list.
 */
package art.library.model.devices.traveltime.route;

import art.library.model.devices.DeviceConfiguration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

@JsonRootName(value = "Route configuration")
@JsonPropertyOrder({
	"Zoom",
	"Thickness",
	"Offset",
	"Points"
	})
public class RouteConfiguration extends DeviceConfiguration
	{
	@JsonProperty(value = "Zoom")
	public float zoom = 0.0f;
	
	@JsonProperty(value = "Thickness")
	public int thickness = 0;
	
	@JsonProperty(value = "Offset")
	public float offset = 0.0f;
	
	// Starts as an empty list rather than null, so it can be iterated without a null check.
	@JsonProperty(value = "Points")
	public List<Point2D.Double> lpoints = new ArrayList<Point2D.Double>();
	}
