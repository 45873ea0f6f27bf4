/*
 * Exposes one certificate request through a SecurityRemoteService built by Retrofit.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources.impl;

import com.c2c.digital.c2ctravel.data.source.remote.resources.SecurityResource;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.services.SecurityRemoteService;

import retrofit2.Retrofit;

public class SecurityResourceImpl extends SecurityResource {
    SecurityRemoteService securityRemoteService;

    public SecurityResourceImpl(Retrofit retrofit) {
        securityRemoteService = retrofit.create(SecurityRemoteService.class);
    }

    /**
     * With a Void result type, Retrofit discards any response body, so no certificate data reaches
     * the caller through this return value.
     */
    @Override
    public ApiLiveData<Void> getCertificate() {
        return securityRemoteService.getCertificate();
    }
}
