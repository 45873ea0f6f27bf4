package app.card.ef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import app.util.BitUtil;

/**
 * Representation of an ITSO directory: a miniature filesystem that tracks used sectors in the
 * contained files, file usage, and various other supporting information.
 */
public class Directory implements Serializable {
	/**
	 * Header for the directory. Tells you, among other things, the file's length.
	 */
	private Header header;
	/**
	 * A List containing the {@link DirectoryEntry}s.
	 */
	protected List dirEntries = new ArrayList();
	/**
	 * The sector chain table. Tells the chain of sectors used by each file.
	 */
	private byte[] sct = null;
	/**
	 * The RAW Sector Chain Table. The {@link Directory#sct} is a decoded version of
	 * this field.
	 */
	private byte[] rawSct = null;
	/**
	 * 8-bit counter to help identify the latest copy of a directory.
	 */
	private short dirSeqNum = 0;
	/**
	 * Instance ID.
	 */
	private InstanceId instanceId = null;
	/**
	 * SEAL value of this Directory.
	 */
	private byte[] seal = null;
	
	/**
	 * Constructor reserved for subclass {@link ShortDirectory}.
	 */
	protected Directory() {
	}
	
	/**
	 * Create a {@link Directory}. Decodes a raw directory body into the corresponding {@link
	 * 	Header}, {@link DirEntry Directory Entries}, and Sector Chain Table (along with some
	 * 	other data).
	 * 
	 * @param shell The related {@link ItsoShell}. Used for the entry count, the Sector Chain
	 * 	Table length and to determine valid sectors.
	 * @param directoryBody The raw data holding the directory.
	 * @param offset Where the directory starts in <code>directoryBody</code>.
	 * @param shellLess Selects the values given to the typed directory entries.
	 */
	public Directory(ItsoShell shell, byte[] directoryBody, int offset, boolean shellLess) {
		// The shell, not the directory body, decides how many entries and how many SCT bytes are
		// read, so it must be the shell this directory belongs to.
		short sctLen = shell.getSctLength();
		short dirEntryCount = shell.getNumDirEntries();
		
		// The header must be parsed first, because getBitmapState reads it to split plain entries
		// from typed ones.
		header = new Header(directoryBody, offset);
		offset += 2;
		
		byte[] dirEntryBuff = new byte[5];
		int i = 0;
		// The first (count minus bitmap state) entries are plain. For example, 8 entries with
		// state 2 gives 6 DirEntry and 2 typed entries.
		for (i = 0; i < dirEntryCount - getBitmapState(); i++) {
			boolean entryEmpty = true;
			for (int j = 0; j < 5; j++) {
				dirEntryBuff[j] = directoryBody[offset++];
				if (dirEntryBuff[j] != 0x00) {
					entryEmpty = false;
				}
			}
			// An all-zero 5-byte entry is stored as null, so a list position always equals the
			// entry number that getEntry takes.
			if (!entryEmpty) {
				dirEntries.add(new DirEntry(dirEntryBuff, 0, i));
			} else {
				dirEntries.add(null);
			}
		}

		for (; i < dirEntryCount; i++) {
			boolean entryEmpty = true;
			for (int j = 0; j < 5; j++) {
				dirEntryBuff[j] = directoryBody[offset++];
				if (dirEntryBuff[j] != 0x00) {
					entryEmpty = false;
				}
			}
			if (!entryEmpty) {
				if (shellLess) {
					dirEntries.add(new TypedDirectoryEntry(dirEntryBuff, i, 14));
				} else {
					dirEntries.add(new TypedDirectoryEntry(dirEntryBuff, i, i + 1));
				}
			} else {
				dirEntries.add(null);
			}
		}
		
		// The SCT bytes follow the entries, then one sequence byte, a 5-byte instance ID and an
		// 8-byte seal.
		rawSct = new byte[sctLen];
		for (int j = 0; j < sctLen; j++) {
			rawSct[j] = directoryBody[offset++];
		}
		sct = decodeSct(shell.getNumSectors(), rawSct);
		
		dirSeqNum = BitUtil.toUnsigned(directoryBody[offset++]);
		
		instanceId = new InstanceId(offset, directoryBody);
		offset += 5; // Increment by IID length
		
		// Arguments are evaluated left to right, so this copies 8 bytes from the old offset and
		// leaves offset just past them.
		seal = Arrays.copyOfRange(directoryBody, offset, offset += 8);
		
		// Only plain entries get a status here; typed entries are not touched.
		for (i = 0; i < dirEntryCount - getBitmapState(); i++) {
			if (getEntry(i) == null) {
				continue; // Ignore nulls.
			}

			DirEntry dirEntry = (DirEntry) getEntry(i);
			byte sectorOffset = 0;
			// With an empty table the offset stays 0 and the entry ends up UNUSED.
			if (sct.length > 0) {
				// Links are 1-based sector numbers, hence sct[link - 1]. The walk stops at 0, at
				// an end marker (numSectors - 1 or - 2), at a sector that links to itself, or
				// after as many steps as the table has links (a loop), which leaves it UNUSED.
				sectorOffset = sct[i];
				int steps = 0;
				while (sectorOffset > 0 && sectorOffset < shell.getNumSectors() - 2 && steps++ < sct.length) {
					// Follow the chain until it ends or points to itself.
					if (sectorOffset != sct[sectorOffset - 1]) {
						sectorOffset = sct[sectorOffset - 1];
					} else {
						break;
					}
				}
			}

			// numSectors - 1 ends a valid chain, numSectors - 2 marks a blocked one.
			if (sectorOffset == (shell.getNumSectors() - 1)) {
				dirEntry.setStatus(DirEntry.Status.VALID);
			} else if (sectorOffset == (shell.getNumSectors() - 2)) {
				dirEntry.setStatus(DirEntry.Status.BLOCKED);
			} else {
				dirEntry.setStatus(DirEntry.Status.UNUSED);
			}
		}
	}
	
