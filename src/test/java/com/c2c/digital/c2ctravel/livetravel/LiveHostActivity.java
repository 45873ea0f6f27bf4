package com.c2c.digital.c2ctravel.livetravel;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.BaseActivity;

/**
 * Test-only host for the live-travel tab fragments that live in MainActivity (which stops at the
 * signature check on this host).
 */
public class LiveHostActivity extends BaseActivity {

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
}
