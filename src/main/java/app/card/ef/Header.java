package app.card.ef;

import java.io.Serializable;

/**
 * General header information for the ITSO file systems: the contained {@link ItsoShell} or {@link
 * Directory}. The data is 2 <code>byte</code>s: 6 bits for the <i>length</i>, 6 bits for the
 * <i>bit map</i> and 4 bits for the <i>format revision</i>.
 *
 */
public class Header implements Serializable {
	/**
	 * Raw length of the contained file.
	 * <p>
	 * This value is stored in 6-bits, so its range is <code>[0,63]</code>.
	 */
	private byte length = (byte) 0;
	/**
	 * Bitmap of status values.
	 * <p>
	 * Stored in 6 bits: the low 2 bits of the first byte and the high 4 bits of the second.
	 */
	private byte bitMap = (byte) 0;
	/**
	 * Revision of the format that contains the ITSO file(s).
	 */
	private byte formatRevision = (byte) 0;
	
	public Header(byte[] data, int offset) {
		// |6-length|2-bit map|4-bit map|4-rev|
		this.length = (byte) ((data[offset] & 0xFF) >>> 2);
		// &0xFF stops sign extension before the shifts. For example, bytes 0x29 0x35 give length
		// 10, bit map 19 and revision 5.
		this.bitMap = (byte) (((data[offset] & 0b011) << 4) | ((data[offset + 1] & 0xFF) >>> 4));
		this.formatRevision = (byte) (data[offset + 1] & 0x0F);
	}
	
	public byte getBitMap() {
		return bitMap;
	}
	
	public byte getFormatRevision() {
		return formatRevision;
	}
	
	public byte getLength() {
		return length;
	}

	/**
	 * The bit map, which IPEs use as their flags.
	 */
	public byte getFlags() {
		return bitMap;
	}

	/**
	 * The format revision, which IPEs use as their version.
	 */
	public byte getVersion() {
		return formatRevision;
	}

	/**
	 * Same as {@link #getVersion()}.
	 */
	public byte getType() {
		return formatRevision;
	}

	/**
	 * The length, a count of 4-byte blocks.
	 */
	public byte getBlockCount() {
		return length;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Header [");
		sb.append("length=");
		sb.append(length);
		sb.append(", bitMap=");
		sb.append(bitMap);
		sb.append(", formatRevision=");
		sb.append(formatRevision);
		sb.append("]");
		
		return sb.toString();
	}
}
