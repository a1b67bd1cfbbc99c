/*
 * Holds the inputs of a traffic-counter report: a type code, start and end times, years to compare
 * against, the measurement points to include, and an open map of extra values. Jackson serializes
 * each of them under the spaced names in its annotations.
 */
package art.library.model.report;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class ReportTrafficCounterRTZ
{
	@JsonPropertyOrder({ "Type", "Timestamp start", "Timestamp end", "Years compare", "Measurement points", "Map values" })
	public final static int TYPE_NONE = -1;
	public final static int TYPE_IML = 0;
	public final static int TYPE_IMD = 1;
	public final static int TYPE_IHP = 2;
	
	@JsonProperty("Type")
	public int type;
	
	@JsonProperty("Timestamp start")
	public Long timestampStart;
	
	@JsonProperty("Timestamp end")
	public Long timestampEnd;
	
	@JsonProperty("Years compare")
	public List<Integer> yearsCompare;

	@JsonProperty("Measurement points")
	public List<ReportTrafficCounterRTZMeasurementPoint> measurementPoints;

	@JsonProperty("Map values")
	public Map<String, Object> mapValues;

	public ReportTrafficCounterRTZ()
	{
		type = TYPE_NONE;
		timestampStart = null;
		timestampEnd = null;
		yearsCompare = new ArrayList<>();
		measurementPoints = new ArrayList<>();
		mapValues = new HashMap<>();
	}

	@JsonIgnore
	public <T> Optional<T> getValueOpt(String key)
	{
		// An unchecked cast, so a wrong T surfaces only when the caller uses the value.
		return Optional.ofNullable((T) mapValues.get(key));
	}

	@JsonIgnore
	public void setValue(String key, Object value)
	{
		mapValues.put(key, value);
	}
}
