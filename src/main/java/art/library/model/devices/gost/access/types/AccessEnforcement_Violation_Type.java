/*
 * One violation kind with its description, codes, type, amount, bonus, points and key, all kept as
 * strings. The same eight fields, under the same JSON keys, also appear in the VPV and ZPR
 * detection records.
 */
package art.library.model.devices.gost.access.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
	"Description",
	"LSV",
	"RGC",
	"Type",
	"Amount",
	"Bonus",
	"Points",
	"Key"
})
public class AccessEnforcement_Violation_Type {

	@JsonProperty("Description")
	public String description = null;

	@JsonProperty("LSV")
	public String LSV = null;

	@JsonProperty("RGC")
	public String RGC = null;

	@JsonProperty("Type")
	public String type = null;

	@JsonProperty("Amount")
	public String amount = null;

	@JsonProperty("Bonus")
	public String bonus = null;

	@JsonProperty("Points")
	public String points = null;

  @JsonProperty("Key")
  public String key = null;

}
