/*
 * Turns the repository's forgot-password response stream into UI responses for the screen. Each
 * call to getForgotPasswordResult asks UserRepository for a new request and forwards its state
 * changes into one UiLiveData field. That same field is returned every time, so all requests feed
 * one observable.
 */
package com.c2c.digital.c2ctravel.forgotpassword;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.c2c.digital.c2ctravel.BaseViewModel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;

/**
 * Supplies information about forgot password screen.
 */
public class ForgotPasswordViewModel extends BaseViewModel {

    private UserRepository userRepository;

    private UiLiveData<ServiceOutcome> forgotPasswordResult = new UiLiveData<>();

    /**
     * Creates the view model.
     *
     * @param application android application.
     */
    public ForgotPasswordViewModel(@NonNull Application application) {
        super(application);
        userRepository = UserRepository.getInstance(application);
    }

    /**
     * Mapping per state: SUCCESS becomes a SUCCESS outcome with code "200". A FAIL whose throwable
     * message is exactly "HTTP 400 Bad Request" becomes a FAIL outcome with code "400", and other
     * failures pass the throwable on. LOADING posts a loading response. observeForever keeps
     * listening without any lifecycle owner.
     */
    public UiLiveData<ServiceOutcome> getForgotPasswordResult(String email) {
       final LiveData<ApiResponse<Void>> forgotPasswordResultData = userRepository.getForgotPassword(email);
        forgotPasswordResultData.observeForever(resource -> {
            ServiceOutcome serviceOutcome = new ServiceOutcome();
            switch(resource.getState())
            {
                case SUCCESS:
                    serviceOutcome.setStatus(ServiceOutcomeStatus.SUCCESS);
                    serviceOutcome.setErrorCode("200");
                    forgotPasswordResult.setValue(new UiResponse<>(serviceOutcome));
                    break;
                case FAIL:
                    String msg = resource.getThrowable().getMessage();
                    // Only this exact message text is matched; any other wording, including other
                    // HTTP codes, goes to the throwable branch.
                    if("HTTP 400 Bad Request".equals(msg))
                    {
                        serviceOutcome.setStatus(ServiceOutcomeStatus.FAIL);
                        serviceOutcome.setErrorCode("400");
                        forgotPasswordResult.setValue(new UiResponse<>(serviceOutcome));
                    }
                    else
                    {
                        forgotPasswordResult.setValue(new UiResponse<>(resource.getThrowable()));
                    }
                    break;
                case LOADING:
                    forgotPasswordResult.setValue(new UiResponse<>(true));
                    break;
            }
        });
        return forgotPasswordResult;
    }
}
