/*
 * Single Retrofit endpoint that looks up an address by postcode.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit.services;

import retrofit2.http.GET;
import retrofit2.http.Path;

import com.c2c.digital.c2ctravel.data.FindAddress;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

public interface FindAddressRemoteService {

    /**
     * The leading slash resolves the path from the host root and drops any path in the base URL.
     * The postcode is URL-encoded into it.
     */
    @GET("/find/{postcode}?api-key=YOUR_API_KEY")
    ApiLiveData<FindAddress> findAddress(@Path("postcode") String postcode);

}
