/*
 * Checks that the M controller's configuration tables turn a configuration into framed bytes and
 * read those bytes back into the same values. Each Case pairs a table factory with the part of the
 * configuration that the table fills. The parameterized round trip serializes a fully filled
 * fixture, loads the bytes as unsigned ints into a blank holding only numbers, and compares both
 * parts as JSON trees. Hand-written frames pin the version 4 layout and the older K layout.
 * Further tests cover empty tables, entries left out on writing, records of unknown detectors and
 * damaged data.
 */
package art.library.model.devices.colors.controller.M.tables;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import art.library.interop.serialization.Serialization;
import art.library.model.devices.colors.controller.M.M_ControllerConfiguration;
import art.library.model.devices.colors.controller.M.M_SubcontrollerConfiguration;
import art.library.model.devices.colors.controller.M.configuration.*;
import art.library.model.devices.colors.controller.M.tables.dynamic.M_Table_Detectors;
import art.library.model.devices.colors.controller.M.tables.dynamic.M_Table_OutputsExtended;
import art.library.model.devices.colors.controller.M.tables.dynamic.M_Table_SpecialDemand;
import art.library.model.devices.colors.controller.M.tables.subcontroller.*;
import art.library.model.devices.colors.controller.M.tables.subcontroller.K.M_Table_Phases_K;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class M_TablesTest {

    /** A table, and the part of the configuration it carries. */
    record Case(String name, Supplier<M_Table> table, Function<M_ControllerConfiguration, Object> part) {
        /**
         * The parameterized display name "{0}" uses this, so a report shows the table's name
         * instead of the record fields.
         */
        public String toString() {
            return name;
        }
    }

    /**
     * These tables belong to one subcontroller and are checked again for the empty-frame layout.
     * Where a table fills two lists, part returns both, so neither is left out of the comparison.
     */
    static final List<Case> SUBCONTROLLER_TABLES = List.of(
            new Case("B", M_Table_B_PhasesTransitions::new, c -> List.of(sub(c).lintergreenPhase, sub(c).ltrafficGroup)),
            new Case("C", M_Table_C_Transitions::new, c -> sub(c).lintergreenPositions),
            new Case("D", M_Table_D_Structures::new, c -> sub(c).lstructure),
            new Case("E", M_Table_E_ActionOnDemand::new, c -> sub(c).laction),
            new Case("F", M_Table_F_TransitionsToTimes::new, c -> sub(c).lintergreenToTimeTable),
            new Case("G", M_Table_G_TransitionsTimes::new, c -> sub(c).lintergreenPositionTimes),
            new Case("I", M_Table_I_Plans::new, c -> sub(c).lplan),
            new Case("L", M_Table_L_ConflictiveTransitions::new, c -> sub(c).lconflictive));

    /**
     * These tables are covered only by the round trip. The extended outputs table fills
     * controller-wide lists, not subcontroller ones.
     */
    static final List<Case> OTHER_TABLES = List.of(
            new Case("K", M_Table_Phases_K::new, c -> sub(c).lphaseStable),
            new Case("SpecialDemand", M_Table_SpecialDemand::new, c -> sub(c).lspecialDemand),
            new Case("OutputsExtended", M_Table_OutputsExtended::new, c -> List.of(c.louputsExtended, c.louputsTimer)));

    /**
     * Kept apart because it is the only table also tested at version 2, and because its part spans
     * the proprietary data and both detector lists.
     */
    static final Case DETECTORS = new Case("Detectors", M_Table_Detectors::new,
            c -> List.of(c.propietary, c.lstrategicalDetector, c.ltacticalDetector));

    /**
     * Yields each of the 12 cases at versions 3 and 4, which is 24 arguments, plus Detectors at
     * version 2, for 25 in all.
     */
    static Stream<Arguments> tablesAndVersions() {
        List<Case> cases = new ArrayList<>(SUBCONTROLLER_TABLES);
        cases.addAll(OTHER_TABLES);
        cases.add(DETECTORS);
        Stream<Arguments> all = cases.stream().flatMap(c -> Stream.of(Arguments.of(c, 3), Arguments.of(c, 4)));
        return Stream.concat(all, Stream.of(Arguments.of(DETECTORS, 2)));
    }

    @ParameterizedTest(name = "{0} version {1}")
    @MethodSource("tablesAndVersions")
    void serializedTableLoadsBackIntoAFreshConfiguration(Case c, int version) throws Exception {
        M_ControllerConfiguration configuration = fixture(version);
        // One table instance from the supplier writes and a second one reads, so state left behind
        // in a table cannot make the read succeed.
        byte[] bytes = c.table().get().serialize(configuration, sub(configuration));

        // The fresh configuration starts from blank, so every other value compared below has to
        // come from the bytes.
        M_ControllerConfiguration fresh = blank(configuration);
        read(c.table().get(), bytes, fresh, sub(fresh));

        // valueToTree compares the parts field by field as JSON, whatever equals methods the model
        // classes define.
        assertEquals(Serialization.mapper.valueToTree(c.part().apply(configuration)),
                Serialization.mapper.valueToTree(c.part().apply(fresh)));
    }

    @Test
    void handWrittenVersion4PhasesTableIsDecoded() throws Exception {
        // STX, sub 1, code 0x10; phase 300 (2, 44) with colours 1, 4; EOB14; phase 5 with 2, 0.
        int[] data = {0x02, 0x81, 0x90, 0x82, 0xAC, 0x81, 0x84, 0x0E, 0x80, 0x85, 0x82, 0x80, 0x0C, 0x03};
        M_ControllerConfiguration controller = new M_ControllerConfiguration();
        // The version selects the layout the table reads, so it is set before deserialize runs.
        controller.version = 4;
        M_SubcontrollerConfiguration subcontroller = subcontroller(1);
        controller.lsubcontroller.add(subcontroller);

        M_Table table = new M_Table_B_PhasesTransitions();
        // load takes the frame as unsigned values, and deserialize then fills the given controller
        // and subcontroller.
        table.load(data);
        table.deserialize(controller, subcontroller);

        assertEquals(2, subcontroller.lintergreenPhase.size());
        assertEquals(300, subcontroller.lintergreenPhase.get(0).number);
        assertEquals(List.of(1, 4), subcontroller.lintergreenPhase.get(0).lcolor);
        assertEquals(5, subcontroller.lintergreenPhase.get(1).number);
        assertEquals(List.of(2, 0), subcontroller.lintergreenPhase.get(1).lcolor);
        // Reading the phases is expected to fill the traffic groups as well.
        assertEquals(List.of(1, 2), subcontroller.ltrafficGroup);
        // Writing the decoded configuration back has to give the same frame byte for byte, and
        // ints masks each signed byte to 0–255 for the comparison.
        assertArrayEquals(data, ints(table.serialize(controller, subcontroller)));
    }

    @Test
    void trafficGroupsContinueAfterThoseOfLowerNumberedSubcontrollers() throws Exception {
        M_ControllerConfiguration controller = new M_ControllerConfiguration();
        controller.version = 3;
        // The subcontroller read into is number 5. The bytes come from source, a second
        // subcontroller 5 that is not in the controller's list.
        M_SubcontrollerConfiguration read = subcontroller(5);
        // List order does not matter; a higher-numbered subcontroller does not count.
        controller.lsubcontroller.add(read);
        // The stored groups start at 101, not at the expected numbers, so the expected 8 and 9 can
        // follow only from counts. Subcontroller 1 holds 3 groups and subcontroller 3 holds 4,
        // making 7, while the 10 of subcontroller 7 do not count.
        controller.lsubcontroller.add(withGroups(subcontroller(7), 10));
        controller.lsubcontroller.add(withGroups(subcontroller(3), 4));
        controller.lsubcontroller.add(withGroups(subcontroller(1), 3));

        M_SubcontrollerConfiguration source = subcontroller(5);
        source.lintergreenPhase.add(phase(1, 1, 2));
        source.lintergreenPhase.add(phase(2, 3, 0));
        byte[] bytes = new M_Table_B_PhasesTransitions().serialize(controller, source);
        read(new M_Table_B_PhasesTransitions(), bytes, controller, read);

        // Both phases register the same two positions, held once.
        assertEquals(List.of(8, 9), read.ltrafficGroup);
    }

    @ParameterizedTest(name = "version {0}")
    @MethodSource("versions")
    void tablesWithoutEntriesAreEmptyFramesAndReadBackEmpty(int version) throws Exception {
        for (Case c : SUBCONTROLLER_TABLES) {
            M_ControllerConfiguration controller = new M_ControllerConfiguration();
            controller.version = version;
            // Each table runs against an empty subcontroller 2.
            M_SubcontrollerConfiguration subcontroller = subcontroller(2);
            controller.lsubcontroller.add(subcontroller);

            byte[] bytes = c.table().get().serialize(controller, subcontroller);
            // An empty table is expected to be a five-byte frame. Byte 2 is not asserted, so the
            // same checks fit every table in the list.
            assertEquals(5, bytes.length, c.name());
            assertEquals(0x02, bytes[0], c.name());
            // Java bytes are signed, so the byte is masked before comparing it with 0x82, the
            // value expected for subcontroller 2.
            assertEquals(0x82, bytes[1] & 0xFF, c.name());
            assertEquals(0x0C, bytes[3], c.name());
            assertEquals(0x03, bytes[4], c.name());

            // A configuration that never held data gives the expected empty part.
            M_ControllerConfiguration empty = new M_ControllerConfiguration();
            empty.lsubcontroller.add(subcontroller(2));
            // The bytes are read back into the same controller and subcontroller that wrote them.
            // Since these were empty, the read has to leave them equal to the untouched
            // configuration.
            read(c.table().get(), bytes, controller, subcontroller);
            assertTrue(Serialization.equals(c.part().apply(empty), c.part().apply(controller)), c.name());
        }
    }

    static Stream<Integer> versions() {
        return Stream.of(3, 4);
    }

    @Test
    void version4LogicActionWithoutFunctionsOrOfAnUnmappedTypeKeepsTheNextActionInStep() throws Exception {
        // blank of the version 4 fixture supplies the version and the numbered stubs, while the
        // actions are written from source, a separate subcontroller.
        M_ControllerConfiguration controller = blank(fixture(4));
        M_SubcontrollerConfiguration source = subcontroller(1);
        // A logic action whose functions are never set.
        M_ActionOnDemand logic = new M_ActionOnDemand();
        logic.number = 1;
        logic.actionType = 6;
        source.laction.add(logic);
        source.laction.add(action(3, 8)); // no such type: read past and left out
        M_ActionOnDemand plan = new M_ActionOnDemand();
        plan.number = 2;
        plan.actionType = 21;
        plan.planselection_plan = 9;
        source.laction.add(plan);

        read(new M_Table_E_ActionOnDemand(), new M_Table_E_ActionOnDemand().serialize(controller, source), controller, sub(controller));

        List<M_ActionOnDemand> actions = sub(controller).laction;
        assertEquals(2, actions.size());
        // The logic action comes back with both function texts empty rather than null.
        assertEquals("", actions.get(0).functions.actionsTrue);
        assertEquals("", actions.get(0).functions.actionsFalse);
        // The plan selection action after the skipped entry still carries its plan 9, so reading
        // stayed aligned with the entries.
        assertEquals(9, actions.get(1).planselection_plan);
    }

    @Test
    void version4ConflictiveEntryLeftOutDoesNotEmptyTheTable() throws Exception {
        M_ControllerConfiguration controller = fixture(4);
        // An entry whose source plan is never set, inserted first so that the fixture's entries
        // come after it.
        M_ConflictiveTransition noSourcePlan = new M_ConflictiveTransition();
        noSourcePlan.destinationPlan = 2;
        noSourcePlan.lPosition.add(List.of(1));
        noSourcePlan.lTime.add(5);
        sub(controller).lconflictive.add(0, noSourcePlan);
        byte[] bytes = new M_Table_L_ConflictiveTransitions().serialize(controller, sub(controller));

        M_ControllerConfiguration fresh = blank(controller);
        read(new M_Table_L_ConflictiveTransitions(), bytes, fresh, sub(fresh));

        // The original without the left-out entry is what the read is expected to hold.
        sub(controller).lconflictive.remove(0);
        assertTrue(Serialization.equals(sub(controller).lconflictive, sub(fresh).lconflictive));
    }

    @Test
    void phasesKTableWithoutNamesIsReadByTheOlderLayout() throws Exception {
        // Count 2; phase 1 with primary 2, letter 3; phase 2 with primary 0, letter 4.
        int[] data = {0x02, 0x81, 0xCE, 0x82, 0x81, 0x82, 0x83, 0x82, 0x80, 0x84, 0x0C, 0x03};
        // A version 3 blank with stable phases 1 and 2, which getPhaseStable finds by number for
        // the K table to fill.
        M_ControllerConfiguration controller = blank(fixture(3));

        M_Table table = new M_Table_Phases_K();
        table.load(data);
        table.deserialize(controller, sub(controller));

        M_Phase_K k = sub(controller).getPhaseStable(1).k;
        assertEquals(2, k.primary);
        assertEquals(3, k.letter);
        // A name missing in the older layout is expected to read as an empty string.
        assertEquals("", k.name);
        // Phase 2 is expected to get no K record at all.
        assertNull(sub(controller).getPhaseStable(2).k);
    }

    @ParameterizedTest(name = "version {0}")
    @MethodSource("versions")
    void detectorRecordOfAnUnknownNumberIsSkipped(int version) throws Exception {
        M_ControllerConfiguration controller = fixture(version);
        byte[] bytes = new M_Table_Detectors().serialize(controller, sub(controller));

        M_ControllerConfiguration fresh = blank(controller);
        // remove(1) takes an index here. It drops the stub of strategical detector 2, so that
        // detector's record finds no match.
        fresh.lstrategicalDetector.remove(1);
        read(new M_Table_Detectors(), bytes, fresh, sub(fresh));

        controller.lstrategicalDetector.remove(1);
        // Detector 2 is dropped from the original as well. The other strategical detector and the
        // tactical one after it still have to read correctly, so the record is skipped without
        // losing the place in the data.
        assertTrue(Serialization.equals(controller.lstrategicalDetector, fresh.lstrategicalDetector));
        assertTrue(Serialization.equals(controller.ltacticalDetector, fresh.ltacticalDetector));
    }

    @Test
    void version4DetectorWithoutKNameIsWrittenBackWithAnEmptyName() throws Exception {
        // No classes; strategical 1 (type 1, input 10, length 2, distance 4, errors 5 and 136,
        // ignore 1-2, sensitivity 1, balancing 200, level 16643) with no K name marker; tactical 2
        // (red-to-aux 520) with K name "T".
        int[] data = {0x02, 0x80, 0xC2, 0x82, 0x80, 0x80,
                0x81, 0x81, 0x80, 0x8A, 0x80, 0x80, 0x80, 0x82, 0x80, 0x80, 0x80, 0x84, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80,
                0x80, 0x85, 0x81, 0x88, 0x81, 0x82, 0x81, 0x81, 0xC8, 0x81, 0x82, 0x83,
                0x82, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x84, 0x88,
                0x80, 0x85, 0x81, 0xC8, 0x81, 0x82, 0x81, 0x81, 0xC8, 0x81, 0x82, 0x83, 0x0C, 0xD4, 0x80,
                0x0C, 0x03};
        // Detectors 1 and 2 are set up by hand, with only their numbers, for the table's records
        // to land in.
        M_ControllerConfiguration controller = new M_ControllerConfiguration();
        controller.version = 4;
        controller.lsubcontroller.add(subcontroller(1));
        controller.lstrategicalDetector.add(new M_PhysicalDetectorStrategical());
        controller.lstrategicalDetector.get(0).number = 1;
        controller.ltacticalDetector.add(new M_PhysicalDetectorTactical());
        controller.ltacticalDetector.get(0).number = 2;
        M_Table table = new M_Table_Detectors();
        table.load(data);
        table.deserialize(controller, sub(controller));
        // A record without the K name marker leaves the name null rather than empty.
        assertNull(controller.lstrategicalDetector.get(0).k.name);
        assertEquals(16643, controller.lstrategicalDetector.get(0).detection_level);

        byte[] bytes = new M_Table_Detectors().serialize(controller, sub(controller));
        M_ControllerConfiguration fresh = blank(controller);
        read(new M_Table_Detectors(), bytes, fresh, sub(fresh));

        // Writing back is expected to emit an empty name, so the reread holds "" where the first
        // read held null.
        assertEquals("", fresh.lstrategicalDetector.get(0).k.name);
        // Once the original is aligned on that one difference, everything else has to round-trip
        // unchanged.
        controller.lstrategicalDetector.get(0).k.name = "";
        assertTrue(Serialization.equals(controller.lstrategicalDetector, fresh.lstrategicalDetector));
        assertTrue(Serialization.equals(controller.ltacticalDetector, fresh.ltacticalDetector));
    }

    @Test
    void damagedTablesReportTheirErrorExceptVersion4ConflictiveTable() throws Exception {
        M_ControllerConfiguration controller = blank(fixture(3));
        // Calling deserialize on a table that was never loaded fails with a message naming the
        // table.
        Exception notLoaded = assertThrows(Exception.class,
                () -> new M_Table_I_Plans().deserialize(controller, sub(controller)));
        assertTrue(notLoaded.getMessage().contains("M-Table-Plans"));

        // A plan cut short after its number and structure.
        int[] cut = {0x02, 0x81, 0x97, 0x81, 0x82, 0x0C, 0x03};
        // Data that ends before a plan's fields are complete is reported with the table's own
        // message.
        M_Table plans = new M_Table_I_Plans();
        plans.load(cut);
        Exception damaged = assertThrows(Exception.class, () -> plans.deserialize(controller, sub(controller)));
        assertEquals("Plans table (I). Data error", damaged.getMessage());

        // Version 4: a count of two with one entry read is dropped as a whole, without error.
        controller.version = 4;
        int[] conflictive = {0x02, 0x81, 0x9A, 0x82, 0x81, 0x82, 0x80, 0x83, 0x80, 0x84, 0x80, 0x0C, 0x03};
        M_Table table = new M_Table_L_ConflictiveTransitions();
        table.load(conflictive);
        table.deserialize(controller, sub(controller));
        assertTrue(sub(controller).lconflictive.isEmpty());

        // A detectors table cut inside the record of detector 1.
        int[] cutDetectors = {0x02, 0x80, 0xC2, 0x81, 0x80, 0x80, 0x81, 0x81, 0x0C, 0x03};
        M_Table detectors = new M_Table_Detectors();
        detectors.load(cutDetectors);
        Exception cutShort = assertThrows(Exception.class, () -> detectors.deserialize(controller, sub(controller)));
        // A detector record cut short is reported with the detectors table's message.
        assertEquals("Detectors table. Data error", cutShort.getMessage());
    }

    @Test
    void conflictiveEntryLeftOutLastLeavesNoEmptyBlock() throws Exception {
        M_ControllerConfiguration controller = fixture(3);
        // These are the fixture's bytes, taken before the left-out entry is added.
        byte[] bytes = new M_Table_L_ConflictiveTransitions().serialize(controller, sub(controller));
        M_ConflictiveTransition noSourcePlan = new M_ConflictiveTransition();
        noSourcePlan.destinationPlan = 2;
        sub(controller).lconflictive.add(noSourcePlan);
        // An entry without a source plan is left out at the end too, and no empty block takes its
        // place, so the frame matches the one written without it.
        assertArrayEquals(bytes, new M_Table_L_ConflictiveTransitions().serialize(controller, sub(controller)));
    }

    // ---- fixture

    static M_SubcontrollerConfiguration sub(M_ControllerConfiguration controller) {
        // Every configuration here holds the subcontroller under test at index 0.
        return controller.lsubcontroller.get(0);
    }

    static M_SubcontrollerConfiguration subcontroller(int number) {
        M_SubcontrollerConfiguration subcontroller = new M_SubcontrollerConfiguration();
        subcontroller.number = number;
        return subcontroller;
    }

    static M_SubcontrollerConfiguration withGroups(M_SubcontrollerConfiguration subcontroller, int groups) {
        for (int i = 1; i <= groups; i++) {
            // Adds groups numbered from 101 upward, for example 101 to 110 when groups is 10.
            subcontroller.ltrafficGroup.add(100 + i);
        }
        return subcontroller;
    }

    static M_Phase phase(int number, Integer... colors) {
        M_Phase phase = new M_Phase();
        phase.number = number;
        phase.lcolor.addAll(List.of(colors));
        return phase;
    }

    static void read(M_Table table, byte[] bytes, M_ControllerConfiguration controller, M_SubcontrollerConfiguration subcontroller) throws Exception {
        // load expects unsigned ints, so the signed bytes are converted first.
        table.load(ints(bytes));
        table.deserialize(controller, subcontroller);
    }

    static int[] ints(byte[] bytes) {
        int[] data = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The mask maps a negative byte back to its unsigned value: (byte) 0x82 is -126 and
            // becomes 130.
            data[i] = bytes[i] & 0xFF;
        }
        return data;
    }

    /** What a table does not carry: the version, subcontroller 1, stable phase and detector numbers. */
    static M_ControllerConfiguration blank(M_ControllerConfiguration full) {
        M_ControllerConfiguration controller = new M_ControllerConfiguration();
        controller.version = full.version;
        // Number 1 matches the fixture's subcontroller, which sub returns in both configurations.
        controller.lsubcontroller.add(subcontroller(1));
        for (M_Phase phase : sub(full).lphaseStable) {
            // Stub phases carry only their number, which is what the K table looks records up by.
            sub(controller).lphaseStable.add(phase(phase.number));
        }
        for (M_PhysicalDetectorStrategical detector : full.lstrategicalDetector) {
            M_PhysicalDetectorStrategical strategical = new M_PhysicalDetectorStrategical();
            strategical.number = detector.number;
            controller.lstrategicalDetector.add(strategical);
        }
        for (M_PhysicalDetectorTactical detector : full.ltacticalDetector) {
            M_PhysicalDetectorTactical tactical = new M_PhysicalDetectorTactical();
            tactical.number = detector.number;
            controller.ltacticalDetector.add(tactical);
        }
        return controller;
    }

    /** Every table filled with values that the given version carries; w needs two bytes in version 4. */
    static M_ControllerConfiguration fixture(int version) {
        boolean v4 = version == 4;
        // In version 3, w stays at 30. w takes the place of plain numbers at many points below, so
        // every table carries at least one such value.
        int w = v4 ? 300 : 30;
        M_ControllerConfiguration controller = new M_ControllerConfiguration();
        controller.version = version;
        M_SubcontrollerConfiguration s = subcontroller(1);
        controller.lsubcontroller.add(s);
        // Three traffic groups, which table B writes together with the phases.
        s.ltrafficGroup.addAll(List.of(1, 2, 3));

        s.lintergreenPhase.add(phase(w, 1, 2, 3));
        s.lintergreenPhase.add(phase(5, 0, 4, 2));

        M_Intergreen transition = new M_Intergreen();
        transition.number = w;
        transition.positions.addAll(List.of(w, 7));
        s.lintergreenPositions.add(transition);
        // An intergreen with no positions checks that an empty list survives the round trip, and
        // the later tables add entries of the same kind.
        M_Intergreen noPositions = new M_Intergreen();
        noPositions.number = 2;
        s.lintergreenPositions.add(noPositions);

        M_Structure structure = new M_Structure();
        structure.number = 1;
        structure.lFixedPhase.addAll(List.of(1, 2));
        structure.lActuatedPhase.add(3);
        for (int i = 1; i <= 2; i++) {
            M_Link link = new M_Link();
            link.source = i;
            link.destination = 3 - i;
            link.intergreen = i == 1 ? w : 9;
            // Per-plan K values on links exist only in version 4, so in version 3 lPlan stays
            // empty.
            if (v4) {
                M_Link_Plan plan = new M_Link_Plan();
                plan.plan = i;
                plan.k = new M_Link_Plan_K();
                plan.k.nw = i;
                plan.k.np = 2;
                plan.k.op = 3;
                link.lPlan.add(plan);
            }
            structure.lLink.add(link);
        }
        s.lstructure.add(structure);
        M_Structure bare = new M_Structure();
        bare.number = 2;
        bare.lFixedPhase.add(4);
        s.lstructure.add(bare);

        M_ActionOnDemand assignment = action(1, 0);
        assignment.phaseassignment_phase = 4;
        // The version 4 masks set bits 50 and 62, above the low 32 bits, and the version 3 value
        // of 70000 is above 65535, so a narrower field would not round-trip.
        assignment.cancellationMask1 = v4 ? (1L << 50) + 3 : 70000;
        assignment.cancellationMask2 = v4 ? (1L << 62) + 1 : 0;
        M_ActionOnDemand directgroup = action(2, 2);
        directgroup.directgroup_group = 5;
        directgroup.directgroup_executionDuringPhase = true;
        directgroup.directgroup_phase = 3;
        directgroup.directgroup_stateRed = 1;
        directgroup.directgroup_stateGreen = 2;
        directgroup.directgroup_stateIntermitence = 1;
        M_ActionOnDemand alarm = action(3, 3);
        alarm.alarm_number = 6;
        alarm.alarm_cancellation = true;
        M_ActionOnDemand group = action(4, 4);
        group.group_trafficGroupNumber = 2;
        group.group_directGroup = 1;
        group.group_cancelAtBeginning = true;
        group.group_trafficGroupState = 4;
        group.group_directgroup_stateYellow = 3;
        M_ActionOnDemand shift = action(5, 5);
        shift.phaseShift = new M_ActionOnDemand_PhaseShift();
        shift.phaseShift.sourcePhase = 1;
        shift.phaseShift.destinationPhase = 2;
        M_ActionOnDemand logic = action(6, 6);
        // Function texts are set only in version 4; the second one is empty, to check that an
        // empty text survives.
        if (v4) {
            logic.functions = new M_ActionOnDemand_Functions();
            logic.functions.actionsTrue = "A & B\nB D1 | D2";
            logic.functions.actionsFalse = "";
        }
        M_ActionOnDemand bus = action(7, 10);
        bus.buspriority_phase = 2;
        bus.buspriority_minimumTime = 15;
        bus.buspriority_plan = 3;
        s.laction.addAll(List.of(assignment, directgroup, alarm, group, shift, logic, bus));

        M_IntergreenToTimeTable toTimes = new M_IntergreenToTimeTable();
        toTimes.number = w;
        toTimes.lAssignment.add(new M_Assignment(w, 2));
        toTimes.lAssignment.add(new M_Assignment(3, w));
        s.lintergreenToTimeTable.add(toTimes);
        M_IntergreenToTimeTable noAssignments = new M_IntergreenToTimeTable();
        noAssignments.number = 2;
        s.lintergreenToTimeTable.add(noAssignments);

        // Number w gets intergreen w with times 5 and 6, and intergreen 2 with none. Number 3 gets
        // only intergreen w, with times 5 and 6.
        for (int i = 1; i <= 2; i++) {
            M_IntergreensPositionTimes times = new M_IntergreensPositionTimes();
            times.number = i == 1 ? w : 3;
            for (int j = 1; j <= 3 - i; j++) {
                M_IntergreenPositionTimes position = new M_IntergreenPositionTimes();
                position.intergreen = j == 1 ? w : 2;
                if (i == 2 || j == 1) {
                    position.times.addAll(List.of(5, 6));
                }
                times.lIntegreenTimes.add(position);
            }
            s.lintergreenPositionTimes.add(times);
        }

        for (int i = 1; i <= 2; i++) {
            M_Plan plan = new M_Plan();
            plan.number = i;
            plan.structure = 2;
            plan.transitionsToTimesTable = w;
            plan.minimumAndExtensionTimesTable = 3;
            plan.offset = 300;
            plan.controlMode = 1;
            // Only plan 1 gets phase times, so plan 2 checks an empty list.
            if (i == 1) {
                plan.lPhaseTime.addAll(List.of(10, 20));
            }
            s.lplan.add(plan);
        }

        for (int i = 1; i <= 2; i++) {
            M_ConflictiveTransition conflictive = new M_ConflictiveTransition();
            conflictive.sourcePlan = i;
            conflictive.destinationPlan = 3;
            conflictive.transition = w;
            conflictive.transitionsToTimesTable = 4;
            // Positions and times of conflictive transitions are set only in version 4.
            if (v4) {
                conflictive.lPosition.add(List.of(1, 2));
                conflictive.lPosition.add(List.of(3));
                conflictive.lTime.addAll(List.of(10, 20));
            }
            s.lconflictive.add(conflictive);
        }

        M_Phase north = phase(1);
        north.k = new M_Phase_K();
        north.k.primary = 2;
        north.k.letter = 3;
        north.k.name = "North";
        // Phase 2 is given no K record.
        s.lphaseStable.addAll(List.of(north, phase(2)));

        M_SpecialDemand demand = new M_SpecialDemand();
        demand.number = 1;
        demand.structure = 2;
        M_SpecialPhase special = new M_SpecialPhase();
        special.sourcePhase = 1;
        special.destinationPhase = 2;
        special.transition = w;
        special.transitionsToTimesTable = 4;
        demand.lphase.add(special);
        s.lspecialDemand.add(demand);
        M_SpecialDemand noPhases = new M_SpecialDemand();
        noPhases.number = 2;
        s.lspecialDemand.add(noPhases);

        M_OutputExtended output = new M_OutputExtended();
        output.demand = 1;
        output.group = 2;
        output.color = 3;
        output.output = 4;
        controller.louputsExtended.add(output);
        M_OutputTimer timer = new M_OutputTimer();
        timer.output = 5;
        timer.activationHour = 6;
        timer.deactivationHour = 7;
        controller.louputsTimer.add(timer);

        // Two speeds and one length; 300 is above 255, the largest value a single unsigned byte
        // holds.
        controller.propietary.classificationSpeeds = new int[] {50, 300};
        controller.propietary.classificationLengths = new int[] {60};
        for (int i = 1; i <= 2; i++) {
            M_PhysicalDetectorStrategical strategical = new M_PhysicalDetectorStrategical();
            strategical.number = i;
            strategical.type = 1;
            // A loop input, then a red-to-aux input, whose range depends on the version.
            strategical.input1 = i == 1 ? 10 : (version == 2 ? 210 : 510);
            strategical.input2 = i == 1 ? 11 : 0;
            strategical.loop_1_length = 20;
            strategical.loop_2_length = 1300;
            strategical.loops_distance = 40;
            detectorCommon(strategical, v4, "S" + i);
            controller.lstrategicalDetector.add(strategical);
        }
        M_PhysicalDetectorTactical tactical = new M_PhysicalDetectorTactical();
        tactical.number = 3;
        tactical.input = 520;
        detectorCommon(tactical, v4, "T");
        controller.ltacticalDetector.add(tactical);
        return controller;
    }

    static M_ActionOnDemand action(int number, int type) {
        M_ActionOnDemand action = new M_ActionOnDemand();
        action.number = number;
        // The demand is offset from the number by 10, so swapped fields would show in the
        // comparison.
        action.demand = number + 10;
        action.actionType = type;
        return action;
    }

    static void detectorCommon(M_PhysicalDetector detector, boolean v4, String name) {
        // These two error values go into every detector in every version. Version 4 then replaces
        // the off-error minutes and adds the ignore window, sensitivity, balancing time, detection
        // level and K name.
        detector.minutes_on_error = 5;
        detector.minutes_off_error = 180;
        if (v4) {
            detector.minutes_off_error = 200;
            detector.ignoreErrorsStartTime = 1;
            detector.ignoreErrorsEndTime = 2;
            detector.sensitivity_mode = 1;
            detector.balancing_time = 200;
            detector.detection_level = 20000;
            detector.k = new M_PhysicalDetector_K();
            detector.k.name = name;
        }
    }
}
