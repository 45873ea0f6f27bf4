/*
 * Decodes the type-22 fields from bytes 10 to 14 of a 15-byte value record, after ValueRecord has
 * handled the record from the same offset: a pass count, flag bits and two expiry dates stored as
 * day counts.
 */
package app.transit;

import java.io.Serializable;
import java.util.Calendar;

import app.util.BitUtil;
import app.util.DateUtil;

public class Vrtype22Record extends ValueRecord implements Serializable {
    private byte remainingPasses = 0;
    private byte flags = 0; // 6 bits auto_renew(1bit),stored_passes(1bit)
    /**
     * Both dates start at the base date from DateUtil; field initializers run before the
     * constructor body, so the day counts below are added to that base.
     */
    private Calendar StoredPassesExpiryDate = DateUtil.newBaseDate();
    private Calendar CurrentPassExpiryDate = DateUtil.newBaseDate();

    protected Vrtype22Record(int offset, byte[] data) {
        super(offset, data);

        remainingPasses = (byte) ((data[offset + 10] & 0xfc) >>> 2);
        // Six flag bits: the low 2 bits of byte 10 and the high nibble of byte 11.
        flags = (byte) (((data[offset + 10] & 0x03) << 4) | ((data[offset + 11] & 0xf0) >>> 4));

        // A 14-bit day count from the low nibble of byte 11, all of byte 12 and the top two bits
        // of byte 13, so at most 16383 days after the base.
        StoredPassesExpiryDate.add(Calendar.DAY_OF_MONTH, 
                ((data[offset + 11] & 0x0f) << 10) | ((data[offset + 12] & 0xff) << 2)
                        | ((data[offset + 13] & 0xc0) >>> 6));

        // A 14-bit day count from the low 6 bits of byte 13 and all of byte 14; e.g. 0x41 0x02
        // gives 258 days, while the 0x40 part belongs to the stored-passes date.
        CurrentPassExpiryDate.add(Calendar.DAY_OF_MONTH,
                ((data[offset + 13] & 0x3f) << 8) | (data[offset + 14] & 0xff));
    }

    public Calendar getStoredPassesExpiryDate() {
        return StoredPassesExpiryDate;
    }

    /**
     * Same as {@link #getStoredPassesExpiryDate()}.
     */
    public Calendar getExpiryDate() {
        return StoredPassesExpiryDate;
    }

    public byte getRemainingPasses() {
        return remainingPasses;
    }

    public boolean isAutoRenewEnabled() {
        return BitUtil.isBitSet(flags, 0);
    }

    public boolean isStoredPassesEnabled() {
        return BitUtil.isBitSet(flags, 1);
    }

    @Override
    public String toString() {
        return "VRType22 [RemainingPasses=" + remainingPasses + ", isAutoRenewEnabled="
                + isAutoRenewEnabled() + ", isStoredPassesEnabled=" + isStoredPassesEnabled()
                + ", StoredPassesExpiryDate=" + DateUtil.format(StoredPassesExpiryDate)
                + ", CurrentPassExpiryDate="
                + DateUtil.format(CurrentPassExpiryDate) + super.toString() + "]";
    }
}
