/*
 * Holds the state of the credit payment screen and turns repository calls into LiveData that the
 * UI observes. For the view model's lifetime, the travel from the solutions repository is copied
 * into mTravel. The vouchers the user ticks are kept in one mutable list, which addVoucher and
 * removeVoucher edit and then publish again. The voucher list, the current user and order
 * completion are each fetched through a repository. Each ApiResponse state is mapped to a
 * UiResponse on a UiLiveData field, and the method returns that field. The surplus check compares
 * the selection with a plain float, which setRPayVoucher must set first.
 */
package com.c2c.digital.c2ctravel.basket.creditpayment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.AddressDetails;
import com.c2c.digital.c2ctravel.data.ElectronicValue;
import com.c2c.digital.c2ctravel.data.PaymentMode;
import com.c2c.digital.c2ctravel.data.Travel;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.OrderRepository;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * CreditPayment's ViewModel
 * Manage all incoming and outgoing data from the Model class
 */
public class CreditPaymentViewModel extends BaseViewModel{

    // Repositories
    private UserRepository mUserRepository;
    private SolutionsRepository mSolutionRepository;
    private OrderRepository mOrderRepository;


    // Live data
    private MutableLiveData<List<ElectronicValue>> mSelectedVoucher = new MutableLiveData<>();
    private MutableLiveData<Float> mTotVoucher = new MutableLiveData<>();
    private MutableLiveData<Travel> mTravel = new MutableLiveData<>();
    private MutableLiveData<Float> mFloatMinus = new MutableLiveData<>();
    private MutableLiveData<List<Boolean>> mIsBlocked = new MutableLiveData<>();
    private MutableLiveData<ElectronicValue> mVoucherMinus = new MutableLiveData<>();
    private UiLiveData<List<ElectronicValue>> mVoucherList = new UiLiveData<>();
    private UiLiveData<Travel> mFinalizedTravel = new UiLiveData<>();
    private MutableLiveData<Boolean> isSurplused = new MutableLiveData<>();
    private UiLiveData<User> userUiLiveData = new UiLiveData<>();

    /**
     * The amount the vouchers may cover, read by checkVoucherSurpluss. It is not LiveData, so
     * changing it notifies no one. Until it is set it stays 0, and any selected voucher with a
     * positive amount then counts as surplus.
     */
    private float mRPayVoucher = 0f;

    public CreditPaymentViewModel(@NonNull Application application) {
        super(application);
        mSelectedVoucher.setValue(new ArrayList<ElectronicValue>());

        mUserRepository = UserRepository.getInstance(application);
        mSolutionRepository = SolutionsRepository.getInstance(application);
        mOrderRepository = OrderRepository.getInstance(application);

        // Mirroring the travel held by the solutions repository
        observeUntilCleared("travel", mSolutionRepository.getTravel(), new Observer<Travel>() {
            @Override
            public void onChanged(Travel travel) {
                mTravel.setValue(travel);
            }
        });
    }

    /**
     * Adds the voucher without checking for duplicates. Setting the same list again is what
     * triggers observers of getSelectedVoucher.
     */
    public void addVoucher(ElectronicValue voucher){
        List<ElectronicValue> selected = mSelectedVoucher.getValue();
        selected.add(voucher);
        mSelectedVoucher.setValue(selected);
    }

    // Check if the selected voucher exceed the ticket's total price
    public void checkVoucherSurpluss(){

        // Sets isSurplused to true when the total of the selected amounts exceeds mRPayVoucher, or
        // when the last selected voucher's amount does. Example: with 5 and 8 selected and
        // mRPayVoucher at 10, the total is 13, so the result is true. With 5 and 4 selected, the
        // total is 9 and the last amount is 4, so the result is false. An empty selection sums to
        // 0 and gives false unless mRPayVoucher is negative.
        float totalRPayVoucherSelected = 0f;

        int index = 0;
        for(int i = 0; i < mSelectedVoucher.getValue().size(); i++){
            totalRPayVoucherSelected += mSelectedVoucher.getValue().get(i).getAmount().getAmount().floatValue();
            index = i;
        }

        // index ends on the last position; get(index) is read only when the selection is not empty.
        if((!mSelectedVoucher.getValue().isEmpty() && mSelectedVoucher.getValue().get(index).getAmount().getAmount().floatValue() > mRPayVoucher) || totalRPayVoucherSelected > mRPayVoucher)
            isSurplused.setValue(true);
        else
            isSurplused.setValue(false);
    }


