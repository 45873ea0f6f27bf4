/*
 * Holds the passengers' selected railcards in a process-wide singleton, so every screen that asks
 * for it observes the same LiveData list.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.c2c.digital.c2ctravel.railcards.SelectionsRailcardCustom;

import java.util.List;

public class PassengerRailcardRepository {
    private static volatile PassengerRailcardRepository INSTANCE;
    private Application mApplication;
    /**
     * Created empty, so observers receive nothing until setRailcardSelcted is first called.
     */
    private MutableLiveData<List<SelectionsRailcardCustom>> mSelectedRailcard = new MutableLiveData<>();

    private PassengerRailcardRepository(Application application) {
        this.mApplication = application;
    }

    public static PassengerRailcardRepository getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (PassengerRailcardRepository.class) {
                if(INSTANCE == null) {
                    INSTANCE = new PassengerRailcardRepository(application);
                }
            }
        }
        return INSTANCE;
    }

    public LiveData<List<SelectionsRailcardCustom>> getSelectedRailcard() {
        return mSelectedRailcard;
    }

    /**
     * setValue must be called on the main thread, and it notifies every active observer with the
     * new list.
     */
    public void setRailcardSelcted(List<SelectionsRailcardCustom> selectedList) {
        mSelectedRailcard.setValue(selectedList);
    }

}
