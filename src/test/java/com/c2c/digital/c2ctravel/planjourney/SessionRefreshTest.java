/*
 * Exercises the plan-journey secure check across a server-side session loss, running under
 * Robolectric. The test logs in and sees the check succeed, expires every session on the stub
 * server so the same check fails with HTTP 410, and then clears the local user. It then drives the
 * login view model's refresh until the user reads as logged in, and expects the check to succeed
 * again. The checkSecure helper starts one check and waits for its final state.
 */
package com.c2c.digital.c2ctravel.planjourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppTestRunner;
import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.login.LoginViewModel;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import retrofit2.HttpException;

/**
 * The session refresh, the part in front of MainActivity's signature check: the keep-alive check answers 410
 * once the server session is gone, and the refresh with the kept Pico token restores it.
 */
@RunWith(AppTestRunner.class)
public class SessionRefreshTest {

    @After
    public void tearDown() {
        // The times-up flag on ErrorManager is static, so it is cleared after every test to keep
        // it from carrying into the next test run in the same process.
        ErrorManager.setTimesUp(false);
    }

    private ApiResponse<ServiceOutcome> checkSecure(PlanJourneyViewModel model) {
        ApiLiveData<ServiceOutcome> check = model.checkSecure();
        // A null value means nothing has been emitted yet, and LOADING is the in-between state, so
        // the wait ends only on a settled SUCCESS or error response.
        AppTestSupport.idleUntil(() -> check.getValue() != null
                && check.getValue().getState() != ApiResponse.ServiceOutcomeStatus.LOADING);
        return check.getValue();
    }

    @Test
    public void expiredSessionIsRefreshedWithThePicoToken() {
        AccountLogin.logIn();
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        PlanJourneyViewModel plan = new ViewModelProvider(host).get(PlanJourneyViewModel.class);
        assertEquals(ApiResponse.ServiceOutcomeStatus.SUCCESS, checkSecure(plan).getState());

        AppTestSupport.server().expireAllSessions();
        ApiResponse<ServiceOutcome> expired = checkSecure(plan);
        // The cast assumes the failure is a Retrofit HTTP error; any other throwable would throw
        // ClassCastException and fail the test.
        assertEquals(410, ((HttpException) expired.getThrowable()).code());

        // Clearing the in-memory user first means the wait below can only pass once the refresh
        // has set a logged-in user again.
        C2CTravel.clearUser();
        // Taking the view model from the same host activity scopes it alongside the plan model.
        new ViewModelProvider(host).get(LoginViewModel.class).refresh();
        assertTrue(AppTestSupport.idleUntil(() -> C2CTravel.getUserLiveData().getValue() != null
                && C2CTravel.getUserLiveData().getValue().isUserLogged()));
        assertEquals(ApiResponse.ServiceOutcomeStatus.SUCCESS, checkSecure(plan).getState());
    }
}
