/*
 * Parses a VGX1 extension from a card byte array: after the header read by VgxHeader come a
 * two-byte cap strategy code, four 9-byte caps and one Loc1 location. The constructor reads these
 * in order, each reader starting where the previous one ended. It then overwrites consumed with
 * the whole record length so ValueRecordGroup can pad it and skip past it.
 */
package app.transit;

import java.io.Serializable;
import java.util.Arrays;

import app.card.ef.Event;
import app.card.ef.Loc1;

public class Vgx1Record extends VgxHeader implements Serializable {

    private final int capStrategyCode;
    private final Vgx1Cap[] caps = new Vgx1Cap[4];
    private final Loc1 location;

    protected Vgx1Record(int offset, byte[] data) {
        super(offset, data);
        final int start = offset;
        // Moves past the 2- or 3-byte header so the body fields are read after it.
        offset += getConsumed();

        // Big-endian 16-bit value, masked with 0xff so bytes above 0x7F are not sign-extended;
        // e.g. 0x01 0x2C gives 300.
        this.capStrategyCode = ((data[offset] & 0xff) << 8) | (data[offset + 1] & 0xff);
        int capsOff = offset + 2;

        for (int i = 0; i < caps.length; ++i) {
            caps[i] = new Vgx1Cap(capsOff, data);
            capsOff += 9;
        }
        this.location = new Loc1(capsOff, data);
        // Total length measured from the header start: the header, 2 code bytes, 36 cap bytes and
        // however long the Loc1 data is.
        this.consumed = (capsOff + location.getLoc1Data().length) - start;
    }

    @Override
    public String toString() {
        return "VGX1 [" + super.toString() + ", capStrategyCode=" + capStrategyCode + ", caps="
                + Arrays.toString(caps) + ", location=" + location + "]";
    }

    // --------------------------------------------------------------------------------
    // VGX1 Cap
    // --------------------------------------------------------------------------------

    public static class Vgx1Cap implements Serializable {
        private byte accumulatorRule = 0;
        private Event lastFarePaidTxnType;
        private int uncappedAccumulator = 0;
        private int dayCapAccumulator = 0;
        private int multiDayCapAccumulator = 0;
        private int dayCount = 0;

        protected Vgx1Cap(int offset, byte[] data) {
            // The high nibble is the accumulator rule and the low nibble indexes Event; e.g. 0x32
            // gives rule 3 and Event.values()[2].
            this.accumulatorRule = (byte) ((data[offset] & 0xf0) >>> 4);
            this.lastFarePaidTxnType = eventOf(data[offset] & 0x0f);
            this.uncappedAccumulator = ((data[offset + 1] & 0xff) << 8) | (data[offset + 2] & 0xff);
            this.dayCapAccumulator = ((data[offset + 3] & 0xff) << 8) | (data[offset + 4] & 0xff);
            this.multiDayCapAccumulator = ((data[offset + 5] & 0xff) << 8)
                    | (data[offset + 6] & 0xff);
            this.dayCount = ((data[offset + 7] & 0xff) << 8) | (data[offset + 8] & 0xff);
        }

        /**
         * Returns null instead of throwing when the nibble is past the last Event constant.
         */
        private static Event eventOf(int index) {
            final Event[] values = Event.values();
            return index >= 0 && index < values.length ? values[index] : null;
        }

        @Override
        public String toString() {
            return "VGX1Cap [accumulatorRule=" + accumulatorRule + ", lastFarePaidTxnType="
                    + lastFarePaidTxnType + ", uncappedAccumulator=" + uncappedAccumulator
                    + ", dayCapAccumulator=" + dayCapAccumulator + ", multiDayCapAccumulator="
                    + multiDayCapAccumulator + ", dayCount=" + dayCount + "]";
        }
    }
}
