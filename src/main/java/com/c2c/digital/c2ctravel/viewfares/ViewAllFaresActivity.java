/*
 * Lists the fares for one leg of a search and moves on once a fare is chosen. onCreate sets the
 * layout, then the view model loads the outward or return results and its selected-solution data
 * is observed. A non-null selection is stored and handed to the shared navigation helper together
 * with the active user. A login completed from a dialog resumes the flow by opening delivery
 * methods when a selection is stored.
 */
package com.c2c.digital.c2ctravel.viewfares;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodsActivity;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.solutionslist.tickets.SolutionListViewModel;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;

import java.io.IOException;

import retrofit2.HttpException;

public class ViewAllFaresActivity extends BaseToolbarActivity implements LoginDialogFragment.LoginDialogListener {

    private Solution mActiveTravelSolution;

    private SolutionListViewModel mViewAllFaresViewModel;

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.fares;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_view_all_fares);
        initViewModelObserver();
    }

    private void initViewModelObserver() {


        // A missing "isInbound" extra defaults to false and therefore loads the outward results.
        boolean isInbound = getIntent().getBooleanExtra("isInbound", false);
        mViewAllFaresViewModel = ViewModelProviders.of(this).get(SolutionListViewModel.class);
        if (!isInbound) {
            mViewAllFaresViewModel.loadOutwardSearchResult(false);
        } else {
            mViewAllFaresViewModel.loadReturnSearchResults(false);
        }

        mViewAllFaresViewModel.isSolutionSelected().observe(this, new UiCallback<Solution>(this) {

            @Override
            public void renderData(Solution data) {
                // Null selections are ignored, so only a real choice updates mActiveTravelSolution
                // and navigates.
                if (data != null) {
                    mActiveTravelSolution = data;
                    continueNavigation(data);
                }
            }

            @Override
            public void renderError(Throwable throwable) {
                // Only HTTP 400 is handled specially: after C2CTravel.stopLoading(), its JSON
                // error body is parsed into a ServiceOutcome and the message is shown under the
                // generic error title. Every other error goes to the default handling in
                // UiCallback.
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 400) {
                    C2CTravel.stopLoading();
                    try {
                        // An OkHttp response body can be read only once, so the body is consumed
                        // here in a single call.
                        ServiceOutcome outcome = GsonConverter.getGsonBuilder().fromJson(((HttpException) throwable).response().errorBody().string(), ServiceOutcome.class);

                        ErrorManager.getErrorManager(ViewAllFaresActivity.this.mActivity).
                                showError(AppResources.string.alert_title_error_generic, outcome.getMessage());

                    } catch (IOException e) {
                        // On read failure fall back to the default callback handling.
                        e.printStackTrace();
                        super.renderError(throwable);
                    }
                } else {
                    super.renderError(throwable);
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like the back button, and the event is marked handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Continue navigation from search results based on the selected solution
     *
     * @param activeTravelSolution Travel solution
     */
    private void continueNavigation(Solution activeTravelSolution) {
        Utils.continueNavigationFromSearchResults(activeTravelSolution, mViewAllFaresViewModel.getActiveUser().getValue(), this);
    }

    @Override
    public void onLoginSuccess(NavigationViewModel.NavigationPage page) {
        // Without a stored selection, a successful login does nothing here.
        if (mActiveTravelSolution != null) {
            startDeliveryMethod();
        }
    }

    private void startDeliveryMethod() {
        Intent deliveryActivityIntent = new Intent(this, DeliveryMethodsActivity.class);
        startActivity(deliveryActivityIntent);
    }
}
