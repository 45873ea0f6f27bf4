/*
 * Shows the details of one flexi ticket and offers actions on it. onCreateView gets three
 * activity-scoped view models, copies the launching intent's extras into fields, then binds those
 * fields to views and wires the buttons. Save looks up both station names as locations, appends a
 * new search to the user and sends the updated user, ending the activity with RESULT_OK on
 * success. Buy again and top up fetch a Solution through MyTicketsViewModel and hand it to Utils
 * helpers. The two history buttons open other activities with the card or travel ids. The view
 * models must exist before setupUI, which reads the user from one of them.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.base.UiResponse;
import com.c2c.digital.c2ctravel.data.CustomerSearch;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.LocationId;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionDetails;
import com.c2c.digital.c2ctravel.data.TravelSearchCriteria;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.UserFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.myaccount.MyAccountViewModel;
import com.c2c.digital.c2ctravel.myaccount.journeyhistory.JourneyHistoryActivity;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.planjourney.PlanJourneyViewModel;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.c2c.digital.c2ctravel.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * A simple {@link Fragment} subclass.
 */
public class FlexiDetailFragment extends Fragment {

    private OriginDestinationCompound mOriginDestinationComp;
    private TextView mStatusTextView, mPassesTextView, mExpiryTextView, mLastTopupTextView, mSmartcardTextView, mSmartcardExpiringTextView,
            mFlexiLastPurchaseLabel, mFlexiSmartcardNickname;
    private ButtonCompound mTopUpBtn, mBuyAgainBtn, mJourneySave;
    private ImageButtonCompound mJourneyHistoryCompoundBtn, mPurchaseHistoryCompoundBtn;
    private LinearLayout mExpiryContainer;

    private View mRootView;

    /**
     * Text values copied from the intent for display. mIntentTravelId and mIntentTravelSolutionId
     * are the string forms of the int ids, so a missing id appears as "-1".
     */
    private String mIntentOrigin, mIntentDestination, mIntentStatus, mIntentExpiryDate, mIntentLastTopup, mIntentSmartcard, mIntentNickname, mIntentTravelId, mIntentTravelSolutionId, mIntentSmartcardExpiryDate;
    private int mIntentTravelIdInt, mIntentTravelSolutionIdInt, mIntentPassesRemaining;
    /**
     * Only mShowStartDate has an initializer here. setupIntentData overwrites all four flags in
     * any case.
     */
    private boolean mIntentTopUpEnabled, mIntentSmartcardExpiring, mIntentAdr, mShowStartDate = false;
    /**
     * setupIntentData replaces this empty default, and a missing startDate extra yields null.
     */
    private String mStartDate = "";
    private PlanJourneyViewModel mPlanJourneyViewModel;
    private MyTicketsViewModel mMyTicketsViewModel;
    private MyAccountViewModel myAccountViewModel;
    private boolean mBuyAgainEnabled;
    /**
     * Set only by rebookFlexiTicket, when a reply carries a solution.
     */
    private Solution mSolutionM;

    /**
     * All three come from the activity's ViewModelProvider, so any other fragment in the same
     * activity shares them. setupUI needs mMyTicketsViewModel to exist before it runs.
     */
    private void initViewModels(){
        mPlanJourneyViewModel = new ViewModelProvider(requireActivity()).get(PlanJourneyViewModel.class);

        mMyTicketsViewModel = new ViewModelProvider(requireActivity()).get(MyTicketsViewModel.class);
        myAccountViewModel = new ViewModelProvider(requireActivity()).get(MyAccountViewModel.class);

    }

    /**
     * Passes no arguments; every value is read later from the hosting activity's intent.
     */
    public static FlexiDetailFragment newInstance() {
        return new FlexiDetailFragment();
    }

