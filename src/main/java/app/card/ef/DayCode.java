package app.card.ef;

import java.io.Serializable;

/**
 * Days of the week a product is valid on: bit 0 Monday to bit 6 Sunday.
 */
public class DayCode implements Serializable {

    private static final String[] DAYS = { "Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun" };

    private final short code;

    public DayCode(short code) {
        this.code = code;
    }

    /**
     * Whether day {@code day} (0 = Monday) is set.
     */
    public boolean isSet(int day) {
        return ((code >> day) & 1) != 0;
    }

    public short getCode() {
        return code;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DayCode [");
        for (int i = 0; i < DAYS.length; i++) {
            if (isSet(i)) {
                sb.append(sb.length() > 9 ? "," : "").append(DAYS[i]);
            }
        }
        return sb.append("]").toString();
    }
}
