package com.c2c.digital.c2ctravel.deliverymethods;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * Screen for choosing the delivery method of the active travel; the layout supplies
 * DeliveryMethodsFragment.
 */
public class DeliveryMethodsActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.title_activity_delivery_methods;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_deliverymethods);
    }
}
