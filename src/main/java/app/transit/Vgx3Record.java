/*
 * Parses a VGX3 extension: after the VgxHeader come a 3-byte last-validation timestamp, a Loc1
 * location, an 8-byte booking reference and a list of reservations. The reservation count is not
 * stored in this record. ValueRecordGroup takes it from the best Vrtype24Record and passes it in,
 * so without such a record no Vgx3Record is built. Each Reservation reports its own size, which
 * moves the offset on to the next one, and consumed ends up covering the whole record.
 */
package app.transit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import app.card.ef.BerthPosition;
import app.card.ef.Loc1;
import app.card.ef.SeatDirection;
import app.util.BitUtil;
import app.util.DateUtil;

public class Vgx3Record extends VgxHeader implements Serializable {

    private Calendar dtsLastValidation;
    private Loc1 locLastValidation = null;
    private String bookingRef;
    private Reservation[] reservations = null;

    protected Vgx3Record(int numReservations, int offset, byte[] data) {
        super(offset, data);
        final int start = offset;
        offset += getConsumed();

        this.dtsLastValidation = DateUtil.parseDateTime(data, offset);
        offset += 3;

        this.locLastValidation = new Loc1(offset, data);
        offset += locLastValidation.getLoc1Data().length;

        // Decodes the 8 bytes with the platform default charset and trims surrounding whitespace.
        this.bookingRef = new String(data, offset, 8).trim();
        offset += 8;

        ArrayList<Reservation> resList = new ArrayList<Reservation>();
        // Zero reservations leave an empty array rather than null; the count from Vrtype24Record
        // is a 4-bit value, so there are at most 15.
        for (int i = 0; i < numReservations; ++i) {
            Reservation res = new Reservation(offset, data);
            resList.add(res);
            offset += res.getSize();
        }
        this.reservations = resList.toArray(new Reservation[resList.size()]);
        this.consumed = offset - start;
    }

    @Override
    public String toString() {
        return "VGX3 [" + super.toString() + "dtsLastValidation=" + DateUtil.format(dtsLastValidation)
                + ", locLastValidation=" + locLastValidation + ", bookingRef=" + bookingRef
                + ", reservations=" + Arrays.toString(reservations) + "]";
    }

    // --------------------------------------------------------------------------------
    // Reservation
    // --------------------------------------------------------------------------------

    public static class Reservation implements Serializable {
        private final Calendar dtsLegDeparture;
        private final String legServiceID;
        private final Loc1 legOrigin;
        private final Loc1 legDestination;
        private final String coach;
        private final String seatNum;
        private final String accomAttribute;
        private final SeatDirection seatDirection;
        private final BerthPosition berthPosition;
        private final byte reservationType;
        private final boolean cabinShared;
        private final int size;

        protected Reservation(int offset, byte[] data) {
            final int start = offset;
            this.dtsLegDeparture = DateUtil.parseDateTime(data, offset);
            // The service ID is the 6 bytes right after the 3-byte departure timestamp, hence the
            // jump of 9.
            this.legServiceID = new String(data, offset + 3, 6);
            offset += 9;
            this.legOrigin = new Loc1(offset, data);
            offset += this.legOrigin.getLoc1Data().length;
            this.legDestination = new Loc1(offset, data);
            offset += this.legDestination.getLoc1Data().length;
            // Fixed fields follow the two locations: a 2-byte coach, a 3-byte seat number, a
            // 4-byte accommodation attribute, then a packed byte at +9 and a flag byte at +10.
            this.coach = new String(data, offset, 2);
            this.seatNum = new String(data, offset + 2, 3);
            this.accomAttribute = new String(data, offset + 5, 4);
            // Byte +9 packs seat direction (bits 7-6), berth position (bits 5-4) and reservation
            // type (bits 3-0); e.g. 0x93 gives seat index 2, berth index 1 and type 3. An index
            // past the enum's constants becomes null.
            final int seatIndex = (data[offset + 9] & 0xc0) >>> 6;
            final SeatDirection[] seatValues = SeatDirection.values();
            this.seatDirection = seatIndex < seatValues.length ? seatValues[seatIndex] : null;
            final int berthIndex = (data[offset + 9] & 0x30) >>> 4;
            final BerthPosition[] berthValues = BerthPosition.values();
            this.berthPosition = berthIndex < berthValues.length ? berthValues[berthIndex] : null;
            this.reservationType = (byte) (data[offset + 9] & 0x0f);
            this.cabinShared = BitUtil.isBitSet(data[offset + 10], 7);
            // The size is 9 plus the origin length plus the destination length plus 11, which lets
            // the caller step to the next reservation.
            this.size = offset + 11 - start;
        }

        protected final int getSize() {
            return this.size;
        }

        @Override
        public String toString() {
            return "Reservation [dtsLegDeparture=" + DateUtil.format(dtsLegDeparture)
                    + ", legServiceID=" + legServiceID + ", legOrigin=" + legOrigin
                    + ", legDestination=" + legDestination + ", coach=" + coach + ", seatNum="
                    + seatNum + ", accomAttribute=" + accomAttribute + ", seatDirection="
                    + seatDirection + ", berthPosition=" + berthPosition + ", reservationType="
                    + reservationType + ", cabinShared=" + cabinShared + "]";
        }
    }
}
