package com.c2c.digital.c2ctravel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.login.LoginViewModel;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import org.robolectric.Robolectric;

/**
 * Test-only host of one fragment that lives in MainActivity (My Tickets and My Account tabs), for
 * the tickets and smartcard tests, and the log-in of the seeded user through the app's LoginViewModel.
 */
public class TicketsHostActivity extends BaseActivity {

    /** The seeded user of stubs/server/data/reference.json. */
    public static final String EMAIL = "test.user@example.com";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    /** Logs the seeded user in as the login screen does, and waits until the app holds the user. */
    public static void logIn() {
        AppTestSupport.server();
        Application app = ApplicationProvider.getApplicationContext();
        new LoginViewModel(app).login2021(EMAIL, "Password1!");
        UserRepository users = UserRepository.getInstance(app);
        AppTestSupport.idleUntil(() -> users.getActiveUser().getValue() != null
                && users.getActiveUser().getValue().isUserLogged());
        // the first session cookie marks the session as new; the splash screen clears that mark
        ErrorManager.setTimesUp(false);
    }

    /** Logs in, then shows the fragment in a new host and lets it load. */
    public static TicketsHostActivity host(Fragment fragment) {
        logIn();
        TicketsHostActivity host = Robolectric.buildActivity(TicketsHostActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }
}
