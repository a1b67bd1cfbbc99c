/*
 * Reads and writes the extended outputs table (opcode 0x50): a count of four-field output records,
 * then a count of three-field timer records. deserialize replaces both controller lists, and
 * serialize writes them back with the same field order.
 */
package art.library.model.devices.colors.controller.M.tables.dynamic;

import art.library.model.Model;
import art.library.model.devices.colors.controller.M.M_ControllerConfiguration;
import art.library.model.devices.colors.controller.M.M_SubcontrollerConfiguration;
import art.library.model.devices.colors.controller.M.configuration.M_OutputExtended;
import art.library.model.devices.colors.controller.M.configuration.M_OutputTimer;
import art.library.model.devices.colors.controller.M.tables.M_Table;
import art.library.model.devices.colors.controller.M.tables.M_TableReader;
import art.library.model.devices.colors.controller.M.tables.M_TableWriter;

import java.util.ArrayList;

public class M_Table_OutputsExtended extends M_Table {

  public M_Table_OutputsExtended() {
    name = "M-Table-DirectGroupsOutputs";
  }

  @Override
  public void deserialize(M_ControllerConfiguration controllerConfiguration, M_SubcontrollerConfiguration subcontrollerConfiguration) throws Exception {
    super.deserialize(controllerConfiguration, subcontrollerConfiguration);
    try {
      M_TableReader reader = new M_TableReader(data);
      // The list is replaced, not appended to, each time this runs.
      controllerConfiguration.louputsExtended = new ArrayList<>();
      int totalOutputs = reader.read();
      for (int i = 0; i < totalOutputs; i++) {
        M_OutputExtended outputExtended = new M_OutputExtended();
        // Each output record is four single reads: demand, group, color and output.
        outputExtended.demand = reader.read();
        outputExtended.group = reader.read();
        outputExtended.color = reader.read();
        outputExtended.output = reader.read();
        controllerConfiguration.louputsExtended.add(outputExtended);
      }

      controllerConfiguration.louputsTimer = new ArrayList<>();
      // The timer section has its own catch. If reading it fails, for example because the data
      // ends after the output records, the timer list is left empty while the outputs read above
      // are kept; a partly read timer list is discarded as well.
      try {
        totalOutputs = reader.read();
        for (int i = 0; i < totalOutputs; i++) {
          M_OutputTimer outputTimer = new M_OutputTimer();
          outputTimer.output = reader.read();
          outputTimer.activationHour = reader.read();
          outputTimer.deactivationHour = reader.read();
          controllerConfiguration.louputsTimer.add(outputTimer);
        }

      } catch (Exception e) {
        controllerConfiguration.louputsTimer = new ArrayList<>();
      }
    } catch (Exception e) {
      // Errors in the output section become a localized message with the cause's text appended.
      throw new Exception(Model.configuration.getMessage("Outputs extended table. Data error") + " : " + e.toString());
    }
  }

  @Override
  public byte[] serialize(M_ControllerConfiguration controllerConfiguration, M_SubcontrollerConfiguration subcontrollerConfiguration) throws Exception {
    M_TableWriter writer = new M_TableWriter();
    try {
      writer.STX();
      // 0 goes in the slot after STX, where M_Table_SpecialDemand puts a subcontroller number;
      // 0x50 is the opcode.
      writer.write(0);
      writer.write(0x50);//80
      writer.write(controllerConfiguration.louputsExtended.size());
      for (M_OutputExtended outputExtended : controllerConfiguration.louputsExtended) {
        writer.write(outputExtended.demand);
        writer.write(outputExtended.group);
        writer.write(outputExtended.color);
        writer.write(outputExtended.output);
      }
      // The timer count is written even when the list is empty, so deserialize then finds a count
      // of 0.
      writer.write(controllerConfiguration.louputsTimer.size());
      for (M_OutputTimer outputTimer : controllerConfiguration.louputsTimer) {
        writer.write(outputTimer.output);
        writer.write(outputTimer.activationHour);
        writer.write(outputTimer.deactivationHour);
      }
      writer.EOB12();
      writer.ETX();
    } catch (Exception e) {
      throw new Exception(Model.configuration.getMessage("Outputs extended table. Data error") + " : " + e.toString());
    }
    return writer.toByteArray();
  }

}
