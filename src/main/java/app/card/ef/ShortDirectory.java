package app.card.ef;

/**
 * Subclass for short directories to set them apart from normal {@link Directory Directories}.
 * A short directory holds a single directory entry.
 *
 */
public class ShortDirectory extends Directory {
	public ShortDirectory(byte[] directoryBody, int offset) {
		// A short directory is one 5-byte entry and nothing else, so header and SCT stay null.
		boolean entryEmpty = true;
		for (int i = 0; i < 5; i++) {
			byte b = directoryBody[offset + i];
			
			if (b != 0x00) {
				entryEmpty = false;
			}
		}

		if (!entryEmpty) {
			dirEntries.add(new DirEntry(directoryBody, offset, 0));
		} else {
			// An all-zero entry is kept as null, so getEntry(0) returns null.
			dirEntries.add(null);
		}
	}
}
