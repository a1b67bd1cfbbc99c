/*
 * Holds two arrays, slave correlations and retractable windows, each starting empty rather than
 * null; an entry reports itself unset through isEmpty when its times are negative.
 */
package art.library.model.devices.colors.controller.RTZ32.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Trolley (tram) priority settings of a program.
 */
@JsonPropertyOrder({  "Slave correlations", "Retractables"  })

public class RTZ32_Configuration_Program_Trolley{

	// CONSTRUCTOR
	public RTZ32_Configuration_Program_Trolley(){
	}

	// JSON PROPERTIES
	@JsonProperty("Slave correlations")
	public RTZ32_Configuration_Program_Trolley_Correlation_Slave[] correlationsSlave = new RTZ32_Configuration_Program_Trolley_Correlation_Slave[0];
	// A retractable counts as empty when either of its times is negative, whereas a slave
	// correlation checks only its time.
	@JsonProperty("Retractables")
	public RTZ32_Configuration_Program_Trolley_Retractable[] retractables = new RTZ32_Configuration_Program_Trolley_Retractable[0];

}
