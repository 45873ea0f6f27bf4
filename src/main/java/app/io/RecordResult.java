package app.io;

/**
 * The outcome of a record read: its bytes, or null at the end of the file.
 */
public interface RecordResult {

    /**
     * The record's bytes, or null at the end of the file.
     */
    byte[] getData();
}
