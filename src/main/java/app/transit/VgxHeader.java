/*
 * Reads the variable-length header that starts every VGX record and stores how many bytes it took
 * in consumed; subclasses skip that many bytes and then overwrite consumed with their full length.
 */
package app.transit;

import java.io.Serializable;

public class VgxHeader implements Serializable {
    private byte length = 0; // 6 bits
    private short vgxRef = 0; // 10 bits
    private int vgxRefNum = 0;
    protected int consumed = 0;

    protected VgxHeader(int offset, byte[] data) {
        length = (byte) ((data[offset] & 0xfc) >>> 2);
        vgxRef = (short) (((data[offset] & 0x03) << 8) | (data[offset + 1] & 0xff));
        int ofs2 = offset + 2;
        // The top two bits of vgxRef pick the form: 1 adds a third byte, e.g. 0x01 0x02 0x03 gives
        // 0x0203 = 515 and consumes 3 bytes, while 2 or 3 leave vgxRefNum at 0.
        switch ((vgxRef & 0x300) >>> 8) {
        case 0:
            // Only the low 8 bits are kept, read unsigned, so values 0x80 to 0xFF stay positive.
            vgxRefNum = vgxRef & 0xff;
            break;
        case 1:
            vgxRefNum = ((vgxRef & 0xff) << 8) | (data[ofs2++] & 0xff);
            break;
        default:
            break;
        }
        this.consumed = ofs2 - offset;
    }

    public int getVgxRefNum() {
        return this.vgxRefNum;
    }

    protected final int getConsumed() {
        return this.consumed;
    }

    @Override
    public String toString() {
        return "length=" + length + ", VGXRef=" + vgxRef + ", VGXRefNum=" + vgxRefNum;
    }
}
