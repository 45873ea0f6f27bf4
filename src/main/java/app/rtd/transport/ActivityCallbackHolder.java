/*
 * Ties NFC reader detection to the activity lifecycle. Once register hooks a LifecycleCallbacks
 * into the Application, each resumed activity gets enableDetection and each paused one gets
 * disableDetection, both supplied by a subclass. create builds NfcDetectionMode, the only concrete
 * subclass here. The callbacks field doubles as the registration flag. register and unregister are
 * synchronized on the holder, so repeated or overlapping calls add or remove the listener at most
 * once.
 */
package app.rtd.transport;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.logging.Logger;

/**
 * Registers activity lifecycle callbacks that enable NFC detection on resumed
 * activities and disable it on paused ones.
 */
abstract class ActivityCallbackHolder {
    private static final Logger log = Logger.getLogger(ActivityCallbackHolder.class.getName());

    /**
     * Null means not registered. register sets it and unregister clears it, so it records whether
     * the Application currently holds a listener from this holder.
     */
    private LifecycleCallbacks callbacks = null;

    protected ActivityCallbackHolder() {
    }

    public abstract void enableDetection(Activity activity);

    public abstract void disableDetection(Activity activity);

    public static ActivityCallbackHolder create() {
        new Tracker().track(0);
        return new NfcDetectionMode();
    }

    public synchronized void register(Application application) {
            if (callbacks == null) {
            // A fresh listener is made on each registration, so a later unregister removes exactly
            // the object that was added.
            callbacks = new LifecycleCallbacks();
            application.registerActivityLifecycleCallbacks(callbacks);

            log.info("Registered for app callbacks");
        } else {
            log.info("Already registered for app callbacks");
        }
    }

    public synchronized void unregister(Application application) {
            if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
            callbacks = null;

            log.info("Unregistered for app callbacks");
        } else {
            log.info("Already unregistered for app callbacks");
        }

    }

    final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * Captures the enclosing holder, so resume and pause events reach the subclass's
         * enableDetection and disableDetection.
         */
        private ActivityCallbackHolder holder = ActivityCallbackHolder.this;

        @Override
        public final void onActivityStopped(Activity activity) {
        }

        @Override
        public final void onActivityStarted(Activity activity) {
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            holder.enableDetection(activity);
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            holder.disableDetection(activity);
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
        }
    }
}
