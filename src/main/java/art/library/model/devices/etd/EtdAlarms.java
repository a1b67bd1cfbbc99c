/*
 * Alarm counters for an ETD device, layered on the shared DeviceAlarms base: each field is a long
 * that counts as raised when above zero. clear resets the parent's state and then every counter
 * declared here. getServerityAlarm starts from the parent's severity and raises it to a fixed
 * level for each raised counter it checks, keeping the highest. A new counter therefore only
 * affects the reset and the severity if it is added to both methods.
 */
package art.library.model.devices.etd;

import art.library.model.devices.DeviceAlarms;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The root name applies when Jackson root wrapping is enabled; listed properties are written in
 * this order, and any property not listed, such as the two-letter counters and the too-much-time
 * counter, comes after them.
 */
@JsonRootName("Etd alarms")
@JsonPropertyOrder({
	"Severity",
	"Alarm offline",
    "Alarm invalid",
	"Alarm disabled",
	"Alarm simulated",
	"Alarm reading error external memory",
	"Alarm RAM uninitialized",
	"Alarm RAM short circuit data line",
	"Alarm RAM short circuit address line",
	"Alarm Flash uninitialized",
	"Alarm Flash lack of communication",
	"Alarm Flash model error",
	"Alarm FRAM uninitialized",
	"Alarm FRAM lack of communication",
	"Alarm RTC uninitialized",
	"Alarm RTC lack of communication",
	"Alarm Wiznet test module uninitialized",
	"Alarm Wiznet test module no communication",
	"Alarm CPLD hardware module unknown error",
	"Alarm CPLD hardware module write error",
	"Alarm CPLD hardware module samples exceeded limit",
	"Alarm CPLD hardware module unknown command",
	"Alarm CPLD hardware module unknown state",
	"Alarm CPLD hardware module overflow",
	"Alarm CPLD hardware module lack of buffer space",
	"Alarm CPLD software module unknown error",
	"Alarm CPLD software module write error",
	"Alarm CPLD software module samples exceeded limit",
	"Alarm CPLD software module unknown command",
	"Alarm CPLD software module unknown state",
	"Alarm CPLD software module overflow",
	"Alarm CPLD software module lack of buffer space",
	"Alarm lanes",
	"Alarm abnormal state",
	"Alarm terminal",
	"Alarm open door",
	"Alarm mains voltage error",
	"Alarm batteries low",
	"Alarm power stopped",
	"Alarm batteries disconnected",
	"Alarm clock failure",
    "Alarms configuration",
	"Alarm wrong way"
})
public class EtdAlarms extends DeviceAlarms{
		/* ================================================= Alarms ================================================= */
		@JsonProperty("Alarm reading error external memory")
		public long alarm_reading_error_memory = 0;
		// In the severity, an uninitialized RAM raises to level 5, while either short circuit only
		// raises to 3.
		@JsonProperty("Alarm RAM uninitialized")
		public long alarm_ram_uninitialized = 0;
		@JsonProperty("Alarm RAM short circuit data line")
		public long alarm_ram_short_circuit_data = 0;
		@JsonProperty("Alarm RAM short circuit address line")
		public long alarm_ram_short_circuit_address = 0;
		// Flash uninitialized and lack of communication raise to 5; a flash model error maps to
		// level 0, as do the unknown command and unknown state counters of both CPLD modules.
		@JsonProperty("Alarm Flash uninitialized")
		public long alarm_flash_uninitialized = 0;
		@JsonProperty("Alarm Flash lack of communication")
		public long alarm_flash_lack_communication = 0;
		@JsonProperty("Alarm Flash model error")
		public long alarm_flash_model_error = 0;
		// FRAM, RTC and Wiznet counters all raise the severity to 5 when set.
		@JsonProperty("Alarm FRAM uninitialized")
		public long alarm_fram_uninitialized = 0;
		@JsonProperty("Alarm FRAM lack of communication")
		public long alarm_fram_lack_communication = 0;
		@JsonProperty("Alarm RTC uninitialized")
		public long alarm_rtc_uninitialized = 0;
		@JsonProperty("Alarm RTC lack of communication")
		public long alarm_rtc_lack_communication = 0;
		@JsonProperty("Alarm Wiznet test module uninitialized")
		public long alarm_wiznet_uninitialized = 0;
		@JsonProperty("Alarm Wiznet test module no communication")
		public long alarm_wiznet_no_communication = 0;
		// Hardware CPLD levels: unknown error 3, write error 5, and samples over limit, overflow
		// and lack of buffer space 2.
		@JsonProperty("Alarm CPLD hardware module unknown error")
		public long alarm_cpld_hw_unknown_error = 0;
		@JsonProperty("Alarm CPLD hardware module write error")
		public long alarm_cpld_hw_write_error = 0;
		@JsonProperty("Alarm CPLD hardware module samples exceeded limit")
		public long alarm_cpld_hw_exceeded_limit = 0;
		@JsonProperty("Alarm CPLD hardware module unknown command")
		public long alarm_cpld_hw_unknown_command = 0;
		@JsonProperty("Alarm CPLD hardware module unknown state")
		public long alarm_cpld_hw_unknown_state = 0;
		@JsonProperty("Alarm CPLD hardware module overflow")
		public long alarm_cpld_hw_overflow = 0;
		@JsonProperty("Alarm CPLD hardware module lack of buffer space")
		public long alarm_cpld_hw_lack_buffer_space = 0;
		// Software CPLD counters use exactly the same levels as the hardware ones above.
		@JsonProperty("Alarm CPLD software module unknown error")
		public long alarm_cpld_sw_unknown_error = 0;
		@JsonProperty("Alarm CPLD software module write error")
		public long alarm_cpld_sw_write_error = 0;
		@JsonProperty("Alarm CPLD software module samples exceeded limit")
		public long alarm_cpld_sw_exceeded_limit = 0;
		@JsonProperty("Alarm CPLD software module unknown command")
		public long alarm_cpld_sw_unknown_command = 0;
		@JsonProperty("Alarm CPLD software module unknown state")
		public long alarm_cpld_sw_unknown_state = 0;
		@JsonProperty("Alarm CPLD software module overflow")
		public long alarm_cpld_sw_overflow = 0;
		@JsonProperty("Alarm CPLD software module lack of buffer space")
		public long alarm_cpld_sw_lack_buffer_space = 0;
		// Lanes, abnormal state, open door, mains voltage error and power stopped raise to 4;
		// terminal, batteries disconnected and clock failure raise to 2; batteries low raises to
		// 3.
		@JsonProperty("Alarm lanes")
		public long alarm_lanes = 0;
		@JsonProperty("Alarm abnormal state")
		public long alarm_abnormal_state = 0;
		@JsonProperty("Alarm terminal")
		public long alarm_terminal = 0;
		@JsonProperty("Alarm open door")
		public long alarm_open_door = 0;
		@JsonProperty("Alarm mains voltage error")
		public long alarm_mains_voltage_error = 0;
		@JsonProperty("Alarm batteries low")
		public long alarm_batteries_low = 0;
		@JsonProperty("Alarm power stopped")
		public long alarm_power_stopped = 0;
		@JsonProperty("Alarm batteries disconnected")
		public long alarm_batteries_disconnected = 0;
		@JsonProperty("Alarm clock failure")
		public long alarm_clock_failure = 0;
		// Serialized under a name unlike the field's; clear resets it, but getServerityAlarm never
		// reads it, so it does not affect severity.
		@JsonProperty("Alarm too much time with data")
		public long alarm_no_data = 0;
		// The six two-letter counters each raise the severity to 3.
		@JsonProperty("Alarm MF")
		public long alarm_mf = 0;
		@JsonProperty("Alarm CM")
		public long alarm_cm = 0;
		@JsonProperty("Alarm SD")
		public long alarm_sd = 0;
		@JsonProperty("Alarm AC")
		public long alarm_ac = 0;
		@JsonProperty("Alarm NC")
		public long alarm_nc = 0;
		@JsonProperty("Alarm DP")
		public long alarm_dp = 0;
		// Wrong way raises the severity to 5, the highest level used in this class.
		@JsonProperty("Alarm wrong way")
		public long alarm_wrong_way = 0;
		
		
		/* ================================================= Utils ================================================= */
		
