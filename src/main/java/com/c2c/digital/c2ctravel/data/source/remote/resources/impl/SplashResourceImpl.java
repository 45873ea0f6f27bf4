/*
 * Sends version checks and log messages through a SplashRemoteService that Retrofit creates in the
 * constructor.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources.impl;

import com.c2c.digital.c2ctravel.data.Log;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.remote.resources.SplashResource;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.services.SplashRemoteService;

import retrofit2.Retrofit;

public class SplashResourceImpl extends SplashResource {
    SplashRemoteService splashRemoteService;

    public SplashResourceImpl(Retrofit retrofit) {
        splashRemoteService = retrofit.create(SplashRemoteService.class);
    }

    @Override
    public ApiLiveData<ServiceOutcome> getCheckVersion(String version) {
        return splashRemoteService.getCheckVersion(version);
    }

    /**
     * tag and message are both Strings forwarded in that order, so swapping them still compiles.
     */
    @Override
    public ApiLiveData<Void> log(String tag, String message) {
        return splashRemoteService.log(tag,message);
    }

    /**
     * Takes no arguments and always sends the same two fixed String values, unlike log, which lets
     * the caller choose both.
     */
    @Override
    public ApiLiveData<Log> logNewFlexiImpl() {
        return splashRemoteService.logNewFlexiImpl("INFO","X");
    }
}
