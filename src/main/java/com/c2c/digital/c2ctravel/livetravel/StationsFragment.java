/*
 * Lets the user pick a station and open live details for it. onCreateView inflates the layout,
 * wires the station field and search button, scopes the view models to the fragment, watches the
 * active user and restores the last chosen station. Tapping the field starts a location search.
 * onActivityResult turns the returned id into a Location held in mSelectedStation, which the
 * search button validates, saves as the last station and passes to StationDetailsActivity. For a
 * logged-in user, the ids of saved customer places are resolved into the app-wide favourite
 * stations list held by C2CTravel.
 */
package com.c2c.digital.c2ctravel.livetravel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.LastStationSelected;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.util.Validator;

import java.util.ArrayList;

/**
 * Holds the view references and the selection state that the listeners and observers below share;
 * all of it is filled in from onCreateView.
 */
public class StationsFragment extends Fragment {
    private LiveTravelViewModel mLiveTravelViewModel;
    private StationsViewModel mStationsViewModel;
    private ImageButtonCompound mFavouriteJourneysBC;
    private CardView mFavouriteJourneysBCContainer;
    /**
     * Station the search button will use, set from the search result, from the stored last
     * station, or from the in-memory copy.
     */
    private Location mSelectedStation;
    private ButtonCompound mSearchStationButton;
    private Location mLocation;
    private User mCurrentUser;
    /**
     * Id returned by the location search, or -1 when there is none, which is the same default used
     * when reading the result extra; the lookup callback compares against it to drop stale
     * results.
     */
    private int mSelectedStationID = -1;
    private View mRootView;
    private TextView mLiveTravelSearchStation;
    private TextView mLiveTravelSearchStationError;
    private CardView mSearchStationsContainer;
    /**
     * In-memory copy of the last station, kept in its own Location object; while it is null,
     * initLastStationSelected reads the stored last station instead of restoring from memory.
     */
    private Location mPreviouslySelectedLocation;

