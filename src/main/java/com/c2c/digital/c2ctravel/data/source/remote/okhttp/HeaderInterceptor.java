/*
 * Passes each request on as a rebuilt copy with no header added or removed. The PDF client in
 * OkHttpClientHandler uses it, so those requests go out without the JSON and pico-channel headers.
 */
package com.c2c.digital.c2ctravel.data.source.remote.okhttp;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @NotNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        return chain.proceed(builder.build());
    }

}
