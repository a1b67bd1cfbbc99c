/*
 * Holds one detector lane's traffic status and maps it to JSON under the given property names. It
 * keeps raw counters and classification arrays, and derives percentages from them on request. The
 * maximum occupancy time comes from a transient vehicle list when one is attached, and from a
 * stored value otherwise. Detector failure state is kept both as a single code and as a list of
 * RTZ_Failure entries, and that class turns the shared failure constants into short labels.
 */
package art.library.model.devices.etd.status;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("Etd status lane")
public class EtdStatusLane {
	/**
	 * Values for the direction field.
	 */
	public static final int		ETD_STATUS_DIRECTION_UNKNOWN = 0x00;
	public static final int		ETD_STATUS_DIRECTION_DIRECT = 0x01;
	public static final int		ETD_STATUS_DIRECTION_REVERSE = 0x02;
	
	/**
	 * Failure codes used by failure and by RTZ_Failure.code; RTZ_Failure.getCodeMessage maps each
	 * of these to a two-letter label, or to "?" and "-" for unknown and none.
	 */
	public static final int		RTZ_DETECTOR_FAILURE_UNKNOWN = -1;					// DESCONOCIDO
	public static final int		RTZ_DETECTOR_FAILURE_NONE = 0;						// SIN AVERIA
	public static final int		RTZ_DETECTOR_FAILURE_MF = 1;						// MEDICION FALSAMENTE ALTA
	public static final int		RTZ_DETECTOR_FAILURE_CM = 2;						// CONTEO MANTENIDO
	public static final int		RTZ_DETECTOR_FAILURE_SD = 3;						// SIN DETECCION
	public static final int		RTZ_DETECTOR_FAILURE_AC = 4;						// AVISOS DE CAMBIOS
	public static final int		RTZ_DETECTOR_FAILURE_NC = 5;						// NO COMIENZO Y FIN VEHICULO
	public static final int		RTZ_DETECTOR_FAILURE_DP = 6;						// DETECTOR PERMANENTEMENTE PULSADO
	
	@JsonProperty("Number")
	public int					number = 0;
	@JsonProperty("Status")
	public int					status = 8;
	@JsonProperty("Total measurements")
	public int					totalMeasurements = 0;
	@JsonProperty("Correct measurements")
	public int					correctMeasurements = 0;
	@JsonProperty("Counting")
	public int					counting = 0;
	@JsonProperty("Unclassified")
	public int					unclassified = 0;
	@JsonProperty("Speed")
	public double				speed = 0;
	@JsonProperty("Occupancy")
	public float				occupancy = 0;
	@JsonProperty("Length")
	public double				length = 0;
	@JsonProperty("Distance")
	public double				distance = 0;
	@JsonProperty("Direction")
	public int					direction = ETD_STATUS_DIRECTION_UNKNOWN;
	@JsonProperty("Congestion detection")
	public boolean				congestionDetection = false;
	@JsonProperty("Wrong way vehicle detection")
	public boolean				wrongWayVehicleDetection = false;
	@JsonProperty("Length classification status")
	public int[]				lengths = new int[0];
	@JsonProperty("Speed classification status")
	public int[]				speeds = new int[0];
	@JsonProperty("Speed x Length classification")
	public int[][]				speedxlength = new int[0][0];
	
	@JsonProperty("Maximum speed")
	public double		maxSpeed = 0;
	@JsonProperty("Overspeed cars")
	public int			overspeedCars = 0;
	@JsonProperty("Heavy trucks percentage")
	public float		heavyTrucks = 0;
	
	@JsonProperty("Rtz section data")
	public	EtdStatusSection_RTZ		rtzSectionData = null;
	@JsonProperty("Rtz section calculated data")
	public	EtdStatusSection_RTZ		rtzSectionCalculatedData = null;
	@JsonProperty("Failure")
	public	int							failure = RTZ_DETECTOR_FAILURE_UNKNOWN;
	@JsonProperty("Failures")
	public	List<RTZ_Failure>			lfailure = new ArrayList<RTZ_Failure>();

