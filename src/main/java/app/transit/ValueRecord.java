package app.transit;

import java.io.Serializable;
import java.util.Calendar;

import app.util.BitUtil;
import app.util.DateUtil;

/**
 * A 15-byte value record of a value record group. Bytes 0-9 are common to every type: byte 0 the
 * sequence number, bytes 1-3 the DTS of the last change, bytes 4-7 the ISAM id, bytes 8-9 the
 * ISAM transaction counter. Bytes 10-14 belong to the record type.
 */
public abstract class ValueRecord implements Serializable {

    private final short sequenceNumber;
    private final Calendar lastChange;
    private final String isamId;
    private final int isamTxnCounter;

    protected ValueRecord(int offset, byte[] data) {
        this.sequenceNumber = BitUtil.toUnsigned(data[offset]);
        this.lastChange = DateUtil.parseDateTime(data, offset + 1);
        this.isamId = BitUtil.toHex(data, offset + 4, 4);
        this.isamTxnCounter = ((data[offset + 8] & 0xFF) << 8) | (data[offset + 9] & 0xFF);
    }

    /**
     * Sequence number, 0-255; the group keeps the most recent record by it.
     */
    public short getSequenceNumber() {
        return sequenceNumber;
    }

    public Calendar getLastChange() {
        return lastChange;
    }

    public String getIsamId() {
        return isamId;
    }

    @Override
    public String toString() {
        return ", sequenceNumber=" + sequenceNumber + ", lastChange=" + DateUtil.format(lastChange)
                + ", isamId=0x" + isamId + ", isamTxnCounter=" + isamTxnCounter;
    }
}
