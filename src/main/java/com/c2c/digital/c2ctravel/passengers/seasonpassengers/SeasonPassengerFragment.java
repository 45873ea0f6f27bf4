/*
 * Lets the user pick an adult or child season-ticket passenger, a railcard from a dialog list and,
 * for a child, a birth date, then hands the choice back to the hosting activity as a result
 * intent. State is shared through the activity-scoped PassengersOptionViewModel: its season search
 * criteria LiveData feeds the railcard label and the birth date text, and the flags and birth date
 * are written back through its update method. onCreate must obtain the view model before
 * onCreateView binds views and wires listeners, because both read mPassengersOptionVM. The date
 * picker reports back through onActivityResult, and the Done button either shows a warning or
 * finishes the activity with RESULT_OK.
 */
package com.c2c.digital.c2ctravel.passengers.seasonpassengers;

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
import androidx.cardview.widget.CardView;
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

public class SeasonPassengerFragment extends Fragment {

    /**
     * Request code handed to the date picker through setTargetFragment so its result is delivered
     * to onActivityResult below.
     */
    private static final int DATEPICKER_FRAGMENT_BIRTH_DATE = 4;

    private View mRootView;
    private TextView mSeasonRailcardSelectionTv;
    private TextView mSeasonRailcardSelectedErrorTv;
    private PassengersOptionViewModel mPassengersOptionVM;
    private RailcardRepository mRailcardRepository;
    private Button mSeasonAdultBtn;
    private Button mSeasonChildBtn;
    private ButtonCompound mSeasonRailcardDoneBtn;
    private TextView mBirhDate;
    private CardView mPinkCardFlexi;
    private PinkInfoBoxCompound pinkInfoBoxCompound;
    private ConstraintLayout mBirthDateLayout;

    private SeasonTicketSearchCriteria mSeasonTicketSC;
    private LiveData<SeasonTicketSearchCriteria> mLiveDataSeasonTicket;
    private DateTime mSeasonTicketDateTimeUpdate;
    /**
     * Both flags start false; if neither button is pressed, Done adds no "passenger" extra and
     * validateForm returns true.
     */
    private boolean isChildSelected = false;
    private boolean isAdultSelected = false;
    /**
     * The season year, month and day hold the parts of the last birth date returned by the picker.
     */
    private int seasonYear, seasonMonth, seasonDay, mMaxAdults, mMinAdults, mMinChild, mMaxChild;

    /**
     * Starts as the not-selected railcard type, so Done sends that type's name as "railcardType"
     * when the user never picks from the dialog.
     */
    private Railcard railcardCurrentlySelected = new Railcard(RailcardType.RAILCARD_NOT_SELECTED.name);

    private List<RailcardNew> railcardsNew;

    /**
     * Backs the railcard dialog's adapter, so a tapped list position is also an index into this
     * list.
     */
    private List<String> railcardNames = new ArrayList<>();

    /**
     * Empty until a dialog pick; validateForm compares it with railcard type names, and an empty
     * value matches none of them, so it passes.
     */
    private String mSelectedRailcard = "";

