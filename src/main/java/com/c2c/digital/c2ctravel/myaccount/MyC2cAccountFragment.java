/*
 * Builds the account overview screen. It inflates the layout, looks up its views and wires click
 * listeners that open the e-voucher, loyalty-point, order-smartcard and register-smartcard
 * screens. It then observes four LiveData streams on an activity-scoped view model. The user
 * stream drives the rest: once a logged-in user arrives, loadUserData calls the view model for
 * performance, voucher and smartcard data and fills the loyalty section at once. The other
 * callbacks later toggle section visibility and write totals, percentages and messages. The
 * smartcard list saved by one callback is read by the performance error callback, so what that
 * path shows depends on the order results arrive.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.ElectronicValue;
import com.c2c.digital.c2ctravel.data.PersonalPerformance;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.myaccount.myevouchers.MyEvouchersActivity;
import com.c2c.digital.c2ctravel.myaccount.myloyaltypoints.MyLoyaltyPointsActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.RowButtonCompound;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Main account overview screen
 */
public class MyC2cAccountFragment extends Fragment {

    /**
     * Inflated layout root; every findViewById lookup goes through it, so it must be set before
     * initViewComponents runs.
     */
    private View mRootView;
    private RowButtonCompound mTvLoyaltyPointBreakDown;
    private TextView mTvStatus;
    private RowButtonCompound mTvEvoucherBreakdown;
    private TextView mTvStatusTitle;
    /**
     * Shown by the smartcard and loyalty callbacks when the user has no usable card, and hidden
     * again when a card or loyalty membership is present.
     */
    private ButtonCompound mBtnOrderSmartcard;


    // View declarations
    private TextView mTvPercentage5Min;
    private TextView mTvPercentage1Min;
    private ProgressBar mPbProgress5Min;
    private ProgressBar mPbProgress1Min;
    private TextView mTvAverageAnnualTravels;
    private TextView mTvTotalEvouchers;
    private ConstraintLayout mClPercentageVisualization;
    private TextView mTvLoyaltyPrice;
    private ButtonCompound mBtnRegisterSmartcard;
    private View dividerMyEvoucher;
    private View dividerMyLoyaltyPoint;
    private TextView mTvDescriptionNoSmartCard;
    private LinearLayout mContainerNoSmartcard;
    private LinearLayout mContainerLoyaltyPoints;
    private TextView mTvTitleTimePerformance;
    private TextView mTvMyLoyalty;
    private TextView mTvInfoPerformance;
    private View mDivider;
    private View mDividerContainer;
    /**
     * Lists
     */
    List<Smartcard> mListSmartCard = new ArrayList<>();

    /**
     * ViewModels
     */
    private MyAccountViewModel mMyAccountVM;
    /**
     * Source of all four observed streams and target of every data request; it is shared through
     * the activity, so it outlives this fragment's view.
     */
    private MyC2CAccountViewModel mMyC2CAccountVM;
    private NavigationViewModel mNavigationViewModel;


    /**
     * Business logic vars decimal format
     */
    private float mTotEvoucher;
    /**
     * Float copy of the loyalty balance's available price, or 0 when the user has no balance; only
     * written here.
     */
    private float mTotLoyaltyValue;
    /**
     * Shared formatter for the voucher total and the loyalty price: "#0.00" always prints at least
     * one integer digit and exactly two decimals, e.g. 5 gives "5.00" and 0.5 gives "0.50". The
     * voucher callback sets rounding to UP on this same instance, so a loyalty price formatted
     * after that callback has run is also rounded up.
     */
    private DecimalFormat dF = new DecimalFormat("#0.00");

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment MyC2cAccountFragment.
     */
    public static MyC2cAccountFragment newInstance() {
        // Takes no arguments and sets no arguments bundle; all data comes from the view models
        // after the view is created.
        return new MyC2cAccountFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_account_myc2c, container, false);

        // Views are looked up before the observers are registered, because every observer callback
        // writes straight into these fields.
        initViewComponents();

