/*
 * Holds one holiday date as four plain ints, written to JSON in year, month, day, weekday order.
 */
package art.library.model.transactions.holidaycalendar;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({ "Year", "Month", "Day", "Weekday"})
public class Holiday {
	
	@JsonProperty("Year")
	public int year;
	@JsonProperty("Month")
	public int month;
	@JsonProperty("Day")
	public int day;
	@JsonProperty("Weekday")
	public int weekday;

}
