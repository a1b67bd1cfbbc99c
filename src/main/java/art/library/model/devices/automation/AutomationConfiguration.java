/*
 * Holds an automation device's configuration: a name plus optional settings for the ERU VMS link
 * and the API DGT link, written to JSON under those keys in the declared order.
 */
package art.library.model.devices.automation;

import art.library.model.devices.DeviceConfiguration;
import art.library.model.devices.automation.configuration.Configuration_Detail_Automation_API;
import art.library.model.devices.automation.configuration.Configuration_Detail_Automation_ERU;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Automation configuration")
@JsonPropertyOrder({
  "Name",
  "ERU VMS",
  "API DGT",
})
public class AutomationConfiguration extends  DeviceConfiguration {

  @JsonProperty("Name") public String name;

  // Jackson leaves a detail null when its key is missing from the JSON, so readers must handle
  // null.
  @JsonProperty("ERU VMS") public Configuration_Detail_Automation_ERU eruvms;
  @JsonProperty("API DGT") public Configuration_Detail_Automation_API apidgt;

}
