/*
 * Jackson-mapped pair of integer lengths, total and payment, both defaulting to 0 when absent.
 */
package art.library.model.transactions.gmao.spi.traffic;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({ "Total length", "Payment length" })
public class Segment_Lengths {
	
	@JsonProperty("Total length")
	public int length = 0;
	@JsonProperty("Payment length")
	public int paymentLength = 0;

}
