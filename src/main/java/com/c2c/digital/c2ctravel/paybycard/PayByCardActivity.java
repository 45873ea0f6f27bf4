/*
 * Hosts the pay-by-card screen under a toolbar titled with the payment-method label and inflates
 * its layout on create. It passes results for the fragment's payment-data request code on to that
 * fragment.
 */
package com.c2c.digital.c2ctravel.paybycard;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;

public class PayByCardActivity extends BaseToolbarActivity {

    private static final int RETURN_FIND_ADDRESS = 14;

    private ProgressBar mProgressBar;

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.label_select_payment_methods;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The first PayByCardFragment found gets the result and the method returns at once. Other
        // request codes, or no such fragment, fall through to super, so a result is handled in one
        // place only.
        for (final Fragment fragment : getSupportFragmentManager().getFragments()) {
            if ((requestCode == PayByCardFragment.LOAD_PAYMENT_DATA_REQUEST_CODE) && fragment instanceof PayByCardFragment) {
                ((PayByCardFragment) fragment).onActivityResult(requestCode, resultCode, data);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_pay_by_card);
    }
}
