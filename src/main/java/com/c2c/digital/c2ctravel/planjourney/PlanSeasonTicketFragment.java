/*
 * Runs the season-ticket search form: it reads and edits one shared SeasonTicketSearchCriteria
 * held by the activity-scoped PlanJourneyViewModel and redraws the stations, durations, dates and
 * passenger text each time those criteria are emitted. Every user edit follows one path: it
 * mutates the current criteria object, hands it to updateViewModel, and the criteria observer set
 * in initializeViewModel renders the result. Station, date, passenger and favourite-journey
 * choices come back as activity or target-fragment results, which onActivityResult matches by
 * request code. The find button validates both stations, records the search in
 * SeasonRecentViewModel, logs analytics and opens the results list. A second view model supplies
 * the recent and favourite routes shown in the recent widget.
 */
package com.c2c.digital.c2ctravel.planjourney;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.common.fragment.DatePickerFragmentNew;
import com.c2c.digital.c2ctravel.data.CustomerSearch;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Railcard;
import com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.TravelSearchCriteria;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.passengers.seasonpassengers.SeasonPassengerActivity;
import com.c2c.digital.c2ctravel.solutionslist.seasonticket.SeasonTicketListActivity;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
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

public class PlanSeasonTicketFragment extends Fragment {
    /**
     * Request codes passed to startActivityForResult and setTargetFragment; onActivityResult
     * switches on them to decide which field of the criteria the returned data updates.
     */
    private static final int ORIGIN_CONTACT_REQUEST = 2;
    private static final int DESTINATION_CONTACT_REQUEST = 3;
    private static final int DATE_PICKER_FRAGMENT_START_DATE = 4;
    private static final int DATE_PICKER_FRAGMENT_END_DATE = 5;
    private static final int PASSENGER_AND_RAILCARD_REQUEST = 111;
    public static final int MAIN_FAVOURITE_JOURNEYS = 41;
    private static final int POSITION_WEEKLY = 0;
    private static final int POSITION_MONTHLY = 1;
    private static final int POSITION_ANNUAL = 2;
    private static final int POSITION_CUSTOM = 3;
    /**
     * Sent as the "keyCode" extra with both station-finder requests.
     */
    private int originFromToCode = 1;
    private CardView mFavouriteJourneys;
    private ImageButtonCompound mFavouriteJourneysBC;
    private PlanJourneyViewModel planSeasonVM;
    private SeasonRecentViewModel recentViewModel;
    private SearchSolutionCompound mSearchSolutionCompound;
    private ConstraintLayout mSelectSeasonTicketDuration;
    private ConstraintLayout mSeasonPassengersLayout;
    private ButtonCompound mFindSeasonTicket;
    private TextView mSeasonTicketDuration;
    private TextView mSeasonTicketStartDate;
    private ConstraintLayout mEndDateLayout;
    private TextView mSeasonTicketEndDate;
    private CardView mPinkCardFlexi;
    private TextView mSeasonFindFlexiTicket;
    private TextView mSeasonPassengerRailcards;
    private TextView mSeasonPassengerRailcardsTv;
    private View.OnClickListener mSeasonPassengerClickListener;
    private View mSeparatorEndDate;
    /**
     * Filled by setPassengerAndRailcard with the railcard list of the emitted criteria.
     */
    private List<Railcard> mSelectedRailcards;
    private View mRootview;
    /**
     * Date parts last chosen in the pickers; onActivityResult stores them, and openDateTimePicker
     * uses the start values to preselect a date only once all three are above zero, so before the
     * first pick no date is preselected.
     */
    private int seasonEndYear;
    private int seasonEndMonth;
    private int seasonEndDay;
    private int seasonStartYear;
    private int seasonStartMonth;
    private int seasonStartDay;
    private RecentWidgetView recentWidgetView;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set by validateFrom and validateTo; the find button reads them to decide whether to show the
     * incorrect-information dialog.
     */
    private Boolean isFromFalse = false;
    private Boolean isToFalse = false;
    {
        mSelectedRailcards = new ArrayList<>();
    }

    /**
     * Ticked state of the four duration options, by index weekly, monthly, annual, custom,
     * matching the option order built in the duration dialog; setCheckedDurationfilters overwrites
     * it from the criteria on every emission.
     */
    boolean []  selectedFilterItems = {true, true, true,false};


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken once per fragment instance and used by the find button to log the plan-and-buy
        // event.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initializeViewModel runs before initializeViewComponents even though its observers touch
        // view fields; LiveData delivers nothing until the view lifecycle is started, which is
        // after onCreateView returns and every field is bound.
        mRootview = inflater.inflate(AppResources.layout.fragment_plan_season_ticket, container, false);

