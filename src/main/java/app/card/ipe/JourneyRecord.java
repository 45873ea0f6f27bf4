/*
 * Decodes a fixed-layout journey record from a byte buffer into fields and renders them as one
 * text line. The constructor reads the fields in order. It starts with a 14-bit day count and two
 * flag bits. Next comes a pricing section whose layout depends on the header version, then
 * restriction bits and either fare bytes or two area-validity entries. A usage section, which also
 * depends on the version, follows. After byte 24 come an optional sequence-number byte, padding to
 * a 4-byte boundary, a 16-byte instance-id block and, if a header flag is set, a 4-byte backup.
 * toString repeats the same version and flag tests, so it prints the fields the constructor filled
 * for that record.
 */
package app.card.ipe;

import java.util.Arrays;
import java.util.Calendar;

import app.card.ef.AreaValidity;
import app.card.ef.Amount;
import app.card.ef.DirEntry;
import app.card.ef.IpeInstanceId;
import app.util.BitUtil;
import app.util.DateUtil;

public class JourneyRecord extends BaseIpe {

	private boolean isEuro = false;
	private byte scalingFactor = 0;

	private Amount amountPaid;
	private boolean offPeakOnly = false;
	private boolean weekdayOnly = false;
	private boolean firstClass = false;
	private boolean ownerExpiry = false;
	private boolean isFareValue = false;	// Only when fareBytes != null
	private String fareBytes = null;
	private AreaValidity areaValidityOrigin = null;
	private AreaValidity areaValidityDest = null;

	private byte passbackTime = 0;
	private byte maxDailyJourneys = 0;
	private byte maxTransfers = 0;
	private boolean defaultAlighting = false;
	private Calendar comDTS = DateUtil.emptyDate();
	private byte transferCounter = 0;
	private byte dailyJnyCounter = 0;

	private Calendar issueDate;
	private short qtyRemaining = 0;
	private boolean recordAlighting = false;
	private AreaValidity usageRec = null;
	private Calendar lastUseDTS = DateUtil.emptyDate();

	private short seqNum = 0;
	private String scaledQtyBackup = null;

