/*
 * Carries a recorder's session state as public fields mapped to JSON names. It holds the
 * connection flag and time, the OPTIONS, DESCRIBE, SETUP and PLAY response texts, SSRC, two remote
 * ports, an SDP object and packet counters with rates.
 */
package art.library.model.devices.cctv.recording;

import art.library.model.devices.DeviceStatus;
import art.library.model.devices.cctv.recording.status.RecoderStatusSDP;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The order list covers only the connection and counter fields, so the response strings, SSRC,
 * ports and SDP are written after them.
 */
@JsonRootName(value = "Recorder status")
@JsonPropertyOrder({"Connected","Connected timestamp","Timestamp last packet RTP","Packets received","Packets dropped","Packets saved","Packets pending","Rate kbps","Rate pcks"})
public class RecorderStatus extends DeviceStatus {

    @JsonProperty("Connected")
    public boolean connected = false;
    @JsonProperty("Connected timestamp")
    public long connectedTimestamp = 0;
    // The four response fields start as empty strings rather than null, while sdp starts null and
    // must be checked before use.
    @JsonProperty("Response OPTIONS")
    public String responseOPTIONS = "";
    @JsonProperty("Response DESCRIBE")
    public String responseDESCRIBE = "";
    @JsonProperty("Response SETUP")
    public String responseSETUP = "";
    @JsonProperty("Response PLAY")
    public String responsePLAY = "";
    @JsonProperty("SSRC")
    public long SSRC = 0;
    @JsonProperty("Remote port 1")
    public int remoteStreamPort1 = 0;
    @JsonProperty("Remote port 2")
    public int remoteStreamPort2 = 0;
    @JsonProperty("SDP")
    public RecoderStatusSDP sdp = null;

    @JsonProperty("Timestamp last packet RTP")
    public long rtpPacketTimestamp = 0;
    @JsonProperty("Packets received")
    public long packetsReceived = 0;
    @JsonProperty("Packets dropped")
    public long packetsDropped = 0;
    @JsonProperty("Packets saved")
    public long packetsSaved = 0;
    @JsonProperty("Packets pending")
    public long packetsPending = 0;
    // Both rates here are int, while RecorderRealtime keeps its rates as long.
    @JsonProperty("Rate kbps")
    public int rateKbps = 0;
    @JsonProperty("Rate pcks")
    public int ratePcks = 0;
}
