/*
 * Parses a product ticket record whose layout depends on the header version. Version 2 widens the
 * paid units to four bytes, adds an optional route code, and reads the optional trailing blocks in
 * a different order. The constructor reads fixed fields from offset 2, including an issue date,
 * expiry minutes and a renewal quantity packed across shared bytes. It then consumes the optional
 * cost centre, pass duration, route code and valid-from and valid-to locations when their
 * header-flag predicates hold. The predicates test bits of the header flags or of the 16-bit flags
 * field. toString calls them again to choose what to print, and getProduct casts the first value
 * group to Vrtype22Record.
 */
package app.card.ipe;

import app.card.ef.Amount;
import app.card.ef.ClassCode;
import app.card.ef.DayCode;
import app.card.ef.DirEntry;
import app.card.ef.Loc1;
import app.transit.Vrtype22Record;
import java.util.Calendar;
import app.util.BitUtil;
import app.util.DateUtil;

public class TicketRecordProduct extends BaseIpe {

    /**
     * One unsigned byte, the first field after the two skipped bytes.
     */
    private short   removeDate;
    /* product retailer */
    private int   productRetailer;

    // bit 0: transferable,
    // bits 8-15: off-peak, weekday, weekend and public holiday validity
    /* Transfer Flags and Validity Flags */
    /* FFFFFFFF FFFFFFFF */
    private int flags;

    /* Passback Time */
    private byte passbackTime;

    /* Issue Date */
    private Calendar issueDate;

    /* Expiry Time (minutes) */
    private short expiryTime;

    /* Renewal/Auto Renew Quantity */
    private byte autoRenewQuantity;

    /* Class Code */
    private ClassCode classCode;

    /* Validity code */
    private byte validityCode;

    /* Validity Start Date */
    private Calendar validityStartDate;

    /* Promotion Code */
    private short promotionCode;

    /* Days of Validity */
    private DayCode validOnDayCode;

    /* # Adults */
    private short adults;

    /* # Children */
    private short children;

    /* # Concession */
    private short concession;

    /* amount paid */
    private Amount amountPaid;

    /* concPassIssuerCostCentre (optional) */ private int costCentre;

    /* PassDuration (optional) */ private short passDuration;
    /* Route Code  alpha/hex 5 (optional) */ private String routeCode;

    /* validity from date pointer (optional) */
    private Loc1 validFromRecord;

    /* validity end pointer (optional) */
    private Loc1 validToRecord;

    // state counters stepped on every call; their parity selects branches
    private static int stateFlagA, stateFlagB = 1;

    @Override
    public boolean isHeaderPadded() {
       stateFlagB = (stateFlagA + 23) %128;
        // Bit 0 of the header flags decides whether toString appends the IIN.
        return BitUtil.testBit(super.getHeader().getFlags(), 0);

    }

    // Special Flag Bits
    public boolean isTransferable() {
        stateFlagB = (stateFlagA+105)%128;
        // flags is built with its first byte as the high byte, so bit 0 comes from the low bit of
        // the second flag byte.
        boolean b = BitUtil.testBit(flags,0);
        int next = stateFlagB+45;
        stateFlagA = next%128;
        if (next%2 != 0) {
            throw null;
        }
        return b;
    }

    public boolean isPrintTicket() {
        stateFlagB = (stateFlagA+15)%128;
        boolean b = BitUtil.testBit(flags, stateFlagB%2==0?2:5);
        stateFlagB = (stateFlagA+85)%128;
        return b;
    }

    public boolean isPrintReceipt() {
        stateFlagB = (stateFlagA+115)%128;
        boolean b = BitUtil.testBit(flags, stateFlagB%2==0?42:6);
        int next = stateFlagA+113;
        stateFlagB = next%128;
        if (next%2 == 0) {
            throw null;
        }
        return b;
    }

