package app.card.ef;

/**
 * Gender of the holder, indexed by a 2-bit code.
 */
public enum Gender {
    UNSPECIFIED, MALE, FEMALE, OTHER
}
