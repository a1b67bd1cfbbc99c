/*
 * Persistence wrapper that stores one Holiday per calendar day. The int fields year, month and day
 * mark the row key, and weekday is a further column. All four are hidden from JSON, so the JSON
 * side carries only the nested "Holiday" object. The copying constructor fills the key columns
 * from a Holiday, and getHolidays unwraps a list of loaded rows back into Holiday objects.
 */
package art.library.model.transactions.holidaycalendar;

import art.library.persistence.annotations.Column;
import art.library.persistence.annotations.SQL;
import art.library.persistence.annotations.Table;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * In the DDL, the key (year, month, day) allows one row per date, and weekday is stored outside
 * the key. With both scale factors at 0.0, PostgreSQL vacuums and analyzes after a flat 1000
 * changed rows, whatever the table size. The index on year serves lookups by year.
 */
@Table(name = "HOLIDAY_CALENDAR", json="VALUE")
@SQL(
		postgresql={
			"CREATE TABLE IF NOT EXISTS HOLIDAY_CALENDAR (year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, weekday INTEGER NOT NULL, "
					+ "value JSONB, "
					+ "PRIMARY KEY (year, month, day))",
			"ALTER TABLE HOLIDAY_CALENDAR SET (autovacuum_enabled = true, "
					+ "toast.autovacuum_enabled = true)",
			"ALTER TABLE HOLIDAY_CALENDAR SET (autovacuum_vacuum_scale_factor = 0.0)",
			"ALTER TABLE HOLIDAY_CALENDAR SET (autovacuum_vacuum_threshold = 1000)",
			"ALTER TABLE HOLIDAY_CALENDAR SET (autovacuum_analyze_scale_factor = 0.0)",
			"ALTER TABLE HOLIDAY_CALENDAR SET (autovacuum_analyze_threshold = 1000)",
			"CREATE INDEX IF NOT EXISTS holiday_calendar_year ON HOLIDAY_CALENDAR (year)",
			}
		)
@JsonPropertyOrder({ "Year", "Month", "Day", "Weekday", "Device"})
public class HolidayPersistence {
	
	// Jackson needs this no-argument constructor to build instances when reading JSON, because the
	// other constructor is not marked as a creator.
	public HolidayPersistence() {
	}
	
	// Copies the date parts into the column fields and keeps the Holiday itself. A null argument
	// fails on the first dereference.
	@JsonIgnore
	public HolidayPersistence(Holiday holiday) throws Exception {
		this.year = holiday.year;
		this.month = holiday.month;
		this.day = holiday.day;
		this.weekday = holiday.weekday;
		this.holiday = holiday;
	}
	
	@JsonIgnore
	@Column(name = "Year", primary = true)
	public int year;
	@JsonIgnore
	@Column(name = "Month", primary = true)
	public int month;
	@JsonIgnore
	@Column(name = "Day", primary = true)
	public int day;
	@JsonIgnore
	@Column(name = "Weekday", primary = false)
	public int weekday;
	
	@JsonProperty("Holiday")
	public Holiday holiday = null;
	
	
	/*
	 * Static methods
	 */
	
	@JsonIgnore
	public static List<?> getHolidays(List<Object> list) {
		// Casts every element to HolidayPersistence and keeps the input order. An element of any
		// other type throws ClassCastException, a null element throws NullPointerException, and an
		// empty list gives an empty list.
		List<Holiday> result = new ArrayList<>();
		for (Object o : list) {
			result.add(((HolidayPersistence)o).getHoliday());
		}
		return result;
	}
	
	
	/*
	 * Getters/setters
	 */
	
	public Holiday getHoliday() {
		return holiday;
	}

	public void setHoliday(Holiday holiday) {
		this.holiday = holiday;
	}
}