		@Override
		@JsonIgnore
		public void clear()
		{
		    // Parent state is reset first, so a caller gets both the base counters and these
		    // counters cleared in one call.
		    super.clear();
		    
			// Each counter is set back to 0, the value getServerityAlarm treats as not raised.
			alarm_mf = 0;
			alarm_cm = 0;
			alarm_sd = 0;
			alarm_ac = 0;
			alarm_nc = 0;
			alarm_dp = 0;
			
			alarm_reading_error_memory = 0;
			alarm_ram_uninitialized = 0;
			alarm_ram_short_circuit_data = 0;
			alarm_ram_short_circuit_address = 0;
			alarm_flash_uninitialized = 0;
			alarm_flash_lack_communication = 0;
			alarm_flash_model_error = 0;
			alarm_fram_uninitialized = 0;
			alarm_fram_lack_communication = 0;
			alarm_rtc_uninitialized = 0;
			alarm_rtc_lack_communication = 0;
			alarm_wiznet_uninitialized = 0;
			alarm_wiznet_no_communication = 0;
			alarm_cpld_hw_unknown_error = 0;
			alarm_cpld_hw_write_error = 0;
			alarm_cpld_hw_exceeded_limit = 0;
			alarm_cpld_hw_unknown_command = 0;
			alarm_cpld_hw_unknown_state = 0;
			alarm_cpld_hw_overflow = 0;
			alarm_cpld_hw_lack_buffer_space = 0;
			
			alarm_cpld_sw_unknown_error = 0;
			alarm_cpld_sw_write_error = 0;
			alarm_cpld_sw_exceeded_limit = 0;
			alarm_cpld_sw_unknown_command = 0;
			alarm_cpld_sw_unknown_state = 0;
			alarm_cpld_sw_overflow = 0;
			alarm_cpld_sw_lack_buffer_space = 0;
			
			alarm_lanes = 0;
			alarm_abnormal_state = 0;
			alarm_terminal = 0;
			alarm_open_door = 0;
			alarm_mains_voltage_error = 0;
			alarm_batteries_low = 0;
			alarm_power_stopped = 0;
			alarm_batteries_disconnected = 0;
			alarm_clock_failure = 0;
			alarm_no_data = 0;
			
			alarm_wrong_way = 0;
		}
	
