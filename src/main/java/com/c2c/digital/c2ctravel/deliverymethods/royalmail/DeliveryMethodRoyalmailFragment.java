/*
 * Lets the user pick one of two mail delivery codes and a delivery address, either one of up to
 * three saved customer addresses or one typed in manually, along with title, first name, last name
 * and photocard number, and then submits the choice. Selections are stored in the activity-scoped
 * DeliveryMethodViewModel: the chosen code, the selected address and the manual address. They are
 * read back through observers when the view is rebuilt. Intent extras from the hosting activity
 * choose the submit path. The plain path returns a JSON delivery method through setResult and
 * finishes the activity. The gold card and custom season paths parse a DeliveryOptionsPOJO from an
 * extra, append methods to it, ask the view model to update the travel, and move on when the
 * update succeeds. initializeViewModels must run before initializeViewComponents, because every
 * observer and default there reads the view model.
 */
package com.c2c.digital.c2ctravel.deliverymethods.royalmail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.basket.BasketActivity;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.AddressDetails;
import com.c2c.digital.c2ctravel.data.CustomerAddress;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.data.TicketType;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.SolutionFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.AddressPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryOptionsPOJO;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodViewModel;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;
import com.c2c.digital.c2ctravel.util.Validator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Fragment that reads its flags from the hosting activity's intent rather than from fragment
 * arguments, so the same intent extras steer both the visible layout and the submit path.
 */
public class DeliveryMethodRoyalmailFragment extends Fragment {

    /**
     * The two delivery codes this screen writes into DeliveryMethodPOJO.chosenDeliveryType and
     * compares against when it restores the radios. The restore code also compares against the
     * same text written as a literal.
     */
    public static final String codeFreeDelivery = "RMFCP";
    public static final String codeSpecialDelivery = "RMS05";
    /**
     * Request code for launching the insert-address activity; onActivityResult only reacts when
     * the request code matches this value.
     */
    private static final int FIND_ADDRESS = 13;
    private static final int RETURN_FIND_ADDRESS = 14;
    private FirebaseAnalytics mFirebaseAnalytics;
    private View mRootView;
    private RadioButton radioButtonFree;
    private RadioButton radioButtonSpecialDelivery;
    private TextView mTvDateFreeDelivery;
    private TextView mTvDateSpecialDelivery;
    private ImageView mImageViewForward;

    private TextView mSelcetedAddress;
    private TextView mAddAddress;
    private TextView mTvMoreInformation;
    private TextView mTvAddressManually;
    private LinearLayout linearLayoutFree;
    private LinearLayout linearLayoutSpecialDelivery;
    /**
     * Placeholder instance that initializeViewComponents replaces with the view model's active
     * travel solution before observing it.
     */
    private LiveData<Solution> solutionLiveData = new MutableLiveData<>();
    private ButtonCompound mBtnDoneRoyalMail;
    private TextView mTvErrorRoyalMailDone;
    private TextView mTvAddressResult;
    private RadioButton radioPreferences1;
    private RadioButton radioPreferences2;
    private RadioButton radioPreferences3;
    private RadioButton radioPreferencesManually;
    private TextView mFirstNameRoyalMailErrorTv;
    private EditText mFirstNameRoyalMailEditText;
    private EditText mLastNameRoyalMailEditText;
    private TextView mLastNameRoyalMailErrorTv;
    private ConstraintLayout mPhotoCardIdLayout;
    private EditText mPhotoCardIdEditText;
    private TextView mPhotoCardIdErrorTV;
    private Spinner mSpinnerTitle;
    private ScrollView svRoyalMailFragment;
    private TextView mPhotoCardIdLengthErrorTv;

    /**
     * Holds the current delivery code. Every change of selection replaces it with a new instance
     * and pushes that to the view model, and setRoyalMailSelectedDelivery writes into it again on
     * submit.
     */
    private DeliveryMethodPOJO deliveryMethodPOJO = new DeliveryMethodPOJO();
    /**
     * 0 until a delivery radio is clicked, then 1 for free and 2 for special; it is forwarded as
     * the "key" extra to the more-information screen.
     */
    private int radioBtnFree;
    private ConstraintLayout mGoldRecordTitleContainer;
    private TextView mGoldRecordDescription;
    private TextView mBasicTitle;
    /**
     * Set from the intent in setupAnnualGoldCardUI, and forced to true by createRequestFactory
     * when showAddressForm is set; it hides or keeps delivery layouts in the solution observer and
     * selects the gold card submit path.
     */
    private boolean mIsAnnualGoldCard = false;
    /**
     * True whenever the intent carries the custom season extra, whatever its value; it changes the
     * visibility rules and selects its own submit path.
     */
    private boolean mIsCustomSeason1000PoundsFix = false;
    /**
     * Parsed from the "royal_mail_delivery_method_pojo" extra; it is parsed again on every submit
     * so that the appended methods start from the extra's original list.
     */
    private DeliveryOptionsPOJO mDelMetAnnualGoldPOJO;
    private DeliveryOptionsPOJO mDelMetCustomSeason1000PoundsPOJO;
    private boolean isEmpty = false;
    private String address1;
    private String address2;
    private String address3;
    private String postcode;
    private String town;
    private String county;
    /**
     * Both read from the intent in onCreateView, after initializeViewComponents has run; the
     * solution observer only reads them later, once the view lifecycle has started.
     */
    private boolean showAddressForm;
    private boolean showAddressFormAnnualPlusbus;
    /**
     * Starts empty and is replaced by the logged-in user's address list, which may be null. The
     * preference click handlers index positions 0, 1 and 2 of it directly.
     */
    private List<CustomerAddress> mCustomerAddresses = new ArrayList<>();
    private String addressPreferences;
    private String addressPreferences2;
    private String addressPreferences3;
    /**
     * One per saved-address slot. The user observer fills in address, locality and postal code;
     * name, surname and title are added on submit before the request is built.
     */
    private AddressDetails addressDetailsPreferences1 = new AddressDetails();
    private AddressDetails addressDetailsPreferences2 = new AddressDetails();
    private AddressDetails addressDetailsPreferences3 = new AddressDetails();
    private DeliveryMethodViewModel deliveryMethodViewModel;
    private DeliveryMethodPOJO mDeliveryMethodPojoDeliveryType = new DeliveryMethodPOJO();
    /**
     * Stays null until the address observer or controlRadioButtonsViews restores a manual address;
     * the manual branch of setRoyalMailSelectedDelivery writes into it.
     */
    private AddressDetails mAddressDetailsManually;
    /**
     * Last address delivered by the view model's selected-address stream. The user observer only
     * fills name, surname and title from the profile while the matching value here is null.
     */
    private AddressDetails mAddressDetails = new AddressDetails();
    /**
     * Overwritten by each saved address in the user observer loop, so every slot's auto-select
     * check sees that slot's own default flag.
     */
    private Boolean isDefaultAddress = true;
    private AddressPOJO addressPOJO = new AddressPOJO();
    /**
     * Parts of the manually entered address. setTextAddressManually joins them for the manual
     * radio label, and the manual click handler joins them into an AddressDetails.
     */
    private String mPostCodeManually;
    private String mAddress1Manually;
    private String mAddress2Manually;
    private String mAddress3Manually;
    private String mtownManually;
    private String mcountyManually;
    private int index = 0;
    private LiveData<AddressDetails> addressDetailsLiveData;
    /**
     * Set from the isGoldCard, isPlusBus and isTravelcard extras in setupAnnualGoldCardUI.
     * isGoldCardEticket picks the e-ticket branch of the gold card submit, and the other two
     * decide whether a third mail method is added there.
     */
    private boolean isAnnualEticket = false;
    private boolean isGoldCardEticket = false;
    private boolean isPlusBus = false;
    private boolean isTravelcard = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This analytics instance is only used on the plain submit path, where it logs the
        // "royal_mail_done" event.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    /**
     * Order matters here: inflate, get the view model, bind views and register observers, then
     * read the intent flags and set the header. LiveData only calls an observer bound to the view
     * lifecycle once that lifecycle is started, so every observer callback sees the flags read
     * below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(AppResources.layout.fragment_deliverymethods_royalmail, container, false);
        initializeViewModels();
        initializeViewComponents();

        // Both flags default to false when the extra is absent.
        showAddressForm = getActivity().getIntent().getBooleanExtra("showAddressForm", false);
        showAddressFormAnnualPlusbus = getActivity().getIntent().getBooleanExtra("showAddressFormAnnualPlusbus", false);

        // Uses the solution value held right now; a null value gives the default addon name.
        String addonName = getAddonTypeWithActiveOffer(deliveryMethodViewModel.getActiveTravelSolution().getValue());

        // showAddressForm takes precedence over showAddressFormAnnualPlusbus. Because this runs
        // after setupAnnualGoldCardUI, it can make the gold record container visible again after
        // that method hid it.
        if (showAddressForm) {
            mGoldRecordTitleContainer.setVisibility(View.VISIBLE);
            mBasicTitle.setText(AppResources.string.alert_title_addons_1000pounds);
            mBasicTitle.setVisibility(View.VISIBLE);
            TextView goldRecordTitle = mRootView.findViewById(AppResources.id.gold_record_title);
            goldRecordTitle.setVisibility(View.GONE);
            // The annual_plusbus_message template receives the addon name through String.format,
            // for example "Travelcard" when that addon has the active offer.
            String decription = String.format(getString(AppResources.string.annual_plusbus_message), addonName);
            mGoldRecordDescription.setText(decription);
        } else if (showAddressFormAnnualPlusbus) {
            mGoldRecordTitleContainer.setVisibility(View.VISIBLE);
            String decription = String.format(getString(AppResources.string.annual_plusbus_message_gold_record), addonName);
            mGoldRecordDescription.setText(decription);
            mBasicTitle.setVisibility(View.GONE);
        }

