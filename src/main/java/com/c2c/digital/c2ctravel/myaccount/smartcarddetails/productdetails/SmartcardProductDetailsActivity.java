/*
 * Hosts the smartcard product-details fragment under a toolbar titled with the product-details
 * string, and reacts to a successful login from the login dialog. In onCreate it gets the
 * activity-scoped SmartcardProductDetailsViewModel, so onLoginSuccess relies on onCreate having
 * run. After a login it observes that view model's go-next signal, triggers the signal, and then
 * continues a season purchase for the view model's active solution.
 */
package com.c2c.digital.c2ctravel.myaccount.smartcarddetails.productdetails;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarFragmentActivity;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.util.Utils;

public class SmartcardProductDetailsActivity extends BaseToolbarFragmentActivity implements LoginDialogFragment.LoginDialogListener {

    private SmartcardProductDetailsViewModel mSmartcardProductDetailsViewModel;

    @Override
    protected Fragment getMainContentFragment() {
        return SmartcardProductDetailsFragment.newInstance();
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.product_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSmartcardProductDetailsViewModel =
                new ViewModelProvider(this).get(SmartcardProductDetailsViewModel.class);
    }

    @Override
    public void onLoginSuccess(NavigationViewModel.NavigationPage page) {
        // The observer is registered before goNext() is called so that the signal goNext() emits
        // reaches this callback.
        mSmartcardProductDetailsViewModel.getGoNextLiveData().observe(this, new UiCallback<Void>(this) {
            @Override
            public void renderData(Void data) {
                Solution solution = mSmartcardProductDetailsViewModel.getActiveSolution();
                if (solution == null) {
                    return;
                }
                // Only season solutions continue: a flexi offer goes to top-up and any other offer
                // to renewal, both with the logged-in flag set because this runs after a login.
                // Other types and a null solution do nothing.
                if (TicketType.SEASON.equals(solution.getType())) {
                    if (solution.getOffer().isFlexi()) {
                        Utils.topupFlexiSeason(solution, SmartcardProductDetailsActivity.this, true);
                    } else {
                        Utils.renewSeason(solution, SmartcardProductDetailsActivity.this, true);
                    }
                }
            }
        });
        mSmartcardProductDetailsViewModel.goNext();
    }
}
