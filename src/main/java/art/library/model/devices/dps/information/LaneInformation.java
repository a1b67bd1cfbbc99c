/*
 * Plain Jackson record for one lane: road, number, name, direction label, latitude and longitude,
 * and two integer mote values, all public with null or 0 defaults.
 */
package art.library.model.devices.dps.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
	"Road",
	"Number",
	"Name",
	"Direction",
	"Latitude",
	"Longitude",
	"Description"
})
public class LaneInformation {
	@JsonProperty("Road")
	public String road = null;
	@JsonProperty("Number")
	public int number = 0;
	@JsonProperty("Name")
	public String name = null;
	@JsonProperty("Direction")
	public String direction = null;
	@JsonProperty("Latitude")
	public double latitude = 0;
	@JsonProperty("Longitude")
	public double longitude = 0;
	// The two mote properties are not in the order list, so Jackson writes them after the listed
	// ones.
	@JsonProperty("Mote 1")
	public int mote1 = 0;
	@JsonProperty("Mote 2")
	public int mote2 = 0;
}
