/*
 * Parses a VGX2 extension: after the VgxHeader come a two-byte cap strategy code, four 11-byte
 * caps, then four pairs of a Loc1 location and a 3-byte timestamp. Each Loc1's own data length
 * decides where its timestamp starts, so the offsets are computed inside the loop rather than
 * fixed. The final consumed value runs from the header to the last timestamp, and ValueRecordGroup
 * pads it to a multiple of 4.
 */
package app.transit;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Calendar;

import app.card.ef.Event;
import app.card.ef.Loc1;
import app.util.DateUtil;

public class Vgx2Record extends VgxHeader implements Serializable {

    private final int capStrategyCode;
    private final Vgx2Cap[] caps = new Vgx2Cap[4];
    private final Loc1[] locations = new Loc1[4];
    private final Calendar[] timeStamps = new Calendar[4];

    protected Vgx2Record(int offset, byte[] data) {
        super(offset, data);
        final int start = offset;
        // Start of the body, past the 2- or 3-byte header.
        offset += getConsumed();

        this.capStrategyCode = ((data[offset] & 0xff) << 8) | (data[offset + 1] & 0xff);
        int capsOff = offset + 2;
        for (int i = 0; i < caps.length; ++i) {
            caps[i] = new Vgx2Cap(capsOff, data);
            // Each Vgx2Cap reads exactly 11 bytes, at offsets 0 through 10.
            capsOff += 11;
        }
        int locOff = capsOff;
        for (int i = 0; i < locations.length; ++i) {
            locations[i] = new Loc1(locOff, data);
            // The timestamp follows the variable-length Loc1 directly; e.g. if a Loc1 at 100 is 4
            // bytes long, the timestamp is read at 104 and the next Loc1 starts at 107.
            int tsOff = locOff + locations[i].getLoc1Data().length;
            timeStamps[i] = DateUtil.parseDateTime(data, tsOff);
            locOff = tsOff + 3;
        }
        this.consumed = locOff - start;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("VGX2 [").append(super.toString());
        sb.append(", capStrategyCode=");
        sb.append(capStrategyCode);
        sb.append(", caps=");
        sb.append(Arrays.toString(caps));
        sb.append(", locations=");
        sb.append(Arrays.toString(locations));
        sb.append(", timeStamps=[");
        // Writes the first three timestamps with separators and the last one without; this relies
        // on the array always holding four entries.
        for (int i = 0; i < this.timeStamps.length - 1; ++i) {
            sb.append(DateUtil.format(this.timeStamps[i]));
            sb.append(", ");
        }
        sb.append(DateUtil.format(this.timeStamps[this.timeStamps.length - 1]));
        return sb.append("]").toString();
    }

    // --------------------------------------------------------------------------------
    // VGX2 Cap
    // --------------------------------------------------------------------------------

    public static class Vgx2Cap implements Serializable {
        private byte accumulatorRule = 0;
        private int lastFarePaid = 0;
        private Event lastFarePaidTxnType;
        private int uncappedAccumulator = 0;
        private int dayCapAccumulator = 0;
        private int multiDayCapAccumulator = 0;
        private int dayCount = 0;

        protected Vgx2Cap(int offset, byte[] data) {
            this.accumulatorRule = (byte) ((data[offset] & 0xf0) >>> 4);
            // A 16-bit fare split over three bytes: the low nibble of byte 0, all of byte 1 and
            // the high nibble of byte 2. For example, 0x35 0x01 0x2A gives 0x5012 = 20498 and
            // leaves 0xA as the transaction type index.
            this.lastFarePaid = ((data[offset] & 0x0f) << 12) | ((data[offset + 1] & 0xff) << 4)
                    | ((data[offset + 2] & 0xf0) >>> 4);
            this.lastFarePaidTxnType = eventOf(data[offset + 2] & 0x0f);
            this.uncappedAccumulator = ((data[offset + 3] & 0xff) << 8) | (data[offset + 4] & 0xff);
            this.dayCapAccumulator = ((data[offset + 5] & 0xff) << 8) | (data[offset + 6] & 0xff);
            this.multiDayCapAccumulator = ((data[offset + 7] & 0xff) << 8)
                    | (data[offset + 8] & 0xff);
            this.dayCount = ((data[offset + 9] & 0xff) << 8) | (data[offset + 10] & 0xff);
        }

        private static Event eventOf(int index) {
            final Event[] values = Event.values();
            return index >= 0 && index < values.length ? values[index] : null;
        }

        @Override
        public String toString() {
            // The fare is divided by 100 and formatted in the default locale's currency, so 20498
            // prints as 204.98.
            return "VGX2Cap [accumulatorRule=" + accumulatorRule + ", lastFarePaid="
                    + NumberFormat.getCurrencyInstance().format(lastFarePaid / 100.0)
                    + ", lastFarePaidTxnType=" + lastFarePaidTxnType + ", uncappedAccumulator="
                    + uncappedAccumulator + ", dayCapAccumulator=" + dayCapAccumulator
                    + ", multiDayCapAccumulator=" + multiDayCapAccumulator + ", dayCount="
                    + dayCount + "]";
        }
    }
}
