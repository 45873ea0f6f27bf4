/*
 * Runs the second step of account registration. It collects the address, photocard, railcard and
 * consent fields, merges them with the first-step details read from the host activity's intent
 * extras, and submits one UserPOJO through the activity-scoped CreateAccountViewModel.
 * onCreateView reads the extras, finds the views, builds and attaches the listeners, then gets the
 * view model. A create tap runs setPOJO, which fills the request, runs validateForm and observes
 * the registration LiveData; success logs in and shows a confirmation dialog, known error codes
 * show a login-or-change-email dialog. The find-address button opens SearchAddressActivity, and
 * onActivityResult copies the chosen address back into the fields.
 */
package com.c2c.digital.c2ctravel.register;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.analytics.AppsFlyerAnalytics;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.Exceptions.FirebaseGenericException;
import com.c2c.digital.c2ctravel.common.ItemClickSupport;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.RailcardType;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.remote.RailcardRepository;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.AdditionalInfoINPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.AddressINPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.searchaddress.SearchAddressActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.RowButtonCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Validator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import timber.log.Timber;

/**
 * Handle the creation an account
 */
public class FragmentCreateAccountSecondPage extends Fragment {

    private String type;

    /**
     * Rebuilt each time the railcard dialog opens; the item-click handler reads the tapped
     * railcard back from this same instance by position.
     */
    private CreateAccountRailcardAdapter mCreateAccountRailcardAdapter;

    /**
     * RootView variable.
     */
    private View mRootView;

    /**
     * Check box interface  variable.
     */
    private CheckBox mCheckBoxPolicyAndConditions;

    /**
     * Switch interface variable.
     */
    private Switch mSwitchSetPreferredAddress;

    /**
     * Decate state of Switch button.
     */
    private boolean mSwitchIsChecked = false;

    /**
     * Decate is checked state of checkbox for privacy and conditions.
     */
    private boolean mCheckBoxIsChecked = false;

    /**
     * TextView interface variable
     */
    private TextView mTextViewPosteCodeError, mTextViewPolicyAndConditionsError,
            mTextViewAddressLine1Error, mTextViewTownOrCityError,
            mTextViewCountyError, mTextViewPhotocardError;


    /**
     * Obtained from the host activity's scope in intializeViewModel, so it is set only after the
     * listeners are built; they reach it only on taps, which come after onCreateView has returned.
     */
    private CreateAccountViewModel mCreateAccountViewModel;

    private final int FIND_ADDRESS = 13;

    /**
     * Title of Customer.
     */
    private String mTitleOfPerson;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Date of birth of the customer.
     */
    private String mDateOfBirth;

    /**
     * Email of the user.
     */
    private String mEmailText;

    /**
     * Password of the user.
     */
    private String mPasswordText;

    /**
     * First Name of the user.
     */
    private String mFirstNameText;

    /**
     * Last Name of the user.
     */
    private String mLastNameText;

    private String TAG = "FragmentCreateAccountFirstPageData";

    /**
     * OnClickListener for the button that searches an address from the postcode.
     */
    private View.OnClickListener mFindAddressClickListner;

    /**
     * OnClickListeners opening the privacy policy and the terms and conditions.
     */
    private View.OnClickListener mAccessToPrivacyPolicyClickListner, mAccessToTermAndConditionsClickListner;

    /**
     * Bound to the create-account button; every tap rebuilds the request in setPOJO and, if the
     * form validates, submits it.
     */
    private View.OnClickListener mCreateAccountClickListner;

    /**
     * Interface for Click Button for select Railcard from Recycler View.
     */
    private View.OnClickListener mAccessToSelectRailcardClickListner;
    /**
     * Request code passed to SearchAddressActivity and matched in onActivityResult to accept the
     * chosen address.
     */
    private final static int RETURN_FIND_ADDRESS = 14;

    private CheckBox.OnCheckedChangeListener mChangeChecboxForAcceptConditionsAndPrivacyPolicy;

    /**
     * Preferred Delivery method.
     */
    private int mPreferredDeliveryMethod;

    /**
     * Address section shown while the preferred-address switch is on and hidden with GONE when it
     * is off; validateForm checks its fields only in the first case.
     */
    private ConstraintLayout mConstraintLayoutContenitorPreferredAddressForBilingAndDelivery;

    private CompoundButton.OnCheckedChangeListener mSwitchSetPreferredAddressListner;

    private ButtonCompound mBtnCreateAccount;
    /**
     * Row button whose result text carries the chosen railcard name; setPOJO reads that text to
     * decide the RAILCARD entry and its code.
     */
    private RowButtonCompound mRailcardTypeButton;

    private ButtonCompound mBtnFindAddress;

