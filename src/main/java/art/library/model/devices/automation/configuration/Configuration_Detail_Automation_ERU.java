/*
 * Settings for the ERU VMS link: a name, a network address and port, three integer identifiers,
 * and the general VMS information.
 */
package art.library.model.devices.automation.configuration;

import art.library.model.devices.vms.general.VmsGeneralInformation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
  "Name",
  "Address",
  "Port",
  "Logical identifier",
  "Application identifier",
  "Control center logical identifier",
  "VMS",
})
public class Configuration_Detail_Automation_ERU {

  @JsonProperty("Name") public String name;
  @JsonProperty("Address") public String address;
  // The port and the three identifiers are primitive ints, so each reads 0 when its key is missing
  // from the JSON.
  @JsonProperty("Port") public int port;
  @JsonProperty("Logical identifier") public int logicalIdentifier;
  @JsonProperty("Application identifier") public int applicationIndentifier;
  @JsonProperty("Control center logical identifier") public int logicalControlCenterIndentifier;

  @JsonProperty("VMS") public VmsGeneralInformation information;
}
