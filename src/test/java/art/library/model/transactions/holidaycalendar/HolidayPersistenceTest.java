/*
 * Checks the database mapping of holiday rows, environment variables, scheduled tasks and GIS
 * lines by reading their Table, SQL and Column annotations through reflection. It also checks how
 * HolidayPersistence and GeoLine look as JSON. The helper holiday builds a Holiday from four
 * numbers. The helper column fetches one field's Column annotation by field name, so a renamed
 * field makes the lookup throw and the test fail. The tests share no state.
 */
package art.library.model.transactions.holidaycalendar;

import static org.junit.jupiter.api.Assertions.*;

import art.library.interop.serialization.Serialization;
import art.library.model.transactions.environmentVariables.EnvironmentVariables;
import art.library.model.transactions.environmentVariables.EnvironmentVariablesPersistence;
import art.library.model.transactions.gis.GeoLine;
import art.library.model.transactions.scheduler.ScheduledTask;
import art.library.persistence.annotations.Column;
import art.library.persistence.annotations.SQL;
import art.library.persistence.annotations.Table;

import com.fasterxml.jackson.databind.JsonNode;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class HolidayPersistenceTest {

    static Holiday holiday(int year, int month, int day, int weekday) {
        Holiday holiday = new Holiday();
        holiday.year = year;
        holiday.month = month;
        holiday.day = day;
        holiday.weekday = weekday;
        return holiday;
    }

    static Column column(Class<?> clazz, String field) throws Exception {
        // getDeclaredField sees only fields declared on clazz itself, not inherited ones, and
        // throws NoSuchFieldException for an unknown name. A field without the annotation gives
        // null.
        return clazz.getDeclaredField(field).getAnnotation(Column.class);
    }

    @Test
    void recordsWithTableMappings() throws Exception {
        Holiday christmas = holiday(2024, 12, 25, 3);
        // The test expects the row's own year, month, day and weekday fields to carry the
        // holiday's four numbers.
        HolidayPersistence row = new HolidayPersistence(christmas);
        assertEquals(2024, row.year);
        assertEquals(12, row.month);
        assertEquals(25, row.day);
        assertEquals(3, row.weekday);
        Table table = HolidayPersistence.class.getAnnotation(Table.class);
        assertEquals("HOLIDAY_CALENDAR", table.name());
        assertEquals("VALUE", table.json());
        String[] sql = HolidayPersistence.class.getAnnotation(SQL.class).postgresql();
        // postgresql() holds the statements as an array; the test expects seven, with the first
        // declaring the three-part key.
        assertEquals(7, sql.length);
        assertTrue(sql[0].contains("PRIMARY KEY (year, month, day)"));
        assertTrue(column(HolidayPersistence.class, "day").primary());
        // day belongs to the primary key and weekday does not, which matches the key declared in
        // the SQL.
        assertFalse(column(HolidayPersistence.class, "weekday").primary());

        EnvironmentVariablesPersistence variables = new EnvironmentVariablesPersistence(new EnvironmentVariables());
        // Even a freshly built EnvironmentVariables gives the row the key name
        // EnvironmentVariables.
        assertEquals("EnvironmentVariables", variables.environmentVariablesName);
        assertTrue(EnvironmentVariablesPersistence.class.getAnnotation(Table.class).log());
        Column name = column(EnvironmentVariablesPersistence.class, "environmentVariablesName");
        assertTrue(name.primary() && name.notnull());

        assertEquals("SCHEDULEDTASKS", ScheduledTask.class.getAnnotation(Table.class).name());
        // index() can carry a full CREATE INDEX statement, as it does for folder; for description
        // it is the empty string.
        assertEquals("CREATE INDEX scheduledtasks_folder ON SCHEDULEDTASKS (Folder)", column(ScheduledTask.class, "folder").index());
        // The column name can differ from the field name in case: the field name maps to the
        // column Name.
        assertEquals("Name", column(ScheduledTask.class, "name").name());
        assertEquals("", column(ScheduledTask.class, "description").index());

        Table geoLine = GeoLine.class.getAnnotation(Table.class);
        assertEquals("gis_configuration_geoline", geoLine.name());
        assertEquals("Value", geoLine.json());
        List<String> columns = new ArrayList<>();
        for (Field field : GeoLine.class.getDeclaredFields()) {
            // Only annotated fields are collected, so the expected list holds just the GeoLine
            // fields that map to columns.
            if (field.getAnnotation(Column.class) != null) columns.add(field.getAnnotation(Column.class).name());
        }
        assertEquals(List.of("id", "layer", "width", "zoom"), columns);
    }

    @Test
    void keyColumnsStayOutOfTheJsonValue() throws Exception {
        HolidayPersistence row = new HolidayPersistence(holiday(2025, 1, 6, 1));
        JsonNode json = Serialization.mapper.valueToTree(row);
        // The row serializes to the single key Holiday, which holds the nested holiday; the row's
        // own year, month and day fields are not written into the JSON value.
        assertEquals(1, json.size());
        assertEquals(6, json.get("Holiday").get("Day").asInt());

        HolidayPersistence read = Serialization.mapper.treeToValue(json, HolidayPersistence.class);
        // Read back, the row's own day stays 0 because the JSON carries no top-level key fields.
        // The 6 is found only inside the nested holiday, reached through getHoliday.
        assertEquals(0, read.day);
        assertEquals(6, read.getHoliday().day);

        // getHolidays takes rows and returns each row's holiday in order. assertSame shows the
        // first entry is the row's own holiday object.
        List<?> holidays = HolidayPersistence.getHolidays(List.of(row, new HolidayPersistence(holiday(2025, 5, 1, 4))));
        assertEquals(2, holidays.size());
        assertSame(row.holiday, holidays.get(0));
        // Passing Holiday objects instead of rows is expected to fail with ClassCastException,
        // since each element is handled as a row.
        assertThrows(ClassCastException.class, () -> HolidayPersistence.getHolidays(List.of(holiday(2025, 1, 1, 3))));
    }

    @Test
    void geoLineCarriesOnlyTheColourNumberInJson() throws Exception {
        // The colour is passed both as a Color and as its RGB integer.
        GeoLine line = new GeoLine(7, "roads", Color.RED, 2.5, 0.8, 1, 2, 14, Color.RED.getRGB());
        // The operation marker is set here so the checks below can show that it is not written to
        // JSON.
        line.setDatabaseOperation('I');
        JsonNode json = Serialization.mapper.valueToTree(line);
        assertNull(json.get("colorLine"));
        assertNull(json.get("databaseOperation"));
        GeoLine read = Serialization.mapper.treeToValue(json, GeoLine.class);
        // Only the integer colour travels in JSON: colorLine reads back as null, while
        // getColorLineInt keeps the RGB value.
        assertNull(read.getColorLine());
        assertEquals(Color.RED.getRGB(), read.getColorLineInt());
        assertEquals(14, read.getZoom());
    }
}
