package com.c2c.digital.c2ctravel;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.myaccount.AccountLogin;

import org.robolectric.Robolectric;

/**
 * Test-only host of the fragments that live in MainActivity (which stops at the signature check on
 * a test host): one container for a tab fragment, the login dialog's listener, a tab fragment named
 * by the "fragment" extra (tag "tab"), and a tab fragment hosted after the seeded user logs in.
 */
public class FragmentHostActivity extends BaseActivity implements LoginDialogFragment.LoginDialogListener {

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

    /** Logs in, then shows the fragment in a new host and lets it load. */
    public static FragmentHostActivity hostLoggedIn(Fragment fragment) {
        AccountLogin.logIn();
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        host.host(fragment);
        return host;
    }
}
