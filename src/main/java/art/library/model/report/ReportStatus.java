/*
 * Holds the state of one report run and maps it to and from JSON with Jackson. Start and end times
 * are kept as epoch milliseconds but exchanged as ISO-8601 UTC strings through the annotated
 * getters and setters. The elapsed time and the error stack trace are computed at serialization
 * time. Report options live in a list of name/value parameters. The file name and MIME type are
 * derived from the "filename" and "format" entries, so those parameters must be added before
 * either value is read.
 */
package art.library.model.report;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@JsonPropertyOrder({ "identifier", "name", "description", "user", "parameters", "state", "progress", "timestampStart", "timestampEnd", "elapsedTime", "errorMessage", "errorException", "data" })
public class ReportStatus
{
	// Codes for state; the field is an int, and nothing here restricts it to these four values.
	public static final byte STATUS_UNKNOWN = 0;
	public static final byte STATUS_GENERATING = 1;
	public static final byte STATUS_FINISHED_PROPERLY = 2;
	public static final byte STATUS_FINISHED_ERRORS = 3;
	
	@JsonProperty("identifier")
	public String identifier;

	@JsonProperty("name")
	public String name;

	@JsonProperty("description")
	public String description;

	@JsonProperty("user")
	public String user;

	@JsonProperty("parameters")
	public List<ReportStatus_Parameters> parameters;

	@JsonProperty("state")
	public int state;

	@JsonProperty("progress")
	public int progress;

	// Epoch milliseconds; the field itself is hidden from JSON and exposed as a formatted string
	// through getTimestampStart and setTimestampStart.
	@JsonIgnore
	public Long timestampStart;

	@JsonProperty("timestampEnd")
	public Long timestampEnd;

	@JsonProperty("elapsedTime")
	public Long elapsedTime;

	@JsonProperty("errorMessage")
	public String errorMessage;

	@JsonProperty("data")
	public byte[] data = null;

	// Not serialized directly; getErrorException turns it into a stack-trace string under
	// errorException.
	@JsonIgnore
	public Exception exception;

	public ReportStatus()
	{
		identifier = null;
		name = null;
		description = null;
		user = null;
		// Starts as an empty list so addParameter and getParameterValue work without a null check.
		parameters = new ArrayList<>();
		state = STATUS_UNKNOWN;
		progress = 0;
		timestampStart = null;
		timestampEnd = null;
		elapsedTime = null;
		errorMessage = null;
		data = null;
		exception = null;
	}
	
	@JsonProperty("errorException")
	public String getErrorException()
	{
		if(exception == null)
		{
			return null;
		}

		// printStackTrace writes the whole trace, causes included, into the StringWriter buffer.
		StringWriter sw = new StringWriter();
		exception.printStackTrace(new PrintWriter(sw));

		return sw.toString();
	}

	@JsonProperty("timestampStart")
	public String getTimestampStart() throws Exception
	{
		if(timestampStart == null)
		{
			return null;
		}

		return getDateUTC(timestampStart);
	}
	
	@JsonProperty("timestampStart")
	public void setTimestampStart(String timestampStart) throws Exception
	{
		// A null or unparseable string leaves the start time null rather than throwing.
		this.timestampStart = getTimestampUTC(timestampStart);
	}
	
	@JsonProperty("timestampEnd")
	public String getTimestampEnd() throws Exception
	{
		if(timestampEnd == null)
		{
			return null;
		}
		
		return getDateUTC(timestampEnd);
	}

	@JsonProperty("timestampEnd")
	public void setTimestampEnd(String timestampEnd) throws Exception
	{
		this.timestampEnd = getTimestampUTC(timestampEnd);
	}
	
	@JsonProperty("elapsedTime")
	public Long getElapsedTime() throws Exception
	{
		// A finished run reports end minus start, e.g. 4500 - 1000 = 3500 ms; a run with only a
		// start reports the time up to now, so the value grows on each call.
		if(timestampStart != null && timestampEnd != null)
		{
			return timestampEnd - timestampStart;
		}
		else if(timestampStart != null)
		{
			return System.currentTimeMillis() - timestampStart;
		}

		return null;
	}

	@JsonIgnore
	public void addParameter(String name, String value)
	{
		// Null values are dropped, so getParameterValue returns null both for a missing name and
		// for one added with a null value.
		if(value != null)
		{
			parameters.add(new ReportStatus_Parameters(name, value));
		}
	}
	
	@JsonIgnore
	public String getParameterValue(String name)
	{
		for(ReportStatus_Parameters parameter : parameters)
		{
			// The match ignores case, and the first entry wins when a name was added more than
			// once.
			if(parameter.name.equalsIgnoreCase(name))
			{
				return parameter.value;
			}
		}
		
		return null;
	}
	
	@JsonIgnore
	public String getFilename()
	{
		String filename = getParameterValue("filename");
		
		if(filename != null)
		{
			// For filename "daily" and format "pdf" this gives "daily.pdf"; without a filename
			// parameter the identifier is used as the base name.
			return filename + "." + getParameterValue("format");
		}
		
		return identifier + "." + getParameterValue("format");
	}
	
	@JsonProperty("mimeType")
	public String getMimeType()
	{
		String format = getParameterValue("format");
		
		// With no "format" parameter the type is text/plain.
		if("xlsx".equalsIgnoreCase(format))
		{
			return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
		}
		else if("xlsm".equalsIgnoreCase(format))
		{
			return "application/vnd.ms-excel.sheet.macroEnabled.12";
		}
		else if("pdf".equalsIgnoreCase(format))
		{
			return "application/pdf";
		}
		else if("csv".equalsIgnoreCase(format))
		{
			return "application/csv";
		}
		else
		{
			return "text/plain";
		}
	}

	@JsonIgnore
	private static String getDateUTC(Long timestamp)
	{
		if(timestamp == null)
		{
			return null;
		}
		
		try
		{
			// A new formatter is built on each call because SimpleDateFormat keeps mutable state
			// and is not thread-safe.
			final SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
			ISO8601DATEFORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
	
			// With the GMT zone the X pattern prints Z for the offset, so 0 becomes
			// "1970-01-01T00:00:00.000Z".
			return ISO8601DATEFORMAT.format(timestamp);
		}
		catch(Exception exception)
		{
			return null;
		}
	}

	@JsonIgnore
	private static Long getTimestampUTC(String date)
	{
		if(date == null)
		{
			return null;
		}
		
		try
		{
			// XXX accepts Z or an offset such as +02:00 and converts to UTC, so
			// "1970-01-01T00:00:00.000Z" parses back to 0.
			final SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
			ISO8601DATEFORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
	
			return ISO8601DATEFORMAT.parse(date).getTime();
		}
		catch(Exception exception)
		{
			// Any parse failure yields null instead of an exception.
			return null;
		}
	}
}
