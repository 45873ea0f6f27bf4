package app.card.ef;

/**
 * A location segment of a product record, stored like a {@link Loc1}: tag, length, value.
 */
public class Segment2 extends Loc1 {

    public Segment2(int offset, byte[] data) {
        super(offset, data);
    }

    /**
     * The whole segment (tag, length and value).
     */
    public byte[] getData() {
        return getLoc1Data();
    }
}
