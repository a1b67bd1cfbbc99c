/*
 * Record of one transitions-to-times table for Jackson: a number and a list of assignments that
 * starts empty, so a missing list reads as none.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("M transitions to times table")
public class M_IntergreenToTimeTable {

    @JsonProperty("Number")
    public int number = 0;
    @JsonProperty("Assignments")
    public List<M_Assignment> lAssignment = new ArrayList<>();

}
