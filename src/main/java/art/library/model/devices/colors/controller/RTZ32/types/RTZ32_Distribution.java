/*
 * Rebuilds, for one program number, a list of distribution groups from a controller configuration.
 * setConfiguration clears the list, then creates one group per configured group in configuration
 * order, passing each the configuration, the program, its configured and program group, and this
 * distribution. Only afterwards does it call reevaluate on the groups whose type is 20 or 40.
 * revaluate repeats the same rebuild, and getGroup looks groups up by number in the finished list.
 */
package art.library.model.devices.colors.controller.RTZ32.types;

import art.library.model.devices.colors.controller.RTZ32.configuration.RTZ32_Configuration;
import art.library.model.devices.colors.controller.RTZ32.configuration.RTZ32_Configuration_Group;
import art.library.model.devices.colors.controller.RTZ32.configuration.RTZ32_Configuration_Program;
import art.library.model.devices.colors.controller.RTZ32.configuration.RTZ32_Configuration_Program_Group;
import art.library.model.devices.colors.controller.RTZ32.configuration.RTZ32_Configuration_Program_Trolley_Correlation_Slave;
import art.library.model.devices.colors.controller.RTZ32.configuration.RTZ32_Configuration_Program_Trolley_Retractable;
import art.library.model.devices.colors.controller.RTZ32.configuration.RTZ32_Configuration_Program_VariablePhase;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({  "Groups"  })

public class RTZ32_Distribution{
    
    // CONSTRUCTOR

    public RTZ32_Distribution(){
        // Leaves programNumber at 0; that field is not serialized and has no setter, so an
        // instance built this way, including by deserialization, rebuilds for program 0.
        groups = new ArrayList<RTZ32_Distribution_Group>();

    }

    // programNumber is assigned before setConfiguration runs because the rebuild reads it to
    // choose the program.
    public RTZ32_Distribution(RTZ32_Configuration configuration, int programNumber){
        groups = new ArrayList<RTZ32_Distribution_Group>();
        this.programNumber = programNumber;
        setConfiguration(configuration);
    }

    // JSON PROPERTIES
	@JsonProperty("Groups")
	public List<RTZ32_Distribution_Group> groups = new ArrayList<RTZ32_Distribution_Group>();
    
    // CALCULATED PROPERTIES
    @JsonIgnore
    private int programNumber = 0;

    // METHODS
    @JsonIgnore
    public void revaluate(RTZ32_Configuration configuration){
        setConfiguration(configuration);
    }

    @JsonIgnore
    public void setConfiguration(RTZ32_Configuration configuration){
        // Clearing first makes every call a full rebuild rather than an append, so calling it
        // twice does not duplicate groups.
        groups.clear();

        RTZ32_Configuration_Program  program =  configuration.getProgram(this.programNumber);

        ///////////////////////////////////////////
        // CALCULATE NUMBER OF VARIABLE PHASES

            int positionVariablePhase = 0;

            for(int i = 0; i < program.trolley.correlationsSlave.length; i++){
                RTZ32_Configuration_Program_Trolley_Correlation_Slave vtc = program.trolley.correlationsSlave[i];

                if(vtc == null || vtc.isEmpty()){continue;}
                if(vtc.time > 0 && vtc.timeout <= 0){continue;}

                for(int j = positionVariablePhase; j < program.variablePhases.length; j++){

                    RTZ32_Configuration_Program_VariablePhase vf = program.variablePhases[j];

                    if(vf == null || vf.isEmpty()){continue;}

                    boolean insideRetractable = false;
                    for(int k = 0; k < program.trolley.retractables.length; k++){
                        RTZ32_Configuration_Program_Trolley_Retractable rt = program.trolley.retractables[k];
                        if(rt == null || rt.isEmpty()){continue;}
                        if((rt.startTime <= vf.endTime) && (vf.endTime <= rt.endTime)){
                            insideRetractable = true;
                        }
                    }
                    if(insideRetractable == true){continue;}

                    positionVariablePhase = j + 1;
                    j = program.variablePhases.length;
                }
            }

        ///////////////////////////////////////////
        // CALCULATE GROUPS

        List<RTZ32_Distribution_Group> lGroupsToReevaluate = new ArrayList<RTZ32_Distribution_Group>();
        
        for(int i = 0; i < configuration.groups.length; i++){
            RTZ32_Configuration_Group cg = configuration.groups[i];
            // The program's groups are read at the same index as the configuration's groups, so
            // program.groups must be at least as long as configuration.groups or this throws
            // ArrayIndexOutOfBoundsException.
            RTZ32_Configuration_Program_Group pg = program.groups[i];

            // A group is created and added even when cg is null; it is just never queued for
            // reevaluation.
            RTZ32_Distribution_Group dg = new RTZ32_Distribution_Group(configuration, program, cg, pg, this);
            groups.add(dg);

            if(cg != null){
                if(cg.type == 20 || cg.type == 40){
                    lGroupsToReevaluate.add(dg);
                }
            }
        }

        // Reevaluation waits until the loop ends, so every group already sits in groups when a
        // type 20 or 40 group reevaluates; e.g. with three groups where the first is type 20, it
        // reevaluates only after the third has been added.
        lGroupsToReevaluate.forEach((dg) -> {dg.reevaluate();});
    }

    @JsonIgnore
    public RTZ32_Distribution_Group getGroup(int number){
        // Linear scan returning the first group with that number, or null when none matches or the
        // list is empty.
        for(RTZ32_Distribution_Group group : groups){
            if(group.groupNumber == number){return group;}
        }
        return null;
    }

    
}
