package com.c2c.digital.c2ctravel.data.source.remote.resources;

import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

import okhttp3.ResponseBody;

public abstract class RestrictionResource {
    /**
     * Restriction for one route between originNlc and destinationNlc, returned as a raw
     * ResponseBody.
     */
    public abstract ApiLiveData<ResponseBody> getRestrictionToFrom(String originNlc, String destinationNlc, String route);
}
