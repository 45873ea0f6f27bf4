/*
 * Reads Mifare Classic 1K cards as CMD1. The constructor first checks the card with verifyCard,
 * and each session end rebuilds the directory from two candidate copies in sectors 14 and 15.
 * getDirectory returns null until onSessionEnd has run once, so reads that depend on the directory
 * need that call first.
 */
package app.welvimex.card;

import com.ecebs.rtd.enabler.types.ErrorInfo;
import com.ecebs.rtd.enabler.types.RTDEException;

import java.util.logging.Logger;

import apdu.BlockCardConnection;
import app.card.ef.Directory;

public final class MifareClassicReader extends Mifare4kCard {

  private Logger logger = Logger.getLogger(MifareClassicReader.class.getName());
  private Directory directory;

  /**
   * Create a new MifareClassic card reader.
   */
  public MifareClassicReader(final BlockCardConnection cardConnection, final String readerId) {
    super(cardConnection, readerId);
    logger.info("Checking if card is CMD1 (Mifare Classic 1K)...");
    verifyCard();
    logger.info("Card is CMD1.");
  }

  @Override
  public final void onSessionEnd() {
    try {
      super.onSessionEnd();
      try {
        // Both candidates are built before they are compared; an index error while parsing either
        // one becomes the unsupported-card error below.
        final Directory firstCandidate = new Directory(getCardFile(), readSector(14), 0, false);
        final Directory secondCandidate = new Directory(getCardFile(), readSector(15), 0, false);

        // The second copy is used whenever the first does not supersede it, including when neither
        // copy wins.
        if (firstCandidate.supersedes(secondCandidate)) {
          directory = firstCandidate;
        } else {
          directory = secondCandidate;
        }
        directory.applyShellBlocked(getCardFile());
      } catch (final IndexOutOfBoundsException bad) {
        throw new RTDEException(new ErrorInfo(null, ErrorInfo.ErrorCode.ERROR_CM_UNSUPPORTED), "Failed to parse directory files for Mifare 1K", bad);
      }
    } catch (final Throwable thrown) {
      // Rethrows whatever was caught, checked or not, without wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final CardCommand getCardCommand() {
    return CardCommand.CMD1;
  }

  @Override
  public final Directory getDirectory() {
    return directory;
  }

  @Override
  public final byte[] readSector(final int sector) {
    return super.readSector(sector);
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
