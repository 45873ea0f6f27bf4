package app.card.ef;

/**
 * Transaction type of a journey event, indexed by a 4-bit code.
 */
public enum Event {
    NONE, ENTRY, EXIT, CHECK_IN, CHECK_OUT, TRANSFER, PURCHASE, LOAD, TOP_UP, REFUND, INSPECTION, CANCEL, BLOCK, UNBLOCK, ADJUSTMENT, OTHER
}
