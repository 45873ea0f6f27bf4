package com.c2c.digital.c2ctravel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.base.UiResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * LiveData of UI request states that can be observed with a {@link UiCallback}.
 */
public class UiLiveData<T> extends MutableLiveData<UiResponse<T>> {

    private final Map<UiCallback<T>, Observer<UiResponse<T>>> mCallbackObservers = new HashMap<>();

    /**
     * Observes with a UiCallback: a loading state goes to {@link UiCallback#loading(Boolean)}, an
     * error to {@link UiCallback#renderError(Throwable)} and a result to
     * {@link UiCallback#innerRenderData(Object)}.
     *
     * @param owner    the lifecycle owner
     * @param callback the callback that renders the states
     */
    public void observe(@NonNull LifecycleOwner owner, @NonNull UiCallback<T> callback) {
        Observer<UiResponse<T>> observer = response -> {
            if (response == null) {
                return;
            }
            if (response.getLoading() != null) {
                callback.loading(response.getLoading());
            } else if (response.getException() != null) {
                callback.renderError(response.getException());
            } else {
                callback.innerRenderData(response.getResult());
            }
        };
        mCallbackObservers.put(callback, observer);
        observe(owner, observer);
    }

    /**
     * Removes an observer added with {@link #observe(LifecycleOwner, UiCallback)}.
     *
     * @param callback the callback that was passed to observe
     */
    public void removeObserver(@NonNull UiCallback<T> callback) {
        Observer<UiResponse<T>> observer = mCallbackObservers.get(callback);
        if (observer != null) {
            removeObserver(observer);
        }
    }

    /**
     * Also forgets a callback's wrapper. LiveData removes every observer through here, including
     * those of removeObservers(owner) and of a destroyed owner.
     */
    @Override
    public void removeObserver(@NonNull Observer<? super UiResponse<T>> observer) {
        super.removeObserver(observer);
        mCallbackObservers.values().remove(observer);
    }
}
