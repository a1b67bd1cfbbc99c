/*
 * Models a recording device. Its information, status, realtime and alarm parts are the parent's
 * shared fields, and the typed getters cast them back to the recorder classes. Severity comes from
 * the alarms part, and each accept call hands this instance to the matching Visitor overload. Only
 * the identifier constructor creates the four parts. The no-argument one sets just the graphics,
 * so other code must assign the parts before getIdentifier or the typed getters are used.
 */
package art.library.model.devices.cctv.recording;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.Visitor;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class Recorder extends Device {

    public Recorder() {
        this.graphics = new RecorderGraphics(this);
    }

    public Recorder(String recorderIdentifier) {
        this.information = new RecorderInformation();
        this.status = new RecorderStatus();
        this.realtime = new RecorderRealtime();
        this.alarms = new RecorderAlarms();

        // The identifier is stored in the information part, which getIdentifier reads back, so the
        // information object has to exist before this call.
        this.information.setIdentifier(recorderIdentifier);
        this.graphics = new RecorderGraphics(this);
        // One timestamp is taken once and shared, so all four last-update times start out equal.
        long timestamp = System.currentTimeMillis();
        this.setLastTimestampInformationUpdate(timestamp);
        this.setLastTimestampStatusUpdate(timestamp);
        this.setLastTimestampConfigurationUpdate(timestamp);
        this.setLastTimestampAlarmsUpdate(timestamp);
    }

    @JsonIgnore
    @Override
    public String getIdentifier() {
        return this.information.getIdentifier();
    }

    @JsonIgnore
    @Override
    public RecorderInformation getDeviceInformation() {
        // The cast throws ClassCastException if the parent field holds another subtype, and
        // returns null while the field is unset.
        return (RecorderInformation) this.information;
    }

    @JsonIgnore
    @Override
    public RecorderStatus getDeviceStatus() {
        return (RecorderStatus) this.status;
    }

    @JsonIgnore
    @Override
    public RecorderRealtime getDeviceRealtime() {
        return (RecorderRealtime) this.realtime;
    }

    @JsonIgnore
    @Override
    public RecorderAlarms getDeviceAlarms() {
        return (RecorderAlarms) this.alarms;
    }

    @JsonIgnore
    @Override
    public int getServerityAlarm() {
       // Delegates to the alarms part, so a recorder built without alarms fails here with
       // NullPointerException.
       return getDeviceAlarms().getServerityAlarm();
    }

    @JsonIgnore
    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    @JsonIgnore
    @Override
    public void accept(Visitor visitor, DeviceCommands commands) {
        visitor.visit(this, commands);
    }

    @Override
    public DeviceCommands getDeviceCommandsEmpty() {
        System.out.println("Recorder getDeviceCommandsEmpty not implemented");
        return null;
    }
}
