/*
 * Parses a fixed-layout ticket record from a byte array into fields inherited from StatusIpe, then
 * renders those fields as labelled text. The constructor walks a running offset from byte 2.
 * Optional blocks are read only when their predicate holds: the secondary holder ID, then a
 * half-day map with a valid-from location, then a valid-to location. Each present block shifts
 * every later field. toString re-tests the same predicates to decide what to print, and
 * readInstanceId consumes whatever follows the last block read.
 */
package app.card.ipe;

import app.card.ef.Amount;
import app.card.ef.ConcessionClass;
import app.card.ef.Context2;
import app.card.ef.DirEntry;
import app.card.ef.Loc1;
import app.card.ef.SequenceCounter;
import app.util.BitUtil;
import app.util.DateUtil;

public class TicketRecordBasic extends StatusIpe {

    // state counters stepped on every call; their parity selects branches
    private static int stateCounterE;
    private static int stateCounterF = 1;

    @Override
    public boolean matchesType() {
        stateCounterE = (stateCounterF+63)%128;
        // Bit 2 of the header flags marks the half-day map and valid-from location block that the
        // constructor reads after the secondary holder ID.
        boolean b = BitUtil.testBit(super.getHeader().getFlags(), 2);
        int next = stateCounterF+93;
        stateCounterE = next%128;
        if (next%2 != 0) {
            throw null;
        }
        return b;
    }

    public boolean hasValidToDate() {
       stateCounterE = (stateCounterF+81)%128;
       // Bit 3 of the header flags marks the valid-to location block, read after the valid-from
       // block.
       boolean b =  BitUtil.testBit(super.getHeader().getFlags(), 3);

       int next = stateCounterE+83;
       stateCounterF = next%128;
       if (next%2 == 0) {
           throw null;
       }

       return b;
    }

    TicketRecordBasic(DirEntry ef, byte[] data) {
        super(ef, data, 0);

        // Bytes 0 and 1 are skipped, and every read advances off, so the order of statements here
        // is the order of bytes in the record.
        int off = 2;
        typeCode = BitUtil.toShort(data[off++]);

        // Two bytes combined big-endian, e.g. 0x01,0x2C gives 300.
        count = ((data[off++] & 0xff) << 8) | (data[off++] & 0xff);

        flags = BitUtil.toShort(data[off++]);

        // Bit 7 of this byte is the valid flag and the low six bits are kind, so bit 6 is dropped;
        // e.g. 0xC5 gives valid true and kind 5.
        valid = BitUtil.testBit(data[off], 7);
        kind = (byte) (data[off++] & 0x3f);

        // Four bytes combined big-endian; a first byte of 0x80 or more makes the int negative, and
        // toString prints it as unsigned hex.
        offset =
                ((data[off++] & 0xff) << 24) |
                        ((data[off++] & 0xff) << 16) |
                        ((data[off++] & 0xff) << 8) |
                        ((data[off++] & 0xff));

        // The two rounding bits share the byte that starts the date below, and off is not advanced
        // here; when valid is false both fields keep their defaults.
        if (valid) {
            hasValue = BitUtil.testBit(data[off], 7);
            isSet = BitUtil.testBit(data[off], 6);
        }

        // The day count is 14 bits: the low six bits of this byte and all of the next, e.g.
        // 0x41,0x00 gives (0x01<<8)|0x00 = 256 days.
        timestamp = DateUtil.fromDays((((data[off] & 0x3f) << 8) | (data[off + 1] & 0xff)));
        off += 2;
        // Five deposit bytes; only the low nibble of the first is kept, and it becomes the third
        // Amount argument.
        byte deposit1 = (byte) (data[off++] & 0xf),
                deposit2 = data[off++],
                deposit3 = data[off++],
                deposit4 = data[off++],
                deposit5 = data[off++];
        // depUnit is 12 bits from the low nibble of deposit2 and all of deposit3, and depCentUnit
        // is 16 bits from deposit4 and deposit5; e.g. deposit2=0x31, deposit3=0x20 gives depUnit
        // 0x120 = 288, and the high nibble 3 becomes the first Amount argument.
        short depUnit = (short) ((deposit3 & 0xff) | ((deposit2 & 0xf) << 8)),
                depCentUnit = (short) (((deposit4 & 0xff) << 8) | (deposit5 & 0xff));

        info = new Amount(
                (byte) ((deposit2 & 0xf0) >> 4),
                depUnit,
                deposit1,
                depCentUnit);

        // The unsigned byte indexes the enum's values, so a byte past the last constant throws
        // ArrayIndexOutOfBoundsException.
        group = Context2.values()[BitUtil.toShort(data[off++])];

        ctx = ConcessionClass.values()[BitUtil.toShort(data[off++])];

        // These four bytes are present only when hasSecondaryFlag holds; if the predicate is
        // wrong, every later field is misaligned.
        if (hasSecondaryFlag()) {
            extent = ((data[off++] & 0xff) << 24) | ((data[off++] & 0xff) << 16) | ((data[off++] & 0xff) << 8) |
                    (data[off++] & 0xff);
        }

        if (matchesType()) {
            // Two bytes big-endian feed the SequenceCounter, then a Loc1 is parsed at off, and its
            // own data length decides how far off moves.
            int t22HalfDayOfWeek = ((data[off++] & 0xff) << 8) | (data[off++] & 0xff);
            header = new SequenceCounter(t22HalfDayOfWeek);
            //valid from rec
            primaryKey = new Loc1(off, data);
            off += primaryKey.getLoc1Data().length;
        }
        if (hasValidToDate()) {
            //valid to properties
            secondaryKey = new Loc1(off, data);
            off += secondaryKey.getLoc1Data().length;
        }
        // The instance ID starts wherever the optional blocks above left off.
        readInstanceId(data, off);
    }

