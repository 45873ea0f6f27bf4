/*
 * Shows the ticket search results for one leg of a journey (outward, or return when the "inbound"
 * extra is set) in a tabbed pager, lets the user filter them, and moves on once a solution is
 * chosen. onCreate reads the intent extras, binds the origin/destination view, then observes the
 * view model. Search criteria are cached in a field, and the leg's results list flows into
 * showSearchResults. That method either shows an empty-result dialog or fills the header and
 * builds the pager tabs with price labels. Filter choices go back to the view model, and
 * mFiltersAreSelected decides which empty-result message is used.
 */
package com.c2c.digital.c2ctravel.solutionslist.tickets;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionFilter;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodsActivity;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class SolutionListActivity extends BaseToolbarActivity implements LoginDialogFragment.LoginDialogListener {

	private ViewPager viewPager;
	private TabLayout tabLayout;
	private OriginDestinationCompound mOriginDestinationCompound;
	/**
	 * True when showing the return leg. It swaps origin and destination in the header, picks the
	 * return results to load, and uses the return date for the next-day check.
	 */
	private boolean mInbound = false;
	/**
	 * Read only on the inbound path with a multi-tab journey type, where it chooses the singles
	 * fragment over the return fragment.
	 */
	private boolean mIsSingle = false;
	/**
	 * Filled by the criteria observer and dereferenced without null checks by
	 * setupViewPagerFragments, showJourneyOriginDestination and isAnotherDayResult, so criteria
	 * must have been delivered before any results are rendered.
	 */
	private TicketSearchCriteria mTicketSearchCriteria;
	private Switch mSwitchFirstClass, mSwitchStandardClass, mSwitchFastTrainOnly, mSwitchDirectTrainOnly, mSwitchSmartcardOnly;
	/**
	 * Set when the view model reports a selected solution; onLoginSuccess continues to delivery
	 * methods only while this is non-null.
	 */
	private Solution mActiveTravelSolution;
	private SolutionListViewModel mSolutionListViewModel;
	/**
	 * Inflated anew each time the filter dialog opens; createListFilters looks up the switches
	 * inside it, so inflation must come first.
	 */
	private View mCustomDialogView;
	private boolean mFiltersAreSelected = false;
	/**
	 * Kept so a rebuild of the pager can remove the previous listener before adding a new one,
	 * instead of piling up duplicate callbacks.
	 */
	private TabLayout.OnTabSelectedListener mTabSelectedListener;

	/**
	 * Shows an AlertDialogFragment built from string resources, tagged ErrorManager.WARNING.
	 */
	public void showWarningError(int warningTitle, int warningMessage) {

		final AlertDialogFragment dialog = new AlertDialogFragment();
		dialog.setTitle(getString(warningTitle));
		dialog.setMessage(getString(warningMessage));
		dialog.show(getSupportFragmentManager(), ErrorManager.WARNING);
	}

	/**
	 * Same as the two-argument version but with an icon resource; used for the next-day notice.
	 */
	public void showWarningError(int warningTitle, int warningMessage, int warningIcon) {

		final AlertDialogFragment dialog = new AlertDialogFragment();
		dialog.setTitle(getString(warningTitle));
		dialog.setMessage(getString(warningMessage));
		dialog.setIcon(warningIcon);
		dialog.show(getSupportFragmentManager(), ErrorManager.WARNING);
	}

	private void startDeliveryMethod() {
		startActivity(new Intent(this, DeliveryMethodsActivity.class));
	}


	private void continueNavigation(Solution solution) {
		// LiveData.getValue() returns null until a user value has been posted, so the active user
		// passed on may be null.
		Utils.continueNavigationFromSearchResults(solution, mSolutionListViewModel.getActiveUser().getValue(), this);
	}


	@Override
	protected int getToolbarTitleResourceId() {
		return R.string.outbound_solution_list_title;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_solution_list_layout);

		tabLayout = findViewById(R.id.tabLayout_id);
		viewPager = findViewById(R.id.viewPager_id);

		// With no extras both flags stay false, giving the outward list under the default toolbar
		// title.
		Bundle b = getIntent().getExtras();
		if (b != null) {
			mInbound = b.getBoolean("inbound");
			mIsSingle = b.getBoolean("isSingle");

			if (mInbound) {
				setToolbarTitle(R.string.inbound_solution_list_title);
			}
		}

		Log.i("mInbound","it's mInbound?: "+mInbound);
		// The header view is bound before the observers are registered, since rendering results
		// writes into it.
		initializeViewComponents();
		initViewModelObserver();
	}

	private void initViewModelObserver() {

		// Scoped to this activity, so the same view model and its flags survive configuration
		// changes.
		mSolutionListViewModel = new ViewModelProvider(this).get(SolutionListViewModel.class);

		mSolutionListViewModel.getTicketSearchCriteria().observe(this, new Observer<TicketSearchCriteria>() {
			@Override
			public void onChanged(TicketSearchCriteria ticketSearchCriteria) {
				mTicketSearchCriteria = ticketSearchCriteria;
			}
		});

		// Only the leg on show is loaded and observed; both paths render through
		// showSearchResults.
		if (mInbound){
			mSolutionListViewModel.loadReturnSearchResults(true);
			mSolutionListViewModel.getReturnSearchResults().observe(this, new UiCallback<List<Solution>>(this) {
				@Override
				public void renderData(List<Solution> content) {
					showSearchResults(content);
				}
			});
		}else {
			mSolutionListViewModel.loadOutwardSearchResult(true);
			mSolutionListViewModel.getOutwardSearchResults().observe(this, new UiCallback<List<Solution>>(this) {
				@Override
				public void renderData(List<Solution> content) {
					showSearchResults(content);
				}
			});
		}

		mSolutionListViewModel.isSolutionSelected().observe(this, new UiCallback<Solution>(this) {
			@Override
			public void renderData(Solution solution) {

				// Null selections are ignored, leaving the previous active solution in place.
				if (solution != null) {
					mActiveTravelSolution = solution;
					continueNavigation(solution);
				}
			}

			@Override
			public void renderError(Throwable t) {
				// Only HTTP 400 is handled here: the loader is stopped, the error body is parsed
				// into a ServiceOutcome, and its HTML message is reduced to plain text for
				// display. An IOException while reading the body, and every other error, falls
				// back to the default renderError.
				if (t instanceof HttpException && ((HttpException) t).code() == 400) {

					C2CTravel.stopLoading();

					try {
						ServiceOutcome _res = GsonConverter.getGsonBuilder().fromJson(((HttpException) t)
								.response().errorBody().string(), ServiceOutcome.class);
						ErrorManager.getErrorManager(mActivity).
								showError(R.string.alert_title_error_generic, Html.fromHtml(_res.getMessage()).toString());

					} catch (IOException e) {
						e.printStackTrace();
						super.renderError(t);
					}
				} else {
					super.renderError(t);
				}
			}
		});
	}

	private void initializeViewComponents() {
		mOriginDestinationCompound = findViewById(R.id.compound_origin_dest_solution_list);

	}

	private void handleFilterSelection() {

		mCustomDialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_filter_solutions, null);

		AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);

		builderSingle.setView(mCustomDialogView);

		// Must run after the dialog view is inflated; the switches come back preset from the
		// current filters.
		final List<Switch> SwitchList = createListFilters();

		builderSingle.setPositiveButton(R.string.button__apply_filter, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				// Starts from a default SolutionFilter and sets each field from the switch whose
				// view id matches, so any switch not in the list leaves its field at the default.
				SolutionFilter filters = new SolutionFilter();

				for (int i = 0; i < SwitchList.size(); i++) {

					int id = SwitchList.get(i).getId();
					if (id == R.id.switch_stand_class) {
						filters.setFilterStandard(SwitchList.get(i).isChecked());
					} else if (id == R.id.switch_first_class) {
						filters.setFilterFirst(SwitchList.get(i).isChecked());
					} else if (id == R.id.switch_fast_train_only) {
						filters.setFilterFastTrain(SwitchList.get(i).isChecked());
					} else if (id == R.id.switch_direct_train_only) {
						filters.setFilterDirectTrainOnly(SwitchList.get(i).isChecked());
					} else if (id == R.id.switch_smartcard_only) {
						filters.setFilterSmartcardOnly(SwitchList.get(i).isChecked());
					}

				}

				// This makes empty results report the filter message instead of "no journeys".
				// Resetting the filters clears it.
				mFiltersAreSelected = true;
				mSolutionListViewModel.setFilters(filters);
			}
		}).setNegativeButton(R.string.button_reset_allFilters, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Reset clears the flag and pushes a fresh default filter.
				setFiltersToDefault();
			}
		});

		builderSingle.create().show();
	}

	/**
	 * Finds the five switches in the dialog view. They are preset and returned only when the view
	 * model already holds a filter value; otherwise the list is empty, and Apply then pushes an
	 * all-default SolutionFilter.
	 */
	private List<Switch> createListFilters() {

		mSwitchStandardClass = mCustomDialogView.findViewById(R.id.switch_stand_class);
		mSwitchFirstClass = mCustomDialogView.findViewById(R.id.switch_first_class);
		mSwitchFastTrainOnly = mCustomDialogView.findViewById(R.id.switch_fast_train_only);
		mSwitchDirectTrainOnly = mCustomDialogView.findViewById(R.id.switch_direct_train_only);
		mSwitchSmartcardOnly = mCustomDialogView.findViewById(R.id.switch_smartcard_only);

		final List<Switch> SwitchList = new ArrayList<>();

		if (mSolutionListViewModel != null && mSolutionListViewModel.getSolutionFilters() != null
				&&  mSolutionListViewModel.getSolutionFilters().getValue() != null) {
			SolutionFilter filters = mSolutionListViewModel.getSolutionFilters().getValue();

			mSwitchStandardClass.setChecked(filters.isFilterStandard());
			mSwitchFirstClass.setChecked(filters.isFilterFirst());
			mSwitchFastTrainOnly.setChecked(filters.isFilterFastTrain());
			mSwitchDirectTrainOnly.setChecked(filters.isFilterDirectTrainOnly());
			mSwitchSmartcardOnly.setChecked(filters.isFilterSmartcardOnly());

			// The order is irrelevant because the Apply handler dispatches on view id, not
			// position.
			SwitchList.add(mSwitchDirectTrainOnly);
			SwitchList.add(mSwitchFirstClass);
			SwitchList.add(mSwitchStandardClass);
			SwitchList.add(mSwitchFastTrainOnly);
			SwitchList.add(mSwitchSmartcardOnly);
		}
		return SwitchList;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.filter_solution_list_menu, menu);

		MenuItem item = menu.findItem(R.id.menuitem_filter_solutions);
		View actionView = item.getActionView();

		// Clicks on a custom action view go to that view rather than through
		// onOptionsItemSelected, so both paths open the dialog.
		if (actionView != null)
			actionView.setOnClickListener(v -> handleFilterSelection());

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			// Records an Apptentive event before the normal back handling.
			Apptentive.engage("findTimesTicketsBack");
			onBackPressed();
			return true;
		}

		if (itemId == R.id.menuitem_filter_solutions) {
			handleFilterSelection();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private void setFiltersToDefault() {
		// Cleared before the default filter is pushed, so an empty list rendered afterwards shows
		// the no-journeys dialog rather than the filter one.
		mFiltersAreSelected = false;
		mSolutionListViewModel.setFilters(new SolutionFilter());
	}

	@Override
	public void onLoginSuccess(NavigationViewModel.NavigationPage nextPageAfterLogin) {
		// The page passed in is not used; login leads to delivery methods only once a solution has
		// been chosen.
		if (mActiveTravelSolution != null) {
			startDeliveryMethod();
		}
	}

	/**
	 * Journey type 0 shows only the singles fragment and type 2 only the return fragment, both
	 * with the tab strip hidden. Any other type computes price labels for the tabs and picks the
	 * initial tab by comparing the two prices.
	 */
	public void setupViewPagerFragments(List<Solution> content) {

		SolutionListViewPagerAdapter adapter = new SolutionListViewPagerAdapter(getSupportFragmentManager());

		if (mTicketSearchCriteria.getJourneyType() == 0) {
			Log.d("setupViewPagerFragments","journey single");

			adapter.AddFragment(new SolutionSinglesFragment(), "Singles \n 2 From \u00a3");
			viewPager.setAdapter(adapter);
			tabLayout.setVisibility(View.GONE);

		} else if (mTicketSearchCriteria.getJourneyType() == 2) {
			adapter.AddFragment(new SolutionReturnFragment(), "Return \n From \u00a3");
			tabLayout.setVisibility(View.GONE);
			viewPager.setAdapter(adapter);
		} else {
			BigDecimal singlePrice = null;
			BigDecimal returnPrice = null;

			boolean loadReturn = false;
			// Scale 2 makes the default label read as the currency string followed by "0.00" when
			// no price is found.
			BigDecimal zeroBasedPrice = new BigDecimal(0).setScale(2, RoundingMode.CEILING);

			String singlePriceMsg = getString(R.string.currency) + zeroBasedPrice.toString();
			String returnPriceMsg = getString(R.string.currency) + zeroBasedPrice.toString();

			// The singles price is twice a solution's best offer. The first solution with a best
			// offer sets it, and each one flagged cheapest overwrites it, so the last cheapest
			// wins. For example, best offers 5.00 then a cheapest 4.20 give a label of currency
			// plus "8.40".
			for (Solution anOriginalSolutionsList : content) {

				if(anOriginalSolutionsList.getBestOffer() != null) {
					if (singlePrice == null){
						singlePrice = new BigDecimal(0);
					}

					if (singlePrice.equals(BigDecimal.ZERO)) {
						singlePrice = anOriginalSolutionsList.getBestOffer().getPrice().multiply(new BigDecimal(2));
						singlePriceMsg = getString(R.string.currency) + singlePrice.toString();
					}

					if (anOriginalSolutionsList.getCheapest()) {
						singlePrice = anOriginalSolutionsList.getBestOffer().getPrice().multiply(new BigDecimal(2));
						singlePriceMsg = getString(R.string.currency) + singlePrice.toString();
					}
				}

				// Each solution flagged cheapestReturn resets loadReturn, so the last such
				// solution decides it. A missing return offer on that last one sets it to false
				// without clearing returnPrice.
				if (anOriginalSolutionsList.getCheapestReturn()) {
					if (anOriginalSolutionsList.getBestOfferReturn() != null) {
						returnPrice = anOriginalSolutionsList.getBestOfferReturn().getPrice();
						returnPriceMsg = getString(R.string.currency) + returnPrice.toString();
						loadReturn = true;
					}else {
						loadReturn = false;
					}
				}
			}

			// content is non-empty here because showSearchResults only calls this for non-empty
			// lists; the first solution's return offer becomes the fallback return price.
			if(!loadReturn && content.get(0).getBestOfferReturn() != null){
				returnPrice = content.get(0).getBestOfferReturn().getPrice();
				returnPriceMsg = getString(R.string.currency) + returnPrice.toString();
			}


			// The outward leg shows both tabs; the inbound leg shows one fragment chosen by
			// mIsSingle, with the strip hidden.
			if (!mInbound) {
				adapter.AddFragment(new SolutionSinglesFragment(), "2 Singles from \n" + singlePriceMsg);
				adapter.AddFragment(new SolutionReturnFragment(), "Return from \n" + returnPriceMsg);
				tabLayout.setVisibility(View.VISIBLE);
			} else if (mIsSingle) {
				adapter.AddFragment(new SolutionSinglesFragment(), "2 Singles from \n" + singlePriceMsg);
				tabLayout.setVisibility(View.GONE);
			} else {
				adapter.AddFragment(new SolutionReturnFragment(), "Return from \n" + returnPriceMsg);
				tabLayout.setVisibility(View.GONE);
			}

			viewPager.setAdapter(adapter);

			// A missing price counts as zero in the comparison. Later setCurrentItem calls
			// override earlier ones, so with singles 8.40 and return 7.00 the result is tab 1, and
			// with singles 6.00 and return 7.00 it is tab 0.
			int compare = (singlePrice != null ? singlePrice : new BigDecimal(0)).compareTo((returnPrice != null ? returnPrice : new BigDecimal(0)));

			if(singlePrice == null){
				viewPager.setCurrentItem(1);
			}

			if(returnPrice == null){
				viewPager.setCurrentItem(0);
			}

			if (compare <= 0 && singlePrice != null) {
				viewPager.setCurrentItem(0);
			}

			if (compare > 0 && returnPrice != null) {
				viewPager.setCurrentItem(1);
			}

			if (compare > 0 && singlePrice != null && singlePrice.equals(returnPrice)) {
				viewPager.setCurrentItem(0);
			}
		}

		// setupWithViewPager rebuilds the tabs from the adapter titles, so the custom views must
		// be applied after it.
		tabLayout.setupWithViewPager(viewPager);

		for (int i = 0; i < tabLayout.getTabCount(); i++) {
			TabLayout.Tab tab = tabLayout.getTabAt(i);
			if (tab != null) {
				// Set custom view for each tab.
			    setCustomViewTab(tab);
			}
		}

		if (mTabSelectedListener != null) {
			tabLayout.removeOnTabSelectedListener(mTabSelectedListener);
		}
		mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				setTextAppearence(tab, R.style.SelectedTabSolutionListLayoutTextStyle);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				setTextAppearence(tab, R.style.TabSolutionListLayoutTextStyle);
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		};
		tabLayout.addOnTabSelectedListener(mTabSelectedListener);
	}

	private void setTextAppearence(TabLayout.Tab tab, int styleResource){
		if (tab.getCustomView() != null) {
			((TextView) tab.getCustomView()).setTextAppearance(styleResource);
		}
	}

	private void setCustomViewTab(TabLayout.Tab tab) {
		TextView v = new TextView(this);
		// Must come before the layout params are read: setCustomView attaches the view to the tab
		// and gives it the params that the next lines change.
		tab.setCustomView(v);
		v.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
		v.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
		v.setText(tab.getText());
		v.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		v.setGravity(Gravity.CENTER);

		// The initial style has to match the selection state, because the listener only reacts to
		// later changes.
		if (tab.isSelected()) {
			setTextAppearence(tab, R.style.SelectedTabSolutionListLayoutTextStyle);
		} else {
			setTextAppearence(tab, R.style.TabSolutionListLayoutTextStyle);
		}
	}

	/**
	 * Compares the date searched with each arrival's date. One arrival on a later day is enough.
	 */
	private boolean isAnotherDayResult(List<Solution> content) {
		boolean isNextDay = false;

		for (Solution travelSolution : content) {
			// Only calendar dates are compared. A search for the 10th with an arrival at 00:15 on
			// the 11th counts as another day.
			if ((mInbound ? mTicketSearchCriteria.getReturnDate() : mTicketSearchCriteria.getOutwardDate())
					.toLocalDate().isBefore(travelSolution.getArrivalTime().toLocalDate())) {
				isNextDay = true;
				break;
			}
		}

		return isNextDay;
	}

	/**
	 * Returns true only when no solution has a service with a non-empty offers list. The break
	 * leaves only the inner loop, but a false result is never reset.
	 */
	private boolean isEmptySolutionsAfterFilter(List<Solution> content) {

		boolean isAnyServiceAvailable = true;

		for (Solution solution : content) {
			if (solution.getServices() != null) {

				for (SolutionService service : solution.getServices()) {
					if (service.getOffers() != null && !service.getOffers().isEmpty()) {
						isAnyServiceAvailable = false;
						break;
					}
				}
			}
		}

		return isAnyServiceAvailable;
	}

	private void noJourneyFromSelectedFilters() {
		AlertDialogFragment dialog = new AlertDialogFragment();
		dialog.setTitle(getString(R.string.warning_caps));
		dialog.setMessage(getString(R.string.alert_no_journey_available_from_selected_filters));
		// The button clears the filters, which resets the flag and pushes default filters to the
		// view model.
		dialog.setPositiveButtonCallback(R.string.clear_filters, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog1, int which) {
				dialog1.dismiss();
				setFiltersToDefault();
			}
		});

		dialog.show(getSupportFragmentManager(), ErrorManager.WARNING);
	}

	private void noJourneysAvailable() {

		AlertDialogFragment dialog = new AlertDialogFragment();
		dialog.setTitle(getString(R.string.departures_arrivals_ohdear));
		dialog.setMessage(getString(R.string.alert_season_isavailable));
		dialog.setIcon(R.drawable.ic_no_journeys);
		// Try again returns to the search screen through redirectToSearch.
		dialog.setPositiveButtonCallback(R.string.button_try_again, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				redirectToSearch();
			}
		});

		dialog.show(getSupportFragmentManager(), ErrorManager.WARNING);
	}

	private void showJourneyOriginDestination() {

		if (mInbound) {
			setOriginDestinationCompound(mTicketSearchCriteria.getDestination().getName(),
					mTicketSearchCriteria.getOrigin().getName());
		} else {
			setOriginDestinationCompound(mTicketSearchCriteria.getOrigin().getName(),
					mTicketSearchCriteria.getDestination().getName());
		}
	}

	private void showSearchResults(List<Solution> content) {
		C2CTravel.setInBackground("");

		if (content.isEmpty()) {
			if(mFiltersAreSelected){
				noJourneyFromSelectedFilters();
			}else{
				noJourneysAvailable();
			}
		} else{
			// The filter warning is shown, but the header and pager are still built from the list.
			if(mFiltersAreSelected && isEmptySolutionsAfterFilter(content)){
				noJourneyFromSelectedFilters();
			}

			showJourneyOriginDestination();
			setupViewPagerFragments(content);
			// The view model remembers that the next-day warning was shown, so it appears at most
			// once across re-renders.
			if (isAnotherDayResult(content) && !mSolutionListViewModel.isNextdayAlreadyNotified()) {
				showWarningError(R.string.alert_title_warning, R.string.alert_next_day_journey_msg, R.drawable.ic_next_day);
				mSolutionListViewModel.setNextdayAlreadyNotified(true);
			}

		}

	}

	private void setOriginDestinationCompound(String from, String to) {
		mOriginDestinationCompound.setOrigin(from);
		mOriginDestinationCompound.setDestination(to);
		mOriginDestinationCompound.setVisibility(View.VISIBLE);
	}

	public void redirectToSearch() {

		Intent i = new Intent(this, MainActivity.class);
		// CLEAR_TOP finishes any activities above an existing MainActivity in the back stack
		// instead of stacking a new search screen on top.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}
}
