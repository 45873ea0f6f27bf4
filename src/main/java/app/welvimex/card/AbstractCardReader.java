package app.welvimex.card;

import com.ecebs.rtd.enabler.types.ErrorInfo;
import com.ecebs.rtd.enabler.types.RTDEException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import apdu.CardConnection;
import apdu.CardInformation;
import app.card.ef.DirEntry;
import app.card.ef.DirectoryEntry;
import app.card.ef.Directory;
import app.card.ef.Entry;
import app.card.ef.IpeRecords;
import app.card.ef.ItsoShell;
import app.card.ef.TypedDirectoryEntry;
import app.card.ipe.BaseIpe;
import app.rtd.transport.CardSession;
import app.rtd.transport.ProtocolType;
import app.util.ExceptionFormatter;

public abstract class AbstractCardReader extends CardSession {

  static final byte[] MARKER_BYTES = new byte[] { 0x00, (byte) 0xA5, 0x5A, (byte) 0xA5, 0x5A, (byte) 0xA5, 0x5A, (byte) 0xA5};
  /**
   * One slot per directory entry, indexed by entry index and filled on first read.
   */
  private final List sectorCache = new ArrayList();
  private final Logger logger = Logger.getLogger(AbstractCardReader.class.getName());

  /**
   * Create a new ITSO card session.
   *
   * @param cardConnection the card connection object
   * @param readerId the ID of the reader that is connected to this card.
   */
  public AbstractCardReader(final CardConnection cardConnection, final String readerId) {
    super(cardConnection, ProtocolType.ITSO, readerId);
  }

  @Override
  public synchronized void onSessionEnd() {
    // Emptying the cache makes the next readIpe resize it and read sectors afresh.
    sectorCache.clear();
  }

  @Override
  public final String getCardType() {
    return getCardFile().getCardType();
  }

  @Override
  public final boolean isSupported() {
    return getCardCommand().isSupported();
  }

  public CardInformation createCardInformation() {
    return new CardInformation(this);
  }

  public CardCommand getCardCommand() {
    return getCardType2();
  }

  /**
   * The card's type, as each reader names it.
   */
  public abstract CardCommand getCardType2();

  public abstract Directory getDirectory();

  public abstract ItsoShell getCardFile();

  public abstract String getReaderId();

  /**
   *
   * Reads the specified IPE, first reading its sector, then reading any
   * sectors chained from that sector, and parses it. Parsed IPEs are cached
   * per directory entry.
   *
   * @param entry
   *          the Directory entry of the IPE to read
   * @return the parsed IPE, or null if it could not be parsed
   * @throws IOException in case of a communication error
   */
  public final synchronized Entry readIpe(final int entry) {
    try {
      // Sized lazily to the shell's directory entry count so set() by entry index works. An index
      // at or beyond that count throws, and the throw is rethrown.
      if (sectorCache.size() == 0) {
        for (int i = 0; i < getCardFile().getDirectoryEntryCount(); ++i) {
          sectorCache.add(null);
        }
      }
      final DirectoryEntry dirEntry = getDirectory().getEntry(entry);
      if (dirEntry == null) {
        throw new NullPointerException("Dir entry cannot be null");
      }
      if (sectorCache.get(dirEntry.getIndex()) != null) {
        logger.info("Returning cached IPE for Dir Entry " + dirEntry.getIndex());
        return (Entry) sectorCache.get(dirEntry.getIndex());
      }
      logger.info("Reading TYP" + dirEntry.getType() + " IPE (Dir Entry " + dirEntry.getIndex() + ")...");
      int sct = dirEntry.getFirstSector();
      // SCT links are 1-based: entry sct-1 holds the sector after sct. A self-link means the IPE
      // fits in one sector.
      if (getDirectory().getSct() == null || getDirectory().getSct().length <= sct || getDirectory().getSct()[sct - 1] == sct) {
        logger.info("IPE is in sector " + sct);
      } else {
        logger.info("First sector of IPE is " + sct + ", next is sector " + getDirectory().getSct()[sct - 1]);
      }

      final List allSectors = new ArrayList();
      byte[] sector = readSector(sct);

      allSectors.add(sector);

      if (null != getDirectory().getSct() && getDirectory().getSct().length > sct) {
        // follow the SCT chain until it ends, loops back or leaves the usable sectors
        int nextSct;
        final boolean[] seen = new boolean[getDirectory().getSct().length + 1];
        seen[sct] = true;
        // Stops at a zero link, a self-link, a link back to a sector already read, or a sector
        // within the last two of the card. Example:
        // with SCT [2,3,3] and first sector 1, sectors 1, 2 and 3 are read.
        for (nextSct = getDirectory().getSct()[sct - 1]; nextSct > 0 && sct != nextSct
            && nextSct < getCardFile().getSectorCount() - 2 && !seen[nextSct]; sct = nextSct, nextSct = getDirectory().getSct()[sct - 1]) {
          seen[nextSct] = true;
          logger.info("Reading sector " + nextSct + " of IPE, next is sector " + getDirectory().getSct()[nextSct - 1]);
          allSectors.add(readSector(nextSct));
        }
        // A zero link is an error except for type 0x22 entries, which are parsed as records.
        if (nextSct == 0) {
          if (dirEntry.getType() != 0x22) {
            throw new RTDEException(new ErrorInfo(null, ErrorInfo.ErrorCode.ERROR_CM_IO), "IPE had next SCT entry of 0");
          }
        }
      }
      try {
        // Every type except 0x22 is parsed as a product; 0x22 falls through to record parsing.
        if (dirEntry.getType() != 0x22) {
          final BaseIpe product = BaseIpe.parse((DirEntry) dirEntry, allSectors);
          sectorCache.set(dirEntry.getIndex(), product);
          return product;
        }
        // Only the first sector is split, and any chained sectors read above are dropped.
        if (getCardCommand().equals(CardCommand.CMD7)) {
          // on CMD7 cards the first sector is split into two 48 byte halves
          final byte[] twosectors = (byte[]) allSectors.get(0);
          final byte[] dir = Arrays.copyOfRange(twosectors, 0, 48);
          // A sector under 48 bytes throws here and yields null. One of 48 to 95 bytes is
          // zero-padded to 96.
          final byte[] ipe = Arrays.copyOfRange(twosectors, 48, 96);
          allSectors.clear();
          allSectors.add(dir);
          allSectors.add(ipe);
        }
      } catch (final IndexOutOfBoundsException bad) {
        logger.severe("Failed to parse product");
        logger.severe(ExceptionFormatter.format(bad));
        return null;
      }
      try {
        final IpeRecords newIpe = new IpeRecords((TypedDirectoryEntry) dirEntry, allSectors);
        // Even with null records the IPE is still cached and returned.
        if (newIpe.getRecords() == null) {
          logger.severe("Failed to parse records for log");
        }
        sectorCache.set(dirEntry.getIndex(), newIpe);
        return newIpe;
      } catch (final IndexOutOfBoundsException bad) {
        logger.severe("Failed to parse product");
        logger.severe(ExceptionFormatter.format(bad));
        return null;
      }
    } catch (final Throwable thrown) {
      // Checked exceptions, such as IOException from readSector, pass through unchanged without a
      // throws clause.
      throw sneakyThrow(thrown);
    }
  }

  public abstract byte[] readSector(int sector) throws IOException;

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
