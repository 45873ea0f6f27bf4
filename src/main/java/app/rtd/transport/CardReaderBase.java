package app.rtd.transport;

import com.ecebs.rtd.enabler.types.ErrorInfo;
import com.ecebs.rtd.enabler.types.RTDEException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import apdu.CardInformation;
import app.card.ef.DirectoryEntry;
import app.card.ef.Entry;
import app.welvimex.card.AbstractCardReader;
import callback.CardListener;
import callback.ReadListener;

/**
 * The card reader the app talks to: registers the card listener, opens the detected card and reads
 * its entries on a worker thread.
 */
public abstract class CardReaderBase implements RequestSender {

    private static final Logger LOGGER = Logger.getLogger(CardReaderBase.class.getName());

    /**
     * The registered enabler's reader.
     */
    public static RequestSender getInstance() {
        return BaseRtdEnabler.getInstance().getRequestSender();
    }

    /**
     * Sets the listener of card events; cards already in the field among the named readers (all
     * others when include is false) are reported to it at once.
     */
    @Override
    public void connect(CardListener listener, boolean include, String... readerNames) {
        CardReaderManager manager = CardReaderManager.getInstance();
        manager.setListener(listener);
        if (listener != null) {
            for (Object reader : manager.getReadersOfType(AbstractCardReader.class, include, readerNames)) {
                listener.onCardDetected(((AbstractCardReader) reader).createCardInformation());
            }
        }
    }

    /**
     * Makes the first connected card among the named readers (all others when include is false)
     * the detected card and returns its information.
     */
    @Override
    public CardInformation openConnection(boolean include, String... readerNames) {
        CardReaderManager manager = CardReaderManager.getInstance();
        List readers = manager.getReadersOfType(AbstractCardReader.class, include, readerNames);
        if (readers.isEmpty()) {
            throw new RTDEException(new ErrorInfo(null, ErrorInfo.ErrorCode.ERROR_CM_NOT_PRESENT), "No card present");
        }
        AbstractCardReader card = (AbstractCardReader) readers.get(0);
        manager.setDetectedCard(card);
        return card.createCardInformation();
    }

    /**
     * Reads the given entries from the detected card on a worker thread and reports them.
     */
    @Override
    public void execute(final ReadListener listener, final DirectoryEntry... entries) {
        new Thread("card-read") {
            @Override
            public void run() {
                try {
                    CardSession session = CardReaderManager.getInstance().getActiveCard();
                    if (!(session instanceof AbstractCardReader)) {
                        throw new RTDEException(new ErrorInfo(null, ErrorInfo.ErrorCode.ERROR_CM_NOT_PRESENT), "No card open");
                    }
                    AbstractCardReader card = (AbstractCardReader) session;
                    List<Entry> read = new ArrayList<>();
                    for (DirectoryEntry entry : entries) {
                        read.add(card.readIpe(entry.getIndex()));
                    }
                    listener.onReadComplete(read);
                } catch (Exception e) {
                    // readIpe passes I/O exceptions through undeclared, so every failure lands here.
                    LOGGER.severe("Failed to read card: " + e);
                    ErrorInfo info = e instanceof RTDEException ? ((RTDEException) e).getErrorInfo() : null;
                    listener.onReadError(info != null ? info.getErrorCode() : ErrorInfo.ErrorCode.ERROR_CM_IO);
                }
            }
        }.start();
    }
}
