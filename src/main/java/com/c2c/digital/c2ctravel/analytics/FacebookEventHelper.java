/*
 * Logs one named event through a new Facebook AppEventsLogger, built from the given context on
 * every call.
 */
package com.c2c.digital.c2ctravel.analytics;

import com.facebook.appevents.AppEventsLogger;

import android.content.Context;

public class FacebookEventHelper {
    public void sendEvent(Context context, String event){
        AppEventsLogger.newLogger(context).logEvent(event);
    }

}
