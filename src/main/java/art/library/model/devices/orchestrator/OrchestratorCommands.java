/*
 * Command type for orchestrators that declares no properties. Its action name is the localised
 * message looked up for the key "?". Its action and description lists are new empty lists on every
 * call.
 */
package art.library.model.devices.orchestrator;

import art.library.model.Model;
import art.library.model.devices.DeviceCommands;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("Orchestrator commands")
@JsonPropertyOrder({})
public class OrchestratorCommands extends DeviceCommands {

  @JsonIgnore
  @Override
  public String getActionName() {
    // Overloads without a language pass null to the overload that takes one.
    return getActionName(null);
  }

  @JsonIgnore
  @Override
  public String getActionName(String language) {
    String actionName = "?";
    return Model.getMessage(language, actionName);
  }

  @JsonIgnore
  public List<String> getOperation(String language) {
    // Same list as getDescription for the given language.
    return getDescription(language);
  }

  @JsonIgnore
  @Override
  public List<String> getActions() {
    return getActions(null);
  }

  @JsonIgnore
  @Override
  public List<String> getActions(String language) {
    // A new list on every call, so changes a caller makes do not carry over to later calls.
    List<String> result = new ArrayList<>();
    return result;
  }

  @JsonIgnore
  @Override
  public List<String> getDescription(String language) {
    List<String> result = new ArrayList<>();
    return result;
  }
}