    /**
     * Updates the appearance of the station field when its focus changes.
     */
    private void checkFocus() {
        // On gaining focus the error styling and trailing icon are cleared; on losing focus a
        // green tick is shown on the right when the field has text.
        mLiveTravelSearchStation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mLiveTravelSearchStation.setBackgroundResource(R.drawable.input_without_errors_white);
                    mLiveTravelSearchStationError.setVisibility(View.GONE);
                    mLiveTravelSearchStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    if (mLiveTravelSearchStation.getText().toString() != " " && !mLiveTravelSearchStation.getText().toString().isEmpty()) {
                        mLiveTravelSearchStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
                    }
                }
            }
        });
    }

    /**
     * Validates the station field text and shows or hides the error.
     */
    private boolean checkStation() {
        boolean isValid;

        // Validity is judged from the field text through Validator, and the same call sets the
        // error styling, so every call changes what the user sees.
        if (Validator.checkGenericTextField(mLiveTravelSearchStation.getText().toString())) {
            mLiveTravelSearchStation.setBackgroundResource(R.drawable.input_without_errors_white);
            mLiveTravelSearchStationError.setVisibility(View.GONE);
            isValid = true;
        } else {
            mLiveTravelSearchStation.setBackgroundResource(R.drawable.input_with_errors);
            mLiveTravelSearchStationError.setVisibility(View.VISIBLE);
            isValid = false;
        }

        return isValid;
    }

    /**
     * Shows an alert message if the entered information is incorrect.
     */
    private void incorrectInfoAlert() {

        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment
                .setMessage(getString(R.string.departures_arrivals_problems_with_entries))
                .setTitle(getString(R.string.departures_arrivals_incorrect_information))
                .show(getFragmentManager(), "Incorrect Information");
    }

    /**
     * Sets a click listener that opens the favourite stations page.
     */
    private void initClickListeners() {

        // This is called again from onResume, which just replaces the listener.
        // FLAG_ACTIVITY_NO_HISTORY keeps the favourites screen out of the back stack once the user
        // leaves it.
        mFavouriteJourneysBC.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), FavouriteStationsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
        });
    }

    /**
     * Initialises the station field with the last selected station.
     */
    private void initLastStationSelected() {
        // On first use the stored last station is loaded; after that the in-memory copy is used
        // without another read.
        if (mPreviouslySelectedLocation == null) {
            mLiveTravelViewModel.getLastStation().observe(getViewLifecycleOwner(), new Observer<LastStationSelected>() {
                @Override
                public void onChanged(LastStationSelected lastStation) {
                    // The field is filled only when nothing is selected yet, so a station already
                    // chosen from the search result is not replaced by the stored one. Two
                    // separate Location objects are built so that later edits to the copy leave
                    // the selection unchanged.
                    if (lastStation != null && mSelectedStation == null) {
                        mSelectedStation = new Location();
                        mSelectedStation.setId(lastStation.getId1());
                        mSelectedStation.setCrsCode(lastStation.getCrsCode1());
                        mSelectedStation.setName(lastStation.getName1());

                        mPreviouslySelectedLocation = new Location();
                        mPreviouslySelectedLocation.setId(lastStation.getId1());
                        mPreviouslySelectedLocation.setCrsCode(lastStation.getCrsCode1());
                        mPreviouslySelectedLocation.setName(lastStation.getName1());

                        mLiveTravelSearchStation.setText(mSelectedStation.getName());
                    }
                    // The observer is removed after the first delivery, so the stored value is
                    // applied only once per call.
                    mLiveTravelViewModel.getLastStation().removeObservers(getViewLifecycleOwner());
                }
            });
        } else {
            // Restores the field from the current selection, or from the in-memory copy when there
            // is none. This also clears any error state left by an earlier empty result.
            if (mSelectedStation == null) mSelectedStation = mPreviouslySelectedLocation;
            mLiveTravelSearchStation.setBackgroundResource(R.drawable.input_without_errors_white);
            mLiveTravelSearchStation.setText(mSelectedStation.getName());
            mLiveTravelSearchStationError.setVisibility(View.GONE);
            mSelectedStation = mSelectedStation;
            mLiveTravelViewModel.getLastStation().removeObservers(getViewLifecycleOwner());
        }
    }

    /**
     * Initialises and configures all view components.
     */
    private void initializeViewComponents() {
        mLiveTravelSearchStation = mRootView.findViewById(R.id.select_station_tv);
        mLiveTravelSearchStationError = mRootView.findViewById(R.id.tv_search_station_error);
        mSearchStationButton = mRootView.findViewById(R.id.search_button);

        mFavouriteJourneysBCContainer = mRootView.findViewById(R.id.tickets_favjourneys_bc_container);
        mFavouriteJourneysBC = mRootView.findViewById(R.id.tickets_favjourneys_bc);
        mFavouriteJourneysBC.setStyle(9);

        // These listeners read mLiveTravelViewModel only when clicked, which is after
        // setupViewModel has run.
        checkFocus();
        selectStation();
        startStationDetails();
    }

    /**
     * Gets a new instance of the stations fragment.
     *
     * @return the new instance of the stations fragment.
     */
    public static StationsFragment newInstance() {
        return new StationsFragment();
    }

    /**
     * Retrieves the name of places using the location id from the customer places.
     */
    private void populateStations() {
        // At most the first five places are resolved, each id parsed with Integer.parseInt. For
        // example, three places give three lookups and the fourth and fifth checks are skipped. A
        // non-numeric id throws NumberFormatException.
        if (mCurrentUser.getCustomerPlaces().size() >= 1) {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerPlaces().get(0).getLocationId().getId()));
        }
        if (mCurrentUser.getCustomerPlaces().size() >= 2) {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerPlaces().get(1).getLocationId().getId()));
        }
        if (mCurrentUser.getCustomerPlaces().size() >= 3) {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerPlaces().get(2).getLocationId().getId()));
        }
        if (mCurrentUser.getCustomerPlaces().size() >= 4) {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerPlaces().get(3).getLocationId().getId()));
        }
        if (mCurrentUser.getCustomerPlaces().size() >= 5) {
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerPlaces().get(4).getLocationId().getId()));
        }
    }

    /**
     * Sets a click listener on the station field that opens the location search.
     */
    private void selectStation() {
        mLiveTravelSearchStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The error styling is cleared before leaving, and onActivityResult sets it again
                // if the field is still empty on return.
                mLiveTravelSearchStation.setBackgroundResource(R.drawable.input_without_errors_white);
                mLiveTravelSearchStationError.setVisibility(View.GONE);
                mLiveTravelSearchStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                Intent intent = new Intent(getActivity(), SearchLocationsActivity.class);
                intent.putExtra("hasFilterMultistation", true);
                // Request code 201 is the one onActivityResult checks, and the
                // hasFilterMultistation extra is passed as true.
                startActivityForResult(intent, 201);

            }
        });
    }

    /**
     * Initialises the view models and gets the current user.
     */
    private void setupViewModel() {
        // ViewModelProvider(this) scopes both view models to this fragment, so they survive
        // configuration changes but not removal of the fragment.
        mLiveTravelViewModel = new ViewModelProvider(this).get(LiveTravelViewModel.class);
        mStationsViewModel = new ViewModelProvider(this).get(StationsViewModel.class);
        // Stores the LIVE_TRAVEL_STATIONS marker through C2CTravel.setInBackground; the search
        // button sets it back to an empty string before opening the details screen.
        C2CTravel.setInBackground("LIVE_TRAVEL_STATIONS");

        mLiveTravelViewModel.getActiveUser().observe(getViewLifecycleOwner(), new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // With no user, or a user who is not logged in, the favourites button and its card
                // are hidden. A logged-in user sees them only when there is at least one customer
                // place.
                if (user == null) {


                    mFavouriteJourneysBCContainer.setVisibility(View.GONE);
                    mFavouriteJourneysBC.setVisibility(View.GONE);
                } else if (user.isUserLogged()) {

                    mCurrentUser = user;
                    if (user.getCustomerPlaces() == null || user.getCustomerPlaces().isEmpty()) {
                        mFavouriteJourneysBCContainer.setVisibility(View.GONE);
                        mFavouriteJourneysBC.setVisibility(View.GONE);
                    } else {
                        mFavouriteJourneysBCContainer.setVisibility(View.VISIBLE);
                        mFavouriteJourneysBC.setVisibility(View.VISIBLE);
                    }
                    // The favourite stations list is reset to empty before populateStations
                    // refills it, so each new user value rebuilds the list rather than adding to
                    // the old one.
                    C2CTravel.setUserPlaces(user.getCustomerPlaces());
                    C2CTravel.setFavouriteStations(new ArrayList<Location>());

                    populateStations();
                } else {

                    mFavouriteJourneysBCContainer.setVisibility(View.GONE);
                    mFavouriteJourneysBC.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Starts the station details activity with information about the selected station.
     */
    private void startStationDetails() {

        mSearchStationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // validateForm checks only the field text, so mSelectedStation must already be
                // set, by the search result or the restored station, whenever the field holds
                // text.
                if (validateForm()) {
                    C2CTravel.setInBackground("");
                    LastStationSelected lastStationEntity = new LastStationSelected();
                    lastStationEntity.setId1(mSelectedStation.getId());
                    lastStationEntity.setCrsCode1(mSelectedStation.getCrsCode());
                    lastStationEntity.setName1(mSelectedStation.getName());
                    // The station is saved as the last selection and excess stored rows are
                    // deleted, so the next visit can restore it.
                    mLiveTravelViewModel.insertLastStation(lastStationEntity);
                    mLiveTravelViewModel.deleteLastStationExcessRows();

                    // The in-memory copy is updated by copying values rather than sharing the
                    // object, so initLastStationSelected restores this station on resume without
                    // reading storage.
                    if (mPreviouslySelectedLocation != null) {
                        mPreviouslySelectedLocation.setId(lastStationEntity.getId1());
                        mPreviouslySelectedLocation.setCrsCode(lastStationEntity.getCrsCode1());
                        mPreviouslySelectedLocation.setName(lastStationEntity.getName1());
                    }

                    // StationDetailsActivity receives the id, name and CRS code as separate
                    // extras.
                    Intent intent = new Intent(getActivity(), StationDetailsActivity.class);
                    intent.putExtra("selectedStationId", mSelectedStation.getId());
                    intent.putExtra("selectedStationName", mSelectedStation.getName());
                    intent.putExtra("selectedStationCrsCode", mSelectedStation.getCrsCode());
                    startActivity(intent);
                }
            }
        });
    }

    private boolean validateForm() {
        // Returns the first checkStation result; an invalid field also raises the incorrect
        // information dialog.
        boolean validate = checkStation();

        if (!checkStation()) incorrectInfoAlert();

        return validate;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // This runs for any result, so backing out of the search while the field is empty leaves
        // the error shown.
        if (mLiveTravelSearchStation.getText().toString().isEmpty()) {
            mLiveTravelSearchStation.setBackgroundResource(R.drawable.input_with_errors);
            mLiveTravelSearchStationError.setVisibility(View.VISIBLE);
        }
        if (intent != null) {
            if (requestCode == 201) {
                // A missing extra gives -1, which matches the field's default.
                mSelectedStationID = intent.getIntExtra("keySearchStation", -1);
                // When the view model has no value yet, the lookup is observed and applied later;
                // otherwise its current result is used at once.
                if (mStationsViewModel.getLocationFromId(mSelectedStationID).getValue() == null) {
                    // The id is captured so that a late result for an earlier pick is ignored once
                    // the user has chosen another station. For example, a lookup for 12 that
                    // finishes after the user picked 34 does not change the field.
                    final int stationId = mSelectedStationID;
                    final UiLiveData<Location> lookup = mStationsViewModel.getLocationFromId(stationId);
                    lookup.observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
                        @Override
                        public void renderData(Location location) {
                            if (location != null && stationId == mSelectedStationID) {
                                mLiveTravelSearchStation.setBackgroundResource(R.drawable.input_without_errors_white);
                                mLiveTravelSearchStation.setText(location.getName());
                                mLiveTravelSearchStationError.setVisibility(View.GONE);
                                mSelectedStation = location;
                            }
                            // The observer stays attached through null values and is removed once
                            // a location arrives.
                            if (location != null) {
                                lookup.removeObserver(this);
                            }
                        }
                    });
                } else {
                    mLiveTravelSearchStation.setBackgroundResource(R.drawable.input_without_errors_white);
                    // getValue returns a UiResponse, and getResult gives the Location inside it.
                    mLiveTravelSearchStation.setText(mStationsViewModel.getLocationFromId(mSelectedStationID).getValue().getResult().getName());
                    mLiveTravelSearchStationError.setVisibility(View.GONE);
                    mSelectedStation = mStationsViewModel.getLocationFromId(mSelectedStationID).getValue().getResult();

                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Views are looked up first, then the view models and user observer are set up, and only
        // then is the last station restored, because that step uses both the views and
        // mLiveTravelViewModel.
        mRootView = inflater.inflate(R.layout.fragment_stations, container, false);
        initializeViewComponents();
        setupViewModel();
        initClickListeners();
        initLastStationSelected();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeating these steps on resume reapplies the selected or restored station to the field
        // when the user comes back from another screen.
        initClickListeners();
        initLastStationSelected();
    }

    /**
     * Looks up one location by id and adds it to the app-wide favourite stations list unless a
     * matching entry is already there, creating the list if it is null. Observers are removed
     * after the first renderData or renderError callback, so each call handles one answer.
     */
    public void retrieveLocationName(int locationId) {
        UiLiveData<Location> uiLiveData = mLiveTravelViewModel.getLocationFromId(locationId);

        uiLiveData.observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
            @Override
            public void renderData(Location data) {
                if (data != null) {
                    boolean contains = false;
                    // Matching uses toString rather than equals, so two different Location objects
                    // count as the same station when their strings are equal.
                    if (C2CTravel.getFavouriteStations() != null && !C2CTravel.getFavouriteStations().isEmpty()) {
                        for (Location location : C2CTravel.getFavouriteStations()) {
                            if (data.toString().equals(location.toString())) {
                                contains = true;
                            }
                        }
                    }
                    if (!contains) {
                        if (C2CTravel.getFavouriteStations() != null) {
                            C2CTravel.getFavouriteStations().add(data);
                        } else {
                            ArrayList<Location> locations = new ArrayList<>();
                            locations.add(data);
                            C2CTravel.setFavouriteStations(locations);
                        }
                    }
                }
                uiLiveData.removeObservers(getViewLifecycleOwner());
            }

            @Override
            public void renderError(Throwable e) {
                super.renderError(e);
                uiLiveData.removeObservers(getViewLifecycleOwner());
            }
        });
    }
}
