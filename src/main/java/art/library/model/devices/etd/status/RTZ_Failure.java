/*
 * Describes one detector failure in EtdStatusLane's failure list: a code, a detector number and a
 * count of minutes. getMessage combines these into a short display label, using the static
 * code-to-label table.
 */
package art.library.model.devices.etd.status;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class RTZ_Failure {
	@JsonProperty("Code")
	public int			code = EtdStatusLane.RTZ_DETECTOR_FAILURE_UNKNOWN;
	/**
	 * -1 means no detector number, and getMessage then leaves the number out.
	 */
	@JsonProperty("Detector")
	public int			detector = -1;
	@JsonProperty("Minutes")
	public int			minutes = 0;
	
	public RTZ_Failure() {
	}

	@JsonIgnore
	public String getMessage() {
		try {			
			if (code == EtdStatusLane.RTZ_DETECTOR_FAILURE_NONE) {
				// A no-failure entry shows only "-", with no detector or minutes appended.
				return "-";
			}
			
			String message = getCodeMessage(code);
			
			if (detector >= 0) {
				// For example, code 3 with detector 2 and minutes 15 gives "SD2(15)"; with minutes
				// 0 the parenthesised part is left off.
				message += "" + detector;
			}
			if (minutes > 0) {
				message += "(" + minutes + ")";
			}
			
			return message;
		}
		catch (Exception e) {
			return "?";
		}
	}
	
	@JsonIgnore
	public static String getCodeMessage(int code) {
		try {			
			if (code == EtdStatusLane.RTZ_DETECTOR_FAILURE_UNKNOWN) {					// DESCONOCIDO
				return "?";
			}
			if (code == EtdStatusLane.RTZ_DETECTOR_FAILURE_NONE) {						// SIN AVERIA
				return "-";
			}
			if (code == EtdStatusLane.RTZ_DETECTOR_FAILURE_MF) {						// MEDICION FALSAMENTE ALTA
				return "MF";
			}
			if (code == EtdStatusLane.RTZ_DETECTOR_FAILURE_CM) {						// CONTEO MANTENIDO
				return "CM";
			}
			if (code == EtdStatusLane.RTZ_DETECTOR_FAILURE_SD) {						// SIN DETECCION
				return "SD";
			}
			if (code == EtdStatusLane.RTZ_DETECTOR_FAILURE_AC) {						// AVISOS DE CAMBIOS
				return "AC";
			}
			if (code == EtdStatusLane.RTZ_DETECTOR_FAILURE_NC) {						// NO COMIENZO Y FIN VEHICULO
				return "NC";
			}
			if (code == EtdStatusLane.RTZ_DETECTOR_FAILURE_DP) {						// DETECTOR PERMANENTEMENTE PULSADO
				return "DP";
			}
			
			// Codes outside -1 to 6 get the same "?" as an unknown failure.
			return "?";		// Desconocido
		}
		catch (Exception e) {
			return "?";
		}
	}
}
