/*
 * Single Retrofit endpoint that returns the railcard list in ApiLiveData; the request starts as
 * soon as the method is called.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit.services;

import retrofit2.http.GET;

import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;

import java.util.List;

public interface RailcardRemoteService {

    @GET("location/rail")
    ApiLiveData<List<RailcardNew>> getAllRailcards();
}