	/*****************************
	 * **** STATIC METHODS ****
	 *****************************/
	
	/**
	 * Decode the Sector Chain Table. It's an N-bits wide thing, where N is the smallest
	 * number (at least 1) with <code>2^N >= # of sectors</code>. Everything is shifted around,
	 * and this returns a viewable result.
	 *
	 * @param numSectors Count of the sectors in the directory.
	 * @param rawSectorChainTable The raw Sector Chain Table (byte array of {@link Directory#rawSct}).
	 * @return The decoded /translated Sector Chain Table.
	 */
	private static byte[] decodeSct(short numSectors, byte[] rawSectorChainTable) {
		// Grab the smallest "n" (at least 1) with 2^n >= numSectors
		byte n = 0;
		// Finds the smallest width n, at least 1, with 2^n >= numSectors. For example, 13 or 16
		// sectors give n = 4 and 17 gives 5.
		for (int i = 0; i < numSectors * 2; i = 1 << n) {
			if (i >= numSectors) {
				break;
			}
			n++;
		}

		// One entry per sector, minus the directory's own three, so numSectors must be at least 3.
		byte[] decodedSct = new byte[numSectors - 3];

		byte j = 0;
		// bPtr counts the bits of byte j not yet consumed; fields are packed high bit first.
		byte bPtr = (byte) 8;

		for (int i = 0; i < decodedSct.length; i++) {

			// Check if involves 2 bytes.
			if ((bPtr - n) > 0) {
				// Assuming all on 1 byte from 'j'
				decodedSct[i] = (byte) ((rawSectorChainTable[j] & 0xFF) << (8 - bPtr));
				// The field lies wholly inside byte j: drop the consumed high bits, then keep the
				// top n. With n = 4, byte 0xAB yields 0xA first.
				decodedSct[i] = (byte) ((decodedSct[i] & 0xFF) >>> (8 - n));

				// Leftover remaining number of bits.
				bPtr -= n;

			} else {
				// The field takes the low bPtr bits of byte j and the high n - bPtr bits of byte j
				// + 1. A field ending exactly on a byte boundary also lands here: the second
				// nibble of 0xAB gives 0x0B, and nothing is read from byte j + 1.
				decodedSct[i] = rawSectorChainTable[j++];

				switch (bPtr) {
					// Convert into selected n bits.
					case 1:
						decodedSct[i] &= 0b01;
						break;
					case 2:
						decodedSct[i] &= 0b011;
						break;
					case 3:
						decodedSct[i] &= 0b0111;
						break;
					case 4:
						decodedSct[i] &= 0b01111;
						break;
					case 5:
						decodedSct[i] &= 0b011111;
						break;
					case 6:
						decodedSct[i] &= 0b0111111;
						break;
					case 7:
						decodedSct[i] &= 0b01111111;
						break;
					case 8:
						break;
				}
				decodedSct[i] <<= (n - bPtr);

				// Add leftover bits from next byte (j+1)
				bPtr = (byte) (8 - (n - bPtr));
				if (bPtr < 8) {
					decodedSct[i] += (byte) (((rawSectorChainTable[j] & 0xFF) >>> (bPtr)));
				}
			}
		}

		return decodedSct;
	}
	
