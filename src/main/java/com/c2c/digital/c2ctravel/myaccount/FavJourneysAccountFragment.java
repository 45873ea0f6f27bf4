/*
 * Shows up to seven of the signed-in user's saved journeys as rows, each with departure and
 * arrival station names, an edit button, and an add button below. onCreateView inflates the
 * layout, binds the views, attaches the click listeners and subscribes to the user data held in
 * the activity-scoped MyAccountViewModel. Each time a logged-in user arrives, the first seven
 * searches' criteria are copied into the CustomerSearch fields used by the edit buttons, and the
 * rows are redrawn. Station names are filled in later, one lookup per id. Edit and add both open
 * FavJourneysEditAccountActivity; edit also passes that row's station ids.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.data.CustomerSearch;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsViewModel;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

public class FavJourneysAccountFragment extends Fragment {

	/**
	 * Inflated in onCreateView; every findViewById in setupUI goes through it, so it must be set
	 * before setupUI runs.
	 */
	private View mRootView;

	/**
	 * Seven fixed rows: row N shows the user's search at list index N-1, and the matching From,
	 * To, EditBtn and CustomerSearch fields use the same N.
	 */
	private LinearLayout mJourney1Container;
	private LinearLayout mJourney2Container;
	private LinearLayout mJourney3Container;
	private LinearLayout mJourney4Container;
	private LinearLayout mJourney5Container;
	private LinearLayout mJourney6Container;
	private LinearLayout mJourney7Container;

	private TextView mJourney1From;
	private TextView mJourney2From;
	private TextView mJourney3From;
	private TextView mJourney4From;
	private TextView mJourney5From;
	private TextView mJourney6From;
	private TextView mJourney7From;
	private TextView mJourney1To;
	private TextView mJourney2To;
	private TextView mJourney3To;
	private TextView mJourney4To;
	private TextView mJourney5To;
	private TextView mJourney6To;
	private TextView mJourney7To;

	private ButtonCompound mJourney1EditBtn;
	private ButtonCompound mJourney2EditBtn;
	private ButtonCompound mJourney3EditBtn;
	private ButtonCompound mJourney4EditBtn;
	private ButtonCompound mJourney5EditBtn;
	private ButtonCompound mJourney6EditBtn;
	private ButtonCompound mJourney7EditBtn;
	/**
	 * Shown while fewer than seven rows are filled; populateUI hides it once the seventh row is
	 * used.
	 */
	private ButtonCompound mAddJourneyButton;

	/**
	 * Obtained from requireActivity(), so this instance is shared with anything else in the
	 * hosting activity that asks for the same class.
	 */
	private MyAccountViewModel mMyAccountViewModel;

	private SearchLocationsViewModel mSearchLocationsViewModel;

	/**
	 * Latest user delivered to the observer; null until the first delivery, and only used after
	 * renderData has checked it.
	 */
	private User mCurrentUser;
	/**
	 * Each slot is the source of the ids its edit button sends; only the travel search criteria
	 * are copied into it, not the whole search object.
	 */
	private CustomerSearch mCustomerSearch1 = new CustomerSearch();
	private CustomerSearch mCustomerSearch2 = new CustomerSearch();
	private CustomerSearch mCustomerSearch3 = new CustomerSearch();
	private CustomerSearch mCustomerSearch4 = new CustomerSearch();
	private CustomerSearch mCustomerSearch5 = new CustomerSearch();
	private CustomerSearch mCustomerSearch6 = new CustomerSearch();
	private CustomerSearch mCustomerSearch7 = new CustomerSearch();

	/**
	 * Copies criteria from list index i into slot i+1, for as many slots as the list has, up to
	 * seven. For example, a list of three fills slots 1 to 3. Needs mCurrentUser and its search
	 * list to be non-null; renderData calls it only after checking the user.
	 */
	private void initializeCustomSearches(){
		if (mCurrentUser.getCustomerSearches().size() >= 1)
			mCustomerSearch1.setTravelSearchCriteria(mCurrentUser.getCustomerSearches().get(0).getTravelSearchCriteria());
		if (mCurrentUser.getCustomerSearches().size() >= 2)
			mCustomerSearch2.setTravelSearchCriteria(mCurrentUser.getCustomerSearches().get(1).getTravelSearchCriteria());
		if (mCurrentUser.getCustomerSearches().size() >= 3)
			mCustomerSearch3.setTravelSearchCriteria(mCurrentUser.getCustomerSearches().get(2).getTravelSearchCriteria());
		if (mCurrentUser.getCustomerSearches().size() >= 4)
			mCustomerSearch4.setTravelSearchCriteria(mCurrentUser.getCustomerSearches().get(3).getTravelSearchCriteria());
		if (mCurrentUser.getCustomerSearches().size() >= 5)
			mCustomerSearch5.setTravelSearchCriteria(mCurrentUser.getCustomerSearches().get(4).getTravelSearchCriteria());
		if (mCurrentUser.getCustomerSearches().size() >= 6)
			mCustomerSearch6.setTravelSearchCriteria(mCurrentUser.getCustomerSearches().get(5).getTravelSearchCriteria());
		if (mCurrentUser.getCustomerSearches().size() >= 7)
			mCustomerSearch7.setTravelSearchCriteria(mCurrentUser.getCustomerSearches().get(6).getTravelSearchCriteria());

	}

	public FavJourneysAccountFragment() {
		// Required empty public constructor
	}

	/**
	 * Builds the fragment without an arguments bundle; everything it shows comes from the view
	 * model.
	 */
	public static FavJourneysAccountFragment newInstance() {
		return new FavJourneysAccountFragment();
	}



	/**
	 * Hides every row first, then shows one row per search. A later delivery with fewer searches
	 * therefore leaves no stale rows visible. For example, four searches show rows 1 to 4. Each of
	 * those passes 0, which is View.VISIBLE, so the add button stays shown.
	 */
	private void populateUI(){
		resetUI();
		// Reset to visible before the rows are drawn, so the button comes back after an earlier
		// list of seven had hidden it.
		mAddJourneyButton.setVisibility(View.VISIBLE);
		if (mCurrentUser.getCustomerSearches().size() >= 1)
			setJourney(mJourney1Container,0,mJourney1From,mJourney1To,0);
		if (mCurrentUser.getCustomerSearches().size() >= 2)
			setJourney(mJourney2Container,1,mJourney2From,mJourney2To,0);
		if (mCurrentUser.getCustomerSearches().size() >= 3)
			setJourney(mJourney3Container,2,mJourney3From,mJourney3To,0);
		if (mCurrentUser.getCustomerSearches().size() >= 4)
			setJourney(mJourney4Container,3,mJourney4From,mJourney4To,0);
		if (mCurrentUser.getCustomerSearches().size() >= 5)
			setJourney(mJourney5Container,4,mJourney5From,mJourney5To,0);
		if (mCurrentUser.getCustomerSearches().size() >= 6)
			setJourney(mJourney6Container,5,mJourney6From,mJourney6To,0);
		// A list of seven or more searches shows the seventh row and passes View.GONE to hide
		// the add button.
		if (mCurrentUser.getCustomerSearches().size() >= 7)
			setJourney(mJourney7Container,6,mJourney7From,mJourney7To, View.GONE);
	}

	/**
	 * Only the containers are hidden; their text views keep old names until setJourney fills them
	 * again.
	 */
	private void resetUI(){
		mJourney1Container.setVisibility(View.GONE);
		mJourney2Container.setVisibility(View.GONE);
		mJourney3Container.setVisibility(View.GONE);
		mJourney4Container.setVisibility(View.GONE);
		mJourney5Container.setVisibility(View.GONE);
		mJourney6Container.setVisibility(View.GONE);
		mJourney7Container.setVisibility(View.GONE);
	}

	/**
	 * i is the list index, and addButtonVisible is a View visibility constant applied to the add
	 * button. The departure and arrival ids are strings parsed as ints, so a non-numeric or empty
	 * id makes Integer.parseInt throw NumberFormatException. The row becomes visible at once,
	 * while its names arrive through the asynchronous lookups.
	 */
	private void setJourney(LinearLayout journeyContainer, int i, TextView journeyFrom, TextView journeyTo, int addButtonVisible){
		journeyContainer.setVisibility(View.VISIBLE);
		retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerSearches().get(i).getTravelSearchCriteria().getDeparture().getId()),journeyFrom);
		retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerSearches().get(i).getTravelSearchCriteria().getArrival().getId()),journeyTo);
		mAddJourneyButton.setVisibility(addButtonVisible);
	}

	/**
	 * Wires eight click handlers: seven edit buttons, each reading its own CustomerSearch slot,
	 * and the add button.
	 */
	private void setupListeners() {


		// Each edit handler records an Apptentive event first. It opens the editor only when its
		// slot's departure id is non-null and non-empty; otherwise the click does nothing more.
		mJourney1EditBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Apptentive.engage("myAccountFavouriteJourneysEdit");

				if (mCustomerSearch1 != null) {
					if (mCustomerSearch1.getTravelSearchCriteria().getDeparture().getId() != null) {
						if ((!mCustomerSearch1.getTravelSearchCriteria().getDeparture().getId().isEmpty())) {
							Intent intent = new Intent(getActivity(), FavJourneysEditAccountActivity.class);
							// Both ids travel as strings under these extra keys; only the
							// departure id is checked before sending, and the arrival id is sent
							// as it is.
							intent.putExtra("passedLocationIdFrom", mCustomerSearch1.getTravelSearchCriteria().getDeparture().getId());
							intent.putExtra("passedLocationIdTo", mCustomerSearch1.getTravelSearchCriteria().getArrival().getId());
							startActivity(intent);
						}
					}

				} else {
					Intent intent = new Intent(getActivity(), FavJourneysEditAccountActivity.class);
					startActivity(intent);
				}


			}
		});

		mJourney2EditBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Apptentive.engage("myAccountFavouriteJourneysEdit");

				if (mCustomerSearch2 != null) {
					if (mCustomerSearch2.getTravelSearchCriteria().getDeparture().getId() != null) {
						if ((!mCustomerSearch2.getTravelSearchCriteria().getDeparture().getId().isEmpty())) {
							Intent intent = new Intent(getActivity(), FavJourneysEditAccountActivity.class);
							intent.putExtra("passedLocationIdFrom", mCustomerSearch2.getTravelSearchCriteria().getDeparture().getId());
							intent.putExtra("passedLocationIdTo", mCustomerSearch2.getTravelSearchCriteria().getArrival().getId());
							startActivity(intent);
						}
					}

				} else {
					Intent intent = new Intent(getActivity(), FavJourneysEditAccountActivity.class);
					startActivity(intent);
				}


			}
		});

		mJourney3EditBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Apptentive.engage("myAccountFavouriteJourneysEdit");

				if (mCustomerSearch3 != null) {
					if (mCustomerSearch3.getTravelSearchCriteria().getDeparture().getId() != null) {
						if ((!mCustomerSearch3.getTravelSearchCriteria().getDeparture().getId().isEmpty())) {
							Intent intent = new Intent(getActivity(), FavJourneysEditAccountActivity.class);
							intent.putExtra("passedLocationIdFrom", mCustomerSearch3.getTravelSearchCriteria().getDeparture().getId());
							intent.putExtra("passedLocationIdTo", mCustomerSearch3.getTravelSearchCriteria().getArrival().getId());
							startActivity(intent);
						}
					}

				} else {
					Intent intent = new Intent(getActivity(), FavJourneysEditAccountActivity.class);
					startActivity(intent);
				}


			}
		});

		mJourney4EditBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Apptentive.engage("myAccountFavouriteJourneysEdit");

				if (mCustomerSearch4 != null) {
					if (mCustomerSearch4.getTravelSearchCriteria().getDeparture().getId() != null) {
						if ((!mCustomerSearch4.getTravelSearchCriteria().getDeparture().getId().isEmpty())) {
							Intent intent = new Intent(getActivity(), FavJourneysEditAccountActivity.class);
							intent.putExtra("passedLocationIdFrom", mCustomerSearch4.getTravelSearchCriteria().getDeparture().getId());
							intent.putExtra("passedLocationIdTo", mCustomerSearch4.getTravelSearchCriteria().getArrival().getId());
							startActivity(intent);
						}
					}

				} else {
					Intent intent = new Intent(getActivity(), FavJourneysEditAccountActivity.class);
					startActivity(intent);
				}


			}
		});

		mJourney5EditBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Apptentive.engage("myAccountFavouriteJourneysEdit");

				if (mCustomerSearch5 != null) {
					if (mCustomerSearch5.getTravelSearchCriteria().getDeparture().getId() != null) {
						if ((!mCustomerSearch5.getTravelSearchCriteria().getDeparture().getId().isEmpty())) {
							Intent intent = new Intent(getActivity(), FavJourneysEditAccountActivity.class);
							intent.putExtra("passedLocationIdFrom", mCustomerSearch5.getTravelSearchCriteria().getDeparture().getId());
							intent.putExtra("passedLocationIdTo", mCustomerSearch5.getTravelSearchCriteria().getArrival().getId());
							startActivity(intent);
						}
					}

				} else {
					Intent intent = new Intent(getActivity(), FavJourneysEditAccountActivity.class);
					startActivity(intent);
				}


			}
		});

		mJourney6EditBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Apptentive.engage("myAccountFavouriteJourneysEdit");

				if (mCustomerSearch6 != null) {
					if (mCustomerSearch6.getTravelSearchCriteria().getDeparture().getId() != null) {
						if ((!mCustomerSearch6.getTravelSearchCriteria().getDeparture().getId().isEmpty())) {
							Intent intent = new Intent(getActivity(), FavJourneysEditAccountActivity.class);
							intent.putExtra("passedLocationIdFrom", mCustomerSearch6.getTravelSearchCriteria().getDeparture().getId());
							intent.putExtra("passedLocationIdTo", mCustomerSearch6.getTravelSearchCriteria().getArrival().getId());
							startActivity(intent);
						}
					}

				} else {
					Intent intent = new Intent(getActivity(), FavJourneysEditAccountActivity.class);
					startActivity(intent);
				}


			}
		});

		mJourney7EditBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Apptentive.engage("myAccountFavouriteJourneysEdit");

				if (mCustomerSearch7 != null) {
					if (mCustomerSearch7.getTravelSearchCriteria().getDeparture().getId() != null) {
						if ((!mCustomerSearch7.getTravelSearchCriteria().getDeparture().getId().isEmpty())) {
							Intent intent = new Intent(getActivity(), FavJourneysEditAccountActivity.class);
							intent.putExtra("passedLocationIdFrom", mCustomerSearch7.getTravelSearchCriteria().getDeparture().getId());
							intent.putExtra("passedLocationIdTo", mCustomerSearch7.getTravelSearchCriteria().getArrival().getId());
							startActivity(intent);
						}
					}

				} else {
					Intent intent = new Intent(getActivity(), FavJourneysEditAccountActivity.class);
					startActivity(intent);
				}


			}
		});

		// The add path logs its own event name and starts the editor with no extras, so no ids
		// reach the editor.
		mAddJourneyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Apptentive.engage("myAccountFavouriteJourneysAdd");

				Intent intent = new Intent(getActivity(), FavJourneysEditAccountActivity.class);
				startActivity(intent);
			}
		});

	}

	/**
	 * Binds every row view and the add button. It must run after inflation and before
	 * setupListeners and setupViewModel, which both use these fields.
	 */
	private void setupUI() {

		mJourney1Container = mRootView.findViewById(AppResources.id.favjourneys_journey1_container);
		mJourney2Container = mRootView.findViewById(AppResources.id.favjourneys_journey2_container);
		mJourney3Container = mRootView.findViewById(AppResources.id.favjourneys_journey3_container);
		mJourney4Container = mRootView.findViewById(AppResources.id.favjourneys_journey4_container);
		mJourney5Container = mRootView.findViewById(AppResources.id.favjourneys_journey5_container);
		mJourney6Container = mRootView.findViewById(AppResources.id.favjourneys_journey6_container);
		mJourney7Container = mRootView.findViewById(AppResources.id.favjourneys_journey7_container);

		mJourney1From = mRootView.findViewById(AppResources.id.favjourneys_journey1_from);
		mJourney2From = mRootView.findViewById(AppResources.id.favjourneys_journey2_from);
		mJourney3From = mRootView.findViewById(AppResources.id.favjourneys_journey3_from);
		mJourney4From = mRootView.findViewById(AppResources.id.favjourneys_journey4_from);
		mJourney5From = mRootView.findViewById(AppResources.id.favjourneys_journey5_from);
		mJourney6From = mRootView.findViewById(AppResources.id.favjourneys_journey6_from);
		mJourney7From = mRootView.findViewById(AppResources.id.favjourneys_journey7_from);

		mJourney1To = mRootView.findViewById(AppResources.id.favjourneys_journey1_to);
		mJourney2To = mRootView.findViewById(AppResources.id.favjourneys_journey2_to);
		mJourney3To = mRootView.findViewById(AppResources.id.favjourneys_journey3_to);
		mJourney4To = mRootView.findViewById(AppResources.id.favjourneys_journey4_to);
		mJourney5To = mRootView.findViewById(AppResources.id.favjourneys_journey5_to);
		mJourney6To = mRootView.findViewById(AppResources.id.favjourneys_journey6_to);
		mJourney7To = mRootView.findViewById(AppResources.id.favjourneys_journey7_to);

		mJourney1EditBtn = mRootView.findViewById(AppResources.id.favjourneys_journey1_editbtn);
		mJourney2EditBtn = mRootView.findViewById(AppResources.id.favjourneys_journey2_editbtn);
		mJourney3EditBtn = mRootView.findViewById(AppResources.id.favjourneys_journey3_editbtn);
		mJourney4EditBtn = mRootView.findViewById(AppResources.id.favjourneys_journey4_editbtn);
		mJourney5EditBtn = mRootView.findViewById(AppResources.id.favjourneys_journey5_editbtn);
		mJourney6EditBtn = mRootView.findViewById(AppResources.id.favjourneys_journey6_editbtn);
		mJourney7EditBtn = mRootView.findViewById(AppResources.id.favjourneys_journey7_editbtn);

		mAddJourneyButton = mRootView.findViewById(AppResources.id.favstations_add_button);

	}

	/**
	 * The observer is bound to the view lifecycle owner, so it follows the view rather than the
	 * fragment. A null or logged-out user leaves the rows exactly as they were.
	 */
	private void setupViewModel() {
		mMyAccountViewModel = new ViewModelProvider(requireActivity()).get(MyAccountViewModel.class);
		mMyAccountViewModel.getmGetUser().observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
			@Override
			public void renderData(User user) {
				mCurrentUser = user;

				if (mCurrentUser != null && mCurrentUser.isUserLogged()) {

					initializeCustomSearches();

					populateUI();

				}
			}
		});
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the returned view is attached to the container by the
		// fragment machinery, not here.
		mRootView = inflater.inflate(AppResources.layout.fragment_account_favjourneys, container,
				false);

		// Order matters: views must be bound before listeners use them, and before a user delivery
		// can call populateUI.
		setupUI();
		setupListeners();
		setupViewModel();

		return mRootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Clears the user observers registered against this view's lifecycle owner when the view
		// is torn down.
		mMyAccountViewModel.getmGetUser().removeObservers(getViewLifecycleOwner());

	}

	@Override
	public void onResume() {
		super.onResume();

		// Runs on every resume, including return from the editor activity; whatever the view model
		// delivers reaches the page through the observer set in setupViewModel.
		mMyAccountViewModel.getUser();

	}

	/**
	 * Looks up one location by numeric id and writes its name into the given text view. Each call
	 * gets its own LiveData from the view model and observes it with the view lifecycle owner.
	 * After the first data or error it removes its observers, so the callback runs at most once
	 * per lookup.
	 */
	public void retrieveLocationName(int locationId, final TextView textView) {

		final UiLiveData<Location> locationFromId = mMyAccountViewModel.getLocationFromId(locationId);

		locationFromId.observe(getViewLifecycleOwner(),new UiCallback<Location>(getActivity()) {
			@Override
			public void renderData(Location location) {
				// A null location leaves the text view unchanged, which may still show a name from
				// an earlier render.
				if(null != location) {
					textView.setText(String.valueOf(location.getName()));
				}

				locationFromId.removeObservers(getViewLifecycleOwner());
			}

			@Override
			public void renderError(Throwable throwable) {
				super.renderError(throwable);

				// Also detached on error, after the base callback's error handling, so a failed
				// lookup does not keep its observer.
				locationFromId.removeObservers(getViewLifecycleOwner());
			}
		});

	}
}
