/*
 * Declares abstract calls to check an app version, which yields a ServiceOutcome, to send a tag
 * and message log with no result, and to fetch a Log.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources;

import com.c2c.digital.c2ctravel.data.Log;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

public abstract class SplashResource {
    public abstract ApiLiveData<ServiceOutcome> getCheckVersion(String version);

    public abstract ApiLiveData<Void> log(String tag, String message);

    public abstract ApiLiveData<Log> logNewFlexiImpl();
}
