package app.card.ef;

import java.util.Arrays;

import app.util.BitUtil;

/**
 * A minimal {@link ItsoShell} built from three bytes: the {@link Header} and the FVC. All other
 * fields take fixed values.
 *
 */
public class FixedShell extends ItsoShell {
	/**
	 * dataStream needs at least 3 bytes, and only those are kept.
	 */
	public FixedShell(byte[] dataStream) {
		header = new Header(dataStream, 0);
		// Taken as an unsigned byte, as in ItsoShell, so values from 0x80 stay positive.
		this.fvc = BitUtil.toUnsigned(dataStream[2]);
		
		this.isrnFirst = "633597";
		this.isrnSecond = "8189";
		this.isrnThird = "0000000";
		this.isrnFourth = "0";
		this.ksc = 0x00;
		this.kvc = 0x01;
		this.expiry = null;
		this.memSectorSize = 0x20;
		this.numSectors = 0x01;
		this.numDirEntries = 0x01;
		this.sctLength = 0x00;
		this.crc = new byte[] {(byte) 0xFF, (byte) 0xFF};
		
		this.fullShell = Arrays.copyOf(dataStream, 3);
	}
}
