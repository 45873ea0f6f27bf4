/*
 * Registers a user through the remote user resource and returns the response as observable
 * ApiLiveData from a process-wide singleton.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.app.Application;

import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.RetrofitFactory;

public class RegisterRepository {

    private static volatile RegisterRepository INSTANCE;
    private Application mApplication;

    private RegisterRepository(Application application) {
        this.mApplication = application;
        // Called only to obtain the shared database; the returned instance is not kept.
        C2CTravelDatabase.getDatabase(application);
    }

    public static RegisterRepository getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (RegisterRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RegisterRepository(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * A direct pass-through with no handling of its own: the caller observes the returned LiveData
     * for the loading, success or failure states.
     */
    public ApiLiveData<User> regiterService(UserPOJO poJO) {
        return RetrofitFactory.getInstance().getUserResource().register(poJO);
    }
}
