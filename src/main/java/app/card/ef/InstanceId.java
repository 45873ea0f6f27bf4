package app.card.ef;

import java.io.Serializable;
import java.util.Arrays;
import app.util.BitUtil;

/**
 * Instance ID. Part of a {@link Directory}.
 *
 */
public class InstanceId implements Serializable {
	/**
	 * Index of the SAM key.
	 * <p>
	 * Takes 4 bits.
	 */
	private final byte keyId;
	/**
	 * Iteration number of the SAM key.
	 * <p>
	 * Takes 4 bits.
	 */
	private final byte iterationNumber;
	/**
	 * ISAM ID. An 8 character [0-9A-F] identifier of a SAM.
	 * <p>
	 * Takes up 4 bytes.
	 */
	private final String isamId;
	
	public InstanceId(int offset, byte[] data) {
		// Five bytes: the key ID in the high nibble, the iteration number in the low nibble, then
		// the ISAM ID.
		this.keyId = (byte) ((data[offset] & 0xF0) >>> 4);
		this.iterationNumber = (byte) (data[offset] & 0x0F);
		// ++offset runs first, so with offset 10 this copies bytes 11 to 14 as 8 hex characters.
		this.isamId = BitUtil.toHex(Arrays.copyOfRange(data, ++offset, offset += 4));
	}
	
	public byte getKeyId() {
		return keyId;
	}
	
	public byte getIterationNumber() {
		return iterationNumber;
	}
	
	public String getIsamId() {
		return isamId;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("InstanceID [");
		sb.append("Key ID=");
		sb.append(keyId);
		sb.append(", Iteration Number=");
		sb.append(iterationNumber);
		sb.append(", ISAM ID=0x");
		sb.append(isamId);
		sb.append("]");
		
		return sb.toString();
	}
}
