/*
 * Holds the live counters of a recorder stream: connection flag and time, period, packet and byte
 * totals, and two rates. They are public long and boolean fields serialized under readable names,
 * and Recorder.getDeviceRealtime returns them.
 */
package art.library.model.devices.cctv.recording;

import art.library.model.devices.DeviceRealtime;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The order list names every field, so output follows it exactly; a new field left out of the list
 * would be written after these.
 */
@JsonRootName(value = "Recorder realtime")
@JsonPropertyOrder({"Connected","Connected timestamp","Period","Packets received","Packets dropped","Packets saved","Packets pending","Bytes received","Bytes dropped","Bytes saved","Rate pcks","Rate kbps"})
public class RecorderRealtime extends DeviceRealtime {

    @JsonProperty("Connected")
    public boolean connected = false;
    @JsonProperty("Connected timestamp")
    public long connectedTimestamp = 0;
    @JsonProperty("Period")
    public long period = 0;
    @JsonProperty("Packets received")
    public long packetsReceived = 0;
    @JsonProperty("Packets dropped")
    public long packetsDropped = 0;
    @JsonProperty("Packets saved")
    public long packetsSaved = 0;
    @JsonProperty("Packets pending")
    public long packetsPending = 0;
    @JsonProperty("Bytes received")
    public long bytesReceived = 0;
    @JsonProperty("Bytes dropped")
    public long bytesDropped = 0;
    @JsonProperty("Bytes saved")
    public long bytesSaved = 0;
    @JsonProperty("Rate pcks")
    public long ratePcks = 0;
    @JsonProperty("Rate kbps")
    public long rateKbps = 0;
}
