/*
 * Jackson-mapped record of a violation for a detection, with the same properties and JSON order as
 * the processed state: a timestamp, a penal flag and ten text fields.
 */
package art.library.model.devices.gost.access.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"Timestamp", "Code", "Record", "Penal", "Amount", "Points", "Description", "LSV", "RGC", "Type", "Bonus", "Key"})
public class AccessEnforcement_Detection_State_Violation {
    @JsonProperty("Timestamp")
    public long timestamp = 0;
    @JsonProperty("Code")
    public String code = null;
    @JsonProperty("Record")
    public String record = null;
    // False unless set or read from JSON as true.
    @JsonProperty("Penal")
    public boolean penal = false;
    // Amount and points are kept as strings, so no numeric parsing or range check happens here.
    @JsonProperty("Amount")
    public String amount = null;
    @JsonProperty("Points")
    public String points = null;
    @JsonProperty("Description")
    public String description = null;
    @JsonProperty("LSV")
    public String LSV = null;
    @JsonProperty("RGC")
    public String RGC = null;
    @JsonProperty("Type")
    public String type = null;
    @JsonProperty("Bonus")
    public String bonus = null;
    @JsonProperty("Key")
    public String key = null;
}
