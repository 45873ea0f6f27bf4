/*
 * Turns observed ApiResponse wrappers into two callbacks. SUCCESS delivers the unwrapped response
 * to onSuccess. FAIL logs the throwable and passes it to onFail. Any other state is ignored, so
 * subclasses see nothing for it.
 */
package com.c2c.digital.c2ctravel.base;

import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import timber.log.Timber;

public abstract class UiObserver<T> implements Observer<ApiResponse<T>> {


    @Override
    public void onChanged(ApiResponse<T> apiResponse) {
        switch (apiResponse.getState()) {
            case SUCCESS:
                onSuccess(apiResponse.getResponse());
                break;
            case FAIL:
                Timber.d(apiResponse.getThrowable());
                onFail(apiResponse.getThrowable());
                break;
            default:
                break;
        }
    }

    public abstract void onSuccess(T response);

    public abstract void onFail(Throwable throwable);


}
