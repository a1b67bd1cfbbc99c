/*
 * Holds the settings of one tile map view as public fields: a default view, the current view,
 * movement limits, zoom limits and two string maps for visible layers and device types. Jackson
 * wraps it under the root name "maptileconfigurationdata" when root wrapping is enabled.
 */
package art.library.model.transactions.client;

import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.HashMap;

@JsonRootName("maptileconfigurationdata")
public class MapTileGeneralConfigurationData {
	
	// name of object
	public String name = "Map";
	// variables about default position
	public double defaultLatitude = 0;
	public double defaultLongitude = 0;
	/**
	 * A new instance has a default zoom of 12 but a current zoom of 0.
	 */
	public float defaultZoom = 12;
	// variables about actual position
	public double latitude = 0;
	public double longitude = 0;
	public float zoom = 0;
	// variables about tile security
	public int tileSecurity = 4;
	// variables about limits of movement
	public double latitudeMin = 0;
	public double longitudeMin = 0;
	public double latitudeMax = 0;
	public double longitudeMax = 0;
	/**
	 * The defaults 9 to 18 contain defaultZoom 12, but nothing in this class enforces the range.
	 */
	public float zoomMin = 9;
	public float zoomMax = 18;
        public long zoomTime = 1500;
	public double rotationAngle = 0;
	public boolean visibleTileApproach = true;
	public boolean visibleLocationInformation = true;
	public boolean userSelected = false;
	/**
	 * Both maps start empty rather than null, so callers can add entries without a null check.
	 */
	public HashMap<String,String> visibleLayersHash = new HashMap<>();
        public HashMap<String, String> visibleDevicesTypes = new HashMap<>();
	
	public MapTileGeneralConfigurationData() {
		
	}
}