    /**
     * Edit texts read directly by setPOJO when building the request; the address ones are also
     * filled from the search result.
     */
    private EditText mEditTextAddressLine1,
            mEditTextAddressLine2,
            mEditTextAddressLine3,
            mEditTextTownOrCity,
            mEditTextCounty, mEditTextPhotocardType, mEditTextPostCode;

    /**
     * Values taken from the address search result in onActivityResult and copied into the edit
     * texts; setPOJO reads the edit texts rather than these fields.
     */
    private String mAddress1, mAddress2, mAddress3, mPostCode, mCity, mCounty;

    private TextView mTextViewPrivacyPolicy, mTextViewTermsAndConditions;

    /**
     * Request objects kept for the fragment's life and refilled on every create tap, so setPOJO
     * clears the two lists first to keep entries from an earlier tap out of the new request.
     */
    private UserPOJO userPOJO = new UserPOJO();

    private AddressINPOJO addressINPOJO = new AddressINPOJO();

    private List<AdditionalInfoINPOJO> additionalInfoINPOJOList = new ArrayList<>();

    private List<AddressINPOJO> addressINPOJOList = new ArrayList<>();

    private RailcardRepository mRailcardRepository;

    private List<String> railcardNames = new ArrayList<>();


    /**
     * Railcards from C2CTravel.getAllRailcards(), fed to the selection dialog's adapter; when this
     * is null the railcard button gets no click listener.
     */
    private List<RailcardNew> railcardsNew;

    private int validEmail = 0;
    /**
     * Info icon next to the postcode; its click listener is attached directly in
     * initOnClicklistner rather than stored in a field.
     */
    private ImageView imgInfoPostalCode;

    /**
     * Accepts the search result when the request code is RETURN_FIND_ADDRESS and the intent is
     * non-null; only those two things are checked. A missing extra gives null, which setText shows
     * as empty text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && requestCode == RETURN_FIND_ADDRESS) {

            mAddress1 = data.getStringExtra("keyAddress1");
            mAddress2 = data.getStringExtra("keyAddress2");
            mAddress3 = data.getStringExtra("keyAddress3");
            mCity = data.getStringExtra("keySearchCity");
            mCounty = data.getStringExtra("keySearchCounty");

            mEditTextPostCode.setText(mEditTextPostCode.getText()
                    .toString());
            mEditTextAddressLine1.setText(mAddress1);
            mEditTextAddressLine2.setText(mAddress2);
            mEditTextAddressLine3.setText(mAddress3);
            mEditTextTownOrCity.setText(mCity);
            mEditTextCounty.setText(mCounty);
        }
    }

    /**
     * Subscribes to the active user LiveData before calling retrieveUser so the value it produces
     * is observed; a missing, logged-out or nameless user is ignored, otherwise only a debug line
     * is logged.
     */
    private void getUser() {
        mCreateAccountViewModel.getActiveUser().observe(this, user -> {
            if (user == null || !user.isUserLogged() || user.getUserName().isEmpty()) {
                return;
            }

            Log.d(TAG, "User RETRIEVED");
        });
        mCreateAccountViewModel.retrieveUser();
    }


    /**
     * Service error code handled the same way as userAlreadyRegistered in the registration
     * outcome.
     */
    private String errorAccountCreated = "150";




    /**
     * Builds the click and change listeners kept in fields. It must run after the views are found,
     * because the postcode info icon gets its listener here directly. It must also run before
     * intialViewComponents attaches the stored listeners, which would otherwise still be null.
     */
    private void initOnClicklistner() {

        // Asks for confirmation before leaving the app; only the positive button opens the privacy
        // policy URL with ACTION_VIEW, and the negative button just closes the dialog.
        mAccessToPrivacyPolicyClickListner = v -> {
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setTitle(getString(AppResources.string.heads_up))
                    .setMessage(getString(AppResources.string.externalLinkMessage))
                    .setIcon(AppResources.drawable.ic_external)
                    .setPositiveButtonCallback(AppResources.string.yes, (dialog, which) -> {
                        Intent privacyPolicyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(AppResources.string.privacyPolicyURL)));
                        startActivity(privacyPolicyIntent);
                    }).setNegativeButtonCallback(AppResources.string.button_i_want_to_stay, (dialog, which) -> {
            });

