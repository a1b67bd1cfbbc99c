/*
 * Reads and writes a subcontroller's transitions-times table, which is nested two levels deep:
 * numbered groups, each holding intergreen entries, each with a list of time values. Markers mark
 * the levels: EOB15 separates intergreen entries, EOB14 separates groups and EOB12 ends the table,
 * so deserialize checks for all three at each level. Under controller version 4, group numbers and
 * intergreens are two 7-bit groups with the high group first, while the time values are single
 * values in every version.
 */
package art.library.model.devices.colors.controller.M.tables.subcontroller;

import art.library.model.Model;
import art.library.model.devices.colors.controller.M.M_ControllerConfiguration;
import art.library.model.devices.colors.controller.M.M_SubcontrollerConfiguration;
import art.library.model.devices.colors.controller.M.configuration.M_IntergreenPositionTimes;
import art.library.model.devices.colors.controller.M.configuration.M_IntergreensPositionTimes;
import art.library.model.devices.colors.controller.M.tables.M_Table;
import art.library.model.devices.colors.controller.M.tables.M_TableReader;
import art.library.model.devices.colors.controller.M.tables.M_TableWriter;

public class M_Table_G_TransitionsTimes extends M_Table {
    public M_Table_G_TransitionsTimes() {
        this.name = "M-Table-TransitionsTimes";
    }

    @Override
    public void deserialize(M_ControllerConfiguration controllerConfiguration, M_SubcontrollerConfiguration subcontrollerConfiguration) throws Exception {

        super.deserialize(controllerConfiguration, subcontrollerConfiguration);

        try {

            M_TableReader reader = new M_TableReader(data);
            while (!reader.finished()) {
                M_IntergreensPositionTimes intergreensPositionTimes = new M_IntergreensPositionTimes();
                // The group is added before it is filled, so if the data runs out partway through,
                // the partly read group still stays in the list.
                subcontrollerConfiguration.lintergreenPositionTimes.add(intergreensPositionTimes);
                if (controllerConfiguration.version != 4) {
                    intergreensPositionTimes.number = reader.read();
                } else {
                    intergreensPositionTimes.number = (reader.read() << 7) + reader.read();
                }

                boolean readedEOB = false;

                // Keeps reading intergreen entries until a group marker (EOB14) or the table end
                // (EOB12) comes up.
                while (!reader.hasEOB14() && !reader.hasEOB12()) {
                    if (reader.finished()) {
                        // If the data ends without a closing marker, reading stops here without
                        // error, keeping whatever was read so far.
                        return;
                    }

                    M_IntergreenPositionTimes times = new M_IntergreenPositionTimes();
                    intergreensPositionTimes.lIntegreenTimes.add(times);


                    if (controllerConfiguration.version != 4) {
                        times.intergreen = reader.read();
                    } else {
                        times.intergreen = (reader.read() << 7) + reader.read();
                    }

                    // Time values run until any marker appears, so an entry with no times gets an
                    // empty list.
                    while (!reader.hasEOB15() && !reader.hasEOB14() && !reader.hasEOB12()) {
                        times.times.add(reader.read());
                    }

                    // Only the separator between entries is consumed here; EOB14 or EOB12 is left
                    // for the outer loop and the EOB call after it.
                    if (reader.hasEOB15_EOB12()) {
                        reader.EOB();
                    }
                }

                // Steps past the marker that closed the group.
                reader.EOB();
            }
        } catch (Exception e) {
            throw new Exception(Model.configuration.getMessage("Transitions times table (G). Data error"));
        }
    }

    @Override
    public byte[] serialize(M_ControllerConfiguration controllerConfiguration, M_SubcontrollerConfiguration subcontrollerConfiguration) throws Exception {

        // An empty list still produces a table, built by emptyTable with table code 21, the same
        // code the header uses.
        if (subcontrollerConfiguration.lintergreenPositionTimes.size() <= 0) {
            return emptyTable(subcontrollerConfiguration.number, 21);
        }

        M_TableWriter writer = new M_TableWriter();

        try {
            writer.STX();
            writer.write(subcontrollerConfiguration.number);
            writer.write(21);

            for (int i = 0; i < subcontrollerConfiguration.lintergreenPositionTimes.size(); i++) {
                M_IntergreensPositionTimes intergreensPositionTimes = subcontrollerConfiguration.lintergreenPositionTimes.get(i);

                if (controllerConfiguration.version != 4) {
                    writer.write(intergreensPositionTimes.number);
                } else {
                    writer.write((intergreensPositionTimes.number >> 7) & 127);
                    writer.write(intergreensPositionTimes.number & 127);
                }

                for (int j = 0; j < intergreensPositionTimes.lIntegreenTimes.size(); j++) {
                    M_IntergreenPositionTimes times = intergreensPositionTimes.lIntegreenTimes.get(j);

                    if (controllerConfiguration.version != 4) {
                        writer.write(times.intergreen);
                    } else {
                        writer.write((times.intergreen >> 7) & 127);
                        writer.write(times.intergreen & 127);
                    }

                    for (int t : times.times) {
                        // Time values are written one at a time without splitting, in both
                        // formats.
                        writer.write(t);
                    }

                    // EOB15 goes only between intergreen entries, so the last entry of a group is
                    // closed by the group's EOB14 or by the table's EOB12.
                    if (j < intergreensPositionTimes.lIntegreenTimes.size() - 1) {
                        writer.EOB15();
                    }
                }

                // EOB14 goes only between groups; the final EOB12 and ETX close the table after
                // the loop.
                if (i < subcontrollerConfiguration.lintergreenPositionTimes.size() - 1) {
                    writer.EOB14();
                }
            }

            writer.EOB12();
            writer.ETX();
        } catch (Exception e) {
            throw new Exception(Model.configuration.getMessage("Transitions times table (G). Data error"));
        }
        return writer.toByteArray();
    }
}
