/*
 * Retrofit callback that sends transport failures and non-2xx HTTP responses to onFail, and only
 * 2xx responses to onSuccess.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit.calldapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ApiCallback <T> implements Callback<T> {

    protected abstract void onSuccess(Response<T> serviceResponse);

    protected abstract void onFail(Throwable cause);

    @Override
    public void onFailure(Call<T> call, Throwable cause) {
        onFail(cause);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // isSuccessful covers codes 200 to 299. A 404 reaches onFail as an HttpException holding
        // the response, while a 204 reaches onSuccess, possibly with a null body.
        if (response.isSuccessful()) {
            onSuccess(response);
        } else {
            HttpException e = new HttpException(response);
            onFail(e);
        }
    }
}
