package art.library.model.devices.poi;

import art.library.model.devices.DeviceInformation;

import com.fasterxml.jackson.annotation.JsonRootName;

/** A point of interest; the inherited symbol colour fills its symbol's background. */
@JsonRootName("Poi information")
public class PoiInformation extends DeviceInformation {
}
