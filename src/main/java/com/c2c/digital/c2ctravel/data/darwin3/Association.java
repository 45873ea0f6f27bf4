/*
 * Holds identifiers, a category, a nullable cancellation flag and endpoint codes. Without
 * accessors, only same-package or subclass code can reach its protected fields.
 */
package com.c2c.digital.c2ctravel.data.darwin3;

public class Association {
    protected String origin;
    protected String destination;
    protected String rid;
    protected String trainid;
    protected String rsid;
    protected String uid;
    protected long sdd;
    protected AssocCategoryType category;
    protected Boolean isCancelled;
    protected String originCRS;
    protected String originTiploc;
    protected String destCRS;
    protected String destTiploc;
}
