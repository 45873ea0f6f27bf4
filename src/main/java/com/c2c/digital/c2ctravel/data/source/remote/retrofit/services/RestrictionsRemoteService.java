/*
 * Single Retrofit endpoint that fetches permitted-station restrictions between two codes over a
 * route.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit.services;

import retrofit2.http.GET;
import retrofit2.http.Path;

import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

import okhttp3.ResponseBody;

public interface RestrictionsRemoteService {

    /**
     * ResponseBody leaves the body unparsed for the caller to read. A null value for any path
     * segment makes Retrofit throw.
     */
    @GET("kb/permitted-station/{originNlc}/{destinationNlc}/{route}")
    ApiLiveData<ResponseBody> getRestrictionToFrom(@Path("originNlc") String originNlc,
                                                @Path("destinationNlc") String destinationNlc,
                                                @Path("route") String route
    );
}
