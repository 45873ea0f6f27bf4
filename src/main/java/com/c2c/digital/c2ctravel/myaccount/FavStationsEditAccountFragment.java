/*
 * Lets the user add a favourite station or change the station of an existing one, then saves the
 * change by sending the whole updated user through the activity-scoped MyAccountViewModel.
 * onCreateView runs the setup in a fixed order: the view model first, then the views and
 * listeners, then the intent data, because loading the intent needs both the view model and the
 * station TextView. If the hosting activity's intent carries a nickname and a location id, the
 * fragment is in edit mode: those become the previous values and the station name is loaded for
 * display. Tapping the station field opens SearchLocationsActivity with request code 41, and
 * onActivityResult stores the picked id and shows its name. A successful save finishes the
 * activity with RESULT_OK and a "result" extra of 1.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.LocationId;
import com.c2c.digital.c2ctravel.data.Place;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.UserFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.Validator;

/**
 * Adds or edits one of your favourite stations
 */
public class FavStationsEditAccountFragment extends Fragment {

    /**
     * Stays "" unless setupIntentData finds a nickname; the save path uses it together with
     * mPreviousSelectedStationID to choose between editing a matched place and adding a new one.
     */
    private String mPreviousStationNicknameValue = "";
    /**
     * -1 means no station: no previous station in add mode, and no pick yet for the selected id.
     */
    private int mPreviousSelectedStationID = -1, mSelectedStationID = -1;
    private TextView mStationStation;
    private TextView mStationNicknameError, mStationStationError;
    private ButtonCompound mStationSave;
    private View mRootView;
    private MyAccountViewModel mMyAccountViewModel;
    private Location mSelectedStation;

