/*
 * Lets the user pick a passenger type (adult or child), an optional railcard and, for a child, a
 * birth date, then hands the choice back to the host activity. Views are bound in onCreateView,
 * which also wires the click listeners and observers. The shared PassengersOptionViewModel,
 * obtained from the activity in onCreate, supplies the railcard list and holds the season search
 * criteria that the birth-date picker and the done button write back to. The done button checks
 * the passenger type against the railcard. It then either shows a warning or sets an OK result
 * carrying "passenger" and "railcardType" extras and finishes the activity.
 */
package com.c2c.digital.c2ctravel.passengers.flexipassengers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.common.ExternalLink;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.common.fragment.DatePickerFragmentNew;
import com.c2c.digital.c2ctravel.data.Railcard;
import com.c2c.digital.c2ctravel.data.RailcardType;
import com.c2c.digital.c2ctravel.data.SeasonTicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.source.remote.RailcardRepository;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;
import com.c2c.digital.c2ctravel.passengers.PassengersOptionViewModel;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.PinkInfoBoxCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Fragment for season passenger selection.
 */
public class FlexiPassengerFragment extends Fragment {
    /**
     * Request code handed to the date picker through setTargetFragment. onActivityResult does not
     * compare against it, so any result that carries data is read as a birth date.
     */
    private static final int DATEPICKER_FRAGMENT_BIRTH_DATE = 4;
    private PassengersOptionViewModel mPassengersOptionVM;
    /**
     * Set by the adult and child buttons, which keep at most one of the pair true. Both stay false
     * until a button is tapped, and in that state the done button puts no "passenger" extra.
     */
    private boolean isChildSelected = false;
    private boolean isAdultSelected = false;

    private int mMinAdults;
    private int mMaxAdults;
    private int mMinChild;
    private int mMaxChild;
    private DateTime mSeasonTicketDateTimeUpdate;
    private SeasonTicketSearchCriteria mSeasonTicketSC;
    private TextView mSeasonRailcardSelectionTv;
    private ConstraintLayout mBirthDateLayout;
    private TextView mSeasonRailcardSelectedErrorTv;
    private Button mSeasonAdultBtn;
    private Button mSeasonChildBtn;
    private TextView mBirhDate;
    private ButtonCompound mSeasonRailcardDoneBtn;
    private View mRootView;
    private int seasonYear;
    private int seasonMonth;
    private int seasonDay;
    /**
     * After a pick its type is the display string taken from railcardNames, so it can be "No
     * Railcard". Until then it holds the not-selected type, which the done button still sends as
     * "railcardType".
     */
    private Railcard railcardCurrentlySelected = new Railcard(RailcardType.RAILCARD_NOT_SELECTED.name);
    private PinkInfoBoxCompound pinkInfoBoxCompound;


    private List<RailcardNew> railcardsNew;
    private List<String> railcardNames = new ArrayList<>();
    /**
     * Display name of the picked railcard, compared by validateForm against RailcardType names. It
     * stays empty until a pick, matches none of those names and therefore passes validation.
     */
    private String mSelectedRailcard = "";
    private LiveData<SeasonTicketSearchCriteria> mLiveDataSeasonTicket;
    private RailcardRepository mRailcardRepository;

    /**
     * Rebuilds the dialog's names from railcardsNew. "No Railcard" is added once, ahead of the
     * first railcard whose minimum adults plus children is at most 1 and whose allowed types are
     * set. Only such railcards whose allowed types contain "flexi" are listed. A card with one
     * minimum adult and one minimum child sums to 2 and is skipped. If no card qualifies, the list
     * stays empty, without even "No Railcard".
     */
    private void populateRailcardNames() {
        railcardNames.clear();
        // Show railcards allowed for flexi ticket search.
        if (railcardsNew != null) {
            for (RailcardNew rcn: railcardsNew) {
                if ((rcn.getMinAdults()+rcn.getMinChild() <= 1) && (rcn.getAllowedInType() != null)) {
                    if (!railcardNames.contains("No Railcard")) {
                        railcardNames.add("No Railcard");
                    }
                    if (rcn.getAllowedInType().contains("flexi")) {
                        railcardNames.add(rcn.getName());
                    }
                }
            }
        }
    }

