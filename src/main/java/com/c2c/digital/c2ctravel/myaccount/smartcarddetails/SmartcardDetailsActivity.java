/*
 * Shows SmartcardDetailsFragment under a toolbar titled with the smartcard summary string. Back
 * and the toolbar home arrow both return RESULT_OK to the caller. New intents go to the existing
 * fragment instead of starting a new one.
 */
package com.c2c.digital.c2ctravel.myaccount.smartcarddetails;

import android.content.Intent;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarFragmentActivity;

import apdu.CardInformation;

public class SmartcardDetailsActivity extends BaseToolbarFragmentActivity {

    /**
     * Assigned only in getMainContentFragment. onNewIntent dereferences it, so that method must
     * have run first.
     */
    private SmartcardDetailsFragment mSmartcardDetailsFragment;

    @Override
    protected Fragment getMainContentFragment() {
        mSmartcardDetailsFragment = SmartcardDetailsFragment.newInstance();

        return mSmartcardDetailsFragment;
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.smartcard_summary;
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        // Set before the parent call, which finishes the activity and sends the result it holds.
        setResult(RESULT_OK, returnIntent);
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routing the home arrow through onBackPressed makes it set RESULT_OK too.
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Card detections are ignored on this screen.
     */
    @Override
    public void onCardDetected(CardInformation cardInformation) {

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Passes the intent to the fragment already shown, which handles it through initIntent.
        mSmartcardDetailsFragment.initIntent(intent);

    }
}