    public boolean isValidOffPeakOnly() {
        stateFlagB = (stateFlagA+13)%128;
        // Bits 8 to 15 come from the first flag byte, because that byte is shifted left by 8 when
        // flags is built.
        boolean b = BitUtil.testBit(flags,8);
        int next = stateFlagB+29;
        stateFlagA = next%128;
        if (next%2 != 0) {
            int quotient = 35 / 0;
        }
        return b;
    }

    public boolean isValidAMWeekdays() {
        stateFlagB = (stateFlagA+57)%128;
        // Bit 9 covers weekday mornings, and the following getters use bits 10 to 15 for the other
        // validity slots.
        boolean b = BitUtil.testBit(flags,9);
        stateFlagB = (stateFlagA+13)%128;
        return b;
    }

    public boolean isValidPMWeekdays() {
        stateFlagB = (stateFlagA+21)%128;
        boolean b = BitUtil.testBit(flags,stateFlagB%2==0?51:10);
        stateFlagA = (stateFlagB+7)%128;
        return b;
    }

    public boolean isValidAMSaturdays() {
        stateFlagA = (stateFlagB+17)%128;
        boolean b =  BitUtil.testBit(flags,11);
        int next = stateFlagB+85;
        stateFlagA = next%128;
        if (next%2 != 0) {
            throw null;
        }
        return b;
    }

    public boolean isValidPMSaturdays() {
        stateFlagB = (stateFlagA+1)%128;
        boolean b =  BitUtil.testBit(flags,12);
        int next = stateFlagA+57;
        stateFlagB = next%128;
        if (next%2 == 0) {
            throw null;
        }
        return b;
    }

    public boolean isValidAMSundays() {
       stateFlagA = (stateFlagB+57)%128;
       boolean b =  BitUtil.testBit(flags,13);
       int next = stateFlagB+91;
       stateFlagA = next%128;
       if (next%2 != 0) {
           throw null;
       }
       return b;
    }

    public boolean isValidPMSundays() {
       stateFlagA = (stateFlagB+107)%128;
       boolean b =  BitUtil.testBit(flags,14);
       stateFlagB = (stateFlagA+115)%128;
       return b;
    }

    public boolean isValidPublicHols() {
       stateFlagB = (stateFlagA+23)%128;
       boolean b = BitUtil.testBit(flags,stateFlagB%2==0?83:15);
       return b;
    }

    // Packet Flag Bits
    public boolean hasValidFromDate() {
        stateFlagB = (stateFlagA+13)%128;
        byte flag = getHeader().getFlags();
        boolean b =  BitUtil.testBit(flag,stateFlagB%2==0?0:1);
        stateFlagA = (stateFlagB+31)%128;
        return b;
    }

    public boolean hasValidToDate() {
        // In version 2 the valid-to marker is bit 1 of the header flags; every other version uses
        // bit 2.
        if (getHeader().getVersion()==2) {
            stateFlagA = (stateFlagB+29)%128;
            byte b = getHeader().getFlags();
            return BitUtil.testBit(b,1);
        } else {
            byte flag = getHeader().getFlags();
            boolean b =  BitUtil.testBit(flag,2);
            stateFlagA = (stateFlagB+115)%128;
            return b;
        }
    }

    public boolean hasCostCentre() {
        stateFlagA = (stateFlagB+111)%128;
        byte flag = getHeader().getFlags();
        // Bit 4 of the header flags marks the two-byte cost centre that follows the amount paid.
        boolean b =  BitUtil.testBit(flag,4);
        stateFlagB = (stateFlagA+89)%128;
        return b;
    }

    public boolean hasPassDuration() {
        stateFlagB = (stateFlagA+101)%128;
        byte flag = getHeader().getFlags();
        boolean b =  BitUtil.testBit(flag, stateFlagB %2 ==0?2:3);
        return b;
    }

