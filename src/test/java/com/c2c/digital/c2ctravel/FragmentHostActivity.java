package com.c2c.digital.c2ctravel;

import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.source.UserRepository;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.login.LoginViewModel;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import org.robolectric.Robolectric;

/**
 * Test-only host of the fragments that live in MainActivity (which stops at the signature check on
 * a test host): one container for a tab fragment, the login dialog's listener, a tab fragment named
 * by the "fragment" extra (tag "tab"), and the log-in of the seeded user through the app's
 * LoginViewModel.
 */
public class FragmentHostActivity extends BaseActivity implements LoginDialogFragment.LoginDialogListener {

    /** The seeded user of stubs/server/data/reference.json. */
    public static final String EMAIL = "test.user@example.com";

    /** The page the login dialog handed back, and whether it did. */
    public NavigationViewModel.NavigationPage mLoginPage;
    public boolean mLoggedIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(android.R.id.custom);
        setContentView(frame);
        String name = getIntent().getStringExtra("fragment");
        if (name != null) {
            Fragment f = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
            getSupportFragmentManager().beginTransaction().add(android.R.id.custom, f, "tab").commitNow();
        }
    }

    /** Puts the fragment in the container and lets it reach the resumed state. */
    public <T extends Fragment> T host(T fragment) {
        getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment, "hosted").commitNow();
        return fragment;
    }

    @Override
    public void onLoginSuccess(NavigationViewModel.NavigationPage selectedPage) {
        mLoggedIn = true;
        mLoginPage = selectedPage;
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
    public static FragmentHostActivity hostLoggedIn(Fragment fragment) {
        logIn();
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        host.host(fragment);
        return host;
    }
}
