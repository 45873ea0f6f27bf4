package com.c2c.digital.c2ctravel.data.source.remote.resources.impl;

import com.c2c.digital.c2ctravel.data.source.remote.resources.RestrictionResource;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.services.RestrictionsRemoteService;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class RestrictionResourceImpl extends RestrictionResource {
    RestrictionsRemoteService restrictionsRemoteService;

    public RestrictionResourceImpl(Retrofit retrofit) {
        restrictionsRemoteService = retrofit.create(RestrictionsRemoteService.class);
    }

    /**
     * The route is a plain String, passed on without parsing or format checks. Its format is
     * whatever the service declaration expects.
     */
    @Override
    public ApiLiveData<ResponseBody> getRestrictionToFrom(String originNlc, String destinationNlc, String route) {
        return restrictionsRemoteService.getRestrictionToFrom(originNlc, destinationNlc, route);
    }
}
