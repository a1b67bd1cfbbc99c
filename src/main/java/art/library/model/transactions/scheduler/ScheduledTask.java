/*
 * Jackson-mapped scheduled task, identified by a folder and a name. Both are marked as primary,
 * not-null columns, each with its own index. The task also has a description, and only these three
 * fields carry @Column. The nested ScheduledTaskProcedure holds what to run and when, and
 * creationDate is a plain long defaulting to 0.
 */
package art.library.model.transactions.scheduler;

import art.library.persistence.annotations.Column;
import art.library.persistence.annotations.Table;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonPropertyOrder({ "Folder", "Name", "Description", "Procedure", "Creation date"})
@Table(name = "SCHEDULEDTASKS", json = "VALUE", log=true)
@JsonRootName("Scheduled task")
public class ScheduledTask {

	@JsonProperty("Folder")
	@Column(name="Folder", primary=true, notnull=true, index="CREATE INDEX scheduledtasks_folder ON SCHEDULEDTASKS (Folder)")
	public String                folder;
	@JsonProperty("Name")
	@Column(name = "Name", primary=true, notnull=true, index="CREATE INDEX scheduledtasks_name ON SCHEDULEDTASKS (Name)")
	public String                 name = null;
	@JsonProperty("Description")
	@Column(name = "Description")
	public String                description = null;
	// Serialized under the key "ScheduledTask", a key that the property order list does not name.
	@JsonProperty("ScheduledTask")
	public ScheduledTaskProcedure scheduledTask = null;
	@JsonProperty("Creation date")
	public long                   creationDate = 0;
	
}