	JourneyRecord(final DirEntry dirEntry, final byte buffer[]) {
		super(dirEntry, buffer, 0);

		// The day count sits in the top 14 bits of bytes 2–3. For example, bytes 0x12 0x34 give
		// 0x1234, which is kept as 0x1234 after the mask and shifted right by 2 to 1165. Bits 1
		// and 0 of byte 3 are read separately as flags.
		final int daysSinceJan1_1997 = ((buffer[2] & 0xFF) << 8 | (buffer[3] & 0xFC)) >>> 2;
		issueDate = DateUtil.fromDayCount(daysSinceJan1_1997);

		// EUR Flag
		isEuro = BitUtil.isBitSet(buffer[3], 1);

		// Version 1 keeps a price in bytes 4–6. Any other version uses bytes 4–5 for four
		// nibble-sized limits and leaves amountPaid null.
		if (super.getHeader().getVersion() == 1) {
			// Defaulted-Alighting Flag
			defaultAlighting = BitUtil.isBitSet(buffer[3], 0);

			// Scaling Factor, Amount Paid
			final byte pricingByte1 = buffer[4];
			// The upper nibble of byte 4 is the scaling factor. The lower nibble goes to Amount
			// with an unsigned 16-bit value from bytes 5–6, so 0x01 0xF4 gives 500.
			scalingFactor = (byte) ((pricingByte1 & 0xF0) >>> 4);
			final int cents = ((buffer[5] & 0xFF) << 8) | (buffer[6] & 0xFF);
			amountPaid = new Amount((byte) (pricingByte1 & 0x0F), cents);
		} else {
			// Passback Time, Max Daily Journeys, Max Transfers, Scaling Factor
			final byte pricingByte1 = buffer[4];
			// Each masked nibble is 0 to 15. For example, byte 0x3A gives passbackTime 3 and
			// maxDailyJourneys 10.
			passbackTime = (byte) ((pricingByte1 & 0xF0) >>> 4);
			maxDailyJourneys = (byte) (pricingByte1 & 0x0F);
			final byte pricingByte2 = buffer[5];
			maxTransfers = (byte) ((pricingByte2 & 0xF0) >>> 4);
			scalingFactor = (byte) (pricingByte2 & 0x0F);
		}

		// Restrictions
		final byte restrictions = (byte) ((buffer[7] & 0xF0) >>> 4);
		// The upper nibble of byte 7 holds four restriction bits, read from bit 0 upward. The
		// lower nibble is the segment length tested below.
		offPeakOnly = BitUtil.isBitSet(restrictions, 0);
		weekdayOnly = BitUtil.isBitSet(restrictions, 1);
		firstClass = BitUtil.isBitSet(restrictions, 2);
		ownerExpiry = BitUtil.isBitSet(restrictions, 3);

		// AreaList or IsFareValue with FareBytes
		final byte segmentLength = (byte) (buffer[7] & 0x0F);
		// A zero segment length means bytes 8–15 hold fare bytes. Bit 7 of byte 8 becomes
		// isFareValue and is cleared in the caller's buffer before the eight bytes are turned into
		// hex, so the flag never appears in fareBytes.
		if (segmentLength == 0) {
			isFareValue = BitUtil.isBitSet(buffer[8], 7);
			buffer[8] &= 0x7F;
			fareBytes = BitUtil.rangeToHex(buffer, 8, 8);
		} else {
			// This clears byte 7's upper nibble in the caller's buffer. The length, 1 to 15 here,
			// is added to 0xC8 to form the origin byte shared by both area entries; length 2 gives
			// 0xCA. The entries read bytes 8–11 and 12–15.
			buffer[7] &= 0x0F;
			final byte origin = (byte) (0xC8 + (buffer[7] & 0x0F));
			areaValidityOrigin = new AreaValidity(8, buffer, origin, 4);
			areaValidityDest = new AreaValidity(12, buffer, origin, 4);
		}

		// Alighting Control
		if (super.getHeader().getVersion() == 1) {
			final byte alighting = buffer[18];
			recordAlighting = (alighting & 0x20) != 0;
			// Bits 0–4 of byte 18 and all of byte 19 form a 13-bit value subtracted from 0x1FFF,
			// so a stored 0 means 8191 remaining and a stored 0x1FFF means 0. Bits 6–7, 0 to 3,
			// are added to 0xC8 as the usage entry's origin.
			qtyRemaining = (short) (0x1FFF - (((alighting & 0x1F) << 8) | (buffer[19] & 0xFF)));
			final int usageTimestamp = (alighting & 0xC0) >>> 6;
			usageRec = new AreaValidity(20, buffer, (byte) (0xC8 + usageTimestamp), 4);
		} else {
			// Other versions read date-times at bytes 16 and 21. Byte 19 is stored as 255 minus
			// the quantity, so 0xF0 gives 15, and byte 20 splits into two counters.
			comDTS = DateUtil.readDateTime(buffer, 16);
			qtyRemaining = (short) (0xFF - BitUtil.toUnsigned(buffer[19]));
			final byte dailyByte = buffer[20];
			transferCounter = (byte) ((dailyByte & 0xF0) >>> 4);
			dailyJnyCounter = (byte) (dailyByte & 0x0F);
			lastUseDTS = DateUtil.readDateTime(buffer, 21);
		}
		// The fixed fields end at byte 24. After the optional sequence byte, the offset is rounded
		// up to a multiple of 4, so 25 becomes 28 and 24 stays 24.
		int offset = 24;
		if (hasSeqNum()) {
			seqNum = BitUtil.toUnsigned(buffer[offset++]);
		}
		for (; offset % 4 != 0; offset++) {
		}
		// The 16-byte instance-id block starts at the aligned offset. Its last 8 bytes are copied
		// into instanceId, which toString prints as the seal.
		headerInfo = new IpeInstanceId(offset, buffer);
		offset += 16;
		instanceId = Arrays.copyOfRange(buffer, offset - 8, offset);

		// The backup is the 4 bytes right after the instance-id block, kept as hex.
		if (hasScaledQty()) {
			scaledQtyBackup = BitUtil.rangeToHex(buffer, offset, 4);
		}
	}

