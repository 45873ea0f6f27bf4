package app.card.ef;

import java.io.Serializable;
import java.util.Arrays;
import app.util.BitUtil;

/**
 * Instance ID of an IPE: a regular {@link InstanceId} followed by a 3-byte ISAM sequence number.
 *
 */
public class IpeInstanceId extends InstanceId implements Serializable {
	private String isamSequenceNumber;
	
	/**
	 * Reads 8 bytes from offset: 5 through the superclass, then 3 bytes of ISAM sequence number as
	 * 6 hex characters.
	 */
	public IpeInstanceId(int offset, byte[] data) {
		super(offset, data);
		this.isamSequenceNumber = BitUtil.toHex(Arrays.copyOfRange(data, offset + 5, offset + 8));
	}
	
	public String getIsamSequenceNumber() {
		return isamSequenceNumber;
	}

	/**
	 * Same as {@link #getIsamSequenceNumber()}.
	 */
	public String getSeqNum() {
		return isamSequenceNumber;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("IPEInstanceID [");
		sb.append("Key ID=");
		sb.append(getKeyId());
		sb.append(", Iteration Number=");
		sb.append(getIterationNumber());
		sb.append(", ISAM ID=0x");
		sb.append(getIsamId());
		sb.append(", ISAM Sequence Number=0x");
		sb.append(this.isamSequenceNumber);
		sb.append("]");
		
		return sb.toString();
	}
}
