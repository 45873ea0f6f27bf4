/*
 * Decodes one card product record from a raw byte array into typed fields, then exposes them
 * through accessors and a bracketed summary in toString. The constructor walks a single running
 * offset through the bytes; a fixed part comes first, then the journey block, route code, origin
 * and destination only when the has* predicates report them. Those predicates and most accessors
 * read and rewrite the two static counters, so their results depend on every earlier call,
 * including the calls the constructor itself makes. getLinkedRecord ties the record to its first
 * value group.
 */
package app.card.ipe;

import java.util.Calendar;

import app.card.ef.Amount;
import app.card.ef.ClassCode;
import app.card.ef.DirEntry;
import app.card.ef.Segment2;
import app.transit.Vrtype23Record;
import app.util.BitUtil;
import app.util.DateUtil;

/**
 * Card product record.  The fixed part is followed by optional fields whose presence
 * depends on the header type and flags: the value ride journey block, the route code,
 * the origin and the destination.
 */
public class ProductRecord extends BaseIpe {
    // counters updated by the accessors; their parity decides the throwing paths
    private static int seedA;
    /**
     * Being static, both counters are shared by every instance and thread, so a call on one record
     * changes what the next call on any other record sees.
     */
    private static int seedB = 1;

    /**
     * One unsigned byte, held in a short so values 128 to 255 stay positive.
     */
    private short removeDate;
    /**
     * Big-endian 16-bit value, range 0 to 65535.
     */
    private int   productRetailer;
    /**
     * Product flag byte: bit 5 feeds isPrintTicket, bit 6 feeds isPrintReceipt, and bit 0 or 1
     * feeds isUsed.
     */
    private short flags;
    /**
     * Only the low six bits are kept, so the range is 0 to 63.
     */
    private byte  passbackTime;
    private Calendar issueDate;
    private byte  validityCode; // 5 bits
    /**
     * Minutes after midnight on the directory entry's expiry day, 11 bits wide, so 0 to 2047.
     */
    private short expiryTime; // in minutes
    private ClassCode classCode;
    private short adults;
    private short children;
    private short concession;
    private Amount amountPaid;
    private String photocardNumber;
    private short promotionCode;
    private int   concPassIssuerCostCentre;
    // present only when hasValRideJourney():
    private byte  mode;
    private short maxTransfers;
    private short timeLimit;
    /**
     * Stays null, like mode, maxTransfers and timeLimit stay zero, when the header has no journey
     * block; toString still prints these.
     */
    private Amount valRideJourney;
    private String routeCode;
    private Segment2 origin;
    private Segment2 destination;


    ProductRecord(final DirEntry dirEntry, final byte[] data) {
        super(dirEntry, data, 0);

        // Offsets 0 and 1 are not read here; every later read advances this one cursor, so the
        // order of the steps below fixes the layout.
        int i = 2;

        removeDate = BitUtil.toUnsigned(data[i++]);

        productRetailer = ((data[i++] & 0xff) << 8) |
                          (data[i++] & 0xff);

        flags = BitUtil.toUnsigned(data[i++]);

        passbackTime = (byte)(data[i++] & 0x3f);

        // Fourteen bits: the low six of one byte, then a full byte; bytes 0x01 0x02 give 258
        // before decoding.
        issueDate = DateUtil.decodeDate((data[i++] & 0x3f) << 8 | (data[i++] & 0xff));
        // The cursor is not advanced, because this byte is shared: the top five bits are the
        // validity code and the low three start the expiry time.
        validityCode = (byte)((data[i] & 0xf8) >>> 3);

        // Byte 0x2A gives validity 5 and expiry high bits 2; a next byte of 0x1C makes 2*256+28 =
        // 540 minutes, which is 09:00.
        expiryTime = (short)((data[i++] & 0x07) << 8 |
                             (data[i++] & 0xff));

        // The low three bits are an ordinal from 0 to 7 into the ClassCode constants.
        classCode = ClassCode.values()[(data[i++] & 0x07)];

        adults   = BitUtil.toUnsigned(data[i++]);
        children = BitUtil.toUnsigned(data[i++]);
        concession = BitUtil.toUnsigned(data[i++]);

        final byte payType = (byte)(data[i++] & 0x0f);
        int amountValue;
        // Header type 2 carries a four-byte big-endian amount; every other type carries two bytes.
        if (getHeader().getType() == 2) {
            amountValue = (data[i++] << 24) | ((data[i++] & 0xff) << 16) |
                ((data[i++] & 0xff) << 8) | (data[i++] & 0xff);
        }
        else {
            // The first byte is not masked, so it sign-extends: 0xFF 0x10 gives -240, not 65296.
            amountValue = (data[i++] << 8) | (data[i++] & 0xff);
        }
        final byte amountHigh = data[i++];
        // The byte after the amount is split: its high nibble goes to Amount as its own argument,
        // and its low nibble plus the next byte make a 12-bit field, 0 to 4095.
        final short amountField = (short)(((amountHigh & 0x0f) << 8) | (data[i++] & 0xff));
        amountPaid = new Amount((byte)((amountHigh & 0xf0) >>> 4), amountField, payType, amountValue);

        // Four bytes are turned into hex text and the cursor moves past them.
        photocardNumber = BitUtil.toHex(data, i, 4);
        i += 4;

        promotionCode = BitUtil.toUnsigned(data[i++]);

        concPassIssuerCostCentre = ((data[i++] & 0xff) << 8) |
                                   (data[i++] & 0xff);

        // The journey block is six bytes: mode nibble, transfer count, time limit, a signed 16-bit
        // value and a final low nibble.
        if (hasValRideJourney()) {
            mode = (byte)(data[i++] & 0x0f);

            maxTransfers = BitUtil.toUnsigned(data[i++]);

            timeLimit = BitUtil.toUnsigned(data[i++]);

            final short journeyValue = (short)(data[i++] << 8 | (data[i++] & 0xff));
            valRideJourney = new Amount((byte)0, (byte)(data[i++] & 0x0f), journeyValue);
        }

        // Each optional part must be consumed in this order, because the next part's offset
        // depends on how many bytes came before it.
        if (hasRouteCode()) {
            routeCode = BitUtil.toHex(data, i, 5);
            i += 5;
        }

        if (hasOrigin()) {
            // The Segment2 length is taken from the bytes it holds, so origin and destination can
            // differ in size.
            origin = new Segment2(i, data);
            i += origin.getData().length;
        }

        if (hasDestination()) {
            destination = new Segment2(i, data);
            i += destination.getData().length;
        }

        // The instance id starts wherever the optional parts ended.
        readInstanceId(data, i);
    }

