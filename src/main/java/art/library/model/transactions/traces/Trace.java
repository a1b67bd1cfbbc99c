/*
 * Audit and log record describing an action taken by an application and service. Each static
 * factory goes through getTrace, which stamps the current time and the local host name, then sets
 * the type code, action and result. The error factory that takes an exception also captures its
 * stack trace text. Times travel as ISO-8601 UTC strings in JSON, and toString renders the whole
 * record through Serialization.
 */
package art.library.model.transactions.traces;

import art.library.interop.serialization.Serialization;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.text.SimpleDateFormat;

@JsonPropertyOrder({ "Number", "Timestamp", "Type", "Event type", "Source computer", "Destination computer", "Username", "Profile",	"Application", 
	"Service", "Action", "Resource",	"Result", "Stack"})
public class Trace {
	
	// Values stored in the type field.
	public static final byte TRACE_NONE = 0;
	public static final byte TRACE_INFORMATION = 1;
	public static final byte TRACE_WARNING = 2;
	public static final byte TRACE_ERROR = 3;
	public static final byte TRACE_CORRECT = 4;
	// Shares the value 4 with TRACE_CORRECT, so a stored 4 cannot tell the two names apart.
	public static final byte TRACE_SUCCESS = 4;
	
	public static final byte TRACE_CONTROLLER_SYNCHRO = 5;
	public static final byte TRACE_CONTROLLER_EVENT = 6;
	
	public static final byte TRACE_CONTRACT = 7;
	
	// Values for eventType. None of the factories below set it, so their traces keep
	// TRACE_EVENT_TYPE_NONE.
	public static final byte TRACE_EVENT_TYPE_NONE = 0;
	public static final byte TRACE_EVENT_TYPE_INFORMATION = 1;
	public static final byte TRACE_EVENT_TYPE_ERROR = 2;
	public static final byte TRACE_EVENT_TYPE_CRITICAL = 3;

	// Marked @JsonIgnore, so number is never written or read as JSON.
	@JsonIgnore
	public long		number = 0;

	@JsonIgnore
	public long		timestamp = 0;
	@JsonProperty("Timestamp")
	public String getTimestamp() {
		// A new formatter on each call keeps SimpleDateFormat unshared. The output has millisecond
		// precision in GMT with a literal trailing Z.
		SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		ISO8601DATEFORMAT.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		return ISO8601DATEFORMAT.format(timestamp);
	}
	@JsonProperty("Timestamp")
	public void setTimestamp(String date) {
		// Input must end in a literal "Z" and is read as GMT. Unparsable text is swallowed,
		// leaving the previous timestamp in place.
		try {
			SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			ISO8601DATEFORMAT.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
			timestamp = ISO8601DATEFORMAT.parse(date).getTime();
		} catch (Exception e) {
		}
	}
	
	@JsonProperty("Type")
	public byte 	type = 0;
	@JsonProperty("Event type")
	public byte eventType = Trace.TRACE_EVENT_TYPE_NONE;
	@JsonProperty("Source computer")
	public String 	sourceComputer = null;
	@JsonProperty("Destination computer")
	public String	destinationComputer = null;
	@JsonProperty("Username")
	public String 	username = null;
	@JsonProperty("Profile")
	public String 	profile = null;
	@JsonProperty("Application")
	public String 	application = null;
	@JsonProperty("Service")
	public String 	service = null;
	@JsonProperty("Action")
	public String 	action = null;
	@JsonProperty("Resource")
	public String 	resource = null;
	@JsonProperty("Result")
	public String	result = null;
	@JsonProperty("Stack")
	public String 	stack = null;

	
	@Override
	@JsonIgnore
    public String toString() {
		// Returns null instead of throwing when serialization fails, so callers printing a Trace
		// may get null.
		try {
			return Serialization.toPrettyString(this);
		} catch (Exception e) {
			return null;
		}
	}
	
	// The information, correct and warning factories differ only in the type code they set. Each
	// stores its last argument in result.
	public static Trace getTraceInformation(String application, String service, String action, String result) {
		Trace trace = Trace.getTrace(application, service);
		trace.type = TRACE_INFORMATION;
		trace.action = action;
		trace.result = result;
		return trace;
	}
	
	public static Trace getTraceCorrect(String application, String service, String action, String message) {
		Trace trace = Trace.getTrace(application, service);
		trace.type = TRACE_CORRECT;
		trace.action = action;
		trace.result = message;
		return trace;
	}
	
	public static Trace getTraceWarning(String application, String service, String action, String message) {
		Trace trace = Trace.getTrace(application, service);
		trace.type = TRACE_WARNING;
		trace.action = action;
		trace.result = message;
		return trace;
	}
	
	public static Trace getTraceError(String application, String service, String action, Exception exception) {
		Trace trace = Trace.getTrace(application, service);
		trace.type = TRACE_ERROR;
		trace.action = action;
		// With a null exception, result and stack stay null. Otherwise result takes
		// exception.toString() and stack takes the full printStackTrace text captured through a
		// StringWriter.
		if (exception != null) {
			trace.result = exception.toString();
			StringWriter sw = new StringWriter();
			exception.printStackTrace(new PrintWriter(sw));
			trace.stack = sw.toString();
		}
		return trace;
	}
	
	public static Trace getTraceError(String application, String service, String action, String message) {
		Trace trace = Trace.getTrace(application, service);
		trace.type = TRACE_ERROR;
		trace.action = action;
		trace.result = message;
		return trace;
	}

	private static Trace getTrace(String application, String service) {
		Trace trace = new Trace();
		trace.timestamp = System.currentTimeMillis();
		// Source and destination both get the local host name. If the lookup throws, both stay
		// null and the trace is still returned.
		try {
			trace.sourceComputer = InetAddress.getLocalHost().getHostName();
			trace.destinationComputer = trace.sourceComputer;
		} catch (Exception e) {
		}
		trace.application = application;
		trace.service = service;
		return trace;
	}
}
