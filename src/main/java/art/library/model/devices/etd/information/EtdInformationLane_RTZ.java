/*
 * Carries RTZ-specific settings for one lane's detector: detector and road type codes,
 * installation and base-year data, distance, central number and intensity limits with alarm
 * switch. An instance hangs off EtdInformationLane.rtz.
 */
package art.library.model.devices.etd.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Etd information lane rtz")
@JsonPropertyOrder({"Type","Road type","Installation date","Base year","Distance","Maximum minute intensity","Maximum hour intensity","Alarms control active"})
public class EtdInformationLane_RTZ  {	
	// Codes stored in the type field; -1 marks an unset type.
	public static final int RTZ_DETECTOR_TYPE_UNKNOWN 	  	  = -1;	
	public static final int RTZ_DETECTOR_TYPE_ESPIRA  	  	  =  0;
	public static final int RTZ_DETECTOR_TYPE_TRANVIA 	  	  =  1;
	public static final int RTZ_DETECTOR_TYPE_CAMARA  	  	  =  2;
	public static final int RTZ_DETECTOR_TYPE_INALAMBRICO 	  =  3;
	
	// Codes stored in the roadType field, again with -1 for unset.
	public static final int RTZ_ROAD_TYPE_UNKNOWN 	  	 	   		= -1;
	public static final int RTZ_ROAD_TYPE_PENETRACION 	  	  	    =  0;
	public static final int RTZ_ROAD_TYPE_ANILLO 	    	  	    =  1;
	public static final int RTZ_ROAD_TYPE_PRINCIPAL 	  	  	    =  2;
	public static final int RTZ_ROAD_TYPE_SECUNDARIA 	  	  	    =  3;
	
	@JsonProperty("Type")
	public	int				type = RTZ_DETECTOR_TYPE_UNKNOWN;
	
	@JsonProperty("Road type")
	public	int				roadType = RTZ_ROAD_TYPE_UNKNOWN;
	
	// Kept as a long with default 0 when no date is given.
	@JsonProperty("Installation date")
	public	long			installationDate = 0l;
	
	@JsonProperty("Base year")
	public	int				baseYear = 0;
	
	@JsonProperty("Base year open")
	public	boolean			baseYearOpen = false;
	
	@JsonProperty("Distance")
	public	double				distance = 0.0;
	
	@JsonProperty("Central number")
	public	int 			centralNumber = 0;	
	
	
	// The default hourly limit, 1200, equals the default per-minute limit of 20 times 60.
	@JsonProperty("Maximum minute intensity")
	public int maximumMinuteIntensity = 20;
	
	@JsonProperty("Maximum hour intensity")
	public int maximumHourIntensity = 1200;	
	
	@JsonProperty("Alarms control active")
	public boolean alarmsControlActive = false;	
	
}