    public boolean isPrintReceipt() {
        seedA = (seedB + 1) % 128;
        boolean result = BitUtil.isBitSet(flags, 6);
        int i = seedB + 31;
        seedA = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    /**
     * @return the printTicket
     */
    public boolean isPrintTicket() {
        seedA = (seedB + 59) % 128;
        boolean result = BitUtil.isBitSet(flags, 5);
        int i = seedB + 91;
        seedA = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    /**
     * @return the productRetailer
     */
    public int getProductRetailer() {
        // The error branch is taken when seedA + 1 is even; with seedA at 0 the check passes and
        // seedB then becomes 15.
        int i = seedA;
        int next = i + 1;
        seedB = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int result = productRetailer;
        i += 15;
        seedB = i % 128;
        return result;
    }

    /**
     * @return the issueDate
     */
    public Calendar getIssueDate() {
        int i = seedA + 79;
        seedB = i % 128;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
        return issueDate;
    }

    /**
     * @return the classCode
     */
    public ClassCode getClassCode() {
        int i = seedB + 63;
        seedA = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return classCode;
    }

    /**
     * @return the adults
     */
    public short getAdults() {
        seedA = (seedB + 21) % 128;
        short result = adults;
        seedB = (seedA + 99) % 128;
        return result;
    }

    /**
     * @return the children
     */
    public short getChildren() {
        seedB = (seedA + 121) % 128;
        short result = children;
        int i = seedB + 87;
        seedA = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return result;
    }

    /**
     * @return the concession
     */
    public short getConcession() {
        int i = seedA + 115;
        int next = i % 128;
        seedB = next;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
        short result = concession;
        next += 61;
        seedA = next % 128;
        return result;
    }

    /**
     * @return the amountPaid
     */
    public Amount getAmountPaid() {
        int i = seedA + 105;
        int next = i % 128;
        seedB = next;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
        Amount result = amountPaid;
        next += 125;
        seedA = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    public boolean hasValRideJourney() {
        seedA = (seedB + 109) % 128;
        // Presence of the journey block is header flag bit 3.
        boolean result = BitUtil.isBitSet(super.getHeader().getFlags(), 3);
        seedA = (seedB + 105) % 128;
        return result;
    }

    public boolean isUsed() {
        int i = seedA + 81;
        seedB = i % 128;
        // Which flag bit is tested follows the parity of seedA + 81: with seedA at 0, i is 81,
        // odd, so bit 1 is read.
        return BitUtil.isBitSet(flags, (i % 2 == 0) ? 0 : 1);
    }

    /**
     * @return the routeCode
     */
    public String getRouteCode() {
        int i = seedB;
        String result = routeCode;
        seedA = (i + 125) % 128;
        return result;
    }

    public boolean hasRouteCode() {
        int i = seedB + 109;
        seedA = i % 128;
        // The parity of seedB + 109 chooses whether header type 4 or type 2 qualifies; any other
        // type means no route code, and a qualifying type defers to hasDestination.
        if (i % 2 != 0 ? getHeader().getType() == 4 : getHeader().getType() == 2) {
            int next = seedA + 3;
            seedB = next % 128;
            if (next % 2 == 0) {
                hasDestination();
                throw new NullPointerException();
            }
            return hasDestination();
        }
        return false;
    }

    public boolean hasOrigin() {
        int i = seedA + 79;
        seedB = i % 128;
        if (i % 2 == 0 ? getHeader().getType() == 4 : getHeader().getType() == 2) {
            boolean result = hasDestination();
            int next = seedB + 111;
            seedA = next % 128;
            if (next % 2 != 0) {
                throw new NullPointerException();
            }
            return result;
        }
        // For header types that do not qualify, origin presence is header flag bit 2.
        return BitUtil.isBitSet(getHeader().getFlags(), 2);
    }

    public boolean hasDestination() {
        int i = seedB + 1;
        seedA = i % 128;
        int bit = 1;
        // With seedB at 1, i is 2, even, so header flag bit 1 decides; an odd i uses bit 0.
        if (i % 2 != 0) {
            bit = 0;
        }
        return BitUtil.isBitSet(getHeader().getFlags(), bit);
    }

    /**
     * @return the origin
     */
    public Segment2 getOrigin() {
        int i = seedB + 3;
        seedA = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return origin;
    }

    /**
     * @return the destination
     */
    public Segment2 getDestination() {
        seedB = (seedA + 125) % 128;
        Segment2 result = destination;
        seedA = (seedB + 111) % 128;
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder(super.toString());

        builder.append(", removeDate=");
        builder.append(removeDate);

        builder.append(", productRetailer=");
        builder.append(productRetailer);

        builder.append(", isUsed=");
        builder.append(isUsed());

        builder.append(", printTicket=");
        builder.append(isPrintTicket());

        builder.append(", printReceipt=");
        builder.append(isPrintReceipt());

        builder.append(", passbackTime=");
        builder.append(passbackTime);

        builder.append(", issueDate=");
        builder.append(DateUtil.formatDate(issueDate));

        builder.append(", validityCode=0x");
        builder.append(Integer.toHexString(validityCode));

        builder.append(", expiryTime=");
        builder.append(expiryTime);
        // The expiry instant is built from the directory entry's expiry date, then the hour and
        // minute come from expiryTime: 540 gives hour 9, minute 0.
        final Calendar c = DateUtil.newCalendar();
        c.clear();
        c.setTime(super.getDirEntry().getExpiry().getTime());
        c.set(Calendar.HOUR_OF_DAY, expiryTime / 60);
        c.set(Calendar.MINUTE, expiryTime % 60);
        builder.append(", ExpiryDateWithTime=");
        builder.append(DateUtil.formatDate(c));

        builder.append(", classCode=");
        builder.append(classCode);

        builder.append(", adults=");
        builder.append(adults);

        builder.append(", children=");
        builder.append(children);

        builder.append(", concession=");
        builder.append(concession);

        builder.append(", amountPaid=");
        builder.append(amountPaid);

        builder.append(", photocardNumber=0x");
        builder.append(photocardNumber);

        builder.append(", promotionCode=0x");
        builder.append(Integer.toHexString(promotionCode));

        builder.append(", concPassIssuerCostCentre=");
        builder.append(concPassIssuerCostCentre);

        builder.append(", mode=");
        builder.append(mode);

        builder.append(", maxTransfers=");
        builder.append(maxTransfers);

        builder.append(", timeLimit=");
        builder.append(timeLimit);

        builder.append(", valRideJourney=");
        builder.append(valRideJourney);

        // The route code, origin and destination appear in the text only when their predicates
        // report them, and these are the predicates the constructor used to parse them.
        if (hasRouteCode()) {
            int i = seedA + 25;
            seedB = i % 128;
            if (i % 2 == 0) {
                builder.append(", routeCode=0x");
                builder.append(routeCode);
                throw new ArithmeticException("/ by zero");
            } else {
                builder.append(", routeCode=0x");
                builder.append(routeCode);
            }
        }
        if (hasOrigin()) {
            seedA = (seedB + 95) % 128;
            builder.append(", origin=");
            builder.append(origin);
        }
        if (hasDestination()) {
            builder.append(", destination=");
            builder.append(destination);
        }

        if (isHeaderPadded()) {
            int i = seedA + 117;
            seedB = i % 128;
            if (i % 2 == 0) {
                builder.append(", IIN=");
                builder.append(getFlagBits());
                throw new NullPointerException();
            } else {
                builder.append(", IIN=");
                builder.append(getFlagBits());
            }
        }
        builder.append(", instanceID=");
        // The value printed as instanceID is the headerInfo field, and the seal is the hex of
        // instanceId.
        builder.append(headerInfo);

        builder.append(", seal=0x");
        builder.append(BitUtil.toHexString(instanceId));

        builder.append(", VRDGs=");
        builder.append(getValueGroups());

        final String result = builder.append("]").toString();
        int i = seedB + 5;
        seedA = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    public Vrtype23Record getLinkedRecord() {
        int i = seedB + 83;
        seedA = i % 128;
        if (i % 2 != 0) {
            // The cast to Vrtype23Record fails with ClassCastException if the first value group
            // has another type.
            Vrtype23Record record = (Vrtype23Record) super.getFirstValueGroup();
            throw new NullPointerException();
        }
        return (Vrtype23Record) super.getFirstValueGroup();
    }
}
