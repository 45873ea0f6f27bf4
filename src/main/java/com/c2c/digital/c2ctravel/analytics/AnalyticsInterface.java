package com.c2c.digital.c2ctravel.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Backend-agnostic analytics wrapper, so callers do not depend on one vendor library.
 */
public interface AnalyticsInterface {
    /**
     * Returns unwrapped Analytics instance.
     *
     * @param <T> Type of Analytics instance.
     * @return Instance of Analytics backend.
     */
    <T> T getInstance();

    /**
     * Sends one named event with its attribute map to the backend.
     */
    void logEvent(Context context, String eventName, Map<String, Object> eventValues);
}
