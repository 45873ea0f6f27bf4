package app.card.ef;

import java.io.Serializable;

/**
 * One entry of an ITSO {@link Directory}: which IPE it describes and where its data starts.
 */
public interface DirectoryEntry extends Serializable {

    /**
     * Position of the entry in its directory (counting empty slots).
     */
    int getIndex();

    /**
     * The 1-based sector number holding the first part of the IPE.
     */
    int getFirstSector();

    /**
     * The IPE type (TYP) the entry describes.
     */
    short getType();
}
