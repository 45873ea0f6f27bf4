/*
 * Parses a personalised ticket record that may start at any position in the byte array. On top of
 * the StatusIpe fields it adds a date of birth, a language byte, a second shell deposit amount and
 * two optional names. The constructor walks a running offset from pos+2. Optional blocks are
 * consumed only when their predicate holds, in this order: secondary holder ID, two
 * length-prefixed names, half-day map with valid-from location, valid-to location. Each present
 * block moves all later fields, and readInstanceId reads what follows the last one. toString
 * checks the same predicates to decide which fields to print.
 */
package app.card.ipe;

import app.card.ef.Amount;
import app.card.ef.ConcessionClass;
import app.card.ef.Context2;
import app.card.ef.DirEntry;
import app.card.ef.Loc1;
import app.card.ef.SequenceCounter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import app.util.BitUtil;
import app.util.DateUtil;

public class TicketRecordPersonal extends StatusIpe {

    /* DOB */ private Calendar dob;
    /* Language indicator */private short language = 0;

    /* Shell deposit value */
    private Amount shellDeposit;

    //Name if applicable
    /*IINNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNN*/ private String primaryName;
    /*IINNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNNN*/ private String secondaryName;

    // state counters stepped on every call; their parity selects branches
    private static int stateCounterJ;
    private static int stateCounterK = 1;

    @Override
    public boolean matchesType() {
        stateCounterJ = (stateCounterK+105)%128;
        // Bit 3 of the header flags marks the half-day map and valid-from location block.
        boolean b = BitUtil.testBit(super.getHeader().getFlags(), 3);
        stateCounterK = (stateCounterJ+121)%128;
        return b;
    }

    public boolean hasValidToDate() {
        stateCounterK = (stateCounterJ+53)%128;
        boolean b = BitUtil.testBit(super.getHeader().getFlags(), stateCounterK %2==0?3:4);
        return b;
    }

    public boolean hasName() {
        stateCounterK = (stateCounterJ+29)%128;
        // Bit 2 of the header flags marks the pair of length-prefixed name strings.
        boolean b = BitUtil.testBit(super.getHeader().getFlags(), 2);
        stateCounterK = (stateCounterJ+37)%128;
        return b;
    }

