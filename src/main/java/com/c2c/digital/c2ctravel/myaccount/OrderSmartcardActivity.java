package com.c2c.digital.c2ctravel.myaccount;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * Hosts the order smartcard layout, which supplies OrderSmartcardFragment; the fragment reads this
 * activity's intent extras.
 */
public class OrderSmartcardActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.order_smartcard;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_ordersmartcard);
    }
}
