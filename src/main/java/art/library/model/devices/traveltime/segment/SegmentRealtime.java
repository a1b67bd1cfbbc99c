package art.library.model.devices.traveltime.segment;

import art.library.model.devices.DeviceRealtime;
import art.library.model.gis.postgis.GisRoute;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The GIS line of the segment, which SegmentGraphics draws; null until it is loaded.
 */
@JsonRootName(value = "Segment realtime")
@JsonPropertyOrder(value =
{ "Route" })
public class SegmentRealtime extends DeviceRealtime {

	// Null until the line is loaded; anything that draws or measures the segment must handle null
	// first.
	@JsonProperty("Route")
	public GisRoute route = null;
}
