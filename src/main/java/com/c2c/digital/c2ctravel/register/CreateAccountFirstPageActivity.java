package com.c2c.digital.c2ctravel.register;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * First page of the account creation; the layout supplies FragmentCreateAccountFirstPage, which
 * reads this activity's intent extras.
 */
public class CreateAccountFirstPageActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.create_account_name_first_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_create_account_first_page);
    }
}