    /**
     * Shows the loading indicator, then loads the stored solution for this travel and solution id.
     * It continues only when a solutionM is present. It then hands off to MainActivity and closes
     * this screen. An error or a reply without a solutionM only hides the loading indicator.
     */
    private void rebookFlexiTicket() {

            C2CTravel.startLoading();

        mMyTicketsViewModel.getTicketSolutionSolutions(mIntentTravelIdInt, mIntentTravelSolutionIdInt).observe(getViewLifecycleOwner(), result -> {
            // A reply counts as complete only when it carries a solutionM; any other reply is
            // either still loading or has failed.
            if(result.getResult() != null && result.getResult().solutionM != null) {
                C2CTravel.stopLoading();
                mSolutionM = result.getResult().solutionM;

                // Origin and destination are stored on C2CTravel before MainActivity is started
                // with rebook_flexi set to true. This activity is then finished.
                C2CTravel.setRebookFlexiOriginLocation(mSolutionM.getOrigin());
                C2CTravel.setRebookFlexiDestinationLocation(mSolutionM.getDestination());

                Utils.buyAgainFlexi(mSolutionM, getActivity(), mMyTicketsViewModel);

                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("rebook_flexi", true);
                getActivity().startActivity(intent);
                getActivity().finish();
            } else if (result.getLoading() == null) {
                C2CTravel.stopLoading();
            }
        });
    }



    private void setupIntentData() {
        Intent intent = getActivity().getIntent();
        mIntentOrigin = intent.getStringExtra("origin");
        mIntentDestination = intent.getStringExtra("destination");
        mIntentStatus = intent.getStringExtra("status");
        // A missing passesremaining gives 0, not -1. The "Unavailable" text in setupUI therefore
        // appears only when the sender passes -1 explicitly.
        mIntentPassesRemaining = intent.getIntExtra("passesremaining", 0);
        mIntentExpiryDate = intent.getStringExtra("expirydate");
        mIntentLastTopup = intent.getStringExtra("lasttopupdate");
        mIntentSmartcard = intent.getStringExtra("smartcard");
        mIntentNickname = intent.getStringExtra("nickname");
        // Missing ids default to -1. The int forms feed the rebook lookup, and the string forms
        // feed top-up and purchase history.
        mIntentTravelIdInt = intent.getIntExtra("travelid", -1);
        mIntentTravelId = String.valueOf(mIntentTravelIdInt);
        mIntentTravelSolutionIdInt = intent.getIntExtra("travelsolutionid", -1);
        mIntentTravelSolutionId = String.valueOf(mIntentTravelSolutionIdInt);
        // Top-up defaults to enabled. The expiring, adr, start-date and buy-again flags default to
        // false.
        mIntentTopUpEnabled = intent.getBooleanExtra("topupenabled", true);
        mIntentSmartcardExpiring = intent.getBooleanExtra("isSmartcardExpiring", false);
        mIntentAdr = intent.getBooleanExtra("adr", false);
        mIntentSmartcardExpiryDate = intent.getStringExtra("smartcardExpiryDate");
        mShowStartDate = intent.getBooleanExtra("showStartDate", false);
        mStartDate = intent.getStringExtra("startDate");
        mBuyAgainEnabled = intent.getBooleanExtra("buyAgainEnabled", false);
    }

