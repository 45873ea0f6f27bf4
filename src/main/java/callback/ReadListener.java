package callback;

import java.util.List;

import com.ecebs.rtd.enabler.types.ErrorInfo;

import app.card.ef.Entry;

/**
 * Receives the entries read from the card.
 */
public interface ReadListener {

    /**
     * The entries asked for, in the order asked (null where an entry could not be parsed).
     */
    void onReadComplete(List<Entry> entries);

    /**
     * Reading stopped early (card removed, I/O error, no card).
     */
    default void onReadError(ErrorInfo.ErrorCode errorCode) {
    }
}
