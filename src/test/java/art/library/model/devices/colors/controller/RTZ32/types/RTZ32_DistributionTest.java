/*
 * Builds a small three-group controller configuration and checks how RTZ32_Distribution turns
 * program 1 into per-group start and end times. Dependent groups take the times of the group they
 * reference, as long as that group exists, while vehicle groups keep their own times. revaluate
 * rebuilds the same distribution after the configuration changes. The first test also covers
 * trolley events: per-detector filtering and averages in EventTrolleyGroup, and how
 * EventTrolleyPersistance maps an event onto its declared table, whose primary key must match the
 * fields marked primary.
 */
package art.library.model.devices.colors.controller.RTZ32.types;

import static org.junit.jupiter.api.Assertions.*;

import art.library.model.devices.colors.controller.RTZ32.configuration.RTZ32_Configuration;
import art.library.model.devices.colors.controller.RTZ32.configuration.RTZ32_Configuration_Group;
import art.library.model.devices.colors.controller.RTZ32.configuration.RTZ32_Configuration_Program;
import art.library.model.devices.colors.controller.RTZ32.configuration.RTZ32_Configuration_Program_Group;
import art.library.model.devices.colors.controller.RTZ32.types.eventstrolley.EventTrolley;
import art.library.model.devices.colors.controller.RTZ32.types.eventstrolley.EventTrolleyGroup;
import art.library.model.devices.colors.controller.RTZ32.types.eventstrolley.EventTrolleyPersistance;
import art.library.persistence.annotations.Column;
import art.library.persistence.annotations.SQL;
import art.library.persistence.annotations.Table;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

class RTZ32_DistributionTest {

    /**
     * Sets only the three group fields the distribution reads: the group number, its type and the
     * number of the group it refers to.
     */
    static RTZ32_Configuration_Group group(int number, int type, int referenceGroup) {
        RTZ32_Configuration_Group group = new RTZ32_Configuration_Group();
        group.number = number;
        group.type = type;
        group.referenceGroup = referenceGroup;
        return group;
    }

    /**
     * Program group times are positional: entry i of a program's groups array gives the times of
     * configuration group i, as the null-slot case in the second test shows.
     */
    static RTZ32_Configuration_Program_Group times(int start, int end) {
        RTZ32_Configuration_Program_Group group = new RTZ32_Configuration_Program_Group();
        group.startTime = start;
        group.endTime = end;
        return group;
    }

    // Program 1 of a controller whose group 1 is a vehicle group, 2 follows 3 (type 20) and 3 is
    // a vehicle group placed after the group that follows it.
    static RTZ32_Configuration configuration() {
        RTZ32_Configuration configuration = new RTZ32_Configuration();
        configuration.groups = new RTZ32_Configuration_Group[] {group(1, 10, 0), group(2, 20, 3), group(3, 10, 0)};
        RTZ32_Configuration_Program program = new RTZ32_Configuration_Program();
        program.groups = new RTZ32_Configuration_Program_Group[] {times(0, 30), times(5, 10), times(40, 70)};
        // Programs are looked up by number as an array index, so program 1 sits at index 1 and
        // slot 0 stays null.
        configuration.programs = new RTZ32_Configuration_Program[] {null, program};
        return configuration;
    }

    static EventTrolley event(int detectorType, int approachingTime) {
        EventTrolley event = new EventTrolley();
        event.detectorType = detectorType;
        event.approachingTime = approachingTime;
        return event;
    }

