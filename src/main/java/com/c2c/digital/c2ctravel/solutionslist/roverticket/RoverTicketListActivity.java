/*
 * Hosts the rover ticket search results and moves the user on to booking once a solution is
 * chosen. It shares one RoverTicketListViewModel with its fragment and adapter. It keeps the
 * latest search criteria and the chosen solution in fields, and passes the chosen solution, along
 * with the active user, to Utils.continueNavigationFromSearchResults. If the login dialog reports
 * success after a solution was chosen, it opens delivery methods with the rover flag set. Going
 * back also detaches the view model's forever observer on the repository criteria.
 */
package com.c2c.digital.c2ctravel.solutionslist.roverticket;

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
import com.c2c.digital.c2ctravel.data.RoverSearchCriteria;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodsActivity;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;

import java.io.IOException;

import retrofit2.HttpException;

public class RoverTicketListActivity extends BaseToolbarActivity implements LoginDialogFragment.LoginDialogListener
{
    /**
     * This view model is scoped to the activity, and the fragment gets the same instance through
     * requireActivity(). Selections made in the adapter therefore reach the observers registered
     * here.
     */
    private RoverTicketListViewModel mRoverVM;
    /**
     * Set each time a solution is delivered, and read by onLoginSuccess to decide whether to
     * continue to delivery methods.
     */
    private Solution mActiveTravelSolution;
    private RoverSearchCriteria mRoverSC;

    @Override
    protected int getToolbarTitleResourceId()
    {
        return AppResources.string.rover_ticket_activity_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_rover_ticket_list);
        // Observers are registered with this activity as lifecycle owner, so they stop receiving
        // values and are removed when the activity is destroyed.
        initViewModelObserver();
    }

    public void initViewModelObserver()
    {

        mRoverVM = ViewModelProviders.of(this).get(RoverTicketListViewModel.class);

        mRoverVM.getRoverSearchCriteria().observe(this, new Observer<RoverSearchCriteria>()
        {
            @Override
            public void onChanged(RoverSearchCriteria roverSearchCriteria)
            {
                mRoverSC = roverSearchCriteria;
            }
        });

        // UiCallback splits each response into renderData for a result and renderError for a
        // failure. Only an HTTP 400 gets special handling below.
        mRoverVM.isSolutionSelected().observe(this, new UiCallback<Solution>(this)
        {
            @Override
            public void renderData(Solution solution)
            {
                // Stored before navigating so that onLoginSuccess can use the same solution later.
                mActiveTravelSolution = solution;
                continueNavigation(solution);
            }

            @Override
            public void renderError(Throwable t)
            {
                // If the service returns a business error then show the error message sent from the
                // services. Otherwise handle the error through the base class.
                if (t instanceof HttpException &&
                        ((HttpException) t).code() == 400)
                {
                    // Loading is stopped here because this branch shows the error itself instead
                    // of passing it to the base handler.
                    C2CTravel.stopLoading();
                    try
                    {
                        // The error body is parsed as a ServiceOutcome; if reading it throws
                        // IOException, the trace is printed and the base class shows the error.
                        String errorMsg = ((HttpException) t).response().errorBody().string();
                        // A 400 body is expected to hold ServiceOutcome JSON, and its message is
                        // shown under the generic error title.
                        ServiceOutcome serviceOutcome = GsonConverter.getGsonBuilder().fromJson(errorMsg, ServiceOutcome.class);
                        ErrorManager.getErrorManager(mActivity).showError(AppResources.string.alert_title_error_generic, serviceOutcome.getMessage());
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                        super.renderError(t);
                    }
                }
                else
                {
                    super.renderError(t);
                }
            }
        });
        C2CTravel.setInBackground("");
    }

    @Override
    public void onLoginSuccess(NavigationViewModel.NavigationPage nextPage)
    {
        // A login success with no chosen solution does nothing, and nextPage is not used.
        if (mActiveTravelSolution != null)
        {
            startDeliveryMethod();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem rootItem)
    {
        switch (rootItem.getItemId())
        {
            // The up button is treated like back, so the observer cleanup in onBackPressed also
            // runs.
            case android.R.id.home:
                super.onOptionsItemSelected(rootItem);
                onBackPressed();
                break;

            default:
                super.onOptionsItemSelected(rootItem);
                break;
        }
        // Returns true for every item, so the event is always reported as handled.
        return true;
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The criteria observer was added with observeForever, so the lifecycle never removes it.
        // Removing it here stops new criteria from starting searches in this view model.
        mRoverVM.stopObservingSeasonTicketCriteria();
    }

    private void continueNavigation(Solution solution)
    {
        // The user is read once rather than observed, so a user set after this point is not seen
        // here.
        User user = mRoverVM.getActiveUser().getValue();
        Utils.continueNavigationFromSearchResults(solution, user, this);
    }

    private void startDeliveryMethod()
    {
        Intent intent = new Intent(RoverTicketListActivity.this, DeliveryMethodsActivity.class);
        // The rover flag is set globally before the next activity starts, so it is already in
        // place when delivery methods runs.
        C2CTravel.setIsRover(true);
        startActivity(intent);
    }



}
