/*
 * Drives the flexi ticket results screen around the activity-scoped FlexiTicketListViewModel; any
 * fragment that asks ViewModelProviders for it with this activity gets the same instance. The
 * activity keeps the latest search criteria and, when the ViewModel reports a selected solution,
 * passes it on with the active user to Utils.continueNavigationFromSearchResults. Selection errors
 * that are HTTP 400 are shown with the server's own message, and other errors use UiCallback's
 * default handling. Leaving by back, by up or by the modify-search alert stops the ViewModel's
 * criteria observation, so later repository changes no longer start new searches.
 */
package com.c2c.digital.c2ctravel.solutionslist.flexiticket;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.FlexiSearchCriteria;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodsActivity;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.planjourney.PlanJourneyViewModel;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;

import java.io.IOException;
import java.util.List;

public class FlexiTicketListActivity extends BaseToolbarActivity
		implements LoginDialogFragment.LoginDialogListener {

	private PlanJourneyViewModel mFlexiTicketListViewModel;
	private FlexiTicketListViewModel mFlexiViewModel;

	private Solution mActiveTravelSolution;

	private FlexiSearchCriteria mFlexiSearchCriteria;
	private ViewPager mFlexiViewPager;
	private TextView mFlexiTextViewOrigin;
	private TextView mFlexiTextViewDestination;

	/**
	 * The user is read from the ViewModel's LiveData when navigation happens, so it is the latest
	 * value at that moment and may be null if nothing has been posted yet.
	 */
	private void continueNavigation(Solution solution) {
		Utils.continueNavigationFromSearchResults(solution, mFlexiViewModel.getActiveUser().getValue(), this);
	}

	private void initializeViewComponents() {

	}

	/**
	 * The only button sends the user back to the search screen and then detaches the criteria
	 * observer, so returning to the search does not start a new flexi search from this ViewModel.
	 */
	private void noJourneysAvailable() {
		AlertDialogFragment alert = new AlertDialogFragment();
		alert.setTitle(getString(R.string.warning_caps));
		alert.setMessage(getString(R.string.alert_no_journey_available));
		alert.setPositiveButtonCallback(R.string.modify_search, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				redirectToSearch();
				mFlexiViewModel.stopObservingTicketCriteria();
			}
		});
		alert.show(getSupportFragmentManager(), ErrorManager.WARNING);
	}

	/**
	 * Only an empty list leads to an alert here; a non-empty list is left for the list view to
	 * show.
	 */
	private void showSearchResults(List<Solution> solutionsList) {
		if (solutionsList.isEmpty()) {
			noJourneysAvailable();
		}
	}

	private void startDeliveryMethod() {
		Intent intent = new Intent(FlexiTicketListActivity.this, DeliveryMethodsActivity.class);
		startActivity(intent);
	}

	@Override
	protected int getToolbarTitleResourceId() {
		return R.string.flexi_ticket_result_title;
	}

	/**
	 * Both observers are tied to this activity's lifecycle, so they deliver only while the
	 * activity is at least started and are removed when it is destroyed.
	 */
	public void initViewModelObserver() {
		mFlexiViewModel = ViewModelProviders.of(this).get(FlexiTicketListViewModel.class);

		mFlexiViewModel.getFlexiSearchCriteria().observe(this, new Observer<FlexiSearchCriteria>() {
			@Override
			public void onChanged(FlexiSearchCriteria flexiSearchCriteria) {
				mFlexiSearchCriteria = flexiSearchCriteria;
			}
		});

		mFlexiViewModel.isSolutionSelected().observe(this, new UiCallback<Solution>(this) {
			@Override
			public void renderData(Solution data) {
				// The solution is kept so that onLoginSuccess can tell whether a selection was
				// made before the login dialog.
				mActiveTravelSolution = data;
				continueNavigation(mActiveTravelSolution);
			}

			@Override
			public void renderError(Throwable throwable) {
				// Only an HTTP 400 reply is turned into a message from the server's ServiceOutcome
				// body; any other status, or any other kind of error, goes to UiCallback's default
				// handling.
				if (throwable instanceof retrofit2.HttpException) {
					if (((retrofit2.HttpException) throwable).code() == 400) {
						// The loading indicator is stopped before the body is parsed, so it is
						// already gone when the error dialog appears, even if parsing fails.
						C2CTravel.stopLoading();
						try {
							// The error body can be read only once. If reading it fails, the stack
							// trace is printed and UiCallback's default handling shows the error.
							ServiceOutcome errorResponse = (ServiceOutcome) GsonConverter.getGsonBuilder().fromJson(((retrofit2.HttpException)throwable).response().errorBody().string(), ServiceOutcome.class);
							ErrorManager errorManager = ErrorManager.getErrorManager(mActivity);
							errorManager.showError(R.string.alert_title_error_generic, errorResponse.getMessage());
						} catch (IOException exception) {
							exception.printStackTrace();
							super.renderError(throwable);
						}
					} else {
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
	public void onBackPressed() {
		// super runs first and finishes the activity; the criteria observer is removed afterwards,
		// so repository updates after leaving do not trigger another search.
		super.onBackPressed();
		mFlexiViewModel.stopObservingTicketCriteria();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flexi_ticket);

		initViewModelObserver();
		initializeViewComponents();
	}

	@Override
	public void onLoginSuccess(NavigationViewModel.NavigationPage mActivity) {
		// Delivery methods are opened only when a solution was selected earlier; a login with no
		// selection leaves the user on this screen.
		if (mActiveTravelSolution != null) {
			startDeliveryMethod();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Up in the toolbar is routed through onBackPressed, so it also stops criteria
		// observation. Every item is reported as handled, whatever the superclass returned.
		if (id == android.R.id.home) {
			super.onOptionsItemSelected(item);
			onBackPressed();
		} else {
			super.onOptionsItemSelected(item);
		}
		return true;
	}

	public void redirectToSearch() {
		Intent intent = new Intent(this, MainActivity.class);
		// With CLEAR_TOP, if a MainActivity is already in the task, every activity above it,
		// including this one, is finished and that MainActivity is brought to the front.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
}