    @Test
    void distributionAndTrolleyEvents() throws Exception {
        RTZ32_Distribution distribution = new RTZ32_Distribution(configuration(), 1);
        // There is one distribution group per configuration group, and group 1, a vehicle group,
        // keeps its own end time of 30.
        assertEquals(3, distribution.groups.size());
        assertEquals(30, distribution.getGroup(1).endTime);
        // Group 2 is type 20 with reference 3, so it takes group 3's program times, 40 and 70,
        // instead of its own 5 and 10.
        RTZ32_Distribution_Group follower = distribution.getGroup(2);
        assertEquals(40, follower.startTime);
        assertEquals(70, follower.endTime);
        // Asking for a number that no group has returns null rather than throwing.
        assertNull(distribution.getGroup(4));

        EventTrolleyGroup events = new EventTrolleyGroup();
        events.levents.add(event(1, 10));
        events.levents.add(event(1, 30));
        events.levents.add(event(2, 99));
        // Only the two detector-1 events count: (10 + 30) / 2 = 20. A detector with no events
        // averages 0 instead of dividing by zero.
        assertEquals(20.0, events.getAvgApproachingTimeDetector(1));
        assertEquals(0.0, events.getAvgApproachingTimeDetector(3));
        assertEquals(1, events.getEventsDetector(2).size());

        EventTrolley event = event(1, 10);
        event.setActivation("2024-03-04T08:15:00.000Z");
        event.controller = "C1";
        event.type = EventTrolley.TROLLEY_EVENT_TYPE_DETECTORES;
        // The row copies activation and controller from the event it is built from.
        EventTrolleyPersistance row = new EventTrolleyPersistance(event);
        assertEquals(event.activation, row.activation);
        assertEquals("C1", row.controller);
        assertEquals("eventsTrolley", EventTrolleyPersistance.class.getAnnotation(Table.class).name());
        String[] sql = EventTrolleyPersistance.class.getAnnotation(SQL.class).postgresql();
        // The SQL annotation holds eight PostgreSQL statements, and the loop below treats the
        // first one as the table creation.
        assertEquals(8, sql.length);
        Column activation = EventTrolleyPersistance.class.getField("activation").getAnnotation(Column.class);
        // activation is both part of the primary key and the partition column.
        assertTrue(activation.primary() && activation.partition());
        // Each mapped column is in the created table, and in its primary key when marked so.
        String create = sql[0].toLowerCase();
        // Cuts the create statement from "primary key" up to the next closing parenthesis, so
        // "primary key (a, b)" leaves "primary key (a, b" and only key column names can match in
        // it.
        String key = create.substring(create.indexOf("primary key"), create.indexOf(")", create.indexOf("primary key")));
        for (Field field : EventTrolleyPersistance.class.getFields()) {
            Column column = field.getAnnotation(Column.class);
            if (column != null) {
                // The trailing space stops a column name from matching as the prefix of a longer
                // one. The column name is the failure message.
                assertTrue(create.contains(column.name().toLowerCase() + " "), column.name());
                assertEquals(column.primary(), key.contains(column.name().toLowerCase()), column.name());
            }
        }
    }

    @Test
    void onlyDependentGroupsTakeTheirReferenceTimes() {
        RTZ32_Configuration configuration = configuration();
        // The start stays 0, the value from group 1's own program entry.
        configuration.groups[0].referenceGroup = 3; // a vehicle group is never re-evaluated
        configuration.groups[1].referenceGroup = 9; // no such group: its own times stay
        RTZ32_Distribution distribution = new RTZ32_Distribution(configuration, 1);
        assertEquals(0, distribution.getGroup(1).startTime);
        assertEquals(5, distribution.getGroup(2).startTime);

        // Type 40 also depends on its reference: group 2, now pointing at group 1, takes group 1's
        // end time of 30.
        configuration.groups[1] = group(2, 40, 1);
        configuration.groups[2] = null; // an unused slot still holds a place, without number or reference
        // revaluate is called on the existing distribution. The group count stays three because
        // the null slot is kept.
        distribution.revaluate(configuration);
        assertEquals(3, distribution.groups.size());
        assertEquals(30, distribution.getGroup(2).endTime);
        // The null slot yields a group numbered 0 that still takes the program times at its index,
        // so it starts at 40.
        assertEquals(40, distribution.getGroup(0).startTime);
    }

    @Test
    void programMustExistAndCoverEveryGroup() {
        RTZ32_Configuration configuration = configuration();
        // Program 0 is the null slot and program 5 is beyond the array, and the constructor fails
        // with a NullPointerException for both.
        assertThrows(NullPointerException.class, () -> new RTZ32_Distribution(configuration, 0));
        assertThrows(NullPointerException.class, () -> new RTZ32_Distribution(configuration, 5));
        // A program with fewer group entries than the configuration has groups fails with an index
        // error, so no group is left without times.
        configuration.getProgram(1).groups = new RTZ32_Configuration_Program_Group[2];
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new RTZ32_Distribution(configuration, 1));
    }
}
