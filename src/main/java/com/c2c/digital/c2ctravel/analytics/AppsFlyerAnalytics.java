/*
 * Routes analytics calls to the AppsFlyer SDK singleton. Each method goes through getInstance,
 * which fetches the SDK instance lazily and holds it only weakly. It fetches again whenever the
 * reference was never set or has been cleared.
 */
package com.c2c.digital.c2ctravel.analytics;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AppsFlyerAnalytics implements AnalyticsInterface {

    private WeakReference<AppsFlyerLib> appsflyer;

    @Override
    public AppsFlyerLib getInstance() {
        if (appsflyer == null || appsflyer.get() == null) {
            AppsFlyerLib afl = AppsFlyerLib.getInstance();
            appsflyer = new WeakReference<>(afl);
        }
        return appsflyer.get();
    }

    @Override
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        getInstance().logEvent(context, eventName, eventValues);
    }

    public void setCustomerId(String s) {
        getInstance().setCustomerUserId(s);
    }

}
