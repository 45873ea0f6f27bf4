package com.c2c.digital.c2ctravel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the app's view models.
 */
public abstract class BaseViewModel extends AndroidViewModel {

    /**
     * @param application the application
     */
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
