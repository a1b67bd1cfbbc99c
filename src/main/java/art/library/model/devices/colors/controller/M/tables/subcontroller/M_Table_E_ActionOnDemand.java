/*
 * Reads and writes one subcontroller's action-on-demand table, turning each record into an
 * M_ActionOnDemand in subcontrollerConfiguration.laction and back. Each record carries a number, a
 * demand, an action code and three packed bytes (element, cancellation mode, state) whose meaning
 * depends on the action code; action() unpacks them and the switch in serialize packs them again.
 * Controller version 4 adds two nine-group cancellation masks per record and, for action code 6,
 * the true and false logic strings. Records are written with EOB14 between them, then EOB12 and
 * ETX, and the reader calls EOB once at the end of each record.
 */
package art.library.model.devices.colors.controller.M.tables.subcontroller;

import art.library.model.Model;
import art.library.model.devices.colors.controller.M.M_ControllerConfiguration;
import art.library.model.devices.colors.controller.M.M_SubcontrollerConfiguration;
import art.library.model.devices.colors.controller.M.configuration.M_ActionOnDemand;
import art.library.model.devices.colors.controller.M.configuration.M_ActionOnDemand_ExtensionDestination;
import art.library.model.devices.colors.controller.M.configuration.M_ActionOnDemand_Functions;
import art.library.model.devices.colors.controller.M.configuration.M_ActionOnDemand_PhaseShift;
import art.library.model.devices.colors.controller.M.tables.M_Table;
import art.library.model.devices.colors.controller.M.tables.M_TableReader;
import art.library.model.devices.colors.controller.M.tables.M_TableWriter;
import art.library.model.devices.colors.controller.M.types.LogicalAction;

import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.Map;

/**
 * The JSON root name is the same text the constructor puts in name.
 */
@JsonRootName("M-Table-Action on demand")
public class M_Table_E_ActionOnDemand extends M_Table {
    public M_Table_E_ActionOnDemand() {
        name = "M-Table-Action on demand";
    }

    @Override
    public void deserialize(M_ControllerConfiguration controllerConfiguration, M_SubcontrollerConfiguration subcontrollerConfiguration) throws Exception {

        // The base class checks that the table data is loaded. The reader below walks that data.
        super.deserialize(controllerConfiguration, subcontrollerConfiguration);

        try {
            int actionType;
            int element;
            int cancellationMode;
            int state;

            M_TableReader reader = new M_TableReader(data);

            while (!reader.finished()) {

                // Each record starts with number, demand, action code, element, cancellation mode,
                // three mask groups and state, read in exactly this order, so a change on one side
                // must be matched in serialize.
                int number = reader.read();
                int demand = reader.read();
                actionType = reader.read();
                element = reader.read();
                cancellationMode = reader.read();
                // The mask comes in 7-bit groups, low group first; groups 5, 1, 0 give 5 + (1 <<
                // 7) + 0 = 133.
                int cancellationMask = reader.read() + (reader.read() << 7) + (reader.read() << 14);
                state = reader.read();

                // action() returns null for codes it does not map (for example 8 or 9, or a raw
                // 4), so such records are read to the end but not added to laction.
                M_ActionOnDemand action = action(actionType, element, cancellationMode, state);
                if (action != null) {
                    action.number = number;
                    action.demand = demand;
                    action.cancellationMask1 = cancellationMask;

                    subcontrollerConfiguration.laction.add(action);
                }
                // In version 4, the short mask is followed by two 63-bit masks, each in nine 7-bit
                // groups, low group first. The first of these replaces the three-group value read
                // above. They are read for an unmapped record too, and then dropped with it.
                if (controllerConfiguration.version == 4) {

                    // Each group is cast to long before shifting so the shifts up to 56 do not
                    // wrap as int shifts would; groups 3 and 2 followed by seven zeros give 3 + (2
                    // << 7) = 259.
                    long cancellationMask1 = reader.read() + ((long) reader.read() << 7) +
                            ((long) reader.read() << 14) + ((long) reader.read() << 21) +
                            ((long) reader.read() << 28) + ((long) reader.read() << 35) +
                            ((long) reader.read() << 42) + ((long) reader.read() << 49) +
                            ((long) reader.read() << 56);


                    long cancellationMask2 = reader.read() + ((long) reader.read() << 7) +
                            ((long) reader.read() << 14) + ((long) reader.read() << 21) +
                            ((long) reader.read() << 28) + ((long) reader.read() << 35) +
                            ((long) reader.read() << 42) + ((long) reader.read() << 49) +
                            ((long) reader.read() << 56);

                    if (action != null) {
                        action.cancellationMask1 = cancellationMask1;
                        action.cancellationMask2 = cancellationMask2;
                    }

                    // Code 6 always comes back from action() as a non-null object, so action can
                    // be dereferenced here.
                    if (actionType == 6) {
                        action.functions = new M_ActionOnDemand_Functions();
                        action.functions.actionsTrue = reader.readString();

                        // When actionsTrue is empty, the writer puts no count after it, so the
                        // reader must not read one either.
                        if (action.functions.actionsTrue.length() > 0) {
                            // The expression strings that follow are read only to move past them;
                            // serialize rebuilds them from actionsTrue through LogicalAction.
                            int numberOfLogicalExpressions = reader.read();

                            for (int i = 0; i < numberOfLogicalExpressions; i++) {
                                reader.readString();
                            }
                        }

                        action.functions.actionsFalse = reader.readString();
                        if (action.functions.actionsFalse.length() > 0) {
                            int numberOfLogicalExpressions = reader.read();

                            for (int i = 0; i < numberOfLogicalExpressions; i++) {
                                reader.readString();
                            }

                        }
                    }
                }

                // Called once per record, after all of its fields, including the version 4 extras,
                // have been read.
                reader.EOB();
            }
        } catch (Exception e) {
            // Any failure while reading, including a short or badly formed record, is reported
            // with this single message and the cause is dropped.
            throw new Exception(Model.configuration.getMessage("Action on demand table (E). Data error"));
        }
    }

