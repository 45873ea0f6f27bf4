/*
 * Hosts the credit payment screen inside the shared toolbar activity. The base class asks it for
 * the content fragment, here a new CreditPaymentFragment, and for the toolbar title resource. Back
 * presses use the default handling.
 */
package com.c2c.digital.c2ctravel.basket.creditpayment;

import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.BaseToolbarFragmentActivity;
import com.c2c.digital.c2ctravel.AppResources;

/**
 * Activity displaying the Credit Payment screen
 */

public class CreditPaymentActivity extends BaseToolbarFragmentActivity{

    @Override
    protected Fragment getMainContentFragment() {
        return CreditPaymentFragment.newInstance();
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.credit_payment_title;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
