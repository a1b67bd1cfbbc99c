/*
 * Adds no fields to DeviceInformation, so a recorder carries the common information.
 */
package art.library.model.devices.cctv.recording;

import art.library.model.devices.DeviceInformation;

import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Recorder information")
public class RecorderInformation extends DeviceInformation {
}
