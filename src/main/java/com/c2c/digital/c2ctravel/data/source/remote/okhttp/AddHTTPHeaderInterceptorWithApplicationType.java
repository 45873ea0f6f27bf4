/*
 * Adds Accept and Content-Type headers of the form "application/<type>", using the type given to
 * the constructor, plus the fixed pico-channel header to each request. It adds no Pico-Token
 * header.
 */
package com.c2c.digital.c2ctravel.data.source.remote.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddHTTPHeaderInterceptorWithApplicationType implements Interceptor {
    private String mApplicationType;
    public AddHTTPHeaderInterceptorWithApplicationType(String applicationType) {
        mApplicationType = applicationType;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // Example: built with "xml", both headers become "application/xml".
        requestBuilder.addHeader("Accept", "application/"+mApplicationType);
        requestBuilder.addHeader("Content-Type", "application/"+mApplicationType);
        requestBuilder.addHeader("pico-channel", "8003003");
        return chain.proceed(requestBuilder.build());
    }
}
