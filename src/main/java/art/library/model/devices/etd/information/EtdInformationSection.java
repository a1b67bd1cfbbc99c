/*
 * Describes a measurement section made of lanes, listed by lane number rather than by object, with
 * its own direction, description and optional RTZ section block; toString gives the same label
 * format as a lane.
 */
package art.library.model.devices.etd.information;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("Etd information section")
public class EtdInformationSection {	
	@JsonProperty("Number")
	public	int				number = 0;
	
	@JsonProperty("Description")
	public 	String  		description = null;
	
	@JsonProperty("Direction")
	public 	String  		direction = null;	
	
	/**
	 * Lane numbers, not lane objects; each can be looked up with EtdInformation.getLane, which
	 * returns null for an unknown number.
	 */
	@JsonProperty("Lanes")
	public	List<Integer>	llane = new ArrayList<Integer>();
	
	@JsonProperty("Kp direction")
	public	int				kpDirection = 0;
	
	@JsonProperty("Kp number")
	public	int				kpNumber = 0;
	
	@JsonProperty("Rtz section")
	public	EtdInformationSection_RTZ rtz = null;
	
	@JsonIgnore
	public String toString() {
		if (description!=null && description.length()>0)
			return String.valueOf(number) + " - " + description;
		
		return String.valueOf(number);
	}
	
}
