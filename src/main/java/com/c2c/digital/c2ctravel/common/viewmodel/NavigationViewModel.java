/*
 * Holds navigation state shared between screens: the page to show, as observable LiveData, and an
 * int naming the page to open after login.
 */
package com.c2c.digital.c2ctravel.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.c2c.digital.c2ctravel.BaseViewModel;

public class NavigationViewModel extends BaseViewModel {

    public enum NavigationPage {
        HOME_PAGE,
        MY_ACCOUNT_SMARTCARDS,
        LIVE_C2C_STATUS,
        LIVE_TUBE_STATUS,
        HOME_PAGE_TICKETS,
        HOME_PAGE_TICKETS_FLEXI,
        MY_TICKET_PAGE,
        PREFERENCES_TAB,
        LOYALTY_PAGE,
        FAVOURITE_PAGE,
        MY_DETAILS;
    }

    /**
     * Static, so every instance shares this value and it outlives any single view model until the
     * process ends; it starts at 0.
     */
    private static int mSelectedPageAfterLogin;
    private MutableLiveData<NavigationPage> mSelectedPage = new MutableLiveData<NavigationPage>();

    public NavigationViewModel(@NonNull Application application) {
        super(application);
    }

    public int getIsMyTicketPageAfterLogin() {
        return mSelectedPageAfterLogin;
    }

    public MutableLiveData<NavigationPage> getSelectedPage() {
        return mSelectedPage;
    }

    public void setIsMyTicketPageAfterLogin(int selectedPageAfterLogin) {
        NavigationViewModel.mSelectedPageAfterLogin = selectedPageAfterLogin;
    }

    /**
     * LiveData.setValue must be called on the main thread and notifies active observers at once.
     */
    public void setSelectedPage(NavigationPage selectedPage) {
        this.mSelectedPage.setValue(selectedPage);
    }
}
