package com.c2c.digital.c2ctravel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's view models.
 */
public abstract class BaseViewModel extends AndroidViewModel {

    private final Map<Object, Runnable> mObserverRemovals = new HashMap<>();

    /**
     * @param application the application
     */
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Observes the source forever. The observer added earlier under the same key is removed first,
     * and onCleared removes the last one of each key.
     */
    protected <T> void observeUntilCleared(Object key, LiveData<T> source, Observer<? super T> observer) {
        Runnable previous = mObserverRemovals.put(key, () -> source.removeObserver(observer));
        if (previous != null) {
            previous.run();
        }
        source.observeForever(observer);
    }

    @Override
    protected void onCleared() {
        for (Runnable removal : mObserverRemovals.values()) {
            removal.run();
        }
        mObserverRemovals.clear();
        super.onCleared();
    }
}
