/*
 * Keeps the raw sectors of a record type that has no dedicated decoder and shows them in hex. The
 * constructor joins the sectors into one buffer, sized from the header's block count shifted left
 * by two. It reads the instance id from byte 0 and copies bytes 8–15 into instanceId. toString
 * prints the directory entry and then each sector in hex, separated by commas.
 */
package app.card.ipe;

import java.util.Iterator;
import java.util.List;

import app.card.ef.DirEntry;
import app.card.ef.IpeInstanceId;
import app.util.BitUtil;

public class UnsupportedRecord extends BaseIpe {

	private final List sectors;

	public UnsupportedRecord(final DirEntry dirEntry, final List sectors) {
		// The first list element must be a byte array. An empty list throws from get(0), and any
		// element that is not a byte array fails the cast.
		super(dirEntry, (byte[]) sectors.get(0), 0);
		this.sectors = sectors;
		final int numOfBlocks = getHeader().getBlockCount();
		// A block count of 3, for example, is passed to the join as 12.
		final byte buffer[] = BitUtil.joinSectors(numOfBlocks << 2, 16, sectors);
		headerInfo = new IpeInstanceId(0, buffer);
		instanceId = new byte[8];
		System.arraycopy(buffer, 8, instanceId, 0, instanceId.length);
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("Unsupported Type ").append(getDirEntry().getType()).append(" IPE [");
		builder.append("dirEntry=").append(getDirEntry());
		builder.append(", sectors=[");
		final Iterator iterator = sectors.iterator();
		while (iterator.hasNext()) {
			final int flow = flowOut + 29;
			flowCounter = flow % 128;
			if (flow % 2 == 0) {
				builder.append(BitUtil.toHex((byte[]) iterator.next())).append(",");
				final int trap = 34 / 0;
				continue;
			}
			builder.append(BitUtil.toHex((byte[]) iterator.next())).append(",");
		}
		// Removes the comma written after the last sector.
		builder.setLength(builder.length() - 1);
		builder.append("]");
		builder.append("]");
		final String result = builder.toString();
		final int flow = flowCounter + 95;
		flowOut = flow % 128;
		if (flow % 2 != 0) {
			final int trap = 6 / 0;
		}
		return result;
	}

	// Control-flow counters
	private static int flowCounter = 1;
	private static int flowOut = 0;


}
