/*
 * Models an automation device on the shared Device base. The identifier constructor creates the
 * information, status, alarms and realtime parts, stores the identifier in the information part,
 * and stamps four update timestamps with one clock reading. The typed getters cast the base fields
 * back to their automation types. The visitor methods dispatch to the visitor's overloads for this
 * type.
 */
package art.library.model.devices.automation;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.Visitor;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class Automation extends Device {

  /**
   * Only graphics is created here; no other part is built by this constructor.
   */
  public Automation() {
    this.graphics = new AutomationGraphics(this);
  }

  public Automation(String identifier) {
    this.information = new AutomationInformation();
    this.status = new AutomationStatus();
    this.alarms = new AutomationAlarms();
    this.realtime = new AutomationRealtime();

    // The identifier lives inside the information part, so that part must exist before this call.
    this.information.setIdentifier(identifier);
    this.graphics = new AutomationGraphics(this);

    // One clock reading keeps all four timestamps equal. Configuration gets a timestamp but is not
    // created here, so getDeviceConfiguration returns whatever the base field holds.
    long timestamp = System.currentTimeMillis();
    setLastTimestampInformationUpdate(timestamp);
    setLastTimestampStatusUpdate(timestamp);
    setLastTimestampConfigurationUpdate(timestamp);
    setLastTimestampAlarmsUpdate(timestamp);

  }

  @JsonIgnore
  public String getIdentifier() {
    return this.information.getIdentifier();
  }

  @JsonIgnore
  public AutomationInformation getDeviceInformation() {
    // Each typed getter casts the base field and throws ClassCastException if it holds a different
    // subtype.
    return (AutomationInformation) information;
  }

  @JsonIgnore
  public AutomationConfiguration getDeviceConfiguration() {
    return (AutomationConfiguration) configuration;
  }
  @JsonIgnore
  public AutomationStatus getDeviceStatus() {
    return (AutomationStatus) status;
  }
  @JsonIgnore
  public AutomationAlarms getDeviceAlarms() {
    return (AutomationAlarms) alarms;
  }
  @JsonIgnore
  public AutomationRealtime getDeviceRealtime() {
    return (AutomationRealtime) realtime;
  }

  @JsonIgnore
  public int getServerityAlarm() {
    // Delegates to the alarms part, so the result includes the rule alarms as well as the base
    // alarms.
    return getDeviceAlarms().getServerityAlarm();
  }

  @JsonIgnore
  public void accept(Visitor visitor) {
    visitor.visit(this);
  }
  @JsonIgnore
  public void accept(Visitor visitor, DeviceCommands commands) {
    visitor.visit(this, commands);
  }

  public DeviceCommands getDeviceCommandsEmpty() {
    System.out.println("Automation getDeviceCommandsEmpty not implemented");
    return null;
  }

}
