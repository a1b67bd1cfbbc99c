/*
 * Jackson-mapped container for a set of traces together with the from/to time window, type,
 * username, application and service values, and the total, offset and limit counts. The two time
 * bounds are epoch milliseconds exchanged as ISO-8601 UTC strings, in the same way as in Trace.
 */
package art.library.model.transactions.traces;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({ "Timestamp from", "Timestamp to", "Type", "Username", "Application", "Service",  "Total", "Offset", "Limit", "Traces" })
public class TraceResult {
	
	@JsonIgnore
	public long	timestampfrom = 0;
	@JsonProperty("Timestamp from")
	public String getTimestampfrom() {
		// Formats in GMT with a literal Z and a fresh formatter per call. An unset bound of 0
		// prints the epoch start instead of being left out.
		SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		ISO8601DATEFORMAT.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		return ISO8601DATEFORMAT.format(timestampfrom);
	}
	@JsonProperty("Timestamp from")
	public void setTimestampfrom(String date) {
		// Parse failures, including text lacking the literal Z, are swallowed and keep the
		// previous value. The same holds for setTimestampto.
		try {
			SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			ISO8601DATEFORMAT.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
			timestampfrom = ISO8601DATEFORMAT.parse(date).getTime();
		} catch (Exception e) {
		}
	}
	
	@JsonIgnore
	public long	timestampto = 0;
	@JsonProperty("Timestamp to")
	public String getTimestampto() {
		SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		ISO8601DATEFORMAT.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		return ISO8601DATEFORMAT.format(timestampto);
	}
	@JsonProperty("Timestamp to")
	public void setTimestampto(String date) {
		try {
			SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			ISO8601DATEFORMAT.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
			timestampto = ISO8601DATEFORMAT.parse(date).getTime();
		} catch (Exception e) {
		}
	}
	
	// An int here, while Trace.type is a byte, so values outside the byte range fit here but not
	// in Trace.
	@JsonProperty("Type")
	public int 		type = 0;
	@JsonProperty("Username")
	public String 	username = null;
	@JsonProperty("Application")
	public String 	application = null;
	@JsonProperty("Service")
	public String 	service = null;
	
	// Plain longs defaulting to 0; nothing in this class ties total to the size of traces.
	@JsonProperty("Total")
	public long 	total = 0;
	@JsonProperty("Offset")
	public long 	offset = 0;
	@JsonProperty("Limit")
	public long 	limit = 0;
	
	// Starts as an empty list, so it serializes as [] rather than null when no traces are added.
	@JsonProperty("Traces")
	public List<Trace> traces = new ArrayList<Trace>();

}
