/*
 * Jackson-mapped account identity for a user: group membership, credentials, role, console,
 * session timestamps, login attempts and a default map position and zoom. The username serves as
 * the identifier, and update copies a subset of fields from another instance.
 */
package art.library.model.devices.user;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class UserIdentification {

	@JsonProperty("Group")
	public String group = null;

	@JsonProperty("Group manager")
	public boolean groupManager = false;

	@JsonProperty("Username")
	public String username = null;

	@JsonProperty("Name")
	public String name = null;

	@JsonProperty("Role")
	public String role = null;

	@JsonProperty("Password")
	public String password = null;

	@JsonProperty("Console")
	public String console = null;

	@JsonProperty("Timestamp Start")
	public long timestampStart = 0l;

	@JsonProperty("Timestamp End")
	public long timestampEnd = 0l;

	@JsonProperty("Attempts")
	public int attempts;

	@JsonProperty("Municipality")
	public String municipality = null;

	/**
	 * Boxed so that latitude and longitude can be null when no map position is set.
	 */
	@JsonProperty("Latitude")
	public Double latitude = null;

	@JsonProperty("Longitude")
	public Double longitude = null;

	/**
	 * Boxed so it can be null; defaults to 10.
	 */
	@JsonProperty("Zoom")
	public Integer zoom = 10;

	public UserIdentification() {
	}

	public UserIdentification(String group, String username, String password) {
		this.group = group;
		this.username = username;
		this.password = password;
	}

	/**
	 * Leaves the password null.
	 */
	public UserIdentification(String group, String username, String name, int attempts) {
		this.group = group;
		this.username = username;
		this.name = name;
		this.attempts = attempts;
	}

	@JsonIgnore
	public String getIdentifier() {
		return username;
	}

	@JsonIgnore
	public String getName() {
		return name;
	}

	/**
	 * Copies group, username, name, password, console and session timestamps. Role, group manager
	 * flag, attempts, municipality and map position keep their current values.
	 */
	@JsonIgnore
	public void update(UserIdentification useri) {
		group = useri.group;
		username = useri.username;
		name = useri.name;
		password = useri.password;
		console = useri.console;
		timestampStart = useri.timestampStart;
		timestampEnd = useri.timestampEnd;
	}
}
