/*
 * Holds twelve named counting figures for traffic counter output, all doubles written in the fixed
 * order given by JsonPropertyOrder.
 */
package art.library.model.devices.etd.rtz.traffiCounters;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Traffic counters counting data")
@JsonPropertyOrder({"ILTH","ISTH","IFTH","ILHP","ISHP","IFHP","ILHD","ISHD","IFHD","ILHN","ISHN","IFHN"})
public class TrafficCountersCountingData {	
	
	// Every field defaults to -1, so a value not filled in stays distinguishable from a real zero
	// count.
	@JsonProperty("ILTH")
	public double ilth =  -1;
	
	@JsonProperty("ISTH")
	public double isth =  -1;
	
	@JsonProperty("IFTH")
	public double ifth =  -1;
	
	@JsonProperty("ILHP")
	public double ilhp =  -1;
	
	@JsonProperty("ISHP")
	public double ishp =  -1;
	
	@JsonProperty("IFHP")
	public double ifhp =  -1;
	
	@JsonProperty("ILHD")
	public double ilhd =  -1;
	
	@JsonProperty("ISHD")
	public double ishd =  -1;
	
	@JsonProperty("IFHD")
	public double ifhd =  -1;
	
	@JsonProperty("ILHN")
	public double ilhn =  -1;
	
	@JsonProperty("ISHN")
	public double ishn =  -1;
	
	@JsonProperty("IFHN")
	public double ifhn =  -1;
		
	
}
