// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics; no
// registry serves it here). Nothing is uploaded: custom keys, log lines and recorded exceptions
// are kept in memory for anyone (tests, a run) to read.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics: keeps what it is given instead of sending crash reports.
 */
public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, Object> mCustomKeys = Collections.synchronizedMap(new LinkedHashMap<>());

    private final List<String> mLogs = Collections.synchronizedList(new ArrayList<>());

    private final List<Throwable> mRecordedExceptions = Collections.synchronizedList(new ArrayList<>());

    private FirebaseCrashlytics() {
    }

    /**
     * Returns the one instance of the process.
     */
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Sets a custom key that would go with the next report.
     */
    public void setCustomKey(String key, int value) {
        mCustomKeys.put(key, value);
    }

    /**
     * Sets a custom key that would go with the next report.
     */
    public void setCustomKey(String key, String value) {
        mCustomKeys.put(key, value);
    }

    /**
     * Adds a line to the log that would go with the next report.
     */
    public void log(String message) {
        mLogs.add(message);
    }

    /**
     * Keeps a non-fatal exception.
     */
    public void recordException(Throwable throwable) {
        mRecordedExceptions.add(throwable);
    }

    /**
     * The custom keys set so far (stand-in reader).
     */
    public Map<String, Object> getCustomKeys() {
        synchronized (mCustomKeys) {
            return new LinkedHashMap<>(mCustomKeys);
        }
    }

    /**
     * The log lines so far, oldest first (stand-in reader).
     */
    public List<String> getLogs() {
        synchronized (mLogs) {
            return new ArrayList<>(mLogs);
        }
    }

    /**
     * The exceptions recorded so far, oldest first (stand-in reader).
     */
    public List<Throwable> getRecordedExceptions() {
        synchronized (mRecordedExceptions) {
            return new ArrayList<>(mRecordedExceptions);
        }
    }
}
