package art.library.model.devices.traveltime.route.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A discrete service level: it applies to percentages below its own (see
 * RouteInformation.getServiceLevel); the color is a packed RGB int.
 */
@JsonPropertyOrder(value =
{ "Level", "Name", "Percentage", "Color" })
public class RouteInformationServiceLevel
	{
	@JsonProperty("Level")
	public int level = 0;

	@JsonProperty("Name")
	public String levelName = null;

	// Upper bound: the level covers percentages below this value.
	@JsonProperty("Percentage")
	public int percentage = 0;

	// Packed RGB, e.g. 0xFF0000 is red; the default 0 is black.
	@JsonProperty("Color")
	public int color = 0;
	}
