package app.file;

/**
 * Told of each record read from an open file.
 */
public interface RecordListener {

    /**
     * A record was read.
     */
    void onRecord(byte[] record);
}