    @Override
    public String toString() {
        // The labels are fixed display names that differ from the field names, e.g. typeCode
        // prints as removeDate and offset as holderID.
        StringBuilder str = new StringBuilder(super.toString());
        str.append(", removeDate=").append(typeCode);
        str.append(", cpcc=").append(count);

        str.append(", isPersonalised=").append(isFlagBit0());
        str.append(", gender=").append(getType());
        str.append(", isURIPresent=").append(isSpecialFlag());
        str.append(", isCompanionAllowed=").append(isFlagBit4());
        str.append(", printTicket=").append(isFlagBit5());
        str.append(", isDepositRefundable=").append(isFlagBit6());
        str.append(", isShellDepRefundable=").append(isFlagBit7());

        str.append(", passbackTime=").append(kind);
        str.append(", holderID=0x").append(Integer.toHexString(offset));
        // The rounding flags are printed under the same condition the constructor used to read
        // them.
        if (valid) {
            str.append(", roundingFlag=").append(hasValue);
            str.append(", roundingValueFlag=").append(isSet);
            stateCounterF = (stateCounterE+101)%128;
        }
        str.append(", entitlementExpDate=").append(DateUtil.formatDate(timestamp));

        str.append(", deposit=").append(info);

        str.append(", entitlementCode=").append(group);
        str.append(", concClass=").append(ctx);
        if (hasSecondaryFlag()) {
            str.append(", secondaryHolderID=0x").append(Integer.toHexString(extent));
        }

        if (matchesType()) {
            str.append(", halfDayOfWeekMap=").append(header);
        }

        if (isValid()) {
            str.append(", validAtOrFrom=").append(primaryKey);
            stateCounterF = (stateCounterE+79)%128;
        }

        if (hasValidToDate()) {
            //valid to properties
            str.append(", validTo=").append(secondaryKey);
            stateCounterE = (stateCounterF+47)%128;
        }

        // The IIN is appended only when isHeaderPadded holds.
        if (isHeaderPadded()) {
            str.append(", IIN=").append(flagBits);
        }

        str.append(", instanceID=").append(headerInfo);
        // The seal is instanceId rendered as hex by BitUtil.toHex.
        str.append(", seal=0x").append(BitUtil.toHex(instanceId));

        str.append(", VRDGs=").append(getValueGroups());
        str.append("]");
        return str.toString();
    }
}