    public boolean hasRouteCode() {
        // Route codes exist only in version 2 records; for any other version this always returns
        // false.
        if (getHeader().getVersion()!=2) {
            stateFlagB = (stateFlagA+109)%128;
            return false;
        } else {
            boolean b =  BitUtil.testBit(super.getHeader().getFlags(), 1);
            stateFlagB = (stateFlagA+23)%128;
            return b;
        }
    }

    TicketRecordProduct(DirEntry ef, byte[] data) {
        super(ef, data, 0);

        // Bytes 0 and 1 are skipped, and off advances with each read, so statement order is byte
        // order.
        int off = 2;

        removeDate = BitUtil.toShort(data[off++]);
        // productRetailer and flags are each two bytes big-endian, e.g. 0x80,0x01 gives flags
        // 0x8001, setting bits 15 and 0.
        productRetailer = ((data[off++] & 0xff) << 8) | (data[off++] & 0xff);
        flags = ((data[off++] & 0xff) << 8) | (data[off++] & 0xff);

        // Only the low six bits are kept.
        passbackTime = (byte) (data[off++] & 0x3f);

        // issue date (14 bits) and expiry time (11 bits) share bytes
        int days2Parse = (((data[off++] & 0xff) << 8) | (data[off] & 0xfc)) >>> 2;
        // The issue date is 14 bits: this byte plus the top six bits of the next, shifted right by
        // 2, e.g. 0x12,0x34 gives 0x1234>>>2 = 1165 days. off moves only once, so the second byte
        // is shared with expiryTime.
        issueDate = DateUtil.fromDays(days2Parse);
        // expiryTime is 11 bits: the low two bits of the shared byte, the whole next byte, and the
        // top bit of the byte after. E.g. 0x01,0xFF,0x80 gives 512+510+1 = 1023 minutes. off stays
        // on that last byte so its low six bits can become the renewal quantity.
        expiryTime = (short) (((3 & data[off++]) << 9) | ((data[off++] & 0xff) << 1) | ((data[off] & 0x80) >>> 7));
        autoRenewQuantity = (byte) (data[off++] & 0x3f);

        // One byte holds both codes: the top three bits index ClassCode.values(), and the low five
        // bits are the validity code.
        classCode = ClassCode.values()[(data[off] & 0xe0) >>> 5]; // class code
        validityCode = (byte) (data[off++] & 0x1f); // validity code
        // The validity start date takes three bytes, and off is advanced by hand afterwards.
        validityStartDate = DateUtil.readDate(data, off);
        off += 3;
        promotionCode = BitUtil.toShort(data[off++]);
        // The cast from byte sign-extends, so a byte of 0x80 or more reaches DayCode as a negative
        // short.
        validOnDayCode = new DayCode((short) data[off++]);
        adults = BitUtil.toShort(data[off++]);
        children = BitUtil.toShort(data[off++]);
        concession = BitUtil.toShort(data[off++]);

        // Only the low nibble is kept as the currency code.
        byte currCode = (byte) ((data[off++] & 0xf));
        int units;
        // Version 2 reads units from four bytes and other versions from two; the first byte is not
        // masked, so its sign carries into the int, e.g. 0xFF,0xFE in the two-byte case gives -2.
        if (getHeader().getVersion() == 2) {
            units = (data[off++] << 24) | ((data[off++] & 0xff) << 16) | ((data[off++] & 0xff) << 8) | (data[off++] & 0xff);
        } else {
            units = (data[off++] << 8) | (data[off++] & 0xff);
        }

        // cents is 12 bits from the low nibble of the first byte and all of the second; that first
        // byte is re-read through data[off-2] for its high nibble, e.g. 0x53,0xE8 gives cents
        // 0x3E8 = 1000 and nibble 5.
        short cents = (short) (((data[off++] & 0xf) << 8) | (data[off++] & 0xff));
        amountPaid = new Amount(
                (byte) ((data[off-2]&0xf0)>>>4),
                cents,
                currCode,
                units);

        // conc PassIssuer Cost Centre (optional)
        if (hasCostCentre()) {
            // Two bytes big-endian, present only when header flag bit 4 is set.
            costCentre = ((data[off++] & 0xff) << 8) | (data[off++] & 0xff);
        }

        // Version 2 order is pass duration, route code, valid-from, valid-to; each block shifts
        // everything after it.
        if (getHeader().getVersion() == 2) {
            if (hasPassDuration()) {
                passDuration = BitUtil.toShort(data[off++]);
            }
            if (hasRouteCode()) {
                // The route code is read as a string from five bytes, and off then skips those
                // five bytes.
                routeCode = BitUtil.readString(data, off, 5);
                off += 5;
            }
            if (hasValidFromDate()) {
                validFromRecord = new Loc1(off, data);
                off += validFromRecord.getLoc1Data().length;
            }
            if (hasValidToDate()) {
                validToRecord = new Loc1(off, data);
                off += validToRecord.getLoc1Data().length;
            }
        } else {

            // Other versions read valid-from, valid-to and then pass duration, and have no route
            // code.
            if (hasValidFromDate()) {
                validFromRecord = new Loc1(off, data);
                off += validFromRecord.getLoc1Data().length;
            }

            if (hasValidToDate()) {
                validToRecord = new Loc1(off, data);
                off += validToRecord.getLoc1Data().length;
            }

            if (hasPassDuration()) {
                passDuration = BitUtil.toShort(data[off++]);
            }
        }

        // The instance ID starts after whichever optional blocks were present.
        readInstanceId(data, off);
    }


