/*
 * Shows the forgot-password screen, with the forgot_your_password string as the toolbar title and
 * its content inflated from a layout in onCreate.
 */
package com.c2c.digital.c2ctravel.forgotpassword;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * Hosts the forgot-password layout, which supplies ForgotPasswordFragment.
 */
public class ForgotPasswordActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.forgot_your_password;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No fragment transaction is made here, so no savedInstanceState check is needed.
        setContentView(AppResources.layout.activity_forgot_password);
    }
}
