/*
 * Callback interface with two overloads per device class: one taking only the device, one also
 * taking the DeviceCommands sent to it. A non-abstract implementor must cover all twelve, so
 * adding a device class means adding both overloads.
 */
package art.library.model.devices;

import art.library.model.devices.automation.Automation;
import art.library.model.devices.cctv.recording.Recorder;
import art.library.model.devices.etd.Etd;
import art.library.model.devices.orchestrator.Orchestrator;
import art.library.model.devices.traveltime.route.Route;
import art.library.model.devices.traveltime.segment.Segment;

public interface Visitor {

  void visit(Automation device);

  void visit(Automation device, DeviceCommands commands);

  void visit(Orchestrator device);

  void visit(Orchestrator device, DeviceCommands commands);

  void visit(Recorder device);

  void visit(Recorder device, DeviceCommands commands);

  void visit(Etd device);

  void visit(Etd device, DeviceCommands commands);

  void visit(Route device);

  void visit(Route device, DeviceCommands commands);

  void visit(Segment device);

  void visit(Segment device, DeviceCommands commands);
}
