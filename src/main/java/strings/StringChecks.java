package strings;

/**
 * Null-safe checks on strings.
 */
public final class StringChecks {

    private StringChecks() {
    }

    /**
     * True when str is not null and holds at least one character that is not whitespace.
     */
    public static boolean hasText(String str) {
        return str != null && !str.trim().isEmpty();
    }

    /**
     * True when str is null or has no characters.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * True when str is not null and has at least one character.
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
