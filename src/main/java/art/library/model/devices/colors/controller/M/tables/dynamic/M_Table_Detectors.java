/*
 * Reads and writes the detector table (opcode 0x42). The table holds a header with the detector
 * count and the sizes of the speed and length classification lists, then those two lists, then one
 * record per detector. deserialize fills the controller's classification arrays and updates, by
 * number, strategical or tactical detectors that already exist, turning wire units into model
 * units. serialize builds the table from the controller's strategical list and then its tactical
 * list, undoing those conversions. The record layout and the unit handling depend on
 * controllerConfiguration.version: version 4 adds error-ignore times, sensitivity fields and an
 * optional K name. Wider numbers go on the wire as a high part and a low part, rebuilt as (high <<
 * 7) + low.
 */
package art.library.model.devices.colors.controller.M.tables.dynamic;

import art.library.model.Model;
import art.library.model.devices.colors.controller.M.M_ControllerConfiguration;
import art.library.model.devices.colors.controller.M.M_SubcontrollerConfiguration;
import art.library.model.devices.colors.controller.M.configuration.M_PhysicalDetector;
import art.library.model.devices.colors.controller.M.configuration.M_PhysicalDetectorStrategical;
import art.library.model.devices.colors.controller.M.configuration.M_PhysicalDetectorTactical;
import art.library.model.devices.colors.controller.M.configuration.M_PhysicalDetector_K;
import art.library.model.devices.colors.controller.M.tables.M_Table;
import art.library.model.devices.colors.controller.M.tables.M_TableReader;
import art.library.model.devices.colors.controller.M.tables.M_TableWriter;

public class M_Table_Detectors extends M_Table {

  public M_Table_Detectors() {
    name = "M-Table-Detectors";
  }

