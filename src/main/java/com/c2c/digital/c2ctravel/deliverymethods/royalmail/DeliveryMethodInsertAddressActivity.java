package com.c2c.digital.c2ctravel.deliverymethods.royalmail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * Screen for finding or typing a delivery address. DeliveryMethodInsertAddressFragment goes into
 * the layout's delivery_method_find_address container and returns the address through setResult.
 */
public class DeliveryMethodInsertAddressActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.title_activity_delivery_method_find_address;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_deliverymethods_find_address);

        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(AppResources.id.delivery_method_find_address,
                            new DeliveryMethodInsertAddressFragment())
                    .commit();
        }
    }
}
