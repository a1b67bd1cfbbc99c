/*
 * Jackson-mapped segment configuration, written under the root name "Segment configuration". It
 * adds a zoom, an integer stroke thickness, an offset and a list of points to the inherited device
 * configuration.
 */
package art.library.model.devices.traveltime.segment;

import art.library.model.devices.DeviceConfiguration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

@JsonRootName(value = "Segment configuration")
@JsonPropertyOrder(value =
{ "Status", "Username", "Timestamp", "Period", "Travel time", "Level service" })
public class SegmentConfiguration extends DeviceConfiguration {

	@JsonProperty("Zoom")
	public float zoom = 0f;

	@JsonProperty("Thickness")
	public int thickness = 0;

	@JsonProperty("Offset")
	public float offset = 0f;

	// Each entry is a double-precision java.awt point, and the list starts empty rather than null.
	@JsonProperty("Points")
	public List<Point2D.Double> lpoints = new ArrayList<Point2D.Double>();
}
