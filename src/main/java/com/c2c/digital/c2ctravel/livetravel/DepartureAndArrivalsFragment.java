/*
 * Runs the live-travel search form, where the user picks an origin and an optional destination
 * station and then opens the departures list for them. Station picks come back from the location
 * search screen through the activity result launcher and are turned into Location objects through
 * LiveTravelViewModel. The current picks and their snapshot copies live in fields, so
 * setupViewModels can refill the form each time onResume reruns the setup. Starting a search
 * writes a recent travel row and a last search departures row, and up to three stored recent
 * travels are shown as tappable rows. For a logged-in user, the saved customer searches are also
 * resolved into the app-wide favourite journeys list.
 */
package com.c2c.digital.c2ctravel.livetravel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.CustomerSearch;
import com.c2c.digital.c2ctravel.data.LastSearchDepartures;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.LocationPair;
import com.c2c.digital.c2ctravel.data.RecentTravel;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.planjourney.FavouriteJourneysActivity;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.ui.SearchDeparturesArrivalsCompound;
import com.c2c.digital.c2ctravel.util.Validator;

import java.util.ArrayList;
import java.util.List;

/**
 * The form state is held in plain fields rather than in a saved instance bundle. onResume rebuilds
 * the views, listeners and observers from those fields each time the fragment returns to the
 * foreground.
 */
public class DepartureAndArrivalsFragment extends Fragment {
    /**
     * Request codes 51 and 52 are sent as the "requestCode" extra by openActivityForResult. The
     * result callback reads the same extra from the returned intent to tell an origin pick from a
     * destination pick.
     */
    private final static int LOCATION_INTENT_REQUEST_FROM = 51;
    private final static int LOCATION_INTENT_REQUEST_TO = 52;
    /**
     * Passed to startActivityForResult when the favourite journeys screen is opened. Unlike the
     * two location request codes, it is public.
     */
    public static final int MAIN_FAVOURITE_JOURNEYS = 53;

    // View Model
    private LiveTravelViewModel mLiveTravelViewModel;

//    UI
    private SearchDeparturesArrivalsCompound mSearchDeparturesArrivalsCompound;

    /**
     * The current origin and destination. The destination may stay null, because only the origin
     * text is required by validateForm.
     */
    private Location mLocationFrom;
    private Location mLocationTo;
    /**
     * Snapshot copies that setupViewModels uses to refill the form when the setup reruns. Once
     * mPrevLocationFrom is non-null, the stored last search is no longer read to prefill the form.
     */
    private Location mPrevLocationFrom;
    private Location mPrevLocationTo;

    /**
     * Station ids passed as extras to the departures list, where -1 means no station is chosen.
     * deleteDestinationSearch resets the destination id to -1.
     */
    private int mLocationFromID = -1;
    private int mLocationToID = -1;

    private CardView mFavouriteJourneysBCContainer;
    private ImageButtonCompound mFavouriteJourneysBC;
    private ButtonCompound mViewTrainsButtonCompound;
    private ImageButton mDeleteToLocation;
    private TextView mRecentSearchesTV1;
    private TextView mRecentSearchesTV2;
    private TextView mRecentSearchesTV3;
    private CardView mRecentSearchesCVContainer;
    private LinearLayout mRecentSearchesLL1;
    private LinearLayout mRecentSearchesLL2;
    private LinearLayout mRecentSearchesLL3;
    private View divider;
    private View divider2;

    private View mRootView;
    /**
     * Set when the location search screen is opened, so the next setupViewModels run skips loading
     * the stored last search. That run then clears the flag again.
     */
    private boolean isSearchLocations = false;
    /**
     * The latest non-empty recent-travel list delivered by the database. The View trains handler
     * uses it to delete older entries with the same station pair before inserting the new search.
     */
    private List<RecentTravel> recentTravelsList = new ArrayList<>();
    /**
     * The sources observed by the last setupViewModels run. Room returns a new LiveData on each
     * query call, so observers are removed from these instances.
     */
    private LiveData<LastSearchDepartures> mLastSearchDepartures;
    private LiveData<List<RecentTravel>> mRecentTravels;


