package app.card.ef;

/**
 * Direction a reserved seat faces, indexed by a 2-bit code.
 */
public enum SeatDirection {
    NONE, FORWARD, BACKWARD, OTHER
}
