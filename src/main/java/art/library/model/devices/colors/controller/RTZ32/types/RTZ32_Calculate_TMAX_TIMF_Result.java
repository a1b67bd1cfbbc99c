/*
 * Holds the outcome of a TMAX/TIMF calculation: two lists of integers, named in JSON for variable
 * phases' maximum waiting and minimum influence times, plus one overall minimum influence time;
 * every field stays null until a caller sets it.
 */
package art.library.model.devices.colors.controller.RTZ32.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({  "Distribution tables", "Operating tables", "Configuration", "Program"  })

public class RTZ32_Calculate_TMAX_TIMF_Result{

	// CONSTRUCTOR

	public RTZ32_Calculate_TMAX_TIMF_Result(){
		ltmax = null;
		ltimf = null;
		general_timf = null;
	}

	// JSON PROPERTIES
	@JsonProperty("Variable phases maximum waiting time")
	public List<Integer> ltmax = null;
	@JsonProperty("Variable phases minimum influence time")
	public List<Integer> ltimf = null;
	@JsonProperty("Minimum influence time")
	public Integer general_timf = null;

}
