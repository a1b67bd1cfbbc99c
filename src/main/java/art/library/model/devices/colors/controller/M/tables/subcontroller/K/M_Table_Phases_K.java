/*
 * Reads and writes a per-subcontroller table that attaches an optional `M_Phase_K` record
 * (primary, letter, name) to stable phases, looked up by phase number. deserialize parses the
 * newer layout, which includes a name string. If that parse throws for any reason, it reparses the
 * same bytes with deserializeOld, which expects no name. serialize always emits the newer layout,
 * so a table written here is read by the first pass.
 */
package art.library.model.devices.colors.controller.M.tables.subcontroller.K;

import art.library.model.Model;
import art.library.model.devices.colors.controller.M.M_ControllerConfiguration;
import art.library.model.devices.colors.controller.M.M_SubcontrollerConfiguration;
import art.library.model.devices.colors.controller.M.configuration.M_Phase;
import art.library.model.devices.colors.controller.M.configuration.M_Phase_K;
import art.library.model.devices.colors.controller.M.tables.M_Table;
import art.library.model.devices.colors.controller.M.tables.M_TableReader;
import art.library.model.devices.colors.controller.M.tables.M_TableWriter;

public class M_Table_Phases_K extends M_Table {

    public M_Table_Phases_K() {
        this.name = "M-Table-Stable phases K";
    }

    @Override
    public void deserialize(M_ControllerConfiguration configuration, M_SubcontrollerConfiguration subcontroller) throws Exception {
        super.deserialize(configuration, subcontroller);
        try {
            M_TableReader tableReader = new M_TableReader(data);
            // The first value is the entry count; each entry is phase number, primary, letter and
            // name, in that order.
            int phases = tableReader.read();
            for (int i = 0; i < phases; i++) {
                int nphase = tableReader.read();
                M_Phase phase = subcontroller.getPhaseStable(nphase);
                int primary = tableReader.read();
                int letter = tableReader.read();
                String name = tableReader.readString();
                // A record is attached only when it carries data: both numbers positive, or a
                // non-empty name. So an entry written for a phase without k (0, 0, "") comes back
                // as no k, and a phase not listed keeps whatever k it had.
                if ((primary > 0 && letter > 0) || name.length() > 0) {
                    phase.k = new M_Phase_K();
                    phase.k.primary = primary;
                    phase.k.letter = letter;
                    phase.k.name = name;
                }
            }
        } catch (Exception e) {
            // The fallback starts over with a fresh reader; phases that received k before the
            // first pass failed keep it unless the old pass replaces it.
            deserializeOld(configuration, subcontroller);
        }
    }

    // Older table layout without the phase name
    private void deserializeOld(M_ControllerConfiguration configuration, M_SubcontrollerConfiguration subcontroller) throws Exception {
        try {
            M_TableReader tableReader = new M_TableReader(data);
            int phases = tableReader.read();
            for (int i = 0; i < phases; i++) {
                int nphase = tableReader.read();
                M_Phase phase = subcontroller.getPhaseStable(nphase);
                int primary = tableReader.read();
                int letter = tableReader.read();
                if (primary > 0 && letter > 0) {
                    phase.k = new M_Phase_K();
                    phase.k.primary = primary;
                    phase.k.letter = letter;
                    phase.k.name = "";
                }
            }
        } catch (Exception e) {
            // Only a failure of this second layout reaches the caller, as a localized data-error
            // message.
            throw new Exception(Model.configuration.getMessage("Stable phases K. Data error"));
        }
    }

    @Override
    public byte[] serialize(M_ControllerConfiguration configuration, M_SubcontrollerConfiguration subcontroller) throws Exception {
        // With no stable phases the table comes from emptyTable with the same table code, 78, that
        // is written in the header below.
        if (subcontroller.lphaseStable.size() <= 0) {
            return emptyTable(subcontroller.number, 78);
        }
        M_TableWriter tableWriter = new M_TableWriter();
        try {
            tableWriter.STX();
            tableWriter.write(subcontroller.number);
            tableWriter.write(78);
            tableWriter.write(subcontroller.lphaseStable.size());
            for (int i = 0; i < subcontroller.lphaseStable.size(); i++) {
                M_Phase phase = subcontroller.lphaseStable.get(i);
                tableWriter.write(phase.number);
                // A phase without k is written as zeros and an empty name, which deserialize reads
                // back as no record.
                if (phase.k == null) {
                    tableWriter.write(0);
                    tableWriter.write(0);
                    tableWriter.writeString("");
                } else {
                    tableWriter.write(phase.k.primary);
                    tableWriter.write(phase.k.letter);
                    if (phase.k.name == null) {
                        tableWriter.writeString("");
                    } else {
                        tableWriter.writeString(phase.k.name);
                    }
                }
            }
            // The table closes with EOB12 then ETX, matching the STX, subcontroller number and
            // table code that open it.
            tableWriter.EOB12();
            tableWriter.ETX();
        } catch (Exception e) {
            throw new Exception(Model.configuration.getMessage("Dynamic Stable phases K. Data error"));
        }
        return tableWriter.toByteArray();
    }
}
