/*
 * Holds an M controller's tables as lists and finds a physical detector by number across the
 * strategical and tactical lists. A missing number is an exception rather than null. Its text
 * comes from Model.configuration, which reads back the key itself when it has no message for it.
 */
package art.library.model.devices.colors.controller.M;

import art.library.model.Model;
import art.library.model.devices.colors.controller.M.configuration.M_OutputExtended;
import art.library.model.devices.colors.controller.M.configuration.M_OutputTimer;
import art.library.model.devices.colors.controller.M.configuration.M_PhysicalDetector;
import art.library.model.devices.colors.controller.M.configuration.M_PhysicalDetectorStrategical;
import art.library.model.devices.colors.controller.M.configuration.M_PhysicalDetectorTactical;
import art.library.model.devices.colors.controller.M.configuration.M_Propietary;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration of an M controller: the table layout version, its subcontrollers and the
 * controller-wide tables (detectors, outputs).
 */
@JsonRootName("M controller configuration")
public class M_ControllerConfiguration {

    // The tables lay out their numbers by it: version 4 widens many of them to two bytes.
    @JsonProperty("Version")
    public int version = 0;
    /**
     * Every list starts empty, not null, so lookups such as getPhysicalDetector can iterate before
     * any table is filled.
     */
    @JsonProperty("Subcontrollers")
    public List<M_SubcontrollerConfiguration> lsubcontroller = new ArrayList<>();
    @JsonProperty("Propietary")
    public M_Propietary propietary = new M_Propietary();
    @JsonProperty("Strategical detectors")
    public List<M_PhysicalDetectorStrategical> lstrategicalDetector = new ArrayList<>();
    @JsonProperty("Tactical detectors")
    public List<M_PhysicalDetectorTactical> ltacticalDetector = new ArrayList<>();
    @JsonProperty("Outputs extended")
    public List<M_OutputExtended> louputsExtended = new ArrayList<>();
    @JsonProperty("Outputs timer")
    public List<M_OutputTimer> louputsTimer = new ArrayList<>();

    /** The strategical or tactical detector with this number; an unknown number throws. */
    @JsonIgnore
    public M_PhysicalDetector getPhysicalDetector(int number) throws Exception {
        // The strategical list is searched first, so a number present in both lists resolves to
        // the strategical detector.
        for (M_PhysicalDetector detector : this.lstrategicalDetector) {
            if (detector.number == number) {
                return detector;
            }
        }
        for (M_PhysicalDetector detector : this.ltacticalDetector) {
            if (detector.number == number) {
                return detector;
            }
        }
        // Example: number 7 in neither list throws with the message "Detector not found : 7" when
        // the default messages have no entry for that key.
        throw new Exception(Model.configuration.getMessage("Detector not found") + " : " + number);
    }

}
