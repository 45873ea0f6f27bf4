package app.card.ef;

/**
 * Group (context) an entitlement belongs to, indexed by a byte code.
 */
public enum Context2 {
    NONE, NATIONAL, REGIONAL, LOCAL, OPERATOR, EMPLOYER, EDUCATION, HEALTH, OTHER
}
