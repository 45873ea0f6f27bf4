/*
 * Shows the smartcard delivery-method screen: a toolbar activity that takes its title from
 * getToolbarTitleResourceId and whose layout holds a single container filled by
 * DeliveryMethodSmartcardsFragmentV2.
 */
package com.c2c.digital.c2ctravel.deliverymethods.smartcard;

import android.os.Bundle;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

public class DeliveryMethodSmartcardsActivity extends BaseToolbarActivity {
    private DeliveryMethodSmartcardsFragment mSmartcardsFragment;
    private DeliveryMethodSmartcardsAddFragment mAddSmartcardsFragment;

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.title_activity_delivery_method_smartcards;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_deliverymethod_smartcards);
        // The delivery screen prepares DeliveryMethodSmartcardsFragmentV2 (its static flag) before
        // starting this activity, so that fragment fills the container.
        if (savedInstanceState == null) {
            // The fragment is added only on a fresh start, because after recreation the fragment
            // manager restores the previous fragment itself and replacing it would throw away its
            // restored state.
            getSupportFragmentManager().beginTransaction()
                    .replace(AppResources.id.deliverymethod_smartcards_fragcontainer, new DeliveryMethodSmartcardsFragmentV2())
                    .commit();
        }
    }
}