  @Override
  public void deserialize(M_ControllerConfiguration controllerConfiguration, M_SubcontrollerConfiguration subcontrollerConfiguration) throws Exception {
    super.deserialize(controllerConfiguration, subcontrollerConfiguration);
    try {
      M_TableReader reader = new M_TableReader(data);
      // The header holds three counts, in the order serialize writes them: detector records, speed
      // classes, length classes.
      int totalDetectors = reader.read();
      int totalSpeed = reader.read();
      int totalLength = reader.read();
      // Both classification arrays are replaced and sized by the header counts, so a count of 0
      // gives an empty array.
      controllerConfiguration.propietary.classificationSpeeds = new int[totalSpeed];
      controllerConfiguration.propietary.classificationLengths = new int[totalLength];
      for (int i = 0; i < totalSpeed; i++) {
        // Each class bound takes two reads, rebuilt as high * 128 + low; for example 2 and 44 give
        // (2 << 7) + 44 = 300.
        controllerConfiguration.propietary.classificationSpeeds[i] = (reader.read() << 7) + reader.read();
      }
      for (int i = 0; i < totalLength; i++) {
        controllerConfiguration.propietary.classificationLengths[i] = (reader.read() << 7) + reader.read();
      }
      for (int i = 0; i < totalDetectors; i++) {
        // Each record starts with the detector number. The detector is looked up here, never
        // created, and a lookup that throws sends control to the skip logic in the catch below.
        int detectorNumber = reader.read();
        try {
          M_PhysicalDetector detector = controllerConfiguration.getPhysicalDetector(detectorNumber);
          // The runtime class of the detector that was found decides how its record is applied.
          // Both kinds share the same leading wire fields.
          if (detector instanceof M_PhysicalDetectorStrategical) {
            M_PhysicalDetectorStrategical detectorStrategical = (M_PhysicalDetectorStrategical) detector;
            detectorStrategical.type = reader.read();
            // Any type other than 0 or 1 is stored as 0, the same rule serialize applies before it
            // writes.
            if (detectorStrategical.type != 0 && detectorStrategical.type != 1) {
              detectorStrategical.type = 0;
            }
            // The five input fields are held in locals and only resolved into input1 and input2
            // after the version 4 extras have been read.
            int input1Loop = (reader.read() << 7) + reader.read();
            int input2Loop = (reader.read() << 7) + reader.read();
            detectorStrategical.loop_1_length = (reader.read() << 7) + reader.read();
            detectorStrategical.loop_2_length = (reader.read() << 7) + reader.read();
            detectorStrategical.loops_distance = (reader.read() << 7) + reader.read();
            int input1HWUnit = (reader.read() << 7) + reader.read();
            int input1HWVideo = (reader.read() << 7) + reader.read();
            int input1Red2Aux = (reader.read() << 7) + reader.read();
            detectorStrategical.minutes_on_error = (reader.read() << 7) + reader.read();
            detectorStrategical.minutes_off_error = (reader.read() << 7) + reader.read();
            // Outside version 4 the off-error value is kept in the model multiplied by 60, so 5 on
            // the wire becomes 300; serialize divides by 60 again.
            if (controllerConfiguration.version != 4) {//edit to seconds !
              detectorStrategical.minutes_off_error *= 60;
            }
            if (controllerConfiguration.version == 4) {
              detectorStrategical.ignoreErrorsStartTime = reader.read();
              detectorStrategical.ignoreErrorsEndTime = reader.read();
              // A raw EOB12 straight after the ignore-errors times means the sensitivity,
              // balancing and level fields are absent and only a K name follows. Otherwise back(1)
              // pushes the byte back so that it is read again as sensitivity_mode.
              int value = reader.readRaw();
              if (value == EOB12) {//K+ without K-
                detectorStrategical.k = new M_PhysicalDetector_K();
                detectorStrategical.k.name = reader.readString();
              } else {
                reader.back(1);
                detectorStrategical.sensitivity_mode = reader.read();
                detectorStrategical.balancing_time = (reader.read() << 7) + reader.read();
                // The detection level takes three parts; for example 1, 0, 5 gives (1 << 14) + (0
                // << 7) + 5 = 16389.
                detectorStrategical.detection_level = (reader.read() << 14) + (reader.read() << 7) + reader.read();

                // In version 4 a K object is created in both branches, whether or not a name
                // follows.
                detectorStrategical.k = new M_PhysicalDetector_K();
                // A second raw check: if EOB12 is present, the K name follows; otherwise the byte
                // is pushed back and k.name is left unset by this record.
                value = reader.readRaw();
                if (value == EOB12) {//K-
                  detectorStrategical.k.name = reader.readString();
                } else {
                  reader.back(1);
                }
              }
            }
            // Lengths and distance are kept in the model at ten times the wire value, so 35
            // becomes 350; serialize divides by 10 again.
            detectorStrategical.loop_1_length *= 10;
            detectorStrategical.loop_2_length *= 10;
            detectorStrategical.loops_distance *= 10;
            // A value of zero means the field is unused. input1 takes the last non-zero value
            // among the loop, hardware unit, hardware video and Red2Aux fields, in that order, so
            // loop 3 with Red2Aux 201 leaves input1 = 201.
            if (input1Loop > 0) {
              detectorStrategical.input1 = input1Loop;
            }
            if (input2Loop > 0) {
              detectorStrategical.input2 = input2Loop;
            }
            if (input1HWUnit > 0) {
              detectorStrategical.input1 = input1HWUnit;
            }
            if (input1HWVideo > 0) {
              detectorStrategical.input1 = input1HWVideo;
            }
            if (input1Red2Aux > 0) {
              detectorStrategical.input1 = input1Red2Aux;
            }
          } else if (detector instanceof M_PhysicalDetectorTactical) {
            // Tactical records use the same wire layout, but type, loop lengths and distance are
            // read only to move the reader past them.
            M_PhysicalDetectorTactical detectorTactical = (M_PhysicalDetectorTactical) detector;
            // type, ignored for tactical detectors
            reader.read();
            //in1
            int input1Loop = (reader.read() << 7) + reader.read();
            //in2
            int input2Loop = (reader.read() << 7) + reader.read();
            int loop_1_length = (reader.read() << 7) + reader.read();
            int loop_2_length = (reader.read() << 7) + reader.read();
            int loops_distance = (reader.read() << 7) + reader.read();
            int input1HWUnit = (reader.read() << 7) + reader.read();
            int input1HWVideo = (reader.read() << 7) + reader.read();
            int input1Red2Aux = (reader.read() << 7) + reader.read();
            detectorTactical.minutes_on_error = (reader.read() << 7) + reader.read();
            detectorTactical.minutes_off_error = (reader.read() << 7) + reader.read();

            if (controllerConfiguration.version != 4) {//edit to seconds !
              detectorTactical.minutes_off_error *= 60;
            }
            if (controllerConfiguration.version == 4) {
              detectorTactical.ignoreErrorsStartTime = reader.read();
              detectorTactical.ignoreErrorsEndTime = reader.read();
              // Unlike the strategical branch, there is no early EOB12 check here: in version 4,
              // sensitivity, balancing and level are always read.
              detectorTactical.sensitivity_mode = reader.read();
              detectorTactical.balancing_time = (reader.read() << 7) + reader.read();
              detectorTactical.detection_level = (reader.read() << 14) + (reader.read() << 7) + reader.read();

              detectorTactical.k = new M_PhysicalDetector_K();
              int value = reader.readRaw();
              if (value == EOB12) {//K-
                detectorTactical.k.name = reader.readString();
              } else {
                reader.back(1);
              }
            }

            // All five input fields feed the single input field, and a later non-zero field
            // overrides an earlier one, with Red2Aux applied last.
            if (input1Loop > 0) {
              detectorTactical.input = input1Loop;
            }
            if (input2Loop > 0) {
              detectorTactical.input = input2Loop;
            }
            if (input1HWUnit > 0) {
              detectorTactical.input = input1HWUnit;
            }
            if (input1HWVideo > 0) {
              detectorTactical.input = input1HWVideo;
            }
            if (input1Red2Aux > 0) {
              detectorTactical.input = input1Red2Aux;
            }
          }
        } catch (Exception e) {
          // unknown detector: skip its record
          int dummy = reader.read();
          // One byte, then ten two-byte fields; version 4 extras follow below, in the forms the
          // strategical record is read in.
          dummy = (reader.read() << 7) + reader.read();
          dummy = (reader.read() << 7) + reader.read();
          dummy = (reader.read() << 7) + reader.read();
          dummy = (reader.read() << 7) + reader.read();
          dummy = (reader.read() << 7) + reader.read();
          dummy = (reader.read() << 7) + reader.read();
          dummy = (reader.read() << 7) + reader.read();
          dummy = (reader.read() << 7) + reader.read();
          dummy = (reader.read() << 7) + reader.read();
          dummy = ((reader.read() << 7) + reader.read()) * 60;
          if (controllerConfiguration.version == 4) {
            // Ignore-errors times, then sensitivity, balancing and level unless a raw 0xc brings
            // the K name at once; a K name is read wherever its raw 0xc stands.
            dummy = reader.read() + reader.read();
            int value = reader.readRaw();
            if (value != EOB12) {
              reader.back(1);
              // Six reads: one for sensitivity_mode, two for balancing_time and three for
              // detection_level.
              dummy = reader.read() + reader.read() + reader.read() + reader.read() + reader.read() + reader.read();
              value = reader.readRaw();
            }
            if (value == EOB12) {
              reader.readString();
            } else {
              reader.back(1);
            }
          }
        }

      }
    } catch (Exception e) {
      // Any failure while parsing, including one in the skip path, is replaced by this localized
      // message, and the original exception is not attached.
      throw new Exception(Model.configuration.getMessage("Detectors table. Data error"));
    }
  }

