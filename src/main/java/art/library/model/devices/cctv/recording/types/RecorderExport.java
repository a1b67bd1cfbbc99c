/*
 * Describes one export job as a JSON object that joins its UUID, user and URL with a parameters
 * request and a status record. Every field starts null until assigned.
 */
package art.library.model.devices.cctv.recording.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"UUID", "Username", "URL", "Parameters", "Status"})
public class RecorderExport {

    @JsonProperty("UUID")
    public String uuid = null;
    @JsonProperty("Username")
    public String username = null;
    @JsonProperty("URL")
    public String url = null;
    @JsonProperty("Parameters")
    public RecorderExportParameters parameters = null;
    @JsonProperty("Status")
    public RecorderExportStatus status = null;
}
