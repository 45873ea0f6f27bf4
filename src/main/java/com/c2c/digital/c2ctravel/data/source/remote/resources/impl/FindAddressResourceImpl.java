/*
 * Forwards postcode lookups to a FindAddressRemoteService that Retrofit builds in the constructor,
 * and returns the service's result unchanged.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources.impl;

import com.c2c.digital.c2ctravel.data.FindAddress;
import com.c2c.digital.c2ctravel.data.source.remote.resources.FindAddressResource;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.services.FindAddressRemoteService;

import retrofit2.Retrofit;

public class FindAddressResourceImpl extends FindAddressResource {
    FindAddressRemoteService findAddressRemoteService;

    public FindAddressResourceImpl(Retrofit retrofit) {
        findAddressRemoteService = retrofit.create(FindAddressRemoteService.class);
    }

    /**
     * The postcode is passed as given, with no trimming, case change or empty check before the
     * request is built.
     */
    @Override
    public ApiLiveData<FindAddress> findAddress(String postCode) {
        return findAddressRemoteService.findAddress(postCode);
    }
}