    private void setupUI() {

        mOriginDestinationComp = mRootView.findViewById(AppResources.id.flexidetail_origin_destination);
        mStatusTextView = mRootView.findViewById(AppResources.id.flexidetailcard_status_value);
        mPassesTextView = mRootView.findViewById(AppResources.id.flexidetailcard_ticketsremaining_value);
        mExpiryContainer = mRootView.findViewById(AppResources.id.flexidetailcard_passesexpirydate_container);
        mExpiryTextView = mRootView.findViewById(AppResources.id.flexidetailcard_passesexpirydate_value);
        mLastTopupTextView = mRootView.findViewById(AppResources.id.flexidetailcard_lastpurchased_value);
        mSmartcardTextView = mRootView.findViewById(AppResources.id.flexidetailcard_smartcard_value);
        mSmartcardExpiringTextView = mRootView.findViewById(AppResources.id.flexidetail_smartcard_expiring);
        mTopUpBtn = mRootView.findViewById(AppResources.id.flexi_info_topup_button);
        mJourneyHistoryCompoundBtn = mRootView.findViewById(AppResources.id.flexidetail_journeyhistory_compound);
        mPurchaseHistoryCompoundBtn = mRootView.findViewById(AppResources.id.flexidetail_purchasehistory_compound);
        mFlexiLastPurchaseLabel = mRootView.findViewById(AppResources.id.flexidetailcard_lastpurchased_label);
        mFlexiSmartcardNickname = mRootView.findViewById(AppResources.id.flexidetailcard_smartcardnick_value);
        mBuyAgainBtn = mRootView.findViewById(AppResources.id.flexi_info_buy_again_button);
        mJourneySave = mRootView.findViewById(AppResources.id.btn_add_to_favourites);

        // setupUI overrides this first visibility choice at its end.
        mTopUpBtn.setVisibility(mIntentTopUpEnabled ? View.VISIBLE : View.GONE);

        mOriginDestinationComp.setOrigin(mIntentOrigin);
        mOriginDestinationComp.setDestination(mIntentDestination);
        mOriginDestinationComp.setDoubleArrow(true);

        // A null status shows "unavailable", and a passes count of -1 shows "Unavailable".
        mStatusTextView.setText(mIntentStatus == null ? "unavailable" : mIntentStatus);
        mPassesTextView.setText(mIntentPassesRemaining == -1 ? "Unavailable" : String.valueOf(mIntentPassesRemaining));
        mExpiryTextView.setText(mIntentExpiryDate);
        mLastTopupTextView.setText(mIntentLastTopup);
        mSmartcardTextView.setText(mIntentSmartcard);
        mFlexiSmartcardNickname.setText(mIntentNickname);

        // The expiring notice starts hidden. It appears only when the card date parses as
        // dd/MM/yyyy, is not before now, and the expiring flag is set. A card date before now
        // instead appends " Expired" to the serial text. A parse failure only prints the stack
        // trace.
        mSmartcardExpiringTextView.setVisibility(View.GONE);
        if (mIntentSmartcardExpiryDate != null) {
            try {
                Date smartcardDate = new SimpleDateFormat("dd/MM/yyyy").parse(mIntentSmartcardExpiryDate);
                if (smartcardDate.before(DateTime.now().toDate())) {
                    mSmartcardTextView.append(" Expired");

                } else if (mIntentSmartcardExpiring) {
                    mSmartcardExpiringTextView.setText(getString(AppResources.string.flexi_detail_smartcard_expiring, mIntentSmartcardExpiryDate));
                    mSmartcardExpiringTextView.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // A status of exactly "Cancelled" hides the expiry row; the comparison is case-sensitive
        // and null-guarded.
        if (mIntentStatus != null && mIntentStatus.equals("Cancelled")) {
            mExpiryContainer.setVisibility(View.GONE);
        }

        //hide buy again if not enabled
        if(!mBuyAgainEnabled){
            mBuyAgainBtn.setVisibility(View.GONE);
        }


        // hide save when the user already has 7 saved searches
        if (mMyTicketsViewModel.getUser().getCustomerSearches().size() == 7) {
            mJourneySave.setVisibility(View.GONE);
        }

        // Save runs two lookups in sequence. The destination lookup starts only after the origin
        // location arrives, so both ids are known when the search is built.
        mJourneySave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String originName = mIntentOrigin;
                String destName = mIntentDestination;

                // get origin id
                mMyTicketsViewModel.getLocationFromName(originName).observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
                    @Override
                    public void renderData(Location originLocation) {
                        // get destination id
                        mMyTicketsViewModel.getLocationFromName(destName).observe(getViewLifecycleOwner(), new UiCallback<Location>(getActivity()) {
                            @Override
                            public void renderData(Location destLocation) {
                                // The user is the current value of MyAccountViewModel's user
                                // LiveData. The new search holds only departure and arrival ids,
                                // each the string form of a location's numeric id.
                                User user = myAccountViewModel.getUser().getValue().getResult();
                                CustomerSearch customerSearch = new CustomerSearch();

                                TravelSearchCriteria travelSearchCriteria = new TravelSearchCriteria();
                                travelSearchCriteria.setDeparture(new LocationId());
                                travelSearchCriteria.setArrival(new LocationId());

                                travelSearchCriteria.getDeparture().setId(String.valueOf(originLocation.getId()));
                                travelSearchCriteria.getArrival().setId(String.valueOf(destLocation.getId()));

                                customerSearch.setTravelSearchCriteria(travelSearchCriteria);

                                // The search is added to the in-memory user before the request is
                                // sent. On failure, renderError removes that same object so the
                                // list returns to its earlier contents.
                                user.getCustomerSearches().add(customerSearch);
                                UserPOJO userPOJO = UserFactory.createUserPojoFromUser(user);


                                UiLiveData<User> userUiLiveData = myAccountViewModel.updateUser(userPOJO);
                                // Observed on the activity's lifecycle. Both outcomes remove the
                                // observers, so a later emission cannot finish the activity or
                                // remove the search a second time.
                                userUiLiveData.observe(requireActivity(), new UiCallback<User>(getActivity()) {
                                    @Override
                                    public void renderData(User response) {
                                        Intent resultIntent = new Intent();
                                        // On success, RESULT_OK with a result extra of 1 goes back
                                        // to the activity that launched this one, and this
                                        // activity closes.
                                        resultIntent.putExtra("result", 1);
                                        getActivity().setResult(Activity.RESULT_OK, resultIntent);
                                        getActivity().finish();

                                        userUiLiveData.removeObservers(requireActivity());
                                    }

                                    @Override
                                    public void renderError(Throwable throwable) {
                                        super.renderError(throwable);
                                        user.getCustomerSearches().remove(customerSearch);
                                        userUiLiveData.removeObservers(requireActivity());
                                    }
                                });



                            }

                            @Override
                            public void renderError(Throwable throwable) {
                                super.renderError(throwable);
                            }
                        });
                    }

                    @Override
                    public void renderError(Throwable throwable) {
                        super.renderError(throwable);
                    }
                });
            }
        });

        mBuyAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rebookFlexiTicket();
            }
        });

        mTopUpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each top-up click first clears the delivery smartcard preselection on C2CTravel.
                C2CTravel.setDeliverySmartcardPreselected(null);
                mMyTicketsViewModel.topUp(mIntentTravelId, mIntentTravelSolutionId).observe(getActivity(), new UiCallback<Solution>(getActivity()) {
                            @Override
                            public void renderData(Solution solution) {
                                Log.d("TopUpResult", solution.toString());

                                // The goNext observer is registered before goNext() is called and
                                // removes itself on first delivery. Each registration therefore
                                // hands the solution to Utils.topupFlexiSeason once.
                                mMyTicketsViewModel.getGoNextLiveData().observe(getViewLifecycleOwner(), new UiCallback<Void>(getActivity()) {
                                    @Override
                                    public void renderData(Void a) {
                                        mMyTicketsViewModel.getGoNextLiveData().removeObserver(this);
                                        Utils.topupFlexiSeason(solution, getActivity(), true);
                                    }
                                });
                                mMyTicketsViewModel.goNext();

                            }
                        });
            }
        });

        mJourneyHistoryCompoundBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), JourneyHistoryActivity.class);
                intent.putExtra("scSerialnumber", mIntentSmartcard);
                intent.putExtra("scNickname", mIntentNickname);
                // The adr flag is sent as the string "Y" or "N", and the card serial and nickname
                // go under sc-prefixed keys.
                intent.putExtra("scAdr", mIntentAdr ? "Y" : "N");
                startActivity(intent);
            }
        });

        mPurchaseHistoryCompoundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FlexiHistoryActivity.class);
                // The ids are sent as strings, "-1" when they were missing from this activity's
                // intent.
                intent.putExtra("travelid", mIntentTravelId);
                intent.putExtra("travelsolutionid", mIntentTravelSolutionId);
                startActivity(intent);
            }
        });

        //set last purchase/start date
        if (mShowStartDate) {
            // Showing the start date replaces both the label and the last-purchase value set
            // earlier. Otherwise the last top-up date is set again under the last-purchased label.
            mFlexiLastPurchaseLabel.setText(AppResources.string.flexi_startdate);
            mLastTopupTextView.setText(mStartDate);
        } else {
            mFlexiLastPurchaseLabel.setText(AppResources.string.flexi_lastpurchased);
            mLastTopupTextView.setText(mIntentLastTopup);
        }

        // Both branches make the top-up button INVISIBLE. Whatever isNewFlexiImpl or topupenabled
        // holds, the button ends hidden but keeps its space in the layout.
        if(!C2CTravel.isNewFlexiImpl.getValue()){
            mTopUpBtn.setVisibility(View.INVISIBLE);
        } else {
            mTopUpBtn.setVisibility(View.INVISIBLE);
        }

    }

    public FlexiDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(AppResources.layout.fragment_flexi_detail, container, false);

        initViewModels();

        // setupIntentData must run before setupUI, which binds those fields to views and reads the
        // user from the view model created just before.
        setupIntentData();
        setupUI();
        return mRootView;
    }

}
