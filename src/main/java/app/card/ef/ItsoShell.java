package app.card.ef;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import app.util.BitUtil;
import app.util.DateUtil;

/**
 * Bind-like wrapper around a data stream that contains information on an entire ITSO card.
 *
 */
public class ItsoShell implements Serializable {
	/**
	 * ITSO Shell Instance Reference Number. A unique identifier for this ITSO shell.
	 * <p>
	 * 18 digits stored as 4-bit chunks in 9 bytes, split into <code>isrnFirst</code> (6 digits),
	 * <code>isrnSecond</code> (4 digits), <code>isrnThird</code> (7 digits) and
	 * <code>isrnFourth</code> (1 digit).
	 */
	protected String isrnFirst = "";
	protected String isrnSecond = "";
	protected String isrnThird = "";
	protected String isrnFourth = "";
	/**
	 * Feature Version Correlator. A numeric value that is used by the ITSO Issuer to identify a set
	 * of features that are associated to this ITSO Shell.
	 */
	protected short fvc = 0x00;
	/**
	 * Key Set Correlator. A numeric value that is used by the ITSO Issuer to identify the key set
	 * that is used to support this ITSO Shell.
	 * <p>
	 * Always <code>0x00</code> for {@link FixedShell}.
	 */
	protected short ksc = 0x00;
	/**
	 * Encryption Key Version.
	 */
	protected short kvc = 0x00;
	/**
	 * Expiry date of this ITSO card.
	 * <p>
	 * Stored as a 14-bit count of days from the ITSO base date, 1 January 1997.
	 */
	protected Calendar expiry = DateUtil.now();
	/**
	 * Determines the sizes of the directory sectors inside any directory file.
	 */
	protected short memSectorSize = 0x00;
	/**
	 * Number of sectors total in the corresponding <i>Directory</i>.
	 * <p>
	 * The <i>Directory</i> uses 3 sectors for itself.
	 */
	protected short numSectors = 0x00;
	/**
	 * Number of {@link DirectoryEntry} elements in the corresponding {@link Directory}.
	 */
	protected short numDirEntries = 0x00;
	/**
	 * Length of the sector chain table.
	 */
	protected short sctLength = 0x00;
	/**
	 * <i>MCRN</i>. Present only when bit 1 of the {@link Header}'s bit map is set.
	 */
	private byte[] mcrn = null;
	/**
	 * <i>CRC</i> - the last two bytes of the shell.
	 */
	protected byte[] crc = null;
	/**
	 * The header for this Shell, representing the first 2 bytes of any shell: the <i>length</i>,
	 * <i>bitmap</i>, and <i>format revision</i> fields.
	 */
	protected Header header;
	/**
	 * Reference to the full, raw {@link ItsoShell}.
	 */
	protected byte[] fullShell;
	
	/**
	 * Leaves header and all arrays null, so a subclass must set header before isFull or toString
	 * is called.
	 */
	protected ItsoShell() {
		// Default constructor reserved for FixedShell!
	}
	
	/**
	 * Construct the shell.
	 * @param dataStream Raw data bytes. Should start with {@link ItsoShell#header}.
	 * @param offset Offset to start parsing at. Corresponds to beginning of {@link ItsoShell#header}.
	 */
	public ItsoShell(byte[] dataStream, int offset) {
		int streamOffset = offset;
		
		// After the 2-byte header, the fields sit at fixed offsets: ISRN 0 to 8, FVC 9, KSC 10,
		// KVC 11, expiry 12 and 13, then sector size, sector count, entry count and SCT length at
		// 14 to 17.
		header = new Header(dataStream, streamOffset);
		streamOffset += 2;
		
		// Parse ISRN: each byte holds two digits.
		for (int i = streamOffset; i < streamOffset + 3; i++) {
			// Each nibble is appended as a decimal number, so a nibble above 9 adds two characters
			// and shifts the grouping in getIsrn.
			isrnFirst += ((dataStream[i] & 0xF0) >>> 4);
			isrnFirst += (dataStream[i] & 0x0F);
		}
		
		for (int i = streamOffset + 3; i < streamOffset + 5; i++) {
			isrnSecond += ((dataStream[i] & 0xF0) >>> 4);
			isrnSecond += (dataStream[i] & 0x0F);
		}
		
		for (int i = streamOffset + 5; i < streamOffset + 8; i++) {
			isrnThird += ((dataStream[i] & 0xF0) >>> 4);
			isrnThird += (dataStream[i] & 0x0F);
		}
		// The seventh digit of the third part is the high nibble of byte 8; its low nibble is the
		// last digit.
		isrnThird += ((dataStream[streamOffset + 8] & 0xF0) >>> 4);
		// Final digit
		isrnFourth += (dataStream[streamOffset + 8] & 0x0F);
		
		// ISRN Parsing Completed.
		fvc = BitUtil.toUnsigned(dataStream[streamOffset + 9]);
		ksc = BitUtil.toUnsigned(dataStream[streamOffset + 10]);
		kvc = BitUtil.toUnsigned(dataStream[streamOffset + 11]);
		
		// 14 bits: the low 6 bits of byte 12 and all of byte 13, and the masks also drop sign
		// extension. For example, 0x01 0x2C gives 300 days.
		short expiryDate = (short) (((dataStream[streamOffset + 12] << 8) & 0b0011111100000000)
				| (dataStream[streamOffset + 13] & 0b011111111));
		expiry = DateUtil.fromDayCount(expiryDate);
		
		memSectorSize = BitUtil.toUnsigned(dataStream[streamOffset + 14]);
		numSectors = BitUtil.toUnsigned(dataStream[streamOffset + 15]);
		numDirEntries = BitUtil.toUnsigned(dataStream[streamOffset + 16]);
		sctLength = BitUtil.toUnsigned(dataStream[streamOffset + 17]);
		
		streamOffset += 18;
		if (BitUtil.isBitSet(header.getBitMap(), 1)) {
			// Has MCRN - parse it
			this.mcrn = new byte[10];
			for (int i = 0; i < mcrn.length; i++) {
				this.mcrn[i] = dataStream[streamOffset++];
			}
		}
		
		// CRC is the last two bytes of the shell.
		streamOffset = offset + (header.getLength() << 2);
		this.crc = new byte[] {dataStream[streamOffset - 2], dataStream[streamOffset - 1]};
		
		this.fullShell = Arrays.copyOfRange(dataStream, offset, streamOffset);
	}
	