            fragment.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);
        };


        // Same confirmation flow as the privacy policy link, pointing at the terms and conditions
        // URL.
        mAccessToTermAndConditionsClickListner = v -> {
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setTitle(getString(AppResources.string.heads_up))
                    .setMessage(getString(AppResources.string.externalLinkMessage))
                    .setIcon(AppResources.drawable.ic_external)
                    .setPositiveButtonCallback(AppResources.string.yes, (dialog, which) -> {
                        Intent termsAndConditionsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(AppResources.string.term_and_conditions_URL)));
                        startActivity(termsAndConditionsIntent);
                    }).setNegativeButtonCallback(AppResources.string.button_i_want_to_stay, (dialog, which) -> {
            });

            fragment.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);
        };



        mCreateAccountClickListner = v -> setPOJO();

        // Info dialog about the postcode field, with a single acknowledge button and no further
        // action.
        imgInfoPostalCode.setOnClickListener(v -> {
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setTitle(getString(AppResources.string.postalcode_info))
                    .setMessage(getString(AppResources.string.postcode_info))
                    .setPositiveButtonCallback(AppResources.string.confirm_read_messagge, (dialog, which) -> {
                    });

            fragment.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);
        });


        // A non-empty postcode starts SearchAddressActivity with the text under the PassPostCode
        // extra, and the result returns through onActivityResult. Separately, validatePostcode
        // marks the field and picks the toast. An empty field therefore shows the error toast and
        // starts no search.
        mFindAddressClickListner = v -> {
            String ACTIVITY_RESULT = "PassPostCode";

            if (mEditTextPostCode.getText().length() > 0) {
                Intent searchAddress = new Intent(getContext(), SearchAddressActivity.class);
                searchAddress.putExtra(ACTIVITY_RESULT, mEditTextPostCode.getText().toString());
                startActivityForResult(searchAddress, RETURN_FIND_ADDRESS);
            }
            if (validatePostcode()) {
                Toast.makeText(getActivity(), AppResources.string.create_account_2_search_address_from_postcode, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), AppResources.string.create_account_2_search_address_error_from_postcode, Toast.LENGTH_LONG).show();
            }

        };


        // When the railcard list is null, neither the names list nor the selection listener is set
        // up.
        railcardsNew = C2CTravel.getAllRailcards();

        if (railcardsNew != null) {
            for (RailcardNew railcardNew : railcardsNew) {
                railcardNames.add(railcardNew.getName());
            }

            // Opens a dialog holding a RecyclerView of the railcards, with a dismiss button as its
            // only action.
            mAccessToSelectRailcardClickListner = v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                final View dialogView = getLayoutInflater().inflate(AppResources.layout.layout_recyclerview_for_railcard, null);
                builder.setTitle(AppResources.string.title_select_railcard)
                        .setNegativeButton(AppResources.string.dismiss_dialog_railcard, (dialog, which) -> {
                            dialog.dismiss();
                        });

                RecyclerView recyclerView = dialogView.findViewById(AppResources.id.recyclerView_railcard_create_account);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                mCreateAccountRailcardAdapter = new CreateAccountRailcardAdapter(getActivity(), railcardsNew);
                recyclerView.setAdapter(mCreateAccountRailcardAdapter);
                builder.setView(dialogView);
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // A tap writes the railcard name into the row button, which is where setPOJO later
                // reads the choice, then closes the dialog.
                ItemClickSupport.addTo(recyclerView).setOnItemClickListener((recyclerView1, position, v1) -> {
                    RailcardNew itemAt = mCreateAccountRailcardAdapter.getItemAt(position);
                    mRailcardTypeButton.setResultText(itemAt.getName());
                    alertDialog.cancel();
                    alertDialog.dismiss();
                });
            };
        }

        // Shows or hides the address section; GONE also removes its space from the layout, unlike
        // INVISIBLE.
        mSwitchSetPreferredAddressListner = (buttonView, isChecked) -> {
            if (isChecked) {
                mConstraintLayoutContenitorPreferredAddressForBilingAndDelivery.setVisibility(View.VISIBLE);
            } else {
                mConstraintLayoutContenitorPreferredAddressForBilingAndDelivery.setVisibility(View.GONE);
            }
        };

    }

    /**
     * Intialise UI Component.
     */
    private void intialViewComponents() {
        mEditTextPhotocardType = mRootView.findViewById(AppResources.id.et_create_account_2_photocard);
        mRailcardTypeButton = mRootView.findViewById(AppResources.id.create_account_2_railcard_type_btn);
        mEditTextPostCode = mRootView.findViewById(AppResources.id.et_create_account_2_postcode);
        mBtnFindAddress = mRootView.findViewById(AppResources.id.btn_create_account_2_find_address);
        mEditTextAddressLine1 = mRootView.findViewById(AppResources.id.et_create_account_2_address_line1);
        mEditTextAddressLine2 = mRootView.findViewById(AppResources.id.et_create_acccount_2_address_line2);
        mEditTextAddressLine3 = mRootView.findViewById(AppResources.id.et_create_account_2_address_line3);
        mEditTextTownOrCity = mRootView.findViewById(AppResources.id.et_create_account_2_town_city);
        mEditTextCounty = mRootView.findViewById(AppResources.id.et_create_account_2_county);
        mSwitchSetPreferredAddress = mRootView.findViewById(AppResources.id.switch_set_preferred_address);
        mConstraintLayoutContenitorPreferredAddressForBilingAndDelivery = mRootView.findViewById(AppResources.id.constraintLayout_contain_section_yoour_address);
        mTextViewPrivacyPolicy = mRootView.findViewById(AppResources.id.tv_create_account_2_privacy_policy);
        mTextViewTermsAndConditions = mRootView.findViewById(AppResources.id.tv_create_account_2_terms_and_conditions);
        mTextViewPosteCodeError = mRootView.findViewById(AppResources.id.tv_create_account_2_error_postcode);
        mTextViewPolicyAndConditionsError = mRootView.findViewById(AppResources.id.tv_create_account_2_error_accept_privacy_conditions);
        mBtnCreateAccount = mRootView.findViewById(AppResources.id.btn_create_account_2_create_account);
        mCheckBoxPolicyAndConditions = mRootView.findViewById(AppResources.id.chekbox_create_account_2_accept_privacy_and_conditions);
        mTextViewAddressLine1Error = mRootView.findViewById(AppResources.id.tv_create_account_2_address_line1_error);
        mTextViewTownOrCityError = mRootView.findViewById(AppResources.id.tv_create_account_2_town_city_error);
        mTextViewCountyError = mRootView.findViewById(AppResources.id.tv_create_account_2_county_error);
        mTextViewPhotocardError = mRootView.findViewById(AppResources.id.tv_create_account_2_photocard_error);
        imgInfoPostalCode = mRootView.findViewById(AppResources.id.imginfo_postcode);


        initOnClicklistner();

        // The initial result text is the not-selected railcard name. setPOJO compares the row's
        // text against 'No Railcard' and the known names, so this value decides what is sent if
        // the user never picks.
        mRailcardTypeButton.setResultText(RailcardType.RAILCARD_NOT_SELECTED.name);
        mRailcardTypeButton.changeImageViewDrawable(AppResources.drawable.ic_c2c_forward_brownish_gray);
        mRailcardTypeButton.setImageOrientation(90.0f);
        mRailcardTypeButton.setEndImageDimensions(14, 22);
        mTextViewPrivacyPolicy.setOnClickListener(mAccessToPrivacyPolicyClickListner);

        // After a purchase, the button label is swapped to the create_account string; the click
        // behaviour is unchanged.
        if (isAfterPurchase) {
            mBtnCreateAccount.setText(AppResources.string.create_account);
        }

        mBtnCreateAccount.setOnClickListener(mCreateAccountClickListner);
        mBtnFindAddress.setOnClickListener(mFindAddressClickListner);
        mCheckBoxPolicyAndConditions.setOnCheckedChangeListener(mChangeChecboxForAcceptConditionsAndPrivacyPolicy);
        mSwitchSetPreferredAddress.setOnCheckedChangeListener(mSwitchSetPreferredAddressListner);
        // Null when the railcard list was unavailable, leaving the row without a click action.
        mRailcardTypeButton.setOnClickListener(mAccessToSelectRailcardClickListner);
        mTextViewTermsAndConditions.setOnClickListener(mAccessToTermAndConditionsClickListner);
    }

    private void intializeViewModel() {
        // Scoped to the activity, so this fragment shares one instance with anything else the
        // activity hosts.
        mCreateAccountViewModel = ViewModelProviders.of(getActivity()).get(CreateAccountViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Analytics instance used for the registration event logged after a successful sign-up.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set layout id.
        mRootView = inflater.inflate(AppResources.layout.fragment_create_account_second_page, container, false);

        // First-page details arrive as extras on the host activity's intent, not as fragment
        // arguments; a missing preferredDeliveryMethod becomes -1 and missing flags become false.
        Intent intent = getActivity().getIntent();
        mEmailText = intent.getStringExtra("emailAddress");
        mPasswordText = intent.getStringExtra("password");
        mFirstNameText = intent.getStringExtra("firstName");
        mLastNameText = intent.getStringExtra("lastName");
        mTitleOfPerson = intent.getStringExtra("titleOfPerson");
        mPreferredDeliveryMethod = intent.getIntExtra("preferredDeliveryMethod", -1);
        mDateOfBirth = intent.getStringExtra("dateOfBirth");
        isMidPurchase = intent.getBooleanExtra("registerMidPurchase", false);
        mRailcardRepository = RailcardRepository.getInstance(getActivity().getApplication());

        isAfterPurchase = intent.getBooleanExtra("isAfterPurchase", false);
        // The field's own value is the default, which is false here since it starts unset.
        consMarketingIsCheck = intent.getBooleanExtra("consMarketing", consMarketingIsCheck);

        intialViewComponents();

        intializeViewModel();


        return mRootView;

    }

    /**
     * Starts the login with the credentials from the first page and observes the result. On
     * success it loads the active user via getUser; on failure it logs the message through Timber
     * and passes the error on to UiCallback.
     */
    private void login() {
        mCreateAccountViewModel.login(mEmailText, mPasswordText);
        mCreateAccountViewModel.getLoginResult().observe(this, new UiCallback<Void>(getActivity()) {
            @Override
            public void renderData(Void result) {
                getUser();
            }

            @Override
            public void renderError(Throwable throwable) {
                Timber.d(new FirebaseGenericException("LoginResult throwable: " + throwable.getMessage()));

                super.renderError(throwable);
            }
        });
    }

    /**
     * From the registerMidPurchase extra; when true, the confirmation dialog gets an isMidPurchase
     * argument.
     */
    private boolean isMidPurchase = false;

    /**
     * From the isAfterPurchase extra; it changes only the create button's label.
     */
    private boolean isAfterPurchase = false;

    /**
     * From the consMarketing extra; when true the request carries consensusMarketing set to true,
     * otherwise that field is not touched.
     */
    private boolean consMarketingIsCheck;

    private void removeObserver() {
        mCreateAccountViewModel.getRegisterAccount(userPOJO).removeObservers(this);
    }

    /**
     * Code written by railcardcontroll and sent with the RAILCARD entry.
     */
    private String codeRailcard;

    /**
     * Matches the row button's text exactly against fixed railcard names and sets the paired code.
     * Text matching none of them leaves codeRailcard at its earlier value, which is null if no
     * match ever happened.
     */
    private void railcardcontroll() {
        if (mRailcardTypeButton.getResultText().equals("Two Together Railcard")) {
            codeRailcard = "0";
        }
        if (mRailcardTypeButton.getResultText().equals("Network Railcard")) {
            codeRailcard = "4";
        }
        if (mRailcardTypeButton.getResultText().equals("16-25 Railcard")) {
            codeRailcard = "7";
        }
        if (mRailcardTypeButton.getResultText().equals("Annual Gold Card")) {
            codeRailcard = "5";
        }
        if (mRailcardTypeButton.getResultText().equals("Family and Friends Railcard")) {
            codeRailcard = "2";
        }
        if (mRailcardTypeButton.getResultText().equals("Senior Railcard")) {
            codeRailcard = "6";
        }
        if (mRailcardTypeButton.getResultText().equals("26-30 Railcard")) {
            codeRailcard = "8";
        }
        if (mRailcardTypeButton.getResultText().equals("Disable Persons Railcard")) {
            codeRailcard = "1";
        }
        if (mRailcardTypeButton.getResultText().equals("Disable Child Railcard")) {
            codeRailcard = "10";
        }
        if (mRailcardTypeButton.getResultText().equals("HM Forces Railcard")) {
            codeRailcard = "3";
        }
        if (mRailcardTypeButton.getResultText().equals("Job Centre Plus Railcard")) {
            codeRailcard = "9";
        }
        if (mRailcardTypeButton.getResultText().equals("Young Scot National Entitlement Card")) {
            codeRailcard = "11";
        }
    }


    /**
     * Builds the registration request from the first-page data and this page's fields, then
     * validates it. If valid, it submits the request and reacts to the outcome; otherwise it shows
     * a missing-information dialog. The request objects are refilled before validation, so they
     * change even when the form fails.
     */
    private void setPOJO() {
        additionalInfoINPOJOList.clear();
        addressINPOJOList.clear();

        userPOJO.setFirstName(mFirstNameText);
        userPOJO.setLastName(mLastNameText);

        userPOJO.setTitle(mTitleOfPerson);
        // Only a ten-character date is parsed, with the pattern dd/MM/yyyy; for example
        // '05/03/1990' gives 5 March 1990. Any other length leaves birthDate as it was.
        if (mDateOfBirth.length() == 10) {
            DateTime dateTime = DateTimeFormat.forPattern("dd/MM/yyyy").parseDateTime(mDateOfBirth);
            userPOJO.setBirthDate(dateTime);
        }
        userPOJO.setJ_password(mPasswordText);
        userPOJO.setJ_username(mEmailText);


        AdditionalInfoINPOJO additionalInfoINPOJO = new AdditionalInfoINPOJO();

        // 0 means no delivery entry. 1, 2 and 3 map to mail, smartcard and tod. Any other non-zero
        // value, such as the -1 default, adds a DELIVERY entry with no description.
        if (mPreferredDeliveryMethod != 0) {
            additionalInfoINPOJO.setType("DELIVERY");

            if (mPreferredDeliveryMethod == 1) {
                additionalInfoINPOJO.setDescription("mail");
            } else if (mPreferredDeliveryMethod == 2) {
                additionalInfoINPOJO.setDescription("smartcard");
            } else if (mPreferredDeliveryMethod == 3) {
                additionalInfoINPOJO.setDescription("tod");
            }

            additionalInfoINPOJOList.add(additionalInfoINPOJO);
        }

        AdditionalInfoINPOJO additionalInfoINPOJOSecondObj = new AdditionalInfoINPOJO();

        // A photocard text of 2 to 8 characters is sent as the id, and anything else is sent as
        // null; validatePhotoCardIdLength separately decides whether the form passes.
        if (mEditTextPhotocardType.length() > 1 && mEditTextPhotocardType.length() < 9) {
            userPOJO.setPhotocardId(mEditTextPhotocardType.getText().toString());

        } else {
            userPOJO.setPhotocardId(null);
        }

        // Empty railcard text adds nothing. 'No Railcard' adds a blank AdditionalInfoINPOJO. Any
        // other text adds a RAILCARD entry, with the name as description and the code from
        // railcardcontroll.
        if (!mRailcardTypeButton.getResultText().isEmpty()) {
            if (!mRailcardTypeButton.getResultText().equals("No Railcard")) {
                additionalInfoINPOJOSecondObj.setType("RAILCARD");
                additionalInfoINPOJOSecondObj.setDescription(mRailcardTypeButton.getResultText());
                railcardcontroll();
                additionalInfoINPOJOSecondObj.setCode(codeRailcard);

                additionalInfoINPOJOList.add(additionalInfoINPOJOSecondObj);
            } else {
                additionalInfoINPOJOList.add(new AdditionalInfoINPOJO());
            }
        }

        // Assigned only when at least one entry exists; with no delivery method and empty railcard
        // text, additionalInfo is left as it was.
        if (additionalInfoINPOJOList.size() > 0) {
            userPOJO.setAdditionalInfo(additionalInfoINPOJOList);
        }

        // An empty postcode is stored as null, which later keeps the address out of the request.
        if (mEditTextPostCode.getText().length() > 0) {
            addressINPOJO.setPostalCode(mEditTextPostCode.getText().toString());
        } else {
            addressINPOJO.setPostalCode(null);
        }

        // Each later address line rebuilds the whole string, so the last non-empty of lines two
        // and three decides the result. Lines 'A', 'B', 'C' give 'A| B| C', and 'A', '', 'C' give
        // 'A| | C'.
        if (mEditTextAddressLine1.getText().length() > 0) {

            addressINPOJO.setAddress(mEditTextAddressLine1.getText().toString());
        }

        if (mEditTextAddressLine2.getText().length() > 0) {
            addressINPOJO.setAddress(mEditTextAddressLine1.getText().toString() + "| " + mEditTextAddressLine2.getText().toString());

        }

        if (mEditTextAddressLine3.getText().length() > 0) {
            addressINPOJO.setAddress(mEditTextAddressLine1.getText().toString() + "| " + mEditTextAddressLine2.getText().toString() + "| " + mEditTextAddressLine3.getText().toString());

        }

        // A blank county is sent as a single space rather than left unset.
        if (mEditTextCounty.getText().length() > 0) {
            addressINPOJO.setCounty(mEditTextCounty.getText().toString());
        } else {
            addressINPOJO.setCounty(" ");
        }

        if (mEditTextTownOrCity.getText().length() > 0) {
            addressINPOJO.setCity(mEditTextTownOrCity.getText().toString());
        }

        // The address is attached only when both the postcode and the address text are present;
        // the city is not required here.
        if (addressINPOJO.getPostalCode() != null && addressINPOJO.getAddress() != null) {

            addressINPOJOList.add(addressINPOJO);
        }

        if (addressINPOJOList.size() > 0) {
            userPOJO.setAddresses(addressINPOJOList);
        }

        if (consMarketingIsCheck)
            userPOJO.setConsensusMarketing(true);

        // validateForm also paints the fields' valid and error states, so this call updates the UI
        // as well as deciding the branch.
        if (validateForm()) {

            // A new observer is registered on every tap that passes validation; renderData
            // receives the returned user.
            mCreateAccountViewModel.getRegisterAccount(userPOJO).observe(FragmentCreateAccountSecondPage.this, new UiCallback<User>(getActivity()) {
                @Override
                public void renderData(User user) {
                    if (user != null) {
                        // A non-null error code means the service refused the registration. Only
                        // the three codes checked below show a dialog; any other code shows
                        // nothing.
                        if (user.getServiceOutcome().getErrorCode() != null) {

                            // Both branches offer the same choices: log in through
                            // LoginDialogFragment, or close the registration activity with the
                            // change-email button.
                            if (user.getServiceOutcome().getErrorCode().equals("userRegisteredInDifferentEnv")) {
                                AlertDialogFragment fragment = new AlertDialogFragment();
                                fragment.setTitle(getString(AppResources.string.alert_title_warning))
                                        .setMessage(getString(AppResources.string.alert_message_create_account_already_exists))
                                        .setPositiveButtonCallback(AppResources.string.login, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                LoginDialogFragment newFragment = new LoginDialogFragment();
                                                newFragment.show(getFragmentManager(), "");
                                            }
                                        })
                                        .setNegativeButtonCallback(AppResources.string.change_email, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                getActivity().finish();
                                            }
                                        });
                                fragment.show(getActivity().getSupportFragmentManager(), ErrorManager.ERROR);
                            } else if (user.getServiceOutcome().getErrorCode().equals("userAlreadyRegistered") || user.getServiceOutcome().getErrorCode().equals(errorAccountCreated)) {
                                AlertDialogFragment fragment = new AlertDialogFragment();
                                fragment.setTitle(getString(AppResources.string.alert_title_warning))
                                        .setMessage(getString(AppResources.string.alert_message_create_account_already_exists))
                                        .setPositiveButtonCallback(AppResources.string.login, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                LoginDialogFragment newFragment = new LoginDialogFragment();
                                                newFragment.show(getFragmentManager(), "");
                                            }
                                        })
                                        .setNegativeButtonCallback(AppResources.string.change_email, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                getActivity().finish();
                                            }
                                        });
                                fragment.show(getActivity().getSupportFragmentManager(), ErrorManager.ERROR);

                            }

                        } else {
                            // Success path: Apptentive gets the registerSuccess event and login
                            // starts with the new credentials before any dialog is shown.
                            Apptentive.engage("registerSuccess");
                            login();
                            // When the terms box is checked and the preferred address switch is
                            // off, this confirmation dialog is shown, unless the validateForm check
                            // below passes and shows its own.
                            if (mCheckBoxPolicyAndConditions.isChecked() && mSwitchSetPreferredAddress.isChecked() == false && !validateForm()) {

                                Log.d("FragmentSecondPart", "Ok account creato");
                                ConfirmCreateAccountDialogFragment newFragment = new ConfirmCreateAccountDialogFragment();

                                // The mid-purchase flag is passed only when true; otherwise the
                                // dialog is shown without arguments.
                                if (isMidPurchase) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isMidPurchase", isMidPurchase);
                                    newFragment.setArguments(bundle);
                                }

                                newFragment.show(getFragmentManager(), "");
                            }

                            // validateForm runs again against the current fields. When it passes,
                            // the registration events are logged to Firebase and AppsFlyer, and
                            // the confirmation dialog is shown, carrying the mid-purchase flag
                            // when set.
                            if (validateForm()) {

                                ConfirmCreateAccountDialogFragment newFragment = new ConfirmCreateAccountDialogFragment();

                                if (isMidPurchase) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isMidPurchase", isMidPurchase);
                                    newFragment.setArguments(bundle);
                                }

                                mFirebaseAnalytics.logEvent("creat_account_2_register", new Bundle());

                                AppsFlyerAnalytics appsFlyerAnalytics = new AppsFlyerAnalytics();
                                appsFlyerAnalytics.logEvent(getContext(), "af_registration", new HashMap<>());

                                newFragment.show(getFragmentManager(), "");
                            }

                        }
                    }

                }
            });


        } else {

            // Shown when validation fails; its button only closes the dialog, and the fields
            // already carry their error marks from validateForm.
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setTitle(getString(AppResources.string.create_account_1_missing_information))
                    .setMessage(getString(AppResources.string.create_account_1_warning_field_have_not_been_filled))
                    .setPositiveButtonCallback(AppResources.string.confirm_read_messagge, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            fragment.show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);
        }

    }

    private String splitResponse(String response) {
        String[] split = response.split("\":\"");
        String[] stringFinally = split[1].split("\",\"");

        return stringFinally[0];
    }


    private boolean validateForm() {

        boolean resultValidate = false;

        boolean resultValidatePhotoCard, resultValidateCheckBoxPrivacyPolicyAndConditions;
        boolean resultValidateTownOrCity, resultValidateAddressLine1;

        // The address checks default to passing, so with the switch off only the photocard and the
        // checkbox decide the result.
        resultValidateAddressLine1 = true;
        resultValidateTownOrCity = true;


        resultValidatePhotoCard = validatePhotoCardIdLength();


        // The checkbox shows its error state by swapping its background and revealing the error
        // text.
        if (mCheckBoxPolicyAndConditions.isChecked() == true) {
            mTextViewPolicyAndConditionsError.setVisibility(View.GONE);
            mCheckBoxPolicyAndConditions.setBackgroundResource(AppResources.drawable.rounded_shape_white_no_border);
            resultValidateCheckBoxPrivacyPolicyAndConditions = true;
        } else {
            mTextViewPolicyAndConditionsError.setVisibility(View.VISIBLE);
            mCheckBoxPolicyAndConditions.setBackgroundResource(AppResources.drawable.input_with_errors);
            resultValidateCheckBoxPrivacyPolicyAndConditions = false;
        }


        if (mSwitchSetPreferredAddress.isChecked()) {
            //The switch for setting a preferred address is checked
            if (Validator.checkGenericTextField(mEditTextAddressLine1.getText().toString())) {
                mEditTextAddressLine1.setBackgroundResource(AppResources.drawable.input_without_errors_white);
                mTextViewAddressLine1Error.setVisibility(View.GONE);
                mEditTextAddressLine1.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
                resultValidateAddressLine1 = true;
            } else {

                mEditTextAddressLine1.setBackgroundResource(AppResources.drawable.input_with_errors);
                mTextViewAddressLine1Error.setVisibility(View.VISIBLE);
                mEditTextAddressLine1.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
                resultValidateAddressLine1 = false;
            }

            if (Validator.checkGenericTextField(mEditTextTownOrCity.getText().toString())) {
                mEditTextTownOrCity.setBackgroundResource(AppResources.drawable.input_without_errors_white);
                mTextViewTownOrCityError.setVisibility(View.GONE);
                mEditTextTownOrCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
                resultValidateTownOrCity = true;
            } else {
                mEditTextTownOrCity.setBackgroundResource(AppResources.drawable.input_with_errors);
                mTextViewTownOrCityError.setVisibility(View.VISIBLE);
                mEditTextTownOrCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
                resultValidateTownOrCity = false;
            }
        }

        if (resultValidateAddressLine1 == true && resultValidateTownOrCity == true &&
                resultValidatePhotoCard && resultValidateCheckBoxPrivacyPolicyAndConditions) {
            resultValidate = true;
        }

        return resultValidate;
    }


    /**
     * The photocard number is optional: a blank field passes and hides the error. A non-blank one
     * passes only if Validator.checkLengthPhotoCardId accepts its length, and gets a tick or an
     * error mark to match.
     */
    private boolean validatePhotoCardIdLength() {
        boolean resultValidatePhotoCard = true;

        //The Card Number is optional, but if it is not empty, check its length
        if (Validator.checkGenericTextField(mEditTextPhotocardType.getText().toString())) {
            if (Validator.checkLengthPhotoCardId(mEditTextPhotocardType.getText().length())) {
                mEditTextPhotocardType.setBackgroundResource(AppResources.drawable.input_without_errors_white);
                mTextViewPhotocardError.setVisibility(View.GONE);
                mTextViewPhotocardError.setVisibility(View.GONE);
                mEditTextPhotocardType.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
                resultValidatePhotoCard = true;
            } else {
                mEditTextPhotocardType.setBackgroundResource(AppResources.drawable.input_with_errors);
                mTextViewPhotocardError.setVisibility(View.VISIBLE);
                mEditTextPhotocardType.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
                resultValidatePhotoCard = false;
            }

        } else {
            mTextViewPhotocardError.setVisibility(View.GONE);
        }

        return resultValidatePhotoCard;
    }

    /**
     * Only checks that the postcode passes Validator.checkGenericTextField, marking the field with
     * a tick or an error; it is used by the find-address button, not by validateForm.
     */
    private boolean validatePostcode() {
        boolean resultValidatePostcode = false;
        if (Validator.checkGenericTextField(mEditTextPostCode.getText().toString())) {
            mEditTextPostCode.setBackgroundResource(AppResources.drawable.input_without_errors_white);
            mTextViewPosteCodeError.setVisibility(View.GONE);
            mEditTextPostCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
            resultValidatePostcode = true;
        } else {
            mEditTextPostCode.setBackgroundResource(AppResources.drawable.input_with_errors);
            mTextViewPosteCodeError.setVisibility(View.VISIBLE);
            mEditTextPostCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
            resultValidatePostcode = false;
        }
        return resultValidatePostcode;
    }


}
