package app.card.ef;

/**
 * Berth of a sleeper reservation, indexed by a 2-bit code.
 */
public enum BerthPosition {
    NONE, LOWER, UPPER, OTHER
}