    @Override
    public String toString() {
        StringBuilder str = new StringBuilder(super.toString());
        str.append(", removeDate=").append(removeDate);
        str.append(", productRetailer=").append(productRetailer);
        str.append(", isTransferable=").append(isTransferable());
        str.append(", printTicket=").append(isPrintTicket());
        str.append(", printReceipt=").append(isPrintReceipt());
        str.append(", isValidOffPeakOnly=").append(isValidOffPeakOnly());
        str.append(", isValidAMWeekdays=").append(isValidAMWeekdays());
        str.append(", isValidPMWeekdays=").append(isValidPMWeekdays());
        str.append(", isValidAMSaturdays=").append(isValidAMSaturdays());
        str.append(", isValidPMSaturdays=").append(isValidPMSaturdays());
        str.append(", isValidAMSundays=").append(isValidAMSundays());
        str.append(", isValidPMSundays=").append(isValidPMSundays());
        str.append(", isValidPublicHols=").append(isValidPublicHols());
        str.append(", passbackTime=").append(passbackTime);
        str.append(", issueDate=").append(DateUtil.formatDate(issueDate));
        str.append(", expiryTime=").append(expiryTime);
        // Combines the directory entry's expiry date with expiryTime in minutes, e.g. 1023 gives
        // hour 17 and minute 3.
        Calendar expiryWithTime = DateUtil.getCalendar();
        expiryWithTime.clear();
        expiryWithTime.setTime(super.getDirEntry().getExpiry().getTime());
        expiryWithTime.set(Calendar.HOUR_OF_DAY, expiryTime / 60);
        expiryWithTime.set(Calendar.MINUTE, expiryTime % 60);
        str.append(", ExpiryDateWithTime=").append(DateUtil.formatDate(expiryWithTime));

        str.append(", autoRenewQuantity=").append(autoRenewQuantity);

        str.append(", classCode=").append(classCode);
        // The validity code and promotion code print as unsigned hex.
        str.append(", validityCode=0x").append(Integer.toHexString(validityCode));
        str.append(", validityStartDTS=").append(DateUtil.formatDate(validityStartDate));
        str.append(", promotionCode=0x").append(Integer.toHexString(promotionCode));
        str.append(", validOnDayCode=").append(validOnDayCode); // days of validity
        str.append(", adults=").append(adults);
        str.append(", children=").append(children);
        str.append(", concession=").append(concession);
        str.append(", amountPaid=").append(amountPaid);
        //optional
        if (hasCostCentre()) {
            // The cost centre prints only when the same flag that guarded its parsing is set.
            str.append(", concPassIssuerCostCentre=").append(costCentre);
        }
        if (hasValidFromDate()) {
            str.append(", validAtOrFrom=").append(validFromRecord);
        }
        if (hasValidToDate()) {
            str.append(", validTo=").append(validToRecord);
            stateFlagA = (stateFlagB+37)%128;
        }
        if (hasPassDuration()) {
            stateFlagA = (stateFlagB+35)%128;
            str.append(", passDuration=").append(passDuration);
        }
        if (hasRouteCode()) {
            str.append(", routeCode=0x").append(routeCode);
        }
        // The issuer id number prints only when header flag bit 0 is set.
        if (isHeaderPadded()) {
            //issuer id number
            str.append(", IIN=").append(flagBits);
        }
        str.append(", instanceID=").append(headerInfo);
        str.append(", seal=0x").append(BitUtil.toHex(instanceId));

        str.append(", VRDGs=").append(getValueGroups());
        str.append("]");
        return str.toString();
    }

