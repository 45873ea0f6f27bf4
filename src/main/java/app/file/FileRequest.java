package app.file;

/**
 * A request to open a card file, in a given {@link Mode}.
 */
public interface FileRequest {

    /**
     * How the file is opened.
     */
    enum Mode {
        READ, WRITE
    }

    /**
     * The mode the file is opened in.
     */
    Mode getMode();
}
