/*
 * Device subclass for an orchestrator whose typed getters cast the inherited parts to their
 * orchestrator classes. The identifier constructor builds information, status, alarms, graphics
 * and realtime, and stamps all four update times with a single clock reading; it does not create a
 * configuration. Alarm severity is delegated to OrchestratorAlarms. Visitors are dispatched
 * through the Orchestrator-specific overloads of visit.
 */
package art.library.model.devices.orchestrator;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.Visitor;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class Orchestrator extends Device {

  public Orchestrator() {
    super();
    // Sets only graphics, leaving information, status and alarms to whatever the superclass or a
    // later step provides.
    graphics = new OrchestratorGraphics(this);
  }

  public Orchestrator(String identifier) {
    super();

    information = new OrchestratorInformation();
    status = new OrchestratorStatus();
    alarms = new OrchestratorAlarms();

    // Must come after information is created, because the identifier is stored inside it.
    information.setIdentifier(identifier);
    graphics = new OrchestratorGraphics(this);
    realtime = new OrchestratorRealtime();

    // One clock reading is shared so the four update timestamps are exactly equal.
    long timestamp = System.currentTimeMillis();
    setLastTimestampInformationUpdate(timestamp);
    setLastTimestampStatusUpdate(timestamp);
    setLastTimestampConfigurationUpdate(timestamp);
    setLastTimestampAlarmsUpdate(timestamp);
  }

  @JsonIgnore
  @Override
  public String getIdentifier() {
    return information.getIdentifier();
  }

  @JsonIgnore
  @Override
  public OrchestratorInformation getDeviceInformation() {
    // The cast throws ClassCastException if the inherited field holds a different
    // DeviceInformation subtype; the other typed getters behave the same way.
    return (OrchestratorInformation) information;
  }

  @JsonIgnore
  @Override
  public OrchestratorConfiguration getDeviceConfiguration() {
    return (OrchestratorConfiguration) configuration;
  }

  @JsonIgnore
  @Override
  public OrchestratorStatus getDeviceStatus() {
    return (OrchestratorStatus) status;
  }

  @JsonIgnore
  @Override
  public OrchestratorAlarms getDeviceAlarms() {
    return (OrchestratorAlarms) alarms;
  }

  @JsonIgnore
  @Override
  public OrchestratorRealtime getDeviceRealtime() {
    return (OrchestratorRealtime) realtime;
  }

  @JsonIgnore
  @Override
  public int getServerityAlarm() {
    return getDeviceAlarms().getServerityAlarm();
  }


  @JsonIgnore
  @Override
  public void accept(Visitor visitor) {
    // Passing this lets Java pick the Visitor overload that takes an Orchestrator.
    visitor.visit(this);
  }

  @JsonIgnore
  @Override
  public void accept(Visitor visitor, DeviceCommands commands) {
    visitor.visit(this, commands);
  }

  @Override
  public DeviceCommands getDeviceCommandsEmpty() {
    System.out.println("Orchestrator getDeviceCommandsEmpty not implemented");
    return null;
  }
}
