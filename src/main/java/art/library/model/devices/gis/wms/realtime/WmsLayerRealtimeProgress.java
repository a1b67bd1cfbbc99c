/*
 * Realtime progress record for a WMS layer at one zoom level. It holds the zoom, a total time, and
 * total and pending tile counts, written by Jackson in that fixed order and all starting at zero.
 */
package art.library.model.devices.gis.wms.realtime;

import art.library.model.devices.DeviceRealtime;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("WmsLayer realtime zoom")
@JsonPropertyOrder({"Zoom", "Total time", "Total tiles", "Pending tiles"})
public class WmsLayerRealtimeProgress extends DeviceRealtime {
	@JsonProperty("Zoom")
	public float	zoom;
	@JsonProperty("Total time")
	public int		totalTime;
	@JsonProperty("Total tiles")
	public int		totalTiles;
	@JsonProperty("Pending tiles")
	public int		pendingTiles;
	
	public WmsLayerRealtimeProgress() {
		zoom = 0;
		totalTime = 0;
		totalTiles = 0;
		pendingTiles = 0;
	}
}