    /**
     * Registered as a field initialiser, which meets the Activity Result API rule that launchers
     * are registered before the fragment is created. The callback runs for both origin and
     * destination picks.
     */
    private ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // the request code travels as an extra of the returned intent
                    Intent data = result.getData();
                    // A result without an intent is ignored. A result whose requestCode extra is
                    // missing reads as -1 and matches neither branch.
                    if (data != null) {
                        // The two checks are independent ifs, but one code value can match at most
                        // one of them. So each result updates either the origin or the
                        // destination.
                        if (data.getIntExtra("requestCode",-1) == LOCATION_INTENT_REQUEST_FROM) {
                            activityResultLocationFrom(data);
                        } if (data.getIntExtra("requestCode",-1) == LOCATION_INTENT_REQUEST_TO) {
                            activityResultLocationTo(data);
                        }
                    }
                }
            });

    /**
     * Reads the picked station id from the "keySearchStation" extra, with -1 when it is absent,
     * and resolves it to a Location through the view model. The observer removes itself after the
     * first data or error, so each pick triggers one lookup.
     */
    private void activityResultLocationFrom(Intent data){
        mLocationFromID = data.getIntExtra("keySearchStation", -1);
        UiLiveData<Location> locationFromId = mLiveTravelViewModel.getLocationFromId(mLocationFromID);
        locationFromId.observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
            @Override
            public void renderData(Location data) {
                // A null Location leaves the field, the current origin and the snapshot unchanged.
                // The observer is still removed.
                if (data != null) {
                    mSearchDeparturesArrivalsCompound.setFromText(data.getName());
                    mSearchDeparturesArrivalsCompound.setFromValidBackground();
                    // Both the current origin and its snapshot are set. A later setupViewModels
                    // run therefore restores this origin instead of loading the stored last
                    // search.
                    mLocationFrom = data;
                    mPrevLocationFrom = data;
                }
                locationFromId.removeObservers(getViewLifecycleOwner());
            }

            @Override
            public void renderError(Throwable error) {
                super.renderError(error);
                locationFromId.removeObservers(getViewLifecycleOwner());
            }
        });
        // Records the engagement event as soon as the lookup has been started, before its result
        // arrives.
        Apptentive.engage("liveTravelToSelected");
    }

    /**
     * Same one-shot lookup as activityResultLocationFrom, but for the destination. It also makes
     * the delete button visible once a station is resolved.
     */
    private void activityResultLocationTo(Intent data){
        mLocationToID = data.getIntExtra("keySearchStation", -1);
        UiLiveData<Location> locationToID = mLiveTravelViewModel.getLocationFromId(mLocationToID);
        locationToID.observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
            @Override
            public void renderData(Location data) {
                if (data != null) {
                    mSearchDeparturesArrivalsCompound.setToText(data.getName());
                    mDeleteToLocation.setVisibility(View.VISIBLE);
                    // Only the current destination changes here. mPrevLocationTo keeps its old
                    // value until a search is started, the stations are swapped, or the
                    // destination is deleted.
                    mLocationTo = data;
                }
                locationToID.removeObservers(getViewLifecycleOwner());
            }

            @Override
            public void renderError(Throwable error) {
                super.renderError(error);
                locationToID.removeObservers(getViewLifecycleOwner());
            }
        });
        Apptentive.engage("liveTravelToSelected");
    }



    /**
     * Marks the origin field valid or in error, depending on Validator.checkGenericTextField
     * applied to its current text. It returns false only in the error case, and callers decide
     * whether to show the alert.
     */
    private boolean checkOriginStation() {
        boolean result = true;

        if (Validator.checkGenericTextField(mSearchDeparturesArrivalsCompound.getFromText())) {
            mSearchDeparturesArrivalsCompound.setFromValidBackground();
        } else {
            mSearchDeparturesArrivalsCompound.setFromErrorBackground();
            result = false;
        }
        return result;
    }

    /**
     * Returns false only when the origin passes checkOriginStation and the destination text equals
     * the origin text exactly. For example, the same station name in both fields marks the
     * destination with the same-station error and shows the alert. An invalid origin returns true
     * here, which leaves that failure to checkOriginStation's own result.
     */
    private boolean checkSameOriginAndDestination() {
        if (checkOriginStation()) {
            if (mSearchDeparturesArrivalsCompound.getToText().equals(mSearchDeparturesArrivalsCompound.getFromText())) {
                mSearchDeparturesArrivalsCompound.setToErrorBackground(R.string.form_error_same_origin_destination);
                incorrectInfoAlert();
                return false;
            } else
                mSearchDeparturesArrivalsCompound.setToValidBackground();
        }
        return true;
    }


    /**
     * Clears every trace of the destination, including the snapshot, so the next setupViewModels
     * run cannot refill it. A null view leaves everything as it was.
     */
    private void deleteDestinationSearch(View view) {
        if (view != null) {
            mSearchDeparturesArrivalsCompound.setToText("");
            mLocationTo = null;
            mLocationToID = -1;
            mPrevLocationTo = null;
            mSearchDeparturesArrivalsCompound.setVisibilityDeleteToLocation();
        }
    }

    /**
     * Shows the incorrect-information dialog on the parent fragment manager. validateForm and
     * checkSameOriginAndDestination can each call it during one tap.
     */
    private void incorrectInfoAlert() {
        AlertDialogFragment errorMessageFragment = new AlertDialogFragment();
        errorMessageFragment.setMessage(getString(R.string.departures_arrivals_problems_with_entries));
        errorMessageFragment.setTitle(getString(R.string.departures_arrivals_incorrect_information));
        errorMessageFragment.show(getParentFragmentManager(), "Incorrect Information");
    }

    /**
     * Wires the favourites button. The button is shown or hidden by the active-user observer in
     * setupViewModels.
     */
    private void initClickListeners() {
        mFavouriteJourneysBC.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), FavouriteJourneysActivity.class);
            // The extra tells the favourite journeys screen that it was opened from this
            // departures form.
            intent.putExtra("isDepartureAndArrivals", true);
            // With FLAG_ACTIVITY_NO_HISTORY, the favourites activity is not kept on the back stack
            // once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivityForResult(intent, MAIN_FAVOURITE_JOURNEYS);
        });
    }


    public static DepartureAndArrivalsFragment newInstance() {
        return new DepartureAndArrivalsFragment();
    }

    /**
     * Rebuilds C2CTravel's favourite journeys list from the user's saved customer searches. Each
     * of the first seven searches becomes one LocationPair, whose departure and arrival Locations
     * are looked up asynchronously through the view model.
     */
    private void setFavouriteJourney(User user){
        // Starts from a new empty list each call, so the pairs added below are the only entries.
        C2CTravel.setFavouriteJourneys(new ArrayList<>());
        List<CustomerSearch> customerSearches = user.getCustomerSearches();

        // Each block below handles one saved search by index, 0 to 6. A user with ten saved
        // searches gets seven pairs, and searches after the seventh are skipped.
        if(customerSearches.size() > 0){

            // The pair is added to the global list straight away, before either lookup answers.
            // location1 and location2 stay unset until their results arrive, and stay unset if a
            // lookup returns null or fails.
            LocationPair locationPair1 = new LocationPair();

            // Integer.parseInt needs a plain decimal id: "12" parses to 12, while a non-numeric id
            // throws NumberFormatException and stops the method partway through the list.
            mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(0).getTravelSearchCriteria().getDeparture().getId())).observe(this, new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(Location data) {
                    if (data != null) {
                        locationPair1.location1 = data;
                    }
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(0).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }

                @Override
                public void renderError(Throwable error) {
                    super.renderError(error);
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(0).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }
            });

            // The arrival lookup fills location2 of the same pair, independently of the departure
            // lookup, so the two fields can be set in either order.
            mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(0).getTravelSearchCriteria().getArrival().getId())).observe(this, new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(Location data) {
                    if (data != null) {
                        locationPair1.location2 = data;
                    }
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(0).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }

                @Override
                public void renderError(Throwable error) {
                    super.renderError(error);
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(0).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }
            });

            // Pairs are appended in customer search order, so entry 0 of the global list always
            // corresponds to the first saved search.
            C2CTravel.getFavouriteJourneys().add(locationPair1);
        }

        // The second saved search is handled exactly like the first, using index 1.
        if(customerSearches.size() > 1){

            LocationPair locationPair2 = new LocationPair();

            mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(1).getTravelSearchCriteria().getDeparture().getId())).observe(this, new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(Location data) {
                    if (data != null) {
                        locationPair2.location1 = data;
                    }
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(1).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }

                @Override
                public void renderError(Throwable error) {
                    super.renderError(error);
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(1).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }
            });

            mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(1).getTravelSearchCriteria().getArrival().getId())).observe(this, new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(Location data) {
                    if (data != null) {
                        locationPair2.location2 = data;
                    }
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(1).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }

                @Override
                public void renderError(Throwable error) {
                    super.renderError(error);
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(1).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }
            });

            C2CTravel.getFavouriteJourneys().add(locationPair2);
        }

        if(customerSearches.size() > 2){

            LocationPair locationPair3 = new LocationPair();

            mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(2).getTravelSearchCriteria().getDeparture().getId())).observe(this, new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(Location data) {
                    if (data != null) {
                        locationPair3.location1 = data;
                    }
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(2).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }

                @Override
                public void renderError(Throwable error) {
                    super.renderError(error);
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(2).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }
            });

            mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(2).getTravelSearchCriteria().getArrival().getId())).observe(this, new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(Location data) {
                    if (data != null) {
                        locationPair3.location2 = data;
                    }
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(2).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }

                @Override
                public void renderError(Throwable error) {
                    super.renderError(error);
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(2).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }
            });

            C2CTravel.getFavouriteJourneys().add(locationPair3);
        }

        if(customerSearches.size() > 3){

            LocationPair locationPair4 = new LocationPair();

            mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(3).getTravelSearchCriteria().getDeparture().getId())).observe(this, new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(Location data) {
                    if (data != null) {
                        locationPair4.location1 = data;
                    }
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(3).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }

                @Override
                public void renderError(Throwable error) {
                    super.renderError(error);
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(3).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }
            });

            mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(3).getTravelSearchCriteria().getArrival().getId())).observe(this, new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(Location data) {
                    if (data != null) {
                        locationPair4.location2 = data;
                    }
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(3).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }

                @Override
                public void renderError(Throwable error) {
                    super.renderError(error);
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(3).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }
            });

            C2CTravel.getFavouriteJourneys().add(locationPair4);
        }

        if(customerSearches.size() > 4){

            LocationPair locationPair5 = new LocationPair();

            mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(4).getTravelSearchCriteria().getDeparture().getId())).observe(this, new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(Location data) {
                    if (data != null) {
                        locationPair5.location1 = data;
                    }
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(4).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }

                @Override
                public void renderError(Throwable error) {
                    super.renderError(error);
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(4).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }
            });

            mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(4).getTravelSearchCriteria().getArrival().getId())).observe(this, new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(Location data) {
                    if (data != null) {
                        locationPair5.location2 = data;
                    }
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(4).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }

                @Override
                public void renderError(Throwable error) {
                    super.renderError(error);
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(4).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }
            });

            C2CTravel.getFavouriteJourneys().add(locationPair5);
        }

        if(customerSearches.size() > 5){

            LocationPair locationPair6 = new LocationPair();

            mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(5).getTravelSearchCriteria().getDeparture().getId())).observe(this, new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(Location data) {
                    if (data != null) {
                        locationPair6.location1 = data;
                    }
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(5).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }

                @Override
                public void renderError(Throwable error) {
                    super.renderError(error);
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(5).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }
            });

            mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(5).getTravelSearchCriteria().getArrival().getId())).observe(this, new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(Location data) {
                    if (data != null) {
                        locationPair6.location2 = data;
                    }
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(5).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }

                @Override
                public void renderError(Throwable error) {
                    super.renderError(error);
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(5).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }
            });

            C2CTravel.getFavouriteJourneys().add(locationPair6);
        }

        // The seventh saved search is the last one this method turns into a pair.
        if(customerSearches.size() > 6){

            LocationPair locationPair7 = new LocationPair();

            mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(6).getTravelSearchCriteria().getDeparture().getId())).observe(this, new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(Location data) {
                    if (data != null) {
                        locationPair7.location1 = data;
                    }
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(6).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }

                @Override
                public void renderError(Throwable error) {
                    super.renderError(error);
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(6).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }
            });

            mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(6).getTravelSearchCriteria().getArrival().getId())).observe(this, new UiCallback<Location>(getActivity()) {
                @Override
                public void renderData(Location data) {
                    if (data != null) {
                        locationPair7.location2 = data;
                    }
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(6).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }

                @Override
                public void renderError(Throwable error) {
                    super.renderError(error);
                    mLiveTravelViewModel.getLocationFromId(Integer.parseInt(customerSearches.get(6).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }
            });

            C2CTravel.getFavouriteJourneys().add(locationPair7);
        }
    }

    /**
     * Binds the views from mRootView and sets their listeners. It runs from onCreateView and again
     * from every onResume, so each run replaces the listeners set by the previous one.
     */
    private void setupUI() {
        mSearchDeparturesArrivalsCompound = mRootView.findViewById(R.id.fragment_live_travel_search_solution_compound);
        mDeleteToLocation = mRootView.findViewById(R.id.delete_to_location);

        mFavouriteJourneysBCContainer = mRootView.findViewById(R.id.tickets_favjourneys_bc_container);
        mFavouriteJourneysBC = mRootView.findViewById(R.id.tickets_favjourneys_bc);
        mFavouriteJourneysBC.setStyle(9);


        mRecentSearchesCVContainer = mRootView.findViewById(R.id.recent_searches_container);
        mRecentSearchesLL1 = mRootView.findViewById(R.id.recent_searches_row_1);
        mRecentSearchesTV1 = mRootView.findViewById(R.id.recent_searches_row_1_text);
        divider = mRootView.findViewById(R.id.divider);
        mRecentSearchesLL2 = mRootView.findViewById(R.id.recent_searches_row_2);
        mRecentSearchesTV2 = mRootView.findViewById(R.id.recent_searches_row_2_text);
        divider2 = mRootView.findViewById(R.id.divider2);
        mRecentSearchesLL3 = mRootView.findViewById(R.id.recent_searches_row_3);
        mRecentSearchesTV3 = mRootView.findViewById(R.id.recent_searches_row_3_text);

        // The marker is set on every setup run and cleared to an empty string in the View trains
        // handler.
        C2CTravel.setInBackground("LIVE_TRAVEL_DA");
        // The origin field and the destination field both open the search screen, each with its
        // own request code. Setting isSearchLocations first stops the next setupViewModels run
        // from overwriting the pick with the stored last search.
        mSearchDeparturesArrivalsCompound.setOriginDestinationClickListener(v -> {
            isSearchLocations = true;
            openActivityForResult(LOCATION_INTENT_REQUEST_FROM);
        }, v -> {
            isSearchLocations = true;
            openActivityForResult(LOCATION_INTENT_REQUEST_TO);
        });

        mSearchDeparturesArrivalsCompound.setInvertOriginDestinationClickListener(v -> {
            // The swap runs only when both stations are chosen and neither Location id is -1. For
            // example, with origin A and destination B, the form becomes B to A, and the station
            // ids are swapped the same way.
            if (mLocationFrom!= null && mLocationTo != null && mLocationFrom.getId() != -1 && mLocationTo.getId() != -1) {
                Location temp = mLocationFrom;
                mLocationFrom = mLocationTo;
                mLocationTo = temp;

                // The snapshots take the swapped order as well, so a rerun of setupViewModels
                // restores B to A rather than the old order.
                mPrevLocationFrom = mLocationFrom;
                mPrevLocationTo = temp;

                int tempI = mLocationFromID;
                mLocationFromID = mLocationToID;
                mLocationToID = tempI;

                mSearchDeparturesArrivalsCompound.setFromText(mLocationFrom.getName());
                mSearchDeparturesArrivalsCompound.setToText(mLocationTo.getName());
            }
        });

        // Clears the destination, resets its error state, and updates the delete button's
        // visibility through the compound view.
        mSearchDeparturesArrivalsCompound.deleteToStationClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                deleteDestinationSearch(mDeleteToLocation);
                mSearchDeparturesArrivalsCompound.setToValidBackground();
                mSearchDeparturesArrivalsCompound.setVisibilityDeleteToLocation();
            }
        });

        mViewTrainsButtonCompound = mRootView.findViewById(R.id.btn_start_live_travel_list);
        // Starts a search. It validates the form, records the search as a recent travel and as the
        // last search, then opens the departures list.
        mViewTrainsButtonCompound.setOnClickListener(view -> {
            C2CTravel.setInBackground("");
            Apptentive.engage("liveTravelViewTrains");
            // If validation fails, nothing is stored and no screen is opened. The fields keep the
            // error backgrounds that the checks set.
            if(validateForm()) {
                RecentTravel recentTravel = new RecentTravel();

                // Both station ids are always sent, so a departures-only search sends -1 as
                // toStationId. CRS codes and names are added below only for the locations that are
                // set.
                Intent intent = new Intent(getActivity(), DepartureAndArrivalsListActivity.class);
                intent.putExtra("fromStationId", mLocationFromID);
                intent.putExtra("toStationId", mLocationToID);

                // add to recent searches
                mLiveTravelViewModel.deleteExcessRows();
                // The recent travel takes the same ids as the intent. Pruning of old rows was
                // requested just above, before this insert.
                recentTravel.setId1(mLocationFromID);
                recentTravel.setId2(mLocationToID);

                // The last search row mirrors the recent travel. It is what setupViewModels reads
                // to prefill the form when no snapshot exists yet.
                LastSearchDepartures lastSearchDepartures = new LastSearchDepartures();
                mLiveTravelViewModel.deleteLastSearchDeparturesExcessRows();
                lastSearchDepartures.setId1(mLocationFromID);
                lastSearchDepartures.setId2(mLocationToID);

                if(mLocationFrom!=null) {
                    recentTravel.setName1(mLocationFrom.getName());
                    recentTravel.setCrsCode1(mLocationFrom.getCrsCode());
                    lastSearchDepartures.setName1(mLocationFrom.getName());
                    lastSearchDepartures.setCrsCode1(mLocationFrom.getCrsCode());

                    // The snapshot is a new Location, not a reference, so later in-place edits to
                    // mLocationFrom in setupViewModels do not change it. The id is copied only
                    // when it is not -1, otherwise the new Location keeps its default id.
                    mPrevLocationFrom = new Location();
                    mPrevLocationFrom.setName(mLocationFrom.getName());
                    if(mLocationFrom.getId() != -1)
                        mPrevLocationFrom.setId(mLocationFrom.getId());
                    mPrevLocationFrom.setCrsCode(mLocationFrom.getCrsCode());
                    intent.putExtra("fromStationCrs", mLocationFrom.getCrsCode());
                    intent.putExtra("fromStationName", mLocationFrom.getName());
                }

                if(mLocationTo!=null) {
                    recentTravel.setName2(mLocationTo.getName());
                    recentTravel.setCrsCode2(mLocationTo.getCrsCode());
                    lastSearchDepartures.setName2(mLocationTo.getName());
                    lastSearchDepartures.setCrsCode2(mLocationTo.getCrsCode());

                    // Same snapshot rule for the destination. An id of -1 is not copied onto the
                    // new Location.
                    mPrevLocationTo = new Location();
                    if(mLocationTo.getId() != -1)
                        mPrevLocationTo.setId(mLocationTo.getId());
                    mPrevLocationTo.setName(mLocationTo.getName());
                    mPrevLocationTo.setCrsCode(mLocationTo.getCrsCode());

                    intent.putExtra("toStationCrs", mLocationTo.getCrsCode());
                    intent.putExtra("toStationName", mLocationTo.getName());
                }

                // Deletes stored entries that match the new search's CRS pair. For example, a new
                // A to B search deletes an older A to B row. A new search from A with no
                // destination deletes an older row from A whose second code is also null, but
                // keeps an older A to B row.
                if(!recentTravelsList.isEmpty()){
                    for(RecentTravel tempObject: recentTravelsList){
                        if(recentTravel.getCrsCode1().equals(tempObject.getCrsCode1())){
                            if(recentTravel.getCrsCode2() != null && tempObject.getCrsCode2() != null){
                                if(recentTravel.getCrsCode2().equals(tempObject.getCrsCode2())){
                                    mLiveTravelViewModel.deleteSingleRecentTravel(tempObject.getId());
                                }
                            }
                            else if(recentTravel.getCrsCode2() == null && tempObject.getCrsCode2() == null){
                                mLiveTravelViewModel.deleteSingleRecentTravel(tempObject.getId());
                            }
                        }
                    }
                }

                // The insert is requested after the deletes, so the list delivered next holds this
                // search once.
                mLiveTravelViewModel.insertRecentTravel(recentTravel);
                mLiveTravelViewModel.insertLastSearchDepartures(lastSearchDepartures);

                // The departures list is opened without waiting for the database writes requested
                // above.
                startActivity(intent);
            }
        });
    }

    /**
     * Creates or fetches the view model and attaches the observers for the active user, the last
     * search and the recent travels. It then restores the form, either from the snapshots or from
     * the stored last search. onCreateView and every onResume call it after setupUI.
     */
    private void setupViewModels() {
        // ViewModelProvider scoped to this fragment returns the same LiveTravelViewModel instance
        // on every rerun for the fragment's lifetime.
        mLiveTravelViewModel = new ViewModelProvider(this).get(LiveTravelViewModel.class);
        mLiveTravelViewModel.getActiveUser().observe(getViewLifecycleOwner(), new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // The favourites button is visible only for a logged-in user with at least one
                // saved customer search. A null user, a logged-out user or an empty search list
                // hides it.
                if(user == null) {
                    mFavouriteJourneysBCContainer.setVisibility(View.GONE);
                    mFavouriteJourneysBC.setVisibility(View.GONE);

                } else if (user.isUserLogged()) {
                    if(user.getCustomerSearches() == null || user.getCustomerSearches().isEmpty()){
                        mFavouriteJourneysBCContainer.setVisibility(View.GONE);
                        mFavouriteJourneysBC.setVisibility(View.GONE);
                    } else{
                        mFavouriteJourneysBCContainer.setVisibility(View.VISIBLE);
                        mFavouriteJourneysBC.setVisibility(View.VISIBLE);
                    }
                    // The favourites list is rebuilt only when the global list is null or empty.
                    // After a user with three saved searches fills it with three pairs, later
                    // reruns skip the rebuild.
                    if(user.getCustomerSearches() != null && (C2CTravel.getFavouriteJourneys() == null || C2CTravel.getFavouriteJourneys().isEmpty())) {
                        setFavouriteJourney(user);
                    }
                } else {
                    mFavouriteJourneysBCContainer.setVisibility(View.GONE);
                    mFavouriteJourneysBC.setVisibility(View.GONE);
                }
            }
        });

        // Chooses the restore source. With no origin snapshot, the stored last search is used,
        // unless the location search screen was just opened. Otherwise the form is rebuilt from
        // the snapshots.
        if(mPrevLocationFrom == null){
            if(!isSearchLocations) {
                mLastSearchDepartures = mLiveTravelViewModel.getLastSearchDepartures();
                mLastSearchDepartures.observe(getViewLifecycleOwner(), new Observer<LastSearchDepartures>() {
                    @Override
                    public void onChanged(LastSearchDepartures lastSearchDepartures) {
                        // Pruning is requested every time a value is delivered, before that value
                        // is applied.
                        mLiveTravelViewModel.deleteLastSearchDeparturesExcessRows();

                        if (lastSearchDepartures != null) {
                            // An existing origin whose id is not 0 is updated in place. A null
                            // origin, or one with id 0, is replaced by a new Location. In both
                            // cases the destination is filled from the stored row only when it is
                            // null or has id 0.
                            if (mLocationFrom != null && mLocationFrom.getId() != 0) {
                                mLocationFrom.setId(lastSearchDepartures.getId1());
                                mLocationFrom.setName(lastSearchDepartures.getName1());
                                mLocationFrom.setCrsCode(lastSearchDepartures.getCrsCode1());
                                mLocationFromID = lastSearchDepartures.getId1();
                                mSearchDeparturesArrivalsCompound.setFromText(mLocationFrom.getName());

                                if (mLocationTo == null || mLocationTo.getId() == 0) {
                                    mLocationTo = new Location();
                                    mLocationTo.setId(lastSearchDepartures.getId2());
                                    mLocationTo.setName(lastSearchDepartures.getName2());
                                    mLocationTo.setCrsCode(lastSearchDepartures.getCrsCode2());
                                    mLocationToID = lastSearchDepartures.getId2();
                                    mSearchDeparturesArrivalsCompound.setToText(mLocationTo.getName());
                                }
                            } else {
                                mLocationFrom = new Location();
                                mLocationFrom.setId(lastSearchDepartures.getId1());
                                mLocationFrom.setName(lastSearchDepartures.getName1());
                                mLocationFrom.setCrsCode(lastSearchDepartures.getCrsCode1());
                                mLocationFromID = lastSearchDepartures.getId1();
                                mSearchDeparturesArrivalsCompound.setFromText(mLocationFrom.getName());

                                if (mLocationTo == null || mLocationTo.getId() == 0) {
                                    mLocationTo = new Location();
                                    mLocationTo.setId(lastSearchDepartures.getId2());
                                    mLocationTo.setName(lastSearchDepartures.getName2());
                                    mLocationTo.setCrsCode(lastSearchDepartures.getCrsCode2());

                                    // The delete button is shown only when the stored destination
                                    // has an id other than -1 and a non-null name, which is the
                                    // case for a search that had a destination.
                                    if (lastSearchDepartures.getId2() != -1 && lastSearchDepartures.getName2() != null)
                                        mDeleteToLocation.setVisibility(View.VISIBLE);

                                    mLocationToID = lastSearchDepartures.getId2();
                                    mSearchDeparturesArrivalsCompound.setToText(mLocationTo.getName());
                                }
                            }
                            // The observer detaches after the first non-null row, so later
                            // database writes from new searches do not overwrite what the user
                            // changes in the form.
                            mLastSearchDepartures.removeObservers(getViewLifecycleOwner());
                        }
                    }
                });
            }
            // Cleared whether or not the last search was loaded, so only one setup run is skipped
            // per trip to the search screen.
            isSearchLocations = false;
        }else {
            // A fresh copy of the snapshot, so edits to the current origin do not change the
            // snapshot.
            mLocationFrom = new Location();
            mLocationFrom.setId(mPrevLocationFrom.getId());
            mLocationFrom.setName(mPrevLocationFrom.getName());
            mLocationFrom.setCrsCode(mPrevLocationFrom.getCrsCode());

            // Ids -1 and 0 leave mLocationFromID as it was. For example, a snapshot with id 0
            // keeps whatever id the previous pick or last search set.
            if(mPrevLocationFrom.getId() != -1 && mPrevLocationFrom.getId() != 0)
                mLocationFromID = mPrevLocationFrom.getId();

            mSearchDeparturesArrivalsCompound.setFromText(mLocationFrom.getName());

            // A missing destination, or one with id 0, is rebuilt from its snapshot. An existing
            // destination with an id other than -1 is only shown again, together with its delete
            // button. Without a snapshot, the destination field is left untouched.
            if((mLocationTo == null || mLocationTo.getId() == 0) && mPrevLocationTo != null){
                mLocationTo = new Location();
                mLocationTo.setId(mPrevLocationTo.getId());
                mLocationTo.setName(mPrevLocationTo.getName());
                mLocationTo.setCrsCode(mPrevLocationTo.getCrsCode());
                if(mPrevLocationTo.getId() != -1 && mPrevLocationTo.getId() != 0)
                    mLocationToID = mPrevLocationTo.getId();
                mSearchDeparturesArrivalsCompound.setToText(mLocationTo.getName());
            }else if(mLocationTo != null && mPrevLocationTo != null && mLocationTo.getId() != -1){
                mSearchDeparturesArrivalsCompound.setToText(mLocationTo.getName());
                mDeleteToLocation.setVisibility(View.VISIBLE);
            }
        }

        // Keeps the source that this run observes, so onResume can detach exactly this instance
        // before the next run.
        mRecentTravels = mLiveTravelViewModel.getRecentTravels();
        mRecentTravels.observe(getViewLifecycleOwner(), new Observer<List<RecentTravel>>() {
            @Override
            public void onChanged(List<RecentTravel> recentTravelList) {
                // Pruning is requested on every delivery, before the rows are filled.
                mLiveTravelViewModel.deleteExcessRows();
                if(recentTravelList != null && !recentTravelList.isEmpty()) {
                    // Fills up to three rows from the first three entries, each with its own
                    // departures-list intent. A list of five entries still shows three rows.
                    if(recentTravelList.size()>0){
                        mRecentSearchesCVContainer.setVisibility(View.VISIBLE);
                        mRecentSearchesLL1.setVisibility(View.VISIBLE);

                        recentTravelsList = recentTravelList;
                        final Intent intent1 = new Intent(getActivity(), DepartureAndArrivalsListActivity.class);
                        intent1.putExtra("fromStationId", recentTravelList.get(0).getId1());
                        intent1.putExtra("fromStationCrs", recentTravelList.get(0).getCrsCode1());
                        intent1.putExtra("fromStationName", recentTravelList.get(0).getName1());

                        // An entry whose second id is -1 is a departures-only search: its row
                        // shows only the origin name. Its intent carries the current
                        // mLocationToID, read at the time the list is delivered.
                        if(recentTravelList.get(0).getId2() != -1) {
                            mRecentSearchesTV1.setText(recentTravelList.get(0).getName1() + " - " + recentTravelList.get(0).getName2());
                            intent1.putExtra("toStationId", recentTravelList.get(0).getId2());
                            intent1.putExtra("toStationCrs", recentTravelList.get(0).getCrsCode2());
                            intent1.putExtra("toStationName", recentTravelList.get(0).getName2());
                        } else {
                            mRecentSearchesTV1.setText(recentTravelList.get(0).getName1());
                            intent1.putExtra("toStationId", mLocationToID);
                        }

                        // The listener is replaced on each delivery, so tapping a row opens the
                        // intent built from the latest list.
                        mRecentSearchesLL1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(intent1);
                            }
                        });
                    }

                    // The second row and its divider appear once the list has at least two
                    // entries.
                    if(recentTravelList.size()>1){
                        divider.setVisibility(View.VISIBLE);
                        mRecentSearchesLL2.setVisibility(View.VISIBLE);

                        final Intent intent2 = new Intent(getActivity(), DepartureAndArrivalsListActivity.class);
                        intent2.putExtra("fromStationId", recentTravelList.get(1).getId1());
                        intent2.putExtra("fromStationCrs", recentTravelList.get(1).getCrsCode1());
                        intent2.putExtra("fromStationName", recentTravelList.get(1).getName1());

                        if(recentTravelList.get(1).getId2() != -1) {
                            mRecentSearchesTV2.setText(recentTravelList.get(1).getName1() + " - " + recentTravelList.get(1).getName2());
                            intent2.putExtra("toStationId", recentTravelList.get(1).getId2());
                            intent2.putExtra("toStationCrs", recentTravelList.get(1).getCrsCode2());
                            intent2.putExtra("toStationName", recentTravelList.get(1).getName2());
                        } else {
                            mRecentSearchesTV2.setText(recentTravelList.get(1).getName1());
                            intent2.putExtra("toStationId", mLocationToID);
                        }

                        mRecentSearchesLL2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(intent2);
                            }
                        });
                    }

                    // The third row and its divider appear once the list has at least three
                    // entries. No entries past the third are shown.
                    if(recentTravelList.size()>2){
                        divider2.setVisibility(View.VISIBLE);
                        mRecentSearchesLL3.setVisibility(View.VISIBLE);

                        final Intent intent3 = new Intent(getActivity(), DepartureAndArrivalsListActivity.class);
                        intent3.putExtra("fromStationId", recentTravelList.get(2).getId1());
                        intent3.putExtra("fromStationCrs", recentTravelList.get(2).getCrsCode1());
                        intent3.putExtra("fromStationName", recentTravelList.get(2).getName1());

                        if(recentTravelList.get(2).getId2() != -1) {
                            mRecentSearchesTV3.setText(recentTravelList.get(2).getName1() + " - " + recentTravelList.get(2).getName2());
                            intent3.putExtra("toStationId", recentTravelList.get(2).getId2());
                            intent3.putExtra("toStationCrs", recentTravelList.get(2).getCrsCode2());
                            intent3.putExtra("toStationName", recentTravelList.get(2).getName2());
                        } else {
                            mRecentSearchesTV3.setText(recentTravelList.get(2).getName1());
                            intent3.putExtra("toStationId", mLocationToID);
                        }

                        mRecentSearchesLL3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(intent3);
                            }
                        });
                    }
                } else mRecentSearchesCVContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns true only when the origin text passes the validator and differs from the destination
     * text. An invalid origin shows the alert here, and a same-station pair shows it inside
     * checkSameOriginAndDestination.
     */
    private boolean validateForm() {
        boolean originValidated = checkOriginStation();
        boolean sameOriginDestinationValidated = checkSameOriginAndDestination();

        if (!checkOriginStation())
            incorrectInfoAlert();

        return originValidated && sameOriginDestinationValidated;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view must exist before setupUI, because every view lookup goes through
        // mRootView.
        mRootView = inflater.inflate(R.layout.fragment_departure_arrivals, container, false);

        // setupUI runs before setupViewModels, because the observers attached there write into
        // views that setupUI has bound.
        setupUI();
        setupViewModels();
        initClickListeners();

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this fragment's observers from the recent travels returned by the view model as
        // the view goes away.
        mLiveTravelViewModel.getRecentTravels().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reruns the whole setup each time the fragment returns to the foreground. Views are
        // rebound, listeners are set again, observers from the previous run are replaced, and the
        // form is restored from the remembered locations.
        mLiveTravelViewModel.getActiveUser().removeObservers(getViewLifecycleOwner());
        // The field stays null until a setup run has taken the last-search branch, so the null
        // check covers runs that skipped it.
        if (mLastSearchDepartures != null) mLastSearchDepartures.removeObservers(getViewLifecycleOwner());
        // mRecentTravels is non-null here, because setupViewModels always assigns it and
        // onCreateView runs before onResume.
        mRecentTravels.removeObservers(getViewLifecycleOwner());
        setupUI();
        setupViewModels();
        initClickListeners();
    }

    /**
     * Opens the station search with a multistation filter and passes the request code as an extra.
     * The launcher's callback relies on that extra coming back in the result intent.
     */
    public void openActivityForResult(int request) {
        Intent intent = new Intent(getActivity(), SearchLocationsActivity.class);
        intent.putExtra("hasFilterMultistation", true);
        intent.putExtra("requestCode", request);
        someActivityResultLauncher.launch(intent);
    }
}