	/**
	 * Get a list of the {@link DirectoryEntry}s.
	 */
	public List entries() {
		// Returns a copy without the empty slots, so positions here no longer match entry numbers.
		List dirEntries = new ArrayList(this.dirEntries);
		
		Iterator iter = dirEntries.iterator();
		while (iter.hasNext()) {
			if (iter.next() == null) {
				iter.remove();
			}
		}
		
		return dirEntries;
	}

	/**
	 * The index counts empty slots too, and an all-zero entry returns null.
	 */
	public DirectoryEntry getEntry(int dirCtrlNumber) {
		return (DirectoryEntry) dirEntries.get(dirCtrlNumber);
	}
	
	/**
	 * Read the state of the {@link Header}'s bit map. The last entries of this many are typed
	 * directory entries.
	 * @return 1 if bit 1 of the bit map is set, else 2 if bit 2 is set, else 0.
	 */
	public byte getBitmapState() {
		// Bit 1 is checked first, so when both bits are set the state is 1.
		if (BitUtil.isBitSet(this.header.getBitMap(), 1)) {
			return 1;
		}
		
		if (BitUtil.isBitSet(this.header.getBitMap(), 2)) {
			return 2;
		}
		
		return 0;
	}

	public byte[] getSct() {
		if (sct == null) {
			return null;
		}
		
		return sct.clone();
	}

	/**
	 * Determine if the current directory supersedes given directory, based on their
	 * directory sequence numbers.
	 */
	public boolean supersedes(Directory dir2) {
		// 0 after 255 counts as the 8-bit counter wrapping. Equal numbers count as superseding.
		if (dir2.dirSeqNum == 255 && this.dirSeqNum == 0) {
			return true;
		} else if (this.dirSeqNum == 255 && dir2.dirSeqNum == 0) {
			return false;
		} else if (dir2.dirSeqNum > this.dirSeqNum) {
			return false;
		}

		return true;
	}
	
	public boolean isShellBlocked() {
		return BitUtil.isBitSet(this.header.getBitMap(), 0);
	}

	/**
	 * Pass this directory's shell-blocked flag on to the given {@link ItsoShell}.
	 *
	 * @param shell The shell to update.
	 */
	public void applyShellBlocked(ItsoShell shell) {
		shell.setShellBlocked(this.isShellBlocked());
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append("Directory [");
		sb.append("header=");
		sb.append(header);
		sb.append(", ");
		if (this.dirEntries != null) {
			sb.append("dirEntries=");
			sb.append(entries());
			sb.append(", ");
		}
		if (this.sct != null) {
			sb.append("sct=[");
			for (int i = 0; i < sct.length - 1; i++) {
				// Indexes print 1-based to match the link values held in the table.
				sb.append(i+1);
				sb.append(":");
				sb.append(sct[i]);
				sb.append(", ");
			}
			if (sct.length > 0) {
				sb.append(sct.length);
				sb.append(":");
				sb.append(sct[sct.length - 1]);
			}
			sb.append("]");
			sb.append(", ");
		}
		sb.append("dirSeqNum=");
		sb.append(dirSeqNum);
		sb.append(", ");
		if (this.instanceId != null) {
			sb.append("instanceID=");
			sb.append(instanceId);
			sb.append(", ");
		}
		if (this.seal != null) {
			sb.append("seal=0x");
			sb.append(BitUtil.toHex(seal));
			sb.append(", ");
		}
		sb.append("isShellBlocked=");
		sb.append(isShellBlocked());
		sb.append("]");
		
		return sb.toString();
	}
}
