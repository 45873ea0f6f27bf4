package app.card.ef;

import java.util.Calendar;

import app.util.BitUtil;
import app.util.DateUtil;

/**
 * A 5-byte directory entry. Layout: byte 0 the IPE type (TYP); byte 1 the product type (PTYP) in
 * bits 7-3 and the value group flag in bit 2; byte 2 the owner (OID); bytes 3-4 the 14-bit ITSO
 * expiry date in bits 15-2. The IPE's first sector is the entry number plus one.
 */
public class DirEntry implements DirectoryEntry {

    /**
     * State of the IPE's sector chain, decided by {@link Directory}.
     */
    public enum Status {
        VALID, BLOCKED, UNUSED
    }

    private final byte[] raw;
    private final int index;
    private final int firstSector;
    private final short type;
    private final short pTyp;
    private final boolean valueGroup;
    private final short oid;
    private final Calendar expiry;
    private Status status;

    /**
     * Reads the entry from the 5 bytes at {@code offset}; the bytes are copied.
     */
    public DirEntry(byte[] data, int offset, int index) {
        this(data, offset, index, index + 1);
    }

    /**
     * Same as {@link #DirEntry(byte[], int, int)} with an explicit first sector.
     */
    protected DirEntry(byte[] data, int offset, int index, int firstSector) {
        this.raw = new byte[5];
        System.arraycopy(data, offset, raw, 0, 5);
        this.index = index;
        this.firstSector = firstSector;
        this.type = BitUtil.toUnsigned(raw[0]);
        this.pTyp = (short) ((raw[1] & 0xF8) >>> 3);
        this.valueGroup = BitUtil.isBitSet(raw[1], 2);
        this.oid = BitUtil.toUnsigned(raw[2]);
        this.expiry = DateUtil.fromDayCount((((raw[3] & 0xFF) << 8) | (raw[4] & 0xFF)) >>> 2);
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int getFirstSector() {
        return firstSector;
    }

    @Override
    public short getType() {
        return type;
    }

    /**
     * The ticket type shown for the product; the IPE type.
     */
    public short getTicketType() {
        return type;
    }

    /**
     * The product type (PTYP), 0-31.
     */
    public short getPTyp() {
        return pTyp;
    }

    /**
     * The owner id (OID) of the IPE.
     */
    public short getOid() {
        return oid;
    }

    /**
     * Whether value record groups follow the IPE in its sector chain.
     */
    public boolean hasValueGroup() {
        return valueGroup;
    }

    public Calendar getExpiry() {
        return expiry;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DirEntry [index=" + index + ", TYP=" + type + ", PTYP=" + pTyp + ", OID=" + oid
                + ", firstSector=" + firstSector + ", valueGroup=" + valueGroup + ", expiry="
                + DateUtil.formatDate(expiry) + ", status=" + status + ", raw=0x"
                + BitUtil.toHex(raw) + "]";
    }
}
