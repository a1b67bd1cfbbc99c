/*
 * Identifies one measurement point of a traffic-counter report by its Etd string and section
 * number, both null until set.
 */
package art.library.model.report;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

public class ReportTrafficCounterRTZMeasurementPoint
{
	@JsonPropertyOrder({ "Etd", "Section" })
	@JsonProperty("Etd")
	public String etd;
	
	@JsonProperty("Section")
	public Integer section;

	public ReportTrafficCounterRTZMeasurementPoint()
	{
		etd = null;
		section = null;
	}
}
