package app.rtd.transport;

/**
 * RTD transaction type of a START message: download whatever is pending for the card, or one
 * named request. {@link CardErrorSwitchMap#PAINT_STROKE_MAP} gives the number sent.
 */
public enum PaintStrokeHelper {
    DOWNLOAD_ANY, DOWNLOAD_SPECIFIC
}
