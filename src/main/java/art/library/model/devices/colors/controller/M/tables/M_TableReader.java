package art.library.model.devices.colors.controller.M.tables;

import art.library.model.Model;

/**
 * Walks the body of a table frame written by M_TableWriter, given as unsigned byte values. The
 * STX, subcontroller and code header is skipped when present.
 */
public class M_TableReader {

    private final int[] data;
    private int position = 0;

    public M_TableReader(int[] data) {
        this.data = data;
        if (data.length > 0 && data[0] == M_Table.STX) {
            // Skips STX, subcontroller and code. Data without STX is read from its first element.
            position = 3;
        }
    }

    /** True at the end of the data, at ETX or at EOB12, so an empty table reads as empty. */
    public boolean finished() {
        return position >= data.length || data[position] == M_Table.ETX || data[position] == M_Table.EOB12;
    }

    /** The next data value; a marker or the end of the data throws, leaving the position as is. */
    public int read() throws Exception {
        // The values must be 0 to 255. A negative Java byte would be taken as a marker here.
        if (position < data.length && data[position] < 0x80) {
            throw new Exception(Model.configuration.getMessage("Data expected, end of block found"));
        }
        return readRaw() & 0x7F;
    }

    public int readRaw() throws Exception {
        if (position >= data.length) {
            throw new Exception(Model.configuration.getMessage("Data expected, end of table found"));
        }
        // Returns markers and data alike, with the high bit kept. For example, data 5 comes back
        // as 0x85.
        return data[position++];
    }

    public void back(int positions) {
        // Must not step back further than was read. A negative position throws on the next read.
        position -= positions;
    }

    /** Data values up to a data 0, which is consumed. */
    public String readString() throws Exception {
        StringBuilder value = new StringBuilder();
        int c;
        // The string needs its closing data 0. A marker before it throws instead of ending the
        // string.
        while ((c = read()) != 0) {
            value.append((char) c);
        }
        return value.toString();
    }

    public boolean hasEOB12() {
        return has(M_Table.EOB12);
    }

    public boolean hasEOB14() {
        return has(M_Table.EOB14);
    }

    public boolean hasEOB15() {
        return has(M_Table.EOB15);
    }

    public boolean hasEOB() {
        return hasEOB12() || hasEOB14() || hasEOB15();
    }

    /** A list end inside a record (EOB15) or the end of the table (EOB12). */
    public boolean hasEOB15_EOB12() {
        return hasEOB15() || hasEOB12();
    }

    /** Consumes the end-of-block marker ahead. */
    public void EOB() {
        // Advances one element without checking what it is. Call it after a has check.
        position++;
    }

    /** Consumes the element ahead. */
    public void skip() {
        // Advances one element whatever it holds, marker or data.
        position++;
    }

    private boolean has(int marker) {
        return position < data.length && data[position] == marker;
    }
}
