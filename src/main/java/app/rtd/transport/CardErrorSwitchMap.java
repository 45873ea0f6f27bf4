/*
 * Builds three static int tables, each indexed by an enum constant's ordinal(), that turn request
 * statuses, card read statuses and PaintStrokeHelper values into small case numbers starting at 1.
 * Every assignment runs in its own try block catching NoSuchFieldError, so a constant that is
 * absent at run time leaves its slot at 0 and the remaining entries are still filled. A lookup
 * reads table[value.ordinal()] and gets 0 for any constant not listed here.
 */
package app.rtd.transport;

import service.ServiceCodes;

/**
 * Has no instance members; its tables are built once, when the class is initialised.
 */
abstract class CardErrorSwitchMap {
    private static int mark;
    private static int offset = 1;
    /**
     * Sized from PaintStrokeHelper.values(); DOWNLOAD_ANY maps to 1, DOWNLOAD_SPECIFIC to 2, and
     * any other constant to 0.
     */
    static final int[] PAINT_STROKE_MAP;
    /**
     * Allocated at its declaration, which runs before the static block, so the block can fill it
     * directly; the listed ServiceCodes.RequestStatus constants get 1 to 14.
     */
    static final int[] REQUEST_STATUS_MAP = new int[ServiceCodes.RequestStatus.values().length];
    /**
     * Sized from CardEvents.ReadStatus.values() inside the static block; the listed constants get
     * 1 to 12.
     */
    static final int[] CARD_STATUS_MAP;

    static {
        // Each slot is set independently: if REQUEST_ACCEPTED_COMPLETE had ordinal 3, slot 3 would
        // become 1, and a missing constant would only skip this one assignment.
        try {
            REQUEST_STATUS_MAP[ServiceCodes.RequestStatus.REQUEST_ACCEPTED_COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            REQUEST_STATUS_MAP[ServiceCodes.RequestStatus.REQUEST_ACCEPTED_IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            REQUEST_STATUS_MAP[ServiceCodes.RequestStatus.REQUEST_DENIED_ISRN_INVALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            REQUEST_STATUS_MAP[ServiceCodes.RequestStatus.REQUEST_DENIED_PRODUCT_INVALID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            REQUEST_STATUS_MAP[ServiceCodes.RequestStatus.REQUEST_DENIED_BLOCKED_ORIGINATOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            REQUEST_STATUS_MAP[ServiceCodes.RequestStatus.REQUEST_DENIED_UNKNOWN_ORIGINATOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            REQUEST_STATUS_MAP[ServiceCodes.RequestStatus.REQUEST_DENIED_VGXREF_REQUIRED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            REQUEST_STATUS_MAP[ServiceCodes.RequestStatus.REQUEST_DENIED_XML_INVALID.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            REQUEST_STATUS_MAP[ServiceCodes.RequestStatus.REQUEST_DENIED_PRODUCT_UNSUITABLE_FOR_CM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            REQUEST_STATUS_MAP[ServiceCodes.RequestStatus.REQUEST_DENIED_PRODUCT_UNKNOWN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            REQUEST_STATUS_MAP[ServiceCodes.RequestStatus.REQUEST_DENIED_ALREADY_CARRIED_OUT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            REQUEST_STATUS_MAP[ServiceCodes.RequestStatus.REQUEST_DENIED_REQUEST_ID_INVALID.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            REQUEST_STATUS_MAP[ServiceCodes.RequestStatus.REQUEST_DENIED_DUPLICATE_REQUEST_ID.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            // UNKNOWN takes 14, the last request case number, so when every listed constant exists
            // the nonzero values run from 1 to 14 with no gaps.
            REQUEST_STATUS_MAP[ServiceCodes.RequestStatus.UNKNOWN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        // Declared final without an initializer, so it must be assigned here, exactly once, before
        // the writes that fill it.
        CARD_STATUS_MAP = new int[CardEvents.ReadStatus.values().length];
        try {
            CARD_STATUS_MAP[CardEvents.ReadStatus.CARD_BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CARD_STATUS_MAP[CardEvents.ReadStatus.CARD_CORRUPT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CARD_STATUS_MAP[CardEvents.ReadStatus.CARD_EXPIRED.ordinal()] = 3;
            mark = (offset + 21) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            CARD_STATUS_MAP[CardEvents.ReadStatus.CARD_NOT_SUPPORTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            CARD_STATUS_MAP[CardEvents.ReadStatus.COMPLETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            CARD_STATUS_MAP[CardEvents.ReadStatus.ISAM_ALLOCATION_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            CARD_STATUS_MAP[CardEvents.ReadStatus.ISAM_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            CARD_STATUS_MAP[CardEvents.ReadStatus.NOT_ALL_REQUESTS_PERFORMED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            CARD_STATUS_MAP[CardEvents.ReadStatus.NO_TRANSACTION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            CARD_STATUS_MAP[CardEvents.ReadStatus.REPRESENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            CARD_STATUS_MAP[CardEvents.ReadStatus.REQUEST_DETAILS_REQUIRED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            // UNSPECIFIED gets 12, the highest card read case number.
            CARD_STATUS_MAP[CardEvents.ReadStatus.UNSPECIFIED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        // Allocated only after the card table is filled; the two PaintStrokeHelper entries follow
        // the same rule of staying 0 when a constant is missing.
        PAINT_STROKE_MAP = new int[PaintStrokeHelper.values().length];
        try {
            PAINT_STROKE_MAP[PaintStrokeHelper.DOWNLOAD_ANY.ordinal()] = 1;
            mark = (offset + 97) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            PAINT_STROKE_MAP[PaintStrokeHelper.DOWNLOAD_SPECIFIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
