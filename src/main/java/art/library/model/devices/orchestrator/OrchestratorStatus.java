/*
 * Orchestrator status made of a mode string, a device datetime in text form, disk space figures
 * and a list of per-camera statuses. getTimestamp turns the datetime text into epoch milliseconds.
 * getCamera finds a camera entry by name.
 */
package art.library.model.devices.orchestrator;

import art.library.model.devices.DeviceStatus;
import art.library.model.devices.orchestrator.status.OrchestratorStatusCamera;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@JsonRootName("Orchestrator status")
@JsonPropertyOrder({
                       "Status",
                       "Mode",
                       "Datetime",
                       "Total space",
                       "Free space",
                       "Cameras"
                   })
public class OrchestratorStatus extends DeviceStatus {
// Possible values for mode. A new status starts in MODE_AUTOMATION_ON.
public static final String MODE_AUTOMATION_UNKNOWN = "Automation unknown";
public static final String MODE_AUTOMATION_ON = "Automation ON";
public static final String MODE_AUTOMATION_OFF = "Automation OFF";

@JsonProperty("Datetime")
public String datetime;
@JsonProperty("Mode")
public String mode = MODE_AUTOMATION_ON;
@JsonProperty("Total space")
public long totalSpace;
@JsonProperty("Free space")
public long freeSpace;
@JsonProperty("Cameras")
public List<OrchestratorStatusCamera> cameras = new ArrayList<>();


@JsonIgnore
public long getTimestamp() {
    try {
        // A new formatter is built on each call, since SimpleDateFormat is not thread-safe. The
        // pattern requires milliseconds and is read in the default time zone; text that does not
        // match, or a null datetime, throws and gives 0.
        SimpleDateFormat formato1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        return formato1.parse(datetime).getTime();
    } catch (Exception ex) {
        return 0;
    }
}

@JsonIgnore
public OrchestratorStatusCamera getCamera(String camera) {
    // Returns the first camera whose name equals the argument, or null when none matches.
    for (OrchestratorStatusCamera statusCamera : cameras) {
        if (statusCamera.name.equals(camera))
            return statusCamera;
    }
    return null;
}

}
