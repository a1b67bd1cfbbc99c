package art.library.model.devices.colors.controller.M.tables;

import java.io.ByteArrayOutputStream;

/**
 * Builds a table frame. Markers go out as their raw byte; a data value goes out as one byte with
 * the high bit set and its low 7 bits, so data never collides with a marker.
 */
public class M_TableWriter {

    private final ByteArrayOutputStream stream = new ByteArrayOutputStream();

    public void STX() {
        stream.write(M_Table.STX);
    }

    public void ETX() {
        stream.write(M_Table.ETX);
    }

    /** Ends the body of the table. */
    public void EOB12() {
        stream.write(M_Table.EOB12);
    }

    /** Separates records. */
    public void EOB14() {
        stream.write(M_Table.EOB14);
    }

    /** Separates lists inside a record. */
    public void EOB15() {
        stream.write(M_Table.EOB15);
    }

    public void write(int value) {
        // Only 0 to 127 round-trip. 200 goes out as 0xC8 and reads back as 72, and -1 goes out as
        // 0xFF and reads back as 127.
        stream.write(0x80 | (value & 0x7F));
    }

    /** The characters as data values, closed by a data 0; a null is written as the empty string. */
    public void writeString(String value) {
        for (int i = 0; value != null && i < value.length(); i++) {
            // Characters above 127 lose their high bits the same way.
            write(value.charAt(i));
        }
        // A character 0 inside the value would end the string early when read back.
        write(0);
    }

    public byte[] toByteArray() {
        return stream.toByteArray();
    }
}
