package com.c2c.digital.c2ctravel.myaccount;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.BaseActivity;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;

/**
 * Test-only host for the account screens that live in MainActivity (which stops at the signature
 * check on this host): one container for a tab fragment, and the login dialog's listener.
 */
public class AccountHostActivity extends BaseActivity implements LoginDialogFragment.LoginDialogListener {

    /** The page the login dialog handed back, and whether it did. */
    public NavigationViewModel.NavigationPage mLoginPage;
    public boolean mLoggedIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(com.c2c.digital.c2ctravel.R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(android.R.id.custom);
        setContentView(frame);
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
}
