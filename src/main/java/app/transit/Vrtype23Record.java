/*
 * Decodes the type-23 fields from bytes 10, 11 and 12 of a value record, after ValueRecord has
 * handled the record from the same offset; each field is one byte.
 */
package app.transit;

import java.io.Serializable;

import app.util.BitUtil;

public class Vrtype23Record extends ValueRecord implements Serializable {
    private final short remainingRides;
    private final short transfers;
    private final short flags; // auto_renew(bit 0), is_used(bit 1)

    /**
     * Only bytes 10 to 12 are read here; the rest of the 15-byte slot is not parsed by this class.
     */
    protected Vrtype23Record(int offset, byte[] data) {
        super(offset, data);

        this.remainingRides = BitUtil.toUnsigned(data[offset + 10]);
        this.transfers = BitUtil.toUnsigned(data[offset + 11]);
        this.flags = BitUtil.toUnsigned(data[offset + 12]);
    }

    public short getRemainingRides() {
        return remainingRides;
    }

    public boolean isAutoRenewEnabled() {
        return BitUtil.isBitSet(flags, 0);
    }

    public boolean isUsed() {
        return BitUtil.isBitSet(flags, 1);
    }

    @Override
    public String toString() {
        return "VRType23 [RemainingRides=" + remainingRides + ", Transfers=" + transfers
                + ", isAutoRenewEnabled=" + isAutoRenewEnabled() + ", isUsed=" + isUsed()
                + super.toString() + "]";

    }
}
