/*
 * Checks how a strategy picks the timetable for a moment from the day type and the minute of the
 * day, and how a special day overrides the weekday. It also checks how a calendar maps a day of
 * the year and a minute to a stored value, and which calendar lookups fail with a
 * NullPointerException. The helpers build the shared fixture, and every timestamp comes from
 * AreaConfigurationTest.at, so all moments fall in March 2024.
 */
package art.library.model.devices.colors.area.configuration;

import static art.library.model.devices.colors.area.configuration.AreaConfigurationTest.at;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import java.util.List;

import org.junit.jupiter.api.Test;

class AreaConfigurationStrategyTest {

    /**
     * Builds a named timetable covering minutes start to end of the day, both given as minutes
     * since midnight, from 0 to 1439.
     */
    static AreaConfigurationStrategyTimetable timetable(String name, int start, int end) {
        AreaConfigurationStrategyTimetable timetable = new AreaConfigurationStrategyTimetable();
        timetable.name = name;
        timetable.minutesStart = start;
        timetable.minutesEnd = end;
        return timetable;
    }

    static AreaConfigurationSpecialDay specialDay(int month, int day, int dayType) {
        AreaConfigurationSpecialDay specialDay = new AreaConfigurationSpecialDay();
        specialDay.month = month;
        specialDay.day = day;
        specialDay.dayType = dayType;
        return specialDay;
    }

    /**
     * Working days are split at minute 600 (10:00) into "morning" and "day", while Saturday,
     * Sunday and vigil each get one timetable for the whole day, so the returned name shows which
     * day type was used.
     */
    static AreaConfigurationStrategy strategy() {
        AreaConfigurationStrategy strategy = new AreaConfigurationStrategy();
        strategy.addAreaConfigurationStrategyTimetable(timetable("morning", 0, 599), AreaConfigurationStrategyTimetable.DAYTYPE_WORKINGDAY);
        strategy.addAreaConfigurationStrategyTimetable(timetable("day", 600, 1439), AreaConfigurationStrategyTimetable.DAYTYPE_WORKINGDAY);
        strategy.addAreaConfigurationStrategyTimetable(timetable("saturday", 0, 1439), AreaConfigurationStrategyTimetable.DAYTYPE_SATURDAY);
        strategy.addAreaConfigurationStrategyTimetable(timetable("sunday", 0, 1439), AreaConfigurationStrategyTimetable.DAYTYPE_HOLIDAY_SUNDAY);
        strategy.addAreaConfigurationStrategyTimetable(timetable("vigil", 0, 1439), AreaConfigurationStrategyTimetable.DAYTYPE_HOLIDAY_VIGIL);
        return strategy;
    }

    @Test
    void strategies() throws Exception {
        AreaConfigurationStrategy strategy = strategy();
        // At 9:59 the minute is 9 * 60 + 59 = 599, the last minute of "morning"; one minute later,
        // 600, falls into "day".
        assertEquals("morning", strategy.getStrategyTimetable(at(4, 9, 59), null).name);
        assertEquals("day", strategy.getStrategyTimetable(at(4, 10, 0), null).name);
        // The special day is passed to the lookup directly, and its Sunday type replaces the
        // Monday of March 4.
        AreaConfigurationSpecialDay holiday = specialDay(3, 4, AreaConfigurationStrategyTimetable.DAYTYPE_HOLIDAY_SUNDAY);
        assertEquals("sunday", strategy.getStrategyTimetable(at(4, 10, 0), holiday).name);

        AreaConfigurationStrategyCalendarTimetable calendarTimetable = new AreaConfigurationStrategyCalendarTimetable();
        calendarTimetable.minutes = new int[1440];
        // 8:15 is index 8 * 60 + 15 = 495; every other minute stays at the array default of 0.
        calendarTimetable.minutes[8 * 60 + 15] = 3;
        AreaConfigurationStrategyCalendarYear year = new AreaConfigurationStrategyCalendarYear(2024);
        year.timetables = new AreaConfigurationStrategyCalendarTimetable[367];
        // The index is the day of the year counted from 1: the 31 days of January, plus the 29 of
        // the leap-year February, plus 4, give 64 for March 4. The 367 slots leave room for index
        // 366.
        year.timetables[31 + 29 + 4] = calendarTimetable;
        AreaConfigurationStrategyCalendar calendar = new AreaConfigurationStrategyCalendar();
        calendar.years = List.of(year);
        assertEquals(3, calendar.getValue(at(4, 8, 15)));
        // 8:16 is index 496, which was never set, so the value is 0.
        assertEquals(0, calendar.getValue(at(4, 8, 16)));

        Calendar day = Calendar.getInstance();
        // The special day holds only a month and a day, and its timestamp is expected to fall in
        // the current year.
        day.setTimeInMillis(specialDay(12, 25, AreaConfigurationStrategyTimetable.DAYTYPE_HOLIDAY_SUNDAY).getTimestamp());
        assertEquals(Calendar.DECEMBER, day.get(Calendar.MONTH));
        assertEquals(25, day.get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), day.get(Calendar.YEAR));
    }

    @Test
    void dayTypeComesFromTheWeekDayOrTheSpecialDay() {
        AreaConfigurationStrategy strategy = strategy();
        // March 9 is a Saturday and March 10 a Sunday, so without a special day the weekday alone
        // chooses.
        assertEquals("saturday", strategy.getStrategyTimetable(at(9, 12, 0), null).name);
        assertEquals("sunday", strategy.getStrategyTimetable(at(10, 12, 0), null).name);
        AreaConfigurationSpecialDay vigil = specialDay(3, 9, AreaConfigurationStrategyTimetable.DAYTYPE_HOLIDAY_VIGIL);
        assertEquals("vigil", strategy.getStrategyTimetable(at(9, 12, 0), vigil).name);
        // An unknown day type falls back to the working-day timetables, even on a Sunday.
        assertEquals("day", strategy.getStrategyTimetable(at(10, 12, 0), specialDay(3, 10, 9)).name);

        // With no Saturday timetable left, a Saturday finds nothing and the lookup returns null
        // instead of falling back to another day type.
        strategy.lstrategyTimetableSaturday.clear();
        assertNull(strategy.getStrategyTimetable(at(9, 12, 0), null));
    }

    @Test
    void calendarWithoutTheYearOrTheDayThrows() {
        AreaConfigurationStrategyCalendar calendar = new AreaConfigurationStrategyCalendar();
        // Without any year the lookup fails; next, the only year is 2023, which does not match the
        // 2024 timestamp.
        assertThrows(NullPointerException.class, () -> calendar.getValue(at(4, 8, 0)));
        AreaConfigurationStrategyCalendarYear year = new AreaConfigurationStrategyCalendarYear(2023);
        calendar.years = List.of(year);
        assertThrows(NullPointerException.class, () -> calendar.getValue(at(4, 8, 0)));
        // Now the year matches, so only the day lookup is left to fail.
        year.year = 2024;
        year.timetables = new AreaConfigurationStrategyCalendarTimetable[64]; // March 4 is day 64: outside
        assertThrows(NullPointerException.class, () -> calendar.getValue(at(4, 8, 0)));
    }
}
