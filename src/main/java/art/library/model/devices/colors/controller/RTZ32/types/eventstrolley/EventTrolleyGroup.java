/*
 * Groups trolley events with a TMY value and offers filtering and averaging of their approaching
 * times by detector type.
 */
package art.library.model.devices.colors.controller.RTZ32.types.eventstrolley;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({  "Events", "TMY"  })

public class EventTrolleyGroup{

	// CONSTRUCTOR
	public EventTrolleyGroup(){
	}

	// JSON PROPERTIES
	@JsonProperty("Events")
	public  List<EventTrolley> levents = new ArrayList<EventTrolley>();
	@JsonProperty("TMY")
	public  Long tmy = null;

	// METHODS
	@JsonIgnore
	public double getAvgApproachingTimeDetector(int detectorType){
		// Averages approachingTime as a double over events of that detector type: times 10 and 15
		// give 12.5; no match, or a null event in the list, gives 0; events still at the default
		// -1 count as -1.
		try{
			double total = 0;
			int number = 0;
			for(EventTrolley event: levents){ 
				if(event.detectorType == detectorType){
					total += event.approachingTime;
					number++;
				}
			}
			if(number <= 0){return 0;}
			return total / number;			
		}
		catch(Exception ex){
			return 0;
		}

	}

	@JsonIgnore
	public  List<EventTrolley> getEventsDetector(int detectorType){
		// Returns a new list sharing the same event objects; the local name hides the field, hence
		// this.levents below.
		List<EventTrolley> levents = new ArrayList<EventTrolley>();
		try{
			for(EventTrolley event:  this.levents){ 
				if(event.detectorType == detectorType){
					levents.add(event);
				}
			}
		}
		catch(Exception ex){}
		
		return levents;
	}

}
