/*
 * Holds RTZ parameters for one section, each with a fixed default, attached through
 * EtdInformationSection.rtz.
 */
package art.library.model.devices.etd.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Etd information section rtz")
@JsonPropertyOrder({"IS","Tp","Kc","Maximum intensity"})
public class EtdInformationSection_RTZ  {	
	
	// Field names match the JSON keys as they stand; defaults apply whenever a key is absent.
	@JsonProperty("IS")
	public	int				IS = 1500;
	
	@JsonProperty("Tp")
	public	int				Tp = 5;
	
	@JsonProperty("Kc")
	public	double			Kc = 1.0;
	
	@JsonProperty("Maximum intensity")
	public	int 			maximumIntensity = 1000;
}
