package app.card.ef;

import java.io.Serializable;

/**
 * Anything read from the card for a directory entry: a parsed IPE, its records, or its raw sectors.
 */
public interface Entry extends Serializable {

    /**
     * The directory entry this was read for.
     */
    DirectoryEntry asDirEntry();
}
