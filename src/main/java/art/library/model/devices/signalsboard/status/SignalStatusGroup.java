/*
 * Groups signal statuses under Signals; the list starts empty rather than null.
 */
package art.library.model.devices.signalsboard.status;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class SignalStatusGroup {

  @JsonProperty("Signals")
  public List<SignalStatus> signals = new ArrayList<>();
}
