// Stand-in for the ad network's app-events logger that analytics/FacebookEventHelper calls (an ad
// attribution service, not rebuilt here). It sends nothing anywhere: each logged event name is kept
// in memory, in order, for anyone (tests, a run) to read with getLoggedEvents().
package appevents;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in app-events logger: keeps the event names instead of uploading them.
 */
public final class EventLogger {

    private static final List<String> sLoggedEvents = Collections.synchronizedList(new ArrayList<>());

    private EventLogger() {
    }

    /**
     * Returns a logger bound to the given context, as the real library does.
     */
    public static EventLogger newLogger(Context context) {
        return new EventLogger();
    }

    /**
     * Keeps the event name.
     */
    public void logEvent(String eventName) {
        sLoggedEvents.add(eventName);
    }

    /**
     * The event names logged so far, oldest first.
     */
    public static List<String> getLoggedEvents() {
        return new ArrayList<>(sLoggedEvents);
    }
}
