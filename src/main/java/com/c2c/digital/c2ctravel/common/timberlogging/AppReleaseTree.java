/*
 * Sends warnings and errors to Firebase Crashlytics, but only when the logged throwable is a
 * FirebaseGenericException; any other priority, or a call with another or no throwable, is
 * dropped. Warnings set three custom keys and add the message as a breadcrumb log, while errors
 * set the same keys and record a non-fatal TimberException built from the message.
 */
package com.c2c.digital.c2ctravel.common.timberlogging;

import android.util.Log;

import com.c2c.digital.c2ctravel.common.Exceptions.FirebaseGenericException;
import com.c2c.digital.c2ctravel.common.Exceptions.TimberException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class AppReleaseTree extends Timber.Tree {

    public static final String FIREBASE_LOG = "firebase_log";
    public static final String CRASHLYTICS_KEY_PRIORITY = "priority";
    public static final String CRASHLYTICS_KEY_TAG = "tag";
    public static final String CRASHLYTICS_KEY_MESSAGE = "message";

    @Override
    protected void log(int priority, String tag, @NotNull String message, Throwable throwable){
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        switch (priority){
            case Log.WARN:
                if (throwable instanceof FirebaseGenericException){
                    // Custom keys are set before the log or record call so they travel with that
                    // report; each call replaces the values left by the previous one.
                    crashlytics.setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority);
                    // The tag key comes from the exception's own getTag(), not from the Timber tag
                    // argument.
                    crashlytics.setCustomKey(CRASHLYTICS_KEY_TAG, ((FirebaseGenericException)throwable).getTag());
                    crashlytics.setCustomKey(CRASHLYTICS_KEY_MESSAGE, message);
                    crashlytics.log(message);
                }
                break;
            case Log.ERROR:
                if (throwable instanceof FirebaseGenericException){
                    // Only the message is carried over, so the recorded stack trace is this call
                    // site's, and the tag key is what identifies the source.
                    TimberException e = new TimberException(message);
                    crashlytics.setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority);
                    crashlytics.setCustomKey(CRASHLYTICS_KEY_TAG, ((FirebaseGenericException)throwable).getTag());
                    crashlytics.setCustomKey(CRASHLYTICS_KEY_MESSAGE, message);
                    crashlytics.recordException(e);
                }
                break;
        }

    }

}