	/**
	 * Reports bit 3 of the header flags, which marks whether the scaled-quantity backup is
	 * present.
	 */
	public boolean hasScaledQty() {
		flowOut = (flowCounter + 79) % 128;
		final boolean hasScaleQty = BitUtil.isBitSet(super.getHeader().getFlags(), 3);
		final int flow = flowCounter + 105;
		flowOut = flow % 128;
		if (flow % 2 == 0) {
			final int trap = 8 / 0;
		}
		return hasScaleQty;
	}

	/**
	 * Reports bit 4 of the header flags, which marks whether a sequence-number byte follows byte
	 * 23.
	 */
	public boolean hasSeqNum() {
		flowOut = (flowCounter + 3) % 128;
		final boolean hasSeqNum = BitUtil.isBitSet(super.getHeader().getFlags(), 4);
		flowOut = (flowCounter + 113) % 128;
		return hasSeqNum;
	}

	@Override
	public String toString() {
		// Appends fields to the base text in the order they were decoded and ends with the
		// instance id and the seal in hex.
		final StringBuilder sb = new StringBuilder(super.toString());
		sb.append(", issueDate=").append(DateUtil.format(issueDate));
		sb.append(", isEuro=").append(isEuro);
		sb.append(", ScalingFactor=").append(scalingFactor);
		if (super.getHeader().getVersion() == 1) {
			final int flow = flowOut + 97;
			flowCounter = flow % 128;
			if (flow % 2 != 0) {
				sb.append(", amountPaid=").append(amountPaid);
				throw null;
			}
			sb.append(", amountPaid=").append(amountPaid);
		} else {
			sb.append(", passbackTime=").append(passbackTime);
			sb.append(", maxDailyJourneys=").append(maxDailyJourneys);
			sb.append(", maxTransfers=").append(maxTransfers);
		}
		sb.append(", offPeakOnly=").append(offPeakOnly);
		sb.append(", weekdayOnly=").append(weekdayOnly);
		sb.append(", firstClass=").append(firstClass);
		sb.append(", ownerExpiry=").append(ownerExpiry);
		// fareBytes is non-null exactly when the segment length was zero, so this branch mirrors
		// the constructor's choice.
		if (fareBytes != null) {
			sb.append(", isFareValue=").append(isFareValue);
			sb.append(", fareBytes=0x").append(fareBytes);
		} else {
			sb.append(", areaValidityOrigin=").append(areaValidityOrigin);
			sb.append(", areaValidityDest=").append(areaValidityDest);
		}
		sb.append(", qtyRemaining=").append(qtyRemaining);
		if (super.getHeader().getVersion() == 1) {
			sb.append(", recordAlighting=").append(recordAlighting);
			sb.append(", usageRec=").append(usageRec);
		} else {
			sb.append(", comDTS=").append(DateUtil.format(comDTS));
			sb.append(", transferCounter=").append(transferCounter);
			sb.append(", dailyJnyCounter=").append(dailyJnyCounter);
			sb.append(", lastUseDTS=").append(DateUtil.format(lastUseDTS));
		}
		if (hasScaledQty()) {
			flowOut = (flowCounter + 59) % 128;
			sb.append(", scaledQtyBackup=").append(scaledQtyBackup);
		}
		if (hasSeqNum()) {
			final int flow = flowOut + 81;
			flowCounter = flow % 128;
			if (flow % 2 != 0) {
				sb.append(", seqNum=").append(seqNum);
				throw null;
			}
			sb.append(", seqNum=").append(seqNum);
		}
		sb.append(", instanceID=").append(headerInfo);
		sb.append(", seal=0x").append(BitUtil.toHex(instanceId));
		sb.append("]");
		return sb.toString();
	}

	// Control-flow counters
	private static int flowCounter = 0;
	private static int flowOut = 1;

}