    private void initClickListeners() {

        // Build the list of railcard names offered for season tickets
        if (C2CTravel.getAllRailcards() != null) {
            railcardsNew = C2CTravel.getAllRailcards();
            buildRailcardNames();
        } else {
            // No cached list yet, so the view model's railcards are observed with the view
            // lifecycle; until the first response arrives railcardNames is empty and the dialog
            // opens with no entries.
            mPassengersOptionVM.getRailcards().observe(getViewLifecycleOwner(), new Observer<UiResponse<List<RailcardNew>>>() {
                @Override
                public void onChanged(UiResponse<List<RailcardNew>> listUiResponse) {
                    railcardsNew = listUiResponse.getResult();
                    buildRailcardNames();
                }
            });
        }

        mSeasonRailcardSelectionTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Snapshot of the current criteria taken when the dialog opens; it is written back
                // unchanged at the end of this handler, since showing the dialog does not wait for
                // a pick.
                mSeasonTicketSC = mPassengersOptionVM.getSeasonSearchCriteria().getValue();

                // Build Alert
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                final View dialogView = getLayoutInflater().inflate(AppResources.layout.fragments_railcards, null);

                builder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                        dialog.dismiss();
                    }
                });

                final ListView listView = dialogView.findViewById(AppResources.id.listview);
                // Wraps railcardNames directly, so the dialog shows whatever buildRailcardNames
                // last produced.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, railcardNames);

                adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
                listView.setAdapter(adapter);

                adapter.notifyDataSetChanged();

                builder.setView(dialogView);
                final AlertDialog dialog = builder.create();
                dialog.show();

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // The same name goes into two fields: railcardCurrentlySelected feeds the
                        // result intent and mSelectedRailcard feeds validateForm; for example
                        // position 0 gives "No Railcard" whenever buildRailcardNames added it.
                        railcardCurrentlySelected = new Railcard(railcardNames.get(position));

                        mSelectedRailcard = (String) parent.getItemAtPosition(position);

                        mSeasonRailcardSelectionTv.setText(mSelectedRailcard);

                        dialog.dismiss();

                        for (RailcardNew rn : railcardsNew) {

                            if (railcardCurrentlySelected.getType().equals(rn.getName())) {

                            }
                        }
                    }
                });

                updateViewModel(mSeasonTicketSC);

            }
        });


        mSeasonAdultBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Choosing adult hides the birth date row; choosing child shows it, since the
                // picker is reached only through that row.
                isAdultSelected = true;
                isChildSelected = false;
                mBirthDateLayout.setVisibility(View.GONE);
                mSeasonAdultBtn.setBackground(ContextCompat.getDrawable(getActivity(), AppResources.drawable.rounded_shape_soft_blue));
                mSeasonAdultBtn.setBackgroundColor(getResources().getColor(AppResources.color.colorSecondarySky));
                mSeasonAdultBtn.setTextColor(getResources().getColor(AppResources.color.lightBackground));
                mSeasonChildBtn.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));
                mSeasonChildBtn.setTextColor(getResources().getColor(AppResources.color.colorLightGrey));
            }
        });

        mSeasonChildBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The two flags are always set as a pair here and in the adult handler, so at most
                // one is true.
                isChildSelected = true;
                isAdultSelected = false;
                mBirthDateLayout.setVisibility(View.VISIBLE);
                mSeasonAdultBtn.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));
                mSeasonAdultBtn.setTextColor(getResources().getColor(AppResources.color.colorLightGrey));
                mSeasonChildBtn.setBackground(ContextCompat.getDrawable(getActivity(), AppResources.drawable.rounded_shape_soft_blue));
                mSeasonChildBtn.setTextColor(getResources().getColor(AppResources.color.lightBackground));

            }
        });

        mBirhDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getting last search criteria that has all the details that have been chosen…
                mSeasonTicketSC = mPassengersOptionVM.getSeasonSearchCriteria().getValue();

                DatePickerFragmentNew datePickerFragment = new DatePickerFragmentNew();
                // maxDate is the more recent limit (1812 days before now) and minDate the older
                // one (5843 days before now), both measured when the picker opens.
                DateTime maxDate = DateTime.now().minusDays(1812);
                DateTime minDate = DateTime.now().minusDays(5843);

                // Precondition: the view model must already hold criteria with a birth date, or
                // this dereference fails.
                datePickerFragment.setSelectedDate(mSeasonTicketSC.getBirthDate());
                datePickerFragment.setTargetFragment(SeasonPassengerFragment.this, DATEPICKER_FRAGMENT_BIRTH_DATE);
                datePickerFragment.setMaxDate(maxDate);
                datePickerFragment.setMinDate(minDate);

                datePickerFragment.show(getFragmentManager().beginTransaction(), "Date Picker");

            }
        });

        mSeasonRailcardDoneBtn.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                Intent intent = new Intent();

                // With neither flag set the intent carries no "passenger" extra, so the receiver
                // sees it as absent rather than true or false.
                if (isAdultSelected) {
                    intent.putExtra("passenger", true);
                } else if (isChildSelected) {
                    intent.putExtra("passenger", false);
                }

                intent.putExtra("railcardType", railcardCurrentlySelected.getType());

                mPassengersOptionVM.getSeasonSearchCriteria().observe(getViewLifecycleOwner(), new Observer<SeasonTicketSearchCriteria>() {

                    @Override
                    public void onChanged(SeasonTicketSearchCriteria seasonTicketSearchCriteria) {

                        // Copies the adult/child flags into the criteria and pushes them back
                        // through the view model.
                        mSeasonTicketSC = seasonTicketSearchCriteria;
                        mSeasonTicketSC.setChildren(isChildSelected);
                        mSeasonTicketSC.setAdults(isAdultSelected);

                        updateViewModel(mSeasonTicketSC);

                    }
                });

                // removeObservers clears every observer registered with this view lifecycle owner
                // on the criteria, including the label observer from initializeViewComponents and
                // the birth date observer from onActivityCreated.
                mPassengersOptionVM.getSeasonSearchCriteria().removeObservers(getViewLifecycleOwner());
                // A failed check leaves the screen open behind a warning dialog; a passing one
                // returns RESULT_OK with the intent and closes the activity.
                if (!validateForm()) {

                    String wrong_season_railcard = getString(AppResources.string.alert_wrong_season_railcard);
                    String warning_header = getString(AppResources.string.warning);

                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                    alertDialogFragment.setTitle(warning_header);
                    alertDialogFragment.setMessage(wrong_season_railcard);
                    alertDialogFragment.setIcon(AppResources.drawable.ic_passenger_warning);
                    alertDialogFragment.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);

                } else {

                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }

            }

        });
    }

    /**
     * Keeps railcards whose minimum adults plus minimum children is at most 1 and whose allowed
     * types are present, adding "No Railcard" once before the first such card and listing a card
     * only when its allowed types contain "season". For example minAdults 1 and minChild 0 with
     * "season" is listed, while minAdults 1 and minChild 1 (sum 2) is skipped; if no card passes
     * the first test the list stays empty, without "No Railcard".
     */
    private void buildRailcardNames() {
        if (railcardsNew == null) {
            return;
        }
        // Clearing first stops repeated calls, such as further railcard emissions, from
        // duplicating names.
        railcardNames.clear();
        for (RailcardNew rn : railcardsNew) {
            if ((rn.getMinAdults()+rn.getMinChild()<=1) && rn.getAllowedInType()!=null) {

                if(!railcardNames.contains("No Railcard")) {
                    railcardNames.add("No Railcard");
                }

                if (rn.getAllowedInType().contains("season")) {
                    railcardNames.add(rn.getName());
                }
            }
        }
    }

    private void initializeViewComponents() {

        mSeasonRailcardSelectionTv = mRootView.findViewById(AppResources.id.season_railcard_selection);
        mSeasonRailcardSelectedErrorTv = mRootView.findViewById(AppResources.id.season_railcard_selected_error_tv);
        mSeasonRailcardDoneBtn = mRootView.findViewById(AppResources.id.season_railcard_done_btn);
        mSeasonAdultBtn = mRootView.findViewById(AppResources.id.season_passenger_adult_button);
        mSeasonChildBtn = mRootView.findViewById(AppResources.id.season_passenger_child_button);
        mBirthDateLayout = mRootView.findViewById(AppResources.id.birth_date_layout);
        mBirhDate = mRootView.findViewById(AppResources.id.birth_date);
        mPinkCardFlexi = mRootView.findViewById(AppResources.id.season_adultsonly_card);

        pinkInfoBoxCompound = mRootView.findViewById(AppResources.id.pink_info_box_compound);
        pinkInfoBoxCompound.setContentWithLink("Railcard restrictions",
                "Some Railcards have specific restrictions on the times you can travel. Check out our FAQ page ",
                "here",
                " to avoid being caught out.",
                () -> {
                    ExternalLink.open(
                            getActivity(),
                            "https://www.rail-operator.example/help_centre/tickets/what-travel-restrictions-are-there-on-my-railcard/");
                });

        // INVISIBLE keeps the card's layout space while hidden, unlike GONE used for the birth
        // date row.
        mPinkCardFlexi.setVisibility(View.INVISIBLE);

        // Handle pink flexible card restrictions
        C2CTravel.isNewFlexiImpl.observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFlexi) {
                if(isFlexi) {
                    mPinkCardFlexi.setVisibility(View.VISIBLE);
                } else {
                    mPinkCardFlexi.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Must run after the findViewById calls above, because the listeners are attached to those
        // fields.
        initClickListeners();

        // When the criteria hold several railcards, each overwrites the label in turn, so two
        // selected railcards leave the second one's type showing.
        mPassengersOptionVM.getSeasonSearchCriteria().observe(getViewLifecycleOwner(), new Observer<SeasonTicketSearchCriteria>() {
            @Override
            public void onChanged(SeasonTicketSearchCriteria seasonTicketSearchCriteria) {
                if (seasonTicketSearchCriteria != null && seasonTicketSearchCriteria.getSelectedRailcard() != null
                        && seasonTicketSearchCriteria.getSelectedRailcard().size() > 0) {
                    for (Railcard railcard : seasonTicketSearchCriteria.getSelectedRailcard()) {
                        mSeasonRailcardSelectionTv.setText(railcard.getType());
                    }
                }
            }
        });

    }

    private void initializeViewModel() {
        // Scoped to the activity, so this fragment sees the same criteria as anything else that
        // asks the activity's provider for this view model.
        mPassengersOptionVM = new ViewModelProvider(requireActivity()).get(PassengersOptionViewModel.class);
    }

    /**
     * Uses the same "dd/MM/yyyy" pattern as updateBirthDay; 5 March 2010 prints as "05/03/2010".
     */
    private void setDefaultDate(DateTime dateTime, TextView textView) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy");
        String datePrinted = formatter.print(dateTime);
        textView.setText(datePrinted);
    }

    private void updateBirthDay(DateTime dateTime){
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy");
        String datePrinted = formatter.print(dateTime);
        mBirhDate.setText(datePrinted);
    }

    private void updateViewModel(SeasonTicketSearchCriteria seasonTicketSearchCriteria){
        mPassengersOptionVM.update(seasonTicketSearchCriteria);
    }

    /**
     * Returns false in only two cases: a child with one of the railcards in the first list, or an
     * adult with the disabled child railcard. Every other combination, including no passenger type
     * or no railcard chosen, returns true; for example child with senior gives false, adult with
     * senior gives true and child with "No Railcard" gives true.
     */
    private boolean validateForm() {
        Log.d("ValidateForm", "FIRED");

        if (isChildSelected) {

            if (mSelectedRailcard.equals(RailcardType.HM_FORCES_RAILCARD.name) || mSelectedRailcard.equals(RailcardType.DISABLED_PERSON_RAILCARD.name) ||
                    mSelectedRailcard.equals(RailcardType.NETWORK_RAILCARD.name) || mSelectedRailcard.equals(RailcardType.SENIOR_RAILCARD.name) || mSelectedRailcard.equals(RailcardType.RAILCARD_16_25.name) || mSelectedRailcard.equals(RailcardType.RAILCARD_26_30.name) || mSelectedRailcard.equals(RailcardType.RAILCARD_16_17_SAVER.name) ||
                    mSelectedRailcard.equals(RailcardType.JOBCENTRE_PLUS_RAILCARD.name) || mSelectedRailcard.equals(RailcardType.YOUNG_SCOT_NATIONAL_ENTITLEMENT_CARD.name)) {

                return false;
            } else if (mSelectedRailcard.equals(RailcardType.DISABLED_CHILD_RAILCARD.name) || mSelectedRailcard.equals(RailcardType.ANNUAL_GOLD_CARD.name)) {
                return true;
            }

        }

        if (isAdultSelected) {

            if (mSelectedRailcard.equals(RailcardType.DISABLED_CHILD_RAILCARD.name)) {
                return false;
            } else if (mSelectedRailcard.equals(RailcardType.HM_FORCES_RAILCARD.name) || mSelectedRailcard.equals(RailcardType.NETWORK_RAILCARD.name) || mSelectedRailcard.equals(RailcardType.ANNUAL_GOLD_CARD.name) ||
                    mSelectedRailcard.equals(RailcardType.SENIOR_RAILCARD.name) || mSelectedRailcard.equals(RailcardType.RAILCARD_16_25.name) || mSelectedRailcard.equals(RailcardType.RAILCARD_26_30.name) || mSelectedRailcard.equals(RailcardType.RAILCARD_16_17_SAVER.name) || mSelectedRailcard.equals(RailcardType.JOBCENTRE_PLUS_RAILCARD.name) ||
                    mSelectedRailcard.equals(RailcardType.YOUNG_SCOT_NATIONAL_ENTITLEMENT_CARD.name)) {
                return true;
            } else if ((mSelectedRailcard.equals(RailcardType.NETWORK_RAILCARD.name) || mSelectedRailcard.equals(RailcardType.DISABLED_PERSON_RAILCARD.name))) {
                return true;
            }

        }
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on mPassengersOptionVM set in onCreate; each non-null criteria emission rewrites
        // the birth date text, and null emissions are ignored.
        mLiveDataSeasonTicket = mPassengersOptionVM.getSeasonSearchCriteria();
        mLiveDataSeasonTicket.observe(getViewLifecycleOwner(), new Observer<SeasonTicketSearchCriteria>() {
            @Override
            public void onChanged(@Nullable SeasonTicketSearchCriteria seasonTicketSearchCriteria) {
                if (seasonTicketSearchCriteria != null) {

                    setDefaultDate(seasonTicketSearchCriteria.getBirthDate(), mBirhDate);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result with non-null data is treated as a picker result; the year is read from the
        // "selectedDate" key and the month and day from their own keys.
        SeasonTicketSearchCriteria seasonTicketSC = mPassengersOptionVM.getSeasonSearchCriteria().getValue();
        if (data != null) {

            Bundle extras = data.getExtras();
            seasonYear = extras.getInt("selectedDate", -1);
            seasonMonth = extras.getInt("selectedMonth", -1);
            seasonDay = extras.getInt("selectedDay", -1);
            // Changes only the date of the stored birth date and keeps its time of day;
            // withMonthOfYear clamps the day to the new month's length before withDayOfMonth sets
            // the picked day, so 31/01/2010 with picks 2012, 2, 15 goes 31/01/2012, then
            // 29/02/2012, then 15/02/2012.
            DateTime selectedBirthDate = seasonTicketSC.getBirthDate().withYear(seasonYear).withMonthOfYear(seasonMonth).withDayOfMonth(seasonDay);
            seasonTicketSC.setBirthDate(selectedBirthDate);
            mSeasonTicketDateTimeUpdate = selectedBirthDate;
            updateBirthDay(mSeasonTicketDateTimeUpdate);
            // The text is updated directly and the changed criteria object is then pushed to the
            // view model.
            updateViewModel(seasonTicketSC);

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done here rather than in onCreateView because initializeViewComponents, called from
        // there, already needs the view model.
        initializeViewModel();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(AppResources.layout.fragment_season_passenger, container, false);
        // Runs after mRootView is assigned, since every lookup in initializeViewComponents goes
        // through it.
        initializeViewComponents();
        return mRootView;
    }
}
