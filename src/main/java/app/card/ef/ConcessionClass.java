package app.card.ef;

/**
 * Passenger (concession) class of an entitlement, indexed by a byte code.
 */
public enum ConcessionClass {
    ADULT, CHILD, SENIOR, DISABLED, STUDENT, YOUNG_PERSON, JOBSEEKER, STAFF, OTHER
}
