/*
 * Wraps an EventTrolley for storage in the eventsTrolley table: the event's activation,
 * controller, type, directionTw and deactivation are copied into annotated column fields, and the
 * PostgreSQL statements create the table, partitioned by activation range, with its indexes. Every
 * column field is hidden from Jackson, so serializing this object with Jackson writes only the
 * event.
 */
package art.library.model.devices.colors.controller.RTZ32.types.eventstrolley;

import art.library.persistence.annotations.Column;
import art.library.persistence.annotations.SQL;
import art.library.persistence.annotations.Table;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * The primary key spans activation, controller, type and directionTw, so two events equal in all
 * four collide; activation must be part of it because PostgreSQL requires a partitioned table's
 * key to include the partition column.
 */
@Table(name = "eventsTrolley", json = "value", log = true)
@SQL (postgresql = {  
		"CREATE TABLE IF NOT EXISTS eventsTrolley (activation BIGINT, controller TEXT, deactivation BIGINT, type INTEGER, directionTw INTEGER, value JSONB, PRIMARY KEY (activation, controller, type, directionTw)) PARTITION BY RANGE (activation)",
		
		"CREATE INDEX IF NOT EXISTS eventsTrolley_index_1 ON eventsTrolley (activation)",		
		"CREATE INDEX IF NOT EXISTS eventsTrolley_index_2 ON eventsTrolley (controller)",
		"CREATE INDEX IF NOT EXISTS eventsTrolley_index_3 ON eventsTrolley (deactivation)",
		"CREATE INDEX IF NOT EXISTS eventsTrolley_index_4 ON eventsTrolley (activation, controller, deactivation)",
		"CREATE INDEX IF NOT EXISTS eventsTrolley_index_5 ON eventsTrolley (activation, controller)",		
		"CREATE INDEX IF NOT EXISTS eventsTrolley_index_6 ON eventsTrolley (activation, type)",
		"CREATE INDEX IF NOT EXISTS eventsTrolley_index_7 ON eventsTrolley (type)"
	})
public class EventTrolleyPersistance {

	// CONSTRUCTOR
	public EventTrolleyPersistance(){
	}

	// Column values are copied once, so later edits to the event show through the stored reference
	// but not in these fields.
	public EventTrolleyPersistance(EventTrolley event){
		activation = event.activation;
		deactivation = event.deactivation;

		controller = event.controller;
		this.event = event;
		type = event.type;
		directionTw = event.directionTw;
	}

	// PERSISTED COLUMNS
	@JsonIgnore
	@Column (name = "Activation", primary = true, partition = true)
	public long activation = 0;

	@JsonIgnore
	@Column (name = "Controller", primary = true)
	public String controller = null;

	@JsonIgnore
	@Column(name = "Type", primary = true)
	public int type = -1;

	@JsonIgnore
	@Column(name = "DirectionTw", primary = true)
	public int directionTw = -1;

	@JsonIgnore
	@Column (name = "Deactivation", primary = false)
	public long deactivation = 0;

	public EventTrolley event = null;

}
