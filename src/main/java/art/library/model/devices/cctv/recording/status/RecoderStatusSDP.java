package art.library.model.devices.cctv.recording.status;

/** The session description a recorder's source announced. */
public class RecoderStatusSDP {
}
