package tlventry;

import java.util.Arrays;
import java.util.List;

import app.parse.TlvEntry;
import app.parse.TlvParser;

/**
 * One tag-length-value entry read by a {@link TlvParser}. Its children are its value parsed again
 * as entries (for constructed tags), from the offset set with {@link #setOffset(int)}.
 */
public final class ParsedEntry implements TlvEntry {

    private final TlvParser parser;
    private final byte tag;
    private final byte[] value;
    private int offset;

    public ParsedEntry(TlvParser parser, byte tag, byte[] value) {
        this.parser = parser;
        this.tag = tag;
        this.value = value;
    }

    @Override
    public byte getTag() {
        return tag;
    }

    @Override
    public byte[] getData() {
        return value.clone();
    }

    /**
     * The first value byte, the whole value of one-byte entries (0 when empty).
     */
    @Override
    public byte getType() {
        return value.length > 0 ? value[0] : 0;
    }

    /**
     * The value, from the set offset, parsed as entries.
     */
    @Override
    public List getChildren() {
        return parser.parseEntries(value, offset);
    }

    /**
     * Where in the value the children start.
     */
    @Override
    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public String toString() {
        return "TLV [tag=0x" + Integer.toHexString(tag & 0xFF) + ", value=" + Arrays.toString(value) + "]";
    }
}
