package app.transit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.card.ef.IpeInstanceId;
import app.util.BitUtil;

/**
 * Layout: length and mask across bytes 0-1, format revision in byte 1, 15-byte value records, an
 * optional VGX padded to 4 bytes, then an 8-byte instance id and an 8-byte seal at a
 * 4-byte-aligned offset.
 */
public class ValueRecordGroup implements Serializable {
    private int recordType;
    private byte length = 0;
    private byte recordMask = 0;
    private byte formatRev = 0;
    private List<ValueRecord> valueRecords = new ArrayList<ValueRecord>();
    private int bestIndex = 0;
    private VgxHeader vgExtension = null;
    private IpeInstanceId instanceID = null;
    private byte[] seal = null;

    public ValueRecordGroup(int recordType, int offset, byte[] data) {

        this.recordType = recordType;
        length = (byte) ((data[offset] & 0xfc) >>> 2);
        // The mask takes the low 2 bits of byte 0 and the high nibble of byte 1.
        recordMask = (byte) (((data[offset] & 0x03) << 4) | ((data[offset + 1] & 0xf0) >>> 4));
        offset += 1;
        formatRev = (byte) (data[offset] & 0x0f);
        offset += 1;

        // Record count comes from mask bits 1 to 5, so at most five records are read.
        while (valueRecords.size() < getRecordCount()) {
            ValueRecord tmpVRR = null;

            // An unknown record type leaves a null slot but still advances 15 bytes, keeping later
            // fields aligned.
            switch (this.recordType) {
            case 2: // Value Record Type 2
                tmpVRR = new Vrtype2Record(offset, data);
                break;

            case 22: // Value Record Type 22
                tmpVRR = new Vrtype22Record(offset, data);
                break;

            case 23: // Value Record Type 23
                tmpVRR = new Vrtype23Record(offset, data);
                break;

            case 24: // Value Record Type 24
                tmpVRR = new Vrtype24Record(offset, data);
                break;

            default:
                break;
            }

            offset += 15;
            valueRecords.add(tmpVRR);
        } // while()

        // Scan through the value records and keep the index of the most recent one
        for (int i = 0; i < valueRecords.size(); i++) {
            ValueRecord rec = valueRecords.get(i);
            if (rec == null) {
                continue;
            }
            short cmprec = rec.getSequenceNumber();
            ValueRecord best = valueRecords.get(bestIndex);
            // A null best is replaced by the first non-null record; otherwise the sequence window
            // decides.
            if (best == null || isWithinWindow(best.getSequenceNumber(), cmprec)) {
                bestIndex = i;
            }
        }

        // Parse a VGX record
        if (this.hasVgExtension()) {
            // Read only to pick the subtype; each subtype parses the same header again from this
            // offset.
            VgxHeader vgx = new VgxHeader(offset, data);
            // the VGX record type depends on its reference number
            switch (vgx.getVgxRefNum()) {
            case 1: // VGX1
                this.vgExtension = new Vgx1Record(offset, data);
                break;

            case 2: // VGX2
                this.vgExtension = new Vgx2Record(offset, data);
                break;

            case 3:
                // VGX3 number of reservation is actually stored in the value
                // record "type 24" of the current best record.
                ValueRecord bestRec = getBestRecord();
                // If the best record is not type 24, vgExtension stays null and the bare header's
                // length is used.
                if (bestRec instanceof Vrtype24Record) {
                    int numRes = ((Vrtype24Record) bestRec).getNumReservations();
                    this.vgExtension = new Vgx3Record(numRes, offset, data);
                }
                break;

            default:
                break;
            }
            // VGX records are padded to a multiple of 4 bytes
            int ofs = (vgExtension != null ? vgExtension : vgx).getConsumed();
            // Rounds up, e.g. 45 becomes 48.
            while (ofs % 4 != 0) {
                ofs++;
            }
            offset += ofs;
        }

        // instance ID
        while (offset % 4 != 0)
            offset++;
        // Alignment is relative to the start of data, not of this group, e.g. offset 50 moves to
        // 52.
        instanceID = new IpeInstanceId(offset, data);
        // Arrays.copyOfRange pads with zeros past the end of data, but throws if the seal start
        // lies beyond it.
        offset += 8;
        // seal
        seal = Arrays.copyOfRange(data, offset, offset + 8);
    }

    /**
     * Sequence numbers wrap: with reference 250, candidate 255 (5 above) wins and candidate 3 (247
     * below) wins. Equal values and a gap of exactly 10 never win, so the earlier record is kept.
     */
    private static boolean isWithinWindow(int reference, int cmprec) {
        // a higher value wins only if it is less than 10 above the reference
        if ((cmprec > reference) && ((cmprec - reference) < 10)) {
            return true;

        }
        // a lower value wins only if it is more than 10 below the reference
        else if ((cmprec < reference)
                && ((reference - cmprec) > 10)) {
            return true;
        }

        return false;
    }

    public ValueRecord getBestRecord() {
        // May also return null when the best slot holds a record of unknown type.
        if (valueRecords.size() == 0) {
            return null;
        }

        return valueRecords.get(bestIndex);
    }

    public int getRecordCount() {
        // Bit 0 is excluded here and checked by hasVgExtension; mask 0x0B gives 2 records plus an
        // extension.
        return Integer.bitCount(recordMask & 0x3e);
    }

    public boolean hasVgExtension() {
        return BitUtil.isBitSet(recordMask, 0);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("VRDG [length=");
        sb.append(length);
        sb.append(", formatRev=");
        sb.append(formatRev);
        sb.append(", valueRecords=");
        sb.append(valueRecords);
        if (hasVgExtension()) {
            sb.append(", vgExtension=");
            sb.append(vgExtension);
        }
        sb.append(", instanceID=");
        sb.append(instanceID);
        sb.append(", seal=0x");
        sb.append(BitUtil.toHex(seal));
        sb.append("]");
        return sb.toString();
    }
}
