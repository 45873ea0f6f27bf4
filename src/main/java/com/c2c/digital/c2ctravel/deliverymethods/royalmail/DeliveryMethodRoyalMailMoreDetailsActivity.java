package com.c2c.digital.c2ctravel.deliverymethods.royalmail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * Information screen about Royal Mail delivery (first class and special delivery); the layout holds
 * the text.
 */
public class DeliveryMethodRoyalMailMoreDetailsActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.title_activity_delivery_method_royalmail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_deliverymethod_more_information);
    }
}
