/*
 * Supplies the base toolbar activity with its title, the smartcard products string, and its main
 * content, a new SmartcardProductsFragment.
 */
package com.c2c.digital.c2ctravel.myaccount.smartcardproducts;

import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarFragmentActivity;

public class SmartcardProductsActivity extends BaseToolbarFragmentActivity {

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.smartcard_products;
    }

    @Override
    protected Fragment getMainContentFragment() {
        return SmartcardProductsFragment.newInstance();
    }
}
