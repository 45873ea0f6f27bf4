/*
 * Retrofit endpoints for car park occupancy. One sends a form-encoded token request, and the other
 * posts a query with an Authorization header passed in by the caller. Both return ApiLiveData, so
 * each starts its request when called.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit.services;

import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.c2c.digital.c2ctravel.data.carpark.PowerBiResponse;
import com.c2c.digital.c2ctravel.data.carpark.QueryRequest;
import com.c2c.digital.c2ctravel.data.carpark.TokenBearer;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

/**
 * Neither method enforces an order; the caller supplies the header value for the query call.
 */
public interface CarParkRemoteService {

    /**
     * Sent as a form body; each value is URL-encoded under its field name.
     */
    @FormUrlEncoded
    @POST("YOUR_TENANT_ID/oauth2/token")
    ApiLiveData<TokenBearer> getTokenBearer(@Field("grant_type") String grantType,
                                        @Field("client_id") String clientId,
                                        @Field("client_secret") String clientSecret,
                                        @Field("resource") String resource);

    /**
     * accessToken is sent unchanged as the Authorization header value, so any scheme prefix must
     * already be in the string. A null value leaves the header out.
     */
    @POST("v1.0/myorg/groups/YOUR_GROUP_ID/datasets/YOUR_DATASET_ID/ExecuteQueries")
    ApiLiveData<PowerBiResponse> getCarParkOccupancy(@Header("Authorization") String accessToken,
                                                     @Body QueryRequest body);
}
