/*
 * Declares one abstract call that fetches a certificate. Its ApiLiveData carries Void, so it
 * returns no result value.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources;

import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

public abstract class SecurityResource {
    public abstract ApiLiveData<Void> getCertificate();
}
