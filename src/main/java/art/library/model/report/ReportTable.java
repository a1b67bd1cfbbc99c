/*
 * Describes one report table: a title, a header row, a grid of cell strings, a format string and
 * an open map of extra named values, read and written through typed helpers.
 */
package art.library.model.report;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class ReportTable
{
	@JsonPropertyOrder({ "Title", "Header", "Content", "Format", "Map values" })
	@JsonProperty("Title")
	public String title;
	
	@JsonProperty("Header")
	public String[] header;
	
	@JsonProperty("Content")
	public String[][] content;
	
	@JsonProperty("Format")
	public String format;
	
	@JsonProperty("Map values")
	public Map<String, Object> mapValues;

	public ReportTable()
	{
		title = null;
		header = null;
		content = null;
		format = null;
		mapValues = new HashMap<>();
	}
	
	@JsonIgnore
	public <T> Optional<T> getValueOpt(String key)
	{
		// The cast is unchecked, so a value of another type fails only where the caller uses it as
		// T; an absent key gives an empty Optional.
		return Optional.ofNullable((T) mapValues.get(key));
	}
	
	@JsonIgnore
	public void setValue(String key, Object value)
	{
		mapValues.put(key, value);
	}
}
