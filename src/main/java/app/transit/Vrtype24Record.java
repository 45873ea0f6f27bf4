/*
 * Decodes the type-24 fields of a value record from bytes 10 to 12, after ValueRecord has handled
 * the record from the same offset.
 */
package app.transit;

import java.io.Serializable;

import app.util.BitUtil;

public class Vrtype24Record extends ValueRecord implements Serializable {
    private short journeysRemaining = 0;
    private short transfersRemaining = 0;
    private boolean journeyPartUsed = false;
    private byte numReservations = 0;

    protected Vrtype24Record(int offset, byte[] data) {
        super(offset, data);

        this.journeysRemaining = BitUtil.toUnsigned(data[offset + 10]);
        // An 11-bit count made of all of byte 11 followed by the top three bits of byte 12; e.g.
        // 0x01 0xA0 gives 8 + 5 = 13.
        this.transfersRemaining = (short) (((data[offset + 11] & 0xff) << 3)
                | ((data[offset + 12] & 0xe0) >>> 5));

        this.journeyPartUsed = BitUtil.isBitSet(data[offset + 12], 4);
        // The low nibble, so 0 to 15; ValueRecordGroup passes this count to Vgx3Record when this
        // record is the best one.
        this.numReservations = (byte) (data[offset + 12] & 0x0f);
    }

    public byte getNumReservations() {
        return this.numReservations;
    }

    @Override
    public String toString() {
        return "VRType24 [journeysRemaining=" + journeysRemaining + ", transfersRemaining="
                + transfersRemaining + ", journeyPartUsed=" + journeyPartUsed + ", numReservations="
                + numReservations + super.toString() + "]";

    }
}
