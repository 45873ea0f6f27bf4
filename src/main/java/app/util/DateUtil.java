package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * ITSO date helpers. ITSO dates count days from 1 January 1997 (14 bits); ITSO date-time stamps
 * (DTS) are 3 bytes counting minutes from 1 January 1997 00:00, UK time.
 */
public final class DateUtil {

    private static final TimeZone UK = TimeZone.getTimeZone("Europe/London");

    private DateUtil() {
    }

    /**
     * A calendar set to the current time.
     */
    public static Calendar now() {
        return Calendar.getInstance(UK, Locale.UK);
    }

    /**
     * Same as {@link #now()}.
     */
    public static Calendar newCalendar() {
        return now();
    }

    /**
     * Same as {@link #now()}.
     */
    public static Calendar getCalendar() {
        return now();
    }

    /**
     * A calendar set to the ITSO base date, 1 January 1997 00:00.
     */
    public static Calendar newBaseDate() {
        Calendar c = now();
        c.clear();
        c.set(1997, Calendar.JANUARY, 1, 0, 0, 0);
        return c;
    }

    /**
     * Same as {@link #newBaseDate()}: the value of a date field not present on the card.
     */
    public static Calendar emptyDate() {
        return newBaseDate();
    }

    /**
     * The ITSO date {@code days} days after the base date.
     */
    public static Calendar fromDayCount(int days) {
        Calendar c = newBaseDate();
        c.add(Calendar.DATE, days);
        return c;
    }

    /**
     * Same as {@link #fromDayCount(int)}.
     */
    public static Calendar fromDays(int days) {
        return fromDayCount(days);
    }

    /**
     * Same as {@link #fromDayCount(int)}.
     */
    public static Calendar decodeDate(int days) {
        return fromDayCount(days);
    }

    /**
     * Same as {@link #fromDayCount(int)}.
     */
    public static Calendar toDate(int days) {
        return fromDayCount(days);
    }

    /**
     * Reads a 3-byte ITSO DTS (minutes since the base date) at {@code offset}.
     */
    public static Calendar parseDateTime(byte[] data, int offset) {
        int minutes = ((data[offset] & 0xFF) << 16) | ((data[offset + 1] & 0xFF) << 8)
                | (data[offset + 2] & 0xFF);
        Calendar c = newBaseDate();
        c.add(Calendar.MINUTE, minutes);
        return c;
    }

    /**
     * Same as {@link #parseDateTime(byte[], int)}.
     */
    public static Calendar readDateTime(byte[] data, int offset) {
        return parseDateTime(data, offset);
    }

    /**
     * Same as {@link #parseDateTime(byte[], int)}.
     */
    public static Calendar parseDate(byte[] data, int offset) {
        return parseDateTime(data, offset);
    }

    /**
     * Same as {@link #parseDateTime(byte[], int)}.
     */
    public static Calendar readDate(byte[] data, int offset) {
        return parseDateTime(data, offset);
    }

    /**
     * Date and time as dd/MM/yyyy HH:mm.
     */
    public static String format(Calendar calendar) {
        return format(calendar, "dd/MM/yyyy HH:mm");
    }

    /**
     * Date only, as dd/MM/yyyy.
     */
    public static String formatDate(Calendar calendar) {
        return format(calendar, "dd/MM/yyyy");
    }

    private static String format(Calendar calendar, String pattern) {
        if (calendar == null) {
            return "null";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.UK);
        sdf.setTimeZone(calendar.getTimeZone());
        return sdf.format(calendar.getTime());
    }
}
