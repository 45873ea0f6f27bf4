// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics; no registry
// serves it here). It sends nothing anywhere: each logged event is kept in memory, in order, for
// anyone (tests, a run) to read with getLoggedEvents().
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Analytics: keeps the logged events instead of uploading them.
 */
public final class FirebaseAnalytics {

    private static volatile FirebaseAnalytics INSTANCE;

    private static final List<Event> sLoggedEvents = Collections.synchronizedList(new ArrayList<>());

    private volatile boolean mCollectionEnabled = true;

    private FirebaseAnalytics() {
    }

    /**
     * Returns the one instance of the process, as the real library does.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (FirebaseAnalytics.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FirebaseAnalytics();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Keeps the event with a copy of its parameters, unless collection has been turned off.
     */
    public void logEvent(String name, Bundle params) {
        if (mCollectionEnabled) {
            sLoggedEvents.add(new Event(name, params == null ? null : new Bundle(params)));
        }
    }

    /**
     * Turns collection on or off; while off, logEvent keeps nothing.
     */
    public void setAnalyticsCollectionEnabled(boolean enabled) {
        mCollectionEnabled = enabled;
    }

    /**
     * Whether collection is on (stand-in reader).
     */
    public boolean isAnalyticsCollectionEnabled() {
        return mCollectionEnabled;
    }

    /**
     * The events logged so far in this process, oldest first (stand-in reader).
     */
    public static List<Event> getLoggedEvents() {
        synchronized (sLoggedEvents) {
            return new ArrayList<>(sLoggedEvents);
        }
    }

    /**
     * Forgets the events logged so far (stand-in, for tests).
     */
    public static void clearLoggedEvents() {
        sLoggedEvents.clear();
    }

    /**
     * One logged event: its name and the parameters it was given.
     */
    public static final class Event {

        private final String mName;

        private final Bundle mParams;

        Event(String name, Bundle params) {
            mName = name;
            mParams = params;
        }

        /**
         * The event name.
         */
        public String getName() {
            return mName;
        }

        /**
         * The parameters as logged (a copy), or null.
         */
        public Bundle getParams() {
            return mParams;
        }

        @Override
        public String toString() {
            return mName + (mParams == null ? "" : " " + mParams);
        }
    }
}
