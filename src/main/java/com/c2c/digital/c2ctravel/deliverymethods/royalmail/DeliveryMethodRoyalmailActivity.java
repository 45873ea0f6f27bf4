/*
 * Host activity for a delivery-method screen: it supplies its toolbar title resource to
 * BaseToolbarActivity and inflates its own layout after the base onCreate runs.
 */
package com.c2c.digital.c2ctravel.deliverymethods.royalmail;

import android.os.Bundle;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

public class DeliveryMethodRoyalmailActivity extends BaseToolbarActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.deliveryMethodRoyalmail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_deliverymethod_royalmail);

    }

}
