package com.c2c.digital.c2ctravel.register;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * Second page of the account creation; the layout supplies FragmentCreateAccountSecondPage, which
 * reads this activity's intent extras.
 */
public class CreateAccountSecondPageActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.create_account_name_second_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_create_account_second_page);
    }
}
