/*
 * Jackson-mapped pair of a string identifier and a list of integer detector numbers; both stay
 * null until assigned or read from JSON.
 */
package art.library.model.transactions.gmao.spi.reconstruction;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({ "Identifier", "Detectors" })
public class EtdDestination {
	@JsonProperty("Identifier")
	public String 		identifier = null;
	@JsonProperty("Detectors")
	public List<Integer> ldetectors = null;
}
