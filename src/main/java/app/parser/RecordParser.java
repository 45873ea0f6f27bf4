package app.parser;

/**
 * Turns a record's bytes into an object.
 */
public interface RecordParser {

    /**
     * The parsed record.
     */
    Object parse(byte[] record);
}
