/*
 * Edits one saved favourite journey, or adds a new one, in the user's customer searches held by
 * the shared MyAccountViewModel. onCreateView sets up the view model, then the UI, then reads the
 * intent, so the compound and the listeners exist before lookups fill them. Station picks come
 * back through onActivityResult under request codes 51 (origin) and 52 (destination), and each id
 * is resolved to a Location through getLocationFromId. Saving edits the user's search list in
 * place and sends the whole user through updateUser. On success the activity finishes with
 * RESULT_OK; on error the local list change is undone.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.CustomerSearch;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.LocationId;
import com.c2c.digital.c2ctravel.data.TravelSearchCriteria;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.UserFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.SearchSolutionCompound;
import com.c2c.digital.c2ctravel.util.Validator;

public class FavJourneysEditAccountFragment extends Fragment {

    private SearchSolutionCompound mSearchLocationCompound;
    private ButtonCompound mJourneySave;
    private MyAccountViewModel mMyAccountViewModel;
    private View mRootView;
    private Handler mStationToHandler;
    private Location mSelectedStationFrom;
    private Location mSelectedStationTo;
    /**
     * Station ids the screen was opened with, read from the intent; both staying -1 means there
     * was no existing journey, which sends the save click down the add-new path.
     */
    private int mPreviousSelectedFrom = -1;
    private int mPreviousSelectedTo = -1;
    /**
     * Ids of the currently chosen stations, set by intent lookups, picker results or a swap; -1
     * until one of these fills them.
     */
    private int mSelectedStationFromID = -1;
    private int mSelectedStationToID = -1;

    /**
     * Swaps both the Location objects and the ids together, so the id pair sent on save keeps
     * matching the texts shown.
     */
    private void changeOriginDestination() {

        mSearchLocationCompound.setInvertOriginDestinationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The swap happens only when both text fields pass the validator, so a half-filled
                // form is left as it is.
                if (Validator.checkGenericTextField(mSearchLocationCompound.getFromText()) &&
                        Validator.checkGenericTextField(mSearchLocationCompound.getToText())) {

                    Location tempLocation = mSelectedStationFrom;
                    mSelectedStationFrom = mSelectedStationTo;
                    mSelectedStationTo = tempLocation;

                    int tempLocationID = mSelectedStationToID;
                    mSelectedStationToID = mSelectedStationFromID;
                    mSelectedStationFromID = tempLocationID;

                    // A side whose Location is still null, for example after a failed lookup,
                    // keeps its old text even though its id was swapped.
                    getActivity().runOnUiThread(() -> {
                        if (mSelectedStationFrom != null) {
                            mSearchLocationCompound.setFromText(mSelectedStationFrom.getName());
                        }
                        if (mSelectedStationTo != null) {
                            mSearchLocationCompound.setToText(mSelectedStationTo.getName());
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs only when passedLocationIdFrom is non-empty; passedLocationIdTo is then parsed as well,
     * so it must also be present and numeric or parseInt throws.
     */
    private void setupIntentData() {

        final Intent intent = getActivity().getIntent();
        if (intent.getStringExtra("passedLocationIdFrom") != null && !intent.getStringExtra("passedLocationIdFrom").isEmpty()) {

            String passedLocationFromId = intent.getStringExtra("passedLocationIdFrom");
            String passedLocationToId = intent.getStringExtra("passedLocationIdTo");

            final int stationFromId = Integer.parseInt(passedLocationFromId);
            final int stationToId = Integer.parseInt(passedLocationToId);

            // Recording the opened pair here is what makes a later save replace the matching entry
            // instead of appending a new one.
            mPreviousSelectedFrom = stationFromId;
            mPreviousSelectedTo = stationToId;

            final UiLiveData<Location> locationFromId = this.mMyAccountViewModel.getLocationFromId(stationFromId);
            // Each lookup observer removes itself after the first data or error, so it acts as a
            // one-shot callback rather than following later emissions.
            locationFromId.observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(@Nullable Location station) {
                    if (station != null) {
                        mSelectedStationFrom = station;
                        mSelectedStationFromID = station.getId();
                        getActivity().runOnUiThread(() -> {
                            mSearchLocationCompound.setFromText(station.getName());
                        });
                    }
                    locationFromId.removeObservers(getViewLifecycleOwner());
                }

                @Override
                public void renderError(@Nullable Throwable error) {
                    super.renderError(error);
                    locationFromId.removeObservers(getViewLifecycleOwner());
                }
            });

            // Same lookup for the destination; unlike the origin lookup, its text is set directly
            // in the callback without runOnUiThread.
            final UiLiveData<Location> locationFromTo = this.mMyAccountViewModel.getLocationFromId(stationToId);
            locationFromTo.observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(@Nullable Location station) {
                    if (station != null) {
                        mSelectedStationTo = station;
                        mSelectedStationToID = station.getId();
                        mSearchLocationCompound.setToText(station.getName());
                    }
                    locationFromTo.removeObservers(getViewLifecycleOwner());
                }

                @Override
                public void renderError(@Nullable Throwable error) {
                    super.renderError(error);
                    locationFromTo.removeObservers(getViewLifecycleOwner());
                }
            });

        }
    }

    private void setupUI() {

        mSearchLocationCompound = mRootView.findViewById(R.id.fav_journey_search_location_compound);
        mSearchLocationCompound.setHint();
        mJourneySave = mRootView.findViewById(R.id.favjourneys_station_savebtn);

        mSearchLocationCompound.setOriginDestinationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(getActivity(), SearchLocationsActivity.class);
                // The request codes 51 and 52 tie each picker launch to the matching branch in
                // onActivityResult.
                if (view.getId() == R.id.tvFrom) {
                    mSearchLocationCompound.setFromValidBackground();
                    startActivityForResult(intent, 51);
                }
                if (view.getId() == R.id.tvTo) {
                    mSearchLocationCompound.setToValidBackground();
                    startActivityForResult(intent, 52);
                }
            }
        });

        mJourneySave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves only if the form is valid, both texts differ, the user and its result are
                // loaded, and the pair differs from the one opened. For example, opening 10→20 and
                // saving unchanged sends nothing. For a new journey the previous ids are -1, so
                // any picked pair passes.
                if (validateForm() && !mSearchLocationCompound.getFromText().equals(mSearchLocationCompound.getToText()) &&
                        mMyAccountViewModel.getUser() != null &&
                        mMyAccountViewModel.getUser().getValue() != null &&
                        mMyAccountViewModel.getUser().getValue().getResult() != null &&
                        (mPreviousSelectedFrom != mSelectedStationFromID ||
                                mPreviousSelectedTo != mSelectedStationToID ||
                                (mPreviousSelectedTo == mSelectedStationFromID && mPreviousSelectedFrom == mSelectedStationToID))) {
                    // Both previous ids set means the screen was opened on an existing journey.
                    if (mPreviousSelectedFrom != -1 && mPreviousSelectedTo != -1) {
                        // UPDATE EXISTING
                        for (int i = 0; i < mMyAccountViewModel.getUser().getValue().getResult().getCustomerSearches().size(); i++) {
                            // Matches the saved departure and arrival ids, stored as strings and
                            // parsed here, against the opened pair; a non-numeric stored id makes
                            // parseInt throw.
                            if (mPreviousSelectedFrom == Integer.parseInt(mMyAccountViewModel.getUser().getValue().getResult().getCustomerSearches().get(i).getTravelSearchCriteria().getDeparture().getId()) &&
                                    mPreviousSelectedTo == Integer.parseInt(mMyAccountViewModel.getUser().getValue().getResult().getCustomerSearches().get(i).getTravelSearchCriteria().getArrival().getId())) {
                                final User updatedUser = mMyAccountViewModel.getUser().getValue().getResult();
                                final int index = i;
                                // Removing and re-inserting at the same index keeps the list
                                // order, and the removed search is kept so the error path can put
                                // it back.
                                final CustomerSearch originalSearch = updatedUser.getCustomerSearches().remove(i);
                                final CustomerSearch searchToReplace = new CustomerSearch();
                                searchToReplace.setTravelSearchCriteria(new TravelSearchCriteria());
                                searchToReplace.getTravelSearchCriteria().setDeparture(new LocationId());
                                searchToReplace.getTravelSearchCriteria().setArrival(new LocationId());
                                searchToReplace.getTravelSearchCriteria().getDeparture().setId(String.valueOf(mSelectedStationFromID));
                                searchToReplace.getTravelSearchCriteria().getArrival().setId(String.valueOf(mSelectedStationToID));
                                updatedUser.getCustomerSearches().add(i, searchToReplace);
                                // The view model's own user object has already been changed at
                                // this point, so a failed request must undo that change locally.
                                final UserPOJO updatedPojo = UserFactory.createUserPojoFromUser(updatedUser);
                                final UiLiveData<User> userUiLiveData = mMyAccountViewModel.updateUser(updatedPojo);
                                userUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
                                    @Override
                                    public void renderData(@Nullable User user) {
                                        // On success the caller gets RESULT_OK with a "result"
                                        // extra of 1, and the activity closes.
                                        Intent resultIntent = new Intent();
                                        resultIntent.putExtra("result", 1);
                                        getActivity().setResult(Activity.RESULT_OK, resultIntent);
                                        getActivity().finish();
                                        userUiLiveData.removeObservers(getViewLifecycleOwner());
                                    }

                                    @Override
                                    public void renderError(@Nullable Throwable error) {
                                        super.renderError(error);
                                        // Restores the original search at the index it came from.
                                        updatedUser.getCustomerSearches().set(index, originalSearch);
                                        userUiLiveData.removeObservers(getViewLifecycleOwner());
                                    }
                                });
                                // Only the first matching entry is replaced.
                                break;
                            }
                        }
                    } else {
                        // ADD NEW
                        final User updatedUser = mMyAccountViewModel.getUser().getValue().getResult();
                        final CustomerSearch searchToAdd = new CustomerSearch();
                        searchToAdd.setTravelSearchCriteria(new TravelSearchCriteria());
                        searchToAdd.getTravelSearchCriteria().setDeparture(new LocationId());
                        searchToAdd.getTravelSearchCriteria().setArrival(new LocationId());
                        searchToAdd.getTravelSearchCriteria().getDeparture().setId(String.valueOf(mSelectedStationFromID));
                        searchToAdd.getTravelSearchCriteria().getArrival().setId(String.valueOf(mSelectedStationToID));
                        // The new search is appended at the end of the list before the request is
                        // sent.
                        updatedUser.getCustomerSearches().add(searchToAdd);
                        final UserPOJO updatedPojo = UserFactory.createUserPojoFromUser(updatedUser);
                        final UiLiveData<User> userUiLiveData = mMyAccountViewModel.updateUser(updatedPojo);
                        userUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
                            @Override
                            public void renderData(@Nullable User user) {
                                Intent resultIntent = new Intent();
                                resultIntent.putExtra("result", 1);
                                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                                getActivity().finish();
                                userUiLiveData.removeObservers(getViewLifecycleOwner());
                            }

                            @Override
                            public void renderError(@Nullable Throwable error) {
                                super.renderError(error);
                                // Takes the appended search back out so the local list matches the
                                // server again.
                                updatedUser.getCustomerSearches().remove(searchToAdd);
                                userUiLiveData.removeObservers(getViewLifecycleOwner());
                            }
                        });
                    }

                }
            }
        });
        // Hooked up here because it needs mSearchLocationCompound, which is assigned at the top of
        // this method.
        changeOriginDestination();
    }

    private void setupViewModel() {
        mMyAccountViewModel = new ViewModelProvider(requireActivity()).get(MyAccountViewModel.class);
    }

    /**
     * Both checks run before the result is combined, so each field gets its valid or error
     * background even when the other one fails; a single dialog covers any failure.
     */
    private boolean validateForm() {

        final boolean fromValid = validateFrom();
        final boolean toValid = validateTo();
        boolean isValidationSuccessful = false;

        if (fromValid && toValid) {
            isValidationSuccessful = true;
        }

        if (!isValidationSuccessful) {

            AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.setMessage(getString(R.string.create_account_1_warning_field_have_not_been_filled));
            dialog.setTitle(getString(R.string.favourite_station_error_toptext));
            dialog.show(getFragmentManager(), "Incorrect Information");
        }
        return isValidationSuccessful;
    }

    private boolean validateFrom() {

        boolean returnValue = false;
        final String stationFrom = mSearchLocationCompound.getFromText();

        if (Validator.checkGenericTextField(stationFrom)) {
            returnValue = true;
            mSearchLocationCompound.setFromValidBackground();
        } else {
            mSearchLocationCompound.setFromErrorBackground();
        }

        return returnValue;
    }

    /**
     * When either field is empty, only the destination text is checked by the validator. When both
     * are filled, the destination is valid only if it differs from the origin, e.g. "A" and "A"
     * shows the same-origin error.
     */
    private boolean validateTo() {

        boolean returnValue = false;
        final String stationTo = mSearchLocationCompound.getToText();

        if (mSearchLocationCompound.getFromText().isEmpty() || mSearchLocationCompound.getToText().isEmpty()) {
            if (Validator.checkGenericTextField(stationTo)) {
                returnValue = true;
                mSearchLocationCompound.setToValidBackground();
            } else {
                mSearchLocationCompound.setToErrorBackground(R.string.form_error_invalid_destination);
            }
        } else {
            if (!mSearchLocationCompound.getToText().equals(mSearchLocationCompound.getFromText())) {
                returnValue = true;
                mSearchLocationCompound.setToValidBackground();
            } else {
                mSearchLocationCompound.setToErrorBackground(R.string.form_error_same_origin_destination);
            }
        }

        return returnValue;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data, as when the picker closes without a choice, changes nothing.
        if (data != null) {
            if (requestCode == 51) {
                // The id is stored before the lookup, so if the lookup fails or gives null, the id
                // changes while the text and the Location keep their old values.
                mSelectedStationFromID = data.getIntExtra("keySearchStation", -1);
                final UiLiveData<Location> locationFromId = mMyAccountViewModel.getLocationFromId(mSelectedStationFromID);
                locationFromId.observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
                    @Override
                    public void renderData(@Nullable Location station) {
                        if (station != null) {
                            mSearchLocationCompound.setFromBlackColor();
                            mSearchLocationCompound.setFromText(station.getName());
                            mSelectedStationFrom = station;
                        }
                        locationFromId.removeObservers(getViewLifecycleOwner());
                    }

                    @Override
                    public void renderError(@Nullable Throwable error) {
                        super.renderError(error);
                        locationFromId.removeObservers(getViewLifecycleOwner());
                    }
                });
            }

            if (requestCode == 52) {
                mSelectedStationToID = data.getIntExtra("keySearchStation", -1);
                final UiLiveData<Location> locationFromTo = mMyAccountViewModel.getLocationFromId(mSelectedStationToID);
                locationFromTo.observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
                    @Override
                    public void renderData(@Nullable Location station) {
                        if (station != null) {
                            mSearchLocationCompound.setToBlackColor();
                            mSearchLocationCompound.setToText(station.getName());
                            mSelectedStationTo = station;
                        }
                        locationFromTo.removeObservers(getViewLifecycleOwner());
                    }

                    @Override
                    public void renderError(@Nullable Throwable error) {
                        super.renderError(error);
                        locationFromTo.removeObservers(getViewLifecycleOwner());
                    }
                });
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        mRootView = inflater.inflate(R.layout.fragment_account_favjourneysedit, container, false);
        setupViewModel();
        setupUI();
        setupIntentData();
        return mRootView;
    }
}
