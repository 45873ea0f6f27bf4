package com.c2c.digital.c2ctravel.basket;

import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarFragmentActivity;

/**
 * Hosts BasketFragment as the main content, under the title_activity_basket toolbar title.
 */
public class BasketActivity extends BaseToolbarFragmentActivity {

    @Override
    protected Fragment getMainContentFragment() {
        return new BasketFragment();
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.title_activity_basket;
    }

    /**
     * Leaving the basket (back, or the toolbar's up arrow) goes through
     * BasketFragment.performDeleteAndExit, which deletes the solution on the server first.
     */
    @Override
    public void onBackPressed() {
        ((BasketFragment) getSupportFragmentManager().findFragmentById(AppResources.id.content_layout_container)).performDeleteAndExit();
    }
}
