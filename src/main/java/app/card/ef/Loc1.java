package app.card.ef;

import java.io.Serializable;
import java.util.Arrays;
import app.util.BitUtil;

/**
 * LOC1. Defines flag status for the related <i>ITSO file</i>.
 *
 */
public class Loc1 implements Serializable {
	/**
	 * The full raw <i>LOC1</i>: tag, length and value.
	 */
	private final byte[] loc1Data;
	/**
	 * Inner branch. Stores location data for where some information is in
	 * an ITSO file.
	 */
	private final AreaValidity loce;
	
	/**
	 * Create a <i>LOC1</i>. Decodes a raw section into its constituent bytes.
	 * 
	 * @param offset
	 *            Starting position in given <code>data</code>, at the tag.
	 * @param data
	 *            Buffered card data.
	 */
	public Loc1(int offset, byte[] data) {
		byte tag = data[offset];
		// Layout is tag, one length byte, then that many value bytes.
		short length = BitUtil.toUnsigned(data[++offset]);
		
		// AreaValidity gets the offset of the first value byte.
		this.loce = new AreaValidity(++offset, data, tag, length);
		
		// Starts two bytes back at the tag. For example, a tag at 20 with length 5 keeps bytes 20
		// to 26, which is 7 bytes.
		this.loc1Data = Arrays.copyOfRange(data, offset - 2,
				offset + length);
	}
	
	public byte[] getLoc1Data() {
		return this.loc1Data.clone();
	}
	
	public AreaValidity getLoce() {
		return this.loce;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("LOC1 [");
		sb.append("Length=");
		// The length byte prints unsigned, as the constructor reads it.
		sb.append(BitUtil.toUnsigned(loc1Data[1]));
		sb.append(", ");
		sb.append("LOCE=");
		sb.append(loce);
		sb.append(", ");
		sb.append("Full LOC1=0x");
		sb.append(BitUtil.toHex(loc1Data));
		sb.append("]");
		
		return sb.toString();
	}
}
