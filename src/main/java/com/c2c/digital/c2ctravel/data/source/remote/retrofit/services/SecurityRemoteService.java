/*
 * Single GET on the log path. Its Void type discards the body, so SUCCESS carries null.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit.services;

import retrofit2.http.GET;

import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

public interface SecurityRemoteService {

    @GET("log")
    ApiLiveData<Void> getCertificate();
}
