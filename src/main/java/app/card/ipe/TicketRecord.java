/*
 * Decodes a ticket record from a byte buffer and renders its fields as text. It reads a day-count
 * issue date, the EUR flag, a passback nibble, a price, restriction bits, and either fare bytes or
 * an origin/destination area pair. A last-use date-time comes from byte 21. After byte 24 come an
 * optional sequence byte, padding to a 4-byte boundary and the 16-byte instance-id block. The four
 * bytes after that block hold six 5-bit expiry values and two day-validity flags.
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

public class TicketRecord extends BaseIpe {

	private boolean isEuro = false;
	private byte passbackTime = 0;
	private Calendar issueDate;
	private Amount amountPaid;
	private boolean offPeakOnly = false;
	private boolean weekdayOnly = false;
	private boolean firstClass = false;
	private boolean ownerExpiry = false;
	private boolean isFareValue = false;	// Only when fareBytes != null
	private String fareBytes = null;
	private AreaValidity areaValidityOrigin = null;
	private AreaValidity areaValidityDest = null;
	private byte expiryTick1 = 0;
	private byte expiryTick2 = 0;
	private byte expiryTick3 = 0;
	private byte expiryTick4 = 0;
	private byte expiryTick5 = 0;
	private byte expiryTick6 = 0;
	private boolean validOnDayOfIssue = false;
	private boolean validOnDayOfExpiry = false;
	private Calendar lastUseDTS;
	private short seqNum = 0;

	TicketRecord(final DirEntry dirEntry, final byte buffer[]) {
		super(dirEntry, buffer, 0);

		// The top 14 bits of bytes 2–3 are a day count. For example, 0x12 0x34 gives 0x1234 >>> 2
		// = 1165. Bit 1 of byte 3 is the EUR flag.
		final int daysSinceJan1_1997 = ((buffer[2] & 0xFF) << 8 | (buffer[3] & 0xFC)) >>> 2;
		issueDate = DateUtil.fromDayCount(daysSinceJan1_1997);

		// EUR Flag
		isEuro = BitUtil.isBitSet(buffer[3], 1);

		// Passback Time, Price
		final byte pricingByte1 = buffer[4];
		// The upper nibble of byte 4 is the passback time. The lower nibble is the first argument
		// to Amount.
		passbackTime = (byte) ((pricingByte1 & 0xF0) >>> 4);
		// Byte 5 is taken unsigned, so values from 0x80 up keep cents positive. Byte 6 is taken
		// unsigned.
		final int cents = ((buffer[5] & 0xFF) << 8) | (buffer[6] & 0xFF);
		amountPaid = new Amount((byte) (pricingByte1 & 0x0F), cents);

		// Restrictions
		final byte restrictions = (byte) ((buffer[7] & 0xF0) >>> 4);
		offPeakOnly = BitUtil.isBitSet(restrictions, 0);
		weekdayOnly = BitUtil.isBitSet(restrictions, 1);
		firstClass = BitUtil.isBitSet(restrictions, 2);
		ownerExpiry = BitUtil.isBitSet(restrictions, 3);

		// AreaList or IsFareValue with FareBytes
		final byte segmentLength = (byte) (buffer[7] & 0x0F);
		// A zero segment length selects fare bytes from bytes 8–15, with bit 7 of byte 8 split off
		// as isFareValue. Any other length selects two area entries whose origin is 0xC8 plus the
		// length. Both branches write to the caller's buffer.
		if (segmentLength == 0) {
			isFareValue = BitUtil.isBitSet(buffer[8], 7);
			buffer[8] &= 0x7F;
			fareBytes = BitUtil.rangeToHex(buffer, 8, 8);
		} else {
			buffer[7] &= 0x0F;
			final byte origin = (byte) (0xC8 + (buffer[7] & 0x0F));
			areaValidityOrigin = new AreaValidity(8, buffer, origin, 4);
			areaValidityDest = new AreaValidity(12, buffer, origin, 4);
		}
		lastUseDTS = DateUtil.readDateTime(buffer, 21);
		// An optional sequence byte is read at 24. Then the offset is rounded up to a multiple of
		// 4, so 25 becomes 28.
		int offset = 24;
		if (hasSeqNum()) {
			seqNum = BitUtil.toUnsigned(buffer[offset++]);
		}
		for (; offset % 4 != 0; offset++) {
		}
		// The instance id spans 16 bytes. Its last 8 are kept as instanceId, printed as the seal.
		headerInfo = new IpeInstanceId(offset, buffer);
		offset += 16;
		instanceId = Arrays.copyOfRange(buffer, offset - 8, offset);

		// Expiry Time
		final byte timeByte1 = buffer[offset++];
		expiryTick1 = (byte) ((timeByte1 & 0xF8) >>> 3);
		final byte timeByte2 = buffer[offset++];
		// Each value that straddles a byte boundary is built by shifting the high part left by the
		// bit count of the low part, then OR-ing in the low part.
		expiryTick2 = (byte) (((timeByte1 & 0x07) << 2) | ((timeByte2 & 0xC0) >>> 6));
		expiryTick3 = (byte) ((timeByte2 & 0x3E) >>> 1);
		final byte timeByte3 = buffer[offset++];
		expiryTick4 = (byte) (((timeByte2 & 0x01) << 4) | ((timeByte3 & 0xF0) >>> 4));
		final byte timeByte4 = buffer[offset];
		expiryTick5 = (byte) (((timeByte3 & 0x0F) << 1) | ((timeByte4 & 0x80) >>> 7));
		expiryTick6 = (byte) ((timeByte4 & 0x7C) >>> 2);
		// The two lowest bits of the last byte are the flags. offset was not advanced after
		// timeByte4, so buffer[offset] is that same byte.
		validOnDayOfIssue = BitUtil.isBitSet(timeByte4, 1);
		validOnDayOfExpiry = BitUtil.isBitSet(buffer[offset], 0);
	}

	public boolean hasSeqNum() {
		final int flow = flowOut + 69;
		flowCounter = flow % 128;
		final boolean hasSeqNum = BitUtil.isBitSet(super.getHeader().getFlags(), (flow % 2 != 0 ? 43 : 7));
		flowOut = (flowCounter + 5) % 128;
		return hasSeqNum;
	}

	@Override
	public String toString() {
		// Appends every decoded field after the base text. The sequence number is included only
		// when hasSeqNum is true, and the text ends with the instance id and the seal in hex.
		final StringBuilder sb = new StringBuilder(super.toString());
		sb.append(", issueDate=").append(DateUtil.format(issueDate));
		sb.append(", isEuro=").append(isEuro);
		sb.append(", passbackTime=").append(passbackTime);
		sb.append(", amountPaid=").append(amountPaid);
		sb.append(", offPeakOnly=").append(offPeakOnly);
		sb.append(", weekdayOnly=").append(weekdayOnly);
		sb.append(", firstClass=").append(firstClass);
		sb.append(", ownerExpiry=").append(ownerExpiry);
		if (fareBytes != null) {
			flowOut = (flowCounter + 11) % 128;
			sb.append(", isFareValue=").append(isFareValue);
			sb.append(", fareBytes=0x").append(fareBytes);
		} else {
			sb.append(", areaValidityOrigin=").append(areaValidityOrigin);
			sb.append(", areaValidityDest=").append(areaValidityDest);
		}
		sb.append(", lastUseDTS=").append(DateUtil.format(lastUseDTS));
		sb.append(", expiryTick1=").append(expiryTick1);
		sb.append(", expiryTick2=").append(expiryTick2);
		sb.append(", expiryTick3=").append(expiryTick3);
		sb.append(", expiryTick4=").append(expiryTick4);
		sb.append(", expiryTick5=").append(expiryTick5);
		sb.append(", expiryTick6=").append(expiryTick6);
		sb.append(", validOnDayOfIssue=").append(validOnDayOfIssue);
		sb.append(", validOnDayOfExpiry=").append(validOnDayOfExpiry);
		if (hasSeqNum()) {
			sb.append(", seqNum=").append(seqNum);
		}
		sb.append(", instanceID=").append(headerInfo);
		sb.append(", seal=0x").append(BitUtil.toHex(instanceId));
		sb.append("]");
		flowCounter = (flowOut + 21) % 128;
		return sb.toString();
	}

	// Control-flow counters
	private static int flowCounter = 0;
	private static int flowOut = 1;

}
