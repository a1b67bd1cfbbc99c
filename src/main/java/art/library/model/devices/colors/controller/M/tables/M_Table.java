/*
 * Shared base for table codecs: a subclass receives its bytes through load, reads them in
 * deserialize, and produces its own bytes in serialize. Here deserialize only checks that data is
 * present.
 */
package art.library.model.devices.colors.controller.M.tables;

import art.library.model.Model;
import art.library.model.devices.colors.controller.M.M_ControllerConfiguration;
import art.library.model.devices.colors.controller.M.M_SubcontrollerConfiguration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Base of the M controller table codecs. A table is framed as STX, subcontroller, code, body,
 * EOB12, ETX; load keeps the received bytes and deserialize fills the configuration from them.
 */
public abstract class M_Table {

    /**
     * Every marker is below 0x80, while M_TableWriter.write sets the high bit on data; this is how
     * M_TableReader.read tells data from a marker.
     */
    protected static final int STX = 0x02;
    protected static final int ETX = 0x03;
    protected static final int EOB12 = 0x0C;
    protected static final int EOB14 = 0x0E;
    protected static final int EOB15 = 0x0F;

    @JsonProperty("Name")
    public String name = null;
    @JsonIgnore
    public int[] data = null;

    public void load(int[] data) {
        this.data = data;
    }

    /**
     * Throws when load was never called or was given null; the message comes from
     * Model.configuration with the table name appended.
     */
    public void deserialize(M_ControllerConfiguration controllerConfiguration, M_SubcontrollerConfiguration subcontrollerConfiguration) throws Exception {
        if (data == null) {
            throw new Exception(Model.configuration.getMessage("Table not loaded") + " : " + name);
        }
    }

    public abstract byte[] serialize(M_ControllerConfiguration controllerConfiguration, M_SubcontrollerConfiguration subcontrollerConfiguration) throws Exception;

    /**
     * Example: subcontroller 1 and code 5 give 0x02 0x81 0x85 0x0C 0x03. Values above 127 lose
     * their high bits, so code 130 goes out as 0x82.
     */
    protected byte[] emptyTable(int subcontroller, int code) {
        M_TableWriter writer = new M_TableWriter();
        writer.STX();
        writer.write(subcontroller);
        writer.write(code);
        writer.EOB12();
        writer.ETX();
        return writer.toByteArray();
    }
}