		// Severity is the maximum over the parent's value and a fixed level for each counter above
		// zero; since every step is a max, the order of the checks does not change the result.
		// Example: base 2 with open door 3 and batteries low 1 gives max(2, 4, 3) = 4.
		@Override
		@JsonIgnore
		public int getServerityAlarm(){
			// A parent value above 5 passes through unchanged, since each step only takes a max.
			int result = super.getServerityAlarm();
			if (alarm_lanes > 0)
				result = Math.max(result, 4);
			if (alarm_reading_error_memory > 0)
				result = Math.max(result, 5);
			if (alarm_ram_uninitialized > 0)
				result = Math.max(result, 5);
			if (alarm_ram_short_circuit_data > 0)
				result = Math.max(result, 3);
			if (alarm_ram_short_circuit_address > 0)
				result = Math.max(result, 3);
			if (alarm_flash_uninitialized > 0)
				result = Math.max(result, 5);
			if (alarm_flash_lack_communication > 0)
				result = Math.max(result, 5);
			// A level of 0 can only lift a negative base value, so with a base of 0 or more a
			// flash model error leaves the result unchanged.
			if (alarm_flash_model_error > 0)
				result = Math.max(result, 0);
			if (alarm_fram_uninitialized > 0)
				result = Math.max(result, 5);
			if (alarm_fram_lack_communication > 0)
				result = Math.max(result, 5);
			if (alarm_rtc_uninitialized > 0)
				result = Math.max(result, 5);
			if (alarm_rtc_lack_communication > 0)
				result = Math.max(result, 5);
			if (alarm_wiznet_uninitialized > 0)
				result = Math.max(result, 5);
			if (alarm_wiznet_no_communication > 0)
				result = Math.max(result, 5);
			if (alarm_cpld_hw_unknown_error > 0)
				result = Math.max(result, 3);
			if (alarm_cpld_hw_write_error > 0)
				result = Math.max(result, 5);
			if (alarm_cpld_hw_exceeded_limit > 0)
				result = Math.max(result, 2);
			if (alarm_cpld_hw_unknown_command > 0)
				result = Math.max(result, 0);
			if (alarm_cpld_hw_unknown_state > 0)
				result = Math.max(result, 0);
			if (alarm_cpld_hw_overflow > 0)
				result = Math.max(result, 2);
			if (alarm_cpld_hw_lack_buffer_space > 0)
				result = Math.max(result, 2);
			if (alarm_cpld_sw_unknown_error > 0)
				result = Math.max(result, 3);
			if (alarm_cpld_sw_write_error > 0)
				result = Math.max(result, 5);
			if (alarm_cpld_sw_exceeded_limit > 0)
				result = Math.max(result, 2);
			if (alarm_cpld_sw_unknown_command > 0)
				result = Math.max(result, 0);
			if (alarm_cpld_sw_unknown_state > 0)
				result = Math.max(result, 0);
			if (alarm_cpld_sw_overflow > 0)
				result = Math.max(result, 2);
			if (alarm_cpld_sw_lack_buffer_space > 0)
				result = Math.max(result, 2);
			if (alarm_abnormal_state > 0)
				result = Math.max(result, 4);
			if (alarm_terminal > 0)
				result = Math.max(result, 2);
			if (alarm_open_door > 0)
				result = Math.max(result, 4);
			if (alarm_mains_voltage_error > 0)
				result = Math.max(result, 4);
			if (alarm_batteries_low > 0)
				result = Math.max(result, 3);
			if (alarm_wrong_way > 0)
				result = Math.max(result, 5);
			if (alarm_power_stopped > 0)
				result = Math.max(result, 4);
			if (alarm_batteries_disconnected > 0)
				result = Math.max(result, 2);
			if (alarm_clock_failure > 0)
				result = Math.max(result, 2);
			// Counters are compared with > 0, so a negative count is treated like 0.
			if (alarm_mf > 0)
				result = Math.max(result, 3);
			if (alarm_cm > 0)
				result = Math.max(result, 3);
			if (alarm_sd > 0)
				result = Math.max(result, 3);
			if (alarm_ac > 0)
				result = Math.max(result, 3);
			if (alarm_nc > 0)
				result = Math.max(result, 3);
			if (alarm_dp > 0)
				result = Math.max(result, 3);
			// With no raised counter, the result is the parent's severity unchanged.
			return result;
		}
}
