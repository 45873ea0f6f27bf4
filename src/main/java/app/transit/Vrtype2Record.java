package app.transit;

import java.io.Serializable;

/**
 * Value record of a purse (type 2): bytes 10-12 the signed 24-bit balance and bytes 13-14 the
 * signed 16-bit amount of the last change, both in minor units.
 */
public class Vrtype2Record extends ValueRecord implements Serializable {
    private final int balance;
    private final short lastChangeAmount;

    protected Vrtype2Record(int offset, byte[] data) {
        super(offset, data);
        this.balance = (data[offset + 10] << 16) | ((data[offset + 11] & 0xff) << 8)
                | (data[offset + 12] & 0xff);
        this.lastChangeAmount = (short) (((data[offset + 13] & 0xff) << 8) | (data[offset + 14] & 0xff));
    }

    public int getBalance() {
        return balance;
    }

    public short getLastChangeAmount() {
        return lastChangeAmount;
    }

    @Override
    public String toString() {
        return "VRType2 [balance=" + balance + ", lastChangeAmount=" + lastChangeAmount
                + super.toString() + "]";
    }
}
