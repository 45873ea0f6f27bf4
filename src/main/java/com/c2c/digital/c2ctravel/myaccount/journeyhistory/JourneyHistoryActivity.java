/*
 * Shows one smartcard's journey history for a month picked from a spinner, with filters for all,
 * delayed and flexi journeys, and a switch that turns the card's ADR scheme on or off. onCreate
 * binds the views and builds the month list in setupUI, then reads the launching extras in
 * setupIntentData. Data loading starts only from the spinner listener, which calls setupViewModel;
 * its renderData rebuilds the journey rows through refreshList, which in turn rebuilds the flexi
 * rows through refreshFlexiList. The filter methods hide or show rows of mListContainer by index,
 * so they depend on refreshList adding exactly one row per entry of mJourneys, in the same order.
 * mSelectedTab lets a filter chosen before data arrives be applied once it does.
 */
package com.c2c.digital.c2ctravel.myaccount.journeyhistory;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.Journey;
import com.c2c.digital.c2ctravel.data.JourneyFlexiGrouped;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.RegisterSmartcardPOJO;
import com.c2c.digital.c2ctravel.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

public class JourneyHistoryActivity extends BaseToolbarActivity {

    // Layout.
    private LinearLayout mListContainer, mListFlexiContainer, mCreditThisMonthLL;
    private TextView mSmartcardNumberTextView, mJourneysThisMonth, mCreditThisMonth, mDynamicText, mNoDelayText, mThereIsNoJourneyTextView;
    private Spinner mDynamicMonthsSpinner;
    private Switch mAdrSwitch;
    private CardView mTabsContainer;
    private Button mJourneyFilterAll, mJourneyFilterDelayed, mJourneyFilterFlexi;
    private LinearLayout mJourneyFlexiRecap;
    private TextView mJourneyNumFlexi, mJourneyFlexiPasses, mJourneyFlexiCredit, mJourneyFlexiDescription;

    /**
     * mGeneralDateEVouchers holds the month passed in the extras, in the same "MMMM YYYY" form as
     * mDynamicMonths, so the two can be compared to preselect the spinner.
     */
    private String mNextMonth, mSmartCardSerialNumber, mSmartCardNickname, mGeneralDateEVouchers;
    private Context mContext;
    private JourneyHistoryViewModel mJourneyHistoryVM;
    /**
     * Running total of ADR credit for the loaded month, rebuilt from zero by each refreshList;
     * built from a double, so it starts with scale 0.
     */
    private BigDecimal mCreditThisMonthNum = new BigDecimal(0.0);
    /**
     * Display labels for the spinner, index-aligned with the API month codes built in setupUI:
     * index 0 is the current month, index 11 is eleven months back.
     */
    private ArrayList<String> mDynamicMonths = new ArrayList<>();
    /**
     * Month code in "MMYYYY" form (two-digit month, four-digit year) sent with the history
     * request; set only by the spinner listener.
     */
    private String mCurrentlySelectedMonthAndYear;
    /**
     * Count of FlexiProduct journeys, reset and recounted by groupFlexiByStartDate;
     * refreshFlexiList reads it only after that method runs.
     */
    private int mFlexiJourneyNum = 0;
    // Tab last chosen: 0 All, 1 Delayed, 2 Flexi. Reapplied when journey data arrives.
    private int mSelectedTab = 0;
    /**
     * Sum of the per-day flexi credits, kept at scale 2 so it prints with two decimals.
     */
    private BigDecimal mFlexiTotalCredit = new BigDecimal(0.0);

    /**
     * Highlight background for whichever filter button is active; the other two get the plain
     * light background colour.
     */
    Drawable softBlue;