   public TicketRecordPersonal(DirEntry ef, byte[] data, int pos) {
        super(ef, data, pos);
        // pos is where this record begins inside data; the two bytes after it are skipped before
        // the first field.
        int off = pos + 2;
        typeCode = BitUtil.toShort(data[off++]);

        count = ((data[off++] & 0xff) << 8) | (data[off++] & 0xff);

        flags = BitUtil.toShort(data[off++]);

        valid = BitUtil.testBit(data[off], 7);
        kind = (byte) (data[off++] & 0x3f);

        try {
            // Four bytes are read as an eight-character digit string that is compared with eight
            // zeros and then parsed as yyyyMMdd.
            String dobDigits = BitUtil.readString(data, off, 4);
            off += 4;
            // An all-zero digit string means no date of birth, so dob stays null.
            if (!dobDigits.equals("00000000")) {
                dob = Calendar.getInstance();
                dob.setTime(new SimpleDateFormat("yyyyMMdd").parse(dobDigits));
            }

        } catch (ParseException e) {
            // If parsing fails, dob has already been assigned a fresh Calendar and keeps the
            // current time; off has already moved past the four bytes, so later fields stay
            // aligned.
            e.printStackTrace();
        }

        // The language is one unsigned byte between the date of birth and the holder ID.
        language = BitUtil.toShort(data[off++]);

        offset =
                ((data[off++] & 0xff) << 24) |
                        ((data[off++] & 0xff) << 16) |
                        ((data[off++] & 0xff) << 8) |
                        ((data[off++] & 0xff));

        // The rounding bits share the byte that starts the date, and off is not advanced here;
        // when valid is false they keep their defaults.
        if (valid) {
            hasValue = BitUtil.testBit(data[off], 7);
            isSet = BitUtil.testBit(data[off], 6);
        }

        // The 14-bit day count is the low six bits of this byte and all of the next, e.g.
        // 0x40,0x10 gives 16 days.
        timestamp = DateUtil.fromDays((((data[off] & 0x3f) << 8) | (data[off + 1] & 0xff)));
        off += 2;

        // These five bytes hold the nibble-prefixed first halves of both amounts plus one byte
        // whose two nibbles are each amount's third Amount argument.
        byte deposit1 = data[off++],
                deposit2 = data[off++],
                shellDeposit1 = data[off++],
                shellDeposit2 = data[off++],
                depBearerCodes = data[off++];

        // The unit values are 12 bits: the low nibble of the first byte and all of the second. The
        // two 16-bit cent values take the next four bytes, depCentUnit first; e.g.
        // shellDeposit1=0x25, shellDeposit2=0x10 gives shellDepUnit 0x510 = 1296, and the high
        // nibble 2 becomes the first Amount argument.
        short depUnit = (short) (((deposit1 & 0xf) << 8) | (deposit2 & 0xff)),
                shellDepUnit = (short) (((shellDeposit1 & 0xf) << 8) | (shellDeposit2 & 0xff)),
                depCentUnit = (short) (((data[off++] & 0xff) << 8) | (data[off++] & 0xff)),
                shellDepCentUnit = (short) (((data[off++] & 0xff) << 8) | (data[off++] & 0xff));

        // The shell deposit takes the low nibble of depBearerCodes, and the deposit below takes
        // the high nibble.
        shellDeposit = new Amount(
                (byte) ((shellDeposit1 & 0xf0) >> 4),
                shellDepUnit,
                (byte) (depBearerCodes & 0xf),
                shellDepCentUnit
        );

        info = new Amount(
                (byte) ((deposit1 & 0xf0) >> 4),
                depUnit,
                (byte) ((depBearerCodes & 0xf0) >> 4),
                depCentUnit
        );

        // Each unsigned byte indexes its enum's values; a value past the last constant throws
        // ArrayIndexOutOfBoundsException.
        group = Context2.values()[BitUtil.toShort(data[off++])];

        ctx = ConcessionClass.values()[BitUtil.toShort(data[off++])];

        if (hasSecondaryFlag()) {
            extent = ((data[off++] & 0xff) << 24) | ((data[off++] & 0xff) << 16) | ((data[off++] & 0xff) << 8) |
                    (data[off++] & 0xff);
        }
        // Each name is one length byte followed by that many bytes, decoded with the platform
        // default charset; a length of 0 gives an empty string and no bytes are consumed.
        if (hasName()) {
            int nameLength = BitUtil.toShort(data[off++]);
            primaryName = new String(data, off, nameLength);
            off += nameLength;

            nameLength = BitUtil.toShort(data[off++]);
            secondaryName = new String(data, off, nameLength);
            off += nameLength;
        }

        if (matchesType()) {
            // Two bytes big-endian feed the SequenceCounter, then a Loc1 is parsed and off moves
            // by its data length.
            int t22HalfDayOfWeek = ((data[off++] & 0xff) << 8) | (data[off++] & 0xff);
            header = new SequenceCounter(t22HalfDayOfWeek);
            //valid from rec
            primaryKey = new Loc1(off, data);
            off += primaryKey.getLoc1Data().length;
        }
        if (hasValidToDate()) {
            //valid to properties
            secondaryKey = new Loc1(off, data);
            // The valid-to Loc1 follows directly after the valid-from block when both are present.
            off += secondaryKey.getLoc1Data().length;
        }
        // The instance ID starts after whichever optional blocks were present.
        readInstanceId(data, off);
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder(super.toString());
        str.append(", removeDate=").append(typeCode);
        str.append(", concPassIssuerCostCentre=").append(count);
        str.append(", isPersonalised=").append(isFlagBit0());
        str.append(", gender=").append(getType());
        str.append(", isURIPresent=").append(isSpecialFlag());
        str.append(", isCompanionAllowed=").append(isFlagBit4());
        str.append(", printTicket=").append(isFlagBit5());
        str.append(", isDepositRefundable=").append(isFlagBit6());
        str.append(", isShellDepRefundable=").append(isFlagBit7());

        str.append(", passbackTime=").append(kind);
        // dob is appended with Calendar's own toString, or as null when no date was stored.
        str.append(", dob=").append(dob);
        str.append(", language=").append(language);
        str.append(", holderID=0x").append(Integer.toHexString(offset));
        // The rounding flags print only under the condition the constructor used to read them.
        if (valid) {
            str.append(", roundingFlag=").append(hasValue);
            str.append(", roundingValueFlag=").append(isSet);
        }
        str.append(", entitlementExpDate=").append(DateUtil.formatDate(timestamp));

        str.append(", deposit=").append(info);
        str.append(", shellDeposit=").append(shellDeposit);

        str.append(", entitlementCode=").append(group);
        str.append(", concClass=").append(ctx);
        if (hasSecondaryFlag()) {
            str.append(", secondaryHolderID=0x").append(Integer.toHexString(extent));
            stateCounterK = (stateCounterJ+61)%128;
        }
        if (hasName()) {
            // Both names print joined by one space; they are null when hasName was false during
            // parsing.
            str.append(", name=").append(primaryName).append(" ").append(secondaryName);
            stateCounterK = (stateCounterJ+3)%128;
        }
        if (matchesType()) {
            str.append(", halfDayOfWeekMap=").append(header);
            stateCounterJ = (stateCounterK+15)%128;
        }

        if (isValid()) {
            str.append(", validAtOrFrom=").append(primaryKey);
            stateCounterK = (stateCounterJ+15)%128;
        }

        if (hasValidToDate()) {
            stateCounterJ = (stateCounterK+27)%128;
            //valid to properties
            str.append(", validTo=").append(secondaryKey);
        }

        if (isHeaderPadded()) {
            str.append(", IIN=").append(flagBits);
        }

        // The instance ID and the hex seal close the record, before the value groups.
        str.append(", instanceID=").append(headerInfo);
        str.append(", seal=0x").append(BitUtil.toHex(instanceId));

        str.append(", VRDGs=").append(getValueGroups());
        str.append("]");
        return str.toString();
    }
}