    /**
     * Reads data from intent
     */
    private void setupIntentData() {
        // The data comes from the hosting activity's intent, not from fragment arguments.
        Intent fromFavouritesFragment = getActivity().getIntent();
        String nickname = "";
        if (fromFavouritesFragment.getStringExtra("passedNickname") != null && !fromFavouritesFragment.getStringExtra("passedLocationId").isEmpty()) {
            nickname = fromFavouritesFragment.getStringExtra("passedNickname");
            String id = fromFavouritesFragment.getStringExtra("passedLocationId");
            // Integer.parseInt throws NumberFormatException if the passed id is not a decimal
            // integer.
            mPreviousSelectedStationID = Integer.parseInt(id);
            mPreviousStationNicknameValue = nickname;
            // One-shot lookup: both callbacks remove the observer after the first result, so later
            // emissions do not overwrite a station the user picks afterwards.
            UiLiveData<Location> each = mMyAccountViewModel.getLocationFromId(Integer.parseInt(id));
            each.observe(FavStationsEditAccountFragment.this, new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(Location location) {
                    if (location != null) {
                        mSelectedStation = location;
                        // Sets the selected id equal to the previous id. For example, when editing
                        // a place whose id is 12, both ids are 12, so save sends nothing until the
                        // user picks a different station.
                        mSelectedStationID = location.getId();
                        mStationStation.setText(location.getName());
                    }
                    each.removeObservers(FavStationsEditAccountFragment.this);
                }

                @Override
                public void renderError(Throwable error) {
                    super.renderError(error);
                    each.removeObservers(FavStationsEditAccountFragment.this);
                }
            });

        }

    }

    /**
     * Links the components to their ids
     */
    private void setupUI() {
        mStationStation = mRootView.findViewById(AppResources.id.favstationsedit_station_station);
        mStationSave = mRootView.findViewById(AppResources.id.favstations_station_savebtn);
        mStationNicknameError = mRootView.findViewById(AppResources.id.favstationsedit_station_nickname_error);
        mStationStationError = mRootView.findViewById(AppResources.id.favstationsedit_station_station_error);
        mStationStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), SearchLocationsActivity.class);
                // Request code 41 is the value onActivityResult checks; changing one requires
                // changing the other.
                startActivityForResult(i, 41);
            }
        });
        mStationSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation only checks that the station field has text; the nested null checks
                // that follow make the click do nothing while the user has not loaded.
                if (validateForm()) {
                    //Will only work if the user is not null
                    if (mMyAccountViewModel.getUser() != null) {
                        if (mMyAccountViewModel.getUser().getValue() != null) {
                            if (mMyAccountViewModel.getUser().getValue().getResult() != null) {
                                //Only sends an update when the selected station has changed
                                if (mPreviousSelectedStationID != mSelectedStationID) {
                                    // Edit mode needs both a previous id and a non-empty nickname;
                                    // if either is missing, the selection is saved as a new place
                                    // instead.
                                    if (mPreviousSelectedStationID != -1 && !mPreviousStationNicknameValue.equals("")) {
                                        //takes the place and edits it

                                        for (int i = 0; i < mMyAccountViewModel.getUser().getValue().getResult().getCustomerPlaces().size(); i++) {
                                            // A place matches only when both its parsed location
                                            // id and its alias equal the previous values, so two
                                            // places with the same station but different aliases
                                            // are told apart.
                                            if (mPreviousSelectedStationID == Integer.parseInt(mMyAccountViewModel.getUser().getValue().getResult().getCustomerPlaces().get(i).getLocationId().getId()) &&
                                                    mPreviousStationNicknameValue.equals(mMyAccountViewModel.getUser().getValue().getResult().getCustomerPlaces().get(i).getAlias())) {
                                                User user = mMyAccountViewModel.getUser().getValue().getResult();
                                                // Removing and re-inserting at the same index i
                                                // keeps the place's position in the user's list.
                                                Place customerPlace = user.getCustomerPlaces().remove(i);
                                                // The replacement place reuses the removed one, so it
                                                // keeps its alias, and takes the new location id.
                                                customerPlace.setLocationId(new LocationId());
                                                // The id is stored as a string, for example 27
                                                // becomes "27", to match the string ids that are
                                                // parsed on the matching line above.
                                                customerPlace.getLocationId().setId(String.valueOf(mSelectedStationID));
                                                user.getCustomerPlaces().add(i, customerPlace);
                                                // The whole user, with all of its places, is
                                                // converted and sent; the update replaces the user
                                                // rather than a single place.
                                                UserPOJO userPojo = UserFactory.createUserPojoFromUser(user);
                                                UiLiveData<User> each = mMyAccountViewModel.updateUser(userPojo);
                                                // Observed with the view lifecycle owner, so the
                                                // callback stops when the fragment's view is
                                                // destroyed.
                                                each.observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
                                                    @Override
                                                    public void renderData(User user) {
                                                        Intent setResultIntent = new Intent();
                                                        // The "result" extra of 1 with RESULT_OK is what the
                                                        // caller receives when the save succeeds.
                                                        setResultIntent.putExtra("result", 1);
                                                        getActivity().setResult(Activity.RESULT_OK, setResultIntent);
                                                        getActivity().finish();
                                                    }

                                                    @Override
                                                    public void renderError(Throwable error) {
                                                        super.renderError(error);
                                                        each.removeObservers(getViewLifecycleOwner());
                                                    }
                                                });
                                            }
                                        }
                                    } else {
                                        //no previous value so it just sends that change too.
                                        User stored = mMyAccountViewModel.getmStoredUser();
                                        // The new place gets only a location id and no alias, and
                                        // it is added to the view model's stored user rather than
                                        // to the user LiveData value checked above.
                                        Place p = new Place();
                                        p.setLocationId(new LocationId());
                                        p.getLocationId().setId(String.valueOf(mSelectedStationID));
                                        // New places are appended to the end of the list.
                                        stored.getCustomerPlaces().add(p);
                                        UserPOJO pojoToSend = UserFactory.createUserPojoFromUser(stored);
                                        UiLiveData<User> each = mMyAccountViewModel.updateUser(pojoToSend);
                                        each.observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
                                            @Override
                                            public void renderData(User user) {
                                                Intent setResultIntent = new Intent();
                                                setResultIntent.putExtra("result", 1);
                                                getActivity().setResult(Activity.RESULT_OK, setResultIntent);
                                                getActivity().finish();
                                                each.removeObservers(getViewLifecycleOwner());
                                            }

                                            @Override
                                            public void renderError(Throwable error) {
                                                super.renderError(error);
                                                each.removeObservers(getViewLifecycleOwner());
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /*Sets up the view model.*/
    private void setupViewModel() {
        // Scoped to the activity, so the instance is shared with other fragments that ask the same
        // activity for MyAccountViewModel; getRemoteUser is called here so the user loads before
        // any save.
        mMyAccountViewModel = new ViewModelProvider(requireActivity()).get(MyAccountViewModel.class);
        mMyAccountViewModel.getRemoteUser();
    }

    /**
     * Validates the form, if the form has been validated, then you can continue.
     */
    private boolean validateForm() {
        //check each field, if any of them are wrong, then the form is not valid.
        boolean isValid = validateStation();
        if (!isValid) {
            // The dialog appears only when validation fails; the inline error from validateStation
            // is shown as well.
            new AlertDialogFragment().setMessage(getString(AppResources.string.favourite_station_error_station_toptext)).setTitle(getString(AppResources.string.favourite_station_error_toptext)).show
                    (getFragmentManager(), "Incorrect Information");
        }
        return isValid;
    }

    /**
     * To validate input that is just a text value and nothing more is needed
     */
    private boolean validateStation() {
        boolean isValid = false;
        // Validity is judged by the displayed station text, not by mSelectedStationID, so a name
        // shown from the intent data passes.
        if (Validator.checkGenericTextField(mStationStation.getText().toString())) {
            mStationStation.setBackgroundResource(AppResources.drawable.input_without_errors);
            mStationStation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
            mStationStationError.setVisibility(View.GONE);
            isValid = true;
        } else {
            mStationStation.setBackgroundResource(AppResources.drawable.input_with_errors);
            mStationStation.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
            mStationStationError.setText(AppResources.string.favourite_station_error_text_view);
            mStationStationError.setVisibility(View.VISIBLE);
        }
        return isValid;


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any result that carries a data intent is processed, and a
        // null intent is ignored.
        if (data != null) {
            if (requestCode == 41) {
                // If the extra is missing the id becomes -1, and that id is still passed to the
                // lookup below.
                mSelectedStationID = data.getIntExtra("keySearchStation", -1);
                UiLiveData<Location> each = mMyAccountViewModel.getLocationFromId(mSelectedStationID);
                each.observe(FavStationsEditAccountFragment.this, new UiCallback<Location>(getActivity()) {
                    @Override
                    public void renderData(Location location) {
                        if (location != null) {
                            // The text colour is switched only once a station name is known.
                            mStationStation.setTextColor(getResources().getColor(AppResources.color.colorStatusBlack));
                            mStationStation.setText(location.getName());
                            mSelectedStation=location;
                        }
                        each.removeObservers(FavStationsEditAccountFragment.this);
                    }

                    @Override
                    public void renderError(Throwable error) {
                        super.renderError(error);
                        each.removeObservers(FavStationsEditAccountFragment.this);
                    }
                });
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view must be inflated before setupUI, which finds its child views through
        // mRootView.
        mRootView = inflater.inflate(AppResources.layout.fragment_account_favstationsedit, container, false);
        setupViewModel();
        setupUI();
        setupIntentData();
        return mRootView;
    }
}
