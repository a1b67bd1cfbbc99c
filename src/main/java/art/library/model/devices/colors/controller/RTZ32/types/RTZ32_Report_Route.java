/*
 * Carries a route together with an image held as raw bytes and a format string, serialized in
 * Route, Image, Format order; Jackson writes the byte array as Base64 text.
 */
package art.library.model.devices.colors.controller.RTZ32.types;

import art.library.model.devices.colors.areartz.information.RTZ32_AreaInformation_Route;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({  "Route", "Image", "Format"  })

public class RTZ32_Report_Route{

	public RTZ32_Report_Route(){
	}



	// JSON PROPERTIES
	@JsonProperty("Route")
	public RTZ32_AreaInformation_Route route = null;
	@JsonProperty("Image")
	public byte[] image;
	@JsonProperty("Format")
	public String format;

}
