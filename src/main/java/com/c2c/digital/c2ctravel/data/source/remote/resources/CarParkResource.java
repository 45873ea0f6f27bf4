package com.c2c.digital.c2ctravel.data.source.remote.resources;

import com.c2c.digital.c2ctravel.data.carpark.PowerBiResponse;
import com.c2c.digital.c2ctravel.data.carpark.QueryRequest;
import com.c2c.digital.c2ctravel.data.carpark.TokenBearer;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

/**
 * Car park occupancy and its access token.
 */
public abstract class CarParkResource {
    public abstract ApiLiveData<PowerBiResponse> getCarParkOccupancy(String accessToken, QueryRequest queryRequest);

    /**
     * The four String arguments are all the same type. They must stay in the order
     * grantType, clientId, clientSecret, resource, because a swapped order still compiles.
     */
    public abstract ApiLiveData<TokenBearer> getTokenBearer(String grantType, String clientId, String clientSecret, String resource);
}