	/**
	 * Get the {@link #isrnFirst}, {@link #isrnSecond}, {@link #isrnThird}, {@link #isrnFourth}
	 * fields together.
	 * @return The {@link ItsoShell}'s <i>ISRN</i>.
	 */
	public String getIsrn() {
		// Groups the 18 digits 6-4-4-4 rather than by the stored 6-4-7-1 parts. Fewer than 18
		// characters throws StringIndexOutOfBoundsException.
		String s = getIsrnDigits();
		return s.substring(0, 6) + " " + s.substring(6, 10) + " " + s.substring(10, 14) + " "
				+ s.substring(14, 18);
	}
	
	public byte[] getFullShell() {
		return fullShell.clone();
	}
	
	public String getIsrnDigits() {
		return isrnFirst + isrnSecond + isrnThird + isrnFourth;
	}
	
	public short getNumDirEntries() {
		return numDirEntries;
	}
	
	public short getNumSectors() {
		return numSectors;
	}
	
	public short getSctLength() {
		return sctLength;
	}

	/**
	 * Same as {@link #getNumDirEntries()}.
	 */
	public short getDirectoryEntryCount() {
		return numDirEntries;
	}

	/**
	 * Same as {@link #getNumSectors()}.
	 */
	public short getSectorCount() {
		return numSectors;
	}

	/**
	 * The card's serial number: the 18 ISRN digits.
	 */
	public String getSerialNumber() {
		return getIsrnDigits();
	}

	/**
	 * "Full" or "Compact", from the header's bit map.
	 */
	public String getCardType() {
		return isFull() ? "Full" : "Compact";
	}

	/**
	 * Package-private and final, so only classes in this package, such as Directory, can change
	 * it.
	 */
	final void setShellBlocked(boolean block) {
		this.shellBlocked = block;
	}
	
	/**
	 * Check if this represents the full ITSO shell (bit 0 of the {@link Header}'s bit map) or a
	 * compact one.
	 */
	public boolean isFull() {
		// Bit 0 of the shell header; the same bit in a directory header means the shell is
		// blocked.
		return (BitUtil.isBitSet(this.header.getBitMap(), 0));
	}

	private boolean shellBlocked;
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		if (this.isFull()) {
			sb.append("Full");
		} else {
			sb.append("Compact");
		}
		
		sb.append("ITSO");
		sb.append("Shell [header=");
		sb.append(header);
		sb.append(", ISRN=");
		sb.append(getIsrn());
		sb.append(", FVC=");
		sb.append(fvc);
		sb.append(", KSC=");
		sb.append(ksc);
		sb.append(", KVC=");
		sb.append(kvc);
		sb.append(", ");
		if (this.expiry != null) {
			sb.append("expiry=");
			sb.append(DateUtil.format(this.expiry));
			sb.append(", ");
		}
		sb.append("memSectorSize=");
		sb.append(memSectorSize);
		sb.append(", numSectors=");
		sb.append(numSectors);
		sb.append(", numDirEntries=");
		sb.append(numDirEntries);
		sb.append(", sctLength=");
		sb.append(sctLength);
		sb.append(", ");
		if (this.mcrn != null) {
			sb.append("MCRN=0x");
			sb.append(BitUtil.toHex(mcrn));
			sb.append(", ");
		}
		if (this.crc != null) {
			sb.append("CRC=0x");
			sb.append(BitUtil.toHex(crc));
			sb.append(", ");
		}
		if (this.fullShell != null) {
			sb.append("fullShell=0x");
			sb.append(BitUtil.toHex(fullShell));
		}
		sb.append("]");
		
		return sb.toString();
	}
}