    /**
     * The first value group is cast to Vrtype22Record; a group of another type throws
     * ClassCastException.
     */
    public Vrtype22Record getProduct() {
        stateFlagB = (stateFlagA+83)%128;
        Vrtype22Record product = (Vrtype22Record)super.getFirstValueGroup();
        stateFlagB = (stateFlagA+113)%128;
        return product;
    }

    public ClassCode getClassCode() {
        stateFlagB = (stateFlagA+13)%128;
        if (stateFlagB%2 == 0) {
            int quotient = 2 / 0;
        }
        return classCode;
    }

    public Calendar getValidityStartDate() {
        int next = stateFlagA+65;
        stateFlagB = next%128;
        if (next%2 == 0) {
            throw null;
        }
        return validityStartDate;
    }

    public String getRouteCode() {
        int next = (stateFlagB = (stateFlagA+117)%128) + 13;
        stateFlagA = next%128;
        if (next%2 != 0) {
            throw null;
        }
        return routeCode;
    }

    public Loc1 getValidFromRecord() {
        int next = stateFlagB+59;
        stateFlagA = next%128;
        if (next%2 != 0) {
            throw null;
        }
        stateFlagA = (stateFlagB+49)%128;
        return validFromRecord;
    }

    public Loc1 getValidToRecord() {
        int next = stateFlagB+15;
        stateFlagA = next%128;
        if (next%2 != 0) {
            throw null;
        }
        return validToRecord;
    }

    public short getChildren() {
        int next = stateFlagB+49;
        stateFlagA = next%128;
        if (next%2 != 0) {
            throw null;
        }
        return children;
    }

    public short getAdults() {
        int next = stateFlagA+5;
        stateFlagB = next%128;
        if (next%2 == 0) {
            throw null;
        }
        next = stateFlagA+39;
        stateFlagB = next%128;
        if (next%2 == 0) {
            throw null;
        }
        return adults;
    }

    public short getConcession() {
        int next = stateFlagB+83;
        stateFlagA = next%128;
        if (next%2 != 0) {
            throw null;
        }
        return concession;
    }

    public Amount getAmountPaid() {
        int next = stateFlagA+91;
        stateFlagB = next%128;
        if (next%2 == 0) {
            throw null;
        }
        stateFlagB = (stateFlagA+87)%128;
        return amountPaid;
    }

    public int getCostCentre() {
        int next = stateFlagA+93;
        stateFlagB = next%128;
        if (next%2 == 0) {
            throw null;
        }
        return costCentre;
    }

    public int getProductRetailer() {
        int next = (stateFlagA = (stateFlagB+87)%128) + 95;
        stateFlagB = next%128;
        if (next%2 == 0) {
            throw null;
        }
        return productRetailer;
    }
}
