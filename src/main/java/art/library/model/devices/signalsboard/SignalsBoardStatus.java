/*
 * Holds a signals board's status as three lists of signal groups (inputs, outputs and
 * inputs/outputs) and looks up one signal by name in them. Names match case-insensitively and the
 * first match is returned. getSignal searches inputs, then outputs, then inputs/outputs, so a name
 * found in more than one list resolves to its input entry.
 */
package art.library.model.devices.signalsboard;

import art.library.model.devices.DeviceStatus;
import art.library.model.devices.signalsboard.status.SignalStatus;
import art.library.model.devices.signalsboard.status.SignalStatusGroup;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

@JsonRootName(value = "Signals board status")
@JsonPropertyOrder({
	"Inputs",
	"Outputs",
	"Inputs/Outputs"
	})
public class SignalsBoardStatus extends DeviceStatus
	{
	// Null by default; every lookup treats a null list as holding no signals, because the
	// resulting exception is caught.
	@JsonProperty(value = "Inputs")
	public List<SignalStatusGroup> inputs = null;
	
	@JsonProperty(value = "Outputs")
	public List<SignalStatusGroup> outputs = null;
	
	@JsonProperty(value = "Inputs/Outputs")
	public List<SignalStatusGroup> inouts = null;
	
	// Each list is searched inside its own try, so a null list, a group with null signals or a
	// signal with a null name ends the search of that list only, and the next list is tried.
	// Returns null when no list matches; a null name never matches, since equalsIgnoreCase(null)
	// is false.
	@JsonIgnore
	public SignalStatus getSignal(String name)
		{
		// Get signal from input
		try
			{
			for(SignalStatusGroup group:this.inputs)
				{
				for(SignalStatus signalStatus:group.signals)
					{
					if(signalStatus.name.equalsIgnoreCase(name)) return signalStatus;
					}
				}
			}
		catch(Exception e) {}
		
		// Get signal from output
		try
			{
			for(SignalStatusGroup group:this.outputs)
				{
				for(SignalStatus signalStatus:group.signals)
					{
					if(signalStatus.name.equalsIgnoreCase(name)) return signalStatus;
					}
				}
			}
		catch(Exception e) {}
		
		// Get signal from input/output
		try
			{
			for(SignalStatusGroup group:this.inouts)
				{
				for(SignalStatus signalStatus:group.signals)
					{
					if(signalStatus.name.equalsIgnoreCase(name)) return signalStatus;
					}
				}
			}
		catch(Exception e) {}
		
		return null;
		}
	
	// Unlike the other lookups, it has a try per group and per signal. A group with null signals
	// or a signal with a null name is skipped and the rest of the inputs are still searched.
	@JsonIgnore
	public SignalStatus getSignalInput(String name)
		{
		// Get signal from input
		try
			{
			for(SignalStatusGroup group:this.inputs)
				{
				try
					{
					for(SignalStatus signalStatus:group.signals)
						{
						try
							{
							if(signalStatus.name.equalsIgnoreCase(name)) return signalStatus;
							}
						catch(Exception e) {}
						}
					}
				catch(Exception e) {}
				}
			}
		catch(Exception e) {}
		
		return null;
		}
	
	// Any exception, such as a null list or a null group, stops the whole search and null is
	// returned.
	@JsonIgnore
	public SignalStatus getSignalOutput(String name)
		{
		// Get signal from output
		try
			{
			for(SignalStatusGroup group:this.outputs)
				{
				for(SignalStatus signalStatus:group.signals)
					{
					if(signalStatus.name.equalsIgnoreCase(name)) return signalStatus;
					}
				}
			}
		catch(Exception e) {}
		
		return null;
		}
	
	// Same single-try behaviour as getSignalOutput: the first exception ends the search with null.
	@JsonIgnore
	public SignalStatus getSignalInOut(String name)
		{
		// Get signal from input/output
		try
			{
			for(SignalStatusGroup group:this.inouts)
				{
				for(SignalStatus signalStatus:group.signals)
					{
					if(signalStatus.name.equalsIgnoreCase(name)) return signalStatus;
					}
				}
			}
		catch(Exception e) {}
		
		return null;
		}
	}
