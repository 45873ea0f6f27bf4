/*
 * Holds the e-voucher screen's filter selections as LiveData strings and loads the user's vouchers
 * and smartcards from their repositories. The fragment gets it from the activity's
 * ViewModelProvider, so views in the same activity share its selections and results. Each load
 * subscribes to a repository LiveData through observeUntilCleared under a string key. It then maps
 * every ApiResponse state onto a UiResponse in a UiLiveData that the fragment observes.
 */
package com.c2c.digital.c2ctravel.myaccount.myevouchers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.ElectronicValue;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.source.SmartcardRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import java.util.ArrayList;
import java.util.List;

public class MyEvouchersViewModel extends  BaseViewModel {
    private UserRepository mUserRepository;
    private SmartcardRepository mSmartcardRepository;
    /**
     * These hold the selected issue month, travel month, type label and active type filter. Their
     * setters use setValue, so they must be called on the main thread, and each observer gets the
     * new value at once.
     */
    private MutableLiveData<String> mDtIssue = new MutableLiveData<>();
    private MutableLiveData<String> mDtTravel = new MutableLiveData<>();
    private MutableLiveData<String> mEVouchersType = new MutableLiveData<>();
    /**
     * Accumulated list of type filters, built up by addEVouchersTypeNew.
     */
    private MutableLiveData<ArrayList<String>> mEVouchersTypeNew = new MutableLiveData<>();
    private MutableLiveData<String> mEVoucherActiveFilter = new MutableLiveData<>();



    public void addEVouchersTypeNew(String newFilter) {
        // Reuses the current list, or starts a new one when none is set, and appends without
        // checking for duplicates. Adding A then A again gives [A, A]. The same list is set back
        // so observers are told of the in-place change.
        ArrayList<String> currentFilterList = mEVouchersTypeNew.getValue();
        if(currentFilterList == null){
            currentFilterList = new ArrayList<String>();
        }
        currentFilterList.add(newFilter);
        mEVouchersTypeNew.setValue(currentFilterList);
    }



    public void setEvouchersType(String s) {
        this.mEVouchersType.setValue(s);
    }

    public LiveData<String> getEvouchersType() {
        return mEVouchersType;
    }

    public void setDateIssue(String s) {
        this.mDtIssue.setValue(s);
    }

    public LiveData<String> getDateIssue() {
        return mDtIssue;
    }

    public void setDateTravel(String s) {
        this.mDtTravel.setValue(s);
    }

    public LiveData<String> getDateTravel() {
        return mDtTravel;
    }

    public void setEVoucherTypeFilter(String s) {
        this.mEVoucherActiveFilter.setValue(s);
    }

    public LiveData<String> getEVoucherTypeFilter() {
        return mEVoucherActiveFilter;
    }

    public LiveData<ArrayList<String>> getEvouchersTypeNew() {
        return mEVouchersTypeNew;
    }

    /**
     * Load results for vouchers and smartcards; each setValue below replaces the previous
     * UiResponse.
     */
    private UiLiveData<List<ElectronicValue>> mVoucherList = new UiLiveData<>();
    private UiLiveData<List<Smartcard>> mGetSmartcardsUiLiveData = new UiLiveData<>();

    /**
     * Repositories come from getInstance with the application rather than from the caller.
     */
    public MyEvouchersViewModel(@NonNull Application application) {
        super(application);
        mUserRepository = UserRepository.getInstance(application);
        mSmartcardRepository = SmartcardRepository.getInstance(application);
    }

    public UiLiveData<List<ElectronicValue>> getmVoucherList() {
        return mVoucherList;
    }

    public UiLiveData<List<Smartcard>> getmGetSmartcardsUiLiveData() {
        return mGetSmartcardsUiLiveData;
    }

    public UiLiveData<List<ElectronicValue>> getListVoucherUser() {
        // Subscribes under the key vouchers and returns mVoucherList at once; results arrive on it
        // later as the repository emits.
        observeUntilCleared("vouchers", mUserRepository.getVoucherRequest(), new Observer<ApiResponse<List<ElectronicValue>>>() {
            @Override
            public void onChanged(ApiResponse<List<ElectronicValue>> response) {
                switch (response.getState()) {
                    // FAIL carries the throwable, SUCCESS carries the voucher list, and LOADING
                    // carries the flag true, so observers always get a UiResponse whatever the
                    // outcome.
                    case FAIL:
                        mVoucherList.setValue(new UiResponse<>(response.getThrowable()));
                        break;
                    case SUCCESS:
                        mVoucherList.setValue(new UiResponse<>(response.getResponse()));
                        break;
                    case LOADING:
                        mVoucherList.setValue(new UiResponse<>(true));
                        break;
                }
            }
        });
        return mVoucherList;
    }

    public UiLiveData<List<Smartcard>> getSmartcards() {
        // Uses the same state mapping as the voucher load, under the key smartcards; false is
        // passed straight to getAllSmartcards.
        observeUntilCleared("smartcards", mSmartcardRepository.getAllSmartcards(false), new Observer<ApiResponse<List<Smartcard>>>() {
            @Override
            public void onChanged(ApiResponse<List<Smartcard>> response) {
                switch (response.getState()) {
                    case FAIL:
                        mGetSmartcardsUiLiveData.setValue(new UiResponse<>(response.getThrowable()));
                        break;
                    case SUCCESS:
                        mGetSmartcardsUiLiveData.setValue(new UiResponse<>(response.getResponse()));
                        break;
                    case LOADING:
                        mGetSmartcardsUiLiveData.setValue(new UiResponse<>(true));
                        break;
                }
            }
        });
        // The returned object is the same mGetSmartcardsUiLiveData the fragment already observes,
        // so the fragment ignores the return value.
        return mGetSmartcardsUiLiveData;
    }
}
