/*
 * Single Retrofit endpoint that fetches every location as a list in ApiLiveData, starting the
 * request when called.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit.services;

import retrofit2.http.GET;

import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

import java.util.List;

public interface LocationRemoteService {

    @GET("location")
    ApiLiveData<List<Location>> getAllLocations();
}
