/*
 * For each response, logs a FirebaseTimeoutException through Timber when the status is 410. It
 * also stores any Pico-Token response header under PICOTOKEN, where the request interceptors read
 * it for later calls. The whole body is read into a string, and the response is rebuilt with that
 * string as its body before being returned.
 */
package com.c2c.digital.c2ctravel.data.source.remote.okhttp;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.common.Exceptions.FirebaseTimeoutException;
import com.c2c.digital.c2ctravel.common.Exceptions.TImeoutMessageUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

public class ReceivedHTTPHeaderInterceptor implements Interceptor {
    // Performed on the response from the server
    @Override public Response intercept(Chain chain) throws IOException {

        Response response = chain.proceed(chain.request());
        if(response.code() == 410) {
            Timber.d(new FirebaseTimeoutException(TImeoutMessageUtils.restCall(response.request().url().toString())));
        }
        // Buffers the entire body in memory as a string before any interceptor nearer the caller
        // sees it.
        String bodyString = response.body().string();

        final String pico_header = "Pico-Token";
        // The "empty" default means the header was absent, so a missing header leaves the stored
        // token unchanged.
        String picoToken = response.header(pico_header,"empty");
        if(!picoToken.equals("empty")) {
            C2CTravel.writeKV("PICOTOKEN", picoToken);
        }

        // The body was consumed above, so the response gets a fresh copy of it
        return response.newBuilder()
                .body(ResponseBody.create(response.body().contentType(), bodyString))
                .build();
    }
}
