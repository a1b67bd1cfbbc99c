/*
 * Jackson-mapped per-zoom drawing settings for a segment: stroke thickness, route offset and
 * distance, and a border whose thickness and color SegmentGraphics paints beneath the fill.
 */
package art.library.model.devices.traveltime.segment.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder(value =
{ "Zoom", "Offset", "Thickness", "Border thickness", "Border color" })
public class SegmentInformationAspect {

	@JsonProperty("Zoom")
	public float zoom = 0f;

	@JsonProperty("Offset")
	public float offset = 0f;

	@JsonProperty("Distance")
	public float distance = 0f;

	@JsonProperty("Thickness")
	public float thickness = 0f;

	// A value of zero or less skips the border pass in SegmentGraphics.
	@JsonProperty("Border thickness")
	public float borderThickness = 0f;

	@JsonProperty("Border color")
	public int borderColor = 0xFFFFFF;
}
