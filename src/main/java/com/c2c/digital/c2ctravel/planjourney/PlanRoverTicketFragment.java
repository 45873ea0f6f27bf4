/*
 * Lets the user set up a rover ticket search (rover type, travel date and number of adults) and
 * then opens the rover results screen. The criteria live in a PlanJourneyViewModel scoped to the
 * host activity, so other fragments of that activity share them. The observer in initViewModel
 * redraws the labels whenever the criteria change. Date and passenger edits are written back
 * through updateViewModel rather than set on the views directly. onCreateView must find the views
 * before it wires the listeners and the observer, because both use those fields.
 */
package com.c2c.digital.c2ctravel.planjourney;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.analytics.AppsFlyerAnalytics;
import com.c2c.digital.c2ctravel.common.fragment.DatePickerFragmentNew;
import com.c2c.digital.c2ctravel.data.RoverSearchCriteria;
import com.c2c.digital.c2ctravel.passengers.roverpassengers.RoverPassengerActivity;
import com.c2c.digital.c2ctravel.solutionslist.roverticket.RoverTicketListActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.util.HashMap;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PlanRoverTicketFragment extends Fragment {

    /**
     * Request code for the passenger screen; its result is applied only when the result code
     * equals PASSENGERS_RESPONSE.
     */
    private static final int PASSENGERS_REQUEST = 10;
    private static final int PASSENGERS_RESPONSE = 13;
    /**
     * Request code under which the date picker returns its choice through onActivityResult, since
     * the picker is given this fragment as its target.
     */
    private static final int DATE_PICKER_FRAGMENT_TRAVEL_DATE = 7;

    /**
     * Parts of the last travel date shown. The picker is preselected with them only when all three
     * are above zero, so the starting zeros mean no preselection.
     */
    private int roverDay, roverMonth, roverYear;

    private PlanJourneyViewModel planRoverVM;
    /**
     * Earliest allowed travel date. It is reset to the current time on every resume, so the floor
     * moves forward while the screen is kept around.
     */
    private DateTime minStartDate;
    private ButtonCompound mFindRoverTicket;
    private ConstraintLayout mRoverTypeContainer;
    private ConstraintLayout mRoverTravelDateLayout;
    private TextView mRoverTypeTv;
    private TextView mRoverTravelDate;
    private TextView mRoverPassenger;
    private View mRootview;
    private boolean isAllLine = false;
    /**
     * Rover type sent to the results screen as the roverType extra; setRoverTypeTextView only ever
     * assigns 0 or 1.
     */
    private int checkedRoverType = 1;
    /**
     * Type last read from the view model, used to preselect the radio button when the type dialog
     * opens.
     */
    private int roverTypeFromDialog = 0;
    private int passengers;

    /**
     * Moves the travel date forward when needed. A missing date, or one earlier than minStartDate,
     * is replaced by minStartDate (or by the current time if none is set yet) and written back to
     * the view model. The label is set only in the else branch, so a corrected date appears once
     * the updated criteria reach the observer again and pass this check.
     */
    private void chekcDates(RoverSearchCriteria searchCriteria) {
        if (searchCriteria.getTravelDate() == null || searchCriteria.getTravelDate().isBefore(minStartDate)) {
            if(minStartDate != null) {
                searchCriteria.setTravelDate(minStartDate);
                updateViewModel(searchCriteria);
            } else {
                minStartDate = DateTime.now();
                searchCriteria.setTravelDate(minStartDate);
                updateViewModel(searchCriteria);
            }
        } else {
            setDateTimeTextViews(searchCriteria.getTravelDate(), mRoverTravelDate);
        }
    }

    private void initClickListeners() {
        mFindRoverTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Apptentive.engage("clickFindTimesAndTickets");

                AppsFlyerAnalytics appsFlyerAnalytics = new AppsFlyerAnalytics();
                HashMap<String, Object> eventValues = new HashMap<>();

                // The analytics event carries fixed values, one adult and no children, whatever
                // passenger count is chosen on this screen.
                eventValues.put("af_search_type", "Senior Rover");
                eventValues.put("af_destination_a", "");
                eventValues.put("af_destination_b", "");
                eventValues.put("af_num_adults", 1);
                eventValues.put("af_num_children", 0);
                appsFlyerAnalytics.logEvent(getContext(), "af_search_ticket", eventValues);

                Intent roverSolutionsActivity = new Intent(getActivity(), RoverTicketListActivity.class);
                roverSolutionsActivity.putExtra("roverType", checkedRoverType);
                // Search results held in the shared view model are cleared before the list screen
                // starts.
                planRoverVM.cleanSearchResults();
                startActivity(roverSolutionsActivity);
            }
        });

        mRoverTypeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoverTypeDialog roverTypeDialog = new RoverTypeDialog(getActivity());
                // The radio choice and the dismissal both re-read the type from the view model and
                // redraw the label; the dialog opens preselected with the type read last time.
                roverTypeDialog.setRadioButtonCallback(roverTypeFromDialog,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setRoverTypeTextView();
                            }
                        });
                roverTypeDialog.setDismissButtonCallback(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        setRoverTypeTextView();
                        dialog.dismiss();
                    }
                });
                roverTypeDialog.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);
            }
        });

        mRoverPassenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent passengersIntent = new Intent(getActivity(), RoverPassengerActivity.class);
                startActivityForResult(passengersIntent, PASSENGERS_REQUEST);
            }
        });

        mRoverTravelDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerFragmentNew dpfn = new DatePickerFragmentNew();
                // Preselect only once a date has been shown; before that the parts are still zero.
                if (roverDay > 0 && roverMonth > 0 && roverYear > 0) {
                    dpfn.setSelectedDate(roverDay, roverMonth, roverYear);
                }
                dpfn.setMinDate(DateTime.now());
                // The window runs from now to 12 * 7 = 84 days ahead, with weekends not
                // selectable.
                dpfn.setMaxDate(DateTime.now().plusDays(12 * 7));
                dpfn.setDisableWeekends(true);
                dpfn.setTargetFragment(PlanRoverTicketFragment.this, DATE_PICKER_FRAGMENT_TRAVEL_DATE);
                dpfn.show(getParentFragmentManager().beginTransaction(), "Date Picker");
            }
        });
    }

    private void initViewModel() {
        planRoverVM = new ViewModelProvider(requireActivity()).get(PlanJourneyViewModel.class);

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed; a
        // null value is ignored and leaves the labels as they were.
        planRoverVM.getRoverTicketSearchCriteria().observe(getViewLifecycleOwner(), new Observer<RoverSearchCriteria>() {
            @Override
            public void onChanged(RoverSearchCriteria searchCriteria) {
                if (searchCriteria != null) {
                    chekcDates(searchCriteria);
                    setRoverTypeTextView();
                    // The adult count chooses both the plural form and the number shown: 2 picks
                    // the plural string with 2 filled in.
                    mRoverPassenger.setText(getResources().getQuantityString(AppResources.plurals.number_of_adults,
                            searchCriteria.getAdults(), searchCriteria.getAdults()));
                }
            }
        });
    }

    private void initializeViewComponents() {
        mFindRoverTicket = mRootview.findViewById(AppResources.id.btn_find_rover_ticket);
        mRoverTypeContainer = mRootview.findViewById(AppResources.id.rover_type_container);
        mRoverTypeTv = mRootview.findViewById(AppResources.id.rover_ticket_type_tv);
        mRoverPassenger = mRootview.findViewById(AppResources.id.rover_ticket_passengers);
        mRoverTravelDate = mRootview.findViewById(AppResources.id.rover_ticket_travel_date_tv);
        mRoverTravelDateLayout = mRootview.findViewById(AppResources.id.rover_ticket_travel_date_layout);
    }

    /**
     * Shows the today or tomorrow string when the calendar day matches, comparing local dates so
     * the time of day is ignored. Any other day is printed as short weekday, day number and short
     * month name in English.
     */
    private void setDateJourneyView(DateTime date, TextView textView) {
        DateTimeFormatter dtfmOut = DateTimeFormat.forPattern("E d MMM").withLocale(Locale.ENGLISH);

        DateTime today = DateTime.now();
        DateTime tomorrow = today.plusDays(1);

        if (date.toLocalDate().equals(today.toLocalDate())) {
            textView.setText(getString(AppResources.string.today));
        } else if (date.toLocalDate().equals(tomorrow.toLocalDate())) {
            textView.setText(getString(AppResources.string.tomorrow));
        } else {
            textView.setText(dtfmOut.print(date));
        }
    }

    /**
     * Caches day, month and year so the date picker can open on the date shown.
     */
    private void setDateTimeTextViews(DateTime date, TextView textVIew) {
        roverDay = date.getDayOfMonth();
        roverMonth = date.getMonthOfYear();
        roverYear = date.getYear();
        setDateJourneyView(date, textVIew);
    }

    /**
     * Maps the view model's checked type to the label: 0 is the non-London rover and 1 the
     * all-line rover. Any other value leaves both the label and checkedRoverType unchanged.
     */
    private void setRoverTypeTextView(){
        roverTypeFromDialog = planRoverVM.getmCheckedRoverType();
        if (roverTypeFromDialog == 0){
            mRoverTypeTv.setText(getString(AppResources.string.rover_type_non_london));
            checkedRoverType = 0;
        }
        if (roverTypeFromDialog == 1){
            mRoverTypeTv.setText(getText(AppResources.string.rover_type_all_line));
            checkedRoverType = 1;
        }

    }

    private void updateViewModel(RoverSearchCriteria searchCriteria) {
        planRoverVM.update(searchCriteria);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results edit the criteria object the view model currently holds and then push it
        // back. Nothing happens if there is no data intent or no criteria yet.
        RoverSearchCriteria planJourneySearchCriteria = planRoverVM.getRoverTicketSearchCriteria().getValue();

        if ((data != null) && planJourneySearchCriteria != null) {
            if (requestCode == DATE_PICKER_FRAGMENT_TRAVEL_DATE) {
                Bundle bundle = data.getExtras();
                roverYear = bundle.getInt("selectedDate", -1);
                roverMonth = bundle.getInt("selectedMonth", -1);
                roverDay = bundle.getInt("selectedDay", -1);
                // Only the date parts are replaced, so the existing time of day is kept. Joda
                // clamps an invalid day while the year and month change, but the day is set last,
                // so the picked day wins when it is valid for the picked month.
                planJourneySearchCriteria.setTravelDate(planJourneySearchCriteria.getTravelDate().withYear(roverYear)
                        .withMonthOfYear(roverMonth)
                        .withDayOfMonth(roverDay));
            }
            // The passenger total is taken only when the passenger screen finishes with result
            // code 13.
            if (requestCode == PASSENGERS_REQUEST && resultCode == PASSENGERS_RESPONSE) {
                Bundle bundle = data.getExtras();
                passengers = bundle.getInt("totPassengers");
                planJourneySearchCriteria.setAdults(passengers);
            }
            updateViewModel(planJourneySearchCriteria);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootview = inflater.inflate(AppResources.layout.fragment_plan_rover_ticket, container, false);
        initializeViewComponents();
        initClickListeners();
        initViewModel();
        C2CTravel.setInBackground("HOME_PAGE_SENIOR");
        return mRootview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the observers registered for this view's owner on the shared criteria before
        // the view goes away.
        planRoverVM.getRoverTicketSearchCriteria().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onResume() {
        super.onResume();
        minStartDate = DateTime.now();
    }
}