    private void initClickListeners(){
        // The cached list is used when present. Otherwise the list arrives through the observer,
        // and each value delivered later updates railcardsNew and rebuilds the names list from it.
        if (C2CTravel.getAllRailcards() != null) {
            railcardsNew = C2CTravel.getAllRailcards();
        }else {
            mPassengersOptionVM.getRailcards().observe(getViewLifecycleOwner(), new Observer<UiResponse<List<RailcardNew>>>() {
                @Override
                public void onChanged(UiResponse<List<RailcardNew>> listUiResponse) {
                    railcardsNew = listUiResponse.getResult();
                    populateRailcardNames();
                }
            });
        }
        // For the cached list this fills the names at once. On the observer path railcardsNew may
        // still be null here, leaving the names empty until the first value arrives.
        populateRailcardNames();

        // Railcard selection alert dialog
        mSeasonRailcardSelectionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Snapshot of the current criteria. It is pushed back unchanged through
                // updateViewModel right after the dialog opens, before any item is picked.
                mSeasonTicketSC = mPassengersOptionVM.getSeasonSearchCriteria().getValue();
                final AlertDialog.Builder builder = new AlertDialog.Builder((getActivity()));

                View dialogView = getLayoutInflater().inflate(AppResources.layout.fragments_railcards, null);

                builder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

                ListView listView = dialogView.findViewById(AppResources.id.listview);
                // The adapter wraps railcardNames itself, so the dialog shows whatever that list
                // holds at the moment of the tap.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, railcardNames);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
                listView.setAdapter(arrayAdapter);
                arrayAdapter.notifyDataSetChanged();
                builder.setView(dialogView);
                final AlertDialog dialog = builder.create();
                dialog.show();
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // position indexes the same list the adapter wraps, so this entry and
                        // getItemAtPosition give the same string.
                        railcardCurrentlySelected = new Railcard(railcardNames.get(position));
                        mSelectedRailcard = (String) adapterView.getItemAtPosition(position);
                        mSeasonRailcardSelectionTv.setText(mSelectedRailcard);
                        dialog.dismiss();
                        for (RailcardNew rc : railcardsNew) {
                            railcardCurrentlySelected.getType().equals(rc.getName());
                        }

                    }
                });
                updateViewModel(mSeasonTicketSC);
            }
        });
        // Adults passengers selection
        mSeasonAdultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAdultSelected = true;
                isChildSelected =false;

                // Adults need no birth date, so its row is hidden. The colours then mark adult as
                // chosen and child as not.
                mBirthDateLayout.setVisibility(View.GONE);

                mSeasonAdultBtn.setBackground(ContextCompat.getDrawable(getActivity(), AppResources.drawable.rounded_shape_soft_blue));
                mSeasonAdultBtn.setBackgroundColor(getResources().getColor(AppResources.color.colorSecondarySky));
                mSeasonAdultBtn.setTextColor(getResources().getColor(AppResources.color.lightBackground));
                mSeasonChildBtn.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));
                mSeasonChildBtn.setTextColor(getResources().getColor(AppResources.color.colorLightGrey));
            }
        });
        // Child passenger selection
        mSeasonChildBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isChildSelected =true;
                isAdultSelected = false;

                // Only a child needs a birth date, so its row is shown. Colours are swapped
                // relative to the adult button.
                mBirthDateLayout.setVisibility(View.VISIBLE);

                mSeasonAdultBtn.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));
                mSeasonAdultBtn.setTextColor(getResources().getColor(AppResources.color.colorLightGrey));
                mSeasonChildBtn.setBackground(ContextCompat.getDrawable(getActivity(), AppResources.drawable.rounded_shape_soft_blue));
                mSeasonChildBtn.setTextColor(getResources().getColor(AppResources.color.lightBackground));
            }
        });
        // Selecting the birth date of a child
        mBirhDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSeasonTicketSC = mPassengersOptionVM.getSeasonSearchCriteria().getValue();
                DatePickerFragmentNew datePickerFragment = new DatePickerFragmentNew();
                // Picker bounds counted back from today. The picker allows dates from 5843 days
                // ago (minDate) up to 1812 days ago (maxDate).
                DateTime maxDate = DateTime.now().minusDays(1812);
                DateTime minDate = DateTime.now().minusDays(5843);
                // Needs the criteria value to be set already. Its current birth date becomes the
                // picker's starting selection.
                datePickerFragment.setSelectedDate(mSeasonTicketSC.getBirthDate());
                // Sends the picked date back to this fragment's onActivityResult.
                datePickerFragment.setTargetFragment(FlexiPassengerFragment.this, DATEPICKER_FRAGMENT_BIRTH_DATE);
                datePickerFragment.setMaxDate(maxDate);
                datePickerFragment.setMinDate(minDate);
                datePickerFragment.show(getFragmentManager().beginTransaction(), "Date Picker");
            }
        });
        // Validate the selection and return it to the calling activity

        mSeasonRailcardDoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // true marks an adult and false a child. With neither button tapped the extra is
                // left out.
                if (isAdultSelected){
                    intent.putExtra("passenger", true);
                } else if (isChildSelected){
                    intent.putExtra("passenger", false);
                }

                intent.putExtra("railcardType", railcardCurrentlySelected.getType());
                // The warning is shown instead of finishing, so the user stays on this screen to
                // change the pair.
                boolean canSubmit = validateForm() ;
                if (!canSubmit) {
                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                    alertDialogFragment.setTitle(getString(AppResources.string.warning));
                    alertDialogFragment.setMessage(getString(AppResources.string.alert_wrong_season_railcard));
                    alertDialogFragment.setIcon(AppResources.drawable.ic_passenger_warning);
                    alertDialogFragment.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);
                } else {
                    // The activity that launched this screen reads the "passenger" and
                    // "railcardType" extras from this result.
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                // Each tap registers a new observer. Each such observer copies the adult and child
                // flags into the latest criteria and pushes them back through updateViewModel.
                mPassengersOptionVM.getSeasonSearchCriteria().observe(getViewLifecycleOwner(), new Observer<SeasonTicketSearchCriteria>() {
                    @Override
                    public void onChanged(SeasonTicketSearchCriteria seasonTicketSearchCriteria) {
                        mSeasonTicketSC = seasonTicketSearchCriteria;
                        mSeasonTicketSC.setChildren(isChildSelected);
                        mSeasonTicketSC.setAdults(isAdultSelected);
                        updateViewModel(mSeasonTicketSC);
                    }
                });
            }
        });

    }

    private void initializeViewComponents() {

        mSeasonRailcardSelectionTv = mRootView.findViewById(AppResources.id.season_railcard_selection);
        mSeasonRailcardSelectedErrorTv = mRootView.findViewById(AppResources.id.season_railcard_selected_error_tv);
        mSeasonRailcardDoneBtn = mRootView.findViewById(AppResources.id.season_railcard_done_btn);
        mSeasonAdultBtn = mRootView.findViewById(AppResources.id.season_passenger_adult_button);
        mSeasonChildBtn = mRootView.findViewById(AppResources.id.season_passenger_child_button);
        mBirthDateLayout = mRootView.findViewById(AppResources.id.birth_date_layout);
        mBirhDate = mRootView.findViewById(AppResources.id.birth_date);
        initClickListeners();

        pinkInfoBoxCompound = mRootView.findViewById(AppResources.id.pink_info_box_compound);

        pinkInfoBoxCompound.setContentWithLink(
                "Railcard restrictions",
                "Some Railcards have specific restrictions on the times you can travel. Check out our FAQ page ",
                "here",
                " to avoid being caught out.",
                () -> ExternalLink.open(
                        getActivity(),
                        "https://www.rail-operator.example/help_centre/tickets/what-travel-restrictions-are-there-on-my-railcard/"
                )
        );

        // When several railcards are selected, each one overwrites the label in turn, so the last
        // one in the list is what shows.
        mPassengersOptionVM.getFlexiSearchCriteria().observe(getViewLifecycleOwner(), flexiSearchCriteria -> {
            if (flexiSearchCriteria != null && flexiSearchCriteria.getSelectedRailcard() != null
                    && flexiSearchCriteria.getSelectedRailcard().size() > 0) {
                for (Railcard railcard : flexiSearchCriteria.getSelectedRailcard()) {
                    mSeasonRailcardSelectionTv.setText(railcard.getType());
                }
            }

        });
    }

    private void initializeViewModel() {
        // Scoped to the hosting activity, so other fragments of that activity share this instance
        // and its criteria. It must exist before onCreateView, whose setup uses it.
        mPassengersOptionVM = new ViewModelProvider(requireActivity()).get(PassengersOptionViewModel.class);
    }

    /**
     * Sets the date mask format and display on Birth date
     *
     * @param defaultDate : DateTime
     * @param textView    : TextView
     */

    private void setDefaultDate(DateTime defaultDate, TextView textView) {

        // A birth date of 5 March 2015 prints as "05/03/2015".
        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
        textView.setText(dtf.print(defaultDate));
    }

    // Pushes the given search criteria to the shared view model.
    private void updateViewModel(SeasonTicketSearchCriteria seasonTicketSearchCriteria) {
        mPassengersOptionVM.update(seasonTicketSearchCriteria);
    }

    /**
     * Checks the passenger type against the picked railcard name. A child with any of the nine
     * adult-type railcards fails, and an adult with the disabled child railcard fails. Every other
     * case passes. For example, child plus senior railcard gives false, while adult plus senior
     * railcard gives true.
     */
    private boolean validateForm() {

        Log.d("ValidateForm", "FIRED");

        // A child with the disabled child railcard or the annual gold card passes at once. Other
        // names fall through to the adult check below, which is skipped for a child.
        if (isChildSelected) {
            if (mSelectedRailcard.equals(RailcardType.HM_FORCES_RAILCARD.name) ||
                    mSelectedRailcard.equals(RailcardType.DISABLED_PERSON_RAILCARD.name) ||
                    mSelectedRailcard.equals(RailcardType.NETWORK_RAILCARD.name) ||
                    mSelectedRailcard.equals(RailcardType.SENIOR_RAILCARD.name) ||
                    mSelectedRailcard.equals(RailcardType.RAILCARD_16_25.name) ||
                    mSelectedRailcard.equals(RailcardType.RAILCARD_26_30.name) ||
                    mSelectedRailcard.equals(RailcardType.RAILCARD_16_17_SAVER.name) ||
                    mSelectedRailcard.equals(RailcardType.JOBCENTRE_PLUS_RAILCARD.name) ||
                    mSelectedRailcard.equals(RailcardType.YOUNG_SCOT_NATIONAL_ENTITLEMENT_CARD.name)
            ) {
                return false;
            } else if (mSelectedRailcard.equals(RailcardType.DISABLED_CHILD_RAILCARD.name) ||
                    mSelectedRailcard.equals(RailcardType.ANNUAL_GOLD_CARD.name)) {
                return true;
            }
        }

        // Only the disabled child railcard is refused for an adult. The listed names return true,
        // and any other name reaches the final return, which is also true.
        if (isAdultSelected) {

            if (mSelectedRailcard.equals(RailcardType.DISABLED_CHILD_RAILCARD.name)) {
                return false;
            } else {
                if (mSelectedRailcard.equals(RailcardType.HM_FORCES_RAILCARD.name) ||
                        mSelectedRailcard.equals(RailcardType.NETWORK_RAILCARD.name) ||
                        mSelectedRailcard.equals(RailcardType.ANNUAL_GOLD_CARD.name) ||
                        mSelectedRailcard.equals(RailcardType.SENIOR_RAILCARD.name) ||
                        mSelectedRailcard.equals(RailcardType.RAILCARD_16_25.name) ||
                        mSelectedRailcard.equals(RailcardType.RAILCARD_26_30.name) ||
                        mSelectedRailcard.equals(RailcardType.RAILCARD_16_17_SAVER.name) ||
                        mSelectedRailcard.equals(RailcardType.JOBCENTRE_PLUS_RAILCARD.name) ||
                        mSelectedRailcard.equals(RailcardType.YOUNG_SCOT_NATIONAL_ENTITLEMENT_CARD.name)
                ) {
                    return true;
                }
            }

        }
        // Reached when neither passenger type is chosen, or for a child whose railcard is on
        // neither list, such as "No Railcard".
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observer rewrites the birth date label every time the criteria change, including
        // after the picker updates them through onActivityResult.
        mLiveDataSeasonTicket = mPassengersOptionVM.getSeasonSearchCriteria();
        mLiveDataSeasonTicket.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<SeasonTicketSearchCriteria>() {
            @Override
            public void onChanged(@Nullable SeasonTicketSearchCriteria seasonTicketSearchCriteria) {
                if (seasonTicketSearchCriteria != null) {
                    setDefaultDate(seasonTicketSearchCriteria.getBirthDate(), mBirhDate);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked date is applied to the criteria already held by the view model, which must be
        // non-null and carry a birth date.
        SeasonTicketSearchCriteria seasonTicketSearchCriteria = mPassengersOptionVM.getSeasonSearchCriteria().getValue();
        if (data != null) {
            Bundle extras = data.getExtras();
            // The extras carry the year, month and day as separate ints. The year comes under the
            // key "selectedDate".
            seasonYear = extras.getInt("selectedDate", -1);
            seasonMonth = extras.getInt("selectedMonth", -1);
            seasonDay = extras.getInt("selectedDay", -1);
            // The existing birth date keeps its time of day while year, month and day are replaced
            // in that order. Joda clamps the day when the month changes, so setting the day last
            // works. For example, turning 15 Feb into 31 Mar goes 15 Feb, 15 Mar, 31 Mar. Setting
            // the day first would ask for 31 Feb and fail.
            DateTime selectedBirthDate = seasonTicketSearchCriteria.getBirthDate().withYear(seasonYear).withMonthOfYear(seasonMonth).withDayOfMonth(seasonDay);
            seasonTicketSearchCriteria.setBirthDate(selectedBirthDate);
            mSeasonTicketDateTimeUpdate = selectedBirthDate;
            updateViewModel(seasonTicketSearchCriteria);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeViewModel();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound here because onCreate has already built the view model that the
        // listeners and observers use.
        mRootView = inflater.inflate(AppResources.layout.fragment_flexi_passenger, container, false);
        initializeViewComponents();
        return mRootView;
    }
}
