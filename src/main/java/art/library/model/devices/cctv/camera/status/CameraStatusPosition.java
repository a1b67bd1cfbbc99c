/*
 * Holds a camera's pan, tilt and zoom for JSON under the given root name, plus a snapshot file
 * name kept out of JSON.
 */
package art.library.model.devices.cctv.camera.status;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Camera status position")
public class CameraStatusPosition {
	@JsonProperty("Pan")
	public int pan = 0;
	@JsonProperty("Tilt")
	public int tilt = 0;
	@JsonProperty("Zoom")
	public float zoom = 0;
	@JsonIgnore
	public String lastSnapshotFileName = null;
}