    /**
     * Completes the order with the given address, payment modes, currency and customer id, passing
     * null as the fourth argument. Each state of the repository response is mapped onto
     * mFinalizedTravel: SUCCESS carries the travel, FAIL carries the throwable and LOADING carries
     * a loading flag. Every call registers a further observer on the repository result, and all of
     * them write to the same returned UiLiveData.
     */
    public UiLiveData<Travel> finalizeOrder(AddressDetails addressDetails, List<PaymentMode> paymentModes, String orderCurrency, String customerId){

        mOrderRepository.completeOrderWithoutNets(addressDetails, paymentModes,orderCurrency,null, customerId).observeForever(new Observer<ApiResponse<Travel>>() {
            @Override
            public void onChanged(ApiResponse<Travel> travelApiResponse) {

                switch(travelApiResponse.getState()) {
                    case SUCCESS:
                        mFinalizedTravel.setValue(new UiResponse<>(travelApiResponse.getResponse()));
                        break;
                    case FAIL:
                        mFinalizedTravel.setValue(new UiResponse<>(travelApiResponse.getThrowable()));
                        break;
                    case LOADING:
                        mFinalizedTravel.setValue(new UiResponse<>(true));
                        break;
                }
            }
        });


        return mFinalizedTravel;
    }


    public LiveData<List<Boolean>> getIsBlocked(){
        return mIsBlocked;
    }

    public MutableLiveData<Boolean> getIsSurplused(){
        return isSurplused;
    }


    /**
     * Requests the user's vouchers and maps SUCCESS, FAIL and LOADING onto mVoucherList in the
     * same way as finalizeOrder. Calling it again adds another observer that writes to the same
     * returned UiLiveData.
     */
    public UiLiveData<List<ElectronicValue>> getListVoucherUser(){

        mUserRepository.getVoucherRequest().observeForever(new Observer<ApiResponse<List<ElectronicValue>>>() {
            @Override
            public void onChanged(ApiResponse<List<ElectronicValue>> listApiResponse) {

                switch(listApiResponse.getState()) {
                    case SUCCESS:
                        mVoucherList.setValue(new UiResponse<>(listApiResponse.getResponse()));
                        break;
                    case FAIL:
                        mVoucherList.setValue(new UiResponse<>(listApiResponse.getThrowable()));
                        break;
                    case LOADING:
                        mVoucherList.setValue(new UiResponse<>(true));
                        break;
                }

            }
        });


        return mVoucherList;
    }

    public LiveData<Float> getMinusPay(){
        return mFloatMinus;
    }

    public LiveData<List<ElectronicValue>> getSelectedVoucher(){
        return mSelectedVoucher;
    }

    public LiveData<Float> getTotalVoucher(){
        return mTotVoucher;
    }

    public LiveData<Travel> getTravel(){
        return mTravel;
    }


    /**
     * If the app-wide C2CTravel user LiveData already holds a user, it is published at once.
     * Otherwise the user is fetched; on success it is marked as logged in and stored in the user
     * repository before being published.
     */
    public UiLiveData<User> getUser(){
        if(C2CTravel.getUserLiveData().getValue() != null){   //The user has been retrieved on C2CTravel instance
            userUiLiveData.setValue(new UiResponse<>(C2CTravel.getUserLiveData().getValue()));
        }else{  //Needs to retrieve the user

            mUserRepository.getUser().observeForever(new Observer<ApiResponse<User>>() {
                @Override
                public void onChanged(ApiResponse<User> userApiResponse) {
                    switch(userApiResponse.getState()) {
                        case SUCCESS:
                            userApiResponse.getResponse().setUserLogged(true);
                            mUserRepository.setUser(userApiResponse.getResponse());
                            userUiLiveData.setValue(new UiResponse<>(userApiResponse.getResponse()));
                            break;
                        case FAIL:
                            userUiLiveData.setValue(new UiResponse<>(userApiResponse.getThrowable()));
                            break;
                        case LOADING:
                            userUiLiveData.setValue(new UiResponse<>(true));
                            break;
                    }
                }
            });
        }

        return userUiLiveData;
    }

    /**
     * Returns the same LiveData that getUser fills, without starting a fetch.
     */
    public UiLiveData<User> getUserUiLiveData(){
        return userUiLiveData;
    }

    public LiveData<ElectronicValue> getVoucherMinus(){
        return mVoucherMinus;
    }

    /**
     * Removes the first element equal to voucher. If none matches, the list stays unchanged but
     * observers are still notified.
     */
    public void removeVoucher(ElectronicValue voucher){
        List<ElectronicValue> selected = mSelectedVoucher.getValue();
        selected.remove(voucher);
        mSelectedVoucher.setValue(selected);
    }

    /**
     * Wraps the flag in a new one-element list on each call, so observers always receive a fresh
     * list.
     */
    public void setIsBlocked(Boolean value){
        List<Boolean> blocked = new ArrayList<>();
        blocked.add(value);

        mIsBlocked.setValue(blocked);
    }

    /**
     * Publishes the amount and the voucher as two separate LiveData values, mFloatMinus first, so
     * observers of each receive them one after the other.
     */
    public void setMinusPay(float floating, ElectronicValue voucher){
        mFloatMinus.setValue(floating);
        mVoucherMinus.setValue(voucher);
    }

    /**
     * Must be called before checkVoucherSurpluss, otherwise the check uses the previous value or
     * 0.
     */
    public void setRPayVoucher(float voucher){
        mRPayVoucher = voucher;
    }

    public void setTotalVoucher(float total){
        mTotVoucher.setValue(total);
    }


}
