/*
 * Jackson-mapped command settings for a speed algorithm: an Active flag that starts as true and
 * five speed values that stay null until set. They are written under the spaced JSON names in the
 * order listed here.
 */
package art.library.model.devices.vms.pvv.commands;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"Active","Maximum speed","Minimum speed","Nominal speed","Increase speed","Maximum difference speed"})
public class PvvCommandsAlgorithm {


    @JsonProperty("Active")
    public Boolean Active = true;

    @JsonProperty("Maximum speed")
    public Double maximumSpeed = null;

    @JsonProperty("Minimum speed")
    public Double minimumSpeed = null;

    @JsonProperty("Nominal speed")
    public Double nominalSpeed = null;

    @JsonProperty("Increase speed")
    public Double increaseSpeed = null;

    @JsonProperty("Maximum difference speed")
    public Double maximumDifferenceSpeed = null;



}
