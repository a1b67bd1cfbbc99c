/*
 * Jackson-mapped result of a trolley event query: filter values such as type, detector, phase and
 * plan, three count fields, and the list of EventTrolley entries. The two time bounds are held as
 * epoch milliseconds but cross JSON only as UTC text, through getter and setter pairs that each
 * build their own formatter.
 */
package art.library.model.devices.colors.controller.RTZ32.types.eventstrolley;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@JsonPropertyOrder({
    "Timestamp from",
    "Timestamp to",
    "Type",
    "Detector type",
    "TA relation",
    "Demand type",
    "Trolley group status",
    "Controller",
    "Direction",
    "Direction tw",
    "Trolley phase type",
    "Phase number",
    "Variable phase",
    "Waiting phase",
    "Plan",
    "Total",
    "Offset",
    "Limit",
    "Events"
})
public class EventTrolleyResult {
    // Epoch milliseconds, hidden from JSON so that only the formatted string form below is written
    // or read.
    @JsonIgnore
    public long timestampfrom = 0;
    @JsonIgnore
    public long timestampto = 0;
    // Formats the stored milliseconds as UTC with a literal Z; for example 61500 ends in
    // T00:01:01.500Z.
    @JsonProperty("Timestamp from")
	public String getTimestampfrom() {
        // A new SimpleDateFormat on each call, since that class keeps mutable state and is not
        // safe to share across threads.
        SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        ISO8601DATEFORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
        return ISO8601DATEFORMAT.format(timestampfrom);
	}
	// Parses text in the same pattern back to milliseconds; null input, or text missing the
	// literal Z or the milliseconds part, throws inside the try and is swallowed, leaving the
	// previous value, 0 by default.
	@JsonProperty("Timestamp from")
    public void setTimestampfrom(String date) {
        try{
            SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            ISO8601DATEFORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
            this.timestampfrom = ISO8601DATEFORMAT.parse(date).getTime();
        }catch (Exception e){
        }
    }
    @JsonProperty("Timestamp to")
	public String getTimestampto() {
        SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        ISO8601DATEFORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
        return ISO8601DATEFORMAT.format(timestampto);
	}
	@JsonProperty("Timestamp to")
    public void setTimestampto(String date) {
        try{
            SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            ISO8601DATEFORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
            this.timestampto = ISO8601DATEFORMAT.parse(date).getTime();
        }catch (Exception e){
        }
    }
	@JsonProperty("Type")
	public int type = -1;
	@JsonProperty("Detector type")
	public int detectorType = -1;
    @JsonProperty("TA relation")
    public int taRelation = -1;
	@JsonProperty("Demand type")
	public byte demandType = -1;
	@JsonProperty("Trolley group status")
	public int trolleyGroupStatus = -1;
	@JsonProperty("Controller")
	public String controller = null;
	@JsonProperty("Direction")
	public int direction = -1;
	@JsonProperty("Direction tw")
    public int directionTw = 0;
	@JsonProperty("Trolley phase type")
	public int trolleyPhaseType = -1;
    @JsonProperty("Phase number")
    public int phaseNumber = -1;
	@JsonProperty("Variable phase")
	public boolean variablePhase = false;
	@JsonProperty("Waiting phase")
	public boolean waitingPhase = false;
    @JsonProperty("Plan")
    public int plan = 0;
	// Total, offset and limit are carried as plain values; nothing here ties them to the size of
	// events.
	@JsonProperty("Total")
	public long total = 0;
	@JsonProperty("Offset")
	public long offset = 0;
	@JsonProperty("Limit")
	public long limit = 0;
	@JsonProperty("Events")
	public List<EventTrolley> events = new ArrayList<>();
}
