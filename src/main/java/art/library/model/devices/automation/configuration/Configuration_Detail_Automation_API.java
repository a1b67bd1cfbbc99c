/*
 * Settings for the API DGT link; the class declares no fields.
 */
package art.library.model.devices.automation.configuration;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
})
public class Configuration_Detail_Automation_API {

}
