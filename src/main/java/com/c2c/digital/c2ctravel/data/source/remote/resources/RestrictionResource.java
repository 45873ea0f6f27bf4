package com.c2c.digital.c2ctravel.data.source.remote.resources;

import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

import okhttp3.ResponseBody;

public abstract class RestrictionResource {
    /**
     * Restriction for one code between strFrom and strTo, returned as a raw ResponseBody.
     */
    public abstract ApiLiveData<ResponseBody> getRestrictionToFrom(String restrictionCode, String strFrom, String strTo);
}
