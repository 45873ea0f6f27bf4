/*
 * Process-wide singleton for startup checks and logging. Each method forwards to the splash
 * resource of RetrofitFactory and returns its ApiLiveData for the caller to observe, keeping no
 * result itself.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.app.Application;

import com.c2c.digital.c2ctravel.data.Log;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitFactory;

/**
 * Declared as a SmartcardDataSource even though its methods are version and logging calls.
 */
public class SplashRepository implements SmartcardDataSource {

    private static volatile SplashRepository INSTANCE;
    private static final String TAG = "SplashRepository";
    private Application mApplication;

    private SplashRepository(Application application){
        this.mApplication = application;
        C2CTravelDatabase.getDatabase(application);
    }




    /**
     * Same double-checked locking as SmartcardRepository; only the first Application passed is
     * kept.
     */
    public static SplashRepository getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (SplashRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SplashRepository(application);
                }
            }
        }
        return INSTANCE;
    }




    public ApiLiveData<ServiceOutcome> getCheckVersion(String version) {
        return RetrofitFactory
                .getInstance()
                .getSplashResource()
                .getCheckVersion(version);
    }

    /**
     * Log here is the app's own type from the data package, not android.util.Log.
     */
    public ApiLiveData<Log> logNewFlexiImpl() {
        return RetrofitFactory
                .getInstance()
                .getSplashResource()
                .logNewFlexiImpl();
    }

    /**
     * Forwards the screen name and error text as given; the response carries no body.
     */
    public ApiLiveData<Void> log(String screenName, String logError) {
        return RetrofitFactory
                .getInstance()
                .getSplashResource()
                .log(screenName,logError);
    }

}
