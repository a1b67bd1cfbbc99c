/*
 * A single name/value pair attached to a report status; the no-argument constructor lets Jackson
 * create it from JSON before filling the fields.
 */
package art.library.model.report;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({ "name", "value" })
public class ReportStatus_Parameters
{	
	@JsonProperty("name")
	public String name;

	@JsonProperty("value")
	public String value;

	public ReportStatus_Parameters()
	{
		name = null;
		value = null;
	}

	public ReportStatus_Parameters(String name, String value)
	{
		this.name = name;
		this.value = value;
	}
}
