package com.c2c.digital.c2ctravel.myaccount;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppTestSupport;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.login.LoginViewModel;

import org.robolectric.Robolectric;

/** Logs the seeded user in through the app's LoginViewModel, as the login dialog does. */
public final class AccountLogin {

    public static final String EMAIL = "test.user@example.com";
    public static final String PASSWORD = "Password1!";

    private AccountLogin() {}

    /** Logs in from a throw-away host activity and waits until the active user is set. */
    public static User logIn() {
        AppTestSupport.server();
        FragmentActivity host = Robolectric.buildActivity(AccountHostActivity.class).setup().get();
        LoginViewModel login = new ViewModelProvider(host).get(LoginViewModel.class);
        login.login2021(EMAIL, PASSWORD);
        assertTrue(AppTestSupport.idleUntil(() -> login.getActiveUser().getValue() != null
                && EMAIL.equals(login.getActiveUser().getValue().getUserName())
                && login.getActiveUser().getValue().isUserLogged()));
        return login.getActiveUser().getValue();
    }
}