	// Lista temporal de vehículos. NO debe coincidir con la lista de vehículos del objeto EtdStatus principal
	@JsonIgnore
	public List<EtdStatusVehicle>	vehicles = null;
	
	@JsonProperty("Counting no MF")
	public	int						countingNoMF = 0;
	
	public EtdStatusLane() {
	}

	@JsonIgnore
	public int validPercentage() {
		if (totalMeasurements == 0) {
			return 0;
		}
		// Truncates toward zero: 45 correct of 60 gives 0.75 * 100 = 75, and 59 of 60 gives 98,
		// not 99.
		return (int)(((float)correctMeasurements / (float)totalMeasurements) * 100);
	}
	
	@JsonIgnore
	public int errorPercentage() {
		// Complement of validPercentage, so a lane with no measurements reports 100 percent error.
		return 100 - validPercentage();
	}
	
	@JsonIgnore
	public float getUnclassifiedPercentage() {
		if (counting == 0) {
			return 0;
		}
		// Returns a fraction from 0 to 1, not a percentage: 5 unclassified of 20 counted gives
		// 0.25.
		return (float)((double)unclassified / (double)counting);
	}
	
	@JsonIgnore
	public float getHeavyTrafficPercentage(int[] classifications) {
		// The classified base excludes unclassified vehicles; each entry of classifications is an
		// index into lengths, and indexes past its end are skipped.
		int totalClassified = counting - unclassified;
		int totalClassifications = 0;
		for (int i = 0; i < classifications.length; ++i) {
			if (lengths.length > classifications[i]) {
				totalClassifications += lengths[classifications[i]];
			}
		}
		if (totalClassifications == 0) {			// Si no hay clasificaciones 
			return 0;
		}
		if (totalClassified == 0) {					// Si no hay vehiculos clasificados para tener en cuenta para el calculo			
			return 0;
		}
		// With counting 100, unclassified 20, and classifications {3, 4} where lengths[3] = 12 and
		// lengths[4] = 4, this gives 16 / 80 * 100 = 20. The cast to int drops any fraction before
		// the result is widened back to float.
		return (int)((float)totalClassifications / (float)totalClassified * 100);
	}
	
	@JsonIgnore
	public int getLengthClassificationCounting(int classification) {
		// A classification beyond the array counts as 0.
		if (lengths.length > classification) {
			return lengths[classification];
		}
		return 0;
	}
	
	@JsonIgnore
	public int getSpeedClassificationCounting(int classification) {
		if (speeds.length > classification) {
			return speeds[classification];
		}
		return 0;
	}

	/**
	 * Written by the setter and ignored for output; the getter returns it when there is no
	 * vehicles list (as after reading JSON), and otherwise recomputes it from the vehicles.
	 */
	@JsonIgnore
	public	long		maxTimeOccupancyVehicle = 0;
	
	@JsonProperty("Maximum time occupancy vehicle")
	public long getMaxTimeOccupancyVehicle() {
		if (vehicles == null) {
			return maxTimeOccupancyVehicle;
		}
		
		// Starting at 0 means an empty vehicle list yields 0.
		long mtoccupancyvehicle = 0;
		
		for (EtdStatusVehicle vehicle : vehicles) {
			mtoccupancyvehicle = Math.max(mtoccupancyvehicle, vehicle.toccupancy);
		}
		return mtoccupancyvehicle;
	}
	
	@JsonProperty("Maximum time occupancy vehicle")
	public void setMaxTimeOccupancyVehicle(long timeoccupancy) {
		maxTimeOccupancyVehicle = timeoccupancy;
	}
	
	@JsonIgnore
	public long getNumberVehiclesWithTimeOccupancyAbove(long toccupancy) {
		if (vehicles == null) {
			return 0;
		}
		
		long numberVehicles = 0;
		
		for (EtdStatusVehicle vehicle : vehicles) {
			// The threshold is inclusive, so a vehicle exactly at toccupancy is counted.
			if (vehicle.toccupancy >= toccupancy) {
				numberVehicles += 1;
			}
		}
		return numberVehicles;
	}
}
