/*
 * Lets a user set up a flexi-ticket search (origin, destination, start date, one adult or one
 * child, and a railcard) and then opens the flexi-ticket results screen. The search criteria live
 * in a PlanJourneyViewModel shared with the host activity. Every edit goes through
 * updateViewModel, and the view is redrawn from that view model's criteria observer. Station,
 * date, railcard and favourite-journey choices come back from other screens through
 * onActivityResult, and station ids are resolved to Location objects through one-shot LiveData
 * observers. A FlexiRecentViewModel feeds the recent and favourite route widget, and tapping a
 * route in that widget copies its stations into the criteria.
 */
package com.c2c.digital.c2ctravel.planjourney;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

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
import com.c2c.digital.c2ctravel.analytics.AppsFlyerAnalytics;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.common.fragment.DatePickerFragmentNew;
import com.c2c.digital.c2ctravel.data.CustomerSearch;
import com.c2c.digital.c2ctravel.data.FlexiSearchCriteria;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.LocationPair;
import com.c2c.digital.c2ctravel.data.Railcard;
import com.c2c.digital.c2ctravel.data.TravelSearchCriteria;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.passengers.flexipassengers.FlexiPassengerActivity;
import com.c2c.digital.c2ctravel.solutionslist.flexiticket.FlexiTicketListActivity;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsActivity;
import com.c2c.digital.c2ctravel.stationfinder.SearchLocationsViewModel;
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

public class PlanFlexiTicketFragment extends Fragment {

    /**
     * Request codes passed to startActivityForResult or setTargetFragment. onActivityResult
     * switches on them to decide which part of the criteria the returned data fills.
     */
    private static final int RAILCARD_REQUEST = 112;
    private static final int DATE_PICKER_FRAGMENT_START_DATE = 4;
    private static final int ORIGIN_CONTACT_REQUEST = 20;
    private static final int DESTINATION_CONTACT_REQUEST = 30;
    public static final int MAIN_FAVOURITE_JOURNEYS = 41;
    /**
     * Set by validateFrom and validateTo to record the last validation result for each field.
     */
    private Boolean isFromFalse = false;
    private Boolean isToFalse = false;
    /**
     * Sent as the "keyCode" extra to the station search screen for both the origin and the
     * destination pick.
     */
    private int originFromToCode = 1;

    /**
     * Bounds of the selectable start date window, from now to two weeks ahead. They are recomputed
     * in onResume and each time the picker opens; the criteria observer also sets minStartDate
     * while it is still null.
     */
    public DateTime maxStartDate, minStartDate;
    /**
     * Date last returned by the picker. These stay 0 until a date is picked, and the picker only
     * preselects a date once all three are positive.
     */
    private int flexiStartYear, flexiStartMonth, flexiStartDay;
    private Location originRebookLocation, destinationRebookLocation;
    /**
     * Local reference to the view model's criteria. It is replaced whenever the observer fires and
     * at the start of onActivityResult, so edits made here mutate the object the view model holds.
     */
    private FlexiSearchCriteria flexiSearchCriteria = new FlexiSearchCriteria();
    private PlanJourneyViewModel planFlexiVM;
    private SearchLocationsViewModel searchLocationsViewModel;
    //Firebase Analytics
    private FirebaseAnalytics mFirebaseAnalytics;
    private View mRootview;
    private CardView mFavouriteJourneysBCContainer;
    private ImageButtonCompound mFavouriteJourneysBC;
    private RadioButton mAdultPassengerBtn, mChildPassengerBtn;
    private TextView mFlexiTicketStartDateValueText;
    private TextView mFlexiTicketRailcardValueText;
    private SearchSolutionCompound mSearchSolutionCompound;
    private ButtonCompound mSearchFlexiTicket;
    User mUser = new User();
    /**
     * Favourite journeys read from C2CTravel when the views are set up. The user observer only
     * checks whether this list is empty; it does not read its contents.
     */
    private ArrayList<LocationPair> mLocationsList = new ArrayList<>();

    private FlexiRecentViewModel recentViewModel;
    private RecentWidgetView recentWidgetView;

    public PlanFlexiTicketFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment and used only when a valid search is submitted.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is set up before the views are looked up. This works because LiveData
        // delivers values only once the view lifecycle is started, which comes after this method
        // returns, so the observers never see unset view fields.
        mRootview = inflater.inflate(R.layout.fragment_plan_flexi_ticket, container, false);
        initViewModel();
        initializeViewComponents();

