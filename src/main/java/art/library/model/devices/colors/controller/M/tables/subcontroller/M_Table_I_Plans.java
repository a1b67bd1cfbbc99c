/*
 * Converts a subcontroller's list of timing plans to and from a table. deserialize reads one plan
 * per block until the reader is finished, appending to the subcontroller's plan list without
 * clearing it. serialize writes the same fields in the same order, separates plans with EOB14 and
 * ends with EOB12 and ETX. The configuration version decides whether the times-table reference
 * takes one value or two 7-bit halves, so both sides must see the same version.
 */
package art.library.model.devices.colors.controller.M.tables.subcontroller;

import art.library.model.Model;
import art.library.model.devices.colors.controller.M.M_ControllerConfiguration;
import art.library.model.devices.colors.controller.M.M_SubcontrollerConfiguration;
import art.library.model.devices.colors.controller.M.configuration.M_Plan;
import art.library.model.devices.colors.controller.M.tables.M_Table;
import art.library.model.devices.colors.controller.M.tables.M_TableReader;
import art.library.model.devices.colors.controller.M.tables.M_TableWriter;

public class M_Table_I_Plans extends M_Table {

    public M_Table_I_Plans() {
        this.name = "M-Table-Plans";
    }

    @Override
    public void deserialize(M_ControllerConfiguration configuration, M_SubcontrollerConfiguration subcontroller) throws Exception {
        super.deserialize(configuration, subcontroller);
        try {
            M_TableReader tableReader = new M_TableReader(data);
            while (!tableReader.finished()) {
                M_Plan plan = new M_Plan();
                plan.number = tableReader.read();
                plan.structure = tableReader.read();
                // Version 4 splits this value into high and low 7-bit halves; for example, values
                // 2 and 44 give (2 << 7) + 44 = 300.
                if (configuration.version != 4) {
                    plan.transitionsToTimesTable = tableReader.read();
                } else {
                    plan.transitionsToTimesTable = (tableReader.read() << 7) + tableReader.read();
                }
                plan.minimumAndExtensionTimesTable = tableReader.read();
                int high = tableReader.read();
                int low = tableReader.read();
                // The offset is always split in two, whatever the version.
                plan.offset = (high << 7) + low;
                plan.controlMode = tableReader.read();
                // Every value after the fixed fields, up to the end-of-block mark, is one phase
                // time, so a plan can hold any number of them, including none.
                while (!tableReader.hasEOB()) {
                    plan.lPhaseTime.add(new Integer(tableReader.read()));
                }
                subcontroller.lplan.add(plan);
                // Consumes the mark that ends this plan before the loop checks for more.
                tableReader.EOB();
            }
        } catch (Exception e) {
            // Any read error, including one in a later plan, is reported as one data-error
            // message; plans already appended stay in the list.
            throw new Exception(Model.configuration.getMessage("Plans table (I). Data error"));
        }
    }

    @Override
    public byte[] serialize(M_ControllerConfiguration configuration, M_SubcontrollerConfiguration subcontroller) throws Exception {
        if (subcontroller.lplan.size() <= 0) {
            return emptyTable(subcontroller.number, 23);
        }
        M_TableWriter tableWriter = new M_TableWriter();
        try {
            tableWriter.STX();
            tableWriter.write(subcontroller.number);
            tableWriter.write(23);
            for (int i = 0; i < subcontroller.lplan.size(); i++) {
                M_Plan plan = subcontroller.lplan.get(i);
                tableWriter.write(plan.number);
                tableWriter.write(plan.structure);
                if (configuration.version != 4) {
                    tableWriter.write(plan.transitionsToTimesTable);
                } else {
                    // This is the inverse of the read side: 300 becomes (300 >> 7) & 0x7f = 2 and
                    // 300 & 0x7f = 44. Only values up to 16383 survive the two masks.
                    tableWriter.write((plan.transitionsToTimesTable >> 7) & 0x7f);
                    tableWriter.write(plan.transitionsToTimesTable & 0x7f);
                }
                tableWriter.write(plan.minimumAndExtensionTimesTable);
                tableWriter.write((plan.offset >> 7) & 0x7f);
                tableWriter.write(plan.offset & 0x7f);
                tableWriter.write(plan.controlMode);
                for (Integer time : plan.lPhaseTime) {
                    tableWriter.write(time.intValue());
                }
                // No separator follows the last plan; EOB12 below closes the table instead.
                if (i < subcontroller.lplan.size() - 1) {
                    tableWriter.EOB14();
                }
            }
            tableWriter.EOB12();
            tableWriter.ETX();
        } catch (Exception e) {
            throw new Exception(Model.configuration.getMessage("Plans table (I). Data error"));
        }
        return tableWriter.toByteArray();
    }
}