        // Whenever the view model emits on this stream, the basket screen is opened; the Void
        // payload is ignored.
        deliveryMethodViewModel.getGoToBasketLiveData().observe(getViewLifecycleOwner(),
                new UiCallback<Void>(getActivity()) {

                    @Override
                    public void renderData(Void data) {
                        Intent intent = new Intent(getActivity(), BasketActivity.class);
                        startActivity(intent);
                    }
                });

        return mRootView;
    }

    private void initializeViewModels() {
        // The view model is scoped to the activity, so its state is shared with the activity's
        // other fragments and outlives this fragment's view.
        deliveryMethodViewModel = new ViewModelProvider(requireActivity()).get(DeliveryMethodViewModel.class);
    }

    /**
     * Returns the type of the first addon, in list order, that has at least one offer with status
     * "1". It returns "PlusBus" when the solution or its addon list is null, when no offer is
     * active, or when the matching addon has a null type. Example: addons [A with offers of status
     * "0"], [B of type "Travelcard" with an offer of status "1"] give "Travelcard".
     */
    private String getAddonTypeWithActiveOffer(Solution solution) {
        // caso default -> "PlusBus"
        String addonName = "PlusBus";

        if (solution == null || solution.getAddons() == null) {
            return addonName;
        }

        // prende il tipo di addon con l'offerta associata attiva
        outerLoop:
        for (SolutionService solutionService : solution.getAddons()) {
            if (solutionService.getOffers() == null) {
                continue;
            }
            for (Offer offer : solutionService.getOffers()) {
                // Writing the comparison as "1".equals avoids a NullPointerException when an offer
                // has no status.
                if ("1".equals(offer.getStatus())) {
                    if (solutionService.getType() != null) {
                        addonName = solutionService.getType();
                    }
                    // esce dai due cicli definitivamente
                    break outerLoop;
                }
            }
        }

        return addonName;
    }

    /**
     * Shows the date one business day ahead in the special-delivery label.
     */
    public void DateSpecialDelivery() {

        setTicketsArrivingDate(1, mTvDateSpecialDelivery);
    }

    /**
     * Shows the date five business days ahead in the free-delivery label.
     */
    public void DateFreeDelivery() {

        setTicketsArrivingDate(5, mTvDateFreeDelivery);
    }

    /**
     * Adds business days to the current time through Utils.addBusinessDays, formats the result
     * with a pattern that carries the day's ordinal suffix, and inserts it into the
     * royal_mail_day_arriving string. Example: a result on the 22nd of a month prints as "22nd "
     * followed by the month name and a trailing space.
     */
    private void setTicketsArrivingDate(int numberDeliveryDays, TextView textView) {
        DateTime deliveryDate = Utils.addBusinessDays(DateTime.now(), numberDeliveryDays);
        String formattedDate = DateTimeFormat
                .forPattern(getPattern(deliveryDate.getDayOfMonth()))
                .print(deliveryDate);
        textView.setText(getString(AppResources.string.royal_mail_day_arriving, formattedDate));
    }

    /**
     * Picks the English ordinal suffix for a day of the month. Days 11, 12 and 13 fall to the
     * default and get "th". The suffix is quoted so Joda prints it as literal text instead of
     * reading its letters as pattern fields.
     */
    private static String getPattern(int nDay) {
        String suffix;
        switch (nDay) {
            case 1:
            case 21:
            case 31:
                suffix = "'st'";
                break;

            case 2:
            case 22:
                suffix = "'nd'";
                break;

            case 3:
            case 23:
                suffix = "'rd'";
                break;

            default:
                suffix = "'th'";
                break;
        }


        // "d" prints the day without a leading zero and "MMMM" prints the full month name; the
        // pattern ends with a space.
        return "d" + suffix + " MMMM ";

    }


    /**
     * Binds the views, registers the address, solution and user observers, sets the initial
     * delivery radio state, and attaches click listeners. The gold card and custom season setup
     * runs last, so the special-delivery hiding and forced free selection done there win over the
     * defaults set earlier in this method.
     */
    public void initializeViewComponents() {


        mTvAddressManually = mRootView.findViewById(AppResources.id.start_find_address);
        mSelcetedAddress = mRootView.findViewById(AppResources.id.tv_select_address);
        mTvDateFreeDelivery = mRootView.findViewById(AppResources.id.tv_date_free_delivery);
        mTvDateSpecialDelivery = mRootView.findViewById(AppResources.id.tv_date_special_delivery);
        mAddAddress = mRootView.findViewById(AppResources.id.tv_add_address);
        mImageViewForward = mRootView.findViewById(AppResources.id.img_Forward);
        mTvMoreInformation = mRootView.findViewById(AppResources.id.tv_more_information);
        radioButtonSpecialDelivery = mRootView.findViewById(AppResources.id.rbtn_special_delivery);
        radioButtonFree = mRootView.findViewById(AppResources.id.rbtn_free_radiobtn);
        linearLayoutFree = mRootView.findViewById(AppResources.id.ly_free);
        mBtnDoneRoyalMail = mRootView.findViewById(AppResources.id.btnRoyamailDone);
        mTvErrorRoyalMailDone = mRootView.findViewById(AppResources.id.tv_error_done_royalmail);
        linearLayoutSpecialDelivery = mRootView.findViewById(AppResources.id.ly_special_delivery);
        radioPreferences1 = mRootView.findViewById(AppResources.id.rb_preferences1);
        mGoldRecordTitleContainer = mRootView.findViewById(AppResources.id.gold_record_container);
        mGoldRecordDescription = mRootView.findViewById(AppResources.id.gold_record_description);
        mBasicTitle = mRootView.findViewById(AppResources.id.tv_next_page);
        // Checking any of the three saved-address radios hides the "no address" error at once. The
        // manual radio has no such listener; onActivityResult hides the error itself.
        radioPreferences1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mTvErrorRoyalMailDone.setVisibility(View.GONE);
                }
            }
        });
        mLastNameRoyalMailEditText = mRootView.findViewById(AppResources.id.etLastNameRoyalMail);
        mFirstNameRoyalMailEditText = mRootView.findViewById(AppResources.id.firstname_royalmail_edit_text);
        mFirstNameRoyalMailErrorTv = mRootView.findViewById(AppResources.id.tvErrorRoyalMail1);
        mLastNameRoyalMailErrorTv = mRootView.findViewById(AppResources.id.tvRoyalMail2);
        mPhotoCardIdLayout = mRootView.findViewById(AppResources.id.photocard_id_layout);
        mPhotoCardIdEditText = mRootView.findViewById(AppResources.id.photocard_id_edit_text);
        mPhotoCardIdErrorTV = mRootView.findViewById(AppResources.id.error_photocard_id);
        mPhotoCardIdLengthErrorTv = mRootView.findViewById(AppResources.id.photocard_id_max_length_error);
        mSpinnerTitle = mRootView.findViewById(AppResources.id.spinner);
        svRoyalMailFragment = mRootView.findViewById(AppResources.id.royal_mail_delivery_fragment);
        radioPreferences2 = mRootView.findViewById(AppResources.id.radio_addresspreferences2);
        radioPreferences2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mTvErrorRoyalMailDone.setVisibility(View.GONE);
                }
            }
        });
        radioPreferences3 = mRootView.findViewById(AppResources.id.radio_address_preferences3);
        radioPreferences3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mTvErrorRoyalMailDone.setVisibility(View.GONE);
                }
            }
        });
        radioPreferencesManually = mRootView.findViewById(AppResources.id.radio_address_enter_manually);
        // mCustomerAddresses starts as an empty list and only becomes null when the logged-in
        // user's address list is null. In that case the selected address is treated as the manual
        // one. Otherwise controlRadioButtonsViews reconciles the radios.
        deliveryMethodViewModel.getAddressSelected().observe(getViewLifecycleOwner(), new Observer<AddressDetails>() {
            @Override
            public void onChanged(AddressDetails addressDetails) {
                if (addressDetails != null) {
                    mAddressDetails = addressDetails;
                    if (mCustomerAddresses == null) {
                        mAddressDetailsManually = addressDetails;
                        // trim is called on every part, so each getter must return non-null here.
                        mPostCodeManually = addressDetails.getPostalCode().trim();
                        mAddress1Manually = addressDetails.getAddress1().trim();
                        mAddress2Manually = addressDetails.getAddress2().trim();
                        mAddress3Manually = addressDetails.getAddress3().trim();
                        mtownManually = addressDetails.getTown().trim();
                        mcountyManually = addressDetails.getCounty().trim();
                        setTextAddressManually();
                        radioPreferencesManually.setVisibility(View.VISIBLE);
                        mImageViewForward.setVisibility(View.GONE);
                        mTvAddressManually.setVisibility(View.GONE);
                        // The styling follows this fragment's own deliveryMethodPOJO code, not the
                        // view model's. Any code other than "RMFCP" styles special delivery as
                        // selected.
                        if (deliveryMethodViewModel.getChosenDeliveryType() != null && deliveryMethodPOJO.getChosenDeliveryType() != null) {
                            if (deliveryMethodPOJO.getChosenDeliveryType().equals("RMFCP")) {
                                radioButtonFree.setChecked(true);
                                radioButtonFree.setTextSize(20);
                                radioButtonFree.setTypeface(null, Typeface.BOLD);
                                radioButtonSpecialDelivery.setChecked(false);
                                radioButtonSpecialDelivery.setTextSize(16);
                                radioButtonSpecialDelivery.setTypeface(null, Typeface.NORMAL);
                                linearLayoutSpecialDelivery.setBackground(null);
                                linearLayoutFree.setBackground(getResources().getDrawable(AppResources.drawable.border));

                            } else {
                                radioButtonSpecialDelivery.setChecked(true);
                                radioButtonSpecialDelivery.setTextSize(20);
                                radioButtonSpecialDelivery.setTypeface(null, Typeface.BOLD);
                                radioButtonFree.setTextSize(16);
                                radioButtonFree.setTypeface(null, Typeface.NORMAL);
                                radioButtonFree.setChecked(false);
                                linearLayoutFree.setBackground(null);
                                linearLayoutSpecialDelivery.setBackground(getResources().getDrawable(AppResources.drawable.border));
                            }
                        }
                    } else {
                        controlRadioButtonsViews();
                    }
                }
            }
        });


        // With no stored choice, or an empty stored code, and neither radio checked, free delivery
        // becomes the default and is stored in the view model, so a submit without any click still
        // has a code.
        if (deliveryMethodViewModel.getChosenDeliveryType() == null || deliveryMethodViewModel.getChosenDeliveryType().getChosenDeliveryType().isEmpty()) {
            if (!radioButtonFree.isChecked() && !radioButtonSpecialDelivery.isChecked()) {
                radioButtonFree.setChecked(true);
                radioButtonSpecialDelivery.setTextSize(16);
                radioButtonSpecialDelivery.setTypeface(null, Typeface.NORMAL);
                radioButtonFree.setTextSize(20);
                radioButtonFree.setTypeface(null, Typeface.BOLD);
                linearLayoutFree.setBackground(getResources().getDrawable(AppResources.drawable.border));
                deliveryMethodPOJO = new DeliveryMethodPOJO();
                deliveryMethodPOJO.chosenDeliveryType(codeFreeDelivery);
                deliveryMethodViewModel.setCodeChosenDelivery(deliveryMethodPOJO);
            }

        } else {
            // Restores a stored choice. A stored code that matches neither constant leaves the
            // radios unchanged.
            if (deliveryMethodViewModel.getChosenDeliveryType().getChosenDeliveryType().equals(codeSpecialDelivery)) {
                radioButtonFree.setChecked(false);
                radioButtonSpecialDelivery.setChecked(true);
                radioButtonSpecialDelivery.setTextSize(20);
                radioButtonSpecialDelivery.setTypeface(null, Typeface.BOLD);
                radioButtonFree.setTextSize(16);
                radioButtonFree.setTypeface(null, Typeface.NORMAL);
                linearLayoutSpecialDelivery.setBackground(getResources().getDrawable(AppResources.drawable.border));


            } else if (deliveryMethodViewModel.getChosenDeliveryType().getChosenDeliveryType().equals(codeFreeDelivery)) {
                radioButtonFree.setChecked(true);
                radioButtonSpecialDelivery.setTextSize(16);
                radioButtonSpecialDelivery.setTypeface(null, Typeface.NORMAL);
                radioButtonFree.setTextSize(20);
                radioButtonFree.setTypeface(null, Typeface.BOLD);
                radioButtonSpecialDelivery.setChecked(false);
                linearLayoutFree.setBackground(getResources().getDrawable(AppResources.drawable.border));
            }
        }


        solutionLiveData = deliveryMethodViewModel.getActiveTravelSolution();

        // Computes two thresholds from the current time: 5 business days ahead
        // ("minArrivalDateForSpecialDelivery") and 1 business day ahead
        // ("minArrivalDateForFreeDelivery"). It compares them with the travel date. The blocks
        // below run in sequence, and later ones override earlier visibility.
        solutionLiveData.observe(getViewLifecycleOwner(), new Observer<Solution>() {
            @Override
            public void onChanged(Solution solution) {
                DateTime arrivalTime = solution.getDepartureTime();
                DateTime startDate = solution.getStartDate();
                final DateTime dateTimeToday = DateTime.now();

                DateTime minArrivalDateForSpecialDelivery = Utils.addBusinessDays(DateTime.now(), 5);
                DateTime minArrivalDateForFreeDelivery = Utils.addBusinessDays(dateTimeToday, 1);

                // When the solution has no departure time, its start date is used for the
                // comparisons.
                if (arrivalTime == null)
                    arrivalTime = startDate;

                // Outside the gold card and custom season flows, travel later than both thresholds
                // shows both delivery options. Example: travel 10 business days away is after the
                // 1-day and the 5-day thresholds.
                if (minArrivalDateForSpecialDelivery.isBefore(arrivalTime) && minArrivalDateForFreeDelivery.isBefore(arrivalTime) &&
                        (!mIsAnnualGoldCard) && (!mIsCustomSeason1000PoundsFix)) {
                    linearLayoutSpecialDelivery.setVisibility(View.VISIBLE);
                    linearLayoutFree.setVisibility(View.VISIBLE);
                }

                // The annual PlusBus form shows both layouts whatever the dates. The else-branch
                // hides free delivery when travel is sooner than the 5-day threshold, unless this
                // is the gold card flow. Travel exactly on the threshold matches neither isBefore
                // nor isAfter.
                if ((minArrivalDateForSpecialDelivery.isBefore(arrivalTime) && minArrivalDateForFreeDelivery.isBefore(arrivalTime) && showAddressForm) || showAddressFormAnnualPlusbus) {
                    linearLayoutSpecialDelivery.setVisibility(View.VISIBLE);
                    linearLayoutFree.setVisibility(View.VISIBLE);
                } else if (minArrivalDateForSpecialDelivery.isAfter(arrivalTime) && !mIsAnnualGoldCard) {
                    linearLayoutFree.setVisibility(View.GONE);
                }

                // In the annual PlusBus form, travel later than both thresholds hides special
                // delivery again right after the block above showed it, leaving only free
                // delivery.
                if (minArrivalDateForSpecialDelivery.isBefore(arrivalTime) && minArrivalDateForFreeDelivery.isBefore(arrivalTime) && showAddressFormAnnualPlusbus) {
                    linearLayoutSpecialDelivery.setVisibility(View.GONE);

                    linearLayoutFree.setVisibility(View.VISIBLE);
                }

                if ((!mIsAnnualGoldCard) && (!mIsCustomSeason1000PoundsFix)) {


                    // Travel between the 1-day and 5-day thresholds, for example 3 business days
                    // away, hides the free layout. Both flags are false inside this block, so the
                    // ternary always resolves to GONE.
                    if (minArrivalDateForFreeDelivery.isBefore(arrivalTime) && minArrivalDateForSpecialDelivery.isAfter(arrivalTime)) {
                        linearLayoutFree.setVisibility((!mIsAnnualGoldCard && !mIsCustomSeason1000PoundsFix) ? View.GONE : View.VISIBLE);

                        // If special delivery is not already checked, it is checked and stored in
                        // the view model, so the hidden free option cannot remain the submitted
                        // code.
                        if (!radioButtonSpecialDelivery.isChecked()) {
                            radioButtonSpecialDelivery.setChecked(true);
                            linearLayoutSpecialDelivery.setBackground(getResources().getDrawable(AppResources.drawable.border));
                            deliveryMethodPOJO = new DeliveryMethodPOJO();
                            deliveryMethodPOJO.chosenDeliveryType(codeSpecialDelivery);
                            deliveryMethodViewModel.setCodeChosenDelivery(deliveryMethodPOJO);
                        }
                    }
                } else {
                    // In the gold card or custom season flows, travel sooner than the 5-day
                    // threshold hides special delivery and forces free.
                    if (minArrivalDateForSpecialDelivery.isAfter(arrivalTime)) {
                        setVisibilityGoneSpecialDelivery();
                    }
                }

                // The photocard field is hidden for TICKET and SHOP solutions. Other types keep
                // the visibility set earlier, for example the smartcard case in the gold card
                // setup.
                if (solution.getType().equals(TicketType.TICKET)) {
                    mPhotoCardIdLayout.setVisibility(View.GONE);
                }

                if (solution.getType().equals(TicketType.SHOP)) {
                    mPhotoCardIdLayout.setVisibility(View.GONE);
                }
            }
        });

        // No observer has run yet and nothing earlier in this method changes the free layout's
        // visibility, so this only acts when the layout itself starts with the free option hidden.
        // In that case it forces and stores special delivery.
        if (linearLayoutFree.getVisibility() == View.GONE) {
            radioButtonFree.setChecked(false);
            radioButtonSpecialDelivery.setChecked(true);
            linearLayoutSpecialDelivery.setBackground(getResources().getDrawable(AppResources.drawable.border));
            deliveryMethodPOJO = new DeliveryMethodPOJO();
            deliveryMethodPOJO.chosenDeliveryType(codeSpecialDelivery);
            deliveryMethodViewModel.setCodeChosenDelivery(deliveryMethodPOJO);
        }

        // The delivery dates are computed once, when the view is created, from the current clock.
        DateSpecialDelivery();
        DateFreeDelivery();


        // On the first creation neither observer has run yet, so mAddressDetailsManually is still
        // null and the else branch reads mAddressDetails. The spinner adapter must be an
        // ArrayAdapter of strings for the cast to work, and the last matching position wins.
        if (mAddressDetailsManually != null) {
            if (mAddressDetailsManually.getTitle() != null) {
                ArrayAdapter arrayAdapter = (ArrayAdapter) mSpinnerTitle.getAdapter();
                for (int position = 0; position < arrayAdapter.getCount(); position++) {
                    if (((String) arrayAdapter.getItem(position)).equals(mAddressDetailsManually.getTitle())) {
                        mSpinnerTitle.setSelection(position);
                    }
                }
            }
        } else {
            if (mAddressDetails != null) {
                if (mAddressDetails.getTitle() != null) {
                    ArrayAdapter arrayAdapter = (ArrayAdapter) mSpinnerTitle.getAdapter();
                    for (int position = 0; position < arrayAdapter.getCount(); position++) {
                        if (((String) arrayAdapter.getItem(position)).equals(mAddressDetails.getTitle())) {
                            mSpinnerTitle.setSelection(position);
                        }
                    }
                }
            }
        }
        // This is observed with the view lifecycle owner, like the observers above.
        deliveryMethodViewModel.getUserLogged().observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {

            // For a logged-in user, profile values fill the name, title and photocard fields only
            // where nothing was restored. The user's saved addresses then become up to three radio
            // options.
            @Override
            public void renderData(User user) {

                if (user != null) {
                    if (user.isUserLogged()) {
                        // GUI of Royalmail page
                        mCustomerAddresses = user.getIndividual().getAddresses();
                        String firstName = user.getIndividual().getFirstName();
                        String lastName = user.getIndividual().getLastName();
                        String title = user.getIndividual().getTitle();
                        if (firstName != null) {
                            if (mAddressDetails.getName() == null) {
                                mFirstNameRoyalMailEditText.setText(firstName);
                            }

                        }
                        if (lastName != null) {
                            if (mAddressDetails.getSurname() == null) {
                                mLastNameRoyalMailEditText.setText(lastName);
                            }
                        }
                        if (title != null) {
                            if (mAddressDetails.getTitle() == null) {
                                ArrayAdapter arrayAdapter = (ArrayAdapter) mSpinnerTitle.getAdapter();
                                for (int position = 0; position < arrayAdapter.getCount(); position++) {
                                    if (((String) arrayAdapter.getItem(position)).equals(title)) {
                                        mSpinnerTitle.setSelection(position);
                                    }
                                }
                            }
                        }
                        if (user.getIndividual().getPhotocardNumber() != null) {
                            // The profile photocard number is only used when the field is still
                            // empty, so text already set by a setup method is kept.
                            if (mPhotoCardIdEditText.getText().length() == 0) {
                                mPhotoCardIdEditText.setText(user.getIndividual().getPhotocardNumber());
                            }

                        }

                        if (mCustomerAddresses != null) {

                            int count = 0;
                            // Each saved address updates the shared town, address1, county,
                            // postcode and isDefaultAddress fields. Only the first three get a
                            // radio; a fourth or later entry still overwrites those fields but
                            // shows nothing.
                            for (CustomerAddress customerAddress : mCustomerAddresses) {
                                AddressDetails addressDetails = customerAddress.getAddress();
                                count++;
                                isDefaultAddress = customerAddress.isDefaultAddress();
                                // Locality is stored as "town|county". The pipe is escaped because
                                // split takes a regex, in which "|" means alternation. Example:
                                // "TownA|CountyB" gives town "TownA" and county "CountyB"; with no
                                // pipe, county keeps its earlier value.
                                String[] localitySplit = addressDetails.getLocality().split("\\|");
                                town = localitySplit[0];
                                address1 = addressDetails.getAddress();
                                if (localitySplit.length > 1)
                                    county = localitySplit[1];
                                String addressStr = customerAddress.getAddress().getAddress();
                                customerAddress.getAddress().getTown();
                                String locality = customerAddress.getAddress().getLocality();
                                String postCode = customerAddress.getAddress().getPostalCode();

                                String address = "";

                                if (addressStr != null && !addressStr.isEmpty()) {
                                    // Pipes inside the street part become commas. Example: "1 High
                                    // St|Flat 2" becomes "1 High St,Flat 2".
                                    address += addressStr.trim().replaceAll("\\|", ",");
                                }

                                // Locality text elaboration
                                String[] localityAfterSplit = locality.split(Pattern.quote("|"));
                                if (localityAfterSplit.length == 0) {
                                    // no locality
                                } else if (localityAfterSplit.length == 1) {
                                    address += ", " + localityAfterSplit[0];
                                } else if (localityAfterSplit.length == 2) {
                                    address += ", " + localityAfterSplit[0] + ", " + localityAfterSplit[1];
                                }

                                // POSTAL CODE
                                if (postCode != null && !postCode.isEmpty()) {
                                    address += ", " + postCode;
                                }
                                Log.d("Asd", "Asd");

                                postcode = addressDetails.getPostalCode();
                                // The first slot copies address, locality and postal code into its
                                // preference object and shows its radio. It is auto-selected, and
                                // sent to the view model, only when there is no manual address,
                                // this entry is the default, and no address has been selected yet.
                                if (count == 1) {
                                    addressPreferences = address1.replace("|", ",");
                                    addressDetailsPreferences1.setAddress(addressDetails.getAddress());
                                    addressDetailsPreferences1.setLocality(addressDetails.getLocality());
                                    addressDetailsPreferences1.setPostalCode(addressDetails.getPostalCode());
                                    updateAddressPreferecesLayout(radioPreferences1, address);
                                    if (mAddressDetailsManually == null && isDefaultAddress && mAddressDetails.getAddress() == null) {
                                        radioPreferences1.setChecked(true);
                                        deliveryMethodViewModel.selectAddressPreferences(addressDetails);
                                    }

                                }
                                // Second slot; same rules as the first, using radioPreferences2
                                // and addressDetailsPreferences2.
                                if (count == 2) {
                                    addressPreferences2 = address1.replace("|", ",");
                                    addressDetailsPreferences2.setAddress(addressDetails.getAddress());
                                    addressDetailsPreferences2.setLocality(addressDetails.getLocality());
                                    addressDetailsPreferences2.setPostalCode(addressDetails.getPostalCode());
                                    updateAddressPreferecesLayout(radioPreferences2, address);
                                    if (mAddressDetailsManually == null && isDefaultAddress && mAddressDetails.getAddress() == null) {
                                        radioPreferences2.setChecked(true);
                                        deliveryMethodViewModel.selectAddressPreferences(addressDetails);
                                    }
                                }
                                // Third slot; the radio label is set before the preference object
                                // is filled, and the auto-select rules are the same as for the
                                // other slots.
                                if (count == 3) {
                                    addressPreferences3 = address1.replace("|", ",");
                                    updateAddressPreferecesLayout(radioPreferences3, address);
                                    addressDetailsPreferences3.setAddress(addressDetails.getAddress());
                                    addressDetailsPreferences3.setLocality(addressDetails.getLocality());
                                    addressDetailsPreferences3.setPostalCode(addressDetails.getPostalCode());

                                    if (mAddressDetailsManually == null && isDefaultAddress && mAddressDetails.getAddress() == null) {
                                        radioPreferences3.setChecked(true);
                                        deliveryMethodViewModel.selectAddressPreferences(addressDetails);
                                    }
                                }

                            }
                            // Runs after every slot is filled, so restored selections are matched
                            // against the full list.
                            controlRadioButtonsViews();
                        }
                    }
                }
            }
        });

        // Error styling on the photocard field is cleared when it is clicked, not when its text
        // changes.
        mPhotoCardIdEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // remove errors on editext box
                mPhotoCardIdEditText.setBackgroundResource(AppResources.drawable.input_without_errors_white);
                mPhotoCardIdErrorTV.setVisibility(View.GONE);
                mPhotoCardIdLengthErrorTv.setVisibility(View.GONE);
                mPhotoCardIdEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        });

        // The more-information screen receives 0, 1 or 2 depending on which delivery radio was
        // last clicked.
        mTvMoreInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), DeliveryMethodRoyalMailMoreDetailsActivity.class);
                intent.putExtra("key", radioBtnFree);
                startActivity(intent);
            }
        });
        // insert address manually
        mTvAddressManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), DeliveryMethodInsertAddressActivity.class);
                startActivityForResult(intent, FIND_ADDRESS);
            }
        });
        // insert address manually
        mImageViewForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), DeliveryMethodInsertAddressActivity.class);
                startActivityForResult(intent, FIND_ADDRESS);
            }
        });
        mAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), DeliveryMethodInsertAddressActivity.class);
                startActivityForResult(intent, FIND_ADDRESS);

            }
        });
        // validateForm runs every field check and shows each error. An invalid form opens the
        // dialog; otherwise setRoyalMailSelectedDelivery builds and sends the selection.
        mBtnDoneRoyalMail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                boolean validateForm = validateForm();

                if (!validateForm) {
                    alertIncorrectInfo();

                } else if (deliveryMethodViewModel.getAddressSelected() != null && deliveryMethodViewModel.getChosenDeliveryType() != null) {
                    if (mFirstNameRoyalMailEditText.getText().length() == 0 && mLastNameRoyalMailEditText.getText().length() == 0 && mPhotoCardIdEditText.getText().length() == 0) {
                        validateForm();
                        mTvErrorRoyalMailDone.setVisibility(View.GONE);

                    } else {
                        setRoyalMailSelectedDelivery();

                    }
                }
            }
        });

        // Stores the free code in the view model. Every submit path reads the code from the view
        // model, so this click decides what is sent.
        radioButtonFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioBtnFree = 1;

                radioButtonSpecialDelivery.setChecked(false);
                radioButtonFree.setTextSize(20);
                radioButtonFree.setTypeface(null, Typeface.BOLD);
                radioButtonSpecialDelivery.setChecked(false);
                radioButtonSpecialDelivery.setTextSize(16);
                radioButtonSpecialDelivery.setTypeface(null, Typeface.NORMAL);

                linearLayoutFree.setBackground(getResources().getDrawable(AppResources.drawable.border));
                linearLayoutSpecialDelivery.setBackground(getResources().getDrawable(AppResources.color.lightBackground));
                deliveryMethodPOJO = new DeliveryMethodPOJO();
                deliveryMethodPOJO.chosenDeliveryType(codeFreeDelivery);
                deliveryMethodViewModel.setCodeChosenDelivery(deliveryMethodPOJO);

            }
        });


        // Mirror of the free handler: records 2 for the more-information screen, restyles both
        // options and stores the special code in the view model.
        radioButtonSpecialDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioBtnFree = 2;
                radioButtonSpecialDelivery.setTextSize(20);
                radioButtonSpecialDelivery.setTypeface(null, Typeface.BOLD);
                radioButtonFree.setTextSize(16);
                radioButtonFree.setTypeface(null, Typeface.NORMAL);
                radioButtonFree.setChecked(false);
                linearLayoutSpecialDelivery.setBackground(getResources().getDrawable(AppResources.drawable.border));
                linearLayoutFree.setBackground(getResources().getDrawable(AppResources.color.lightBackground));
                deliveryMethodPOJO = new DeliveryMethodPOJO();
                deliveryMethodPOJO.chosenDeliveryType(codeSpecialDelivery);
                deliveryMethodViewModel.setCodeChosenDelivery(deliveryMethodPOJO);

            }
        });


        radioPreferences1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AddressDetails addressDetails = new AddressDetails();
                radioPreferences2.setChecked(false);
                radioPreferences3.setChecked(false);
                radioPreferencesManually.setChecked(false);
                radioPreferences1.setTypeface(null, Typeface.BOLD);
                radioPreferences2.setTypeface(null, Typeface.NORMAL);
                radioPreferences3.setTypeface(null, Typeface.NORMAL);
                radioPreferencesManually.setTypeface(null, Typeface.NORMAL);
                // Position 0 must exist; the radio is only made visible once the first saved
                // address has been loaded.
                CustomerAddress customerAddress = mCustomerAddresses.get(0);
                AddressDetails customerAddressInfo = customerAddress.getAddress();
                customerAddressInfo.createArray();
                address1 = mCustomerAddresses.get(0).getAddress().getAddress1();
                address2 = mCustomerAddresses.get(0).getAddress().getAddress2();
                address3 = mCustomerAddresses.get(0).getAddress().getAddress3();
                postcode = mCustomerAddresses.get(0).getAddress().getPostalCode();
                town = mCustomerAddresses.get(0).getAddress().getTown();
                county = mCustomerAddresses.get(0).getAddress().getCounty();
                if (address2.isEmpty()) {
                    addressDetails.setAddress(address1);
                } else if (address3.isEmpty()) {
                    addressDetails.setAddress(address1 + "| " + address2);
                } else {
                    addressDetails.setAddress(address1 + "| " + address2 + "| " + address3);
                }

                addressDetails.setPostalCode(postcode);
                addressDetails.setLocality(town + "| " + county);

                deliveryMethodViewModel.selectAddressPreferences(addressDetails);
            }
        });

        radioPreferences2.setOnClickListener(new View.OnClickListener() {
            // Field of this anonymous listener; each click replaces it with a fresh instance
            // before filling it.
            AddressDetails addressDetail = new AddressDetails();

            @Override
            public void onClick(View view) {
                radioPreferences1.setChecked(false);
                radioPreferences3.setChecked(false);
                radioPreferencesManually.setChecked(false);
                radioPreferences2.setTypeface(null, Typeface.BOLD);
                radioPreferences1.setTypeface(null, Typeface.NORMAL);
                radioPreferences3.setTypeface(null, Typeface.NORMAL);
                radioPreferencesManually.setTypeface(null, Typeface.NORMAL);

                // Same rebuild as the first slot, using position 1 of the saved list.
                CustomerAddress customerAddress = mCustomerAddresses.get(1);
                AddressDetails customerAddressInfo = customerAddress.getAddress();
                customerAddressInfo.createArray();
                address1 = mCustomerAddresses.get(1).getAddress().getAddress1();
                address2 = mCustomerAddresses.get(1).getAddress().getAddress2();
                address3 = mCustomerAddresses.get(1).getAddress().getAddress3();
                postcode = mCustomerAddresses.get(1).getAddress().getPostalCode();
                town = mCustomerAddresses.get(1).getAddress().getTown();
                county = mCustomerAddresses.get(1).getAddress().getCounty();
                addressDetail = new AddressDetails();
                if (address2.isEmpty()) {
                    addressDetail.setAddress(address1);
                } else if (address3.isEmpty()) {
                    addressDetail.setAddress(address1 + "| " + address2);
                } else {
                    addressDetail.setAddress(address1 + "| " + address2 + "| " + address3);
                }
                addressDetail.setPostalCode(postcode);
                addressDetail.setLocality(town + "| " + county);

                deliveryMethodViewModel.selectAddressPreferences(addressDetail);

            }
        });

        radioPreferences3.setOnClickListener(new View.OnClickListener() {
            AddressDetails addressDetail = new AddressDetails();

            @Override
            public void onClick(View view) {

                radioPreferences1.setChecked(false);
                radioPreferences2.setChecked(false);
                radioPreferencesManually.setChecked(false);
                radioPreferences3.setTypeface(null, Typeface.BOLD);
                radioPreferences2.setTypeface(null, Typeface.NORMAL);
                radioPreferences1.setTypeface(null, Typeface.NORMAL);
                radioPreferencesManually.setTypeface(null, Typeface.NORMAL);

                // Same rebuild again, using position 2 of the saved list.
                CustomerAddress customerAddress = mCustomerAddresses.get(2);
                AddressDetails customerAddressInfo = customerAddress.getAddress();
                customerAddressInfo.createArray();
                address1 = mCustomerAddresses.get(2).getAddress().getAddress1();
                address2 = mCustomerAddresses.get(2).getAddress().getAddress2();
                address3 = mCustomerAddresses.get(2).getAddress().getAddress3();
                postcode = mCustomerAddresses.get(2).getAddress().getPostalCode();
                town = mCustomerAddresses.get(2).getAddress().getTown();
                county = mCustomerAddresses.get(2).getAddress().getCounty();
                addressDetail = new AddressDetails();
                if (address2.isEmpty()) {
                    addressDetail.setAddress(address1);
                } else if (address3.isEmpty()) {
                    addressDetail.setAddress(address1 + "| " + address2);
                } else {
                    addressDetail.setAddress(address1 + "| " + address2 + "| " + address3);
                }
                addressDetail.setPostalCode(postcode);
                addressDetail.setLocality(town + "| " + county);


                deliveryMethodViewModel.selectAddressPreferences(addressDetail);
            }
        });

        // Joins all three manual lines with "| " even when some are empty, then records the result
        // both as the manual address and as the selected address.
        radioPreferencesManually.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AddressDetails addressDetails = new AddressDetails();
                radioPreferences1.setChecked(false);
                radioPreferences2.setChecked(false);
                radioPreferences3.setChecked(false);

                radioPreferencesManually.setTypeface(null, Typeface.BOLD);
                radioPreferences1.setTypeface(null, Typeface.NORMAL);
                radioPreferences3.setTypeface(null, Typeface.NORMAL);
                radioPreferences2.setTypeface(null, Typeface.NORMAL);

                addressDetails.setAddress(mAddress1Manually + "| " + mAddress2Manually + "| " + mAddress3Manually);
                addressDetails.setPostalCode(mPostCodeManually);
                addressDetails.setLocality(mtownManually + "| " + mcountyManually);


                deliveryMethodViewModel.selectAddressManually(addressDetails);
                deliveryMethodViewModel.selectAddressPreferences(addressDetails);
            }
        });

        // The gold card setup runs before the custom season setup, and both run after the default
        // radio handling above.
        setupAnnualGoldCardUI();

        setupCustomSeason1000PoundsFix();
    }

    /**
     * Any value of the custom season extra enables this flow. The
     * "royal_mail_delivery_method_pojo" extra must hold JSON with at least one method. A smartcard
     * first method shows the photocard field. Otherwise the field stays hidden but is prefilled
     * from the parsed options, so the submit still sends the photocard id.
     */
    private void setupCustomSeason1000PoundsFix() {
        Intent intent = getActivity().getIntent();
        if (intent.hasExtra("is_customseason_1000poundsfix")) {

            mIsCustomSeason1000PoundsFix = true;

            boolean hasTravelcard = intent.getBooleanExtra("travelcard", false);
            boolean hasPlusBus = intent.getBooleanExtra("plusbus", false);

            String pojoJson = intent.getStringExtra("royal_mail_delivery_method_pojo");
            mDelMetCustomSeason1000PoundsPOJO = fromJson(pojoJson);

            TextView goldRecordTitle = mRootView.findViewById(AppResources.id.gold_record_title);
            goldRecordTitle.setVisibility(View.GONE);

            setVisibilityGoneSpecialDelivery();

            mGoldRecordTitleContainer.setVisibility(View.VISIBLE);

            // get(0) needs a non-empty methods list, and a missing extra gives a null options
            // object from Gson.
            if (mDelMetCustomSeason1000PoundsPOJO.getMethods().get(0).getMethod().equals("smartcard")) {
                mPhotoCardIdLayout.setVisibility(View.VISIBLE);
                mGoldRecordDescription.setText(getMessageAddOns1000Pouns(true, hasTravelcard, hasPlusBus));
            } else {
                mPhotoCardIdLayout.setVisibility(View.GONE);
                mPhotoCardIdEditText.setText(mDelMetCustomSeason1000PoundsPOJO.getPhotocardId());
                mGoldRecordDescription.setText(getMessageAddOns1000Pouns(false, hasTravelcard, hasPlusBus));
            }

            mBasicTitle.setText(AppResources.string.alert_title_addons_1000pounds);
        }
    }

    /**
     * Builds the custom season message from the addon flags. Travelcard only gives ("Travelcard",
     * ""); PlusBus only gives ("PlusBus", ""); both give ("PlusBus and Travelcard", "s"); neither
     * gives ("Addons", "s"). The third argument is the smartcard or e-ticket wording.
     */
    private String getMessageAddOns1000Pouns(boolean smartcard, boolean hasTravelcard, boolean hasPlusBus) {
        String addonType = "Addons";
        String pluralSuffix = "s";
        if (hasTravelcard && hasPlusBus) {
            addonType = "PlusBus and Travelcard";
        } else if (hasTravelcard) {
            addonType = "Travelcard";
            pluralSuffix = "";
        } else if (hasPlusBus) {
            addonType = "PlusBus";
            pluralSuffix = "";
        }
        return getString(AppResources.string.alert_message_1000poundsfix, addonType, pluralSuffix,
                smartcard ? getString(AppResources.string.alert_message_1000poundsfix_smartcard)
                        : getString(AppResources.string.alert_message_1000poundsfix_eticket));
    }

    /**
     * Needs both the gold card and the options extras; the flag takes the extra's boolean value. A
     * non-empty goldCardMessage replaces the description. The isGoldCard, isPlusBus and
     * isTravelcard checks run in every case, and the later ones override the description.
     */
    private void setupAnnualGoldCardUI() {
        Intent intent = getActivity().getIntent();
        if (intent.hasExtra("is_annual_gold_card") && intent.hasExtra("royal_mail_delivery_method_pojo")) {

            mIsAnnualGoldCard = intent.getBooleanExtra("is_annual_gold_card", false);

            String pojoJson = intent.getStringExtra("royal_mail_delivery_method_pojo");
            String goldCardMessage = intent.getStringExtra("goldCardMessage");

            mDelMetAnnualGoldPOJO = fromJson(pojoJson);

            setVisibilityGoneSpecialDelivery();
            mBasicTitle.setVisibility(View.GONE);
            mGoldRecordTitleContainer.setVisibility(View.VISIBLE);



            // For a smartcard first method, the photocard field is shown and prefilled from the
            // parsed options.
            if (mDelMetAnnualGoldPOJO.getMethods().get(0).getMethod().equals("smartcard")) {
                mPhotoCardIdLayout.setVisibility(View.VISIBLE);
                mPhotoCardIdEditText.setText(mDelMetAnnualGoldPOJO.getPhotocardId());
            } else {
                mPhotoCardIdLayout.setVisibility(View.GONE);
            }
            if (goldCardMessage != null && !goldCardMessage.equals(""))
                mGoldRecordDescription.setText(goldCardMessage);
        } else {
            mBasicTitle.setVisibility(View.VISIBLE);
            mGoldRecordTitleContainer.setVisibility(View.GONE);
        }
        if (intent.hasExtra("isGoldCard")) {
            if (intent.getBooleanExtra("isGoldCard", false)) {
                mPhotoCardIdLayout.setVisibility(View.GONE);
                mGoldRecordDescription.setText(AppResources.string.alert_message_delivery_eticket_goldCard);
                isGoldCardEticket = true;
            }
        }
        if (intent.hasExtra("isPlusBus")) {
            if (intent.getBooleanExtra("isPlusBus", false)) {
                isPlusBus = true;
                mGoldRecordDescription.setText(AppResources.string.alert_message_delivery_eticket_plusbus_goldCard);
            }

        }
        if (intent.hasExtra("isTravelcard")) {
            if (intent.getBooleanExtra("isTravelcard", false)) {
                mGoldRecordDescription.setText(AppResources.string.alert_message_delivery_eticket_travelcard_goldCard);
                isTravelcard = true;
                // Travelcard together with PlusBus switches to the combined message, replacing the
                // travelcard-only text set just above.
                if (isPlusBus) {
                    mGoldRecordDescription.setText(AppResources.string.alert_message_delivery_eticket_travelcard_eticket_goldCard);
                }
            }
        }
    }

    /**
     * Hides special delivery and checks free. Only the radios change; the code stored in the view
     * model stays as it was.
     */
    private void setVisibilityGoneSpecialDelivery() {
        linearLayoutSpecialDelivery.setVisibility(View.GONE);
        radioButtonSpecialDelivery.setChecked(false);
        radioButtonFree.setChecked(true);
    }


    private void alertIncorrectInfo() {
        final AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setTitle(getString(AppResources.string.alert_title_incorrect_information));
        fragment.setMessage(getString(AppResources.string.alert_missed_field));
        fragment.setIcon(AppResources.drawable.ic_validation);
        fragment.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Posting defers the scroll to the scroll view's message queue, so the form jumps
                // to the top after the dialog click has been handled.
                svRoyalMailFragment.post(new Runnable() {
                    @Override
                    public void run() {
                        svRoyalMailFragment.fullScroll(View.FOCUS_UP);
                    }
                });
            }
        });
        fragment.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Shows a saved-address radio with its label, hides the manual-entry prompts, and shows the
     * add-address link in their place.
     */
    private void updateAddressPreferecesLayout(RadioButton radioButton, String address) {
        mTvAddressManually.setVisibility(View.GONE);
        mAddAddress.setVisibility(View.VISIBLE);
        mImageViewForward.setVisibility(View.GONE);
        mSelcetedAddress.setText(getString(AppResources.string.select_address_royalmail));
        radioButton.setVisibility(View.VISIBLE);
        radioButton.setText(address);
    }

    /**
     * Brings the form back in line with the view model. It restores the manual address with its
     * name and title, fills name and title when the selected address matches a saved one,
     * re-checks the stored delivery type, and defaults to free when no delivery radio is checked.
     */
    private void controlRadioButtonsViews() {
        if (mAddressDetails != null) {
            // restore the address entered manually, if any
            if (deliveryMethodViewModel.getAddressManually() != null) {
                mAddressDetailsManually = deliveryMethodViewModel.getAddressManually();
                mAddAddress.setVisibility(View.VISIBLE);
                // trim needs every part of the stored manual address to be non-null.
                mPostCodeManually = mAddressDetailsManually.getPostalCode().trim();
                mAddress1Manually = mAddressDetailsManually.getAddress1().trim();
                mAddress2Manually = mAddressDetailsManually.getAddress2().trim();
                mAddress3Manually = mAddressDetailsManually.getAddress3().trim();
                mtownManually = mAddressDetailsManually.getTown().trim();
                mcountyManually = mAddressDetailsManually.getCounty().trim();
                if (mAddressDetails.getTitle() != null) {
                    ArrayAdapter arrayAdapter = (ArrayAdapter) mSpinnerTitle.getAdapter();
                    for (int position = 0; position < arrayAdapter.getCount(); position++) {
                        if (((String) arrayAdapter.getItem(position)).equals(mAddressDetails.getTitle())) {
                            mSpinnerTitle.setSelection(position);
                        }
                    }
                }

                setTextAddressManually();
                // The manual address's own title is applied after the selected address's title, so
                // it wins when both exist.
                if (mAddressDetailsManually.getTitle() != null) {
                    ArrayAdapter arrayAdapter = (ArrayAdapter) mSpinnerTitle.getAdapter();
                    for (int position = 0; position < arrayAdapter.getCount(); position++) {
                        if (((String) arrayAdapter.getItem(position)).equals(mAddressDetailsManually.getTitle())) {
                            mSpinnerTitle.setSelection(position);
                        }
                    }
                }
                if (mAddressDetails.getName() != null) {
                    mFirstNameRoyalMailEditText.setText(mAddressDetails.getName());
                }
                if (mAddressDetails.getSurname() != null) {
                    mLastNameRoyalMailEditText.setText(mAddressDetails.getSurname());
                }
                // The manual radio is shown only when setTextAddressManually produced a non-empty
                // label.
                if (radioPreferencesManually.getText().toString().isEmpty()) {
                    radioPreferencesManually.setVisibility(View.GONE);
                } else {
                    radioPreferencesManually.setVisibility(View.VISIBLE);
                }
                mImageViewForward.setVisibility(View.GONE);
                mTvAddressManually.setVisibility(View.GONE);
                mSelcetedAddress.setVisibility(View.VISIBLE);

            }
            // restore name and title when the selected address is one of the customer's addresses
            if (mCustomerAddresses.size() > 0 && mCustomerAddresses != null) {
                mSelcetedAddress.setVisibility(View.VISIBLE);
                for (int i = 0; i < mCustomerAddresses.size(); i++) {
                    CustomerAddress customerAddress = mCustomerAddresses.get(i);
                    customerAddress.getAddress().createArray();
                    String addressAttribute = customerAddress.getAddress().getAddress();
                    addressAttribute = addressAttribute.replaceAll("\\|", ",");
                    String selectedAddress = "";
                    if (mAddressDetails.getAddress() != null) {
                        // Converts both sides to comma form before comparing. Example: the
                        // selected address "1 High St| Flat 2" becomes "1 High St,Flat 2", which
                        // matches a saved "1 High St|Flat 2" after its pipes become commas.
                        selectedAddress = mAddressDetails.getAddress().replaceAll("\\| ", ",");
                    }
                    if (addressAttribute != null && addressAttribute.equals(selectedAddress)) {
                        // A saved address counts as the selection only when its postal code also
                        // matches.
                        if (mCustomerAddresses.get(i).getAddress().getPostalCode() != null && mCustomerAddresses.get(i).getAddress().getPostalCode().equals(mAddressDetails.getPostalCode())) {
                            if (mAddressDetails.getTitle() != null) {
                                ArrayAdapter arrayAdapter = (ArrayAdapter) mSpinnerTitle.getAdapter();
                                for (int position = 0; position < arrayAdapter.getCount(); position++) {
                                    if (((String) arrayAdapter.getItem(position)).equals(mAddressDetails.getTitle())) {
                                        mSpinnerTitle.setSelection(position);
                                    }
                                }
                            }
                            if (mAddressDetails.getName() != null) {
                                mFirstNameRoyalMailEditText.setText(mAddressDetails.getName());
                            }
                            if (mAddressDetails.getSurname() != null) {
                                mLastNameRoyalMailEditText.setText(mAddressDetails.getSurname());
                            }
                        }
                    }
                }
            }
        }
        // check the last delivery method selected by the user

        if (deliveryMethodViewModel.getChosenDeliveryType() != null) {

            // Any stored code other than "RMFCP", null included, checks special delivery.
            if ("RMFCP".equals(deliveryMethodViewModel.getChosenDeliveryType().getChosenDeliveryType())) {
                radioButtonFree.setChecked(true);
                linearLayoutFree.setBackground(getResources().getDrawable(AppResources.drawable.border));
            } else {
                radioButtonSpecialDelivery.setChecked(true);
                linearLayoutSpecialDelivery.setBackground(getResources().getDrawable(AppResources.drawable.border));
            }

        }
        // if no one is selected
        if (!radioButtonFree.isChecked() && !radioButtonSpecialDelivery.isChecked()) {

            radioButtonFree.setChecked(true);
            linearLayoutFree.setBackground(getResources().getDrawable(AppResources.drawable.border));
            // The default is also stored in the view model, so the submitted code matches the
            // checked radio.
            deliveryMethodPOJO = new DeliveryMethodPOJO();
            deliveryMethodPOJO.chosenDeliveryType(codeFreeDelivery);
            deliveryMethodViewModel.setCodeChosenDelivery(deliveryMethodPOJO);
        }

    }

    /**
     * Makes the manual radio the only checked address and the only bold one after a new manual
     * address is entered. Its label text is set elsewhere, by setTextAddressManually.
     */
    private void updateRadioButtonManually() {
        radioPreferencesManually.setVisibility(View.VISIBLE);
        mImageViewForward.setVisibility(View.GONE);
        mTvAddressManually.setVisibility(View.GONE);
        // reset Bold selectedAddress previously selected
        radioPreferences1.setChecked(false);
        radioPreferences2.setChecked(false);
        radioPreferences3.setChecked(false);

        radioPreferencesManually.setChecked(true);
        radioPreferences1.setTypeface(null, Typeface.NORMAL);
        radioPreferences2.setTypeface(null, Typeface.NORMAL);
        radioPreferences3.setTypeface(null, Typeface.NORMAL);
        radioPreferencesManually.setTypeface(null, Typeface.BOLD);

    }

    private void setTextAddressManually() {
        String address = "";
        if (mAddress1Manually != null && !mAddress1Manually.trim().isEmpty()) {
            address += mAddress1Manually;
        }
        if (mAddress2Manually != null && !mAddress2Manually.isEmpty()) {
            address += ", " + mAddress2Manually;
        }
        if (mAddress3Manually != null && !mAddress3Manually.isEmpty()) {
            address += ", " + mAddress3Manually;
        }
        if (mtownManually != null && !mtownManually.isEmpty()) {
            address += ", " + mtownManually;
        }
        if (mcountyManually != null && !mcountyManually.isEmpty()) {
            address += ", " + mcountyManually;
        }
        if (mPostCodeManually != null && !mPostCodeManually.isEmpty()) {
            address += ", " + mPostCodeManually;
        }

        radioPreferencesManually.setText(address);


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on FIND_ADDRESS with the insert-address fragment's success code; any other
        // result, or null data, is ignored.
        if (requestCode == FIND_ADDRESS && resultCode == DeliveryMethodInsertAddressFragment.ADDRESS_INSERTION_OK) {
            if (data != null) {
                AddressDetails addressDetails = new AddressDetails();
                addressDetails = new AddressDetails();
                mTvErrorRoyalMailDone.setVisibility(View.GONE);
                mSelcetedAddress.setVisibility(View.VISIBLE);
                mAddAddress.setVisibility(View.VISIBLE);
                mPostCodeManually = data.getStringExtra("postalcode");
                mAddress1Manually = data.getStringExtra("address1");
                mAddress2Manually = data.getStringExtra("address2");
                mAddress3Manually = data.getStringExtra("address3");
                mcountyManually = data.getStringExtra("county");
                mtownManually = data.getStringExtra("town");
                addressDetails.setPostalCode(mPostCodeManually);
                String address = mAddress1Manually;
                if (mAddress2Manually != null && !mAddress2Manually.isEmpty()) {
                    address += "| " + mAddress2Manually;
                }
                if (mAddress3Manually != null && !mAddress3Manually.isEmpty()) {
                    address += "| " + mAddress3Manually;
                }
                addressDetails.setAddress(address);
                addressDetails.setLocality(mtownManually + "| " + mcountyManually);
                updateRadioButtonManually();
                // The new address is stored both as the manual address and as the selected
                // address.
                deliveryMethodViewModel.selectAddressManually(addressDetails);
                deliveryMethodViewModel.selectAddressPreferences(addressDetails);
            }


        }


    }

    /**
     * All five checks are evaluated before they are combined, so every field shows its own error
     * state in a single pass.
     */
    private boolean validateForm() {
        boolean isFormValid;
        boolean validateFirstNameResult = validateFirstName();
        boolean validateLastNameResult = validateLastName();
        boolean isPhotoCardIdValid = isPhotoCardIdIsValid();
        boolean validateMaxLength = validatePhotoCardIdLength();
        boolean isRoyalmailAddressChecked = isRoyalMailAddressChecked();
        isFormValid = validateFirstNameResult && validateLastNameResult && isPhotoCardIdValid && validateMaxLength && isRoyalmailAddressChecked;
        return isFormValid;
    }


    private boolean validateFirstName() {
        boolean isValid;
        // Validator decides what counts as a valid name. A valid name gets a green tick; an
        // invalid one gets a red border, the error text and an error icon.
        isValid = Validator.checkNameAndSurnameTextBox(mFirstNameRoyalMailEditText.getText().toString());
        if (isValid) {
            mFirstNameRoyalMailEditText.setBackgroundResource(AppResources.drawable.input_without_errors_white);
            mFirstNameRoyalMailErrorTv.setVisibility(View.GONE);
            mFirstNameRoyalMailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
        } else {
            mFirstNameRoyalMailEditText.setBackgroundResource(AppResources.drawable.input_with_errors);
            mFirstNameRoyalMailErrorTv.setVisibility(View.VISIBLE);
            mFirstNameRoyalMailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
        }

        return isValid;
    }

    private boolean validateLastName() {
        boolean isValid;
        isValid = Validator.checkNameAndSurnameTextBox(mLastNameRoyalMailEditText.getText().toString());
        if (isValid) {
            mLastNameRoyalMailEditText.setBackgroundResource(AppResources.drawable.input_without_errors_white);
            mLastNameRoyalMailErrorTv.setVisibility(View.GONE);
            mLastNameRoyalMailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
        } else {
            mLastNameRoyalMailEditText.setBackgroundResource(AppResources.drawable.input_with_errors);
            mLastNameRoyalMailErrorTv.setVisibility(View.VISIBLE);
            mLastNameRoyalMailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
        }

        return isValid;
    }

    /**
     * A photocard id is only required when the active solution is a SEASON ticket. Any other type,
     * or a missing solution, returns true without changing the field's styling.
     */
    private boolean isPhotoCardIdIsValid() {
        Solution activeTravelSolution = deliveryMethodViewModel.getActiveTravelSolution().getValue();
        String enteredText = mPhotoCardIdEditText.getText().toString();
        boolean isValid = true;

        if (activeTravelSolution != null) {

            if (activeTravelSolution.getType().equals(TicketType.SEASON)) {

                boolean textFromPhotoCardIdNotEmpty = Validator.checkGenericTextField(enteredText);
                if (textFromPhotoCardIdNotEmpty) {
                    isValid = true;
                    mPhotoCardIdEditText.setBackgroundResource(AppResources.drawable.input_without_errors_white);
                    mPhotoCardIdErrorTV.setVisibility(View.GONE);
                    mPhotoCardIdLengthErrorTv.setVisibility(View.GONE);
                    mPhotoCardIdEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
                } else {
                    isValid = false;
                    mPhotoCardIdEditText.setBackgroundResource(AppResources.drawable.input_with_errors);
                    mPhotoCardIdErrorTV.setVisibility(View.VISIBLE);
                    mPhotoCardIdEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
                }
            }
        }
        return isValid;

    }

    /**
     * Checks the length only when the field has text; an empty field hides the length error and
     * passes. Validator.checkLengthPhotoCardId decides the accepted lengths.
     */
    private boolean validatePhotoCardIdLength() {
        boolean isValid = true;
        if (Validator.checkGenericTextField(mPhotoCardIdEditText.getText().toString())) {
            int length = mPhotoCardIdEditText.getText().length();
            if (Validator.checkLengthPhotoCardId(length)) {
                mPhotoCardIdEditText.setBackgroundResource(AppResources.drawable.input_without_errors_white);
                mPhotoCardIdLengthErrorTv.setVisibility(View.GONE);
                mPhotoCardIdErrorTV.setVisibility(View.GONE);
                mPhotoCardIdEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
            } else {

                    mPhotoCardIdEditText.setBackgroundResource(AppResources.drawable.input_with_errors);
                    mPhotoCardIdLengthErrorTv.setVisibility(View.VISIBLE);
                    mPhotoCardIdEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
                    isValid = false;

            }

        } else {
            mPhotoCardIdLengthErrorTv.setVisibility(View.GONE);
        }

        return isValid;
    }

    private boolean isRoyalMailAddressChecked() {
        boolean isValid;
        // One of the four address radios must be checked; the error text is set or cleared to
        // match.
        if (radioPreferences1.isChecked() || radioPreferences2.isChecked() || radioPreferences3.isChecked() || radioPreferencesManually.isChecked()) {
            isValid = true;
            mTvErrorRoyalMailDone.setVisibility(View.GONE);
            mTvErrorRoyalMailDone.setText("");
        } else {
            isValid = false;
            mTvErrorRoyalMailDone.setVisibility(View.VISIBLE);
            mTvErrorRoyalMailDone.setText(getString(AppResources.string.no_address_insert));

        }
        return isValid;

    }

    /**
     * Writes the checked delivery code into the field POJO. It then takes the first checked
     * address radio, in the order 1, 2, 3, manual, adds name, surname and spinner title, and
     * builds the request. If no address radio is checked, nothing is sent.
     */
    private void setRoyalMailSelectedDelivery() {
        String codeFree;
        String codeSpecial;
        if (radioButtonSpecialDelivery.isChecked() == true) {

            codeSpecial = "RMS05";
            deliveryMethodPOJO.chosenDeliveryType(codeSpecial);

        } else {

            codeFree = "RMFCP";
            deliveryMethodPOJO.chosenDeliveryType(codeFree);
        }
        if (radioPreferences1.isChecked() == true) {


            addressDetailsPreferences1.setName(mFirstNameRoyalMailEditText.getText().toString());
            addressDetailsPreferences1.setSurname(mLastNameRoyalMailEditText.getText().toString());
            addressDetailsPreferences1.setTitle(mSpinnerTitle.getSelectedItem().toString());
            createRequestFactory(addressDetailsPreferences1);

        } else if (radioPreferences2.isChecked() == true) {
            addressDetailsPreferences2.setName(mFirstNameRoyalMailEditText.getText().toString());
            addressDetailsPreferences2.setSurname(mLastNameRoyalMailEditText.getText().toString());
            addressDetailsPreferences2.setTitle(mSpinnerTitle.getSelectedItem().toString());
            createRequestFactory(addressDetailsPreferences2);


        } else if (radioPreferences3.isChecked() == true) {
            addressDetailsPreferences3.setName(mFirstNameRoyalMailEditText.getText().toString());
            addressDetailsPreferences3.setSurname(mLastNameRoyalMailEditText.getText().toString());
            addressDetailsPreferences3.setTitle(mSpinnerTitle.getSelectedItem().toString());
            createRequestFactory(addressDetailsPreferences3);

        } else if (radioPreferencesManually.isChecked() == true) {
            // mAddressDetailsManually must be non-null here; it is set when a manual address is
            // restored from the view model.
            mAddressDetailsManually.setName(mFirstNameRoyalMailEditText.getText().toString());
            mAddressDetailsManually.setSurname(mLastNameRoyalMailEditText.getText().toString());
            mAddressDetailsManually.setTitle(mSpinnerTitle.getSelectedItem().toString());
            createRequestFactory(mAddressDetailsManually);


        }

    }

    /**
     * Converts the address through SolutionFactory and takes one of four paths: gold card
     * e-ticket, gold card otherwise, custom season, or plain. The first three update the travel
     * through the view model and continue with goNext on success. The plain path returns the
     * method to the calling activity.
     */
    private void createRequestFactory(AddressDetails addressDetailsPreferences) {
        AddressPOJO addressPOJO = SolutionFactory.createSearchAddressRequest(addressDetailsPreferences);
        if (showAddressForm) {
            mIsAnnualGoldCard = true;
        }
        if (mIsAnnualGoldCard) {
            if (isGoldCardEticket) {
                // Parsing the extra again on each submit keeps repeated taps from piling up the
                // methods appended below. The first method receives the address and the code
                // stored in the view model.
                mDelMetAnnualGoldPOJO = fromJson(getActivity().getIntent().getStringExtra("royal_mail_delivery_method_pojo"));
                mDelMetAnnualGoldPOJO.getMethods().get(0).setAddress(addressPOJO);
                mDelMetAnnualGoldPOJO.getMethods().get(0).setCode(deliveryMethodViewModel.getChosenDeliveryType().getChosenDeliveryType());
                DeliveryMethodPOJO secondDeliveryMethodPOJO = new DeliveryMethodPOJO();
                secondDeliveryMethodPOJO.setMethod("eTicket");
                secondDeliveryMethodPOJO.setAddress(addressPOJO);
                mDelMetAnnualGoldPOJO.getMethods().add(secondDeliveryMethodPOJO);

                deliveryMethodViewModel.setSelectedDeliveryOptions(mDelMetAnnualGoldPOJO);
                // With a Travelcard or PlusBus addon, a third mail method with the free code and
                // the same address is appended after the options were handed to the view model.
                if (isTravelcard||isPlusBus){
                    DeliveryMethodPOJO thirdDeliveryMethodPojo = new DeliveryMethodPOJO();
                    thirdDeliveryMethodPojo.setMethod("mail");
                    thirdDeliveryMethodPojo.setCode("RMFCP");
                    thirdDeliveryMethodPojo.setAddress(addressPOJO);
                    mDelMetAnnualGoldPOJO.getMethods().add(thirdDeliveryMethodPojo);
                }

                // Removing earlier observers keeps repeated submits from stacking callbacks. This
                // one is bound to the fragment's own lifecycle, not the view's. On success the
                // options are reset to an empty object before goNext.
                deliveryMethodViewModel.getUpdatedTravel().removeObservers(this);
                deliveryMethodViewModel.getUpdatedTravel().observe(this, new UiCallback<Solution>(getActivity()) {
                    @Override
                    public void renderError(Throwable throwable) {
                        super.renderError(throwable);
                    }

                    @Override
                    public void renderData(Solution data) {
                        Timber.d("UpdateTravel with new delivery methods successfully executed");
                        deliveryMethodViewModel.setSelectedDeliveryOptions(new DeliveryOptionsPOJO());

                        deliveryMethodViewModel.goNext();

                    }
                });
                deliveryMethodViewModel.updateTravelDeliveryMethod();
            } else {
                // Non-e-ticket gold card: a second mail method with the free code and the same
                // address is appended, and the typed photocard id is attached.
                mDelMetAnnualGoldPOJO = fromJson(getActivity().getIntent().getStringExtra("royal_mail_delivery_method_pojo"));
                mDelMetAnnualGoldPOJO.getMethods().get(0).setAddress(addressPOJO);
                mDelMetAnnualGoldPOJO.getMethods().get(0).setCode(deliveryMethodViewModel.getChosenDeliveryType().getChosenDeliveryType());

                DeliveryMethodPOJO secondDeliveryMethodPOJO = new DeliveryMethodPOJO();
                secondDeliveryMethodPOJO.setMethod("mail");
                secondDeliveryMethodPOJO.setCode(codeFreeDelivery);
                secondDeliveryMethodPOJO.setAddress(addressPOJO);
                mDelMetAnnualGoldPOJO.getMethods().add(secondDeliveryMethodPOJO);

                mDelMetAnnualGoldPOJO.setPhotocardId(mPhotoCardIdEditText.getText().toString());

                deliveryMethodViewModel.setSelectedDeliveryOptions(mDelMetAnnualGoldPOJO);

                deliveryMethodViewModel.getUpdatedTravel().removeObservers(this);
                deliveryMethodViewModel.getUpdatedTravel().observe(this, new UiCallback<Solution>(getActivity()) {
                    @Override
                    public void renderError(Throwable throwable) {
                        // Errors that are not HTTP errors go to the default handler. For HTTP
                        // errors the error body is parsed as a ServiceOutcome and its message is
                        // shown; a failure to read the body falls back to the default handler.
                        if (!(throwable instanceof HttpException)) {
                            super.renderError(throwable);
                            return;
                        }
                        HttpException httpException;
                        httpException = (HttpException) throwable;
                        try {
                            String bodyAnswer = httpException.response().errorBody().string();
                            ServiceOutcome serviceOutcome =
                                    GsonConverter.getGsonBuilder().fromJson(bodyAnswer, ServiceOutcome.class);

                            if (serviceOutcome != null) {
                                ErrorManager errorManager = ErrorManager
                                        .getErrorManager(getActivity());
                                errorManager.showError(AppResources.string.error_title_oops, serviceOutcome.getMessage());
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            super.renderError(throwable);
                        }
                    }

                    @Override
                    public void renderData(Solution data) {
                        Timber.d("UpdateTravel with new delivery methods successfully executed");
                        deliveryMethodViewModel.setSelectedDeliveryOptions(new DeliveryOptionsPOJO());

                        deliveryMethodViewModel.goNext();

                    }
                });
                deliveryMethodViewModel.updateTravelDeliveryMethod();
            }

        } else if (mIsCustomSeason1000PoundsFix) {
            // Custom season: appends a mail method carrying the chosen code and the address to
            // freshly parsed options, and attaches the typed photocard id.
            mDelMetCustomSeason1000PoundsPOJO = fromJson(getActivity().getIntent().getStringExtra("royal_mail_delivery_method_pojo"));
            DeliveryMethodPOJO secondDeliveryMethodPOJO = new DeliveryMethodPOJO();
            secondDeliveryMethodPOJO.setMethod("mail");
            secondDeliveryMethodPOJO.setCode(deliveryMethodViewModel.getChosenDeliveryType().getChosenDeliveryType());
            secondDeliveryMethodPOJO.setAddress(addressPOJO);
            mDelMetCustomSeason1000PoundsPOJO.getMethods().add(secondDeliveryMethodPOJO);
            mDelMetCustomSeason1000PoundsPOJO.setPhotocardId(mPhotoCardIdEditText.getText().toString());
            deliveryMethodViewModel.setSelectedDeliveryOptions(mDelMetCustomSeason1000PoundsPOJO);

            deliveryMethodViewModel.getUpdatedTravel().removeObservers(this);
            deliveryMethodViewModel.getUpdatedTravel().observe(this, new UiCallback<Solution>(getActivity()) {
                @Override
                public void renderData(Solution data) {
                    Timber.d("UpdateTravel with new delivery methods successfully executed");
                    deliveryMethodViewModel.setSelectedDeliveryOptions(new DeliveryOptionsPOJO());
                    deliveryMethodViewModel.goNext();
                }
            });
            deliveryMethodViewModel.updateTravelDeliveryMethod();
        } else {
            // This local variable shadows the field. The method JSON and the photocard id go back
            // to the calling activity as result extras, and the activity is finished.
            DeliveryMethodPOJO deliveryMethodPOJO = new DeliveryMethodPOJO();

            deliveryMethodPOJO.setAddress(addressPOJO);
            deliveryMethodPOJO.setCode(deliveryMethodViewModel.getChosenDeliveryType().getChosenDeliveryType());
            deliveryMethodPOJO.setMethod("mail");
            String photoCardId = mPhotoCardIdEditText.getText().toString();
            deliveryMethodViewModel.selectAddressPreferences(addressDetailsPreferences);
            mFirebaseAnalytics.logEvent("royal_mail_done", new Bundle());

            Intent data = new Intent();
            data.putExtra("royal_mail_delivery_method_pojo", GsonConverter.getGsonBuilder().toJson(deliveryMethodPOJO));
            data.putExtra("royal_mail_delivery_method_photocardid", photoCardId);

            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    /**
     * Parses JSON into DeliveryOptionsPOJO with the app's Gson instance. Gson returns null for a
     * null string and throws JsonSyntaxException on malformed input.
     */
    private DeliveryOptionsPOJO fromJson(String pojo) {
        return GsonConverter.getGsonBuilder().fromJson(pojo, new TypeToken<DeliveryOptionsPOJO>() {
        }.getType());
    }
}
