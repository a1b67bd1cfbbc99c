/*
 * Converts a subcontroller's transitions table to and from bytes. Each entry is a transition
 * number followed by a run of position values; entries are read into lintergreenPositions until a
 * block marker and written back in list order. Under version 0x04 the number and every position
 * take two 7-bit bytes, so a position of 130 is written as 1, 2; other versions use one byte each.
 */
package art.library.model.devices.colors.controller.M.tables.subcontroller;

import java.util.Iterator;

import art.library.model.Model;
import art.library.model.devices.colors.controller.M.M_ControllerConfiguration;
import art.library.model.devices.colors.controller.M.M_SubcontrollerConfiguration;
import art.library.model.devices.colors.controller.M.configuration.M_Intergreen;
import art.library.model.devices.colors.controller.M.tables.M_Table;
import art.library.model.devices.colors.controller.M.tables.M_TableReader;
import art.library.model.devices.colors.controller.M.tables.M_TableWriter;

public class M_Table_C_Transitions extends M_Table {
	public M_Table_C_Transitions() {
		this.name = "M-Table-C-Transitions";
	}

	public void deserialize(M_ControllerConfiguration controller,
			M_SubcontrollerConfiguration subcontroller) throws Exception {
		super.deserialize(controller, subcontroller);
		try {
			M_TableReader dr = new M_TableReader(data);
			while (!dr.finished()) {
				M_Intergreen transition = new M_Intergreen();
				// version 4 encodes numbers as two 7-bit bytes
				if (controller.version != 0x04) {
					transition.number = dr.read();
				} else {
					transition.number = (dr.read() << 7)
							+ dr.read();
				}
				// Positions are read until the reader reports a block marker, so their count is
				// never stored in the data.
				while (!dr.hasEOB()) {
					if (controller.version != 0x04) {
						transition.positions.add(new Integer(dr.read()));
					} else {
						transition.positions.add(new Integer(
								(dr.read() << 7) + dr.read()));
					}
				}
				subcontroller.lintergreenPositions.add(transition);
				dr.skip();
			}
		} catch (Exception e) {
			throw new Exception(Model.configuration.getMessage("Transitions table (C). Data error"));
		}
	}

	public byte[] serialize(M_ControllerConfiguration controller,
			M_SubcontrollerConfiguration subcontroller) throws Exception {
		// With no transitions, an empty table with code 0x11 is returned instead of an STX frame.
		if (subcontroller.lintergreenPositions.size() <= 0)
			return emptyTable(subcontroller.number, 0x11);

		M_TableWriter ds = new M_TableWriter();

		try {
		
		ds.STX();
		ds.write(subcontroller.number);
		ds.write(0x11);
		for (int i = 0; i < subcontroller.lintergreenPositions.size(); i++) {
			M_Intergreen transition = subcontroller.lintergreenPositions.get(i);
			if (controller.version != 0x04) {
				ds.write(transition.number);
			} else {
				ds.write((transition.number >> 7) & 0x7F);
				ds.write(transition.number & 0x7F);
			}
			for (Iterator<Integer> positions = transition.positions.iterator(); positions
					.hasNext();) {
				Integer position = positions.next();
				if (controller.version != 0x04) {
					ds.write(position.intValue());
				} else {
					// Two bytes per position in version 0x04 match the (high << 7) + low decode
					// above, so values must stay within 0..16383.
					ds.write((position.intValue() >> 7) & 0x7F);
					ds.write(position.intValue() & 0x7F);
				}
			}
			// Entries are separated by EOB14, and the table is closed by EOB12 and then ETX.
			if (i < subcontroller.lintergreenPositions.size() - 1)
				ds.EOB14();
		}
		ds.EOB12();
		ds.ETX();
		
		} catch (Exception e) {
			// Any exception while writing is replaced by this single message, and its cause is
			// dropped.
			throw new Exception(Model.configuration.getMessage("Transitions table (C). Data error"));
		}
		
		return ds.toByteArray();
	}

}
