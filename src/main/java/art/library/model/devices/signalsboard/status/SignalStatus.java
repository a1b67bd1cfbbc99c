/*
 * Names one signal of a signals board, written to JSON under Name.
 */
package art.library.model.devices.signalsboard.status;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SignalStatus {

  @JsonProperty("Name")
  public String name;
}