    @Override
    public byte[] serialize(M_ControllerConfiguration controllerConfiguration, M_SubcontrollerConfiguration subcontrollerConfiguration) throws Exception {

        // An empty list still produces a table, built by emptyTable with the same table code 19
        // that the header below uses.
        if (subcontrollerConfiguration.laction.size() <= 0) {
            return emptyTable(subcontrollerConfiguration.number, 19);
        }

        M_TableWriter writer = new M_TableWriter();

        try {
            // Header: STX, then the subcontroller number, then table code 19, then the records.
            writer.STX();
            writer.write(subcontrollerConfiguration.number);
            writer.write(19);
            int actionType;
            int element;
            int cancellationMode;
            int state;

            for (int i = 0; i < subcontrollerConfiguration.laction.size(); i++) {
                M_ActionOnDemand actionOnDemand = subcontrollerConfiguration.laction.get(i);


                writer.write(actionOnDemand.number);
                writer.write(actionOnDemand.demand);

                // actionType is written as is, except for code 4, where the switch replaces it
                // with 64 plus the traffic group number.
                actionType = actionOnDemand.actionType;
                // All three packed bytes start at zero, so a code the switch does not handle is
                // written with element, cancellation mode and state all zero.
                element = 0;
                cancellationMode = 0;
                state = 0;

                switch (actionOnDemand.actionType) {
                    case 0: //phaseassignment

                        element = actionOnDemand.phaseassignment_phase;
                        if (!actionOnDemand.phaseassignment_cancelAtBeginning) {

                            // A cancellation mode of 1 means the action is not cancelled at the
                            // beginning; action() reads any value other than 0 the same way.
                            cancellationMode = 1;
                        }
                        break;

                    case 1://extension

                        element = actionOnDemand.extension_phase;
                        if (!actionOnDemand.extension_cancelAtBeginning) {

                            cancellationMode = 1;
                        }
                        break;

                    case 2://directgroup

                        element = actionOnDemand.directgroup_group;

                        if (!actionOnDemand.directgroup_cancelAtBeginning) {

                            // Cancellation mode packs three fields: bit 0 is set when not
                            // cancelling at the beginning, bit 1 marks execution during the phase,
                            // and bits 2 and up hold the phase. With no cancel at the beginning,
                            // execution during the phase and phase 4, the value is 1 + 2 + (4 <<
                            // 2) = 19.
                            cancellationMode++;
                        }
                        if (actionOnDemand.directgroup_executionDuringPhase) {

                            cancellationMode = cancellationMode + 2;
                        }
                        cancellationMode = cancellationMode + (actionOnDemand.directgroup_phase << 2);
                        // State packs red in bits 0–1, yellow in bits 2–3, green in bits 4–5 and
                        // intermitence in bit 6. Red 1, yellow 2, green 3 and intermitence 1 give
                        // 1 + 8 + 48 + 64 = 121, and action() splits 121 back into the same four
                        // values.
                        state = state + actionOnDemand.directgroup_stateRed;
                        state = state + (actionOnDemand.directgroup_stateYellow << 2);
                        state = state + (actionOnDemand.directgroup_stateGreen << 4);
                        state = state + (actionOnDemand.directgroup_stateIntermitence << 6);
                        break;

                    case 3://alarm

                        element = actionOnDemand.alarm_number;
                        if (!actionOnDemand.alarm_cancellation) {

                            cancellationMode = 1;
                        }
                        break;

                    case 4://group

                        // A group action is sent as code 64 plus the traffic group number, so
                        // group 3 goes out as 67 and action() gets 3 back through 67 & 63.
                        actionType = actionOnDemand.group_trafficGroupNumber + 64;
                        element = actionOnDemand.group_directGroup;

                        if (!actionOnDemand.group_cancelAtBeginning) {

                            cancellationMode++;
                        }
                        if (actionOnDemand.group_executionDuringState) {

                            cancellationMode = cancellationMode + 2;
                        }

                        // The traffic group state takes bits 2 and up of the cancellation mode,
                        // the same slot the phase uses for a direct group.
                        cancellationMode = cancellationMode + (actionOnDemand.group_trafficGroupState << 2);

                        state = state + actionOnDemand.group_directgroup_stateRed;
                        state = state + (actionOnDemand.group_directgroup_stateYellow << 2);
                        state = state + (actionOnDemand.group_directgroup_stateGreen << 4);
                        state = state + (actionOnDemand.group_directgroup_stateIntermitence << 6);
                        break;

                    case 5://phaseShift

                        // Phase shift and extension destination put the source phase in the
                        // element byte and the destination phase in the state byte.
                        element = actionOnDemand.phaseShift.sourcePhase;
                        cancellationMode = 0;
                        state = actionOnDemand.phaseShift.destinationPhase;
                        break;

                    case 6://logics

                        element = 0;
                        cancellationMode = 0;
                        state = 0;
                        break;

                    case 7://extensionDestination

                        element = actionOnDemand.extensionDestination.sourcePhase;
                        cancellationMode = 0;
                        state = actionOnDemand.extensionDestination.destinationPhase;
                        break;

                    case 10://buspriority

                        element = actionOnDemand.buspriority_phase;
                        // For bus priority the cancellation mode byte carries the minimum time and
                        // the state byte carries the plan.
                        cancellationMode = actionOnDemand.buspriority_minimumTime;
                        state = actionOnDemand.buspriority_plan;
                        break;

                    case 21://planselection

                        element = actionOnDemand.planselection_plan;
                        if (!actionOnDemand.planselection_cancelAtBeginning) {

                            cancellationMode = 1;
                        }
                        break;

                    case 22://specialdemandselection

                        element = actionOnDemand.specialdemandselection_demand;
                        // For special demand selection the time goes in the state byte and the
                        // cancellation mode stays 0.
                        state = actionOnDemand.specialdemandselection_time;
                        break;
                }
                writer.write(actionType);
                writer.write(element);
                writer.write(cancellationMode);


                // These three short mask groups are written for every controller version, and
                // version 4 repeats the mask after them.
                writer.write((int) actionOnDemand.cancellationMask1 & 255);
                writer.write(((int) actionOnDemand.cancellationMask1 >> 7) & 255);
                writer.write(((int) actionOnDemand.cancellationMask1 >> 14) & 255);

                writer.write(state);

                // Nine groups for each of the two long masks, low group first, in the order the
                // version 4 branch of deserialize reads them.
                if (controllerConfiguration.version == 4) {
                    writer.write((int) (actionOnDemand.cancellationMask1 & 0xFF));
                    writer.write((int) ((actionOnDemand.cancellationMask1 >> 7) & 0xFF));
                    writer.write((int) ((actionOnDemand.cancellationMask1 >> 14) & 0xFF));
                    writer.write((int) ((actionOnDemand.cancellationMask1 >> 21) & 0xFF));
                    writer.write((int) ((actionOnDemand.cancellationMask1 >> 28) & 0xFF));
                    writer.write((int) ((actionOnDemand.cancellationMask1 >> 35) & 0xFF));
                    writer.write((int) ((actionOnDemand.cancellationMask1 >> 42) & 0xFF));
                    writer.write((int) ((actionOnDemand.cancellationMask1 >> 49) & 0xFF));
                    writer.write((int) ((actionOnDemand.cancellationMask1 >> 56) & 0xFF));

                    writer.write((int) (actionOnDemand.cancellationMask2 & 0xFF));
                    writer.write((int) ((actionOnDemand.cancellationMask2 >> 7) & 0xFF));
                    writer.write((int) ((actionOnDemand.cancellationMask2 >> 14) & 0xFF));
                    writer.write((int) ((actionOnDemand.cancellationMask2 >> 21) & 0xFF));
                    writer.write((int) ((actionOnDemand.cancellationMask2 >> 28) & 0xFF));
                    writer.write((int) ((actionOnDemand.cancellationMask2 >> 35) & 0xFF));
                    writer.write((int) ((actionOnDemand.cancellationMask2 >> 42) & 0xFF));
                    writer.write((int) ((actionOnDemand.cancellationMask2 >> 49) & 0xFF));
                    writer.write((int) ((actionOnDemand.cancellationMask2 >> 56) & 0xFF));

                    if (actionType == 6) {
                        // Missing functions are written as two empty strings with no counts after
                        // them, and deserialize reads that back as two empty strings.
                        if (actionOnDemand.functions == null) {
                            writer.writeString("");
                            writer.writeString("");
                        } else {
                            if (actionOnDemand.functions.actionsTrue == null) {
                                // A null string is replaced by an empty one on the stored object
                                // itself, so the length check below cannot throw.
                                actionOnDemand.functions.actionsTrue = "";
                            }

                            writer.writeString(actionOnDemand.functions.actionsTrue);

                            if (actionOnDemand.functions.actionsTrue.length() > 0) {
                                LogicalAction logical = new LogicalAction(actionOnDemand.functions.actionsTrue);
                                // The count covers the main expression plus one "key value" string
                                // for each expression entry; for example, two entries give a count
                                // of 3.
                                writer.write(1 + logical.getExpressions().size());
                                writer.writeString(logical.getMainExpression());
                                for (Map.Entry<String, String> e : logical.getExpressions().entrySet()) {
                                    writer.writeString(e.getKey() + " " + e.getValue());
                                }
                            }

                            if (actionOnDemand.functions.actionsFalse == null) {
                                actionOnDemand.functions.actionsFalse = "";
                            }
                            writer.writeString(actionOnDemand.functions.actionsFalse);

                            if (actionOnDemand.functions.actionsFalse.length() > 0) {
                                LogicalAction logical = new LogicalAction(actionOnDemand.functions.actionsFalse);
                                writer.write(1 + logical.getExpressions().size());
                                writer.writeString(logical.getMainExpression());
                                for (Map.Entry<String, String> e : logical.getExpressions().entrySet()) {
                                    writer.writeString(e.getKey() + " " + e.getValue());
                                }
                            }
                        }
                    }
                }

                // EOB14 goes only between records; the last record is closed by the EOB12 that is
                // written after the loop.
                if (i < subcontrollerConfiguration.laction.size() - 1) {
                    writer.EOB14();
                }
            }

            writer.EOB12();
            // The EOB12 and ETX pair ends the table, and toByteArray is only reached when no step
            // threw.
            writer.ETX();
        } catch (Exception e) {
            throw new Exception(Model.configuration.getMessage("Action on demand table (E). Data error"));
        }
        return writer.toByteArray();
    }

