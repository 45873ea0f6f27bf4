package app.rtd.transport;

/**
 * Events reported by the RTD server about the card during a run.
 */
public final class CardEvents {

    private CardEvents() {
    }

    /**
     * Card outcome at the end of an RTD run, as named by the server.
     */
    public enum ReadStatus {
        CARD_BLOCKED, CARD_CORRUPT, CARD_EXPIRED, CARD_NOT_SUPPORTED, COMPLETE,
        ISAM_ALLOCATION_ERROR, ISAM_ERROR, NOT_ALL_REQUESTS_PERFORMED, NO_TRANSACTION, REPRESENT,
        REQUEST_DETAILS_REQUIRED, UNSPECIFIED
    }
}
