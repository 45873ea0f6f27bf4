/*
 * Lets the user build a rail ticket search and start it. Origin, destination, journey type,
 * outward and return date and time, departure or arrival search type, via/avoid station and
 * passenger counts all live in one TicketSearchCriteria held by the activity-scoped
 * PlanJourneyViewModel. Each control edits that object in place and pushes it back through
 * updateViewModel, and one observer registered in onActivityCreated redraws every control from it.
 * Station, time, date, via/avoid and favourite pickers return through onActivityResult, keyed by
 * the request-code constants. A widget of recent and favourite routes is fed from RecentViewModel
 * and the user's saved searches, and the stored last search prefills an empty form.
 */
package com.c2c.digital.c2ctravel.planjourney;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.analytics.AppsFlyerAnalytics;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.common.fragment.DatePickerFragmentNew;
import com.c2c.digital.c2ctravel.common.fragment.TimePickerFragment;
import com.c2c.digital.c2ctravel.data.CustomerSearch;
import com.c2c.digital.c2ctravel.data.LastSearch;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.LocationPair;
import com.c2c.digital.c2ctravel.data.Railcard;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.TravelSearchCriteria;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.viaAvoidOptions;
import com.c2c.digital.c2ctravel.livetravel.LiveTravelViewModel;
import com.c2c.digital.c2ctravel.passengers.PassengersOptionsActivity;
import com.c2c.digital.c2ctravel.solutionslist.tickets.SolutionListActivity;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsActivity;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsViewModel;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.ui.RowButtonCompound;
import com.c2c.digital.c2ctravel.ui.SearchSolutionCompound;
import com.c2c.digital.c2ctravel.util.Validator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TicketsFragment extends Fragment {

    /**
     * Request codes given to startActivityForResult or setTargetFragment; onActivityResult
     * switches on them, so each value must stay distinct from the others in this class.
     */
    private static final int VIAVOID_CONTACT_REQUEST = 2;
    private static final int ORIGIN_CONTACT_REQUEST = 20;
    private static final int DESTINATION_CONTACT_REQUEST = 30;
    private static final int PASSENGER_CONTACT_REQUEST = 1;
    public static final int DATEPICKER_RETRUN_FRAGMENT = 15;
    public static final int DATEPICKER_FRAGMENT_OUTWARD = 16;
    public static final int HOUR_OUTWARD_REQUEST = 14;
    public static final int HOUR_RETURN_REQUEST = 13;

    /**
     * Request code for the favourite journeys screen, whose result carries two location ids that
     * become origin and destination.
     */
    public static final int MAIN_FAVOURITE_JOURNEYS = 41;

     /**
      * The hour and minute fields hold the last values read from the outward and return time
      * picker results; onActivityResult writes them and applies them to the criteria's dates
      * straight away.
      */
     int passedHour;
     int passedMinute;
    int passedHourReturn;
    int passedMinuteReturn;

    /**
     * Origin and destination picks send this value as keyCode to the station search screen, while
     * via/avoid picks send viaAvoidCode (2) instead.
     */
    private int originFromToCode = 1;

    private SearchLocationsViewModel mSearchLocationsViewModel;
    private int viaAvoidCode = 2;

    // UI references.
    private Button mBtnSingle;
    private Button mBtnReturn;
    private Button mBtnOpenReturn;
    /**
     * Its click handler is installed by startSearchSolutionsList at the end of
     * initializeViewComponents.
     */
    private ButtonCompound mBtnStartSolutionList;
    private TextView mTvDateOutward;
    private TextView mTvHourOutward;
    private TextView mTvDateReturn;
    private TextView mTvHourReturn;
    private TextView mTvpassengerRailcard;
    private ConstraintLayout mReturnDateContainer;
    private View mReturnSeparator;

    /**
     * Info card that is visible only while open return is the active journey type;
     * setActiveJourneyTypeButton toggles it.
     */
    private CardView mContainerOpenReturnInfo;
     private Spinner mSpinnerOutward;
    private Spinner mSpinnerReturn;

    private TextView mTicketsPassengersRailcardsTv;
    /**
     * End image of the via/avoid row, fetched again on each criteria emission; it acts as the
     * clear button while a via or avoid station is shown and has its listener removed otherwise.
     */
    private ImageView mViaAvoidBCDeleteBtn;

    private RowButtonCompound mViaAvoidBC;

    private LiveTravelViewModel mLiveTravelViewModel;

    private ImageButtonCompound mFavouriteJourneysBC;
    private CardView mFavouriteJourneysBCContainer;

    /**
     * Activity-scoped holder of the TicketSearchCriteria and the user, and the single source that
     * the whole form reads from and writes to.
     */
    private PlanJourneyViewModel planJourneyVM;

    /**
     * Compound view with the from and to fields and the swap control; validation reads the texts
     * it displays, not the criteria.
     */
    private SearchSolutionCompound searchSolutionCompound;

    private NestedScrollView svTicketFragment;


    /**
     * Selected railcards, their count and the passenger counts as last seen by the criteria
     * observer. validateRailcard reads these rather than the view model, so they are only current
     * once that observer has run.
     */
    private List<Railcard> mSumRailcardList = new ArrayList<>();
    private int totrailcard;
    private int mAdults , mChildren;
    /**
     * Set by validateFrom and validateTo on every validation. When the form fails and either is
     * true, the incorrect information dialog is shown; otherwise the failure came from the
     * railcard check, which shows its own dialog.
     */
    private Boolean isFromFalse = false, isToFalse = false;

    /**
     * Year, month and day from the last return and outward date picker results, written in
     * onActivityResult just before the matching date is rebuilt.
     */
    private int passeYear;
    private int passDay;
    private int passMonth;

    private int passeYearOutward;
    private int passDayOutward;
    private int passMonthOutward;

    private FirebaseAnalytics mFirebaseAnalytics;
    private boolean appIsInBackground = true ;

    /**
     * Listeners built once in initClickListeners. The via/avoid delete listener is bound to the
     * row's end image by the criteria observer, and only while a via or avoid station is set.
     */
    private View.OnClickListener mViaAvoidDeleteClickListener;
    private View.OnClickListener mViaAvoidClickListener;
    private View.OnClickListener mJourneyTypeClickListener;
    private AdapterView.OnItemSelectedListener mSearchTypeSpinnerListener;

    private View mRootview;

    /**
     * Feeds the recent and favourite route lists shown by recentWidgetView; this fragment writes
     * to it when a search starts and when the user's favourites load.
     */
    private RecentViewModel recentViewModel;
    private RecentWidgetView recentWidgetView;
    /**
     * Criteria observer installed for the current last search. It is kept so that a new
     * last-search emission can remove it before installing a fresh one, leaving at most one such
     * observer.
     */
    private Observer<TicketSearchCriteria> mLastSearchCriteriaObserver;

    // Add a single favourite route derived from TravelSearchCriteria into the given accumulator list
    private void addFavouriteRouteFromCriteria(TravelSearchCriteria c, List<RecentWidgetView.Route> acc) {
        // Ids are stored as strings and parsed here, so a non-numeric id throws
        // NumberFormatException before any lookup starts.
        int originId = Integer.parseInt(c.getDeparture().getId());
        int destId = Integer.parseInt(c.getArrival().getId());

        // The destination lookup starts only after the origin resolves, so a route is added only
        // once both ends are known. A null emission is skipped and leaves the observer attached to
        // wait for a later value; the first non-null one detaches it, so each call appends at most
        // one route.
        LiveData<Location> originLiveData = planJourneyVM.getDbLocationFromId(originId);
        originLiveData.observe(getViewLifecycleOwner(), new Observer<Location>() {
            @Override
            public void onChanged(Location origin) {
                if (origin == null) return;
                originLiveData.removeObserver(this);

                LiveData<Location> destLiveData = planJourneyVM.getDbLocationFromId(destId);
                destLiveData.observe(getViewLifecycleOwner(), new Observer<Location>() {
                    @Override
                    public void onChanged(Location destination) {
                        if (destination == null) return;
                        destLiveData.removeObserver(this);

                        // Routes are appended in the order their lookups finish, which need not
                        // match the order of the user's saved searches.
                        acc.add(new RecentWidgetView.Route(origin, destination));

                        // Pass a copy of the accumulator to the view model
                        List<RecentWidgetView.Route> snapshot = new ArrayList<>(acc);
                        // Each call therefore gets a list that later appends do not change; with
                        // three favourites resolving, the view model receives lists of size one,
                        // two and then three.
                        recentViewModel.updateFavouriteRoutes(snapshot);
                    }
                });
            }
        });
    }

    /**
     * Wires every control of the form. It needs the views from initializeViewComponents and the
     * view models from initializeViewModel, including mLiveTravelViewModel, so it must run after
     * both. Most handlers read the current criteria, change it in place and hand it back through
     * updateViewModel; pickers instead open a screen or dialog whose result arrives in
     * onActivityResult.
     */
    private void initClickListeners() {
        searchSolutionCompound.setInvertOriginDestinationClickListener( (v) -> invertOriginDestination());
        // Origin and destination taps open the same station search with the same extras, and only
        // the request code differs; onActivityResult uses that code to decide which end to set.
        // The field's background is reset to valid first, which clears any earlier validation
        // error.
        searchSolutionCompound.setOriginDestinationClickListener((v) -> {
            TicketSearchCriteria tsc = planJourneyVM.getTicketSearchCriteria().getValue();

            Intent searchIntent = new Intent(getActivity(), com.c2c.digital.c2ctravel.stationfinder.SearchLocationsActivity.class);
            // CLEAR_TOP brings forward an existing instance of the search screen in the task and
            // closes the screens above it, instead of stacking another one.
            searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (v.getId() == AppResources.id.tvFrom) {
                searchSolutionCompound.setFromValidBackground();
                searchIntent.putExtra("keyCode", originFromToCode);
                searchIntent.putExtra("keyTypeRequest", 0);
                startActivityForResult(searchIntent, ORIGIN_CONTACT_REQUEST);
            }

            if (v.getId() == AppResources.id.tvTo) {
                searchSolutionCompound.setToValidBackground();
                searchIntent.putExtra("keyCode", originFromToCode);
                searchIntent.putExtra("keyTypeRequest", 0);
                startActivityForResult(searchIntent, DESTINATION_CONTACT_REQUEST);
            }
        });

        // via avoid click listener
        mViaAvoidClickListener = (v) -> {
            // The search screen opens only when criteria exist and the tapped view is the
            // via/avoid row; otherwise the tap does nothing.
            TicketSearchCriteria tsc = planJourneyVM.getTicketSearchCriteria().getValue();
            Intent searchIntent = new Intent(getActivity(), com.c2c.digital.c2ctravel.stationfinder.SearchLocationsActivity.class);
            if (tsc != null) {
                if (v == mViaAvoidBC) {
                    searchIntent.putExtra("keyCode", viaAvoidCode);
                    searchIntent.putExtra("keyTypeRequest", 0);
                    startActivityForResult(searchIntent, VIAVOID_CONTACT_REQUEST);
                }
            }
        };

        // Clears the via/avoid choice in the criteria, restores the row's placeholder label, empty
        // result and accent chevron, and then pushes the change.
        mViaAvoidDeleteClickListener = v -> {
            TicketSearchCriteria tsc = planJourneyVM.getTicketSearchCriteria().getValue();
            if (tsc != null) {
                tsc.clearTransitOption();
                mViaAvoidBC.setSelectionImageButtonText(AppResources.string.via_avoid_simple);
                mViaAvoidBC.setResultText("");
                mViaAvoidBC.setResultTextColorPrimary();
                mViaAvoidBC.setRightIconResourceIdWithTint(AppResources.drawable.ic_chevron_right_24dp, AppResources.color.colorVivid);
            }
            updateViewModel(tsc);
        };

        // The three journey type buttons share this listener. The tapped button's id sets the type
        // code, then the same id drives the button highlighting and whether the return date row is
        // shown.
        mJourneyTypeClickListener = v -> {
            updateJourneyType(v);
            setActiveJourneyTypeButton(v);
            updateReturnPickerVisibility(v);
        };

        // Both spinners share this listener, and the parent's id tells them apart in
        // updateJourneySearchType. Position 0 means search by departure time, position 1 means
        // search by arrival time, and any other position is ignored.
        mSearchTypeSpinnerListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0)  updateJourneySearchType(parent.getId(), "departure");
                if (position == 1)  updateJourneySearchType(parent.getId(), "arrival");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };

        // Date and time taps open a picker only once the matching date is present in the criteria.
        // The picker is seeded with the current value and sends its choice to onActivityResult
        // through the target fragment and request code.
        mTvDateOutward.setOnClickListener(v -> {
            if (planJourneyVM.getTicketSearchCriteria() != null &&
                planJourneyVM.getTicketSearchCriteria().getValue() != null &&
                planJourneyVM.getTicketSearchCriteria().getValue().getOutwardDate() != null) {
                showDatePickerFragment(planJourneyVM.getTicketSearchCriteria().getValue().getOutwardDate(),DATEPICKER_FRAGMENT_OUTWARD);
            }
        });

        mTvHourOutward.setOnClickListener(v -> {
            if (planJourneyVM.getTicketSearchCriteria() != null &&
                planJourneyVM.getTicketSearchCriteria().getValue() != null &&
                planJourneyVM.getTicketSearchCriteria().getValue().getOutwardDate() != null) {

                // The current hour and minute are passed as arguments so the dialog opens on the
                // time already chosen.
                DateTime dateTimePassed = planJourneyVM.getTicketSearchCriteria().getValue().getOutwardDate();
                TimePickerFragment timePickerFragment = new TimePickerFragment();
                Bundle args = new Bundle();
                args.putInt("Hour", dateTimePassed.getHourOfDay());
                args.putInt("Minute", dateTimePassed.getMinuteOfHour());
                timePickerFragment.setArguments(args);
                timePickerFragment.setTargetFragment(this, HOUR_OUTWARD_REQUEST);
                timePickerFragment.show(getParentFragmentManager().beginTransaction(), "HourOutward");
            }
        });

        // Return date picker; showDatePickerFragment stops it from offering dates before the
        // outward date.
        mTvDateReturn.setOnClickListener(v -> {
            if (planJourneyVM.getTicketSearchCriteria() != null &&
                planJourneyVM.getTicketSearchCriteria().getValue() != null &&
                planJourneyVM.getTicketSearchCriteria().getValue().getReturnDate() != null) {
                showDatePickerFragment(planJourneyVM.getTicketSearchCriteria().getValue().getReturnDate(),DATEPICKER_RETRUN_FRAGMENT);
            }
        });

        // Works like the outward time picker, but HOUR_RETURN_REQUEST routes its result to the
        // return branch of onActivityResult.
        mTvHourReturn.setOnClickListener(v -> {
            if (planJourneyVM.getTicketSearchCriteria() != null &&
                planJourneyVM.getTicketSearchCriteria().getValue() != null &&
                planJourneyVM.getTicketSearchCriteria().getValue().getReturnDate() != null) {

                DateTime dateTimePassed = planJourneyVM.getTicketSearchCriteria().getValue().getReturnDate();
                TimePickerFragment timePickerFragment = new TimePickerFragment();
                Bundle args = new Bundle();
                args.putInt("Hour", dateTimePassed.getHourOfDay());
                args.putInt("Minute", dateTimePassed.getMinuteOfHour());
                timePickerFragment.setArguments(args);
                timePickerFragment.setTargetFragment(this, HOUR_RETURN_REQUEST);
                timePickerFragment.show(getFragmentManager(), "HourReturn");
            }
        });


        // Passenger & Railcard click
        mTvpassengerRailcard.setOnClickListener(v -> startActivity(new Intent(getActivity(), PassengersOptionsActivity.class)));

        // Favourite Journeys Click listener
        mFavouriteJourneysBC.setOnClickListener(view -> startActivityForResult(new Intent(getActivity(), FavouriteJourneysActivity.class), MAIN_FAVOURITE_JOURNEYS));

        // Prefill origin and destination from the last search
        mLiveTravelViewModel.getLastSearch().observe(getViewLifecycleOwner(), (LastSearch lastSearched) -> {
            // Each time the stored last search emits, the previous prefill observer is removed and
            // a new one captures the new value, so only one prefill observer is live.
            if (mLastSearchCriteriaObserver != null) planJourneyVM.getTicketSearchCriteria().removeObserver(mLastSearchCriteriaObserver);
            planJourneyVM.getTicketSearchCriteria().observe(getViewLifecycleOwner(), mLastSearchCriteriaObserver = (TicketSearchCriteria tsc) -> {
            // Prefill happens only while both origin and destination are empty, so a user's own
            // choice is never overwritten. After the update the criteria emit again, but the
            // origin is now set, so the prefill does not loop.
            if (tsc != null && lastSearched != null && tsc.getOrigin() == null && tsc.getDestination() == null) {
                // These Locations are rebuilt from the stored name, id and CRS code only; any
                // other Location fields keep their defaults.
                Location from = new Location(),
                    to   = new Location();

                from.setName(lastSearched.getName1());
                to.setName(lastSearched.getName2());

                from.setId(lastSearched.getId1());
                to.setId(lastSearched.getId2());

                from.setCrsCode(lastSearched.getCrsCode1());
                to.setCrsCode(lastSearched.getCrsCode2());

                tsc.setOrigin(from);
                tsc.setDestination(to);

                updateViewModel(tsc);
            }
            });
        });

        // Recent search tapped - populate fields
        recentWidgetView.setOnRouteClickListener((from, to) -> {
            // Tapping a recent or favourite route fills origin and destination. A null end leaves
            // the current value in place, and missing criteria are replaced by a new
            // TicketSearchCriteria before the push.
            TicketSearchCriteria tsc = planJourneyVM.getTicketSearchCriteria().getValue();
            if (tsc == null) tsc = new TicketSearchCriteria();
            if (from != null) tsc.setOrigin(from);
            if (to != null) tsc.setDestination(to);
            updateViewModel(tsc);
        });

        // If user taps View All link navigate to Favourites tab
        recentWidgetView.setOnViewAllFavouritesClickListener(() -> {
            // Only a MainActivity host can switch tabs; in any other host the tap does nothing.
            if (requireActivity() instanceof com.c2c.digital.c2ctravel.planjourney.MainActivity) {
                ((com.c2c.digital.c2ctravel.planjourney.MainActivity) requireActivity()).openFavouritesTab();
            }
        });

        // The via/avoid row, the journey type buttons and the two spinners reuse the shared
        // listeners built above.
        mViaAvoidBC.setOnClickListener(mViaAvoidClickListener);

        mBtnOpenReturn.setOnClickListener(mJourneyTypeClickListener);
        mBtnReturn.setOnClickListener(mJourneyTypeClickListener);
        mBtnSingle.setOnClickListener(  mJourneyTypeClickListener);

        mSpinnerOutward.setOnItemSelectedListener(mSearchTypeSpinnerListener);
        mSpinnerReturn.setOnItemSelectedListener(mSearchTypeSpinnerListener);

    }


    /**
     * Sends the names of the global favourite stations to Apptentive as one custom person field,
     * each name followed by a comma, so stations A and B give "A,B,". With no favourites list
     * nothing is sent, and an empty list sends an empty string.
     */
    private void initializeApptentive(){

        String myFavLocations = "";
        if(C2CTravel.getFavouriteStations()!= null){

            for (Location loc : C2CTravel.getFavouriteStations()) {
                myFavLocations = myFavLocations +loc.getName()+",";
            }

            Apptentive.addCustomPersonData("Favorited stations", myFavLocations);
        }

    }

    /**
     * Finds every view in the inflated root, so mRootview must already be set, then applies a few
     * fixed styles. Listener setup comes last because it depends on all of these fields being
     * assigned.
     */
    private void initializeViewComponents() {


        // Initialize all the view components
        searchSolutionCompound      =  mRootview.findViewById(AppResources.id.fragment_ticket_searchsolutioncompound);
        mBtnSingle                  =  mRootview.findViewById(AppResources.id.btn_journey_single);
        mBtnReturn                  =  mRootview.findViewById(AppResources.id.btn_journey_return);
        mBtnOpenReturn              =  mRootview.findViewById(AppResources.id.btn_journey_open_return);
        mBtnStartSolutionList       =  mRootview.findViewById(AppResources.id.btn_start_solution_list);
        mTvDateOutward              =  mRootview.findViewById(AppResources.id.date_outward);
        mTvHourOutward              =  mRootview.findViewById(AppResources.id.hour_outward);
        mTvDateReturn               =  mRootview.findViewById(AppResources.id.date_return);
        mTvHourReturn               =  mRootview.findViewById(AppResources.id.hour_return);
        mTvpassengerRailcard        =  mRootview.findViewById(AppResources.id.tv_passengers_railcards);
        mReturnDateContainer        =  mRootview.findViewById(AppResources.id.return_date_container);
        mReturnSeparator            =  mRootview.findViewById(AppResources.id.separator_return);
        mSpinnerOutward             =  mRootview.findViewById(AppResources.id.spinner_outward);
        mSpinnerReturn              =  mRootview.findViewById(AppResources.id.spinner_return);
        svTicketFragment            =  mRootview.findViewById(AppResources.id.scrollView3);
        mFavouriteJourneysBCContainer    = mRootview.findViewById(AppResources.id.tickets_favjourneys_bc_container);
        mFavouriteJourneysBC = mRootview.findViewById(AppResources.id.tickets_favjourneys_bc);
        mFavouriteJourneysBC.setStyle(9);
        mTicketsPassengersRailcardsTv = mRootview.findViewById(AppResources.id.passengers_cardview_textview);
        mTicketsPassengersRailcardsTv.setText("Passengers\n& Railcards");
        mViaAvoidBC = mRootview.findViewById(AppResources.id.tickets_viaavoid_bc);
        mViaAvoidBC.setTextStyle(AppResources.style.ButtonRow);
        mViaAvoidBC.setDescriptionTextBold(false);
        mViaAvoidBC.setEndImageDimensions(16,16);
        mContainerOpenReturnInfo = mRootview.findViewById(AppResources.id.container_open_return_info);
        recentWidgetView = mRootview.findViewById(AppResources.id.recent_widget);

        // Initialize click listeners for views
        initClickListeners();

        // Initialize start solutions list btn
        startSearchSolutionsList();
    }

    /**
     * Gets the view models from the activity's ViewModelProvider, so this fragment shares the same
     * instances with anything else scoped to that activity. It then registers observers for the
     * user and for the recent and favourite route lists. These observers receive values only once
     * their owner is started, which is after initializeViewComponents has assigned
     * recentWidgetView and the favourite journey views they touch.
     */
    private void initializeViewModel() {
        // Link the viewmodel
        planJourneyVM =  new ViewModelProvider(requireActivity()).get(PlanJourneyViewModel.class);
        recentViewModel = new ViewModelProvider(requireActivity()).get(RecentViewModel.class);
        mSearchLocationsViewModel = new ViewModelProvider(requireActivity()).get(SearchLocationsViewModel.class);
        // The user observer is attached only after the locations list first emits. The locations
        // observer removes itself on its first emission, so later location updates attach
        // no more user observers.
        UiLiveData<List<Location>> locations = mSearchLocationsViewModel.getLocations();
        locations.observe(getViewLifecycleOwner(), new Observer<UiResponse<List<Location>>>() {
            @Override
            public void onChanged(UiResponse<List<Location>> listUiResponse) {
                locations.removeObserver(this);

                planJourneyVM.getUser().observe(getViewLifecycleOwner(), new Observer<User>() {
                    @Override
                    public void onChanged(User user) {
                        if (user == null) {
                            // No user: hide favourite journeys
                            mFavouriteJourneysBCContainer.setVisibility(View.GONE);
                            mFavouriteJourneysBC.setVisibility(View.GONE);
                        } else {
                            // For a logged-in user with saved searches, two outputs are built from
                            // the same searches: up to three routes for the recent widget, and up
                            // to seven favourite journey pairs in the global list.
                            if (user.isUserLogged()) {
                                if (user.getCustomerSearches() == null || user.getCustomerSearches().isEmpty()) {
                                    // Logged in but no favourite journeys: hide them
                                    mFavouriteJourneysBCContainer.setVisibility(View.GONE);
                                    mFavouriteJourneysBC.setVisibility(View.GONE);
                                    // Ensure recent widget shows no favourites
                                    recentViewModel.updateFavouriteRoutes(new ArrayList<>());
                                } else {
                                    // User has favourite journeys
                                    mFavouriteJourneysBCContainer.setVisibility(View.GONE);
                                    mFavouriteJourneysBC.setVisibility(View.VISIBLE);
                                    // Load favourite routes for this user
                                    loadFavouriteRoutesFromUser(user);
                                    setFavouriteJourney(user);
                                }
                            } else {
                                // Not logged in: hide favourite journeys
                                mFavouriteJourneysBCContainer.setVisibility(View.GONE);
                                mFavouriteJourneysBC.setVisibility(View.GONE);
                                // Clear any previously loaded favourite routes
                                recentViewModel.updateFavouriteRoutes(new ArrayList<>());
                            }
                        }
                    }
                });
            }
        });

        // A null or empty list clears the widget by passing a fresh empty list, so the widget
        // never receives null; the favourite routes observer below does the same.
        recentViewModel.recentRoutesUi.observe(this, routes -> {
            if (routes == null || routes.isEmpty()) {
                recentWidgetView.setRecentRoutes(new ArrayList<>());
            } else {
                recentWidgetView.setRecentRoutes(routes);
            }
        });

        recentViewModel.getFavouriteRoutesUi().observe(getViewLifecycleOwner(), routes -> {
            if (routes == null || routes.isEmpty()) {
                recentWidgetView.setFavouriteRoutes(new ArrayList<>());
            } else {
                recentWidgetView.setFavouriteRoutes(routes);
            }
        });

        // Assigned last. initClickListeners reads it for the last-search prefill, which is why
        // onCreateView calls initializeViewModel before initializeViewComponents.
        mLiveTravelViewModel = new ViewModelProvider(requireActivity()).get(LiveTravelViewModel.class);
    }

    /**
     * Loads favourite routes from user's customer searches and populates the recent view model
     */
    private void loadFavouriteRoutesFromUser(User user) {
        List<CustomerSearch> searches = user.getCustomerSearches();

        // With no searches, the widget's favourites are cleared at once instead of keeping routes
        // from an earlier user.
        if (searches == null || searches.isEmpty()) {
            recentViewModel.updateFavouriteRoutes(new ArrayList<>());
            return;
        }

        // Each favourite route is added to the accumulator once its locations are loaded
        List<RecentWidgetView.Route> acc = new ArrayList<>();

        // Limit to maximum 3 favourites from the user's profile
        int maxFavourites = 3;
        // Example: five saved searches give itemCount 3, so indices 0 to 2 are tried. If one of
        // those lacks a departure or arrival it is skipped rather than replaced by index 3, which
        // leaves two routes.
        int itemCount = Math.min(searches.size(), maxFavourites);

        for (int i = 0; i < itemCount; i++) {
            CustomerSearch cust = searches.get(i);
            TravelSearchCriteria criteria = cust.getTravelSearchCriteria();
            if (criteria == null || criteria.getDeparture() == null || criteria.getArrival() == null) continue;

            // Each call resolves its route asynchronously and pushes a snapshot when done, so this
            // loop returns before any route is shown.
            addFavouriteRouteFromCriteria(criteria, acc);
        }
    }

    /**
     * Shows "today" or "tomorrow" by comparing calendar dates in the default time zone, so the
     * time of day does not matter. Any other date uses an English pattern of abbreviated weekday,
     * unpadded day number and abbreviated month. Today and tomorrow are computed from now on each
     * call, so a screen left open past midnight changes on its next redraw.
     */
    private void setDateJourneyView(DateTime date, TextView tvDate) {
        DateTimeFormatter dtfOut = DateTimeFormat.forPattern("E d MMM").withLocale(Locale.ENGLISH);
        DateTime dateTomorrow = DateTime.now().plusDays(1);

        if (date.toLocalDate().toDate().equals(DateTime.now().toLocalDate().toDate())) {
            tvDate.setText(getString(AppResources.string.today));
        } else if (date.toLocalDate().toDate().equals(dateTomorrow.toLocalDate().toDate())) {
            tvDate.setText(getString(AppResources.string.tomorrow));
        } else {
            tvDate.setText(dtfOut.print(date));
        }
    }

    /**
     * Used by the criteria observer to fill both the outward and the return rows.
     */
    private void setDateTimeTextViews(DateTime date, TextView tvDate, TextView tvTime) {
        setDateJourneyView(date, tvDate);
        setTimeJourneyView(date, tvTime);

    }

    /**
     * Resets the global favourite journeys and then adds one LocationPair for each of the first
     * seven customer searches (indices 0 to 6), skipping any search without criteria, departure
     * or arrival. The ids of the others must be numeric, otherwise this throws. customerSearches
     * must be non-null.
     */
    private void setFavouriteJourney(User user){
        // The global list is replaced first, so pairs from an earlier user or an earlier emission
        // do not linger.
        C2CTravel.setFavouriteJourneys(new ArrayList<>());
        List<CustomerSearch> customerSearches=user.getCustomerSearches();
        if (customerSearches.size()>0 && hasSearchLocations(customerSearches.get(0))) {
            // The pair is added to the global list straight away with both locations unset. The
            // two lookups fill location1 and location2 later, so readers of the list can see an
            // incomplete pair until both have emitted.
            LocationPair locPair =new LocationPair();
            planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(0).getTravelSearchCriteria().getDeparture().getId())).observe(getViewLifecycleOwner(), new Observer<Location>() {
                @Override
                public void onChanged(Location loc) {
                    if(loc!=null){locPair.location1=loc;
                        planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(0).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                    }
                }
            });

            planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(0).getTravelSearchCriteria().getArrival().getId())).observe(getViewLifecycleOwner(), new Observer<Location>() {
                @Override
                public void onChanged(Location loc2) {
                    if (loc2 != null) {
                        locPair.location2 = loc2;
                    }
                    planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(0).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }
            });

            C2CTravel.getFavouriteJourneys().add(locPair);
        }
        // Indices 1 to 6 repeat the index 0 block. Each pair is filled independently, so lookups
        // for different searches may finish in any order while the list order stays by index.
        if (customerSearches.size()>1 && hasSearchLocations(customerSearches.get(1))) {
            LocationPair locPair =new LocationPair();
            planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(1).getTravelSearchCriteria().getDeparture().getId())).observe(getViewLifecycleOwner(), new Observer<Location>() {
                @Override
                public void onChanged(Location loc) {
                    if(loc!=null){
                        locPair.location1=loc;
                    }
                    planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(1).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }
            });

            planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(1).getTravelSearchCriteria().getArrival().getId())).observe(getViewLifecycleOwner(), new Observer<Location>() {
                @Override
                public void onChanged(Location loc2) {
                    if (loc2!=null){
                        locPair.location2=loc2;
                    }
                    planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(1).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }
            });
            C2CTravel.getFavouriteJourneys().add(locPair);
        }
        if (customerSearches.size()>2 && hasSearchLocations(customerSearches.get(2))) {
            LocationPair locPair =new LocationPair();
            planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(2).getTravelSearchCriteria().getDeparture().getId())).observe(getViewLifecycleOwner(), new Observer<Location>() {
                @Override
                public void onChanged(Location loc) {
                    if(loc!=null){
                        locPair.location1=loc;
                    }
                    planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(2).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }
            });
            planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(2).getTravelSearchCriteria().getArrival().getId())).observe(getViewLifecycleOwner(), new Observer<Location>() {
                @Override
                public void onChanged(Location loc2) {
                    if (loc2!=null){
                        locPair.location2=loc2;
                    }
                    planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(2).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }
            });
            C2CTravel.getFavouriteJourneys().add(locPair);
        }
        if (customerSearches.size()>3 && hasSearchLocations(customerSearches.get(3))) {
            LocationPair locPair =new LocationPair();
            planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(3).getTravelSearchCriteria().getDeparture().getId())).observe(getViewLifecycleOwner(), new Observer<Location>() {
                @Override
                public void onChanged(Location loc) {
                    if(loc!=null){
                        locPair.location1=loc;
                    }
                    planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(3).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }

            });
            planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(3).getTravelSearchCriteria().getArrival().getId())).observe(getViewLifecycleOwner(), new Observer<Location>() {
                @Override
                public void onChanged(Location loc2) {
                    if (loc2!=null) {
                        locPair.location2=loc2;
                    }
                    planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(3).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }
            });
            C2CTravel.getFavouriteJourneys().add(locPair);
        }
        if (customerSearches.size()>4 && hasSearchLocations(customerSearches.get(4))) {
            LocationPair locPair =new LocationPair();
            planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(4).getTravelSearchCriteria().getDeparture().getId())).observe(getViewLifecycleOwner(), new Observer<Location>() {
                @Override
                public void onChanged(Location loc) {
                    if(loc!=null){
                        locPair.location1=loc;
                    }
                    planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(4).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());
                }
            });
            planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(4).getTravelSearchCriteria().getArrival().getId())).observe(getViewLifecycleOwner(), new Observer<Location>() {
                @Override
                public void onChanged(Location loc2) {
                    if (loc2!=null){
                        locPair.location2=loc2;
                    }
                    planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(4).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }
            });
            C2CTravel.getFavouriteJourneys().add(locPair);
        }
        if (customerSearches.size()>5 && hasSearchLocations(customerSearches.get(5))) {
            LocationPair locPair =new LocationPair();
            planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(5).getTravelSearchCriteria().getDeparture().getId())).observe(getViewLifecycleOwner(), new Observer<Location>() {
                @Override
                public void onChanged(Location loc) {
                    if(loc!=null){
                        locPair.location1=loc;
                    }
                    planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(5).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());

                }
            });
            planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(5).getTravelSearchCriteria().getArrival().getId())).observe(getViewLifecycleOwner(), new Observer<Location>() {
                @Override
                public void onChanged(Location loc2) {
                    if(loc2!=null){
                        locPair.location2=loc2;
                    }
                    planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(5).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());
                }
            });
            C2CTravel.getFavouriteJourneys().add(locPair);
        }
        // Saved searches beyond index 6 are not added to the global list.
        if (customerSearches.size()>6 && hasSearchLocations(customerSearches.get(6))) {
            LocationPair locPair =new LocationPair();
            planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(6).getTravelSearchCriteria().getDeparture().getId())).observe(getViewLifecycleOwner(), new Observer<Location>() {
                @Override
                public void onChanged(Location loc) {
                    if(loc!=null){
                        locPair.location1=loc;
                    }
                    planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(6).getTravelSearchCriteria().getDeparture().getId())).removeObservers(getViewLifecycleOwner());

                }
            });
            planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(6).getTravelSearchCriteria().getArrival().getId())).observe(getViewLifecycleOwner(), new Observer<Location>() {
                @Override
                public void onChanged(Location loc2) {
                    if(loc2!=null){
                        locPair.location2=loc2;
                    }
                    planJourneyVM.getDbLocationFromId(Integer.parseInt(customerSearches.get(6).getTravelSearchCriteria().getArrival().getId())).removeObservers(getViewLifecycleOwner());

                }
            });
            C2CTravel.getFavouriteJourneys().add(locPair);
        }
    }

    /**
     * True only when the search has criteria with both a departure and an arrival; the search
     * itself must not be null.
     */
    private boolean hasSearchLocations(CustomerSearch search) {
        TravelSearchCriteria criteria = search.getTravelSearchCriteria();
        return criteria != null && criteria.getDeparture() != null && criteria.getArrival() != null;
    }

    /**
     * Uses a zero-padded 24-hour clock: 9:05 in the evening shows as 21:05 and 9:05 in the morning
     * as 09:05.
     */
    private void setTimeJourneyView(DateTime date, TextView tvHour) {
        DateTimeFormatter dtfOut = DateTimeFormat.forPattern("HH:mm");
        tvHour.setText(dtfOut.print(date));
    }

    /**
     * Installs the handler for the find times and tickets button. The route is recorded in the
     * recent widget before validation, so a tap counts as a recent search even when the form then
     * fails. On success the handler logs Firebase and AppsFlyer events, clears earlier results in
     * the view model and opens the solution list.
     */
    private void startSearchSolutionsList(){
        mBtnStartSolutionList.setOnClickListener(v -> {

            Apptentive.engage("clickFindTimesAndTickets");

            TicketSearchCriteria ticketSearchCriteria = planJourneyVM.getTicketSearchCriteria().getValue();
            if (ticketSearchCriteria != null) {
                // Add the origin and destination to recent widget
                recentViewModel.onSearchExecuted(ticketSearchCriteria.getOrigin(), ticketSearchCriteria.getDestination());
            }
            // validateForm runs all three checks and shows error backgrounds or dialogs as a side
            // effect. Only the from/to failure is handled here; the railcard check shows its own
            // dialog.
            if (validateForm()){

                // Firebase event
                Bundle params = new Bundle();
                mFirebaseAnalytics.logEvent("plan_buy_find_time_ticket",params);

                // AppsFlyer event
                AppsFlyerAnalytics afAnalytics = new AppsFlyerAnalytics();
                HashMap<String, Object> eventValuesAf = new HashMap<String, Object>();
                // The values collected here are sent only once the observer below has added
                // origin, destination and passenger counts.
                eventValuesAf.put("af_search_type", "Tickets");
                // This observer is registered on each tap. It fires at once with the current
                // criteria, logs the AppsFlyer event once and then detaches itself.
                planJourneyVM.getTicketSearchCriteria().observe(getViewLifecycleOwner(), new Observer<TicketSearchCriteria>() {
                    @Override
                    public void onChanged(TicketSearchCriteria result) {
                        if (result != null) {
                            // The observer removes itself before logging, which limits the event
                            // to one per tap even if the criteria emit again while it is attached.
                            planJourneyVM.getTicketSearchCriteria().removeObserver(this);
                            if (result.getOrigin()!= null) {
                                eventValuesAf.put("af_destination_a", result.getOrigin().getName());
                            }
                           if (result.getDestination()!= null) {
                               eventValuesAf.put("af_destination_b", result.getDestination().getName());
                           }
                            eventValuesAf.put("af_num_adults", result.getAdults());
                            eventValuesAf.put("af_num_children", result.getChildren());
                            afAnalytics.logEvent(getContext(),"af_search_ticket",eventValuesAf);
                        }

                    }
                });

                Intent solutionListIntent = new Intent(getActivity(), SolutionListActivity.class);
                // Earlier results are cleared before the list screen starts, so that screen begins
                // from an empty result set.
                planJourneyVM.cleanSearchResults();
                startActivity(solutionListIntent);

            }
            else if (isFromFalse || isToFalse) {
                // Shown only when origin or destination failed; confirming scrolls back to the
                // top, where those fields are. The scroll is posted to the scroll view's message
                // queue rather than run inside the click callback.
                AlertDialogFragment mDialogSelection = new AlertDialogFragment();
                mDialogSelection.setTitle(getString(AppResources.string.alert_title_incorrect_information));
                mDialogSelection.setMessage(getString(AppResources.string.alert_message_incorrect_information));
                mDialogSelection.setIcon(AppResources.drawable.ic_validation);

                mDialogSelection.setPositiveButtonCallback((dialog, which) -> {
                    svTicketFragment.post(() -> svTicketFragment.fullScroll(View.FOCUS_UP));
                });

                mDialogSelection.show(getActivity().getSupportFragmentManager(), "from to empty");
            }
        });
    }

    /**
     * Maps the tapped button to the journey type code stored in the criteria: single is 0, return
     * is 1, and any other id is open return, 2. The criteria observer reads the same codes back to
     * highlight the matching button.
     */
    private void updateJourneyType(View v) {
        TicketSearchCriteria tsc = planJourneyVM.getTicketSearchCriteria().getValue();
        if (tsc != null){
            int btnID = v.getId();
            if (btnID == AppResources.id.btn_journey_single) { // SINGLE JOURNEY
                tsc.setJourneyType(0);
            } else if (btnID == AppResources.id.btn_journey_return) { // RETURN JOURNEY
                tsc.setJourneyType(1);
            } else { // OPEN RETURN JOURNEY
                tsc.setJourneyType(2);
            }
            updateViewModel(tsc);
        }
    }

    /**
     * Update the ticketSearchCriteria with provided ticketSearchCriteria
     * @param tsc current ticketSearchCriteria object, passed by ref
     */
    private void updateViewModel(TicketSearchCriteria tsc) {
        // Every edit in this fragment goes through here, and the criteria observer redraws the
        // form from whatever update publishes.
        planJourneyVM.update(tsc);
    }

    /**
     * Validation Pipeline - Validates a field value
     * @return boolean : is valid ?
     */
    private boolean validateForm() {

        // All three checks run before their results are combined, so each one updates its error
        // state or dialog even when an earlier check failed; validateTo also records the last
        // search.
        boolean isFromOK = validateFrom();
        boolean isDestinationOK = validateTo();
        boolean isRailcardOK = validateRailcard();

        if (isFromOK && isDestinationOK && isRailcardOK) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Checks the displayed origin text, not the criteria, with Validator.checkGenericTextField,
     * sets the field background and records the result in isFromFalse.
     */
    private boolean validateFrom() {
        String fromString = searchSolutionCompound.getFromText() ;
        if (Validator.checkGenericTextField(fromString)) {
            searchSolutionCompound.setFromValidBackground();
            isFromFalse = false;
            return true;
        } else {
            searchSolutionCompound.setFromErrorBackground();
            isFromFalse = true;
            return false;
        }
    }

    /**
     * Adds up the adults and children covered by the selected railcards and compares the totals
     * with the passenger counts last seen by the criteria observer. Example: one adult, no
     * children and one railcard covering two adults gives 2 > 1, so the dialog is shown and false
     * is returned. Any railcard that fails Validator.checkRailcard also fails the check, while an
     * empty list passes as long as the counts are not negative.
     */
    private boolean validateRailcard() {
        boolean isRailcardValid = true;
        int adultsRailcard = 0 ;
        int childrenRailcard = 0 ;
        for (Railcard mSumRailcard : mSumRailcardList) {
            adultsRailcard += mSumRailcard.getNumAdults();
            childrenRailcard += mSumRailcard.getNumChildren();
            if (!Validator.checkRailcard(mSumRailcard)) isRailcardValid = false;
        }

        if (!isRailcardValid || adultsRailcard > mAdults || childrenRailcard > mChildren ) {


            AlertDialogFragment mDialogSelection = new AlertDialogFragment();
            mDialogSelection.setTitle(this.getString(AppResources.string.alert_title_incorrect_passengers));
            mDialogSelection.setMessage(this.getString(AppResources.string.alert_message_incorrect_passengers));
            mDialogSelection.setIcon(AppResources.drawable.ic_passenger_warning);

            // The positive button callback does nothing further, so the user has to change the
            // passengers themselves.
            mDialogSelection.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

         mDialogSelection.show(getActivity().getSupportFragmentManager(), "Railcard & Passengers error");

            return false;
        }
        return true;
    }

    /**
     * Has a side effect before it validates anything: when both origin and destination are set in
     * the criteria, it stores them as the newest last search and trims older rows, and the prefill
     * observer later reads that last search. It then checks the displayed texts.
     */
    private boolean validateTo() {


        TicketSearchCriteria tsc = planJourneyVM.getTicketSearchCriteria().getValue();

        if (tsc != null) {

            LastSearch ls = new LastSearch();

            if (tsc.getOrigin() != null && tsc.getDestination() != null) {
                ls.setId1 (tsc.getOrigin().getId());
                ls.setId2 (tsc.getDestination().getId());

                ls.setCrsCode1 (tsc.getOrigin().getCrsCode());
                ls.setCrsCode2 (tsc.getDestination().getCrsCode());

                ls.setName1((tsc.getOrigin().getName()));
                ls.setName2((tsc.getDestination().getName()));

                mLiveTravelViewModel.insertLastSearch(ls);
                // The excess rows are trimmed after every insert, which keeps the stored last
                // searches bounded.
                mLiveTravelViewModel.deleteLastSearchExcessRows();
            }

        }


        // If from or to is empty, only check the destination field
        if (searchSolutionCompound.getFromText().isEmpty() || searchSolutionCompound.getToText().isEmpty()) {
            // Example: an empty origin with a filled destination returns true here and leaves
            // validateFrom to fail the form, while an empty destination fails this check as well.
            if (Validator.checkGenericTextField(searchSolutionCompound.getToText())) {
                searchSolutionCompound.setToValidBackground();
                isToFalse = false;
                return true;
            } else {
                searchSolutionCompound.setToErrorBackground(AppResources.string.form_error_invalid_destination);
                isToFalse = true;
                return false;
            }
        }

        // Return success if from and to are not equal
        if (!searchSolutionCompound.getToText().equals(searchSolutionCompound.getFromText())) {
            searchSolutionCompound.setToValidBackground();
            isToFalse = false;
            return true;
        } else {
            searchSolutionCompound.setToErrorBackground(AppResources.string.form_error_same_origin_destination);
            isToFalse = true;
            return false;
        }
    }

    /**
     * Called for both single and open return journeys, which take no return date or time.
     */
    public void hideReturnDateTimePicker() {
        mReturnSeparator.setVisibility(View.GONE);
        mReturnDateContainer.setVisibility(View.GONE);
    }

    /**
     * Swaps the two ends in place, including a null end. With only an origin set, the origin
     * becomes empty and the destination takes its value.
     */
    public void invertOriginDestination() {
        TicketSearchCriteria tsc = planJourneyVM.getTicketSearchCriteria().getValue();

        if (tsc != null) {
            Location tempLocation = tsc.getOrigin();
            tsc.setOrigin(tsc.getDestination());
            tsc.setDestination(tempLocation);
            updateViewModel(tsc);
        }
    }

    /**
     * Registers the observer that mirrors the shared criteria onto every control; planJourneyVM
     * was already set in onCreateView, which runs before this callback. The from and to texts are
     * rewritten only when the name differs, so a field is not reset for an unchanged value.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // OBSERVE Ticketsearchcriteria changes from ViewModel OBSERVABLE and sync data on UI
        planJourneyVM.getTicketSearchCriteria().observe(getViewLifecycleOwner(), (TicketSearchCriteria tsc) -> {
            if (tsc != null) {
                // Pass fresh railcards list and passanger no to validate
                    totrailcard = tsc.getSelectedRailcards().size();
                    mSumRailcardList = tsc.getSelectedRailcards();

                    mAdults = tsc.getAdults() ;
                    mChildren = tsc.getChildren();


                // And populate Titkets Code Fields
                if (tsc.getOrigin() == null) {
                    Log.d("X-OnChanged","originNull");
                    searchSolutionCompound.setFromHint();
                } else {
                    if (!searchSolutionCompound.getFromText().equals(tsc.getOrigin().getName())) { // Find Change
                        Log.d("X-OnChanged","originNotNull");

                        searchSolutionCompound.setFromText(tsc.getOrigin().getName());

                    }
                }

                if (tsc.getDestination() == null) {
                    Log.d("X-OnChanged","destinationNull");
                    searchSolutionCompound.setToHint();
                } else {
                    if (!searchSolutionCompound.getToText().equals(tsc.getDestination().getName())) { // Find Change
                        Log.d("X-OnChanged","destinationNotNull");
                        searchSolutionCompound.setToText(tsc.getDestination().getName());
                    }
                }

                // Populate Passenger fields
                if (!mTvpassengerRailcard.getText().toString().equals(tsc.getAdults() + tsc.getChildren())) { // Find Change
                    // Joins the non-zero parts. With both adults and children, the children follow
                    // a comma and two spaces and the railcards go on a new line after a comma;
                    // with only one of them, the railcards follow a comma and two spaces; with
                    // neither, the railcards are dropped. Zero counts are found by comparing the
                    // plural text with English zero forms, so this depends on those exact resource
                    // strings.
                    String adults =  getResources().getQuantityString(AppResources.plurals.number_of_adults,    tsc.getAdults(),    tsc.getAdults());
                    String children =  getResources().getQuantityString(AppResources.plurals.number_of_children,    tsc.getChildren(),    tsc.getChildren());;
                    String railcards =  getResources().getQuantityString(AppResources.plurals.number_of_railcards,  totrailcard,  totrailcard);
                    String passengerString = new String();
                    int itemAdded = 0;

                    if (!adults.equals("0 Adults")) {
                        itemAdded++;
                        passengerString += adults;
                    }
                    if (!children.equals("0 Children")) {
                        itemAdded++;
                        if (itemAdded==1)
                            passengerString += children;

                        else
                            passengerString += ",  " + children;

                    }
                    if (!railcards .equals("0 Railcards")) {
                        if (itemAdded==1)
                            passengerString += ", " + " " + railcards;
                        else if (itemAdded==2)
                            passengerString += ",\n" + railcards;
                    }

                    mTvpassengerRailcard.setText(passengerString);
                    }

                // Populate Journeys Type UI
                if (tsc.getJourneyType() == 0)  {  // SINGLE JOURNEY
                    // Each known type code highlights its button and sets the return row's
                    // visibility; codes other than 0, 1 and 2 leave both unchanged.
                    setActiveJourneyTypeButton(mBtnSingle);
                    updateReturnPickerVisibility(mBtnSingle);
                }
                if (tsc.getJourneyType() == 1)  { // RETURN JOURNEY
                    setActiveJourneyTypeButton(mBtnReturn);
                    updateReturnPickerVisibility(mBtnReturn);
                }

                if (tsc.getJourneyType() == 2)  { // OPEN RETURN JOURNEY
                    setActiveJourneyTypeButton(mBtnOpenReturn);
                    updateReturnPickerVisibility(mBtnOpenReturn);
                }

                // Populate Journeys Type Spinner
                if (tsc.getOutwardSearchType().equals("arrival")) {
                    mSpinnerOutward.setSelection(1);
                } else {
                    // Any search type other than "arrival", including "departure", selects
                    // position 0.
                    mSpinnerOutward.setSelection(0);
                }

                if (tsc.getReturnSearchType().equals("arrival")) {
                    mSpinnerReturn.setSelection(1);
                } else {
                    mSpinnerReturn.setSelection(0);
                }

                // Populate Outward Timepicker UI
                this.setDateTimeTextViews(tsc.getOutwardDate(), mTvDateOutward, mTvHourOutward);

                // Populate Return Timepicker UI
                this.setDateTimeTextViews(tsc.getReturnDate(), mTvDateReturn, mTvHourReturn);

                // Populate Via/Avoid Button
                viaAvoidOptions tmpViaAvoidOption = tsc.getViaAvoidOption();
                // VIA and AVOID draw the same selected state, with a grey clear icon and the end
                // image bound to the delete listener, and differ only in the label. With no
                // transit station they leave the row unchanged. Any other option shows the
                // placeholder and unbinds the end image.
                switch (tmpViaAvoidOption) {

                    case VIA: {
                        if (tsc.getTransitStation() != null) {
                            mViaAvoidBC.setSelectionImageButtonText(AppResources.string.via_simple);
                            mViaAvoidBC.setResultText(tsc.getTransitStation().getName());
                            mViaAvoidBC.setRightIconResourceIdWithTint(AppResources.drawable.ic_clear_black_24dp, AppResources.color.colorGrey);
                            mViaAvoidBC.setDescriptionTextColor(AppResources.color.colorGrey);
                            mViaAvoidBC.setResultTextColor(AppResources.color.colorStatusBlack);
                            mViaAvoidBC.setDescriptionTextBold(false);
                            mViaAvoidBC.setResultTextBold(true);
                            mViaAvoidBCDeleteBtn = mViaAvoidBC.getEndImage();
                            mViaAvoidBCDeleteBtn.setOnClickListener(mViaAvoidDeleteClickListener);
                        }
                        }
                        break;
                    case AVOID: {
                        // Set avoid station data, from the TicketCriteria object variable
                            if (tsc.getTransitStation() != null) {
                                 mViaAvoidBC.setSelectionImageButtonText(AppResources.string.avoid_simple);
                                mViaAvoidBC.setResultText(tsc.getTransitStation().getName());
                                mViaAvoidBC.setRightIconResourceIdWithTint(AppResources.drawable.ic_clear_black_24dp, AppResources.color.colorGrey);
                                mViaAvoidBC.setDescriptionTextColor(AppResources.color.colorGrey);
                                mViaAvoidBC.setResultTextColor(AppResources.color.colorStatusBlack);
                                mViaAvoidBC.setDescriptionTextBold(false);
                                mViaAvoidBC.setResultTextBold(true);
                                mViaAvoidBCDeleteBtn = mViaAvoidBC.getEndImage();
                                mViaAvoidBCDeleteBtn.setOnClickListener(mViaAvoidDeleteClickListener);
                            }
                        }
                        break;

                    // Viavoid VIA/AVOID is empty -> placeholder text & delete button aspect
                    default:
                    {
                        mViaAvoidBC.setSelectionImageButtonText(AppResources.string.via_avoid_simple);
                        mViaAvoidBC.setResultText("");
                        mViaAvoidBCDeleteBtn = mViaAvoidBC.getEndImage();
                        // The end image is taken before its icon is swapped, then its listener is
                        // cleared so that tapping it no longer deletes anything.
                        mViaAvoidBC.setEndImageResourceId(AppResources.drawable.ic_c2c_forward);
                        if (mViaAvoidBCDeleteBtn!= null) {
                            mViaAvoidBCDeleteBtn.setOnClickListener(null);
                        }
                    }
                }
            }
        });
    }

    /**
     * Applies picker results to the criteria captured on entry and pushes them once at the end;
     * nothing happens when data is null, as after a cancelled picker. Location results arrive
     * later through a lookup, so for those cases the final push carries the criteria unchanged,
     * and the lookup callback pushes again once the location is set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        TicketSearchCriteria ticketSearchCriteria = planJourneyVM.getTicketSearchCriteria().getValue();
        if (data != null) {

            // Handle result from ViaAvoid/origin/destination
            int locationId = data.getIntExtra("keySearchStation",0);

            // Station results carry the chosen id in keySearchStation, which defaults to 0 when
            // absent.
            switch (requestCode) {

                case VIAVOID_CONTACT_REQUEST:
                    // The transit option string is read from the same result intent. If it is
                    // missing, the station is still stored in the criteria but not pushed from
                    // here.
                    UiLiveData<Location> viaAvoidLiveData = planJourneyVM.getLocationFromId(locationId);
                    viaAvoidLiveData.observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
                        @Override
                        public void renderData(Location location) {
                            if (location != null) {
                                if (ticketSearchCriteria != null) {
                                    ticketSearchCriteria.setTransitStation(location);
                                    String viaAvoid = data.getStringExtra("viavoid");

                                    if (viaAvoid!=null) {
                                        ticketSearchCriteria.setTransitOption(viaAvoid);
                                        updateViewModel(ticketSearchCriteria);
                                    }
                                }
                            }
                            // The observer is removed after its first delivery, null or not, so
                            // each result is applied at most once.
                            viaAvoidLiveData.removeObservers(getViewLifecycleOwner());
                        }
                    });
                    break;

                case ORIGIN_CONTACT_REQUEST:
                    UiLiveData<Location> originLiveData = planJourneyVM.getLocationFromId(locationId);
                    originLiveData.observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
                        @Override
                        public void renderData(Location location) {
                            if (location != null) {
                                if (ticketSearchCriteria != null) {
                                    ticketSearchCriteria.setOrigin(location);
                                    updateViewModel(ticketSearchCriteria);
                                }
                            }
                            originLiveData.removeObservers(getViewLifecycleOwner());
                        }
                    });
                    break;

                case DESTINATION_CONTACT_REQUEST:
                    UiLiveData<Location> destinationLiveData = planJourneyVM.getLocationFromId(locationId);
                    destinationLiveData.observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
                        @Override
                        public void renderData(Location location) {

                            if (location != null) {
                                if (ticketSearchCriteria != null) {
                                    ticketSearchCriteria.setDestination(location);
                                    updateViewModel(ticketSearchCriteria);
                                }
                            }
                            destinationLiveData.removeObservers(getViewLifecycleOwner());
                        }
                    });
                    break;

                // Only the hour and minute change, while the date, seconds and milliseconds stay.
                // Example: an outward time of 08:15 with a picked 17:40 gives the same day at
                // 17:40.
                case HOUR_OUTWARD_REQUEST:

                    Bundle extras = data.getExtras();
                   passedHour = extras.getInt("selectedHour", -1);
                    passedMinute = extras.getInt("selectedMinutes", -1);
                    ticketSearchCriteria.setOutwardDate(ticketSearchCriteria.getOutwardDate().withHourOfDay(passedHour).withMinuteOfHour(passedMinute));

                    break;
                case HOUR_RETURN_REQUEST:
                    Bundle extras2 = data.getExtras();
                    passedHourReturn = extras2.getInt("selectedHour", -1);
                    passedMinuteReturn = extras2.getInt("selectedMinutes", -1);
                    ticketSearchCriteria.setReturnDate(ticketSearchCriteria.getReturnDate().withHourOfDay(passedHourReturn).withMinuteOfHour(passedMinuteReturn));
                    break;

                // The year comes from the selectedDate key, and the rebuilt return date keeps its
                // old time of day.
                case DATEPICKER_RETRUN_FRAGMENT:
                    Bundle extrasRetrun = data.getExtras();
                    passeYear = extrasRetrun.getInt("selectedDate", -1);
                    passMonth = extrasRetrun.getInt("selectedMonth", -1);
                    passDay = extrasRetrun.getInt("selectedDay", -1);

                    DateTime dtReturn = ticketSearchCriteria.getReturnDate().withYear(passeYear).withMonthOfYear(passMonth).withDayOfMonth(passDay);
                    // If not after the outward date, use the outward time plus four hours
                    if (dtReturn.isAfter(planJourneyVM.getTicketSearchCriteria().getValue().getOutwardDate())) {
                        ticketSearchCriteria.setReturnDate(dtReturn);
                    } else {
                        ticketSearchCriteria.setReturnDate(
                               dtReturn.withTime(planJourneyVM.getTicketSearchCriteria().getValue().getOutwardDate().getHourOfDay(),
                                       planJourneyVM.getTicketSearchCriteria().getValue().getOutwardDate().getMinuteOfHour(),0,0)
                                       .plusHours(4)
                        );
                    }

                    break;

                case DATEPICKER_FRAGMENT_OUTWARD:
                    Bundle extrasOutward = data.getExtras();
                    passeYearOutward = extrasOutward.getInt("selectedDate", -1);
                    passMonthOutward = extrasOutward.getInt("selectedMonth", -1);
                    passDayOutward = extrasOutward.getInt("selectedDay", -1);

                    // Setting the year and month first clamps the old day to that month's length,
                    // so 31 becomes 30 in a 30-day month, before withDayOfMonth applies the picked
                    // day; the time of day is kept.
                    ticketSearchCriteria.setOutwardDate(ticketSearchCriteria.getOutwardDate().withYear(passeYearOutward).withMonthOfYear(passMonthOutward).withDayOfMonth(passDayOutward));

                    break;
                // Both ids must be present, since -1 marks a missing extra. Origin and destination
                // are then looked up independently, and each pushes the criteria when its location
                // arrives; these lookups observe with the fragment's own lifecycle.
                case MAIN_FAVOURITE_JOURNEYS:
                    int favlocation1 = data.getIntExtra("favjourneylocation1", -1);
                    int favlocation2 = data.getIntExtra("favjourneylocation2", -1);

                    if(favlocation1!= -1 && favlocation2!= -1){
                        planJourneyVM.getLocationFromId(favlocation1).observe(this, new UiCallback<Location>(getActivity()) {
                            @Override
                            public void renderData(Location location1) {
                                if (location1 != null) {
                                    if (ticketSearchCriteria != null) {
                                        ticketSearchCriteria.setOrigin(location1);
                                        updateViewModel(ticketSearchCriteria);
                                    }
                                }
                                planJourneyVM.getLocationFromId(favlocation1).removeObservers(getViewLifecycleOwner());
                            }
                        });
                        planJourneyVM.getLocationFromId(favlocation2).observe(this, new UiCallback<Location>(getActivity()) {
                            @Override
                            public void renderData(Location location2) {
                                if (location2 != null) {
                                    if (ticketSearchCriteria != null) {
                                        ticketSearchCriteria.setDestination(location2);
                                        updateViewModel(ticketSearchCriteria);
                                    }
                                }
                                planJourneyVM.getLocationFromId(favlocation2).removeObservers(getViewLifecycleOwner());
                            }
                        });

                    }
                    break;

            }
            // Runs for every request code once data is present, including codes not listed above,
            // and before any location lookup has delivered.
            updateViewModel(ticketSearchCriteria);

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Firebase instance is taken once here and used each time a search starts.
        mFirebaseAnalytics= FirebaseAnalytics.getInstance(getActivity());

    }

    /**
     * The call order matters: view models come first, because the view setup installs listeners
     * that read them; the views and listeners follow, and Apptentive comes last. The screen name
     * is reported through C2CTravel.setInBackground each time the view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate view
        mRootview = inflater.inflate(AppResources.layout.fragment_tickets, container, false);

        // Initialize viewmodel
        initializeViewModel();

        // Initialize view components
        initializeViewComponents();

        // Initialize apptentive for feedback
        initializeApptentive();

        C2CTravel.setInBackground("HOME_PAGE_TICKETS");

        return mRootview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches every observer that this fragment registered with the view lifecycle owner on
        // the criteria, the user and the last search, including one-shot observers that had not
        // yet fired.
        planJourneyVM.getTicketSearchCriteria().removeObservers(getViewLifecycleOwner());
        planJourneyVM.getUser().removeObservers(getViewLifecycleOwner());
        mLiveTravelViewModel.getLastSearch().removeObservers(getViewLifecycleOwner());
    }

    /**
     * Gives the chosen button the rounded_shape_soft_blue background with white text and resets
     * the other two to a white background with grey text. The open return info card is shown only
     * for the open return button, and an unknown id changes nothing.
     */
    public void setActiveJourneyTypeButton(View view) {
        Drawable myIcon = ContextCompat.getDrawable(getContext(), AppResources.drawable.rounded_shape_soft_blue);
        if (view.getId() == AppResources.id.btn_journey_single) {
            mBtnReturn.setBackgroundColor(getResources().getColor(AppResources.color.colorWhite));
            mBtnReturn.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
            mBtnSingle.setTextColor(getResources().getColor(AppResources.color.colorWhite));
            mBtnSingle.setBackground(myIcon);
            mBtnOpenReturn.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
            mBtnOpenReturn.setBackgroundColor(getResources().getColor(AppResources.color.colorWhite));
            mContainerOpenReturnInfo.setVisibility(View.GONE);
        }
        else if (view.getId() == AppResources.id.btn_journey_return) {
            mBtnReturn.setBackground(myIcon);
            mBtnReturn.setTextColor(getResources().getColor(AppResources.color.colorWhite));
            mBtnSingle.setBackgroundColor(getResources().getColor(AppResources.color.colorWhite));
            mBtnSingle.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
            mBtnOpenReturn.setBackgroundColor(getResources().getColor(AppResources.color.colorWhite));
            mBtnOpenReturn.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
            mContainerOpenReturnInfo.setVisibility(View.GONE);
        }
        else if (view.getId() == AppResources.id.btn_journey_open_return) {
            mBtnReturn.setBackgroundColor(getResources().getColor(AppResources.color.colorWhite));
            mBtnReturn.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
            mBtnSingle.setBackgroundColor(getResources().getColor(AppResources.color.colorWhite));
            mBtnSingle.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
            mBtnOpenReturn.setBackground(myIcon);
            mBtnOpenReturn.setTextColor(getResources().getColor(AppResources.color.colorWhite));
            mContainerOpenReturnInfo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Opens the date picker on the given date, and the result comes back to onActivityResult under
     * requestCode. The return picker's minimum is the current outward date; any other code gets
     * now as its minimum.
     */
    public void showDatePickerFragment(DateTime date, int requestCode) {
        DatePickerFragmentNew mDateTimePickerFr = new DatePickerFragmentNew();
        mDateTimePickerFr.setSelectedDate(date.getDayOfMonth(),date.getMonthOfYear(),date.getYear() );
        if (requestCode == DATEPICKER_RETRUN_FRAGMENT ) mDateTimePickerFr.setMinDate(planJourneyVM.getTicketSearchCriteria().getValue().getOutwardDate()); // Return date cannot be before the Outward date
        else                                            mDateTimePickerFr.setMinDate(DateTime.now()); // Outward date cannot before today
        mDateTimePickerFr.setTargetFragment(this, requestCode);
        mDateTimePickerFr.show(getParentFragmentManager().beginTransaction(), "Date Picker");
    }

    /**
     * Update TicketSearchCriteria search type of the outward or return journey
     * @param whichSpinner Identifier of the triggered spinner
     * @param searchType String value of spinner selection ("departure"/"arrival")
     */
    public void updateJourneySearchType(int whichSpinner, String searchType) {
        TicketSearchCriteria tsc = planJourneyVM.getTicketSearchCriteria().getValue();
        if (tsc != null) {
            // Any spinner id other than the outward one is treated as the return spinner.
            if (whichSpinner == AppResources.id.spinner_outward)  tsc.setOutwardSearchType(searchType);
            else  tsc.setReturnSearchType(searchType);
            updateViewModel(tsc);
        }
    }

    /**
     * Used for show/hide return datePicker and separator
     * @param v View of the selected journey button - id is used for check conditions
     */
    public void updateReturnPickerVisibility(View v) {
        // Only the return button shows the return date and time row. Single and open return both
        // hide it, and an unknown id leaves its visibility unchanged.
        if (v.getId() == AppResources.id.btn_journey_single) {
            hideReturnDateTimePicker();
        } else if (v.getId() == AppResources.id.btn_journey_return) {
            mReturnDateContainer.setVisibility(View.VISIBLE);
            mReturnSeparator.setVisibility(View.VISIBLE);
        } else if (v.getId() == AppResources.id.btn_journey_open_return) {
            hideReturnDateTimePicker();
        }
    }
}
