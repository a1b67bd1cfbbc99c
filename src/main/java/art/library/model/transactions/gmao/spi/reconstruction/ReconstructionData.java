/*
 * Jackson-mapped record for one reconstruction. It holds a timestamp, the destination entries, a
 * start and end time, a source identifier and a source reconstruction time, written in the key
 * order listed in @JsonPropertyOrder.
 */
package art.library.model.transactions.gmao.spi.reconstruction;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({ "Timestamp", "Etds destination", "Reconstruct start time", "Reconstruct end time", "Etd source", "Source reconstruction datetime"})
public class ReconstructionData {

	@JsonProperty("Timestamp")
	public Long timestamp = null;
	// Starts as an empty list, so entries can be added without a null check, while every Long
	// field stays null when its key is absent.
	@JsonProperty("Etds destination")
	public List<EtdDestination> lEtdDestination = new ArrayList<>();
	@JsonProperty("Reconstruct start time")
	public Long reconstructStarttime = null;
	@JsonProperty("Reconstruct end time")
	public Long reconstructEndtime = null;
	@JsonProperty("Etd source")
	public String etdSource = null;
	@JsonProperty("Source reconstruction datetime")
	public Long sourceReconstructionDatetime = null;
}
