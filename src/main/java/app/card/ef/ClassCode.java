package app.card.ef;

/**
 * Travel class of a product, indexed by a 3-bit code.
 */
public enum ClassCode {
    UNDEFINED, FIRST, STANDARD, FIRST_RESERVED, STANDARD_RESERVED, PREMIUM, ANY, OTHER
}