        initViewModel();
        return mRootView;
    }

    /**
     * Looks up every view, installs the four navigation click listeners and sets the default
     * state: the graph and the performance texts stay hidden until a performance result decides
     * what to show.
     */
    private void initViewComponents() {

        // Main content
        mTvTotalEvouchers = mRootView.findViewById(R.id.tv_total_evoucher);

        mTvLoyaltyPrice = mRootView.findViewById(R.id.tv_loyalty_price);

        mTvLoyaltyPointBreakDown = mRootView.findViewById(R.id.tv_loyalty_point_breakdown);

        mTvStatus = mRootView.findViewById(R.id.tv_status);

        mTvEvoucherBreakdown = mRootView.findViewById(R.id.tv_evoucher_breakdown);

        mTvStatusTitle = mRootView.findViewById(R.id.tv_title_status);

        mBtnOrderSmartcard = mRootView.findViewById(R.id.btn_order_smartcard_loyalty_points);



        // Performance visualization percentages
        mTvPercentage5Min = mRootView.findViewById(R.id.percentage_5_min);

        mTvPercentage1Min = mRootView.findViewById(R.id.percentage_1_min);

        // Progress visualization
        mPbProgress5Min = mRootView.findViewById(R.id.stats_progressbar_5_min);

        mPbProgress1Min = mRootView.findViewById(R.id.stats_progressbar_1_min);

        mTvAverageAnnualTravels = mRootView.findViewById(R.id.my_performance_text_view_1);

        // Graph stats section
        mClPercentageVisualization = mRootView.findViewById(R.id.constraintLayout33);

        mBtnRegisterSmartcard = mRootView.findViewById(R.id.btn_register_smartcard);

        mTvMyLoyalty = mRootView.findViewById(R.id.tv_title_my_loyalty_point);

        mTvTitleTimePerformance = mRootView.findViewById(R.id.tv_title_my_performance);

        // Divider between lines
        dividerMyEvoucher = mRootView.findViewById(R.id.divider_my_evoucher);

        dividerMyLoyaltyPoint = mRootView.findViewById(R.id.divider_loyalty_point);

        // Alternative description when user does not have any loyalty/smartcard etc
        mTvDescriptionNoSmartCard = mRootView.findViewById(R.id.label_description_no_smartcard);

        mTvInfoPerformance = mRootView.findViewById(R.id.my_performance_info_time);

        mDivider = mRootView.findViewById(R.id.divider);

        mDividerContainer = mRootView.findViewById(R.id.divider_container);

        // Hidden by default; only a result with at least 20 journeys makes this info line visible.
        mTvInfoPerformance.setVisibility(View.GONE);

        mTvAverageAnnualTravels.setVisibility(View.GONE);

        mContainerNoSmartcard = mRootView.findViewById(R.id.container_no_smartcard);

        mContainerLoyaltyPoints = mRootView.findViewById(R.id.container_parent_loyalty);

        /**
         * View listeners
         */
        mTvEvoucherBreakdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Logs the interaction event with the feedback library before opening the voucher
                // list screen.
                Apptentive.engage("myAccountEvouchers");
                Intent intent = new Intent(getActivity(), MyEvouchersActivity.class);
                startActivity(intent);
            }

        });
        // Adds a forward arrow so the row reads as navigation.
        mTvEvoucherBreakdown.setEndImageResourceId(R.drawable.ic_c2c_forward);

        mBtnOrderSmartcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Opens the smartcard ordering screen; no extras are passed.
                Intent intent = new Intent(getActivity(), OrderSmartcardActivity.class);
                startActivity(intent);
            }
        });

        mTvLoyaltyPointBreakDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Same pattern as the voucher row: log the event, then open the loyalty points
                // screen.
                Apptentive.engage("myAccountLoyaltyPoints");
                Intent intent = new Intent(getActivity(), MyLoyaltyPointsActivity.class);
                startActivity(intent);
            }

        });
        mTvLoyaltyPointBreakDown.setEndImageResourceId(R.drawable.ic_c2c_forward);
        mBtnRegisterSmartcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens smartcard registration with no extras.
                Intent intent = new Intent(getActivity(), RegisterLCISmartcardActivity.class);
                startActivity(intent);
            }

        });

        // Default state: the graph is hidden
        mClPercentageVisualization.setVisibility(View.GONE);

        // Placeholder text; the view was hidden above, so it only becomes visible when a callback
        // shows it, usually after replacing this text.
        mTvAverageAnnualTravels.setText(R.string.my_performance_error);
    }

    /**
     * Gets both account view models through the activity, so other fragments in that activity see
     * the same instances. It requests the user and registers one observer per stream, all tied to
     * the view lifecycle.
     */
    private void initViewModel() {
        mMyC2CAccountVM = new ViewModelProvider(requireActivity()).get(MyC2CAccountViewModel.class);
        mMyAccountVM = new ViewModelProvider(requireActivity()).get(MyAccountViewModel.class);
        mNavigationViewModel = ViewModelProviders.of(getActivity()).get(NavigationViewModel.class);
        // Starts the chain: the user observer below calls loadUserData, which requests the
        // remaining data.
        mMyC2CAccountVM.getUser();

        mMyC2CAccountVM.getmUiLiveDataUser().observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
            @Override
            public void renderData(User user) {
                // A null or logged-out user triggers no further requests, so every section keeps
                // its default state.
                if (user != null && user.isUserLogged()) {
                    loadUserData(user);
                }
            }
        });

        // Sums all voucher amounts and shows the total in pounds.
        mMyC2CAccountVM.getmVoucherList(true).observe(getViewLifecycleOwner(), new UiCallback<List<ElectronicValue>>(getActivity()) {

            @Override
            public void renderData(List<ElectronicValue> electronicValues) {
                // BigDecimal keeps the sum exact before any rounding, e.g. 1.10 + 2.25 gives 3.35
                // with no float error.
                BigDecimal totEvoucher = BigDecimal.ZERO;

                // An empty list skips summing and formatting; the zero check below then sets the
                // label.
                if (electronicValues.size() > 0) {
                    for (ElectronicValue ev : electronicValues) {
                        totEvoucher = totEvoucher.add(ev.getAmount().getAmount());
                    }
                    // Float copy of the exact total; only the BigDecimal value is used to build
                    // the label.
                    mTotEvoucher = totEvoucher.floatValue();

                    // Update the UI
                    dF.setRoundingMode(RoundingMode.UP);
                    // RoundingMode.UP rounds any extra digits away from zero, so 3.351 becomes
                    // 3.36. DecimalFormat uses the default locale's decimal separator, and the
                    // replace turns "3,36" into "3.36" (the pattern has no grouping, so only that
                    // separator can be a comma).
                    mTvTotalEvouchers.setText("\u00a3" + dF.format(totEvoucher).replace(",", "."));
                }
                // BigDecimal.equals also compares scale, so this matches when no amount was added
                // (empty list). A sum such as 0.00 with scale 2 does not match, but the format
                // above already prints "£0.00" for it.
                if (totEvoucher.equals(BigDecimal.ZERO)){
                    mTvTotalEvouchers.setText("\u00a30.00");
                }
            }
        });

        // Chooses the performance view by return code. The "000" code splits on journey count,
        // "001" and "002" each show a fixed message, and any other code leaves the views as they
        // were.
        mMyC2CAccountVM.getmPersonalPerformance().observe(getViewLifecycleOwner(),
                new UiCallback<PersonalPerformance>(getActivity()) {
                    @Override
                    public void renderData(PersonalPerformance result) {
                        if (result != null) {
                            if (result.getReturnCode().equals("000")) {
                                // The graph needs at least 20 journeys: a count of 20 shows it,
                                // while 19 takes the else branch and shows the not-enough-data
                                // text.
                                if(result.getJourneyCount() >= 20) {
                                    mClPercentageVisualization.setVisibility(View.VISIBLE);

                                    // Rounds each percentage to the nearest whole number, halves
                                    // going up, e.g. 87.5 becomes 88. The same value feeds both
                                    // the label and the progress bar so they agree.
                                    int iStats5Min = (int) Math.round(result.getPercentJourneysFiveMin());
                                    int iStats1Min = (int) Math.round(result.getPercentJourneysOneMin());

                                    // Label is the number followed by a percent sign, e.g. 88
                                    // becomes "88%".
                                    mTvPercentage5Min.setText(String.valueOf(iStats5Min).concat("%"));

                                    mTvPercentage1Min.setText(String.valueOf(iStats1Min).concat("%"));

                                    mTvInfoPerformance.setVisibility(View.VISIBLE);

                                    mTvInfoPerformance.setVisibility(View.VISIBLE);

                                    mTvAverageAnnualTravels.setVisibility(View.VISIBLE);

                                    // Progress bars take the same rounded whole numbers as the
                                    // labels.
                                    mPbProgress5Min.setProgress(iStats5Min);

                                    mPbProgress1Min.setProgress(iStats1Min);

                                    String dateFromServer = result.getLastUpdated();
                                    // SimpleDateFormat.parse reads from the start of the string
                                    // and ignores any text after the date. If parsing fails, the
                                    // stack trace is printed and the rest of this branch still
                                    // runs.
                                    try {
                                        //Get just the date ignore the time
                                        Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateFromServer);

                                        // Create a string date as dd/MM/yyyy format
                                        String formattedDate = new SimpleDateFormat("dd/MM/yyyy").format(date);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    // Text is joined as average-text, a space, the count, a space,
                                    // journeys-text, e.g. a count of 42 gives "<average> 42
                                    // <journeys>".
                                    mTvAverageAnnualTravels.setText(getString(R.string.my_performance_average_text)
                                            .concat(" ")
                                            .concat(String.valueOf(result.getJourneyCount()))
                                            .concat(" ")
                                            .concat(getString(R.string.my_performance_journeys)));
                                } else {
                                    // Below 20 journeys the graph is hidden, and its labels and
                                    // bars are set back to 0 so they no longer show values from an
                                    // earlier result.
                                    mClPercentageVisualization.setVisibility(View.GONE);
                                    mTvPercentage5Min.setText("0"+"%");
                                    mTvPercentage1Min.setText("0"+"%");

                                    mPbProgress5Min.setProgress(0);
                                    mPbProgress1Min.setProgress(0);

                                    mTvInfoPerformance.setVisibility(View.GONE);

                                    // The not-enough-data message replaces the journey count text
                                    // and is made visible.
                                    mTvAverageAnnualTravels.setText(getString(R.string.my_performance_not_enough_data));
                                    mTvAverageAnnualTravels.setVisibility(View.VISIBLE);

                                    String dateFromServer = result.getLastUpdated();

                                    try {
                                        //Get just the date ignore the time
                                        Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateFromServer);
                                        //Create a string date as dd/MM/yyyy format
                                        String formattedDate = new SimpleDateFormat("dd/MM/yyyy").format(date);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (result.getReturnCode().equals("001")) {
                                // Hides the graph and info line and shows a fixed explanatory
                                // message in the dark-background text colour.
                                Log.d("MissingData", "No data found");
                                mClPercentageVisualization.setVisibility(View.GONE);
                                mTvInfoPerformance.setVisibility(View.GONE);
                                mTvAverageAnnualTravels.setText("To be able to see your train performance chart, you will need to have a Northline online account and a registered Smartcard that has made more than 20 journeys.");
                                mTvAverageAnnualTravels.setTextColor(getResources().getColor(R.color.textDarkBackground));
                                mTvAverageAnnualTravels.setVisibility(View.VISIBLE);
                            } else if (result.getReturnCode().equals("002")) {
                                // Same layout change as the branch above, with a different fixed
                                // message; here the text is set after the view is made visible.
                                Log.d("MissingCustomer", "Customer id missing");
                                mClPercentageVisualization.setVisibility(View.GONE);
                                mTvInfoPerformance.setVisibility(View.GONE);
                                mTvAverageAnnualTravels.setTextColor(getResources().getColor(R.color.textDarkBackground));
                                mTvAverageAnnualTravels.setVisibility(View.VISIBLE);
                                mTvAverageAnnualTravels.setText("Once you have completed more than 20 journeys using your Northline Smartcard, you\u2019ll see your" +
                                        " personalized Northline train times performance.");
                            }

                        }
                    }

                    @Override
                    public void renderError(Throwable e) {
                        // Stops the app-wide loading indicator, then hides the graph and info
                        // line.
                        C2CTravel.stopLoading();

                        mClPercentageVisualization.setVisibility(View.GONE);
                        mTvInfoPerformance.setVisibility(View.GONE);

                        // Reads the list filled by the smartcard callback; if that result has not
                        // arrived yet, the list is empty and no message is shown.
                        if (mListSmartCard.size() > 0) {
                            mTvAverageAnnualTravels.setVisibility(View.VISIBLE);
                            mTvAverageAnnualTravels.setText(R.string.label_time_performance_no_journey);
                        }
                    }
                });

        // Picks between the loyalty section and the no-smartcard section based on which cards the
        // user holds.
        mMyC2CAccountVM.getmSmartcardLiveData().observe(getViewLifecycleOwner(), new UiCallback<List<Smartcard>>(getActivity()) {
            @Override
            public void renderData(List<Smartcard> smartcards) {


                // Copies into a fresh list so that iterator.remove below edits only this
                // fragment's copy, not the list delivered by the LiveData.
                mListSmartCard = new ArrayList<>();
                mListSmartCard.addAll(smartcards);

                // No cards at all: shows the order and register buttons with the no-smartcard
                // text, and hides the loyalty and performance views.
                if (mListSmartCard.size() == 0) {
                    mContainerLoyaltyPoints.setVisibility(View.GONE);
                    mContainerNoSmartcard.setVisibility(View.VISIBLE);
                    mTvLoyaltyPrice.setVisibility(View.GONE);
                    mTvLoyaltyPointBreakDown.setVisibility(View.GONE);
                    dividerMyLoyaltyPoint.setVisibility(View.GONE);
                    mBtnOrderSmartcard.setVisibility(View.VISIBLE);
                    dividerMyLoyaltyPoint.setVisibility(View.VISIBLE);
                    mTvDescriptionNoSmartCard.setVisibility(View.VISIBLE);
                    mBtnRegisterSmartcard.setVisibility(View.VISIBLE);
                    mTvAverageAnnualTravels.setVisibility(View.GONE);
                    mTvTitleTimePerformance.setVisibility(View.GONE);
                    mTvInfoPerformance.setVisibility(View.GONE);
                    mDivider.setVisibility(View.GONE);
                } else {
                    // Flags the user as a card holder in the feedback library. This runs before
                    // the filter below, so it is set even if every card is later dropped.
                    Apptentive.addCustomPersonData("Smart card holder", true);
                    Iterator<Smartcard> iterator = mListSmartCard.iterator();

                    // Drop cards without a serial number
                    while (iterator.hasNext()) {
                        Smartcard smartcard = iterator.next();

                        // A card is removed when it is null, or its serial number is null or
                        // empty. With three cards where one has an empty serial, two remain.
                        if (smartcard == null || smartcard.getSerialNumber() == null ||
                                smartcard.getSerialNumber().equals("")) {
                            iterator.remove();
                        }
                    }
                    // Every card lacked a serial number: same no-smartcard layout as above, plus
                    // the status hidden and the loyalty title greyed.
                    if(mListSmartCard.size()==0){
                        mContainerLoyaltyPoints.setVisibility(View.GONE);
                        mTvLoyaltyPrice.setVisibility(View.GONE);
                        mTvLoyaltyPointBreakDown.setVisibility(View.GONE);
                        dividerMyLoyaltyPoint.setVisibility(View.GONE);
                        mTvStatus.setVisibility(View.GONE);
                        mContainerNoSmartcard.setVisibility(View.VISIBLE);
                        mTvTitleTimePerformance.setVisibility(View.GONE);
                        mBtnOrderSmartcard.setVisibility(View.VISIBLE);
                        mTvAverageAnnualTravels.setText(R.string.my_performance_no_smartcard);
                        mBtnRegisterSmartcard.setVisibility(View.VISIBLE);
                        mTvAverageAnnualTravels.setVisibility(View.GONE);
                        mTvMyLoyalty.setTextColor(getResources().getColor(R.color.colorStatusGrey));
                    }
                }

            }
        });

    }

    /**
     * Only sends the request; the result arrives through the performance observer set up in
     * initViewModel.
     */
    private void InitPersonalPerformance() {
        mMyC2CAccountVM.getPersonalPerformance();
    }

    private void eVoucherObserver() {
        // Resets the cached total before requesting, so a zero total shows if the voucher result
        // never assigns one.
        mTotEvoucher = 0;
        mMyC2CAccountVM.getListVoucherUser();
    }


    /**
     * Result comes back through the smartcard observer, which can override loyalty visibility set
     * earlier by loyaltyObserver.
     */
    private void getUserSmartcards() {
        mMyC2CAccountVM.getSmartcard();
    }


    /**
     * Runs for each logged-in user emission. It fires three requests whose results arrive later
     * through the observers, and fills the loyalty section straight away from the user object.
     */
    private void loadUserData(User user) {
        InitPersonalPerformance();
        eVoucherObserver();
        loyaltyObserver(user);
        getUserSmartcards();
    }

    /**
     * Fills the loyalty price from the user's balance, then shows or hides the loyalty views based
     * on whether the individual has a card and loyalty memberships.
     */
    private void loyaltyObserver(User user) {
        if (user != null) {
            if (user.getLoyaltyBalance() != null) {
                int points = user.getLoyaltyBalance().getAvailablePoints().intValue();
                // Formats the available price with the shared formatter, e.g. 12.5 becomes
                // "£12.50".
                mTvLoyaltyPrice.setText("\u00a3" + dF.format(user.getLoyaltyBalance().getAvailablePrice()).replace(",", "."));
                mTotLoyaltyValue = user.getLoyaltyBalance().getAvailablePrice().floatValue();
                dividerMyLoyaltyPoint.setVisibility(View.VISIBLE);
            } else {
                // With no balance, the price shows zero and the cached value is reset.
                mTotLoyaltyValue = 0;
                mTvLoyaltyPrice.setText("\u00a30.00");


            }

            // Individual present but without a card: the loyalty views and the order button are
            // hidden.
            if(user!=null && user.getIndividual()!=null && user.getIndividual().getCard()==null){
                mTvLoyaltyPrice.setVisibility(View.GONE);
                mTvLoyaltyPointBreakDown.setVisibility(View.GONE);
                dividerMyLoyaltyPoint.setVisibility(View.GONE);
                mTvStatus.setVisibility(View.GONE);
                mBtnOrderSmartcard.setVisibility(View.GONE);
            }else if (user.getLoyaltyBalance() != null && user.getIndividual()!=null && user.getIndividual().getCard().getLoyaltyMembership().size()>0) {
                mTvLoyaltyPrice.setVisibility(View.VISIBLE);
                mTvLoyaltyPointBreakDown.setVisibility(View.VISIBLE);
                mTvStatusTitle.setVisibility(View.VISIBLE);
                mTvStatus.setVisibility(View.VISIBLE);
                mBtnOrderSmartcard.setVisibility(View.GONE);
            } else if (user.getIndividual()!=null && user.getIndividual().getCard()!=null && user.getIndividual().getCard().getLoyaltyMembership().size()==0) {
                mTvLoyaltyPrice.setVisibility(View.GONE);
                mTvLoyaltyPointBreakDown.setVisibility(View.GONE);
                dividerMyLoyaltyPoint.setVisibility(View.GONE);
                mTvStatus.setVisibility(View.GONE);
                mBtnOrderSmartcard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Try to join the loyalty scheme on smartcard and get updated user
     */
    private void joinLoyalty() {
        UiLiveData<User> joinLoyaltyUiLiveData;
        // Sends the "IN" value to the view model and observes the returned stream for the updated
        // user.
        joinLoyaltyUiLiveData = mMyC2CAccountVM.updateLoyaltyScheme("IN");

        // Works as a one-shot observer: both the success and error paths remove it, so later
        // emissions on this stream are not handled.
        joinLoyaltyUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
            @Override
            public void renderData(User user) {
                // The loyalty views are shown only if the returned individual has a card;
                // otherwise visibility is left unchanged.
                if (user.getIndividual().getCard() != null) {
                    mTvLoyaltyPrice.setVisibility(View.VISIBLE);
                    mTvLoyaltyPointBreakDown.setVisibility(View.VISIBLE);
                    mTvStatusTitle.setVisibility(View.VISIBLE);
                    mTvStatus.setVisibility(View.VISIBLE);
                    mBtnOrderSmartcard.setVisibility(View.GONE);
                }

                joinLoyaltyUiLiveData.removeObservers(getViewLifecycleOwner());
            }

            @Override
            public void renderError(Throwable e) {
                super.renderError(e);
                // Calls the base error handling first, then detaches so a later retry starts with
                // a fresh observer.
                joinLoyaltyUiLiveData.removeObservers(getViewLifecycleOwner());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes this fragment's observers from the four streams it registered in initViewModel,
        // because the view models outlive the view.
        mMyC2CAccountVM.getmUiLiveDataUser().removeObservers(getViewLifecycleOwner());
        mMyC2CAccountVM.getmVoucherList(false).removeObservers(getViewLifecycleOwner());
        mMyC2CAccountVM.getmPersonalPerformance().removeObservers(getViewLifecycleOwner());
        mMyC2CAccountVM.getmSmartcardLiveData().removeObservers(getViewLifecycleOwner());
    }
}
