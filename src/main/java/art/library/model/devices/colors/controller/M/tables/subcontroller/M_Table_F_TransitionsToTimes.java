/*
 * Reads and writes a subcontroller's transitions-to-times table: a list of numbered entries, each
 * holding pairs that assign an intergreen to a timetable. Controller version 4 writes every number
 * as two 7-bit groups with the high group first, while other versions use one value. Entries are
 * separated by EOB14, and the table ends with EOB12 and ETX, matching the marker checks in
 * deserialize.
 */
package art.library.model.devices.colors.controller.M.tables.subcontroller;

import art.library.model.Model;
import art.library.model.devices.colors.controller.M.M_ControllerConfiguration;
import art.library.model.devices.colors.controller.M.M_SubcontrollerConfiguration;
import art.library.model.devices.colors.controller.M.configuration.M_Assignment;
import art.library.model.devices.colors.controller.M.configuration.M_IntergreenToTimeTable;
import art.library.model.devices.colors.controller.M.tables.M_Table;
import art.library.model.devices.colors.controller.M.tables.M_TableReader;
import art.library.model.devices.colors.controller.M.tables.M_TableWriter;

public class M_Table_F_TransitionsToTimes extends M_Table {
    public M_Table_F_TransitionsToTimes() {
        this.name = "M-Table-F-Transitions to times table";
    }

    @Override
    public void deserialize(M_ControllerConfiguration controllerConfiguration, M_SubcontrollerConfiguration subcontrollerConfiguration) throws Exception {

        super.deserialize(controllerConfiguration, subcontrollerConfiguration);

        try {
            M_TableReader reader = new M_TableReader(data);

            while (!reader.finished()) {
                M_IntergreenToTimeTable intergreenToTimeTable = new M_IntergreenToTimeTable();
                // The version check has to match the one in serialize, or every field after it is
                // read out of step.
                if (controllerConfiguration.version != 4) {
                    intergreenToTimeTable.number = reader.read();
                } else {
                    // Two groups, high first: 2 and 44 give (2 << 7) + 44 = 300.
                    intergreenToTimeTable.number = (reader.read() << 7) + reader.read();
                }
                // Pairs are read until the next end marker, so an entry with no pairs gives an
                // empty lAssignment.
                while (!reader.hasEOB()) {
                    if (controllerConfiguration.version != 4) {
                        intergreenToTimeTable.lAssignment.add(new M_Assignment(reader.read(), reader.read()));
                    } else {
                        // Both values of a pair use the two-group form; the intergreen comes
                        // before the timetable, as in serialize.
                        int intergreen = (reader.read() << 7) + reader.read();
                        int timetable = (reader.read() << 7) + reader.read();
                        intergreenToTimeTable.lAssignment.add(new M_Assignment(intergreen, timetable));
                    }
                }

                // Steps past the marker that closed this entry, before the loop checks whether the
                // data is finished.
                reader.EOB();

                subcontrollerConfiguration.lintergreenToTimeTable.add(intergreenToTimeTable);
            }
        } catch (Exception e) {
            throw new Exception(Model.configuration.getMessage("Transitions to times table (F). Data error"));
        }
    }

    @Override
    public byte[] serialize(M_ControllerConfiguration controllerConfiguration, M_SubcontrollerConfiguration subcontrollerConfiguration) throws Exception {

        // An empty list still produces a table, built by emptyTable with the same table code 20
        // used in the header below.
        if (subcontrollerConfiguration.lintergreenToTimeTable.size() <= 0) {
            return emptyTable(subcontrollerConfiguration.number, 20);
        }

        M_TableWriter writer = new M_TableWriter();

        try {
            writer.STX();
            writer.write(subcontrollerConfiguration.number);
            writer.write(20);

            for (int i = 0; i < subcontrollerConfiguration.lintergreenToTimeTable.size(); i++) {
                M_IntergreenToTimeTable intergreenToTimeTable = subcontrollerConfiguration.lintergreenToTimeTable.get(i);

                if (controllerConfiguration.version != 4) {
                    writer.write(intergreenToTimeTable.number);
                } else {
                    // Only 14 bits fit in two 7-bit groups, so a number of 16384 or more is
                    // written without its higher bits; 300 goes out as 2, then 44.
                    writer.write((intergreenToTimeTable.number >> 7) & 127);
                    writer.write(intergreenToTimeTable.number & 127);
                }

                for (M_Assignment assignment : intergreenToTimeTable.lAssignment) {
                    if (controllerConfiguration.version != 4) {
                        writer.write(assignment.intergreen);
                        writer.write(assignment.timetable);
                    } else {
                        writer.write((assignment.intergreen >> 7) & 127);
                        writer.write(assignment.intergreen & 127);
                        writer.write((assignment.timetable >> 7) & 127);
                        writer.write(assignment.timetable & 127);
                    }
                }

                // EOB14 goes only between entries; the last one is followed by EOB12 and then ETX.
                if (i < subcontrollerConfiguration.lintergreenToTimeTable.size() - 1) {
                    writer.EOB14();
                }
            }

            writer.EOB12();
            writer.ETX();
        } catch (Exception e) {
            throw new Exception(Model.configuration.getMessage("Transitions to times table (F). Data error"));
        }
        return writer.toByteArray();
    }
}
