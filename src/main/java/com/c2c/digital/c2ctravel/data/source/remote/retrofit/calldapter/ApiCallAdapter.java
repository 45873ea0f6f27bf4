/*
 * Retrofit call adapter that hands each call to ApiCall, so a service method returning ApiLiveData
 * starts its request as soon as it is invoked.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit.calldapter;

import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class ApiCallAdapter<R> implements CallAdapter<R, ApiLiveData<R>> {
    Type returnType;

    public ApiCallAdapter(Type returnType) {
        this.returnType = returnType;
    }

    /**
     * Retrofit's converter parses the body into this type, which is the one given to the
     * constructor.
     */
    @Override
    public Type responseType() {
        return returnType;
    }

    @Override
    public ApiLiveData<R> adapt(Call<R> call) {
        return new ApiCall().call(call);
    }
}
