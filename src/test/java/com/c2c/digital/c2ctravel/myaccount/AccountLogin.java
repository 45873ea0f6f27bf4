package com.c2c.digital.c2ctravel.myaccount;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.FragmentHostActivity;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.data.source.RegisterRepository;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.login.LoginViewModel;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import org.robolectric.Robolectric;

/** Logs the seeded user in through the app's LoginViewModel, as the login dialog does. */
public final class AccountLogin {

    public static final String EMAIL = "test.user@example.com";
    public static final String PASSWORD = "Password1!";

    private AccountLogin() {}

    /** Logs the seeded user in. */
    public static User logIn() {
        return logIn(EMAIL, PASSWORD);
    }

    /** Registers a new account through the app's RegisterRepository and logs it in. */
    public static User registerAndLogIn(String email) {
        AppTestSupport.openSession();
        UserPOJO user = new UserPOJO();
        user.setJ_username(email);
        user.setJ_password(PASSWORD);
        user.setTitle("Ms");
        user.setFirstName("Ada");
        user.setLastName("Short");
        ApiLiveData<User> done = RegisterRepository.getInstance(
                (Application) ApplicationProvider.getApplicationContext()).regiterService(user);
        assertTrue(AppTestSupport.idleUntil(() -> done.getValue() != null && done.getValue().getResponse() != null));
        return logIn(email, PASSWORD);
    }

    /** Logs in from a throw-away host activity and waits until the active user is set. */
    public static User logIn(String email, String password) {
        AppTestSupport.openSession();
        FragmentActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.login2021(email, password);
        assertTrue(AppTestSupport.idleUntil(() -> login.getActiveUser().getValue() != null
                && email.equals(login.getActiveUser().getValue().getUserName())
                && login.getActiveUser().getValue().isUserLogged()));
        // The run's first reply opens the session cookie, which the app reads as "session renewed";
        // the splash's version check clears that flag at start, and MainActivity lies behind it.
        ErrorManager.setTimesUp(false);
        return login.getActiveUser().getValue();
    }
}
