/*
 * Shows the smartcard registration screen: the toolbar title comes from the register_smartcard
 * string, as in the LCI variant, and onCreate inflates activity_register_smartcard as the content.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.R;

public class RegisterSmartcardActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return R.string.register_smartcard;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_smartcard);
    }
}
