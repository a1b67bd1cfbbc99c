package art.library.model.devices.traveltime.segment;

import art.library.model.devices.traveltime.segment.information.SegmentInformationServiceLevel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * One travel time reading of the segment: its service level and whether it is too old to show
 * (SegmentGraphics then draws the segment in magenta).
 */
@JsonRootName(value = "Segment status data")
@JsonPropertyOrder(value =
{ "Expired", "Level service" })
public class SegmentStatusData {

	// False by default, so a new reading counts as current until marked expired.
	@JsonProperty("Expired")
	public boolean expired = false;

	// Null until set; check it before reading the level's colour or name.
	@JsonProperty("Level service")
	public SegmentInformationServiceLevel levelService = null;
}
