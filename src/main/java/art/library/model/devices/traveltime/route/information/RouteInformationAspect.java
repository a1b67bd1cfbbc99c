/*
 * Jackson-mapped drawing settings for a route at one zoom level: stroke thickness, offset and
 * distance, plus a border with its own thickness and color.
 */
package art.library.model.devices.traveltime.route.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder(value =
{ "Zoom", "Offset", "Distance", "Thickness", "Border thickness", "Border color" })
public class RouteInformationAspect {

	@JsonProperty("Zoom")
	public float zoom = 0f;

	@JsonProperty("Offset")
	public float offset = 0f;

	@JsonProperty("Distance")
	public float distance = 0f;

	@JsonProperty("Thickness")
	public float thickness = 0f;

	@JsonProperty("Border thickness")
	public float borderThickness = 0f;

	// Defaults to 0xFFFFFF, which is white when read as packed RGB.
	@JsonProperty("Border color")
	public int borderColor = 0xFFFFFF;
}
