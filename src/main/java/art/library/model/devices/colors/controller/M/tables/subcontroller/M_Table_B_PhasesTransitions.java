/*
 * Converts a subcontroller's transient-phase table to and from bytes. Each entry is a phase number
 * followed by one colour code per traffic group; entries are read into lintergreenPhase and
 * written back in list order. A colour's group is not stored: it comes from the colour's position,
 * offset by the groups of lower-numbered subcontrollers.
 */
package art.library.model.devices.colors.controller.M.tables.subcontroller;

import java.util.Iterator;

import art.library.model.Model;
import art.library.model.devices.colors.controller.M.M_ControllerConfiguration;
import art.library.model.devices.colors.controller.M.M_SubcontrollerConfiguration;
import art.library.model.devices.colors.controller.M.configuration.M_Phase;
import art.library.model.devices.colors.controller.M.tables.M_Table;
import art.library.model.devices.colors.controller.M.tables.M_TableReader;
import art.library.model.devices.colors.controller.M.tables.M_TableWriter;

public class M_Table_B_PhasesTransitions extends M_Table {
	public M_Table_B_PhasesTransitions() {
		this.name = "M-Table-B-Transient phases";
	}

	public void deserialize(M_ControllerConfiguration controller,
			M_SubcontrollerConfiguration subcontroller) throws Exception {
		super.deserialize(controller, subcontroller);
		try {
			M_TableReader dr = new M_TableReader(data);
			while (!dr.finished()) {
				// This gives the same value for every phase, because getFirstGroup counts only
				// other subcontrollers. Example: lower subcontrollers with 4 and 3 groups give 7,
				// so each phase's colours map to groups 8, 9 and so on.
				int groupNumber = getFirstGroup(controller, subcontroller) + 1;

				M_Phase phase = new M_Phase();

				// version 4 encodes numbers as two 7-bit bytes
				if (controller.version != 0x04) {
					phase.number = dr.read();
				} else {
					phase.number = (dr.read() << 7)
							+ dr.read();
				}

				while (!dr.hasEOB()) {
					subcontroller.addTrafficGroup(groupNumber);
					phase.lcolor.add(new Integer(dr.read()));
					groupNumber++;
				}
				dr.skip();
				subcontroller.lintergreenPhase.add(phase);
			}
		} catch (Exception e) {
			throw new Exception(Model.configuration.getMessage("Transient phases (B). Data error"));
		}
	}

	public byte[] serialize(M_ControllerConfiguration controller,
			M_SubcontrollerConfiguration subcontroller) throws Exception {
		// An empty list yields emptyTable with code 0x10 instead of an STX frame.
		if (subcontroller.lintergreenPhase.size() <= 0)
			return emptyTable(subcontroller.number, 0x10);

		M_TableWriter ds = new M_TableWriter();
		
		try {
		
		ds.STX();
		ds.write(subcontroller.number);
		ds.write(0x10);
		for (int i = 0; i < subcontroller.lintergreenPhase.size(); i++) {
			M_Phase phase = subcontroller.lintergreenPhase.get(i);
			if (controller.version != 0x04) {
				ds.write(phase.number);
			} else {
				// Version 0x04 example: 200 is written as (200 >> 7) & 0x7F = 1 and 200 & 0x7F =
				// 72, and read back as (1 << 7) + 72 = 200; bits above the lowest 14 are dropped.
				ds.write((phase.number >> 7) & 0x7F);
				ds.write(phase.number & 0x7F);
			}
			for (Iterator<Integer> colors = phase.lcolor.iterator(); colors.hasNext();) {
				Integer color = colors.next();
				ds.write(color.intValue());
			}
			// EOB14 separates phases; the last phase is closed by EOB12 and then ETX.
			if (i < subcontroller.lintergreenPhase.size() - 1)
				ds.EOB14();
		}
		ds.EOB12();
		ds.ETX();
		} catch (Exception e) {
			throw new Exception(Model.configuration.getMessage("Transient phases (B). Data error"));
		}
		return ds.toByteArray();
	}

	private int getFirstGroup(M_ControllerConfiguration controller,
			M_SubcontrollerConfiguration subcontroller) throws Exception {
		int number = 0;
		for (Iterator<M_SubcontrollerConfiguration> i = controller.lsubcontroller
				.iterator(); i.hasNext();) {
			M_SubcontrollerConfiguration other = i.next();
			if (other.number < subcontroller.number)
				number += other.ltrafficGroup.size();
		}
		return number;
	}
}
