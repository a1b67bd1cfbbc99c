/*
 * Describes one detection lane: its number, text, position, pairing with an opposite lane, and an
 * optional RTZ detector block; toString gives a short label from number and description.
 */
package art.library.model.devices.etd.information;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Etd information lane")
@JsonPropertyOrder({"Number","Description","Direction","Latitude","Longitude","Double","Opposite lane"})
public class EtdInformationLane  {	
	@JsonProperty("Number")
	public	int				number = 0;
	
	@JsonProperty("Description")
	public 	String  		description = null;
	
	@JsonProperty("Direction")
	public 	String  		direction = null;	
	
	@JsonProperty("Latitude")
	public	double			latitude = 0.0;
	
	@JsonProperty("Longitude")
	public	double			longitude = 0.0;
	
	// Defaults to true, unlike the other flags in this model.
	@JsonProperty("Double")
	public	boolean			isDouble = true;
	
	// Defaults to -1 until an opposite lane number is set.
	@JsonProperty("Opposite lane")
	public	int				oppositeLane = -1;
	
	@JsonProperty("Kp direction")
	public	int				kpDirection = 0;
	
	@JsonProperty("Kp number")
	public	int				kpNumber = 0;
	
	@JsonProperty("Rtz detector")
	public	EtdInformationLane_RTZ rtz = null;
	
	@JsonIgnore
	public String toString() {
		if (description!=null && description.length()>0)
			return String.valueOf(number) + " - " + description;
		
		return String.valueOf(number);
	}
}
