package app.io;

/**
 * An open card file.
 */
public interface FileHandle {

    /**
     * Closes the file.
     */
    void close();
}
