/*
 * Retrofit endpoints that post log messages at a level and check the client version.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit.services;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.c2c.digital.c2ctravel.data.Log;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

public interface SplashRemoteService {

    /**
     * Same path and body as log, but this variant parses the reply as a Log model, while log
     * discards it.
     */
    @POST("log/{level}")
    ApiLiveData<Log> logNewFlexiImpl(@Path("level") String level, @Body String body);

    /**
     * A null clientVersion drops the query parameter.
     */
    @GET("log/checkVersion")
    ApiLiveData<ServiceOutcome> getCheckVersion(@Query("clientVersion") String clientVersion);

    @POST("log/{level}")
    ApiLiveData<Void> log(@Path("level") String level, @Body String body);
}
