/*
 * Adds JSON Accept and Content-Type headers and the fixed pico-channel header to each request. It
 * also adds a Pico-Token header whenever the stored PICOTOKEN value is not the literal "empty", in
 * the same way as AddHTTPHeaderInterceptor.
 */
package com.c2c.digital.c2ctravel.data.source.remote.okhttp;

import com.c2c.digital.c2ctravel.C2CTravel;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddHTTPHeaderInterceptorWithPicoToken implements Interceptor {
    private static final String TAG = "AddHTTPHeaderWithPicoToken";
    @Override public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.addHeader("Accept", "application/json");
        requestBuilder.addHeader("Content-Type", "application/json");
        requestBuilder.addHeader("pico-channel", "8003003");
        String picoToken = C2CTravel.readKV("PICOTOKEN");
        // "empty" stands for no token, which matches the default that
        // ReceivedHTTPHeaderInterceptor uses when a response carries no Pico-Token header.
        if(!picoToken.equals("empty")) {
            requestBuilder.addHeader("Pico-Token", picoToken);
        }
        return chain.proceed(requestBuilder.build());
    }
}