    /**
     * Unpacks the three bytes read for one record into a new M_ActionOnDemand, reversing the
     * packing done in serialize's switch; it returns null for codes it does not recognise.
     */
    private M_ActionOnDemand action(int actionType, int element, int cancellationMode, int state) throws Exception {
        switch (actionType) {
            case 0:

                M_ActionOnDemand phaseassignment = new M_ActionOnDemand();
                phaseassignment.actionType = actionType;
                phaseassignment.phaseassignment_phase = element;
                phaseassignment.phaseassignment_cancelAtBeginning = cancellationMode == 0;
                return phaseassignment;
            case 1:

                M_ActionOnDemand extension = new M_ActionOnDemand();
                extension.actionType = actionType;
                extension.extension_phase = element;
                extension.extension_cancelAtBeginning = cancellationMode == 0;
                return extension;
            case 2:

                M_ActionOnDemand directgroup = new M_ActionOnDemand();
                directgroup.actionType = actionType;
                // Only the low six bits of the element are kept, so 70 becomes 70 & 63 = 6.
                directgroup.directgroup_group = element & 63;
                directgroup.directgroup_cancelAtBeginning = (cancellationMode & 1) == 0;
                directgroup.directgroup_executionDuringPhase = (cancellationMode & 2) > 0;
                // The phase is five bits, so cancellation mode 19 gives (19 >> 2) & 31 = 4.
                directgroup.directgroup_phase = (cancellationMode >> 2) & 31;
                directgroup.directgroup_stateRed = (state & 3);
                directgroup.directgroup_stateYellow = (state >> 2) & 3;
                directgroup.directgroup_stateGreen = (state >> 4) & 3;
                directgroup.directgroup_stateIntermitence = (state >> 6) & 1;
                return directgroup;
            case 3:

                M_ActionOnDemand alarm = new M_ActionOnDemand();
                alarm.actionType = actionType;
                alarm.alarm_number = element;
                alarm.alarm_cancellation = cancellationMode == 0;
                return alarm;
            case 5:

                M_ActionOnDemand ps = new M_ActionOnDemand();
                ps.actionType = actionType;
                ps.alarm_cancellation = false;
                ps.phaseShift = new M_ActionOnDemand_PhaseShift();
                ps.phaseShift.sourcePhase = element;
                ps.phaseShift.destinationPhase = state;
                return ps;
            case 6:

                M_ActionOnDemand logics = new M_ActionOnDemand();
                logics.actionType = actionType;
                logics.alarm_cancellation = false;
                return logics;
            case 7:

                M_ActionOnDemand extensionDestination = new M_ActionOnDemand();
                extensionDestination.actionType = actionType;
                extensionDestination.alarm_cancellation = false;
                extensionDestination.extensionDestination = new M_ActionOnDemand_ExtensionDestination();
                extensionDestination.extensionDestination.sourcePhase = element;
                extensionDestination.extensionDestination.destinationPhase = state;
                return extensionDestination;
            case 10:

                M_ActionOnDemand buspriority = new M_ActionOnDemand();
                buspriority.actionType = actionType;
                buspriority.buspriority_phase = element;
                buspriority.buspriority_minimumTime = cancellationMode;
                buspriority.buspriority_plan = state;
                return buspriority;
            case 21:

                M_ActionOnDemand planselection = new M_ActionOnDemand();
                planselection.actionType = actionType;
                planselection.planselection_plan = element;
                planselection.planselection_cancelAtBeginning = cancellationMode == 0;
                return planselection;
            case 22:

                M_ActionOnDemand specialdemandselection = new M_ActionOnDemand();
                specialdemandselection.actionType = actionType;
                specialdemandselection.specialdemandselection_demand = element;
                specialdemandselection.specialdemandselection_time = state;
                return specialdemandselection;
        }

        // Group actions are stored as code 4 even though they arrive as 64 plus the traffic group
        // number; the traffic group number is recovered from the low six bits.
        if (actionType > 64) {
            // Acciones de grupo.
            M_ActionOnDemand group = new M_ActionOnDemand();
            group.actionType = 4;
            group.group_directGroup = element & 63;
            group.group_cancelAtBeginning = (cancellationMode & 1) == 0;
            group.group_executionDuringState = (cancellationMode & 2) > 0;
            group.group_trafficGroupNumber = actionType & 63;
            group.group_trafficGroupState = (cancellationMode >> 2) & 31;
            group.group_directgroup_stateRed = (state & 3);
            group.group_directgroup_stateYellow = (state >> 2) & 3;
            group.group_directgroup_stateGreen = (state >> 4) & 3;
            group.group_directgroup_stateIntermitence = (state >> 6) & 1;
            return group;
        }
        // Reached only for codes outside the switch that are not above 64.
        return null;
    }
}
