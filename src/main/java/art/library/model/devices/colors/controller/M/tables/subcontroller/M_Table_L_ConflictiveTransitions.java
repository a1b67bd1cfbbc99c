/*
 * Converts a subcontroller's conflictive transitions between plans to and from a table, with two
 * layouts chosen by configuration version. In version 4, a count prefixes a group of entries. Each
 * entry carries 14-bit transition values and a variable list of phases, where each phase has a
 * list of positions and one time. Other versions store four single values per entry, one entry per
 * block. deserialize appends to the subcontroller's list, and serialize writes only entries whose
 * plans are both set.
 */
package art.library.model.devices.colors.controller.M.tables.subcontroller;

import art.library.model.Model;
import art.library.model.devices.colors.controller.M.M_ControllerConfiguration;
import art.library.model.devices.colors.controller.M.M_SubcontrollerConfiguration;
import art.library.model.devices.colors.controller.M.configuration.M_ConflictiveTransition;
import art.library.model.devices.colors.controller.M.tables.M_Table;
import art.library.model.devices.colors.controller.M.tables.M_TableReader;
import art.library.model.devices.colors.controller.M.tables.M_TableWriter;

import java.util.ArrayList;
import java.util.List;

public class M_Table_L_ConflictiveTransitions extends M_Table {

    public M_Table_L_ConflictiveTransitions() {
        this.name = "M-Table-Conflictive transitions";
    }

    @Override
    public void deserialize(M_ControllerConfiguration configuration, M_SubcontrollerConfiguration subcontroller) throws Exception {
        super.deserialize(configuration, subcontroller);
        try {
            M_TableReader tableReader = new M_TableReader(data);
            while (!tableReader.finished()) {
                if (configuration.version == 4) {
                    // In version 4 the data is a count followed by that many entries, not one
                    // entry per block.
                    int n = tableReader.read();
                    for (int i = 0; i < n; i++) {
                        M_ConflictiveTransition conflictiveTransition = new M_ConflictiveTransition();
                        conflictiveTransition.sourcePlan = tableReader.read();
                        conflictiveTransition.destinationPlan = tableReader.read();
                        // Each 14-bit value arrives as a high and a low 7-bit half: 1 and 5 give
                        // (1 << 7) + 5 = 133.
                        conflictiveTransition.transition = (tableReader.read() << 7) + tableReader.read();
                        conflictiveTransition.transitionsToTimesTable = (tableReader.read() << 7) + tableReader.read();
                        int nPhase = tableReader.read();
                        for (int j = 0; j < nPhase; j++) {
                            // The new position list is added before it is filled, so lPosition and
                            // lTime grow together and index j in one matches index j in the other.
                            List<Integer> lpositions = new ArrayList<>();
                            conflictiveTransition.lPosition.add(lpositions);
                            int nPositions = tableReader.read();
                            for (int k = 0; k < nPositions; k++) {
                                lpositions.add(new Integer(tableReader.read()));
                            }
                            conflictiveTransition.lTime.add(new Integer(tableReader.read()));
                        }
                        subcontroller.lconflictive.add(conflictiveTransition);
                    }
                    // After a group, EOB12 ends the table; otherwise the loop reads another count
                    // and group.
                    if (tableReader.hasEOB12()) {
                        break;
                    }
                } else {
                    M_ConflictiveTransition conflictiveTransition = new M_ConflictiveTransition();
                    conflictiveTransition.sourcePlan = tableReader.read();
                    conflictiveTransition.destinationPlan = tableReader.read();
                    conflictiveTransition.transition = tableReader.read();
                    conflictiveTransition.transitionsToTimesTable = tableReader.read();
                    subcontroller.lconflictive.add(conflictiveTransition);
                    // The older layout holds exactly four values, then the block mark.
                    tableReader.EOB();
                }
            }
        } catch (Exception e) {
            // In version 4, a bad table leaves the subcontroller with no conflictive transitions
            // at all, including any added before the error, and loading continues. Other versions
            // stop with an error message.
            if (configuration.version == 4) {
                subcontroller.lconflictive.clear();
            } else {
                throw new Exception(Model.configuration.getMessage("Conlictive transitions table (L). Data error"));
            }
        }
    }

