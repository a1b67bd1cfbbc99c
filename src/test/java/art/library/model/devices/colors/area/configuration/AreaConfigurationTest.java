/*
 * Exercises the area model: junctions with their accesses and movements, and subareas with their
 * junction and route lists. It also covers time bands, plan timetables, and sequences whose group
 * green times add up phase by phase. Each test builds small objects with the static helpers and
 * reads them back through the lookup methods. It then checks the chosen band, timetable or sum
 * against numbers worked out by hand. Timestamps come from at, which the strategy test imports as
 * well.
 */
package art.library.model.devices.colors.area.configuration;

import static org.junit.jupiter.api.Assertions.*;

import art.library.model.devices.colors.area.configuration.calendar.AreaConfigurationSubareaPlanTimetable;
import art.library.model.devices.colors.area.status.AreaStatusPhaseSequence;
import art.library.model.devices.colors.area.status.AreaStatusSequence;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import org.junit.jupiter.api.Test;

class AreaConfigurationTest {

    static long at(int day, int hour, int minute) { // March 2024: the 4th is a Monday, the 9th a Saturday
        // Converts a local time in March 2024 to epoch milliseconds through the system default
        // zone, so code reading the time back in that zone sees the given day, hour and minute.
        return LocalDateTime.of(2024, 3, day, hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static AreaConfigurationSubarea_Hours band(int start, int end) {
        AreaConfigurationSubarea_Hours hours = new AreaConfigurationSubarea_Hours();
        hours.minutesStart = start;
        hours.minutesEnd = end;
        return hours;
    }

    static AreaConfigurationMovement movement(int number, int group) {
        AreaConfigurationMovement movement = new AreaConfigurationMovement(number);
        movement.group = group;
        return movement;
    }

    static AreaConfigurationGroup group(int number, int percentage, int transition, int exitExtension) {
        AreaConfigurationGroup group = new AreaConfigurationGroup();
        group.number = number;
        group.percentageAssigned = percentage;
        group.entryTransitionTime = transition;
        group.exitGreenExtension = exitExtension;
        return group;
    }

    static AreaConfigurationPhaseSequence phase(int number, AreaConfigurationGroup... groups) {
        AreaConfigurationPhaseSequence phase = new AreaConfigurationPhaseSequence();
        phase.phase = number;
        phase.lgroup.addAll(List.of(groups));
        return phase;
    }

    static AreaStatusPhaseSequence phaseStatus(int number, double time) {
        AreaStatusPhaseSequence status = new AreaStatusPhaseSequence();
        status.phase = number;
        status.phaseTime = time;
        return status;
    }

    @Test
    void areaConfiguration() {
        AreaConfigurationJunction junction = new AreaConfigurationJunction("J1", "C1", 1);
        AreaConfigurationJunction north = new AreaConfigurationJunction("J2", "C2", 1);
        north.y = 10;
        // North lies 10 units from J1 along y, and its access is expected to get number 1.
        junction.addAccess(north);
        AreaConfigurationAccess access = junction.getAccessJunctionFrom("J2");
        assertEquals(1, access.number);
        access.lmovement.add(movement(11, 1));
        access.lmovement.add(movement(12, 2));
        // getMovement finds movement 12 through the movement lists of the accesses, and
        // getMovementsGroup(2) matches movement 12 alone.
        assertEquals(12, junction.getMovement(12).number);
        assertEquals(1, junction.getMovementsGroup(2).size());

        AreaConfigurationSubarea subarea = new AreaConfigurationSubarea();
        subarea.addJunction("J1");
        // "j1" differs from "J1" only in case and is expected to be dropped, as the next assertion
        // shows; route names are matched without case as well.
        subarea.addJunction("j1");
        subarea.addRoute("R1");
        assertEquals(List.of("J1"), subarea.ljunction);
        assertTrue(subarea.existsRoute("r1"));
        // A cycle of 45 is expected to be raised to 60, and one of 200 lowered to 160.
        assertEquals(60, subarea.correctJunctionCycle(45));
        assertEquals(160, subarea.correctJunctionCycle(200));
        AreaConfigurationSubareaSplit split = new AreaConfigurationSubareaSplit();
        split.number = 3;
        subarea.lsplit.add(split);
        assertSame(split, subarea.getSplit(3));
        AreaConfigurationSubareaPlanTimetable plan = new AreaConfigurationSubareaPlanTimetable();
        plan.plan = 3;
        plan.minutesStart = 7 * 60;
        plan.minutesEnd = 10 * 60;
        subarea.lplanTimetable.add(plan);
        // 8:00 is minute 480, inside 420 to 600; the plan's day type is left at its default and
        // still matches a Monday.
        assertSame(plan, subarea.getPlanTimetable(at(4, 8, 0)));

        subarea.morningRushHours.add(band(7 * 60, 10 * 60));
        AreaConfigurationMovement values = junction.getMovement(11);
        values.trafficPercentageHPM = 40;
        values.trafficPercentageNight = 5;
        // 8:00 lies in the morning rush band, which gives the HPM value 40. 23:00 lies in no band,
        // not even a normal one since none is set, which gives the night value 5.
        assertEquals(40, values.getTrafficPercentage(subarea, at(4, 8, 0)));
        assertEquals(5, values.getTrafficPercentage(subarea, at(4, 23, 0)));

        AreaConfigurationSequence sequence = new AreaConfigurationSequence();
        sequence.lsequencePhases.add(phase(1, group(5, 50, 3, 2)));
        sequence.lsequencePhases.add(phase(2, group(5, 0, 4, 2), group(6, 50, 4, 1)));
        AreaStatusSequence status = new AreaStatusSequence();
        status.lsequencePhases.add(phaseStatus(1, 20.7));
        status.lsequencePhases.add(phaseStatus(2, 30));
        // The transition times add up over the phases: 3 from phase 1 plus 4 from phase 2 gives 7.
        assertEquals(7, sequence.getTransitionsDuration());
        // Phase 1 contributes its time of 20.7 cut down to 20, plus the entry transition 3 and the
        // exit extension 2. In phase 2, group 5 is assigned 0 percent and adds nothing.
        assertEquals(20 + 3 + 2, sequence.getGreenTimeGroup(5, status));
    }

    @Test
    void accessesFollowTheSourcePosition() {
        AreaConfigurationJunction junction = new AreaConfigurationJunction("J1", "C1", 1);
        AreaConfigurationJunction same = new AreaConfigurationJunction("J9", "C9", 1);
        junction.addAccess(same);
        assertTrue(junction.laccess.isEmpty(), "a source on the junction itself has no direction");

        AreaConfigurationJunction east = new AreaConfigurationJunction("J3", "C3", 1);
        east.x = 40;
        junction.addAccess(east);
        // Adding the same junction twice leaves one access, and the point at (10, 40) makes the
        // second, so the size is 2.
        junction.addAccess(east);
        junction.addAccess(10, 40);
        assertEquals(2, junction.laccess.size());
        // East, at x = 40, is expected to get access number 3, and the point at (10, 40) number 6.
        assertEquals(3, junction.getAccessJunctionFrom("J3").number);
        AreaConfigurationAccess point = junction.getAccess(6);
        assertEquals(10, point.x);
        // The point access has no source junction, so a lookup with a null junction finds it.
        assertSame(point, junction.getAccessJunctionFrom(null));
        assertTrue(junction.existsAccess(east));
        // containsAccess matches on both the junction name and the number, so the same junction
        // with number 5 is not found.
        assertTrue(junction.containsAccess(new AreaConfigurationAccess("J3", 3)));
        assertFalse(junction.containsAccess(new AreaConfigurationAccess("J3", 5)));

        // Junction names are matched without case when removing, so "j3" removes the access of J3.
        junction.removeAccessesOfJunction("j3");
        assertFalse(junction.existsAccess(east));
        junction.removeAccess(10, 40);
        assertTrue(junction.laccess.isEmpty());
    }

    @Test
    void timeBandsChooseTheMovementValues() {
        AreaConfigurationSubarea subarea = new AreaConfigurationSubarea();
        subarea.morningRushHours.add(band(7 * 60, 9 * 60 + 59));
        subarea.eveningRushHours.add(band(17 * 60, 19 * 60));
        subarea.normalHours.add(band(6 * 60, 22 * 60));
        AreaConfigurationMovement movement = new AreaConfigurationMovement();
        movement.saturationIntensityHPM = 1;
        movement.saturationIntensityHV = 2;
        movement.saturationIntensityHPT = 3;
        movement.saturationIntensityNight = 4;

        // The ends of a band are inclusive: 9:59, minute 599, is the last minute of the morning
        // band and gives the HPM value.
        assertEquals(1, movement.getSaturationIntensity(subarea, at(4, 9, 59)));
        // 10:00 falls only in the normal band, which gives the HV value.
        assertEquals(2, movement.getSaturationIntensity(subarea, at(4, 10, 0)));
        // 19:00, minute 1140, is the inclusive end of the evening band. It also lies in the normal
        // band, and the evening value wins.
        assertEquals(3, movement.getSaturationIntensity(subarea, at(4, 19, 0)));
        // 22:01, minute 1321, is one minute past the normal band that ends at 1320, so the night
        // value applies.
        assertEquals(4, movement.getSaturationIntensity(subarea, at(4, 22, 1)));

        // A band whose start is after its end wraps past midnight, here from 22:00 to 06:00.
        AreaConfigurationSubarea_Hours night = band(22 * 60, 6 * 60);
        assertTrue(night.isHour(at(4, 23, 30)));
        // 6:00 is the inclusive end of the wrapped band.
        assertTrue(night.isHour(at(4, 6, 0)));
        assertFalse(night.isHour(at(4, 12, 0)));
    }

    @Test
    void planTimetableDependsOnTheDayType() {
        AreaConfigurationSubareaPlanTimetable saturday = new AreaConfigurationSubareaPlanTimetable();
        saturday.dayType = AreaConfigurationStrategyTimetable.DAYTYPE_SATURDAY;
        saturday.minutesStart = 0;
        saturday.minutesEnd = 1439;
        AreaConfigurationSubareaPlanTimetable sunday = new AreaConfigurationSubareaPlanTimetable();
        sunday.dayType = AreaConfigurationStrategyTimetable.DAYTYPE_HOLIDAY_SUNDAY;
        sunday.minutesStart = 0;
        sunday.minutesEnd = 1439;
        AreaConfigurationSubarea subarea = new AreaConfigurationSubarea();
        subarea.lplanTimetable.add(saturday);
        subarea.lplanTimetable.add(sunday);

        // March 8 is a Friday, and no working-day plan exists, so nothing is found.
        assertNull(subarea.getPlanTimetable(at(8, 12, 0)));
        assertSame(saturday, subarea.getPlanTimetable(at(9, 12, 0)));
        assertSame(sunday, subarea.getPlanTimetable(at(10, 12, 0)));
        // Ending the Saturday plan at minute 719 (11:59) leaves noon, minute 720, outside it.
        saturday.minutesEnd = 12 * 60 - 1;
        assertNull(subarea.getPlanTimetable(at(9, 12, 0)));
    }

    @Test
    void greenTimeNeedsTheStatusOfEveryCountedPhase() {
        AreaConfigurationSequence sequence = new AreaConfigurationSequence();
        sequence.lsequencePhases.add(phase(1, group(5, 50, 3, 2)));
        sequence.lsequencePhases.add(phase(2, group(5, 50, 4, 1)));
        AreaStatusSequence status = new AreaStatusSequence();
        status.lsequencePhases.add(phaseStatus(1, 20));
        // Phase 2 has no status: the sum stops at the missing phase.
        assertEquals(25, sequence.getGreenTimeGroup(5, status));
        // getTransitionDuration gives the transition time of a single phase, chosen by its number.
        assertEquals(4, sequence.getTransitionDuration(2));

        AreaConfigurationGroup lost = group(7, 0, 0, 0);
        // Only groups flagged for the lost-time calculation count, so the expansion is the 2 of
        // group 7, and the 9 of group 8 is left out.
        lost.usedForLostTimeCalculation = true;
        lost.entryGreenExtension = 2;
        AreaConfigurationGroup other = group(8, 0, 0, 0);
        other.entryGreenExtension = 9;
        assertEquals(2, phase(3, lost, other).getGreenExpansion());
    }
}
