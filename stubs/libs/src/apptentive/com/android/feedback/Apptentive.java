// Stand-in for apptentive.com.android.feedback.Apptentive (Apptentive in-app feedback; no
// registry serves it here). It shows no prompt and sends nothing: engaged events and the custom
// person/device data are kept in memory for anyone (tests, a run) to read.
package apptentive.com.android.feedback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Apptentive facade: keeps what it is given.
 */
public final class Apptentive {

    private static final List<String> sEngagedEvents = Collections.synchronizedList(new ArrayList<>());

    private static final Map<String, Object> sCustomPersonData = Collections.synchronizedMap(new LinkedHashMap<>());

    private static final Map<String, Object> sCustomDeviceData = Collections.synchronizedMap(new LinkedHashMap<>());

    private Apptentive() {
    }

    /**
     * Records an event; the real library may show a feedback prompt for it, this one shows none.
     */
    public static void engage(String event) {
        sEngagedEvents.add(event);
    }

    /**
     * Sets a custom value on the person.
     */
    public static void addCustomPersonData(String key, String value) {
        sCustomPersonData.put(key, value);
    }

    /**
     * Sets a custom value on the person.
     */
    public static void addCustomPersonData(String key, boolean value) {
        sCustomPersonData.put(key, value);
    }

    /**
     * Sets a custom value on the device.
     */
    public static void addCustomDeviceData(String key, boolean value) {
        sCustomDeviceData.put(key, value);
    }

    /**
     * The events engaged so far, oldest first (stand-in reader).
     */
    public static List<String> getEngagedEvents() {
        synchronized (sEngagedEvents) {
            return new ArrayList<>(sEngagedEvents);
        }
    }

    /**
     * The custom person data set so far (stand-in reader).
     */
    public static Map<String, Object> getCustomPersonData() {
        synchronized (sCustomPersonData) {
            return new LinkedHashMap<>(sCustomPersonData);
        }
    }

    /**
     * The custom device data set so far (stand-in reader).
     */
    public static Map<String, Object> getCustomDeviceData() {
        synchronized (sCustomDeviceData) {
            return new LinkedHashMap<>(sCustomDeviceData);
        }
    }

    /**
     * Forgets everything kept so far (stand-in, for tests).
     */
    public static void clear() {
        sEngagedEvents.clear();
        sCustomPersonData.clear();
        sCustomDeviceData.clear();
    }
}
