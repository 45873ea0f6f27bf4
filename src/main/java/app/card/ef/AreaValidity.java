package app.card.ef;

import java.io.Serializable;
import java.util.Arrays;

import app.util.BitUtil;

/**
 * A location (LOCE): the tag's low 3 bits give the {@link LocationType}; for the NLC types the
 * first two value bytes hold the 4-digit National Location Code in BCD.
 */
public class AreaValidity implements Serializable {

    /**
     * Kind of location held.
     */
    public enum LocationType {
        FULL_NLC, SHORT_NLC, ZONE, CRS, OPERATOR, ROUTE, POSTCODE, OTHER
    }

    private final byte tag;
    private final LocationType locationType;
    private final byte[] value;

    /**
     * Reads {@code length} value bytes at {@code offset}.
     */
    public AreaValidity(int offset, byte[] data, byte tag, int length) {
        this.tag = tag;
        this.locationType = LocationType.values()[tag & 0x07];
        this.value = Arrays.copyOfRange(data, offset, offset + length);
    }

    public LocationType getLocationType() {
        return locationType;
    }

    /**
     * The NLC as 4 digits, or an empty string when this is not an NLC location.
     */
    public String getNlc() {
        if ((locationType != LocationType.FULL_NLC && locationType != LocationType.SHORT_NLC)
                || value.length < 2) {
            return "";
        }
        return BitUtil.toHex(value, 0, 2);
    }

    public byte[] getValue() {
        return value.clone();
    }

    @Override
    public String toString() {
        return "AreaValidity [tag=0x" + BitUtil.toHex(new byte[] { tag }) + ", type=" + locationType
                + ", NLC=" + getNlc() + ", value=0x" + BitUtil.toHex(value) + "]";
    }
}
