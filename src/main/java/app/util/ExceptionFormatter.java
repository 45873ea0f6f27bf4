package app.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns an exception into log text: its description followed by its stack trace.
 */
public final class ExceptionFormatter {

    private ExceptionFormatter() {
    }

    /**
     * The exception's toString and stack trace (causes included), as printStackTrace writes them.
     */
    public static String format(Throwable exception) {
        StringWriter out = new StringWriter();
        exception.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
