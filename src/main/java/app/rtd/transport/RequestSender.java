/*
 * Declares the card operations. One reads the given directory entries and reports to a
 * ReadListener, one opens a connection and returns CardInformation, and one connects with the
 * result going to a CardListener.
 */
package app.rtd.transport;

import callback.CardListener;
import callback.ReadListener;
import app.card.ef.DirectoryEntry;
import apdu.CardInformation;

public interface RequestSender {
    void execute(ReadListener listener, DirectoryEntry... entries);

    CardInformation openConnection(boolean flag, String... args);

    void connect(CardListener listener, boolean flag, String... args);
}
