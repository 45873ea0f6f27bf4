package app.card.ef;

/**
 * One of the last entries of a directory (as many as the header's bitmap state): its sector is
 * given by the directory rather than by its position. Its chain is not checked, so it reads as
 * VALID.
 */
public class TypedDirectoryEntry extends DirEntry {

    public TypedDirectoryEntry(byte[] data, int index, int firstSector) {
        super(data, 0, index, firstSector);
        setStatus(Status.VALID);
    }
}