  @Override
  public byte[] serialize(M_ControllerConfiguration controllerConfiguration, M_SubcontrollerConfiguration subcontrollerConfiguration) throws Exception {
    // The table is framed by STX at the start and by EOB12 then ETX at the end.
    M_TableWriter writer = new M_TableWriter();
    try {
      writer.STX();
      // The byte after STX is 0, in the slot where M_Table_SpecialDemand writes the subcontroller
      // number; 0x42 is the table opcode.
      writer.write(0);
      writer.write(0x42);//opcode 66
      // The count covers both lists. Strategical records go first, then tactical ones; the reader
      // tells them apart by looking up each number, not by position.
      writer.write(controllerConfiguration.lstrategicalDetector.size() + controllerConfiguration.ltacticalDetector.size());
      writer.write(controllerConfiguration.propietary.classificationSpeeds.length);
      writer.write(controllerConfiguration.propietary.classificationLengths.length);

      for (int i = 0; i < controllerConfiguration.propietary.classificationSpeeds.length; i++) {
        // The high part comes first, then the value itself, passed whole to write, matching the
        // reader's (high << 7) + low; for example 300 writes 2 first.
        writer.write(controllerConfiguration.propietary.classificationSpeeds[i] >> 7);
        writer.write(controllerConfiguration.propietary.classificationSpeeds[i]);
      }
      for (int i = 0; i < controllerConfiguration.propietary.classificationLengths.length; i++) {
        writer.write(controllerConfiguration.propietary.classificationLengths[i] >> 7);
        writer.write(controllerConfiguration.propietary.classificationLengths[i]);
      }
      for (M_PhysicalDetectorStrategical strategical : controllerConfiguration.lstrategicalDetector) {
        // At most one of these four locals is set from input1, chosen by numeric range for the
        // controller version, and the rest stay 0, which the reader treats as unused. An input1
        // that falls in no range for its version, such as 150 in version 3, or any input1 in a
        // version other than 2, 3 or 4, goes out as zeros in all four fields.
        int inputNumberLoop1 = 0;
        int inputNumberHWUnit = 0;
        int inputNumberHWVideo = 0;
        int inputNumberRead2Aux = 0;
        if (controllerConfiguration.version == 2) {
          if (strategical.input1 >= 1 && strategical.input1 <= 64) {
            inputNumberLoop1 = strategical.input1;
          }
          if (strategical.input1 >= 65 && strategical.input1 <= 68) {
            inputNumberHWUnit = strategical.input1;
          }
          if (strategical.input1 >= 101 && strategical.input1 <= 164) {
            inputNumberHWVideo = strategical.input1;
          }
          if (strategical.input1 >= 201 && strategical.input1 <= 248) {
            inputNumberRead2Aux = strategical.input1;
          }
        } else if (controllerConfiguration.version == 3) {
          if (strategical.input1 >= 1 && strategical.input1 <= 128) {
            inputNumberLoop1 = strategical.input1;
          }
          if (strategical.input1 >= 501 && strategical.input1 <= 628) {
            inputNumberRead2Aux = strategical.input1;
          }
        } else if (controllerConfiguration.version == 4) {
          if (strategical.input1 >= 1 && strategical.input1 <= 128) {
            inputNumberLoop1 = strategical.input1;
          }
          if (strategical.input1 >= 501 && strategical.input1 <= 628) {
            inputNumberRead2Aux = strategical.input1;
          }
          if (strategical.input1 >= 1001 && strategical.input1 <= 1128) {
            inputNumberHWVideo = strategical.input1;
          }

        }
        writer.write(strategical.number);
        // This clamps type to 0 or 1 on the model object itself, not only in the output.
        if (strategical.type != 0 && strategical.type != 1) {
          strategical.type = 0;
        }
        writer.write(strategical.type);
        //in1
        writer.write(inputNumberLoop1 >> 7);
        writer.write(inputNumberLoop1);

        // input2 is accepted from 1 to 64 in version 2 and from 1 to 128 otherwise; anything else
        // is sent as 0.
        int inputNumberLoop2 = 0;
        if (controllerConfiguration.version == 2) {
          if (strategical.input2 >= 1 && strategical.input2 <= 64) {
            inputNumberLoop2 = strategical.input2;
          }
        } else {
          if (strategical.input2 >= 1 && strategical.input2 <= 128) {
            inputNumberLoop2 = strategical.input2;
          }
        }
        //in2
        writer.write(inputNumberLoop2 >> 7);
        writer.write(inputNumberLoop2);
        // Model values are ten times the wire units and integer division drops the remainder, so
        // 357 is sent as 35 and read back as 350.
        int loop1Length = strategical.loop_1_length / 10;
        int loop2Length = strategical.loop_2_length / 10;
        int loopsDistance = strategical.loops_distance / 10;
        //lengt1
        writer.write(loop1Length >> 7);
        writer.write(loop1Length);
        //lengt2
        writer.write(loop2Length >> 7);
        writer.write(loop2Length);
        //dist
        writer.write(loopsDistance >> 7);
        writer.write(loopsDistance);

        writer.write(inputNumberHWUnit >> 7);
        writer.write(inputNumberHWUnit);
        writer.write(inputNumberHWVideo >> 7);
        writer.write(inputNumberHWVideo);
        writer.write(inputNumberRead2Aux >> 7);
        writer.write(inputNumberRead2Aux);

        // minutes_on_error is sent unscaled in every version; only the off-error value is scaled.
        writer.write(strategical.minutes_on_error >> 7);
        writer.write(strategical.minutes_on_error);

        // Outside version 4 the model value is divided by 60, so 300 is sent as 5 and 299 is sent
        // as 4.
        if (controllerConfiguration.version != 4) {
          int minutesOffError = strategical.minutes_off_error / 60;
          writer.write(minutesOffError >> 7);
          writer.write(minutesOffError);
        }

        // Version 4 sends the off-error value unscaled, then the ignore-errors times, sensitivity,
        // balancing, level and the K name, in the order the reader expects. Because the
        // sensitivity fields are always written, this method never produces the reader's case of a
        // K name with no sensitivity fields.
        if (controllerConfiguration.version == 4) {
          int minutesOffError = strategical.minutes_off_error;
          writer.write(minutesOffError >> 7);
          writer.write(minutesOffError);

          writer.write(strategical.ignoreErrorsStartTime);
          writer.write(strategical.ignoreErrorsEndTime);

          //K plus
          writer.write(strategical.sensitivity_mode);
          int balancing_time = strategical.balancing_time;
          writer.write(balancing_time >> 7);
          writer.write(balancing_time);

          int detection_level = strategical.detection_level;
          // Three parts, top part first, mirroring the reader's (a << 14) + (b << 7) + c.
          writer.write(detection_level >> 14);
          writer.write(detection_level >> 7);
          writer.write(detection_level);

          // The raw 0xc (EOB12) that the reader looks for precedes the K name. An absent K is sent
          // as an empty string, so it comes back on read as a K object rather than null.
          writer.EOB12();
          if (strategical.k == null) {
            writer.writeString("");
          } else {
            writer.writeString(strategical.k.name);
          }
        }
      }
      // Tactical input is checked against every range used by any version, without looking at the
      // version. 201–248 and 501–628 both go to the Red2Aux field, and 101–164 and 1001–1128 both
      // go to the hardware video field.
      for (M_PhysicalDetectorTactical tactical : controllerConfiguration.ltacticalDetector) {
        int inputNumberLoop = 0;
        int inputNumberHWUnit = 0;
        int inputNumberHWVideo = 0;
        int inputNumberRead2Aux = 0;
        if (tactical.input >= 1 && tactical.input <= 64) {
          inputNumberLoop = tactical.input;
        }
        if (tactical.input >= 65 && tactical.input <= 68) {
          inputNumberHWUnit = tactical.input;
        }
        if (tactical.input >= 101 && tactical.input <= 164) {
          inputNumberHWVideo = tactical.input;
        }
        if (tactical.input >= 201 && tactical.input <= 248) {
          inputNumberRead2Aux = tactical.input;
        }
        if (tactical.input >= 501 && tactical.input <= 628) {
          inputNumberRead2Aux = tactical.input;
        }
        if (tactical.input >= 1001 && tactical.input <= 1128) {
          inputNumberHWVideo = tactical.input;
        }
        writer.write(tactical.number);
        // Type is always 0 for tactical records. Input 2, the loop lengths and the distance go out
        // as zero pairs; the reader ignores the lengths and distance for tactical detectors, and a
        // zero input 2 is treated as unused.
        writer.write(0);
        writer.write(inputNumberLoop >> 7);
        writer.write(inputNumberLoop);
        writer.write(0);//in2
        writer.write(0);
        writer.write(0);//l1
        writer.write(0);
        writer.write(0);//l2
        writer.write(0);
        writer.write(0);//dist
        writer.write(0);
        writer.write(inputNumberHWUnit >> 7);
        writer.write(inputNumberHWUnit);
        writer.write(inputNumberHWVideo >> 7);
        writer.write(inputNumberHWVideo);
        writer.write(inputNumberRead2Aux >> 7);
        writer.write(inputNumberRead2Aux);
        writer.write(tactical.minutes_on_error >> 7);
        writer.write(tactical.minutes_on_error);
        if (controllerConfiguration.version != 4) {
          int minutesOffError = tactical.minutes_off_error / 60;
          writer.write(minutesOffError >> 7);
          writer.write(minutesOffError);
        }
        if (controllerConfiguration.version == 4) {
          int minutesOffError = tactical.minutes_off_error;
          writer.write(minutesOffError >> 7);
          writer.write(minutesOffError);

          writer.write(tactical.ignoreErrorsStartTime);
          writer.write(tactical.ignoreErrorsEndTime);

          writer.write(tactical.sensitivity_mode);
          int balancing_time = tactical.balancing_time;
          writer.write(balancing_time >> 7);
          writer.write(balancing_time);

          int detection_level = tactical.detection_level;
          writer.write(detection_level >> 14);
          writer.write(detection_level >> 7);
          writer.write(detection_level);

          // As with strategical detectors, a null K is sent as an empty name after EOB12.
          writer.EOB12();
          if (tactical.k == null) {
            writer.writeString("");
          } else {
            writer.writeString(tactical.k.name);
          }
        }

      }

      // EOB12 then ETX close the table after the last record.
      writer.EOB12();
      writer.ETX();
    } catch (Exception e) {
      throw new Exception(Model.configuration.getMessage("Detectors table. Data error"));
    }
    return writer.toByteArray();
  }

}
