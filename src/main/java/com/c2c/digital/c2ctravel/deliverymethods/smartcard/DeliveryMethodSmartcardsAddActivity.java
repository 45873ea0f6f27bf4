package com.c2c.digital.c2ctravel.deliverymethods.smartcard;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

/**
 * Screen for adding a smartcard to the delivery. DeliveryMethodSmartcardsAddFragment goes into the
 * layout's deliverymethod_smartcards_fragcontainer and returns the card through setResult.
 */
public class DeliveryMethodSmartcardsAddActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.selectthesmartcard;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_deliverymethod_addsmartcards);

        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(AppResources.id.deliverymethod_smartcards_fragcontainer,
                            new DeliveryMethodSmartcardsAddFragment())
                    .commit();
        }
    }
}