    /**
     * mJourneys is the list the rows are built from and the filters index into; mJourneysUntouched
     * is given the same list reference in renderData.
     */
    private List<Journey> mJourneysUntouched, mJourneys;

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.journeyhistory;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the anonymous listeners and the row views created later can use the activity as
        // their Context.
        mContext = this;
        setContentView(AppResources.layout.activity_journey_history);
        // Loaded before setupUI, because setupUI applies it to the All button straight away.
        softBlue = ContextCompat.getDrawable(mContext, AppResources.drawable.rounded_shape_soft_blue);
        // setupUI must run first: setupIntentData writes into the views it binds and reads
        // mDynamicMonths, which setupUI fills.
        setupUI();
        setupIntentData();
    }

    private void setupUI() {
        final DateTime currentDate = DateTime.now();
        // Next month's label feeds the info text shown while the current month is selected.
        mNextMonth = currentDate.plusMonths(1).toString("MMMM " + "YYYY");
        mListContainer = findViewById(AppResources.id.journeyhistory_itemscontainer);
        mListFlexiContainer = findViewById(AppResources.id.journey_history_flexi_items_container);
        mSmartcardNumberTextView = findViewById(AppResources.id.journeyhistory_smartcardnumber);
        mJourneysThisMonth = findViewById(AppResources.id.journeyhistory_journeysthismonth_value);
        mCreditThisMonthLL = findViewById(AppResources.id.journeyhistory_creditthismonth);
        mCreditThisMonth = findViewById(AppResources.id.journeyhistory_creditthismonth_value);
        mDynamicMonthsSpinner = findViewById(AppResources.id.journeyhistory_months_spinner);
        mAdrSwitch = findViewById(AppResources.id.journeyhistory_adr_switch);
        mDynamicText = findViewById(AppResources.id.journeyhistory_info_dynamic);
        mNoDelayText = findViewById(AppResources.id.journeyhistory_info_delay);
        mTabsContainer = findViewById(AppResources.id.journeyhistory_btncontainer);

        mJourneyFilterAll = findViewById(AppResources.id.journeyhistory_btn_all);
        mJourneyFilterDelayed = findViewById(AppResources.id.journeyhistory_btn_delayed);
        mJourneyFilterFlexi = findViewById(AppResources.id.journeyhistory_btn_flexiseason);
        mJourneyFlexiRecap = findViewById(AppResources.id.ll_journey_history_flexi);
        mJourneyNumFlexi = findViewById(AppResources.id.journey_history_flexi_journeys);
        mJourneyFlexiPasses = findViewById(AppResources.id.journey_history_flexi_passes);
        mJourneyFlexiCredit = findViewById(AppResources.id.journey_history_flexi_credit);
        mJourneyFlexiDescription = findViewById(AppResources.id.journey_history_flexi_description);

        mThereIsNoJourneyTextView = findViewById(AppResources.id.journeyhistory_thereisnojourney);

        // Initial info text, matching the spinner's default position 0.
        String nextMonthString  = getString(AppResources.string.journeyhistory_journeysinfo_dynamic, mNextMonth);

        mDynamicText.setText(nextMonthString);
        // API codes for the spinner rows, kept as a local captured by the listener; position n in
        // the spinner maps to entry n here.
        ArrayList<String> dynamicMonthsAdaptedForTheAPICall = new ArrayList<>();

        String thisMonth = currentDate.toString("MMMM " + "YYYY");
        String thisMonthAdaptedForTheAPICall = currentDate.toString("MMYYYY");
        mDynamicMonths.add(thisMonth);
        dynamicMonthsAdaptedForTheAPICall.add(thisMonthAdaptedForTheAPICall);
        // Eleven earlier months plus the current one give twelve entries; both lists get entries
        // in the same order, so a spinner position indexes both.
        for (int item=1; item<=11; item++) {
            String month = currentDate.minusMonths(item).toString("MMMM " + "YYYY");
            String monthAdaptedForTheAPICall = currentDate.minusMonths(item).toString("MMYYYY");
            mDynamicMonths.add(month);
            dynamicMonthsAdaptedForTheAPICall.add(monthAdaptedForTheAPICall);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, AppResources.layout.spinner_item, mDynamicMonths);
        adapter.setDropDownViewResource(AppResources.layout.spinner_item);
        mDynamicMonthsSpinner.setAdapter(adapter);

        mDynamicMonthsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Record the month before setupViewModel, which sends this value with the request.
                mCurrentlySelectedMonthAndYear = dynamicMonthsAdaptedForTheAPICall.get(position);
                // Position 0 (current month) names next month in its text, position 1 (last month)
                // names the current month, and any older month gets fixed text with no month.
                if (position == 0) {
                    String textForTheCurrentMonth = String.format(getString(AppResources.string.journeyhistory_journeysinfo_dynamic), mNextMonth);
                    mDynamicText.setText(textForTheCurrentMonth);
                }
                else if (position == 1) {
                    String textForTheCurrentMonth = String.format(getString(AppResources.string.journeyhistory_journeysinfo_dynamic_previousmonth), currentDate.toString("MMMM " + "YYYY"));
                    mDynamicText.setText(textForTheCurrentMonth);
                }
                else  {
                    String textForTheCurrentMonth = String.format(getString(AppResources.string.journeyhistory_journeysinfo_dynamic_previousmonths));
                    mDynamicText.setText(textForTheCurrentMonth);
                }
                // Every selection, the first one included, requests the history for the chosen
                // month; nothing else starts a load.
                setupViewModel();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // All is the tab highlighted at start, matching mSelectedTab's default of 0.
        mJourneyFilterAll.setBackground(softBlue);
        mJourneyFilterAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each filter button paints itself active and the other two inactive before
                // filtering, so exactly one button looks selected.
                mJourneyFilterAll.setBackground(softBlue);
                mJourneyFilterDelayed.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));
                mJourneyFilterFlexi.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));

                mJourneyFilterAll.setTextColor(getResources().getColor(AppResources.color.colorWhite));
                mJourneyFilterDelayed.setTextColor(getResources().getColor(AppResources.color.brownish_grey_opacity));
                mJourneyFilterFlexi.setTextColor(getResources().getColor(AppResources.color.brownish_grey_opacity));

                filterAll();

            }
        });

        mJourneyFilterDelayed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mJourneyFilterAll.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));
                mJourneyFilterDelayed.setBackground(softBlue);
                mJourneyFilterFlexi.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));

                mJourneyFilterAll.setTextColor(getResources().getColor(AppResources.color.brownish_grey_opacity));
                mJourneyFilterDelayed.setTextColor(getResources().getColor(AppResources.color.colorWhite));
                mJourneyFilterFlexi.setTextColor(getResources().getColor(AppResources.color.brownish_grey_opacity));

                filterDelayed();
            }
        });

        mJourneyFilterFlexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mJourneyFilterAll.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));
                mJourneyFilterDelayed.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));
                mJourneyFilterFlexi.setBackground(softBlue);

                mJourneyFilterAll.setTextColor(getResources().getColor(AppResources.color.brownish_grey_opacity));
                mJourneyFilterDelayed.setTextColor(getResources().getColor(AppResources.color.brownish_grey_opacity));
                mJourneyFilterFlexi.setTextColor(getResources().getColor(AppResources.color.colorWhite));

                filterFlexi();
            }
        });

    }

    /**
     * Shows every journey row. It has to set each child visible again, because filterDelayed hides
     * rows with GONE and nothing else restores them. With no data loaded yet it only records the
     * tab and hides the no-delay text.
     */
    private void filterAll() {
        mSelectedTab = 0;
        mNoDelayText.setVisibility(View.INVISIBLE);
        if (mJourneys != null) {
            mListContainer.setVisibility(View.VISIBLE);
            mListFlexiContainer.setVisibility(View.GONE);
            mJourneyFlexiRecap.setVisibility(View.GONE);
            mJourneyFlexiDescription.setVisibility(View.GONE);
            // Child i of mListContainer is the row refreshList built for mJourneys entry i, so the
            // same index addresses both.
            for (int i = 0; i < mJourneys.size(); i++) {
                mListContainer.getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides rows whose delay is zero and keeps the rest. The no-delay text appears when nothing is
     * left. For example, delays of 0, 5 and 0 minutes hide rows 0 and 2, count ends at 1, and the
     * text stays invisible.
     */
    private void filterDelayed() {
        mSelectedTab = 1;
        mNoDelayText.setVisibility(View.INVISIBLE);
        if (mJourneys != null) {
            mListContainer.setVisibility(View.VISIBLE);
            mListFlexiContainer.setVisibility(View.GONE);
            mJourneyFlexiRecap.setVisibility(View.GONE);
            mJourneyFlexiDescription.setVisibility(View.GONE);
            int count = 0;
            for (int i = 0; i < mJourneys.size(); i++) {
                if (mJourneys.get(i).getDelayMinutes() == 0) {
                    mListContainer.getChildAt(i).setVisibility(View.GONE);
                } else {
                    count++;
                }
            }
            if (count == 0) {
                mNoDelayText.setVisibility(View.VISIBLE);
            }
            if (mJourneys.size() == 0) {
                mNoDelayText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Swaps the plain list for the flexi list and its summary; the rows themselves are already
     * built by refreshFlexiList, so nothing is filtered here.
     */
    private void filterFlexi() {
        mSelectedTab = 2;
        mNoDelayText.setVisibility(View.INVISIBLE);
        if (mJourneys != null) {
            mListContainer.setVisibility(View.GONE);
            mListFlexiContainer.setVisibility(View.VISIBLE);
            mJourneyFlexiRecap.setVisibility(View.VISIBLE);
            mJourneyFlexiDescription.setVisibility(View.VISIBLE);
        }
    }

    private void setupIntentData() {
        Bundle extras = getIntent().getExtras();
        // Both serial number and nickname must be present before either is used; the serial number
        // is what setupViewModel and sendChangeAdr send.
        if (extras != null && extras.getString("scSerialnumber") != null && extras.getString("scNickname") != null) {
            mSmartCardSerialNumber = extras.getString("scSerialnumber");
            mSmartcardNumberTextView.setText(getString(AppResources.string.journeyhistory_scnumber) + " " + mSmartCardSerialNumber);
            mSmartCardNickname = extras.getString("scNickname");

            getSupportActionBar().setTitle(mSmartCardNickname);
        }

        if (extras != null && extras.getString("scAdr") != null) {
            // The switch is set here, before its change listener is attached further down, so
            // reflecting the stored state sends no ADR update.
            mAdrSwitch.setChecked("Y".equals(extras.getString("scAdr")));
            if (mAdrSwitch.isChecked()) {
                mCreditThisMonthLL.setVisibility(View.VISIBLE);
            } else {
                mCreditThisMonthLL.setVisibility(View.GONE);
            }
        }

        // Launch with flexi rebate "Y" and a travel month: open on the Flexi tab and move the
        // spinner to that month. If the month matches no label, the spinner stays on the current
        // month.
        if (extras != null && extras.getString("scFlexirebate") != null && extras.getString("scFlexirebate").equals("Y") && extras.getString("scDateoftravel") != null) {
            mJourneyFilterAll.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));
            mJourneyFilterDelayed.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));
            mJourneyFilterFlexi.setBackground(softBlue);

            mJourneyFilterAll.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
            mJourneyFilterDelayed.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
            mJourneyFilterFlexi.setTextColor(getResources().getColor(AppResources.color.colorWhite));

            // If no journeys have loaded yet, this only sets mSelectedTab to 2, which renderData
            // reapplies when data arrives.
            filterFlexi();

            mGeneralDateEVouchers = extras.getString("scDateoftravel");
            // setSelection on a new position fires the spinner listener, which loads that month.
            for (int i = 0; i < mDynamicMonths.size(); i++) {
                if (mGeneralDateEVouchers.equals(mDynamicMonths.get(i))) {
                    mDynamicMonthsSpinner.setSelection(i);
                }
            }
        }

        // Same idea for an ADR card with an issue month, opening on the Delayed tab. This block
        // runs after the flexi one, so when both apply, the Delayed tab, its highlight and this
        // month are what remain.
        if (extras != null && extras.getString("scAdr") != null && extras.getString("scAdr").equals("Y") && extras.getString("scDateofissued") != null ) {
            mJourneyFilterAll.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));
            mJourneyFilterDelayed.setBackground(softBlue);
            mJourneyFilterFlexi.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));

            mJourneyFilterAll.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));
            mJourneyFilterDelayed.setTextColor(getResources().getColor(AppResources.color.colorWhite));
            mJourneyFilterFlexi.setTextColor(getResources().getColor(AppResources.color.colorStatusGrey));

            filterDelayed();

            mGeneralDateEVouchers = extras.getString("scDateofissued");
            for (int i = 0; i < mDynamicMonths.size(); i++) {
                if (mGeneralDateEVouchers.equals(mDynamicMonths.get(i))) {
                    mDynamicMonthsSpinner.setSelection(i);
                }
            }
        }

        // Turning the switch on sends the change at once. Turning it off first asks for
        // confirmation through setDialog, whose No button flips the switch back on and so
        // re-enters this listener, which then calls sendChangeAdr with "Y".
        mAdrSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAdrSwitch.isChecked()) {
                    sendChangeAdr();
                } else {
                    setDialog(AppResources.string.adr_scheme_title_dialog, AppResources.string.adr_scheme_message_dialog);
                }
            }
        });
    }

    private void setupViewModel() {
        // ViewModelProvider returns the same ViewModel for this activity on each call, so repeated
        // month changes reuse it rather than creating new ones.
        mJourneyHistoryVM = new ViewModelProvider(this).get(JourneyHistoryViewModel.class);
        mJourneyHistoryVM.getJourneyHistory(mSmartCardSerialNumber, mCurrentlySelectedMonthAndYear).observe(this, new UiCallback<List<Journey>>(this) {

            @Override
            public void renderData(List<Journey> items) {
                // The old rows are dropped before the null check. A failed load therefore leaves
                // an empty list behind, and a later filterDelayed call shows the no-delay text.
                mJourneys = new ArrayList<>();
                mListContainer.removeAllViews();
                mListFlexiContainer.removeAllViews();


                if (items != null) {
                    mListContainer.setVisibility(View.VISIBLE);
                    mTabsContainer.setVisibility(View.VISIBLE);
                    mThereIsNoJourneyTextView.setVisibility(View.GONE);

                    // refreshList runs after mJourneys is assigned because it builds one row per
                    // entry of that list.
                    mJourneys = items;
                    mJourneysUntouched = items;
                    refreshList();
                    // Rebuilt rows start visible, which already matches the All tab; only Delayed
                    // and Flexi need to be reapplied.
                    if (mSelectedTab == 1) {
                        filterDelayed();
                    } else if (mSelectedTab == 2) {
                        filterFlexi();
                    }

                } else {
                    // Null data hides both lists and shows the empty-state text, then an alert.
                    // The summary values are zeroed and the tabs hidden only when that alert's
                    // positive button is pressed.
                    mListContainer.setVisibility(View.GONE);
                    mListFlexiContainer.setVisibility(View.GONE);
                    mThereIsNoJourneyTextView.setVisibility(View.VISIBLE);
                    AlertDialogFragment dialog = new AlertDialogFragment();
                    dialog.setTitle(getString(AppResources.string.journeyhistory));
                    dialog.setMessage(getString(AppResources.string.journeyhistory_error_nodata));
                    dialog.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            mCreditThisMonth.setText("£0.00");
                            mJourneysThisMonth.setText("0");
                            mTabsContainer.setVisibility(View.GONE);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "no data.");
                }
            }
        });

    }

    /**
     * Detaches this activity's observers from the location lookup for this station code, so each
     * row's station name stops updating after its first result.
     */
    private void removeObserver(String crsCode) {
        mJourneyHistoryVM.getLocationFromCrscode(crsCode).removeObservers(this);
    }


    /**
     * Rebuilds the journey rows and the month summary from mJourneys. It resets the credit total
     * and the displayed count first, then adds one row per journey in list order, which is what
     * the filters' indexing relies on. It ends by rebuilding the flexi list from the same
     * journeys.
     */
    private void refreshList(){

            mJourneysThisMonth.setText(String.valueOf(mJourneys.size()));
            mCreditThisMonthNum = new BigDecimal(0.0);
            mCreditThisMonth.setText("£0.00");

            int count = 0;

            for(final Journey journey : mJourneys){
                final JourneyHistorySingle journeyHistorySingle = new JourneyHistorySingle(mContext);
                // count is 1-based, so the first row is grey and rows then alternate with white.
                count++;

                if(journey.getStartDate() != null) {
                    journeyHistorySingle.setJourneyDate(Utils.getDateTimeAsDDMMYYYY(journey.getStartDate()));
                }


                // The station description decides whether a journey has a tap-in, but the name
                // shown comes from an asynchronous lookup by CRS code, filled into the row when it
                // arrives.
                if (journey.getTapInStationDesc() != null) {
                    mJourneyHistoryVM.getLocationFromCrscode(journey.getTapInStationCode()).observe(this, new UiCallback<Location>(this) {
                        @Override
                        public void renderData(Location location) {
                            if (location != null) {
                                journeyHistorySingle.setFromStation(location.getName());
                            }
                            removeObserver(journey.getTapInStationCode());
                        }
                    });
                } else {
                    // With no tap-in, the only known time is the tap-out time, so that is shown.
                    // With neither station described, the tap-out branch below runs later and the
                    // tap-in time is what remains.
                    journeyHistorySingle.mTapTimeLL.setVisibility(View.VISIBLE);
                    journeyHistorySingle.mTapTimeTV.setText(Utils.getTimeAsStringFromDateTime(journey.getTapOutTime()));
                }


                if (journey.getTapOutStationDesc() != null) {
                    mJourneyHistoryVM.getLocationFromCrscode(journey.getTapOutStationCode()).observe(this, new UiCallback<Location>(this) {
                        @Override
                        public void renderData(Location location) {
                            if (location != null) {
                                journeyHistorySingle.setToStation(location.getName());
                            }
                            removeObserver(journey.getTapOutStationCode());
                        }
                    });
                } else {
                    journeyHistorySingle.mTapTimeLL.setVisibility(View.VISIBLE);
                    journeyHistorySingle.mTapTimeTV.setText(Utils.getTimeAsStringFromDateTime(journey.getTapInTime()));
                }

                if (journey.getScheduleDepTime() != null) {
                    journeyHistorySingle.setScheduledDeparture(Utils.getTimeAsStringFromDateTime(journey.getScheduleDepTime()));
                }
                if (journey.getActualDepTime() != null) {
                    journeyHistorySingle.setActualDeparture(Utils.getTimeAsStringFromDateTime(journey.getActualDepTime()));
                }
                if (journey.getScheduleArrTime() != null) {
                    journeyHistorySingle.setScheduledArrival(Utils.getTimeAsStringFromDateTime(journey.getScheduleArrTime()));
                }
                if (journey.getActualArrTime() != null) {
                    journeyHistorySingle.setActualArrival(Utils.getTimeAsStringFromDateTime(journey.getActualArrTime()));
                }
                journeyHistorySingle.setMinsDelayed(String.valueOf(journey.getDelayMinutes()));
                journeyHistorySingle.setMoreInfoVisible(true);

                // The details screen gets the journey both by id and as a JSON string built by
                // toJson.
                journeyHistorySingle.mJourneyMoreInfoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(JourneyHistoryActivity.this, JourneyHistoryDetailsActvity.class);
                        i.putExtra("JourneyId", journey.getJourneyId());
                        i.putExtra("journey", toJson(journey));
                        startActivity(i);
                    }
                });

                if(journey.getAdrAmount() != null) {
                    journeyHistorySingle.setCredit("£" + journey.getAdrAmount().toString());
                    journeyHistorySingle.setJourneyCreditTop("Credit: £" + journey.getAdrAmount().toString());
                    // A zero amount with one decimal prints as "0.0", so it is rewritten to
                    // "£0.00". Other amounts print with whatever scale the BigDecimal carries.
                    if (journey.getAdrAmount().toString().equals("0.0")) {
                        journeyHistorySingle.setCredit("£0.00");
                        journeyHistorySingle.setJourneyCreditTop("Credit: £0.00");
                    }
                    // BigDecimal.add keeps the larger scale of its operands: 0 + 0.0 + 0.0 gives
                    // "0.0", rewritten below to "£0.00", while 0 + 1.50 gives "1.50".
                    mCreditThisMonthNum = mCreditThisMonthNum.add(journey.getAdrAmount());
                    mCreditThisMonth.setText("£" + mCreditThisMonthNum.toString());
                    if (mCreditThisMonth.getText().toString().equals("£0.0")) {
                        mCreditThisMonth.setText("£0.00");
                    }
                }

                // A missing tap-in or tap-out description marks the journey incomplete and hides
                // More info. Only complete journeys are checked for the non-c2c cases, where code
                // 1 fixes the arrival station text and code 2 fixes the departure station text.
                if (journey.getTapInStationDesc() == null || journey.getTapOutStationDesc() == null){
                    journeyHistorySingle.mJourneyMoreInfoBtn.setVisibility(View.GONE);
                    journeyHistorySingle.setMessage(getString(AppResources.string.journeyhistory_incomplete));
                } else if (journey.getOutOfc2C() == 1){
                    journeyHistorySingle.setMessage(getString(AppResources.string.journeyhistory_nonc2c_arrival));
                    journeyHistorySingle.setToStation("London Fenchurch Street");
                } else if (journey.getOutOfc2C() == 2){
                    journeyHistorySingle.setMessage(getString(AppResources.string.journeyhistory_nonc2c_departure));
                    journeyHistorySingle.setFromStation("London Fenchurch Street");
                }

                if(count%2 == 1){
                    journeyHistorySingle.setGrey();
                }else{
                    journeyHistorySingle.setWhite();
                }

                // Rows start collapsed, and tapping a row toggles it.
                journeyHistorySingle.setExpanded(false);
                journeyHistorySingle.mClickableContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (journeyHistorySingle.isExpanded) {
                            journeyHistorySingle.setExpanded(false);
                        } else {
                            journeyHistorySingle.setExpanded(true);
                        }
                    }
                });
                mListContainer.addView(journeyHistorySingle);
            }

        // The flexi rows depend on the same data, so they are rebuilt on every refresh, even while
        // the Flexi tab is hidden.
        refreshFlexiList(mJourneys);
        }

    /**
     * groupFlexiByStartDate must run before the summary texts are set, because it also recounts
     * mFlexiJourneyNum. For example, two groups worth 4.20 and 0.00 give a total of 4.20, shown
     * with two decimals because the total starts at scale 2.
     */
    private void refreshFlexiList(List<Journey> journeys){
        List<JourneyFlexiGrouped> journeyFlexiGroupedList = groupFlexiByStartDate(journeys);
        mFlexiTotalCredit = BigDecimal.ZERO.setScale(2);
        for (JourneyFlexiGrouped journeyFlexiGrouped : journeyFlexiGroupedList) {
            mFlexiTotalCredit = mFlexiTotalCredit.add(journeyFlexiGrouped.getCredit());
        }
        mJourneyNumFlexi.setText(getString(AppResources.string.journeyhistory_flexi_num_journey, mFlexiJourneyNum));
        mJourneyFlexiPasses.setText(getString(AppResources.string.journeyhistory_flexi_num_passes, journeyFlexiGroupedList.size()));
        mJourneyFlexiCredit.setText(getString(AppResources.string.journeyhistory_flexi_credit_earned, mFlexiTotalCredit));

        // Cleared again here because this method builds the flexi rows from scratch; renderData's
        // earlier clear does not cover calls made from elsewhere.
        mListFlexiContainer.removeAllViews();
        int count = 0;
        for (JourneyFlexiGrouped journeyFlexiGrouped : journeyFlexiGroupedList) {
            count++;
            JourneyHistoryFlexiItem journeyHistoryFlexiItem = new JourneyHistoryFlexiItem(mContext);
            if(count%2 == 1){
                journeyHistoryFlexiItem.setGrey();
            }else{
                journeyHistoryFlexiItem.setWhite();
            }
            journeyHistoryFlexiItem.setJourneyFlexiGrouped(journeyFlexiGrouped);
            mListFlexiContainer.addView(journeyHistoryFlexiItem);
        }

    }

    /**
     * Groups FlexiProduct journeys into one entry per travel day; other ticket types are skipped.
     * A journey joins the last group only when its start date has the same day of year as the
     * previous flexi journey. Same-day journeys therefore merge only when they sit next to each
     * other in the list, and the input order decides the grouping.
     */
    private List<JourneyFlexiGrouped> groupFlexiByStartDate(List<Journey> journeys){
        List<JourneyFlexiGrouped> result = new ArrayList<>();
        mFlexiJourneyNum = 0;
        AbstractDateTime previousDate = null;
        for (int i = 0; i < journeys.size(); i++) {
            Journey journey = journeys.get(i);
            if (journey.getTicketType().equals("FlexiProduct")) {
                mFlexiJourneyNum++;
                if (previousDate != null && previousDate.getDayOfYear() == (journey.getStartDate().getDayOfYear())) {
                    JourneyFlexiGrouped grouped = result.get(result.size()-1);
                    grouped.getJourneys().add(journey);
                    // One journey flagged "N" makes its day's group peak for good: nothing sets it
                    // back to off-peak, and its credit is zeroed below. For example, an off-peak
                    // first journey with a 3.00 voucher, then an off-peak one with 1.20 ADR, gives
                    // 4.20; a third journey flagged "N" turns that into 0.00.
                    if (journey.getOffPeakFlag() != null && journey.getOffPeakFlag().equals("N") && grouped.isOffpeak()) {
                        grouped.setOffpeak(false);
                    }
                    // Guards against a group whose credit was never set before adding to it.
                    if (grouped.getCredit() == null) {
                        grouped.setCredit(BigDecimal.ZERO.setScale(2));
                    }

                    if (grouped.isOffpeak()) {
                        grouped.setCredit(grouped.getCredit().add(((journey.getAdrAmount() != null) ?
                                journey.getAdrAmount() : BigDecimal.ZERO.setScale(2))));
                    } else {
                        grouped.setCredit(BigDecimal.ZERO.setScale(2));
                    }
                } else {
                    JourneyFlexiGrouped grouped = new JourneyFlexiGrouped();
                    grouped.setTravelDate(journey.getStartDate());
                    // A missing flag counts as peak here, the same as "N". An off-peak first
                    // journey seeds the credit from the voucher amount, else the ADR amount, else
                    // 0.00, so later journeys add only their ADR amount.
                    if (journey.getOffPeakFlag() != null && !journey.getOffPeakFlag().equals("N")) {
                        grouped.setOffpeak(true);
                        grouped.setCredit(journey.getAdrVoucherAmount() != null ? journey.getAdrVoucherAmount() : journey.getAdrAmount() != null ? journey.getAdrAmount() : BigDecimal.ZERO.setScale(2));
                    } else {
                        grouped.setOffpeak(false);
                        grouped.setCredit(BigDecimal.ZERO.setScale(2));
                    }
                    grouped.getJourneys().add(journey);
                    result.add(grouped);

                }
                // Only flexi journeys update previousDate, so other journeys between two flexi
                // journeys on the same day do not split that day's group.
                previousDate = journey.getStartDate();
            }
        }
        return result;
    }

    /**
     * Sends the switch's state as it is when called: "Y" when on, "N" when off, as after
     * confirming in setDialog. The credit row is shown or hidden only once the response is
     * delivered, again following the switch's state at that moment.
     */
    private void sendChangeAdr(){

        RegisterSmartcardPOJO pojo = new RegisterSmartcardPOJO();

        pojo.setConsensusActivate(mAdrSwitch.isChecked() ? "Y":"N");
        pojo.setSmartcardNum(mSmartCardSerialNumber);

        mJourneyHistoryVM.changeADR(pojo).observe(this, new UiCallback<Void>(this) {
            @Override
            public void renderData(Void items) {
                mCreditThisMonthLL.setVisibility(mAdrSwitch.isChecked() ? View.VISIBLE:View.GONE);
            }
        });

    }

    /**
     * Asks for confirmation before turning ADR off. Yes sends the switch's current off state. No
     * flips the switch back, which triggers the switch listener again.
     */
    private void setDialog(int title, int message){
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setTitle(getString(title));
        dialog.setMessage(getString(message));

        dialog.setPositiveButtonCallback(AppResources.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        sendChangeAdr();
                    }
                });

        dialog.setNegativeButtonCallback(AppResources.string.no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    mAdrSwitch.setChecked(!mAdrSwitch.isChecked());
                }
        });

        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Serialises a journey with the app's shared Gson setup, so the details screen can rebuild it
     * from the string extra.
     */
    public String toJson(Journey journey) {
        return GsonConverter.getGsonBuilder().toJson(journey);
    }

    }
