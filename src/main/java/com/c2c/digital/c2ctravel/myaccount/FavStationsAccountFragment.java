/*
 * Shows the logged-in user's first five favourite places, each with its alias and a station name
 * looked up by location id, plus per-slot edit buttons and one add button. onCreateView binds the
 * views, attaches click listeners and then observes the user LiveData of the activity-scoped
 * MyAccountViewModel. onResume calls the view model's getUser() each time the fragment resumes.
 * Each logged-in user emission copies places into the mPlace fields and rebuilds slot visibility.
 * The edit and add buttons both open FavStationsEditAccountActivity, with the slot's values as
 * extras for edits and none for adds.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Place;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsViewModel;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

public class FavStationsAccountFragment extends Fragment {

    private View mRootView;
    private TextView mStation1Nickname, mStation2Nickname, mStation3Nickname, mStation4Nickname, mStation5Nickname,
            mStation1StationText, mStation2StationText, mStation3StationText, mStation4StationText, mStation5StationText;
    private ButtonCompound mStation1EditButton, mStation2EditButton, mStation3EditButton, mStation4EditButton, mStation5EditButton, mAddStationButton;
    private LinearLayout mStation1Container, mStation2Container, mStation3Container, mStation4Container, mStation5Container;
    private Handler mFavStationsHandler;
    private User mCurrentUser;
    private MyAccountViewModel mMyAccountViewModel;
    private SearchLocationsViewModel mSearchLocationsViewModel;
    /**
     * Each slot starts as an empty Place and is only filled by initializePlaces. Nothing clears
     * these fields, so if the list shrinks, a higher slot keeps its old values even though resetUI
     * hides its container.
     */
    private Place mPlace1 = new Place(), mPlace2 = new Place(), mPlace3 = new Place(), mPlace4 = new Place(), mPlace5 = new Place();

    /**
     * Copies list indexes 0 to 4 into mPlace1 to mPlace5, each guarded by a size check. For
     * example, with 3 places, mPlace1 to mPlace3 are set and mPlace4 and mPlace5 are untouched.
     * Entries past index 4 are ignored. The caller must have checked that mCurrentUser is
     * non-null.
     */
    private void initializePlaces() {
        if (mCurrentUser.getCustomerPlaces().size() >= 1) {
            mPlace1.setAlias(mCurrentUser.getCustomerPlaces().get(0).getAlias());
            mPlace1.setLocationId(mCurrentUser.getCustomerPlaces().get(0).getLocationId());
        }

        if (mCurrentUser.getCustomerPlaces().size() >= 2) {
            mPlace2.setAlias(mCurrentUser.getCustomerPlaces().get(1).getAlias());
            mPlace2.setLocationId(mCurrentUser.getCustomerPlaces().get(1).getLocationId());
        }

        if (mCurrentUser.getCustomerPlaces().size() >= 3) {
            mPlace3.setAlias(mCurrentUser.getCustomerPlaces().get(2).getAlias());
            mPlace3.setLocationId(mCurrentUser.getCustomerPlaces().get(2).getLocationId());
        }

        if (mCurrentUser.getCustomerPlaces().size() >= 4) {
            mPlace4.setAlias(mCurrentUser.getCustomerPlaces().get(3).getAlias());
            mPlace4.setLocationId(mCurrentUser.getCustomerPlaces().get(3).getLocationId());
        }

        if (mCurrentUser.getCustomerPlaces().size() >= 5) {
            mPlace5.setAlias(mCurrentUser.getCustomerPlaces().get(4).getAlias());
            mPlace5.setLocationId(mCurrentUser.getCustomerPlaces().get(4).getLocationId());
        }


    }

    public static FavStationsAccountFragment newInstance() {
        return new FavStationsAccountFragment();
    }

    /**
     * Rebuilds the list from scratch: resetUI hides all five slots, then slots 1 to min(size, 5)
     * are shown. The add button stays visible unless there are five or more places. For example, 2
     * places show slots 1 and 2 with the add button, and 5 places show every slot and hide it.
     * Aliases are posted to the UI thread; station names arrive later through
     * retrieveLocationName.
     */
    private void populateUI() {

        resetUI();
        mAddStationButton.setVisibility(View.VISIBLE);
        if (mCurrentUser.getCustomerPlaces().size() >= 1) {
            mStation1Container.setVisibility(View.VISIBLE);
            getActivity().runOnUiThread(() -> mStation1Nickname.setText(mCurrentUser.getCustomerPlaces().get(0).getAlias()));
            // The location id is held as a string but the view-model lookup takes an int.
            // Integer.parseInt throws NumberFormatException if the id is not a plain decimal
            // number.
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerPlaces().get(0).getLocationId().getId()), mStation1StationText);
            mAddStationButton.setVisibility(View.VISIBLE);
        }
        if (mCurrentUser.getCustomerPlaces().size() >= 2) {
            mStation2Container.setVisibility(View.VISIBLE);
            getActivity().runOnUiThread(() -> mStation2Nickname.setText(mCurrentUser.getCustomerPlaces().get(1).getAlias()));
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerPlaces().get(1).getLocationId().getId()), mStation2StationText);
            mAddStationButton.setVisibility(View.VISIBLE);
        }
        if (mCurrentUser.getCustomerPlaces().size() >= 3) {
            mStation3Container.setVisibility(View.VISIBLE);
            getActivity().runOnUiThread(() -> mStation3Nickname.setText(mCurrentUser.getCustomerPlaces().get(2).getAlias()));
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerPlaces().get(2).getLocationId().getId()), mStation3StationText);
            mAddStationButton.setVisibility(View.VISIBLE);
        }
        if (mCurrentUser.getCustomerPlaces().size() >= 4) {
            mStation4Container.setVisibility(View.VISIBLE);
            getActivity().runOnUiThread(() -> mStation4Nickname.setText(mCurrentUser.getCustomerPlaces().get(3).getAlias()));
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerPlaces().get(3).getLocationId().getId()), mStation4StationText);
            mAddStationButton.setVisibility(View.VISIBLE);
        }
        if (mCurrentUser.getCustomerPlaces().size() >= 5) {
            mStation5Container.setVisibility(View.VISIBLE);
            getActivity().runOnUiThread(() -> mStation5Nickname.setText(mCurrentUser.getCustomerPlaces().get(4).getAlias()));
            retrieveLocationName(Integer.parseInt(mCurrentUser.getCustomerPlaces().get(4).getLocationId().getId()), mStation5StationText);
            // All five slots are full, so there is no add option.
            mAddStationButton.setVisibility(View.GONE);
        }

    }

    /**
     * Hides every slot so that places removed since the last emission disappear; populateUI then
     * re-shows only the current ones.
     */
    private void resetUI() {
        mStation1Container.setVisibility(View.GONE);
        mStation2Container.setVisibility(View.GONE);
        mStation3Container.setVisibility(View.GONE);
        mStation4Container.setVisibility(View.GONE);
        mStation5Container.setVisibility(View.GONE);
        mAddStationButton.setVisibility(View.VISIBLE);
    }


    /**
     * Takes a snapshot of the app-wide user LiveData rather than the view model's. The value is
     * null until something has been posted to it.
     */
    private void setUpdaterUser() {
        mCurrentUser = C2CTravel.getUserLiveData().getValue();
    }

    /**
     * Each edit listener reads its mPlace field at click time, so it always sends the values from
     * the latest initializePlaces run. The mPlace fields are assigned at declaration and never set
     * to null, so the null checks always pass and both extras are always added.
     */
    private void setupListeners() {

        mStation1EditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Apptentive.engage("myAccountFavouriteStationEdit");
                Intent intent = new Intent(getActivity(), FavStationsEditAccountActivity.class);
                if (mPlace1 != null)
                {
                    // The keys "passedNickname" and "passedLocationId" are what the edit screen
                    // would have to read; both sides must be renamed together.
                    intent.putExtra("passedNickname",mPlace1.getAlias());
                    intent.putExtra("passedLocationId",mPlace1.getLocationId().getId());
                }
                startActivity(intent);
            }
        });

        mStation2EditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Apptentive.engage("myAccountFavouriteStationEdit");
                Intent intent = new Intent(getActivity(), FavStationsEditAccountActivity.class);
                if (mPlace2 != null)
                {
                    intent.putExtra("passedNickname",mPlace2.getAlias());
                    intent.putExtra("passedLocationId",mPlace2.getLocationId().getId());
                }
                startActivity(intent);
            }
        });

        mStation3EditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Apptentive.engage("myAccountFavouriteStationEdit");
                Intent intent = new Intent(getActivity(), FavStationsEditAccountActivity.class);
                if (mPlace3 != null)
                {
                    intent.putExtra("passedNickname",mPlace3.getAlias());
                    intent.putExtra("passedLocationId",mPlace3.getLocationId().getId());
                }
                startActivity(intent);
            }
        });

        mStation4EditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Apptentive.engage("myAccountFavouriteStationEdit");
                Intent intent = new Intent(getActivity(), FavStationsEditAccountActivity.class);
                if (mPlace4 != null)
                {
                    intent.putExtra("passedNickname",mPlace4.getAlias());
                    intent.putExtra("passedLocationId",mPlace4.getLocationId().getId());
                }
                startActivity(intent);
            }
        });

        mStation5EditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Apptentive.engage("myAccountFavouriteStationEdit");
                Intent intent = new Intent(getActivity(), FavStationsEditAccountActivity.class);
                if (mPlace5 != null)
                {
                    intent.putExtra("passedNickname",mPlace5.getAlias());
                    intent.putExtra("passedLocationId",mPlace5.getLocationId().getId());
                }
                startActivity(intent);
            }
        });

        // Starts the same edit activity without extras, so an add is told apart from an edit only
        // by the missing "passedNickname" and "passedLocationId" keys.
        mAddStationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Apptentive.engage("myAccountFavouriteStationAdd");
                Intent intent = new Intent(getActivity(), FavStationsEditAccountActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Must run before setupListeners and before any populateUI call, since both dereference these
     * view fields.
     */
    private void setupUI() {
        mStation1Container = mRootView.findViewById(R.id.favstations_station1_container);
        mStation2Container = mRootView.findViewById(R.id.favstations_station2_container);
        mStation3Container = mRootView.findViewById(R.id.favstations_station3_container);
        mStation4Container = mRootView.findViewById(R.id.favstations_station4_container);
        mStation5Container = mRootView.findViewById(R.id.favstations_station5_container);
        mStation1Nickname = mRootView.findViewById(R.id.favstations_station1_nickname);
        mStation2Nickname = mRootView.findViewById(R.id.favstations_station2_nickname);
        mStation3Nickname = mRootView.findViewById(R.id.favstations_station3_nickname);
        mStation4Nickname = mRootView.findViewById(R.id.favstations_station4_nickname);
        mStation5Nickname = mRootView.findViewById(R.id.favstations_station5_nickname);
        mStation1StationText = mRootView.findViewById(R.id.favstations_station1_station);
        mStation2StationText = mRootView.findViewById(R.id.favstations_station2_station);
        mStation3StationText = mRootView.findViewById(R.id.favstations_station3_station);
        mStation4StationText = mRootView.findViewById(R.id.favstations_station4_station);
        mStation5StationText = mRootView.findViewById(R.id.favstations_station5_station);

        mStation1EditButton = mRootView.findViewById(R.id.favstations_station1_editbtn);
        mStation2EditButton = mRootView.findViewById(R.id.favstations_station2_editbtn);
        mStation3EditButton = mRootView.findViewById(R.id.favstations_station3_editbtn);
        mStation4EditButton = mRootView.findViewById(R.id.favstations_station4_editbtn);
        mStation5EditButton = mRootView.findViewById(R.id.favstations_station5_editbtn);
        mAddStationButton = mRootView.findViewById(R.id.favstations_add_button);

    }


    /**
     * The view model comes from requireActivity(), so this fragment shares it with everything else
     * in the host activity. The observer is bound to the view lifecycle, so no callbacks arrive
     * once the view is destroyed.
     */
    private void setupViewModel() {

        mMyAccountViewModel = new ViewModelProvider(requireActivity()).get(MyAccountViewModel.class);

        mMyAccountViewModel.getmGetUser().observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
            @Override
            public void renderData(@Nullable User user) {
                // The field is overwritten even for a null or logged-out user, but the slots are
                // then left exactly as the previous emission drew them.
                mCurrentUser = user;

                if (mCurrentUser != null && mCurrentUser.isUserLogged()) {
                    initializePlaces();
                    populateUI();
                }
            }
        });
    }


    @Override
    public @Nullable
    View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_account_favstations, container, false);

        // The order is required: views are bound first, listeners then use them, and the observer,
        // which may deliver an existing value right away, comes last.
        setupUI();
        setupListeners();
        setupViewModel();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaches the user observer tied to this view's lifecycle when the view goes away.
        mMyAccountViewModel.getmGetUser().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, the list refreshes after returning from the edit
        // activity. The result reaches the screen only through the observer set up in
        // setupViewModel.
        mMyAccountViewModel.getUser();

    }

    /**
     * Asks the view model for a LiveData of the location with this id and treats it as a one-shot
     * request. The first data or error removes this fragment's observers from it, so later
     * emissions cannot overwrite the text. Each populateUI call starts one lookup per visible
     * slot, up to five.
     */
    public void retrieveLocationName(int favLocationOne, TextView stationName) {
        final UiLiveData<Location> uiLiveDataLocationFavOne = mMyAccountViewModel.getLocationFromId(favLocationOne);
        uiLiveDataLocationFavOne.observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
            @Override
            public void renderData(@Nullable Location location) {
                if (location != null) {
                    // A null location leaves whatever text the view already had. String.valueOf
                    // turns a null name into the text "null" rather than throwing.
                    stationName.setText(String.valueOf(location.getName()));
                }
                uiLiveDataLocationFavOne.removeObservers(getViewLifecycleOwner());
            }

            @Override
            public void renderError(Throwable throwable) {
                // Lets the UiCallback base class handle the error before detaching, so the request
                // is dropped after one failure.
                super.renderError(throwable);
                uiLiveDataLocationFavOne.removeObservers(getViewLifecycleOwner());

            }
        });

    }

}
