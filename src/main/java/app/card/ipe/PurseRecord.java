/*
 * Decodes a purse record into limits, amounts, an issue date and a deposit, then renders them as
 * text. Byte 2 and the big-endian 16-bit words at bytes 3, 6, 8, 10 and 12 are read unsigned.
 * Bytes 14–21 feed a day-count issue date and the deposit Amount, and the instance id is read from
 * byte 22 on. canPrintTicket and canPrintReceipt test bits 5 and 6 of the flag byte. toString
 * prints three stored money values as currency in the default locale.
 */
package app.card.ipe;

import java.text.NumberFormat;
import java.util.Calendar;

import app.card.ef.Amount;
import app.card.ef.DirEntry;
import app.util.BitUtil;
import app.util.DateUtil;

public class PurseRecord extends BaseIpe {

	private short flags = 0;
	private int maxNegativeAmount = 0;
	private short removeDate;
	private int productRetailer;
	private int threshold;
	private int topUpAmount;
	private int maxValue2;
	private Calendar issueDate;
	private Amount deposit;

	PurseRecord(final DirEntry dirEntry, final byte buffer[]) {
		super(dirEntry, buffer, 0);

		removeDate = BitUtil.toUnsigned(buffer[2]);
		final int idCanWord = ((buffer[3] & 0xFF) << 8) | (buffer[4] & 0xFF);
		productRetailer = idCanWord;
		flags = BitUtil.toUnsigned(buffer[5]);
		threshold = (((buffer[6] & 0xFF) << 8) | (buffer[7] & 0xFF));
		topUpAmount = ((buffer[8] & 0xFF) << 8) | (buffer[9] & 0xFF);
		maxValue2 = ((buffer[10] & 0xFF) << 8) | (buffer[11] & 0xFF);
		maxNegativeAmount = ((buffer[12] & 0xFF) << 8) | (buffer[13] & 0xFF);
		// Byte 14 is not masked, so it sign-extends and negLimit is a signed 16-bit value. For
		// example, 0xFF 0x38 gives -256 | 56 = -200.
		final short negLimit = (short) ((buffer[14] << 8) | (buffer[15] & 0xFF));
		// The same 14-bit packing as the other day counts is used here, and the low two bits of
		// byte 17 are dropped.
		final int daysSinceJan1_1997 = ((buffer[16] & 0xFF) << 8 | (buffer[17] & 0xFC)) >>> 2;
		issueDate = DateUtil.fromDayCount(daysSinceJan1_1997);
		// The deposit is built from three parts: the low nibble of byte 19, the upper nibble of
		// byte 20, and a 12-bit value from the rest of bytes 20–21.
		final byte tps = (byte) (buffer[19] & 0x0F);
		final byte priceCode = (byte) ((buffer[20] & 0xF0) >>> 4);
		final short algioForPriceCode = (short) (((buffer[20] & 0x0F) << 8) | (buffer[21] & 0xFF));
		deposit = new Amount(tps, algioForPriceCode, priceCode, negLimit);
		readInstanceId(buffer, 22);
	}

	/**
	 * True when bit 5 of the flag byte read from buffer byte 5 is set.
	 */
	public boolean canPrintTicket() {
		flowOut = (flowCounter + 9) % 128;
		final boolean b = BitUtil.isBitSet(flags, 5);
		flowOut = (flowCounter + 123) % 128;
		return b;
	}

	public boolean canPrintReceipt() {
		flowCounter = (flowOut + 87) % 128;
		final boolean b = BitUtil.isBitSet(flags, 6);
		final int flow = flowCounter + 103;
		flowOut = flow % 128;
		if (flow % 2 != 0) {
			throw null;
		}
		return b;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder(super.toString());
		sb.append(", removeDate=").append(removeDate);
		sb.append(", productRetailer=").append(productRetailer);
		sb.append(", printTicket=").append(canPrintTicket());
		sb.append(", printReceipt=").append(canPrintReceipt());
		sb.append(", threshold=").append(threshold);
		// Money values are stored in hundredths, so 1250 is formatted as 12.50 in the default
		// locale's currency.
		sb.append(", topUpAmount=").append(NumberFormat.getCurrencyInstance().format(topUpAmount / 100d));
		sb.append(", maxValue2=").append(NumberFormat.getCurrencyInstance().format(maxValue2 / 100d));
		sb.append(", maxNegativeAmount=").append(NumberFormat.getCurrencyInstance().format(maxNegativeAmount / 100d));
		sb.append(", deposit=").append(deposit);
		// When the base reports a padded header, the flag bits are appended under the IIN label.
		if (isHeaderPadded()) {
			final int flow = flowOut + 85;
			flowCounter = flow % 128;
			if (flow % 2 == 0) {
				sb.append(", IIN=").append(getFlagBits());
				throw null;
			}
			sb.append(", IIN=").append(getFlagBits());
			flowCounter = (flowOut + 123) % 128;
		}
		sb.append(", instanceID=").append(headerInfo);
		sb.append(", seal=0x").append(BitUtil.toHex(instanceId));
		sb.append(", VRDGs=").append(getValueGroups());
		sb.append("]");
		return sb.toString();
	}

	// Control-flow counters
	private static int flowCounter = 1;
	private static int flowOut = 0;

}
