/*
 * Turns smartcard repository calls into UiLiveData that screens observe. Each public method
 * creates a new UiLiveData, subscribes to the repository's response stream with observeForever,
 * and maps its states: FAIL carries the throwable, SUCCESS the response cast to the expected type,
 * and LOADING a true flag. Both repositories are taken as shared instances when the view model is
 * built.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.Card;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.SmartcardRepository;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.RegisterSmartcardPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

import java.util.List;

public class RegisterSmartcardViewModel extends BaseViewModel {

    private SolutionsRepository mSolutionRepository;
    private SmartcardRepository mSmartCardRepository;

    private LiveData<List<Smartcard>> mListSmartcard;

    public RegisterSmartcardViewModel(@NonNull Application application) {
        super(application);
        mSmartCardRepository = SmartcardRepository.getInstance(application);
        mSolutionRepository = SolutionsRepository.getInstance(application);
    }


    /**
     * Asks the repository about the given card number; RegisterSmartcardFragment.saveData uses the
     * result to choose its dialog. Each call makes a fresh subscription and returns a new object
     * for the caller to observe.
     */
    public UiLiveData<Card> getCardAnotherAccount(String smartcardNumber) {
        UiLiveData<Card> uiLiveData = new UiLiveData<>();


        mSmartCardRepository.getCardAnotherAccount(smartcardNumber).observeForever(apiResponse -> {
            switch (apiResponse.getState()) {
                case FAIL:
                    uiLiveData.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case SUCCESS:
                    // The response is cast to Card; the value depends on what the repository call
                    // emits for a successful state.
                    Card card = ((ApiResponse<Card>) apiResponse).getResponse();

                    uiLiveData.setValue(new UiResponse<>(card));
                    break;
                case LOADING:
                    uiLiveData.setValue(new UiResponse<>(true));
                default:
                    break;
            }

        });
        return uiLiveData;
    }

    /**
     * Applies the same state mapping to the full smartcard list; update is passed to
     * getAllSmartcards unchanged.
     */
    public UiLiveData<List<Smartcard>> getSmartCard(boolean update) {

        UiLiveData<List<Smartcard>> uiLiveData = new UiLiveData<>();

        mSmartCardRepository.getAllSmartcards(update).observeForever(apiResponse -> {
            switch (apiResponse.getState()) {
                case FAIL:
                    /**
                     * Send failure response to UI
                     */
                    uiLiveData.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case SUCCESS:
                    List<Smartcard> listSmartcard = ((ApiResponse<List<Smartcard>>) apiResponse).getResponse();
                    uiLiveData.setValue(new UiResponse<>(listSmartcard));
                    break;
                case LOADING:
                    uiLiveData.setValue(new UiResponse<>(true));
                default:
                    break;

            }
        });

        return uiLiveData;

    }

    /**
     * Sends a registration request, such as the one setSmartcardPojo builds from the form, and
     * exposes the service outcome through the same state mapping.
     */
    public UiLiveData<ServiceOutcome> registerSmartcard(RegisterSmartcardPOJO smartcardPOJO) {
        UiLiveData<ServiceOutcome> ouctomeUiLiveData = new UiLiveData<>();

        mSmartCardRepository.registerSmartcard(smartcardPOJO).observeForever(apiResponse -> {
            switch (apiResponse.getState()) {
                case FAIL:
                    ouctomeUiLiveData.setValue(new UiResponse<>(apiResponse.getThrowable()));
                    break;
                case SUCCESS:
                    ServiceOutcome serviceOutcome = ((ApiResponse<ServiceOutcome>) apiResponse).getResponse();
                    ouctomeUiLiveData.setValue(new UiResponse<>(serviceOutcome));

                    break;
                case LOADING:
                    ouctomeUiLiveData.setValue(new UiResponse<>(true));
                default:
                    break;
            }

        });

        return ouctomeUiLiveData;
    }


}