    @Override
    public byte[] serialize(M_ControllerConfiguration configuration, M_SubcontrollerConfiguration subcontroller) throws Exception {
        if (subcontroller.lconflictive.size() <= 0) {
            // An empty list is written through emptyTable with table code 26, the same code
            // written in the header below.
            return emptyTable(subcontroller.number, 26);
        }
        M_TableWriter tableWriter = new M_TableWriter();
        try {
            tableWriter.STX();
            tableWriter.write(subcontroller.number);
            tableWriter.write(26);
            if (configuration.version == 4) {
                // The count covers only the entries that pass the filter below, as many as are written.
                int count = 0;
                for (M_ConflictiveTransition conflictiveTransition : subcontroller.lconflictive) {
                    if (isWrittenVersion4(conflictiveTransition)) {
                        count++;
                    }
                }
                // deserialize reads exactly this many entries before looking for EOB12, so a
                // mismatch would shift every later field.
                tableWriter.write(count);
                for (int i = 0; i < subcontroller.lconflictive.size(); i++) {
                    M_ConflictiveTransition conflictiveTransition = subcontroller.lconflictive.get(i);
                    if (isWrittenVersion4(conflictiveTransition)) {
                        tableWriter.write(conflictiveTransition.sourcePlan);
                        tableWriter.write(conflictiveTransition.destinationPlan);
                        tableWriter.write((conflictiveTransition.transition >> 7) & 0x7f);
                        tableWriter.write(conflictiveTransition.transition & 0x7f);
                        tableWriter.write((conflictiveTransition.transitionsToTimesTable >> 7) & 0x7f);
                        tableWriter.write(conflictiveTransition.transitionsToTimesTable & 0x7f);
                        // Each phase group holds its number of positions, the positions, then that
                        // phase's time from lTime at the same index, so lTime must be at least as
                        // long as lPosition.
                        tableWriter.write(conflictiveTransition.lPosition.size());
                        for (int j = 0; j < conflictiveTransition.lPosition.size(); j++) {
                            List<Integer> lpositions = conflictiveTransition.lPosition.get(j);
                            tableWriter.write(lpositions.size());
                            for (int k = 0; k < lpositions.size(); k++) {
                                tableWriter.write(lpositions.get(k).intValue());
                            }
                            tableWriter.write(conflictiveTransition.lTime.get(j).intValue());
                        }
                    }
                }
                // All version-4 entries share one block closed by EOB12, matching the single group
                // deserialize expects.
                tableWriter.EOB12();
                tableWriter.ETX();
            } else {
                boolean first = true;
                for (int i = 0; i < subcontroller.lconflictive.size(); i++) {
                    M_ConflictiveTransition conflictiveTransition = subcontroller.lconflictive.get(i);
                    // Entries with a missing source or destination plan (zero or below) are left
                    // out.
                    if (conflictiveTransition.sourcePlan > 0 && conflictiveTransition.destinationPlan > 0) {
                        // The separator goes before every written entry but the first, so entries
                        // left out leave no empty block.
                        if (!first) {
                            tableWriter.EOB14();
                        }
                        first = false;
                        tableWriter.write(conflictiveTransition.sourcePlan);
                        tableWriter.write(conflictiveTransition.destinationPlan);
                        tableWriter.write(conflictiveTransition.transition);
                        tableWriter.write(conflictiveTransition.transitionsToTimesTable);
                    }
                }
                tableWriter.EOB12();
                tableWriter.ETX();
            }
        } catch (Exception e) {
            throw new Exception(Model.configuration.getMessage("Conlictive transitions table (L). Data error"));
        }
        return tableWriter.toByteArray();
    }

    /**
     * Version 4 also leaves out entries with no phase groups; serialize uses this both to count
     * and to write, so the two stay in step.
     */
    private static boolean isWrittenVersion4(M_ConflictiveTransition conflictiveTransition) {
        return conflictiveTransition.sourcePlan > 0 && conflictiveTransition.destinationPlan > 0 && conflictiveTransition.lPosition.size() > 0;
    }
}
