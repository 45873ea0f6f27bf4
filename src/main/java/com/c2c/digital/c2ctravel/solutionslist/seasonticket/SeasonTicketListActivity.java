/*
 * Hosts the season ticket results screen and routes the user on once a solution is picked. It
 * shares one SeasonTicketListViewModel with the list fragment through activity scope. It observes
 * the search criteria and the selected solution. A selected solution is cached, then passed on for
 * navigation. An HTTP 400 failure shows the server's message, and other failures go to the default
 * UiCallback handling. After a successful login, it opens delivery methods only if a solution was
 * already selected.
 */
package com.c2c.digital.c2ctravel.solutionslist.seasonticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodsActivity;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

public class SeasonTicketListActivity extends BaseToolbarActivity implements
        LoginDialogFragment.LoginDialogListener {

    private SeasonTicketListViewModel mSeasonVM;
    /**
     * Set only when a solution is selected, and checked by onLoginSuccess to decide whether to
     * resume the purchase flow.
     */
    private Solution mActiveTravelSolution;
    private SeasonTicketSearchCriteria mSeasonSC;


    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.season_ticket_result_title;
    }

    /**
     * Called from onCreate after setContentView. Obtaining the ViewModel here, scoped to this
     * activity, makes it the same instance the fragment gets through getActivity().
     */
    public void initViewModelObserver() {
        mSeasonVM = ViewModelProviders.of(this).get(SeasonTicketListViewModel.class);
        // Keeps mSeasonSC in step with the latest criteria emitted while the activity is at least
        // started.
        mSeasonVM.getSeasonCriteria().observe(this, new Observer<SeasonTicketSearchCriteria>() {
            @Override
            public void onChanged(SeasonTicketSearchCriteria seasonSearchCriteria) {
                mSeasonSC = seasonSearchCriteria;
            }
        });
        mSeasonVM.isSolutionSelected().observe(this, new UiCallback<Solution>(this) {
            @Override
            public void renderData(Solution solution) {
                // The solution is stored before navigating so that a login prompt raised during
                // navigation can resume with it in onLoginSuccess.
                mActiveTravelSolution = solution;
                continueNavigation(solution);
            }

            @Override
            public void renderError(Throwable throwable) {
                ServiceOutcome mOutcome;
                // Only a 400 response gets special handling: the error body is parsed as a
                // ServiceOutcome and its message is shown under the generic error title.
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 400) {
                    C2CTravel.stopLoading();
                    try {
                        // The body is read once with string(). If reading it throws IOException,
                        // control falls back to the default error rendering.
                        ResponseBody intermediateResponse = ((HttpException) throwable).response().errorBody();
                        mOutcome = GsonConverter.getGsonBuilder().fromJson(intermediateResponse.string(), ServiceOutcome.class);
                        ErrorManager.getErrorManager(mActivity).showError(AppResources.string.alert_title_error_generic,mOutcome.getMessage());
                    } catch (IOException e) {
                        e.printStackTrace();
                        super.renderError(throwable);
                    }
                } else {
                    super.renderError(throwable);
                }
            }
        });

        C2CTravel.setInBackground("");

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_season_ticket_list);
        initViewModelObserver();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home (up) button is routed through onBackPressed so that it also stops
                // criteria observation.
                super.onOptionsItemSelected(item);
                onBackPressed();
                break;
            default:
                super.onOptionsItemSelected(item);
                break;
        }
        // Returns true for every item, so the selection is always reported as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the ViewModel stops observing criteria even though
        // the activity has already begun finishing.
        mSeasonVM.stopObservingSeasonTicketCriteria();
    }


    @Override
    public void onLoginSuccess(NavigationViewModel.NavigationPage redirectionPage) {
        // redirectionPage is ignored. The delivery methods screen opens only when a solution was
        // already selected, and otherwise nothing happens.
        if (mActiveTravelSolution != null) {
            startDeliveryMethod();
        }
    }

    private void continueNavigation(Solution solution) {
        // getValue returns the last user posted to the LiveData, or null if none was set. The
        // solution, user and this activity are handed to Utils to pick the next step.
        User activeUser = mSeasonVM.getActiveUser().getValue();
        Utils.continueNavigationFromSearchResults(solution, activeUser, this);
    }

    private void startDeliveryMethod() {
        // No extras are added, so the delivery methods screen must get the chosen solution some
        // other way.
        Intent intent = new Intent(this, DeliveryMethodsActivity.class);
        startActivity(intent);
    }

}
