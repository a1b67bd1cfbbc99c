/*
 * Describes one trolley-related event from a controller: activation and deactivation instants kept
 * as epoch milliseconds, plus integer, byte and boolean codes for type, detector, demand, group
 * status, direction, phase, plan and cycle counters. The two instants are not serialized directly;
 * getter and setter pairs convert them to and from ISO 8601 text in GMT under the Activation and
 * Deactivation names. Two constant families begin with an unknown value of -1, the same value
 * every int field defaults to. toString prints the event as pretty JSON.
 */
package art.library.model.devices.colors.controller.RTZ32.types.eventstrolley;

import art.library.interop.serialization.Serialization;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Activation and Deactivation appear here through the accessor pairs below, since the long fields
 * themselves are ignored by Jackson.
 */
@JsonPropertyOrder({  "Activation", "Deactivation", "Type", "Detector type", "TA relation", "Demand type", "Inhibition demand type", "Trolley group status", "Trolley group status contravia", "Controller", "Direction", "Direction tw", "Trolley phase type", "Phase number", "Variable phase", "Waiting phase", "Plan", "Real cycle counter", "Cycle counter", "Detector number", "Approaching time", "Approaching difference time", "Trolley double"  })

public class EventTrolley{

	// CONSTRUCTOR
	public EventTrolley(){
	}

	// CONSTANTS
	public static final int TA_UNKNOWN = -1;
	public static final int TA_ONTIME = 0;
	public static final int TA_ADVANCED = 1;
	public static final int TA_DELAYED = 2;


	public static final int TROLLEY_GROUP_UNKNOWN = -1;
	public static final int TROLLEY_GROUP_HORIZONTAL = 0;
	public static final int TROLLEY_GROUP_TRIANGULO_INTERMITENTE = 1;
	public static final int TROLLEY_GROUP_TRIANGULO_FIJO = 2;
	public static final int TROLLEY_GROUP_VERTICAL = 3;
	public static final int TROLLEY_GROUP_VERTICAL_INTERMITENTE = 4;
	public static final int TROLLEY_GROUP_VERTICAL_APAGADO = 5;



	// The two direction codes are 0 and 1, while direction and directionTw both default to -1,
	// outside that pair.
	public static final int TROLLEY_DIRECTION_S1 = 0;
	public static final int TROLLEY_DIRECTION_S2 = 1;

	public static final int TROLLEY_PHASE_TW = 0;
	public static final int TROLLEY_PHASE_NO_TW = 1;
	public static final int TROLLEY_PHASE_ESCAMOTEABLE = 2;

	public static final int TROLLEY_INICIO_INH_DEMANDA_TIEMPO = 0;
	public static final int TROLLEY_FIN_INH_DEMANDA_TIEMPO = 1;
	public static final int TROLLEY_INICIO_INH_DEMANDA_ENTRADA = 2;
	public static final int TROLLEY_FIN_INH_DEMANDA_ENTRADA = 3;

	public static final int TROLLEY_EVENT_TYPE_DETECTORES = 0;
	public static final int TROLLEY_EVENT_TYPE_INHIBICIONES = 1;
	public static final int TROLLEY_EVENT_TYPE_DEMANDAS = 2;
	public static final int TROLLEY_EVENT_TYPE_ESTADO_GRUPOS = 3;
	public static final int TROLLEY_EVENT_TYPE_ESTADO_TRANVIA = 4;



	// JSON PROPERTIES

		@JsonIgnore // epoch milliseconds, serialized as ISO 8601 in GMT
		public long activation = 0;

		@JsonProperty("Activation")
		public String getActivation(){
			// A new formatter per call keeps SimpleDateFormat, which is not thread-safe, from
			// being shared between threads serializing events at once.
			SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			// Without the GMT zone the digits would follow the JVM default zone while the literal
			// Z still claimed UTC; with it, activation 0 formats as 1970-01-01T00:00:00.000Z.
			ISO8601DATEFORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
			return ISO8601DATEFORMAT.format(activation);
		}
		@JsonProperty("Activation")
		public void setActivation(String date){
			// Parsing needs the exact pattern with a literal Z; text with an offset such as
			// +01:00, or null, throws inside the try and is ignored, leaving activation unchanged,
			// which is 0 on a fresh event.
			try{
				SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
				ISO8601DATEFORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
				this.activation = ISO8601DATEFORMAT.parse(date).getTime();
			}
			catch(Exception ex){
			}
		}
		@JsonIgnore // epoch milliseconds, serialized as ISO 8601 in GMT
		public long deactivation = 0;
		@JsonProperty("Deactivation")
		public String getDeactivation(){
			SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			ISO8601DATEFORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
			return ISO8601DATEFORMAT.format(deactivation);
		}
		@JsonProperty("Deactivation")
		public void setDeactivation(String date){
			// Same pattern and failure rule as setActivation: unparsable input leaves deactivation
			// as it was.
			try{
				SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
				ISO8601DATEFORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
				this.deactivation = ISO8601DATEFORMAT.parse(date).getTime();
			}
			catch(Exception ex){
			}
		}
		@JsonProperty("Type")
		public int type = -1;
		@JsonProperty("Detector type")
		public int detectorType = -1;
		@JsonProperty("TA relation")
		public int taRelation = -1;
		// Demand codes are stored as bytes, so values must fit from -128 to 127.
		@JsonProperty("Demand type")
		public byte demandType = -1;
		@JsonProperty("Inhibition demand type")
		public byte inhibitionDemandType = -1;
		@JsonProperty("Trolley group status")
		public int trolleyGroupStatus = -1;
		@JsonProperty("Trolley group status contravia")
		public int trolleyGroupStatusContravia = -1;
		@JsonProperty("Controller")
		public String controller = null;
		@JsonProperty("Direction")
		public int direction = -1;
		@JsonProperty("Direction tw")
		public int directionTw = -1;
		@JsonProperty("Trolley phase type")
		public int trolleyPhaseType = -1;
		@JsonProperty("Phase number")
		public int phaseNumber = -1;
		@JsonProperty("Variable phase")
		public boolean variablePhase = false;
		@JsonProperty("Waiting phase")
		public boolean waitingPhase = false;
		@JsonProperty("Plan")
		public int plan = -1;
		@JsonProperty("Real cycle counter")
		public int realCycleCounter = -1;
		@JsonProperty("Cycle counter")
		public int cycleCounter = -1;
		@JsonProperty("Detector number")
		public int detectorNumber = -1;
		@JsonProperty("Approaching time")
		public int approachingTime = -1;
		@JsonProperty("Approaching difference time")
		public int approachingDifferenceTime = -1;
		@JsonProperty("Trolley double")
		public boolean trolleyDouble = false;

	// Returns null when serialization fails rather than passing the exception on.
	@Override
	@JsonIgnore
	public String toString() { 
		try { 
			return Serialization.toPrettyString(this); 		
		} 
		catch (Exception e) {
			return null;
		}
	}


}
