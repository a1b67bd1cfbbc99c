/*
 * Jackson-mapped status of a speed algorithm. It has the same six JSON keys and defaults as the
 * command form: Active starts true and every speed is null until reported.
 */
package art.library.model.devices.vms.pvv.status;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"Active","Maximum speed","Minimum speed","Nominal speed","Increase speed","Maximum difference speed"})
public class PvvStatusAlgorithm {


    // An absent "Active" key leaves this at true, because Jackson only overwrites fields whose
    // keys are present.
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