        initializeViewModel();
        initializeViewComponents();
        C2CTravel.setInBackground("HOME_PAGE_SEASON");
        return mRootview;
    }

    private void initializeViewComponents() {
        mSearchSolutionCompound = mRootview.findViewById(AppResources.id.fragment_planseasonticket_searchsolutioncompound);
        mSeasonTicketDuration = mRootview.findViewById(AppResources.id.season_ticket_type);
        mSeasonTicketStartDate = mRootview.findViewById(AppResources.id.season_ticket_start_date);
        mEndDateLayout = mRootview.findViewById(AppResources.id.season_ticket_end_date_layout);
        mSeparatorEndDate = mRootview.findViewById(AppResources.id.separator_end_date);
        mSeasonTicketEndDate = mRootview.findViewById(AppResources.id.season_ticket_end_date);
        mSelectSeasonTicketDuration = mRootview.findViewById(AppResources.id.select_season_duration);
        mFindSeasonTicket = mRootview.findViewById(AppResources.id.btn_start_season_list);
        mSeasonPassengerRailcardsTv = mRootview.findViewById(AppResources.id.season_ticket_passenger_railcard_tv);
        mSeasonPassengerRailcards = mRootview.findViewById(AppResources.id.season_ticket_passenger_railcard);
        mSeasonPassengersLayout = mRootview.findViewById(AppResources.id.select_season_passenger_layout);
        mFavouriteJourneys = mRootview.findViewById(AppResources.id.tickets_favjourneys_bc_container);
        mFavouriteJourneysBC = mRootview.findViewById(AppResources.id.tickets_favjourneys_bc);
        // Style code 9 is passed as it stands to the compound button.
        mFavouriteJourneysBC.setStyle(9);
        mSeasonFindFlexiTicket = mRootview.findViewById(AppResources.id.season_pinkcard_1_text2);
        recentWidgetView = mRootview.findViewById(AppResources.id.recent_widget);
        String adultPassenger = getString(AppResources.string.adult_passenger);
        mSeasonPassengerRailcards.setText(adultPassenger);
        mSeasonPassengerRailcardsTv.setText("Passengers\n& Railcards");

        mSeasonTicketDuration.setText("Weekly, Monthly, Annual");
        mPinkCardFlexi = mRootview.findViewById(AppResources.id.season_pinkcard_1);
        // INVISIBLE rather than GONE keeps the card's space in the layout while the flexi flag is
        // unknown or false.
        mPinkCardFlexi.setVisibility(View.INVISIBLE);
        // The card is shown only while the shared flag is true, and the observer follows the view
        // lifecycle so it stops with the view.
        C2CTravel.isNewFlexiImpl.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNewFlexi) {
                if (isNewFlexi){
                    mPinkCardFlexi.setVisibility(View.VISIBLE);
                }else{
                    mPinkCardFlexi.setVisibility(View.INVISIBLE);
                }
            }
        });

        initClickListeners();
    }

    private void initClickListeners() {
        // One listener serves both station fields; the clicked view's id decides whether the
        // search screen is opened for the origin or the destination, and nothing opens if no
        // criteria exist yet.
        mSearchSolutionCompound.setOriginDestinationClickListener(v -> {
            SeasonTicketSearchCriteria searchCriteria = planSeasonVM.getSeasonTicketSearchCriteria().getValue();
            Intent intent = new Intent(getActivity(), SearchLocationsActivity.class);
            if (searchCriteria != null) {
                if (v.getId() == AppResources.id.tvFrom) { //start from StationFinder requiring the origin
                    // Clears any error background before the user picks a new origin.
                    mSearchSolutionCompound.setFromValidBackground();
                    intent.putExtra("keyCode", originFromToCode);
                    intent.putExtra("keyTypeRequest", 1);
                    startActivityForResult(intent, ORIGIN_CONTACT_REQUEST);
                }
                if (v.getId() == AppResources.id.tvTo) { //start from StationFinder requiring the destination
                    mSearchSolutionCompound.setToValidBackground();
                    intent.putExtra("keyCode", originFromToCode);
                    intent.putExtra("keyTypeRequest", 1);
                    startActivityForResult(intent, DESTINATION_CONTACT_REQUEST);
                }
            }
        });
        // Swaps the stations inside the current criteria, so the observer redraws both fields and
        // revalidates them.
        mSearchSolutionCompound.setInvertOriginDestinationClickListener(v -> invertOriginDestination());
        mSelectSeasonTicketDuration.setOnClickListener(view -> {
            // Option order must match the indexes of selectedFilterItems, because the dialog
            // writes ticks straight into that array by position.
            String[] singleChoiceOptionsResource = new String[]{getString(AppResources.string.season_duration_weekly),
                    getString(AppResources.string.season_duration_monthly),
                    getString(AppResources.string.season_duration_annual), getString(AppResources.string.season_duration_custom)};
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(AppResources.string.season_duration_title);
            // Each tick or untick updates the shared array at once, so the choices are already
            // stored when Done is pressed.
            builder.setMultiChoiceItems(singleChoiceOptionsResource, selectedFilterItems,
                    (dialogInterface, i, b) -> {
                        if(b){
                            selectedFilterItems[i] = true;
                        }else{
                            selectedFilterItems[i] = false;
                        }
                    }

            );
            // Not cancelable and with only a Done button, so the dialog always closes through the
            // handler that applies the ticks.
            builder.setCancelable(false);

            builder.setPositiveButton("Done", (dialog, which) -> {
                boolean isWeekly = false, isMonthly = false, isAnnual = false, isCustom = false;

                // Maps each index of the array to its duration flag, 0 weekly through 3 custom,
                // before writing all four into the criteria.
                for (int i = 0; i < selectedFilterItems.length; i++) {
                    if (i == 0) {
                        isWeekly = selectedFilterItems[i];
                    }
                    if (i == 1) {
                        isMonthly = selectedFilterItems[i];
                    }
                    if (i == 2) {
                        isAnnual = selectedFilterItems[i];
                    }
                    if (i == 3) {
                        isCustom = selectedFilterItems[i];
                    }
                }

                // With custom ticked, the emitted criteria make setCheckedDurationfilters show the
                // end-date row.
                updateDurationFilters(isWeekly, isMonthly, isAnnual, isCustom);
            });

            AlertDialog dialog = builder.create();
            dialog.show();
        });

        // Kept in a field and attached to the passenger layout near the end of initClickListeners.
        mSeasonPassengerClickListener = v -> {
            Intent intent = new Intent(getActivity(), SeasonPassengerActivity.class);
            startActivityForResult(intent, PASSENGER_AND_RAILCARD_REQUEST);
        };

        // Both date rows share openDateTimePicker; the request code tells it which range to apply
        // and which result branch will handle the pick.
        mSeasonTicketStartDate.setOnClickListener(view -> openDateTimePicker(DATE_PICKER_FRAGMENT_START_DATE));
        mSeasonTicketEndDate.setOnClickListener(view -> openDateTimePicker(DATE_PICKER_FRAGMENT_END_DATE));

        mFindSeasonTicket.setOnClickListener(view -> {

            // Engaged on every press, before validation, so failed attempts count too.
            Apptentive.engage("clickFindTimesAndTickets");
            // validateForm paints both station fields and sets the two error flags used in the
            // else branch.
            if (validateForm()) {
                mFirebaseAnalytics.logEvent("plan_buy_find_time_ticket", new Bundle());
                SeasonTicketSearchCriteria searchCriteria = planSeasonVM.getSeasonTicketSearchCriteria().getValue();

                // A search always carries a passenger: when neither flag is set the criteria
                // default to adults.
                if (!searchCriteria.isAdults() && !searchCriteria.isChildren()) {
                    searchCriteria.setAdults(true);
                }

                updateViewModel(searchCriteria);
                // Adds this origin and destination pair to the recent routes shown in the widget.
                recentViewModel.onSearchExecuted(searchCriteria.getOrigin(), searchCriteria.getDestination());

                AppsFlyerAnalytics appsFlyerAnalytics = new AppsFlyerAnalytics();

                HashMap eventValues = new HashMap<>();
                eventValues.put("af_search_type", "Season");
                // If the view is started, observing delivers the current criteria at once, so the
                // event is logged right away. The observer then removes itself, so each search
                // logs the event once.
                planSeasonVM.getSeasonTicketSearchCriteria().observe(getViewLifecycleOwner(), new Observer<SeasonTicketSearchCriteria>() {
                    @Override
                    public void onChanged(SeasonTicketSearchCriteria seasonTicketSearchCriteria) {
                        planSeasonVM.getSeasonTicketSearchCriteria().removeObserver(this);
                        if (seasonTicketSearchCriteria != null) {
                            if (seasonTicketSearchCriteria.getOrigin() != null) {
                                eventValues.put("af_destination_a", planSeasonVM.getSeasonTicketSearchCriteria().getValue().getOrigin().getName());
                            }
                            if (seasonTicketSearchCriteria.getDestination() != null) {
                                eventValues.put("af_destination_b", planSeasonVM.getSeasonTicketSearchCriteria().getValue().getDestination().getName());
                            }

                            // The criteria hold a single passenger, so the counts are always one
                            // adult or one child.
                            if (seasonTicketSearchCriteria.isAdults()) {
                                eventValues.put("af_num_adults", 1);
                                eventValues.put("af_num_children", 0);
                            } else {
                                eventValues.put("af_num_adults", 0);
                                eventValues.put("af_num_children", 1);
                            }

                            appsFlyerAnalytics.logEvent(getContext(), "af_search_ticket", eventValues);
                        }
                    }
                });

                Intent intent = new Intent(getContext(), SeasonTicketListActivity.class);
                // Old results are cleared before the list screen opens, so it cannot show the
                // previous search.
                planSeasonVM.cleanSearchResults();
                startActivity(intent);
            } else {

                // The dialog appears only when a station check failed.
                if (isFromFalse || isToFalse) {

                    new AlertDialogFragment()
                            .setMessage(getString(AppResources.string.alert_message_incorrect_information))
                            .setTitle(getString(AppResources.string.departures_arrivals_incorrect_information))
                            .setIcon(AppResources.drawable.ic_validation)
                            .setPositiveButtonCallback((dialogInterface, i) -> {
                                dialogInterface.dismiss();
                            })
                            .show(getParentFragmentManager(), "Incorrect Information");
                }

            }

        });
        // Favourite journeys come back through onActivityResult as two location ids under
        // MAIN_FAVOURITE_JOURNEYS.
        mFavouriteJourneys.setOnClickListener(v ->
                startActivityForResult(new Intent(getActivity(), FavouriteJourneysActivity.class), MAIN_FAVOURITE_JOURNEYS));

        mSeasonPassengersLayout.setOnClickListener(mSeasonPassengerClickListener);

        // The link works through the hosting MainActivity, which the cast assumes.
        mSeasonFindFlexiTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).navigateToFlexiPage();

            }
        });

        // Picking a recent or favourite route fills the form; a fresh criteria object is made if
        // none exists, and a null side leaves that station as it was.
        recentWidgetView.setOnRouteClickListener((origin, destination) -> {
            SeasonTicketSearchCriteria criteria = planSeasonVM.getSeasonTicketSearchCriteria().getValue();
            if (criteria == null) criteria = new SeasonTicketSearchCriteria();
            if (origin != null) criteria.setOrigin(origin);
            if (destination != null) criteria.setDestination(destination);
            updateViewModel(criteria);
        });

        // Moves to the favourites tab only when the host is a MainActivity.
        recentWidgetView.setOnViewAllFavouritesClickListener(() -> {
            if (requireActivity() instanceof MainActivity) {
                ((MainActivity) requireActivity()).openFavouritesTab();
            }
        });

    }

    /**
     * Configures one date picker per call; the request code picks its range and its target
     * request, and the chosen date returns to onActivityResult through the target fragment.
     */
    private void openDateTimePicker(final int from) {
        final DatePickerFragmentNew datePicker = new DatePickerFragmentNew();

        SeasonTicketSearchCriteria searchCriteria = planSeasonVM.getSeasonTicketSearchCriteria().getValue();
        DateTime minDate;
        DateTime maxDate;

        // Start date allows today up to two weeks ahead and preselects the last chosen start date
        // when one exists.
        if (from == DATE_PICKER_FRAGMENT_START_DATE) {
            if (seasonStartMonth > 0 && seasonStartDay > 0 && seasonStartYear > 0) {
                datePicker.setSelectedDate(seasonStartDay, seasonStartMonth, seasonStartYear);
            }
            datePicker.setTargetFragment(this, DATE_PICKER_FRAGMENT_START_DATE);
            minDate = DateTime.now();
            maxDate = DateTime.now().plusWeeks(2);

            datePicker.setMinDate(minDate);
            datePicker.setMaxDate(maxDate);

        } else {
            // The end date is preselected from the criteria, and the stored end fields are
            // refreshed from it first.
            if (searchCriteria != null && searchCriteria.getEndDate() != null){
                seasonEndMonth = searchCriteria.getEndDate().getMonthOfYear();
                seasonEndYear = searchCriteria.getEndDate().getYear();
                seasonEndDay = searchCriteria.getEndDate().getDayOfMonth();
                datePicker.setSelectedDate(seasonEndDay, seasonEndMonth, seasonEndYear);
            }

            datePicker.setTargetFragment(this, DATE_PICKER_FRAGMENT_END_DATE);
                // The end date must fall at least one month and one day after the start: a start
                // on day 10 of a month gives a minimum of day 11 of the next month, and the latest
                // end is one year from now.
                minDate = searchCriteria.getStartDate().plusDays(1).plusMonths(1);
                maxDate = DateTime.now().plusYears(1);
                datePicker.setMinDate(minDate);
            datePicker.setMaxDate(maxDate);

        }
        // Re-emits the criteria before the picker shows, so the form is redrawn from the current
        // values.
        updateViewModel(searchCriteria);
        datePicker.show(getParentFragmentManager().beginTransaction(), "Date Picker");


    }

    /**
     * Only the stations change; if no criteria exist the call does nothing.
     */
    private void invertOriginDestination() {
        SeasonTicketSearchCriteria searchCriteria = planSeasonVM.getSeasonTicketSearchCriteria().getValue();
        if (searchCriteria != null) {
            Location origin = searchCriteria.getOrigin();
            searchCriteria.setOrigin(searchCriteria.getDestination());
            searchCriteria.setDestination(origin);
            updateViewModel(searchCriteria);
        }
    }

    /**
     * Both view models are scoped to the activity, so the criteria and the route lists are shared
     * with every other fragment of the same activity.
     */
    private void initializeViewModel() {
        planSeasonVM = new ViewModelProvider(requireActivity()).get(PlanJourneyViewModel.class);
        recentViewModel = new ViewModelProvider(requireActivity()).get(SeasonRecentViewModel.class);
        // The favourites card and button are hidden in every branch; a logged-in user with saved
        // searches gets them as favourite routes in the widget, and any other case publishes an
        // empty list.
        planSeasonVM.getUser().observe(getViewLifecycleOwner(), user -> {
            if (user != null && user.isUserLogged()) {
                List<CustomerSearch> customerSearches = user.getCustomerSearches();
                if (customerSearches != null && !customerSearches.isEmpty()) {
                    mFavouriteJourneys.setVisibility(View.GONE);
                    mFavouriteJourneysBC.setVisibility(View.GONE);
                    loadFavouriteRoutesFromUser(user);
                } else {
                    mFavouriteJourneys.setVisibility(View.GONE);
                    mFavouriteJourneysBC.setVisibility(View.GONE);
                    recentViewModel.updateFavouriteRoutes(new ArrayList<>());
                }
            } else {
                mFavouriteJourneys.setVisibility(View.GONE);
                mFavouriteJourneysBC.setVisibility(View.GONE);
                recentViewModel.updateFavouriteRoutes(new ArrayList<>());
            }
        });
        // Single redraw point for the form: each emitted criteria object refreshes durations,
        // stations, dates and passenger text in that order.
        planSeasonVM.getSeasonTicketSearchCriteria().observe(getViewLifecycleOwner(), searchCriteria -> {
            if (searchCriteria != null) {
                setCheckedDurationfilters(searchCriteria);
                setFromAndTo(searchCriteria);
                setSeasonStartEndDate(searchCriteria);
                setPassengerAndRailcard(searchCriteria);
            }
        });

        // A null or empty list is passed on as an empty list, so the widget always receives a
        // list.
        recentViewModel.recentRoutesUi.observe(getViewLifecycleOwner(), list -> {
            if (list != null && !list.isEmpty()) {
                recentWidgetView.setRecentRoutes(list);
            } else {
                recentWidgetView.setRecentRoutes(new ArrayList<>());
            }
        });

        recentViewModel.getFavouriteRoutesUi().observe(getViewLifecycleOwner(), list -> {
            if (list != null && !list.isEmpty()) {
                recentWidgetView.setFavouriteRoutes(list);
            } else {
                recentWidgetView.setFavouriteRoutes(new ArrayList<>());
            }
        });
    }

    /**
     * Thin wrapper so callers share the today, tomorrow or formatted rule in setDateJourneyView.
     */
    private void setDateTimeTextViews(DateTime dateTime, TextView textView) {
        setDateJourneyView(dateTime, textView);

    }

    /**
     * Compares calendar dates only, ignoring time: a date equal to today's shows the today string,
     * tomorrow's the tomorrow string, and any other date shows the short weekday, day number and
     * short month in English.
     */
    private void setDateJourneyView(DateTime aDateTime, final TextView aTextView) {

        DateTimeFormatter aFormatter = DateTimeFormat.forPattern("E d MMM").withLocale(Locale.ENGLISH);
        DateTime todayDateTime = DateTime.now();
        DateTime tomorrowDateTime = DateTime.now().plusDays(1);
        if (aDateTime.toLocalDate().equals(todayDateTime.toLocalDate())) {
            aTextView.setText(getString(AppResources.string.today));
        } else if (aDateTime.toLocalDate().equals(tomorrowDateTime.toLocalDate())) {
            aTextView.setText(getString(AppResources.string.tomorrow));
        } else {
            aTextView.setText(aFormatter.print(aDateTime));
        }

    }

    /**
     * Builds the passenger text from the criteria: a child flag gives "1 Child", otherwise "1
     * Adult", followed by the railcard type on a new line when one is set.
     */
    private void setPassengerAndRailcard(SeasonTicketSearchCriteria seasonTicketSearchCriteria) {
        String type = "";
        String passengerAdultsChildren;
        String passengerRailCard;
        if (seasonTicketSearchCriteria.isChildren()) {
            passengerAdultsChildren = "1 Child";
        } else {
            passengerAdultsChildren = "1 Adult";
        }

        if (seasonTicketSearchCriteria.getSelectedRailcard() != null && !seasonTicketSearchCriteria.getSelectedRailcard().isEmpty()) {
            mSelectedRailcards = seasonTicketSearchCriteria.getSelectedRailcard();

            // The loop leaves type holding the last railcard's type; results from the passenger
            // screen always store a single railcard.
            for (int i = 0; i < mSelectedRailcards.size(); i++) {
                type = mSelectedRailcards.get(i).getType();
            }
            passengerRailCard = type;
        } else {
            passengerRailCard = "";
        }
        // With no railcard, type stays empty and only the passenger count is shown.
        if (!type.equals("")) {
            mSeasonPassengerRailcards.setText(passengerAdultsChildren + ", " + "\n" + " " + passengerRailCard);
        } else {
            mSeasonPassengerRailcards.setText(passengerAdultsChildren);
        }
    }

    private void setSeasonStartEndDate(SeasonTicketSearchCriteria seasonTicketSearchCriteria) {
        setDateTimeTextViews(seasonTicketSearchCriteria.getStartDate(), mSeasonTicketStartDate);
        setDateTimeTextViews(seasonTicketSearchCriteria.getEndDate(), mSeasonTicketEndDate);
    }

    /**
     * A null station clears the field and shows its hint with a normal background; a non-null one
     * is written and revalidated only when its name differs from the field text, so re-emitting
     * unchanged criteria leaves the field and its error state alone.
     */
    private void setFromAndTo(SeasonTicketSearchCriteria seasonTicketSearchCriteria) {
        if (seasonTicketSearchCriteria.getOrigin() == null) {
            mSearchSolutionCompound.setFromHint();
            mSearchSolutionCompound.setFromText("");
            mSearchSolutionCompound.setFromValidBackground();
        } else if (!mSearchSolutionCompound.getFromText().equals(seasonTicketSearchCriteria.getOrigin().getName())) {
            mSearchSolutionCompound.setFromText(seasonTicketSearchCriteria.getOrigin().getName());
            validateFrom();
        }

        if (seasonTicketSearchCriteria.getDestination() == null) {
            mSearchSolutionCompound.setToHint();
            mSearchSolutionCompound.setToValidBackground();
            mSearchSolutionCompound.setToText("");
        } else if (!mSearchSolutionCompound.getToText().equals(seasonTicketSearchCriteria.getDestination().getName())) {
            mSearchSolutionCompound.setToText(seasonTicketSearchCriteria.getDestination().getName());
            validateTo();
        }
    }

    /**
     * Syncs the dialog's tick array with the criteria, so the next dialog opens with the stored
     * choices.
     */
    private void setCheckedDurationfilters(SeasonTicketSearchCriteria seasonTicketSearchCriteria) {

        selectedFilterItems[0]= seasonTicketSearchCriteria.isWeekly();
        selectedFilterItems[1]= seasonTicketSearchCriteria.isMonthly();
        selectedFilterItems[2]= seasonTicketSearchCriteria.isAnnual();
        selectedFilterItems[3]= seasonTicketSearchCriteria.isCustom();

        String textToDisplay = "";

        if (seasonTicketSearchCriteria.isWeekly()) {
            textToDisplay = concatFilters(textToDisplay, getString(AppResources.string.season_duration_weekly));
        }
        if (seasonTicketSearchCriteria.isMonthly()) {
            textToDisplay = concatFilters(textToDisplay, getString(AppResources.string.season_duration_monthly));
        }
        if (seasonTicketSearchCriteria.isAnnual()) {
            textToDisplay = concatFilters(textToDisplay, getString(AppResources.string.season_duration_annual));
        }
        // The end-date row and its separator are shown only for custom durations.
        if (seasonTicketSearchCriteria.isCustom()) {
            textToDisplay = concatFilters(textToDisplay, getString(AppResources.string.season_duration_custom));
            mEndDateLayout.setVisibility(View.VISIBLE);
            mSeparatorEndDate.setVisibility(View.VISIBLE);
        } else {
            mEndDateLayout.setVisibility(View.GONE);
            mSeparatorEndDate.setVisibility(View.GONE);
        }

        // With no duration ticked the label falls back to the no-selection string.
        if (textToDisplay.isEmpty()) {
            mSeasonTicketDuration.setText(AppResources.string.season_duration_no_selection);
        } else {
            mSeasonTicketDuration.setText(textToDisplay);
        }
    }

    /**
     * Joins labels with a comma and space, skipping the separator for the first: "" and "A" give
     * "A", then "A" and "B" give "A, B".
     */
    private String concatFilters(String filters, String filter) {
        String concat = filters;
        if (!filters.isEmpty()) {
            concat = concat.concat(", ");
        }
        return concat.concat(filter);
    }

    /**
     * Writes the four duration flags into the current criteria and re-emits them, so the label and
     * end-date row are redrawn.
     */
    private void updateDurationFilters(boolean isWeekly, boolean isMonthly, boolean isAnnual, boolean isCustom) {
        SeasonTicketSearchCriteria searchCriteria = planSeasonVM.getSeasonTicketSearchCriteria().getValue();
        if (searchCriteria != null) {
            searchCriteria.setWeekly(isWeekly);
            searchCriteria.setMonthly(isMonthly);
            searchCriteria.setAnnual(isAnnual);
            searchCriteria.setCustom(isCustom);
        }
        updateViewModel(searchCriteria);
    }

    /**
     * Reads at most the first three saved searches; a search missing its departure or arrival is
     * skipped, so five searches with the second incomplete yield at most two routes.
     */
    private void loadFavouriteRoutesFromUser(User user) {
        List<CustomerSearch> favourites = user.getCustomerSearches();
        if (favourites == null || favourites.isEmpty()) {
            recentViewModel.updateFavouriteRoutes(new ArrayList<>());
            return;
        }
        // One list is shared by every lookup started below; each finished lookup appends to it.
        ArrayList<RecentWidgetView.Route> collected = new ArrayList<>();
        int limit = Math.min(favourites.size(), 3);
        for (int i = 0; i < limit; i++) {
            TravelSearchCriteria tsc = favourites.get(i).getTravelSearchCriteria();
            if (tsc != null && tsc.getDeparture() != null && tsc.getArrival() != null) {
                addFavouriteRouteFromCriteria(tsc, collected);
            }
        }
    }

    /**
     * Resolves both station ids to locations one after the other: the destination lookup starts
     * only once a non-null origin arrives, and each observer removes itself after its first
     * non-null value.
     */
    private void addFavouriteRouteFromCriteria(TravelSearchCriteria tsc,
                                               List<RecentWidgetView.Route> accumulator) {
        // The ids are parsed as decimal integers before the database lookup.
        int originCode = Integer.parseInt(tsc.getDeparture().getId());
        int destinationCode = Integer.parseInt(tsc.getArrival().getId());

        LiveData<Location> originLiveData = planSeasonVM.getDbLocationFromId(originCode);
        originLiveData.observe(getViewLifecycleOwner(), new Observer<Location>() {
            @Override
            public void onChanged(Location origin) {
                // Null emissions are skipped and the observer stays attached until a location
                // arrives.
                if (origin == null) return;
                originLiveData.removeObserver(this);
                LiveData<Location> destinationLiveData = planSeasonVM.getDbLocationFromId(destinationCode);
                destinationLiveData.observe(getViewLifecycleOwner(), new Observer<Location>() {
                    @Override
                    public void onChanged(Location destination) {
                        if (destination == null) return;
                        destinationLiveData.removeObserver(this);
                        accumulator.add(new RecentWidgetView.Route(origin, destination));
                        // Publishes a copy after each finished pair, so the widget gains one route
                        // at a time in the order the lookups finish.
                        recentViewModel.updateFavouriteRoutes(new ArrayList<>(accumulator));
                    }
                });
            }
        });
    }

    /**
     * Single write path for the criteria; every edit in this class ends here.
     */
    private void updateViewModel(SeasonTicketSearchCriteria searchCriteria) {
        planSeasonVM.update(searchCriteria);
    }

    /**
     * Both checks run before combining, so both fields get their backgrounds and error flags
     * updated even when the first one fails.
     */
    private boolean validateForm() {
        boolean validationFrom = validateFrom();
        boolean validationTo = validateTo();

        return (validationFrom && validationTo);
    }

    /**
     * The origin passes when Validator accepts its text; the result also sets the origin
     * background and isFromFalse.
     */
    private boolean validateFrom() {
        boolean isValid;
        if (Validator.checkGenericTextField(mSearchSolutionCompound.getFromText())) {
            mSearchSolutionCompound.setFromValidBackground();
            isValid = true;
            isFromFalse = false;
        } else {
            mSearchSolutionCompound.setFromErrorBackground();
            isValid = false;
            isFromFalse = true;
        }
        return isValid;
    }

    /**
     * When either station is empty, only the destination text is checked; when both are filled,
     * they must differ, so an origin and destination with the same text get the same-origin error.
     */
    private boolean validateTo() {
        boolean isValid;
        if (mSearchSolutionCompound.getFromText().isEmpty() || mSearchSolutionCompound.getToText().isEmpty()) {
            if (Validator.checkGenericTextField(mSearchSolutionCompound.getToText())) {
                mSearchSolutionCompound.setToValidBackground();
                isValid = true;
                isToFalse = false;
            } else {
                mSearchSolutionCompound.setToErrorBackground(AppResources.string.form_error_invalid_destination);
                isValid = Boolean.FALSE;
                isToFalse = true;
            }
        } else if (!mSearchSolutionCompound.getToText().equals(mSearchSolutionCompound.getFromText())) {
            mSearchSolutionCompound.setToValidBackground();
            isValid = true;
            isToFalse = false;
        } else {
            mSearchSolutionCompound.setToErrorBackground(AppResources.string.form_error_same_origin_destination);
            isValid = Boolean.FALSE;
            isToFalse = true;
        }
        return isValid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent or missing criteria leaves the form unchanged; the station code defaults
        // to 0 when the extra is absent.
        if (data != null) {
            final SeasonTicketSearchCriteria seasonTicketSearchCriteria = planSeasonVM.getSeasonTicketSearchCriteria().getValue();

            if (seasonTicketSearchCriteria != null) {
                int returnedLocationCode = data.getIntExtra("keySearchStation", 0);
                switch (requestCode) {

                    case ORIGIN_CONTACT_REQUEST:
                        // The location lookup is observed once: after its first data or error the
                        // observers are removed, so later emissions cannot overwrite the origin.
                        UiLiveData<Location> originLiveData = planSeasonVM.getLocationFromId(returnedLocationCode);
                        originLiveData.observe(this,
                                new UiCallback<Location>(getActivity()) {
                                    @Override
                                    public void renderData(Location aLocation) {
                                        if (aLocation != null) {
                                            seasonTicketSearchCriteria.setOrigin(aLocation);
                                            updateViewModel(seasonTicketSearchCriteria);
                                        }
                                        originLiveData.removeObservers(PlanSeasonTicketFragment.this);
                                    }

                                    @Override
                                    public void renderError(Throwable e) {
                                        super.renderError(e);
                                        originLiveData.removeObservers(PlanSeasonTicketFragment.this);
                                    }
                                });

                        break;

                    case DESTINATION_CONTACT_REQUEST:
                        // Same single-shot lookup as the origin case, writing the destination
                        // instead.
                        UiLiveData<Location> destinationLiveData = planSeasonVM.getLocationFromId(returnedLocationCode);
                        destinationLiveData.observe(this,
                                new UiCallback<Location>(getActivity()) {
                                    @Override
                                    public void renderData(Location aLocation) {
                                        if (aLocation != null) {
                                            seasonTicketSearchCriteria.setDestination(aLocation);
                                            updateViewModel(seasonTicketSearchCriteria);
                                        }
                                        destinationLiveData.removeObservers(PlanSeasonTicketFragment.this);
                                    }

                                    @Override
                                    public void renderError(Throwable e) {
                                        super.renderError(e);
                                        destinationLiveData.removeObservers(PlanSeasonTicketFragment.this);
                                    }
                                });
                        break;

                    case DATE_PICKER_FRAGMENT_START_DATE:
                        Bundle result = data.getExtras();
                        // The year comes from the "selectedDate" key, and each part defaults to -1
                        // when absent.
                        seasonStartYear = result.getInt("selectedDate", -1);
                        seasonStartMonth = result.getInt("selectedMonth", -1);
                        seasonStartDay = result.getInt("selectedDay", -1);

                        // Month is set before day; Joda clamps the day when the month changes, so
                        // going from day 31 of a month to a 30-day month and then setting the day
                        // does not fail, and the old time of day is kept.
                        seasonTicketSearchCriteria.setStartDate(seasonTicketSearchCriteria.getStartDate()
                                .withYear(seasonStartYear).withMonthOfYear(seasonStartMonth).withDayOfMonth(seasonStartDay));
                        updateViewModel(seasonTicketSearchCriteria);
                        break;
                    case DATE_PICKER_FRAGMENT_END_DATE:
                        Bundle result1 = data.getExtras();
                        seasonEndYear = result1.getInt("selectedDate", -1);
                        seasonEndMonth = result1.getInt("selectedMonth", -1);
                        seasonEndDay = result1.getInt("selectedDay", -1);

                        // End-date results follow the same year, month, day order on the existing
                        // end date.
                        seasonTicketSearchCriteria.setEndDate(seasonTicketSearchCriteria.getEndDate()
                                .withYear(seasonEndYear).withMonthOfYear(seasonEndMonth).withDayOfMonth(seasonEndDay));
                        updateViewModel(seasonTicketSearchCriteria);
                        break;
                    case PASSENGER_AND_RAILCARD_REQUEST:

                        // A missing extra counts as adult; the two flags are always set as
                        // opposites, so exactly one passenger type is active.
                        boolean isAdult = data.getBooleanExtra("passenger", true);
                        if (isAdult) { //selected passenger to search
                            seasonTicketSearchCriteria.setAdults(true);
                            seasonTicketSearchCriteria.setChildren(false);
                        } else {
                            seasonTicketSearchCriteria.setAdults(false);
                            seasonTicketSearchCriteria.setChildren(true);
                        }

                        // The returned railcard type replaces any earlier railcards with a
                        // one-element list.
                        String railcard = data.getStringExtra("railcardType");
                        Railcard aRailcard = new Railcard(railcard);
                        List<Railcard> railcards = new ArrayList<>();
                        railcards.add(aRailcard);
                        seasonTicketSearchCriteria.setSelectedRailcard(railcards);

                        updateViewModel(seasonTicketSearchCriteria);

                        break;
                    case MAIN_FAVOURITE_JOURNEYS:
                        // Both ids must be present, -1 meaning absent, before either station is
                        // looked up.
                        final int favlocation1 = data.getIntExtra("favjourneylocation1", -1);
                        final int favlocation2 = data.getIntExtra("favjourneylocation2", -1);

                        if (favlocation1 != -1 && favlocation2 != -1) {
                            // Origin and destination are resolved independently, and each is
                            // written into the criteria as soon as its own lookup returns.
                            planSeasonVM.getLocationFromId(favlocation1).observe(this,
                                    new UiCallback<Location>(getActivity()) {
                                        @Override
                                        public void renderData(Location aLocation) {
                                            if (aLocation != null) {
                                                seasonTicketSearchCriteria.setOrigin(aLocation);
                                                updateViewModel(seasonTicketSearchCriteria);
                                            }
                                            planSeasonVM.getLocationFromId(favlocation1).removeObservers(getViewLifecycleOwner());
                                        }
                                        @Override
                                        public void renderError(Throwable e) {
                                            super.renderError(e);
                                            planSeasonVM.getLocationFromId(favlocation1).removeObservers(getViewLifecycleOwner());
                                        }
                                    });
                            planSeasonVM.getLocationFromId(favlocation2).observe(this,
                                    new UiCallback<Location>(getActivity()) {
                                        @Override
                                        public void renderData(Location aLocation) {
                                            if (aLocation != null) {
                                                seasonTicketSearchCriteria.setDestination(aLocation);
                                                updateViewModel(seasonTicketSearchCriteria);
                                            }
                                            planSeasonVM.getLocationFromId(favlocation2).removeObservers(getViewLifecycleOwner());
                                        }
                                        @Override
                                        public void renderError(Throwable e) {
                                            super.renderError(e);
                                            planSeasonVM.getLocationFromId(favlocation2).removeObservers(getViewLifecycleOwner());
                                        }
                                    });
                        }
                        break;
                }


            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the criteria and user observers registered in initializeViewModel for this view.
        planSeasonVM.getSeasonTicketSearchCriteria().removeObservers(getViewLifecycleOwner());
        planSeasonVM.getUser().removeObservers(getViewLifecycleOwner());
    }
}
