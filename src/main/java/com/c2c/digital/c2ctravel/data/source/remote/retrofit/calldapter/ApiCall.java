/*
 * Turns a Retrofit Call into a LiveData of ApiResponse. The call is enqueued, the holder is first
 * set to LOADING, and the Retrofit callback later posts SUCCESS with the body or FAIL with the
 * cause.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit.calldapter;

import androidx.lifecycle.MutableLiveData;

import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import retrofit2.Call;
import retrofit2.Response;

public class ApiCall {

    public <T> ApiLiveData<T> call(Call<T> call) {
        final ApiLiveData<T> result = new ApiLiveData<>();
        ApiResponse<T> response = new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.LOADING, null);
        call(call, result);
        // This runs after enqueue but LOADING is still seen first: setValue acts at once on the
        // main thread, while the callbacks' postValue reaches that thread only later.
        result.setValue(response);
        return result;
    }


    /**
     * Lets a caller pass its own holder; this overload sets no LOADING value itself.
     */
    public <T> void call(Call<T> call, final MutableLiveData<ApiResponse<T>> result) {
        call.enqueue(new ApiCallback<T>() {
            @Override
            protected void onFail( Throwable cause) {
                ApiResponse<T> response = new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.FAIL, cause);
                result.postValue(response);
            }

            @Override
            protected void onSuccess( Response<T> serviceResponse) {
                ApiResponse<T> response = new ApiResponse<>(ApiResponse.ServiceOutcomeStatus.SUCCESS, serviceResponse.body());
                result.postValue(response);
            }
        });

    }
}
