/*
 * Reads and writes one subcontroller's special demand table (opcode 0x46): a count of demands,
 * each with a number, a structure and a list of phase transitions from a source phase to a
 * destination phase. deserialize appends demands to subcontrollerConfiguration.lspecialDemand, and
 * serialize writes that list back. In version 4 the transition and times-table values take two
 * 7-bit parts each; in other versions they take one.
 */
package art.library.model.devices.colors.controller.M.tables.dynamic;

import art.library.model.Model;
import art.library.model.devices.colors.controller.M.M_ControllerConfiguration;
import art.library.model.devices.colors.controller.M.M_SubcontrollerConfiguration;
import art.library.model.devices.colors.controller.M.configuration.M_SpecialDemand;
import art.library.model.devices.colors.controller.M.configuration.M_SpecialPhase;
import art.library.model.devices.colors.controller.M.tables.M_Table;
import art.library.model.devices.colors.controller.M.tables.M_TableReader;
import art.library.model.devices.colors.controller.M.tables.M_TableWriter;

public class M_Table_SpecialDemand extends M_Table {

  public M_Table_SpecialDemand() {
    name = "M-Table-SpecialDemand";
  }

  @Override
  public void deserialize(M_ControllerConfiguration controllerConfiguration, M_SubcontrollerConfiguration subcontrollerConfiguration) throws Exception {
    super.deserialize(controllerConfiguration, subcontrollerConfiguration);
    try {
      M_TableReader reader = new M_TableReader(data);
      // Demands are appended to lspecialDemand as it stands, and nothing here clears the list
      // first.
      int totalSpecialDemands = reader.read();
      for (int i = 0; i < totalSpecialDemands; i++) {
        M_SpecialDemand demand = new M_SpecialDemand();
        demand.number = reader.read();
        demand.structure = reader.read();

        int totalSpecialPhases = reader.read();
        for (int j = 0; j < totalSpecialPhases; j++) {
          M_SpecialPhase special = new M_SpecialPhase();
          special.sourcePhase = reader.read();
          special.destinationPhase = reader.read();
          if (controllerConfiguration.version != 4) {
            special.transition = reader.read();
            special.transitionsToTimesTable = reader.read();

          } else {
            // Version 4 rebuilds each value as high * 128 + low, so 1 and 72 give 200.
            special.transition = (reader.read() << 7) + reader.read();
            special.transitionsToTimesTable = (reader.read() << 7) + reader.read();
          }
          demand.lphase.add(special);

        }
        subcontrollerConfiguration.lspecialDemand.add(demand);

      }

    } catch (Exception e) {
      // A read failure ends parsing silently. Demands already added stay in place, and a demand
      // that fails partway is never added.
    }

  }

  @Override
  public byte[] serialize(M_ControllerConfiguration controllerConfiguration, M_SubcontrollerConfiguration subcontrollerConfiguration) throws Exception {
    M_TableWriter writer = new M_TableWriter();
    try {
      writer.STX();
      // Unlike the controller-wide tables, the slot after STX carries the subcontroller number.
      writer.write(subcontrollerConfiguration.number);
      writer.write(0x46);//70
      writer.write(subcontrollerConfiguration.lspecialDemand.size());
      for (M_SpecialDemand demand : subcontrollerConfiguration.lspecialDemand) {
        writer.write(demand.number);
        writer.write(demand.structure);
        writer.write(demand.lphase.size());
        for (M_SpecialPhase special : demand.lphase) {
          writer.write(special.sourcePhase);
          writer.write(special.destinationPhase);
          if (controllerConfiguration.version != 4) {
            // Outside version 4 each value goes out in one write, matching the single read in
            // deserialize.
            writer.write(special.transition);
            writer.write(special.transitionsToTimesTable);
          } else {
            // Each value is split into two 7-bit parts, so 200 becomes 1 and 72. The masks mean
            // only values from 0 to 16383 survive the round trip.
            writer.write((special.transition >> 7) & 0x7f);
            writer.write(special.transition & 0x7f);
            writer.write((special.transitionsToTimesTable >> 7) & 0x7f);
            writer.write(special.transitionsToTimesTable & 0x7f);

          }
        }
      }
      writer.EOB12();
      writer.ETX();
    } catch (Exception e) {
      // Write failures are reported as a localized message, whereas read failures in deserialize
      // are dropped without one.
      throw new Exception(Model.configuration.getMessage("Phases special table. Data error"));
    }
    return writer.toByteArray();
  }

}
