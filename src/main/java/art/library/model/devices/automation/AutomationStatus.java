/*
 * Status part for automation devices; it declares no fields of its own beyond DeviceStatus.
 */
package art.library.model.devices.automation;

import art.library.model.devices.DeviceStatus;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Automation status")
@JsonPropertyOrder({
})
public class AutomationStatus extends DeviceStatus {
}
