package art.library.model.devices;

import art.library.model.devices.automation.Automation;
import art.library.model.devices.cctv.recording.Recorder;
import art.library.model.devices.orchestrator.Orchestrator;

public interface Visitor {

  void visit(Automation device);

  void visit(Automation device, DeviceCommands commands);

  void visit(Orchestrator device);

  void visit(Orchestrator device, DeviceCommands commands);

  void visit(Recorder device);

  void visit(Recorder device, DeviceCommands commands);
}
