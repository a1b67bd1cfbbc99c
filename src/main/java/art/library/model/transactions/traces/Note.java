/*
 * Short traced message with a type byte, a service name and a time. The time is held internally as
 * epoch milliseconds and exchanged in JSON as an ISO-8601 UTC string through a paired getter and
 * setter.
 */
package art.library.model.transactions.traces;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.text.SimpleDateFormat;

@JsonPropertyOrder({ "Timestamp", "Message" })
public class Note {
	
	@JsonIgnore
	public long		timestamp = 0;
	@JsonProperty("Timestamp")
	public String getTimestamp() {
		// Uses a new formatter on each call, so no SimpleDateFormat instance is ever shared
		// between threads. With GMT fixed, 1500 ms prints a seconds field of 01 and a fraction of
		// .500, followed by a literal Z.
		SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		ISO8601DATEFORMAT.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		return ISO8601DATEFORMAT.format(timestamp);
	}
	@JsonProperty("Timestamp")
	public void setTimestamp(String date) {
		// Because Z is a quoted literal, only text ending in "Z" parses, and its zone is always
		// taken as GMT. Any parse failure is swallowed and leaves timestamp unchanged.
		try {
			SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			ISO8601DATEFORMAT.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
			timestamp = ISO8601DATEFORMAT.parse(date).getTime();
		} catch (Exception e) {
		}
	}
	
	// "Type" is not in the property order list, so Jackson writes it, along with "Service", after
	// the listed keys.
	@JsonProperty("Type")
	public byte 	type = 0;
	@JsonProperty("Service")
	public String 	service = null;
	@JsonProperty("Message")
	public String	message = null;

	public Note() {
	}
	
	// Stamps the current time. The int is narrowed to a byte, so 200 becomes -56, and service is
	// left null.
	public Note(int type, String message) {
		this.timestamp = System.currentTimeMillis();
		this.message = message;
		this.type = (byte)type;
	}
	
	@Override
	public String toString() {
		return message;
	}
	
}
