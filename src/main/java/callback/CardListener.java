package callback;

import com.ecebs.rtd.enabler.types.ErrorInfo;

import apdu.CardInformation;

/**
 * Told when a card comes into or leaves the field.
 */
public interface CardListener {

    /**
     * A supported card was found and its shell and directory read.
     */
    void onCardDetected(CardInformation cardInformation);

    /**
     * The card's session was closed (card removed or replaced).
     */
    default void onCardRemoved(CardInformation cardInformation) {
    }

    /**
     * A tag was found but could not be used as a card.
     */
    default void onCardDetectionError(ErrorInfo.ErrorCode errorCode) {
    }
}
