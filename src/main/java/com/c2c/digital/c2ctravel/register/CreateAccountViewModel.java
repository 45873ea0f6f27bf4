/*
 * Extends LoginViewModel with account registration, address search and storage of the first
 * registration page's form data between steps. Each request method subscribes to a repository
 * LiveData with observeForever and maps its SUCCESS, FAIL and LOADING states into UiResponse
 * values. It publishes those values on a UiLiveData field and returns that field. Because the
 * field is reused, repeated calls deliver their results to the same observers.
 */
package com.c2c.digital.c2ctravel.register;

import android.app.Application;

import androidx.annotation.NonNull;

import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.FindAddress;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.LocationRepository;
import com.c2c.digital.c2ctravel.data.source.RegisterRepository;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.login.LoginViewModel;

import java.io.IOException;

import retrofit2.HttpException;

public class CreateAccountViewModel extends LoginViewModel {

  private RegisterRepository mRegisterRepository;
  private LocationRepository mLocationRepository;
  /**
   * One instance serves every address search, so each new search's loading, result or error
   * replaces the previous one.
   */
  private UiLiveData<FindAddress> mFindAddress = new UiLiveData<>();
  private UserRepository mUserRepository;

  /**
   * Holds registration results; every call to getRegisterAccount publishes on this same object.
   */
  private UiLiveData<User> mUser = new UiLiveData<>();
  /**
   * Starts as an empty UserPOJO until registerAccountFirstPage replaces it.
   */
  private UserPOJO userPOJOFirstPage = new UserPOJO();

  public CreateAccountViewModel(@NonNull Application application) {
    super(application);
    mRegisterRepository = RegisterRepository.getInstance(application);
    mLocationRepository = LocationRepository.getInstance(application);
    mUserRepository = UserRepository.getInstance(application);
  }

  public UiLiveData<User> getRegisterAccount(final UserPOJO userPOJO) {
    mRegisterRepository.regiterService(userPOJO).
        observeForever((ApiResponse<User> response) -> {
          switch (response.getState()) {
            case SUCCESS:
              mUser.setValue(new UiResponse<>(response.getResponse()));
              break;
            case FAIL:
              // Only a throwable whose message is exactly "HTTP 400 Bad Request" takes this path.
              // It is turned into a User carrying a FAIL ServiceOutcome with code
              // userRegisteredInDifferentEnv, so observers receive it as a normal user result
              // rather than an error. Any other failure passes the throwable through.
              if (("HTTP 400 Bad Request").equals(response.getThrowable().getMessage())) {
                ServiceOutcome outcome = new ServiceOutcome();
                User user = new User();
                String errorBody = null;
                try {
                  // read the error body of the HTTP response
                  errorBody = ((HttpException) response.getThrowable()).response().errorBody().string();
                } catch (IOException e) {
                }
                outcome.setStatus(ServiceOutcomeStatus.FAIL);
                outcome.setErrorCode("userRegisteredInDifferentEnv");
                outcome.setMessage(errorBody);
                user.setServiceOutcome(outcome);
                mUser.setValue(new UiResponse<>(user));

              } else {
                mUser.setValue(new UiResponse<>(response.getThrowable()));
              }
              break;
            case LOADING:
              // LOADING is published as a boolean UiResponse, so observers can tell it apart from
              // a result or an error.
              mUser.setValue(new UiResponse<>(true));
              break;
          }
        });
    return mUser;
  }

  public UserPOJO getRegisterAccountFirstPage() {
    return userPOJOFirstPage;
  }

  public void registerAccountFirstPage(UserPOJO userPOJO) {
    // Stores the caller's object by reference, so later edits to it show up in
    // getRegisterAccountFirstPage.
    userPOJOFirstPage = userPOJO;
  }

  /**
   * Works like registration, but has no special case for failures: every FAIL carries the
   * throwable.
   */
  public UiLiveData<FindAddress> searchAddress(String term) {
    mLocationRepository.searchAddress(term).observeForever((ApiResponse<FindAddress> response) -> {
      switch (response.getState()) {
        case SUCCESS:
          mFindAddress.setValue(new UiResponse<>(response.getResponse()));
          break;
        case FAIL:
          mFindAddress.setValue(new UiResponse<>(response.getThrowable()));
          break;
        case LOADING:
          mFindAddress.setValue(new UiResponse<>(true));
      }
    });
    return mFindAddress;
  }

}
