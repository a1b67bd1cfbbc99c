/*
 * Record of one transitions times table for Jackson: a number plus a list of per-entry times that
 * starts empty, so an absent list reads as no entries.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("M transitions times table")
public class M_IntergreensPositionTimes {

    @JsonProperty("Number")
    public int number = 0;
    @JsonProperty("Transitions times")
    public List<M_IntergreenPositionTimes> lIntegreenTimes = new ArrayList<>();

}