        C2CTravel.setInBackground("HOME_PAGE_FLEXI");
        return mRootview;
    }

    private void initViewModel() {
        // All three view models are scoped to the activity, so the criteria survive this
        // fragment's view being rebuilt and are shared with the screens this fragment opens.
        planFlexiVM = new ViewModelProvider(requireActivity()).get(PlanJourneyViewModel.class);
        searchLocationsViewModel = new ViewModelProvider(requireActivity()).get(SearchLocationsViewModel.class);

        recentViewModel =
            new ViewModelProvider(requireActivity()).get(FlexiRecentViewModel.class);
        planFlexiVM
                .getUser()
                .observe(
                        getViewLifecycleOwner(),
                        it -> {
                            mUser = it;
                            // Every branch hides the favourite-journeys button. A logged-in user
                            // with stored favourite journeys also gets up to three saved searches
                            // loaded into the recent widget; a logged-out user gets none.
                            if (mUser == null) {
                                mFavouriteJourneysBCContainer.setVisibility(View.GONE);
                                mFavouriteJourneysBC.setVisibility(View.GONE);
                            } else if (mUser.isUserLogged()) { //Checking that has favourite journies to display
                                if (mLocationsList != null && !mLocationsList.isEmpty()) {
                                    mFavouriteJourneysBCContainer.setVisibility(View.GONE);
                                    mFavouriteJourneysBC.setVisibility(View.GONE);
                                    // Only reached when the user is logged in and C2CTravel
                                    // returned a non-empty favourites list. The routes themselves
                                    // come from the user's stored customer searches, not from
                                    // mLocationsList.
                                    loadFavouriteRoutesFromUser(mUser);

                                } else {
                                    mFavouriteJourneysBCContainer.setVisibility(View.GONE);
                                    mFavouriteJourneysBC.setVisibility(View.GONE);
                                }
                            } else {
                                mFavouriteJourneysBCContainer.setVisibility(View.GONE);
                                mFavouriteJourneysBC.setVisibility(View.GONE);
                                recentViewModel.updateFavouriteRoutes(new ArrayList<>());
                            }
                        });

        planFlexiVM
                .getFlexiSearchCriteria()
                .observe(
                        getViewLifecycleOwner(),
                        flexiSearchCriteria -> {
                            // The observer parameter shadows the field, so this assignment is what
                            // keeps the field in step with the view model.
                            this.flexiSearchCriteria = flexiSearchCriteria;
                            /* Update View */
                            if (flexiSearchCriteria != null) {
                                /* Dates */
                                if (flexiSearchCriteria.getStartDate() != null && minStartDate != null) {
                                    /* Start Date */
                                    if (flexiSearchCriteria.getStartDate().isBefore(minStartDate)) {
                                        // Clamps a start date in the past up to minStartDate and
                                        // pushes the change. The date text is not updated in this
                                        // branch; only a date that passes the check is drawn here.
                                        flexiSearchCriteria.setStartDate(minStartDate);
                                        updateViewModel(flexiSearchCriteria);
                                    } else {
                                        setDateJourneyView(flexiSearchCriteria.getStartDate(), mFlexiTicketStartDateValueText);
                                    }
                                } else {
                                    // Reached when there is no start date yet or minStartDate has
                                    // not been set. Both are reset to now and pushed to the view
                                    // model.
                                    minStartDate = DateTime.now();
                                    flexiSearchCriteria.setStartDate(minStartDate);
                                    updateViewModel(flexiSearchCriteria);
                                }

                                /* Origin */
                                if (flexiSearchCriteria.getOrigin() == null) {
                                    mSearchSolutionCompound.setFromHint();
                                    mSearchSolutionCompound.setFromValidBackground();
                                } else if (!mSearchSolutionCompound.getFromText().equals(flexiSearchCriteria.getOrigin().getName() )) {
                                    mSearchSolutionCompound.setFromText(flexiSearchCriteria.getOrigin().getName() );
                                    validateFrom();
                                }

                                /* Destination */
                                if (flexiSearchCriteria.getDestination() == null) {
                                    mSearchSolutionCompound.setToHint();
                                    mSearchSolutionCompound.setToValidBackground();
                                } else if (!mSearchSolutionCompound.getToText().equals(flexiSearchCriteria.getDestination().getName())) {
                                    mSearchSolutionCompound.setToText(flexiSearchCriteria.getDestination().getName());
                                    validateTo();
                                }

                                /* Railcards */
                                setRailcards(flexiSearchCriteria);

                                /* Set flexiticket search criteria */
                                flexiSearchCriteria.setSearchType("flexi");

                                /* Rebook Flexi Tickets */
                                if (planFlexiVM.isRebookFlexi()) {
                                    // The flag is cleared before the rebook values are applied.
                                    // setRebookFlexi pushes the criteria again, and the cleared
                                    // flag stops that new emission from applying the rebook a
                                    // second time.
                                    planFlexiVM.setRebookFlexi(false);
                                    setRebookFlexi();
                                }
                            }
                        });
    // A null or empty route list is turned into an empty list, so the widget is always given a
    // non-null list.
    recentViewModel.recentRoutesUi
        .observe(getViewLifecycleOwner(), recentRoutes -> {
          if (recentRoutes != null && !recentRoutes.isEmpty()) {
            recentWidgetView.setRecentRoutes(recentRoutes);
          } else {
            recentWidgetView.setRecentRoutes(new ArrayList<>());
          }
        });

    recentViewModel.getFavouriteRoutesUi()
        .observe(getViewLifecycleOwner(), routes -> {
          if (routes != null && !routes.isEmpty()) {
            recentWidgetView.setFavouriteRoutes(routes);
          } else {
            recentWidgetView.setFavouriteRoutes(new ArrayList<>());
          }
        });
  }

  /**
   * Builds favourite routes from at most the first three stored searches. An entry that lacks
   * criteria or either station is skipped but still uses up one of the three slots. For example,
   * with five searches where the second has no arrival, at most two routes are shown. An empty or
   * null list clears the widget right away.
   */
  private void loadFavouriteRoutesFromUser(User user) {
    List<CustomerSearch> searches = user.getCustomerSearches();
    if (searches == null || searches.isEmpty()) {
      recentViewModel.updateFavouriteRoutes(new ArrayList<>());
      return;
    }

    // One accumulator is shared by every asynchronous lookup started in the loop. Each completed
    // route appends to it, so routes appear in the order their lookups finish.
    List<RecentWidgetView.Route> favouriteRoutes = new ArrayList<>();
    int maxItems = Math.min(searches.size(), 3);
    for (int i = 0; i < maxItems; i++) {
      CustomerSearch customerSearch = searches.get(i);
      TravelSearchCriteria criteria = customerSearch.getTravelSearchCriteria();
      if (criteria == null || criteria.getDeparture() == null || criteria.getArrival() == null) {
        continue;
      }
      addFavouriteRouteFromCriteria(criteria, favouriteRoutes);
    }
  }

  /**
   * Resolves both station ids through the view model's database lookup, one after the other, and
   * only then adds the route. Integer.parseInt requires both ids to be decimal integer strings and
   * throws NumberFormatException otherwise.
   */
  private void addFavouriteRouteFromCriteria(TravelSearchCriteria criteria, List<RecentWidgetView.Route> accumulator) {
    int fromCode = Integer.parseInt(criteria.getDeparture().getId());
    int toCode = Integer.parseInt(criteria.getArrival().getId());

    LiveData<Location> fromLiveData = planFlexiVM.getDbLocationFromId(fromCode);
    fromLiveData.observe(getViewLifecycleOwner(), new Observer<Location>() {
      @Override
      public void onChanged(Location fromLocation) {
        if (fromLocation == null) {
          // A null emission is ignored and the observer stays attached, waiting for a real
          // location.
          return;
        }
        // Detaching after the first non-null value makes this a one-shot lookup. A later database
        // change therefore cannot add the same route to the accumulator again.
        fromLiveData.removeObserver(this);

        LiveData<Location> toLiveData = planFlexiVM.getDbLocationFromId(toCode);
        toLiveData.observe(getViewLifecycleOwner(), new Observer<Location>() {
          @Override
          public void onChanged(Location toLocation) {
            if (toLocation == null) {
              return;
            }
            toLiveData.removeObserver(this);

            RecentWidgetView.Route route = new RecentWidgetView.Route(fromLocation, toLocation);
            accumulator.add(route);
            // A fresh copy is pushed each time, so the view model never holds the list that later
            // lookups keep appending to.
            recentViewModel.updateFavouriteRoutes(new ArrayList<>(accumulator));
          }
        });
      }
    });
  }

  private void initClickListeners() {

        /* Pick stations */
        mSearchSolutionCompound.setOriginDestinationClickListener(
                fromTo -> {

                    // Both station fields share this intent with identical extras. Only the
                    // request code tells onActivityResult whether to fill the origin or the
                    // destination.
                    Intent intent = new Intent(getActivity(), SearchLocationsActivity.class);

                    /* FROM */
                    if (fromTo.getId() == R.id.tvFrom) {
                        // The error background is cleared as soon as the field is tapped, before a
                        // new station is chosen.
                        mSearchSolutionCompound.setFromValidBackground();
                        intent.putExtra("keyCode", originFromToCode);
                        intent.putExtra("keyTypeRequest", 2);
                        startActivityForResult(intent, ORIGIN_CONTACT_REQUEST);
                    }
                    /* TO */
                    if (fromTo.getId() == R.id.tvTo) {
                        mSearchSolutionCompound.setToValidBackground();
                        intent.putExtra("keyCode", originFromToCode);
                        intent.putExtra("keyTypeRequest", 2);
                        startActivityForResult(intent, DESTINATION_CONTACT_REQUEST);
                    }
                });

        // The tap is handled by invertOriginDestination, which swaps the stations in the view
        // model's criteria.
        mSearchSolutionCompound.setInvertOriginDestinationClickListener(
                invertview -> invertOriginDestination());

        /* Radio Buttons : Passenger Selection */
        mAdultPassengerBtn.setOnClickListener(
                adultView -> {
                    // The two radio buttons are kept exclusive by hand. The criteria always end up
                    // with exactly one passenger: one adult and no child, or one child and no
                    // adult.
                    mChildPassengerBtn.setChecked(false);
                    flexiSearchCriteria.setAdults(1);
                    flexiSearchCriteria.setChildren(0);
                    updateViewModel(flexiSearchCriteria);
                });

        mChildPassengerBtn.setOnClickListener(
                childView -> {
                    mAdultPassengerBtn.setChecked(false);
                    flexiSearchCriteria.setChildren(1);
                    flexiSearchCriteria.setAdults(0);
                    updateViewModel(flexiSearchCriteria);
                });

        //Search Solution Button
        mSearchFlexiTicket.setOnClickListener(
                view -> {

                    // This event is sent on every tap, before validation, so it also counts
                    // searches that fail validation.
                    Apptentive.engage("clickFindTimesAndTickets");

                    // validateForm runs both field validators, so a failed search marks every
                    // invalid field and not just the first one.
                    if (validateForm()) {
                        /* Firebase Analytics */
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("plan_buy_find_time_ticket", bundle);

                        // AppsFlyer Analytics
                        AppsFlyerAnalytics appsFlyerAnalytics = new AppsFlyerAnalytics();
                        HashMap<String, Object> eventValue = new HashMap<>();
                        eventValue.put("af_search_type", "Flexi");
                        if (planFlexiVM.getFlexiSearchCriteria().getValue().getOrigin() != null) {
                            eventValue.put("af_destination_a",
                                    planFlexiVM.getFlexiSearchCriteria().getValue().getOrigin().getName());
                        }
                        if (planFlexiVM.getFlexiSearchCriteria().getValue().getDestination() != null) {
                            eventValue.put("af_destination_b",
                                    planFlexiVM.getFlexiSearchCriteria().getValue().getDestination().getName());
                        }
                        // The passenger counts are taken from the child radio button rather than
                        // from the criteria. If the child button is not checked, the search is
                        // logged as one adult.
                        eventValue.put("af_num_adults", mChildPassengerBtn.isChecked() ? 0 : 1);
                        eventValue.put("af_num_children", mChildPassengerBtn.isChecked() ? 1 : 0);
                        appsFlyerAnalytics.logEvent(getContext(),
                                "af_search_ticket", eventValue);

                        // Only a search with criteria present is recorded as a recent route, and
                        // its origin and destination are passed as they stand.
                        if (planFlexiVM.getFlexiSearchCriteria().getValue() != null) {
                        recentViewModel.onSearchExecuted(
                            planFlexiVM.getFlexiSearchCriteria().getValue().getOrigin(),
                            planFlexiVM.getFlexiSearchCriteria().getValue().getDestination());
                        }

                        Intent intent = new Intent(getActivity(), FlexiTicketListActivity.class);
                        // Earlier results in the shared view model are cleared before the list
                        // screen opens.
                        planFlexiVM.cleanSearchResults();
                        startActivity(intent);
                    } else {
                        new AlertDialogFragment()
                                .setMessage(getString(R.string.alert_message_incorrect_information))
                                .setTitle(getString(R.string.departures_arrivals_incorrect_information))
                                .setIcon(R.drawable.ic_validation)
                                .setPositiveButtonCallback((dialog, which) -> dialog.dismiss())
                                .show(getParentFragmentManager(), "Incorrect Information");
                    }

                });
        /* Favourite Journeys */
        mFavouriteJourneysBC.setOnClickListener(favJourneysView -> {
            // The result comes back to onActivityResult as two station ids under
            // MAIN_FAVOURITE_JOURNEYS.
            Intent intent = new Intent(getActivity(), FavouriteJourneysActivity.class);
            startActivityForResult(intent, MAIN_FAVOURITE_JOURNEYS);
        });

        /* Date Picker: Start */
        mFlexiTicketStartDateValueText.setOnClickListener(
                startDView -> openDateTimePicker(DATE_PICKER_FRAGMENT_START_DATE)
        );

        /* Railcard */
        mFlexiTicketRailcardValueText.setOnClickListener(
                railcardBtnView -> {
                    // The railcard screen returns a single railcard type, which onActivityResult
                    // stores as the only selected railcard.
                    Intent intent = new Intent(getActivity(), FlexiPassengerActivity.class);
                    startActivityForResult(intent, RAILCARD_REQUEST);
                });

    // A widget route copies its stations into the current criteria, or into new criteria if none
    // exist yet. A null end leaves the existing station unchanged, and the change is drawn by the
    // criteria observer.
    recentWidgetView.setOnRouteClickListener((from, to) -> {
      FlexiSearchCriteria criteria = planFlexiVM.getFlexiSearchCriteria().getValue();
      if (criteria == null) {
        criteria = new FlexiSearchCriteria();
      }
      if (from != null) {
        criteria.setOrigin(from);
      }
      if (to != null) {
        criteria.setDestination(to);
      }
      updateViewModel(criteria);
    });

    recentWidgetView.setOnViewAllFavouritesClickListener(() -> {
      // The favourites tab is only opened when the host is MainActivity; any other host ignores
      // the tap.
      if (requireActivity() instanceof MainActivity) {
        ((MainActivity) requireActivity()).openFavouritesTab();
      }
    });
    }

    /**
     * Only calendar dates are compared, so the time of day does not matter. A start date later
     * today shows the today string, a date tomorrow at any hour shows the tomorrow string, and any
     * other date shows the short day name, the day number and the short month name in English.
     */
    private void setDateJourneyView(DateTime date, TextView view) {
        DateTimeFormatter dtf = DateTimeFormat.forPattern("E d MMM").withLocale(Locale.ENGLISH);

        DateTime today = DateTime.now();
        DateTime tomorrow = DateTime.now().plusDays(1);

        if (date.toLocalDate().equals(today.toLocalDate())) {
            view.setText(getString(R.string.today));

        } else if (date.toLocalDate().equals(tomorrow.toLocalDate())) {
            view.setText(getString(R.string.tomorrow));

        } else {
            view.setText(dtf.print(date));
        }

    }

    /**
     * The loop keeps only the last railcard's type, so the label shows "1 railcard" whenever that
     * last type is non-empty, whatever the list size. An empty or null list gives "No railcard".
     */
    private void setRailcards(FlexiSearchCriteria flexiSearchCriteria) {

    String railcardTypeSelected = "";
        if (flexiSearchCriteria.getSelectedRailcard() != null && !flexiSearchCriteria.getSelectedRailcard().isEmpty()) {
            for (int i = 0; i < flexiSearchCriteria.getSelectedRailcard().size(); i++) {
                railcardTypeSelected = flexiSearchCriteria.getSelectedRailcard().get(i).getType();
            }
        }

        if (!railcardTypeSelected.equals("")) {
            mFlexiTicketRailcardValueText.setText("1 railcard");
        } else {
            mFlexiTicketRailcardValueText.setText("No railcard");
        }
    }

    private void setRebookFlexi() {
        // The rebook stations are read from C2CTravel. The text fields are set directly as well as
        // in the criteria, so the observer that fires after the push finds the text already
        // matching and does not rewrite it.
        originRebookLocation = C2CTravel.getRebookFlexiOriginLocation();
        flexiSearchCriteria.setOrigin(originRebookLocation);
        mSearchSolutionCompound.setFromText(originRebookLocation.getName());

        destinationRebookLocation = C2CTravel.getRebookFlexiDestinationLocation();
        flexiSearchCriteria.setDestination(destinationRebookLocation);
        mSearchSolutionCompound.setToText(destinationRebookLocation.getName());

        updateViewModel(flexiSearchCriteria);
    }

    private void openDateTimePicker(int dataPickerFragmentConstant) {
        DatePickerFragmentNew dpfn = new DatePickerFragmentNew();
        // This local variable shadows the field and holds the view model's current criteria, which
        // are pushed back unchanged before the picker is shown.
        FlexiSearchCriteria flexiSearchCriteria = planFlexiVM.getFlexiSearchCriteria().getValue();

        if (dataPickerFragmentConstant == DATE_PICKER_FRAGMENT_START_DATE) {
            // A date is only preselected after an earlier pick has filled all three parts. On the
            // first open the three fields are 0, so the picker shows its own default.
            if (flexiStartMonth > 0 && flexiStartDay > 0 && flexiStartYear > 0) {
                dpfn.setSelectedDate(flexiStartDay, flexiStartMonth, flexiStartYear);
            }
            dpfn.setTargetFragment(this, DATE_PICKER_FRAGMENT_START_DATE);
            // The allowed window is recomputed from the current time on every open: from now up to
            // two weeks ahead.
            minStartDate = DateTime.now();
            maxStartDate = minStartDate.plusWeeks(2);
            dpfn.setMinDate(minStartDate);
            dpfn.setMaxDate(maxStartDate);
        }
        updateViewModel(flexiSearchCriteria);
        dpfn.show(getParentFragmentManager().beginTransaction(), "Date Picker");
    }

    private void invertOriginDestination() {
        // Swaps the two stations in place. A missing station swaps as null, so swapping with an
        // empty destination moves the origin into the destination field and leaves the origin
        // empty. If there are no criteria at all, null is passed to the view model.
        FlexiSearchCriteria flexiSearchCriteria = planFlexiVM.getFlexiSearchCriteria().getValue();
        if (flexiSearchCriteria != null) {
            Location tempOrigin = flexiSearchCriteria.getOrigin();
            flexiSearchCriteria.setOrigin(flexiSearchCriteria.getDestination());
            flexiSearchCriteria.setDestination(tempOrigin);
        }
        updateViewModel(flexiSearchCriteria);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field is refreshed from the view model first, so every case below edits the criteria
        // currently held there.
        flexiSearchCriteria = planFlexiVM.getFlexiSearchCriteria().getValue();

        // A result that carries no intent, such as a screen closed without choosing, changes
        // nothing.
        if (data != null) {
            // The station lookup is created for every result, but only the origin and destination
            // cases observe it. A result without "keySearchStation" looks up id 0.
            int searchStationIdInt = data.getIntExtra("keySearchStation", 0);
            UiLiveData<Location> locationFromIdUiLiveData = planFlexiVM.getLocationFromId(searchStationIdInt);

            switch (requestCode) {
                // DateTime selected set date
                case DATE_PICKER_FRAGMENT_START_DATE:
                    BaseBundle dateDataReturned = data.getExtras();
                    // The extras come back from the picker. The key "selectedDate" is read as the
                    // year.
                    flexiStartYear = dateDataReturned.getInt("selectedDate", -1);
                    flexiStartMonth = dateDataReturned.getInt("selectedMonth", -1);
                    flexiStartDay = dateDataReturned.getInt("selectedDay", -1);

                    // Only the year, month and day are replaced, so the time of day is kept from
                    // the existing start date, or from minStartDate if there is none.
                    DateTime date = flexiSearchCriteria.getStartDate() != null ? flexiSearchCriteria.getStartDate() : minStartDate;
                    date = date.withYear(flexiStartYear).withMonthOfYear(flexiStartMonth).withDayOfMonth(flexiStartDay);
                    flexiSearchCriteria.setStartDate(date);

                    updateViewModel(flexiSearchCriteria);
                    // The text is set here as well as by the observer, so the chosen date is shown
                    // straight away.
                    setDateJourneyView(date, mFlexiTicketStartDateValueText);
                    break;
                case ORIGIN_CONTACT_REQUEST:
                    // The UiCallback acts as a one-shot observer. After the first data or error it
                    // removes every observer this owner has on the lookup, so later emissions
                    // cannot change the origin again.
                    locationFromIdUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
                        @Override
                        public void renderData(Location data) {
                            if (data != null) {
                                // The anonymous class's parameter named data shadows the returned
                                // intent; here it is the resolved Location.
                                flexiSearchCriteria.setOrigin(data);
                                updateViewModel(flexiSearchCriteria);
                            }
                            locationFromIdUiLiveData.removeObservers(getViewLifecycleOwner());
                        }

                        @Override
                        public void renderError(Throwable th) {
                            super.renderError(th);
                            locationFromIdUiLiveData.removeObservers(getViewLifecycleOwner());
                        }
                    });

                    break;
                case DESTINATION_CONTACT_REQUEST:

                    locationFromIdUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
                        @Override
                        public void renderData(Location data) {
                            if (data != null) {
                                flexiSearchCriteria.setDestination(data);
                                updateViewModel(flexiSearchCriteria);
                            }
                            locationFromIdUiLiveData.removeObservers(getViewLifecycleOwner());
                        }

                        @Override
                        public void renderError(Throwable th) {
                            super.renderError(th);
                            locationFromIdUiLiveData.removeObservers(getViewLifecycleOwner());
                        }
                    });

                    break;
                case RAILCARD_REQUEST:
                    // A railcard result always sets the criteria to one adult. The radio buttons
                    // are not updated here.
                    flexiSearchCriteria.setAdults(1);

                    String railcardTypeText =
                            data.getStringExtra("railcardType");

                    // Whatever was selected before is replaced by a one-element list holding the
                    // returned type.
                    Railcard railcard = new Railcard(railcardTypeText);
                    List<Railcard> railcards = new ArrayList<>();
                    railcards.add(railcard);

                    flexiSearchCriteria.setSelectedRailcard(railcards);
                    updateViewModel(flexiSearchCriteria);

                case MAIN_FAVOURITE_JOURNEYS:
                    int location1 =
                            data.getIntExtra("favjourneylocation1", -1);
                    int location2 =
                            data.getIntExtra("favjourneylocation2", -1);
                    // Both ids must be present, since -1 marks a missing extra. Otherwise the
                    // favourite is ignored.
                    if (location1 != -1 && location2 != -1) {

                        // Location 1
                        UiLiveData<Location> locationFromIdUiLiveDataFav1 =
                                planFlexiVM.getLocationFromId(location1);
                        // The two lookups run on their own. The origin and the destination are
                        // each set and pushed when their lookup resolves, so for a moment the view
                        // can show only one of them updated.
                        locationFromIdUiLiveDataFav1.observe(
                                getViewLifecycleOwner(),
                                new UiCallback<Location>(getActivity()) {
                                    @Override
                                    public void renderData(Location data) {
                                        if (data != null) {
                                            flexiSearchCriteria.setOrigin(data);
                                            updateViewModel(flexiSearchCriteria);
                                        }
                                        locationFromIdUiLiveDataFav1.removeObservers(
                                                getViewLifecycleOwner());
                                    }

                                    @Override
                                    public void renderError(Throwable th) {
                                        super.renderError(th);
                                        locationFromIdUiLiveDataFav1.removeObservers(
                                                getViewLifecycleOwner());
                                    }
                                });

                        // Location 2

                        UiLiveData<Location> locationFromIdUiLiveDataFav2 =
                                planFlexiVM.getLocationFromId(location2);
                        locationFromIdUiLiveDataFav2.observe(
                                getViewLifecycleOwner(),
                                new UiCallback<Location>(getActivity()) {
                                    @Override
                                    public void renderData(Location data) {
                                        if (data != null) {
                                            flexiSearchCriteria.setDestination(data);
                                            updateViewModel(flexiSearchCriteria);
                                        }
                                        locationFromIdUiLiveDataFav2.removeObservers(
                                                getViewLifecycleOwner());
                                    }

                                    @Override
                                    public void renderError(Throwable th) {
                                        super.renderError(th);
                                        locationFromIdUiLiveDataFav2.removeObservers(
                                                getViewLifecycleOwner());
                                    }
                                });
                    }
                    break;
                default:
            }
        }
    }

    /**
     * This is the single path for pushing edited criteria to the shared view model. The criteria
     * observer then redraws the view from them.
     */
    private void updateViewModel(FlexiSearchCriteria flexiSearchCriteria) {
        planFlexiVM.update(flexiSearchCriteria);
    }

    private void initializeViewComponents() {
        // User favourites journeys stored
        mLocationsList = C2CTravel.getFavouriteJourneys();

        // Origin and Destination
        mSearchSolutionCompound =
                mRootview.findViewById(R.id.fragment_planflexiticket_searchsolutioncompound);

        mAdultPassengerBtn = mRootview.findViewById(R.id.radiobtn_flexi_adult);
        mChildPassengerBtn = mRootview.findViewById(R.id.radiobtn_flexi_child);

        mSearchFlexiTicket = mRootview.findViewById(R.id.btn_find_flexi_ticket);
        mFavouriteJourneysBCContainer = mRootview.findViewById(R.id.tickets_favjourneys_bc_container);
        mFavouriteJourneysBC = mRootview.findViewById(R.id.tickets_favjourneys_bc);
        // Applies one of the compound button's predefined styles.
        mFavouriteJourneysBC.setStyle(9);

        recentWidgetView = mRootview.findViewById(R.id.recent_widget);

        mFlexiTicketStartDateValueText = mRootview.findViewById(R.id.flexi_ticket_startdate_value_tv);
        mFlexiTicketRailcardValueText = mRootview.findViewById(R.id.flexi_ticket_railcard_value_tv);

        // This must run after every view lookup above, because the listeners are attached straight
        // to those fields.
        initClickListeners();

    }

    private boolean validateForm() {

        // Both validators are always called, without short-circuiting, so both fields get their
        // valid or error background.
        boolean form = true;
        /* From */
        if (!validateFrom()) {
            form = false;
        }
        /* To */
        if (!validateTo()) {
            form = false;
        }

        return form;
    }

    private boolean validateFrom() {

        boolean ok = false;
        /* Field is filled */
        if (Validator.checkGenericTextField(mSearchSolutionCompound.getFromText())) {
            mSearchSolutionCompound.setFromValidBackground();
            isFromFalse = false;
            ok = true;
        } else {
            mSearchSolutionCompound.setFromErrorBackground();
            isFromFalse = true;
        }

        return ok;
    }

    private boolean validateTo() {

        boolean ok = false;
        /* Field is filled */
        if (!mSearchSolutionCompound.getFromText().isEmpty() && !mSearchSolutionCompound.getToText().isEmpty()) {
            if (mSearchSolutionCompound.getToText().equals(mSearchSolutionCompound.getFromText())) {
                mSearchSolutionCompound.setToErrorBackground(R.string.form_error_same_origin_destination);
                isToFalse = true;
            } else {
                mSearchSolutionCompound.setToValidBackground();
                isToFalse = false;
                ok = true;
            }
        } else {
            if (Validator.checkGenericTextField(mSearchSolutionCompound.getToText())) {
                mSearchSolutionCompound.setToValidBackground();
                isToFalse = false;
                ok = true;
            } else {
                mSearchSolutionCompound.setToErrorBackground(R.string.form_error_invalid_destination);
                isToFalse = true;
            }
        }
        return ok;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes this view owner's observers from the season ticket criteria and the user when
        // the view is torn down.
        planFlexiVM.getSeasonTicketSearchCriteria().removeObservers(getViewLifecycleOwner());
        planFlexiVM.getUser().removeObservers(getViewLifecycleOwner());
    }

    @Override
  public void onResume() {
    super.onResume();
    // The date window is refreshed on every resume, so returning to the screen on a later day
    // moves both the minimum and the two-week maximum forward.
    minStartDate = DateTime.now();
    maxStartDate = minStartDate.plusWeeks(2);
  }
}
