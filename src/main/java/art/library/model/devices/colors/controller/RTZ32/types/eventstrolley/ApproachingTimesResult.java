/*
 * Pairs a list of ApproachingTimes records with the values describing them: a timestamp range, a
 * direction, controller names, day and hour type, and total, offset and limit counts.
 */
package art.library.model.devices.colors.controller.RTZ32.types.eventstrolley;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({  "Timestamp from", "Timestamp to", "Direction", "Controllers", "Day type", "Hour type", "Total", "Offset", "Limit", "Times"  })

public class ApproachingTimesResult{

	// CONSTRUCTOR
	public ApproachingTimesResult(){
	}

	// CONSTANTS
	public static final int TW_ALL = 0;
	public static final int TW1 = 1;
	public static final int TW2 = 2;
	public static final int TW3 = 3;
	public static final int TW4 = 4;

	// JSON PROPERTIES
		@JsonProperty("Timestamp from")
		public long timestampfrom = 0;
		@JsonProperty("Timestamp to")
		public long timestampto = 0;
		@JsonProperty("Direction")
		public long direction = 0;
		@JsonProperty("Controllers")
		public List<String> lcontrollers = new ArrayList<String>();
		// Day and hour type default to -1, while the timestamps, direction and counts default to
		// 0.
		@JsonProperty("Day type")
		public int dayType = -1;
		@JsonProperty("Hour type")
		public int hourType = -1;
		@JsonProperty("Total")
		public long total = 0;
		@JsonProperty("Offset")
		public long offset = 0;
		@JsonProperty("Limit")
		public long limit = 0;
		// Starts empty, so an instance with no records serializes Times as an empty array.
		@JsonProperty("Times")
		public List<ApproachingTimes> times = new ArrayList<ApproachingTimes>();

}
