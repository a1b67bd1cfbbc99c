/*
 * Holds a weather station's status as a list of sensor readings plus a list of previous readings,
 * serialised by Jackson. Summary values are worked out from the current list on every call: total
 * count, broken count (valid equal to zero), broken percentage and average validity. Look-ups by
 * sensor type return the first match. The text helpers return "-" when no sensor of that type
 * exists. The measurement time is kept as a long and reaches JSON only as text, through
 * Device.getDate and Device.getTimestamp.
 */
package art.library.model.devices.meteo;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceStatus;
import art.library.model.devices.meteo.status.MeteoStatusSensor;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("MTO status")
public class MeteoStatus extends DeviceStatus {

/**
 * Ignored by Jackson itself, so it is written and read only through the text getter and setter
 * further down.
 */
@JsonIgnore
public long measurementTimestamp = 0;

@JsonProperty("Period")
public int period = 0;

@JsonProperty("Sensors")
public List<MeteoStatusSensor> lsensor = new ArrayList<MeteoStatusSensor>();

@JsonProperty("Sensors previous")
public List<MeteoStatusSensor> lsensorPrevious = new ArrayList<MeteoStatusSensor>();

@JsonProperty("Total sensors")
public int getTotalSensors() {
    // Worked out from lsensor on each call rather than stored; a null list counts as zero sensors.
    if(lsensor == null) return 0;
    return lsensor.size();
}

@JsonProperty("Broken sensors")
public int getBrokenSensors() {
    int result = 0;
    if(lsensor == null) return result;
    for(MeteoStatusSensor sensor : lsensor) {
        // Only an exact 0.0 counts as broken; for example, valid values 0, 0.5 and 1 give one
        // broken sensor.
        if(sensor.valid == 0.0) {
            result++;
        }
    }
    return result;
}

@JsonIgnore
public double getBrokenSensorsPercentage() {
    // With no sensors it reports 100 percent. Otherwise the result is broken / total × 100 in
    // float, so 1 broken out of 4 gives 25.0.
    if(getTotalSensors() == 0) return 100;
    return (100.0f * ((float)getBrokenSensors()/(float)getTotalSensors()));
}

@JsonIgnore
public double getValidAverage() {
    // Mean of every sensor's valid value; for example, 0, 0.5 and 1 average to 0.5. A null or
    // empty list gives 0.
    if(lsensor == null || lsensor.size() == 0) return 0;
    double result = 0;
    for(MeteoStatusSensor sensor : lsensor) {
        result += sensor.valid;
    }
    return result / lsensor.size();
}

@JsonIgnore
public boolean hasSensor(int pType) {
    for(MeteoStatusSensor sensor : lsensor) {
        if(sensor.type == pType) {
            return true;
        }
    }
    return false;
}

@JsonProperty("Present weather")
public int getPresentWeather() {
    // Present weather is the main value of the first sensor of type 1, cut down to an int. It is 0
    // when no such sensor exists.
    for(MeteoStatusSensor sensor : lsensor) {
        if(sensor.type == 1) {
            return (int)sensor.main;
        }
    }
    return 0;
}

@JsonProperty("Present weather")
public void setPresentWeather(int value) {
    // Writes to every sensor of type 1, not only the first; with none present, the value is
    // dropped.
    for(MeteoStatusSensor sensor : lsensor) {
        if(sensor.type == 1) {
            sensor.main = value;
        }
    }
}

@JsonProperty("Measurements timestamp")
public String getMeasurementTimestamp() {
    return Device.getDate(measurementTimestamp);
}

// Keeps the most recent valid timestamp
@JsonProperty("Measurements timestamp")
public void setMeasurementTimestamp(String date) {
    // A parsed value that is not positive leaves the field unchanged. A positive one only moves it
    // forward: with 2000 stored, parsing 1500 keeps 2000.
    long timestamp = Device.getTimestamp(date);
    measurementTimestamp = timestamp > 0 ? Math.max(measurementTimestamp, timestamp) : measurementTimestamp;
}

@JsonIgnore
public long getMeasurementTimestampMillis() {
    return measurementTimestamp;
}

@JsonIgnore
public void setMeasurementTimestampMillis(String date) {
    long timestamp = Device.getTimestamp(date);
    // Unlike the JSON setter, this takes any positive parsed value, so it can move the timestamp
    // backwards.
    measurementTimestamp = timestamp > 0 ? timestamp : measurementTimestamp;
}

@JsonIgnore
public MeteoStatusSensor getSensor(int pTypeSensor) {
    // First sensor of the requested type, or null when none matches.
    for(MeteoStatusSensor sensor : lsensor) {
        if(sensor.type == pTypeSensor) {
            return sensor;
        }
    }
    return null;
}

@JsonIgnore
public MeteoStatusSensor existSensor(int pTypeSensor) {
    for(MeteoStatusSensor sensor : lsensor) {
        if(sensor.type == pTypeSensor) {
            return sensor;
        }
    }
    return null;
}

@JsonIgnore
public String getSensorMaxValueText(short pTypeSensor) {
    try {
        // When no sensor has this type, getSensor returns null and the dereference throws; the
        // catch then falls through to "-".
        return ""+getSensor(pTypeSensor).maximum;
    }
    catch (Exception ext) {

    }
    return "-";
}

@JsonIgnore
public String getSensorMinValueText(short pTypeSensor) {
    try {
        return ""+getSensor(pTypeSensor).minimum;
    }
    catch (Exception ext) {

    }
    return "-";
}

@JsonIgnore
public String getSensorAverageValueText(short pTypeSensor) {
    try {
        return ""+getSensor(pTypeSensor).main;
    }
    catch (Exception ext) {

    }
    return "-";
}
}
