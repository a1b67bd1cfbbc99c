/*
 * Converts a subcontroller's structures table to and from bytes. Each structure holds a number, a
 * list of fixed phases, a list of actuated phases and links between phases with an intergreen
 * value; each list ends with a block marker. Version 0x04 adds a section after the links that
 * attaches plan entries, three k values each, to links found by their intergreen. deserialize
 * fills lstructure and serialize writes it in list order, so the writer's markers must line up
 * with the reader's skip calls.
 */
package art.library.model.devices.colors.controller.M.tables.subcontroller;

import java.util.Iterator;

import art.library.model.Model;
import art.library.model.devices.colors.controller.M.M_ControllerConfiguration;
import art.library.model.devices.colors.controller.M.M_SubcontrollerConfiguration;
import art.library.model.devices.colors.controller.M.configuration.M_Link;
import art.library.model.devices.colors.controller.M.configuration.M_Link_Plan;
import art.library.model.devices.colors.controller.M.configuration.M_Link_Plan_K;
import art.library.model.devices.colors.controller.M.configuration.M_Structure;
import art.library.model.devices.colors.controller.M.tables.M_Table;
import art.library.model.devices.colors.controller.M.tables.M_TableReader;
import art.library.model.devices.colors.controller.M.tables.M_TableWriter;

public class M_Table_D_Structures extends M_Table {
	public M_Table_D_Structures() {
		this.name = "M-Table-Structures";
	}

	public void deserialize(M_ControllerConfiguration controller,
			M_SubcontrollerConfiguration subcontroller) throws Exception {
		super.deserialize(controller, subcontroller);
		try {
			M_TableReader dr = new M_TableReader(data);
			// The marker test stops the loop at the EOB12 that, in version 0x04, directly follows
			// the last structure's plan section.
			while ((!dr.finished()) && (!dr.hasEOB())) {

				M_Structure structure = new M_Structure();

				structure.number = dr.read();

				while (!dr.hasEOB())
					structure.lFixedPhase.add(new Integer(dr.read()));

				dr.skip();

				while (!dr.hasEOB()) {
					structure.lActuatedPhase.add(new Integer(dr.read()));
				}
				dr.skip();

				while (!dr.hasEOB()) {
					M_Link link = new M_Link();
					link.source = dr.read();
					link.destination = dr.read();

					// version 4 encodes numbers as two 7-bit bytes
					if (controller.version != 0x04) {
						link.intergreen = dr.read();
					} else {
						link.intergreen = (dr.read() << 7)
								+ dr.read();
					}

					structure.lLink.add(link);
				}
				// Outside version 0x04, the marker skipped here is EOB14 between structures and
				// EOB12 after the last structure. In version 0x04 it is always EOB14, and the plan
				// section follows it.
				dr.skip();

				if (controller.version == 0x04) {
					// No marker bounds the plan section, so its length comes only from these
					// counts, and they must match the bytes exactly.
					int linkCount = dr.read();
					for (int i = 0; i < linkCount; i++) {
						int intergreen = (dr.read() << 7)
								+ dr.read();
						// Plans attach to the link found by its intergreen value, not by its
						// position, so the link list read above must already be complete.
						M_Link link = structure.getLink(intergreen);
						int planCount = dr.read();
						for (int j = 0; j < planCount; j++) {
							M_Link_Plan linkPlan = new M_Link_Plan();
							linkPlan.plan = dr.read();
							
							linkPlan.k = new M_Link_Plan_K();
							linkPlan.k.nw = dr.read();
							linkPlan.k.np = dr.read();
							linkPlan.k.op = dr.read();
							
							link.lPlan.add(linkPlan);
						}
					}
				}
				subcontroller.lstructure.add(structure);
			}
		} catch (Exception e) {
			throw new Exception(Model.configuration.getMessage("Structures table (D). Data error"));
		}
	}

	public byte[] serialize(M_ControllerConfiguration controller,
			M_SubcontrollerConfiguration subcontroller) throws Exception {
		if (subcontroller.lstructure.size() <= 0)
			return emptyTable(subcontroller.number, 0x12);

		M_TableWriter ds = new M_TableWriter();

		try {

			ds.STX();
			ds.write(subcontroller.number);
			ds.write(0x12);
			for (int i = 0; i < subcontroller.lstructure.size(); i++) {
				M_Structure structure = subcontroller.lstructure.get(i);
				ds.write(structure.number);
				for (Iterator<Integer> fixedPhases = structure.lFixedPhase.iterator(); fixedPhases
						.hasNext();) {
					Integer fixedPhase = fixedPhases.next();
					ds.write(fixedPhase.intValue());
				}
				// EOB15 closes both the fixed and the actuated phase lists; deserialize steps past
				// each one with skip.
				ds.EOB15();
				for (Iterator<Integer> actuatedPhases = structure.lActuatedPhase.iterator(); actuatedPhases
						.hasNext();) {
					Integer actuatedPhase = actuatedPhases.next();
					ds.write(actuatedPhase.intValue());
				}
				ds.EOB15();
				for (Iterator<M_Link> links = structure.lLink.iterator(); links
						.hasNext();) {
					M_Link link = links.next();
					ds.write(link.source);
					ds.write(link.destination);
					if (controller.version != 0x04) {
						ds.write(link.intergreen);
					} else {
						ds.write((link.intergreen >> 7) & 0x7F);
						ds.write(link.intergreen & 0x7F);
					}
				}
				// Version 0x04 always closes the links with EOB14 because its plan section
				// follows. Other versions write EOB14 only between structures and leave the last
				// one to EOB12.
				if ((controller.version == 0x04)
						|| (i < subcontroller.lstructure.size() - 1))
					ds.EOB14();

				if (controller.version == 0x04) {
					ds.write(structure.lLink.size());
					for (Iterator<M_Link> links = structure.lLink.iterator(); links
							.hasNext();) {
						M_Link link = links.next();
						ds.write((link.intergreen >> 7) & 0x7F);
						ds.write(link.intergreen & 0x7F);
						ds.write(link.lPlan.size());
						for (Iterator<M_Link_Plan> linkPlans = link.lPlan.iterator(); linkPlans
								.hasNext();) {
							M_Link_Plan linkPlan = linkPlans.next();
							ds.write(linkPlan.plan);
							// A plan without k is written as three zeros, which deserialize reads
							// back as a k holding 0, 0, 0 rather than null.
							if (linkPlan.k == null) {
								ds.write(0);
								ds.write(0);
								ds.write(0);
							}
							else {
								ds.write(linkPlan.k.nw);
								ds.write(linkPlan.k.np);
								ds.write(linkPlan.k.op);
							}
						}
					}
				}
			}
			ds.EOB12();
			ds.ETX();

		} catch (Exception e) {
			throw new Exception(Model.configuration.getMessage("Structures table (D). Data error"));
		}

		return ds.toByteArray();
	}
}
