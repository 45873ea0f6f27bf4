/*
 * Gives CarParkResource its network side. The constructor asks Retrofit for an implementation of
 * CarParkRemoteService. Both overrides pass their arguments through unchanged and return what that
 * service returns, so the request shape and endpoint are set by the service declaration.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources.impl;

import com.c2c.digital.c2ctravel.data.carpark.PowerBiResponse;
import com.c2c.digital.c2ctravel.data.carpark.QueryRequest;
import com.c2c.digital.c2ctravel.data.carpark.TokenBearer;
import com.c2c.digital.c2ctravel.data.source.remote.resources.CarParkResource;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.services.CarParkRemoteService;

import retrofit2.Retrofit;

public class CarParkResourceImpl extends CarParkResource {
    CarParkRemoteService carParkRemoteService;

    public CarParkResourceImpl(Retrofit retrofit) {
        carParkRemoteService = retrofit.create(CarParkRemoteService.class);
    }

    /**
     * The token String is sent exactly as given, with no prefix or check added here, so the caller
     * must apply any required format.
     */
    @Override
    public ApiLiveData<PowerBiResponse> getCarParkOccupancy(String token, QueryRequest query) {
        return carParkRemoteService.getCarParkOccupancy(token, query);
    }

    @Override
    public ApiLiveData<TokenBearer> getTokenBearer(String grant_type, String client_id, String client_secret, String resource) {
        return carParkRemoteService.getTokenBearer(grant_type, client_id, client_secret, resource);
    }
}
