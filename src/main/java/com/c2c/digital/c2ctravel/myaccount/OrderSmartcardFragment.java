/*
 * Collects the details needed to order or replace a smartcard (title, names, nickname, date of
 * birth, a billing address, consent switches and terms acceptance), checks them and sends them
 * through OrderSmartcardViewModel. onCreateView runs setupIntentData, setupViewModel, setupUI and
 * setupLinks in that order, then requests the user; when the user arrives the form is prefilled
 * and up to three saved addresses become radio options. An address can come from a saved address,
 * from a search or manual-entry screen returned through onActivityResult, or from the typed form
 * fields. On submit, validateForm gates saveData or saveDataReplace. saveData places a new order,
 * and in mid-purchase mode also updates the active travel solution before going on to the basket.
 * saveDataReplace places a replacement and then opens card payment.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.analytics.AppsFlyerAnalytics;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.basket.BasketActivity;
import com.c2c.digital.c2ctravel.common.ExternalLink;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.common.fragment.DatePickerFragmentNew;
import com.c2c.digital.c2ctravel.data.CustomerAddress;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.Smartcard;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.SolutionFactory;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.AddressPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryOptionsPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.OrderSmartcardMidpurchasePOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ReplaceSmartcardPOJO;
import com.c2c.digital.c2ctravel.deliverymethods.DeliveryMethodViewModel;
import com.c2c.digital.c2ctravel.deliverymethods.royalmail.DeliveryMethodInsertAddressActivity;
import com.c2c.digital.c2ctravel.deliverymethods.royalmail.DeliveryMethodInsertAddressFragment;
import com.c2c.digital.c2ctravel.paybycard.PayByCardActivity;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.searchaddress.SearchAddressActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Validator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.HttpException;

public class OrderSmartcardFragment extends Fragment {

    private static final int PICK_PHOTO_REQUEST_CODE = 91;
    public static final String DATA_IMAGE_JPEG_BASE_64 = "data:image/jpeg;base64,";
    public static final int HTTP_ERROR_PHOTO_TOO_BIG = 400;

    private View mRootView;
    private OrderSmartcardViewModel mOrderSmartcardViewModel;
    private MyAccountViewModel mMyAccountViewModel;
    private DeliveryMethodViewModel mDeliveryVM;

    private Spinner mTitleSpinner;
    private EditText mFirstNameEditText;
    private EditText mLastNameEditText;
    private EditText mSmartcardNicknameEditText;
    private TextView mTvErrorBirthDateError;                  //problema con data di nascita nella preferred address
    private TextView mTextViewCountyError;                    //textviw errore contea dell'inserimento manuale dell'indirzzo nella preferred address
    private EditText mEditTextCounty;                         //campo per immettere la contea nell'inserimento dell'indirzzo nella preferred address
    private TextView mTextViewDateOfBirthError;
    private TextView mTextViewTownOrCityError;                //textviw errore town nell'inserimento dei dati dell'indirzzo nella preferred address
    private TextView mTextViewAddressLine1Error;              //textviw errore addressline1 nell'inserimento dei dati dell'indirzzo nella preferred address
    private TextView mTextViewPosteCodeError;                 //textviw errore postcode
    private EditText mEditTextAddressLine1;
    private EditText mEditTextAddressLine2;
    private EditText mEditTextAddressLine3;
    private EditText mEditTextTownOrCity;
    private EditText mEditTextPostCode;

    private ConstraintLayout mContainerImageOfCalendarForDateOfBirth;

    private TextView mEnterAddressBtn;
    private RadioButton mRadioBtnManual;
    private RadioButton mAddress1Radio;
    private RadioButton mAddress2Radio;
    private RadioButton mAddress3Radio;
    private Switch mLoyaltySchemeSwitch;
    private TextView mLoyaltySchemeTV;
    private TextView mLoyaltySchemeLink;
    private Switch mDelayRepaySwitch;
    private TextView mDelayRepayTV;
    private TextView mDelayRepayLink;
    private TextView mMyAddressErrorTV;
    private CheckBox mSmartcardTermsCheckBox;
    private TextView mSmartcardTermsLink;
    private ButtonCompound mOrderSmartcardBtn;
    private ButtonCompound mReplaceSmartcardBtn;
    private TextView mReplaceInfoPay;

    private ConstraintLayout mMyAddressCL;
    private ImageView mImageViewDateOfBirth;

    /**
     * Starts as an empty holder whose value is null; only mid-purchase mode swaps it for the
     * delivery view model's active travel solution in setupViewModel.
     */
    private LiveData<Solution> mActiveSolution =
            new MutableLiveData<>();
    /**
     * Origin of the active solution, set only in mid-purchase mode; saveData passes it to
     * SolutionFactory.createSmartcardDeliveryMethod as the station for the new card.
     */
    private Location mSmartcardStation;
    /**
     * Traveller flag of the first booking of the active solution. validationDate rejects a holder
     * under 16 when it is "A" and a holder 16 or over when it is "C".
     */
    private String mTraveller;

    private CheckBox mCBUnderTwelve;
    private CheckBox mCBUnderSixteen;
    private ConstraintLayout mCLUnderTwelve;
    private ConstraintLayout mCLUnderSixteen;

    private TextView mTVSelectAddressInfo;
    private DeliveryMethodPOJO mDeliveryMethodPOJO;
    private DeliveryOptionsPOJO mDeliveryOptionsPOJO;
    /**
     * Holder's date of birth, which can be set in four places: the intent's "dateBirth", the user
     * profile when the intent gave none, the typed text parsed in validationDate (order mode
     * only), or the date picker result. Both request objects send this value.
     */
    private DateTime mUserDateOfBirth;
    /**
     * The user's saved addresses; indexes 0 to 2 map to the three address radios. When it is null
     * or empty, validateForm checks the typed address fields instead of the radios.
     */
    private List<CustomerAddress> mCustomerAddresses;
    /**
     * Street text, postcode, county and town of saved address 1. They stay empty until
     * populateUserAddresses fills them, and the submit methods copy them when radio 1 is checked.
     */
    private String mAddress1Pre = "";
    private String mPostCode1Pre = "";
    private String mCounty1Pre = "";
    private String mTown1Pre = "";

    private EditText mEditTextDateOfBirth;               //compilo DOB preferred address

    /**
     * Same role as the address 1 fields, for saved addresses 2 and 3.
     */
    private String mAddress2Pre = "";
    private String mPostCode2Pre = "";
    private String mCounty2Pre = "";
    private String mTown2Pre = "";
    private String mAddress3Pre = "";
    private String mPostCode3Pre = "";
    private String mCounty3Pre = "";
    private String mTown3Pre = "";
    /**
     * Address parts returned by the search screen (request 14) or the insert-address screen
     * (request 96). setAddressManuallyInPojo reads them when the manual radio is checked.
     */
    private String mAddress1Manually;
    private String mAddress2Manually;
    private String mAddress3Manually;
    private String mPostCodeManually;
    private String mCountyManually;
    private String mTownManually;

    /**
     * Serial number of the card being replaced, taken from the intent and sent as the smartcard
     * number of a replace or change.
     */
    private String mReplaceSerialNumber;
    /**
     * Set only when the intent operation is "replace" or "change", so null marks a plain order. A
     * non-null value also locks the date field and tags saveData's request with the operation
     * type.
     */
    private String mReplaceOperation;
    private ConstraintLayout mConstraintLayoutContenitorPreferredAddressForBilingAndDelivery;      //compilo PreAddress

    private String mFirstName;
    private String mLastName;
    private String mSmartcardNickname;
    private String mTitle;

    /**
     * Intent flag for replace mode. It swaps the order button for the replace button, hides the
     * age checkboxes and locks the date of birth field.
     */
    private boolean mReplace = false;
    private ButtonCompound mBtnFindAddress;                                                            //pulsante FIND adress in preferred address


    /**
     * True only when the intent carries "midpurchase". It routes saveData to the mid-purchase
     * order and makes validationDate check the traveller flag.
     */
    private Boolean mMidPurchase = false;

    /**
     * Request code for SearchAddressActivity, matched in onActivityResult.
     */
    private static final int RETURN_FIND_ADDRESS = 14;
    /**
     * Year, month and day picked in the date picker, read from its result bundle under request
     * code 4.
     */
    private int mYearOfBirth;
    private int mMonthOfBirth;
    private int mDayOfBirth;

    final int PIC_CROP = 1;

    public OrderSmartcardFragment() {
        // Required empty public constructor
    }

    /**
     * For Passengers below 16 years id cards
     * ask user if hes below 16
     */
    private void controlAgeSmartcardHolder() {
        // Shows the consent checkboxes for young holders. Each cutoff is now minus N years, and a
        // birth date after the cutoff means younger than N. Example: a holder born 14 years ago is
        // after the 16-year cutoff but not the 12-year one, so only the under-sixteen row shows. A
        // holder born 10 years ago is after both, so both rows show.
        DateTime now;
        DateTime agoToBe16;
        DateTime agoToBe12;

        now = DateTime.now();
        agoToBe16 = now.minusYears(16);
        agoToBe12 = now.minusYears(12);

        // Replace mode always hides both rows. This branch also hides the under-twelve row, so a
        // date later changed to an older one removes a row that an earlier date had shown.
        if ((mUserDateOfBirth.isAfter(agoToBe16)) && !mReplace) {
            mCLUnderSixteen.setVisibility(View.VISIBLE);
            // Setting a listener replaces any earlier one, so repeated calls do not stack
            // listeners. The listener only recolours the box; the blocking check happens in
            // validateForm.
            mCBUnderSixteen.setOnCheckedChangeListener((v, isChecked) -> {
                validationCheckBoxesChild(mCBUnderSixteen);
            });
            mCLUnderTwelve.setVisibility(View.GONE);
        } else {
            mCLUnderSixteen.setVisibility(View.GONE);
            mCLUnderTwelve.setVisibility(View.GONE);
        }

        // Runs after the under-sixteen block and can only turn the under-twelve row on. A holder
        // under 12 is also under 16, so both rows end up visible.
        if ((mUserDateOfBirth.isAfter(agoToBe12)) && !mReplace) {
            mCLUnderTwelve.setVisibility(View.VISIBLE);
            mCBUnderTwelve.setOnCheckedChangeListener((v, isChecked) -> {
                validationCheckBoxesChild(mCBUnderTwelve);
            });
        }
    }


    /*********************************************************.
     * Display the user's stored addresses as selectable      *
     * options, or the address form if there are none         *
     *********************************************************/
    private void populateUserAddresses(User user) {

        // The saved-address list from the user's individual record drives the choice between the
        // radio list and the address form.
        mCustomerAddresses = user.getIndividual().getAddresses();

        // With no list, the saved-address choice is hidden and the typed address form is shown
        // instead. Each required field gets a focus listener: gaining focus clears its error
        // styling, and losing focus validates it.
        if (user.getIndividual() == null || mCustomerAddresses == null) {

            //Se non ci sono mai stati oppure sono stati cancellati
            mMyAddressCL.setVisibility(View.GONE);

            //Rendo visibile mio indirizzo preferito
            mConstraintLayoutContenitorPreferredAddressForBilingAndDelivery.setVisibility(View.VISIBLE);


            //validazione POSTCODE
            mEditTextPostCode.setOnFocusChangeListener((v, hasFocus) -> {
                // Clearing the error on focus keeps a field from staying red while the user
                // corrects it. The check on focus loss uses the same rule validateForm applies
                // later.
                if (hasFocus) {
                    mEditTextPostCode.setBackgroundResource(R.drawable.input_without_errors_white);
                    mTextViewPosteCodeError.setVisibility(View.GONE);
                } else {
                    isValidFieldAddress(mEditTextPostCode, R.drawable.input_without_errors_white,
                            mTextViewPosteCodeError);
                }
            });

            //validazione ADDRES 1
            mEditTextAddressLine1.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    mEditTextAddressLine1.setBackgroundResource(R.drawable.input_without_errors_white);
                    mTextViewAddressLine1Error.setVisibility(View.GONE);
                } else {
                    isValidFieldAddress(mEditTextAddressLine1, R.drawable.input_without_errors_white,
                            mTextViewAddressLine1Error);
                }
            });

            //validazione TOWN
            mEditTextTownOrCity.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    mEditTextTownOrCity.setBackgroundResource(R.drawable.input_without_errors_white);
                    mTextViewTownOrCityError.setVisibility(View.GONE);
                } else {
                    isValidFieldAddress(mEditTextTownOrCity, R.drawable.input_without_errors_white,
                            mTextViewTownOrCityError);
                }
            });
        } else {

            //Popolo dettagli Address ADDRESS 1, POSTCODE 1, TOWN 1, COUNTY 1
            if ((mCustomerAddresses.size() > 0) && (mCustomerAddresses.get(0) != null)) {

                // A first entry whose address is null leaves radio 1 hidden and does not switch to
                // the form.
                if (mCustomerAddresses.get(0).getAddress() != null) {

                    // Two strings are built. `address` keeps only the street text and is what gets
                    // submitted; `addressString` adds locality and postcode for the radio label.
                    // Example: street "A|B", locality "L", postcode "P" gives the label "A, B, L,
                    // P" once "|" is replaced.
                    String address = "";

                    if (mCustomerAddresses.get(0).getAddress().getAddress() != null
                            && ! mCustomerAddresses.get(0).getAddress().getAddress().isEmpty()) {
                        address += mCustomerAddresses.get(0).getAddress().getAddress();
                    }

                    String addressString = address;

                    if (mCustomerAddresses.get(0).getAddress().getLocality() != null
                            && ! mCustomerAddresses.get(0).getAddress().getLocality().isEmpty()) {
                        addressString += ", " + mCustomerAddresses.get(0).getAddress().getLocality();
                    }

                    if (mCustomerAddresses.get(0).getAddress().getPostalCode() != null
                            && ! mCustomerAddresses.get(0).getAddress().getPostalCode().isEmpty()) {
                        addressString += ", " + mCustomerAddresses.get(0).getAddress().getPostalCode();
                    }

                    mAddress1Pre = address;

                    //Popolo dettagli Address MY ADDRESS ADDRESS 1, POSTCODE 1, TOWN 1, COUNTY 1
                    mCustomerAddresses.get(0).getAddress().createArray();
                    // Town, county and postcode are copied right after createArray() runs on the
                    // same address object; saveData sends these copies when radio 1 is checked.
                    mTown1Pre = mCustomerAddresses.get(0).getAddress().getTown();
                    mCounty1Pre = mCustomerAddresses.get(0).getAddress().getCounty();
                    mPostCode1Pre = mCustomerAddresses.get(0).getAddress().getPostalCode();

                    // The radio starts checked only for the default address. Its listener re-runs
                    // validationMyAddress so the "choose an address" error hides as soon as any
                    // radio is picked.
                    mAddress1Radio.setChecked(mCustomerAddresses.get(0).isDefaultAddress());
                    mAddress1Radio.setOnCheckedChangeListener((v, isChecked) -> {
                        validationMyAddress();
                    });
                    mAddress1Radio.setVisibility(View.VISIBLE);
                    // Stored street text separates its lines with "|", the same separator
                    // setAddressInPojo uses to join typed lines; the label shows them as
                    // comma-separated.
                    mAddress1Radio.setText(addressString.replace("|", ", "));

                }
            } else {
                // no first address: show the address form in place of the saved-address choice
                mMyAddressCL.setVisibility(View.GONE);
                // Reached when the list is empty or its first entry is null; the typed form
                // becomes the address source for saveData.
                mConstraintLayoutContenitorPreferredAddressForBilingAndDelivery.setVisibility(View.VISIBLE);
            }


            //Popolo dettagli Address ADDRESS 2, POSTCODE 2, TOWN 2, COUNTY 2
            if (mCustomerAddresses.size() > 1) {

                // The second and third saved addresses are filled in the same way as the first. If
                // they are missing, their radios simply stay hidden, with no fallback to the form.
                if (mCustomerAddresses.get(1) != null) {

                    if (mCustomerAddresses.get(1).getAddress() != null) {

                        String address = "";

                        if (mCustomerAddresses.get(1).getAddress().getAddress() != null
                                && ! mCustomerAddresses.get(1).getAddress().getAddress().isEmpty()) {
                            address += mCustomerAddresses.get(1).getAddress().getAddress();
                        }

                        String addressString = address;

                        if (mCustomerAddresses.get(1).getAddress().getLocality() != null
                                && ! mCustomerAddresses.get(1).getAddress().getLocality().isEmpty()) {
                            addressString += ", " + mCustomerAddresses.get(1).getAddress().getLocality();
                        }

                        if (mCustomerAddresses.get(1).getAddress().getPostalCode() != null
                                && ! mCustomerAddresses.get(1).getAddress().getPostalCode().isEmpty()) {
                            addressString += ", " + mCustomerAddresses.get(1).getAddress().getPostalCode();
                        }

                        mAddress2Pre = address;

                        //Popolo dettagli Address MY ADDRESS ADDRESS 2, POSTCODE 2, TOWN 2, COUNTY 2
                        mCustomerAddresses.get(1).getAddress().createArray();
                        mTown2Pre = mCustomerAddresses.get(1).getAddress().getTown();
                        mCounty2Pre = mCustomerAddresses.get(1).getAddress().getCounty();
                        mPostCode2Pre = mCustomerAddresses.get(1).getAddress().getPostalCode();

                        mAddress2Radio.setChecked(mCustomerAddresses.get(1).isDefaultAddress());
                        mAddress2Radio.setOnCheckedChangeListener((v, isChecked) -> {
                            validationMyAddress();
                        });
                        mAddress2Radio.setVisibility(View.VISIBLE);
                        mAddress2Radio.setText(addressString.replace("|", ", "));
                    }
                }
            }


            //Popolo dettagli Address ADDRESS 3, POSTCODE 3, TOWN 3, COUNTY 3
            if (mCustomerAddresses.size() > 2) {

                if (mCustomerAddresses.get(2) != null) {

                    if (mCustomerAddresses.get(2).getAddress() != null) {

                        String address = "";

                        if (mCustomerAddresses.get(2).getAddress().getAddress() != null
                                && ! mCustomerAddresses.get(2).getAddress().getAddress().isEmpty()) {
                            address += mCustomerAddresses.get(2).getAddress().getAddress();
                        }

                        String addressString = address;

                        if (mCustomerAddresses.get(2).getAddress().getLocality() != null
                                && ! mCustomerAddresses.get(2).getAddress().getLocality().isEmpty()) {
                            addressString += ", " + mCustomerAddresses.get(2).getAddress().getLocality();
                        }

                        if (mCustomerAddresses.get(2).getAddress().getPostalCode() != null
                                && ! mCustomerAddresses.get(2).getAddress().getPostalCode().isEmpty()) {
                            addressString += ", " + mCustomerAddresses.get(2).getAddress().getPostalCode();
                        }

                        mAddress3Pre = address;

                        //Popolo dettagli Address MY ADDRESS ADDRESS 3, POSTCODE 3, TOWN 3, COUNTY 3
                        mCustomerAddresses.get(2).getAddress().createArray();
                        mTown3Pre = mCustomerAddresses.get(2).getAddress().getTown();
                        mCounty3Pre = mCustomerAddresses.get(2).getAddress().getCounty();
                        mPostCode3Pre = mCustomerAddresses.get(2).getAddress().getPostalCode();

                        mAddress3Radio.setChecked(mCustomerAddresses.get(2).isDefaultAddress());
                        mAddress3Radio.setOnCheckedChangeListener((v, isChecked) -> {
                            validationMyAddress();
                        });
                        mAddress3Radio.setVisibility(View.VISIBLE);
                        mAddress3Radio.setText(addressString.replace("|", ", "));
                    }
                }
            }


            //LISTENR su RADIRO BUTTON MANUAL
            mRadioBtnManual.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The manual radio is re-validated like the saved ones, so picking a manually
                    // entered address also clears the address error.
                    validationMyAddress();
                }
            });


        }
    }


    /*******************************************************************.
     * Process intent variables helper, called from  onCreateView()   *
    *******************************************************************/

    private void setupIntentData() {
        Bundle bundle;
        // Values come from the hosting activity's intent extras, not from fragment arguments, so
        // every fragment in that activity sees the same ones.
        bundle = getActivity().getIntent().getExtras();
        // Replace data is read only when an "operation" extra exists. Without it, mReplace stays
        // false and names, title and date come from the user profile.
        if ((bundle != null) && (bundle.getString("operation") != null)) {

            //Verifico se sono in replace, allora memorizzo l'operezione
            if ((bundle.getString("operation").equals("replace")) || (bundle.getString("operation").equals("change"))) {
                // Any operation other than "replace" or "change" leaves mReplaceOperation null,
                // which keeps the date editable and adds no operation type to the order.
                mReplaceOperation = bundle.getString("operation", null);
            }

            // mReplace is read independently of the operation. Example: operation "change" with
            // replace false keeps the order button, but the date field is locked and saveData
            // sends "change" with the serial number.
            mReplace = bundle.getBoolean("replace", false);
            mReplaceSerialNumber = bundle.getString("serialNumber");
            mFirstName = bundle.getString("firstName");
            mLastName = bundle.getString("lastName");
            mSmartcardNickname = bundle.getString("nickname");
            mTitle = bundle.getString("title");
            if (bundle.getString("dateBirth") != null) {
                // DateTime.parse expects an ISO-8601 string. A parsed date here takes precedence
                // over the profile date in setupViewModel.
                mUserDateOfBirth = DateTime.parse(bundle.getString("dateBirth"));
            }
        }


        // The mid-purchase flag is read whether or not an "operation" extra exists.
        if ((bundle != null) && (bundle.getBoolean("midpurchase"))) {
            mMidPurchase = true;
        }
    }

    /**************************************************************************************.
     * Setup relevant web links
     **************************************************************************************/
    private void setupLinks() {
        // Each link opens its URL, held in a string resource, through ExternalLink with the
        // hosting activity.
        mLoyaltySchemeLink.setOnClickListener(v -> {
            openExternalLink(getString(R.string.url_c2c_smartcard_loyalty_terms_conditions));
        });

        mDelayRepayLink.setOnClickListener(v -> {
            openExternalLink(getString(R.string.url_delay_repay_help));
        });

        mSmartcardTermsLink.setOnClickListener(v -> {
            openExternalLink(getString(R.string.url_c2c_smartcard_terms_conditions));
        });
    }

    private void openExternalLink(String url) {
        ExternalLink.open(requireActivity(), url);
    }


    private void setUserTitle(String title) {
        // Scans the spinner's adapter and selects each item equal to the title, so the last match
        // wins. A null or unknown title selects nothing and keeps the spinner's current choice.
        ArrayAdapter adapter = (ArrayAdapter) mTitleSpinner.getAdapter();
        for (int position=0; position<adapter.getCount(); position++) {
            if (adapter.getItem(position).equals(title)) {
                mTitleSpinner.setSelection(position);
            }
        }
    }

    /*************************************************************.
     * Setup user interface elements - called from onCreateView() *
     *************************************************************/
    private void setupUI() {

        /***************************************************************************************
         * Initialise data
         */
        mTitleSpinner = mRootView.findViewById(R.id.ordersmartcard_title);
        // Every view is bound here. setupViewModel's user observer and the validation methods
        // write to these fields, so this has to run before any user data is rendered.
        mFirstNameEditText = mRootView.findViewById(R.id.ordersmartcard_firstname);
        mLastNameEditText = mRootView.findViewById(R.id.ordersmartcard_lastname);
        mSmartcardNicknameEditText = mRootView.findViewById(R.id.ordersmartcard_smartcardnickname);

        //da qui nella preferred address (per(sona aggiuntiva)
        mTextViewDateOfBirthError = mRootView.findViewById(R.id.tv_order_smartcard_date_of_birth_error);
        mImageViewDateOfBirth = mRootView.findViewById(R.id.img_view_calendar_date_of_birth_order_smarcard);
        mEditTextDateOfBirth = mRootView.findViewById(R.id.et_order_smartcard_1_set_date_of_birth);
        mContainerImageOfCalendarForDateOfBirth = mRootView.findViewById(R.id.container_image_calendar_order_smartcard);
        mTvErrorBirthDateError = mRootView.findViewById(R.id.tv_error_birthdate_order_smartcard);

        //ParticipateCheckboxes for cards of Below16 or 12 Years
        mCLUnderSixteen = mRootView.findViewById(R.id.cl_order_smartcard_under_sixteen);
        mCBUnderSixteen = mRootView.findViewById(R.id.ckbox_order_smartcard_under_sixteen);

        mEditTextPostCode = mRootView.findViewById(R.id.et_order_smartcard_postcode);                //compilo PreAddress - POST CODE

        mConstraintLayoutContenitorPreferredAddressForBilingAndDelivery = mRootView.findViewById(R.id.constraintLayout_contain_section_your_address);
        mMyAddressCL = mRootView.findViewById(R.id.constraintLayout_contain_section_preferred_my_address);

        mBtnFindAddress = mRootView.findViewById(R.id.btn_order_smartcard_find_address);
        mTVSelectAddressInfo = mRootView.findViewById(R.id.order_smartcard_select_address_info);

        mEditTextAddressLine1 = mRootView.findViewById(R.id.et_order_smartcard_address_line1);          //compilo PreAddress ADDRESS1
        mEditTextAddressLine2 = mRootView.findViewById(R.id.et_order_smartcard_address_line2);          //compilo PreAddress ADDRESS2
        mEditTextAddressLine3 = mRootView.findViewById(R.id.et_order_smartcard_address_line3);          //compilo PreAddress ADDRESS3
        mEditTextTownOrCity = mRootView.findViewById(R.id.et_order_smartcard_town_city);                //compilo PreAddress CITY

        mEditTextCounty = mRootView.findViewById(R.id.et_order_smartcard_country);                      //<----COUNTY  compilo PreAddress

        mEnterAddressBtn = mRootView.findViewById(R.id.ordersmartcard_enteraddress);
        mAddress1Radio = mRootView.findViewById(R.id.ordersmartcard_address1_radio);
        mAddress2Radio = mRootView.findViewById(R.id.ordersmartcard_address2_radio);
        mAddress3Radio = mRootView.findViewById(R.id.ordersmartcard_address3_radio);
        mRadioBtnManual = mRootView.findViewById(R.id.ordersmartcard_radiobtn_manual);
        mMyAddressErrorTV = mRootView.findViewById(R.id.tv_order_smartcard_my_address_error);
        mLoyaltySchemeSwitch = mRootView.findViewById(R.id.ordersmartcard_loyaltyscheme);
        mLoyaltySchemeTV = mRootView.findViewById(R.id.ordersmartcard_loyaltyscheme_info);
        mLoyaltySchemeLink = mRootView.findViewById(R.id.ordersmartcard_loyaltyscheme_link);
        mDelayRepaySwitch = mRootView.findViewById(R.id.ordersmartcard_delayrepay);
        mDelayRepayTV = mRootView.findViewById(R.id.ordersmartcard_delayrepay_info);
        mDelayRepayLink = mRootView.findViewById(R.id.ordersmartcard_loyaltyscheme_delayrepay_link);
        mSmartcardTermsCheckBox = mRootView.findViewById(R.id.ordersmartcard_smartcard_terms_check_box);
        mSmartcardTermsLink = mRootView.findViewById(R.id.ordersmartcard_smartcard_terms_link);
        // Clears every paint flag on the terms link text.
        mSmartcardTermsLink.setPaintFlags(0);
        mOrderSmartcardBtn = mRootView.findViewById(R.id.ordersmartcard_button);
        //ParticipateCheckboxes for cards of Below16 or 12 Years
        mCLUnderTwelve = mRootView.findViewById(R.id.cl_order_smartcard_under_twelve);
        mCBUnderTwelve = mRootView.findViewById(R.id.ckbox_order_smartcard_under_twelve);

        mReplaceSmartcardBtn = mRootView.findViewById(R.id.replacesmartcard_button);
        mReplaceInfoPay = mRootView.findViewById(R.id.ordersmartcard_replace_info_pay);

        mTextViewAddressLine1Error = mRootView.findViewById(R.id.tv_order_smartcard_address_line1_error);   // errore Preferred Address
        mTextViewTownOrCityError = mRootView.findViewById(R.id.tv_order_smartcard_town_city_error);          // errore Preferred Address
        mTextViewCountyError = mRootView.findViewById(R.id.tv_order_smartcard_county_error);                 // errore  Preferred Address
        mTextViewPosteCodeError = mRootView.findViewById(R.id.tv_order_smartcard_error_postcode);                 // errore  Preferred Address



        // In order mode the replace controls are hidden here. In replace mode, setupUIReplace runs
        // later from onCreateView and also hides the order button.
        if (!mReplace) {
            mReplaceInfoPay.setVisibility(View.GONE);
            mReplaceSmartcardBtn.setVisibility(View.GONE);
        }
        // Both age rows start hidden; controlAgeSmartcardHolder shows them once a date of birth is
        // known.
        mCLUnderSixteen.setVisibility(View.GONE);
        mCLUnderTwelve.setVisibility(View.GONE);

        /***************************************************************************************
         * Setup listeners
         */

        mEnterAddressBtn.setOnClickListener(v -> {

            Intent intent = new Intent(getContext(), DeliveryMethodInsertAddressActivity.class);

            // Request code 96 comes back to onActivityResult, which accepts it only with
            // ADDRESS_INSERTION_OK and then fills and checks the manual address radio.
            startActivityForResult(intent, 96);
        });

        //tap full date of birth
        mContainerImageOfCalendarForDateOfBirth.setOnClickListener(v -> {

            DatePickerFragmentNew dpfn;
            dpfn = new DatePickerFragmentNew();
            // Request code 4 routes the picked date to onActivityResult through the target
            // fragment.
            dpfn.setTargetFragment(this, 4);
            // The latest date allowed is five years ago, the same minimum age that validationDate
            // enforces on typed dates.
            dpfn.setMaxDate(DateTime.now().minusYears(5));


            if (mUserDateOfBirth != null) {
                // The picker opens on the current date of birth, passed as day, month and year in
                // that order.
                dpfn.setSelectedDate(mUserDateOfBirth.getDayOfMonth(), mUserDateOfBirth.getMonthOfYear(), mUserDateOfBirth.getYear());
            }
            dpfn.show(requireActivity().getSupportFragmentManager().beginTransaction(), "Date Picker");
        });


        //definisco modalità di compilazione
        if (! mReplace && mReplaceOperation == null) {

            // The typing helper is only added when the date is editable, so a date that
            // setBirthDate sets in replace mode triggers no validation.
            mEditTextDateOfBirth.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // insert the "/" separators while the date is typed
                    String input = mEditTextDateOfBirth.getText().toString();
                    int lenghtOfString = mEditTextDateOfBirth.getText().length();
                    int occurrences = input.length() - input.replaceAll("/", "").length();

                    if ((lenghtOfString == 3 || lenghtOfString == 6) && (!input.contains("/") || lenghtOfString == 6 && occurrences == 1)) {

                        mEditTextDateOfBirth.setText(new StringBuilder(mEditTextDateOfBirth.getText().toString()).insert(input.length() - 1, "/").toString());
                        mEditTextDateOfBirth.setSelection(mEditTextDateOfBirth.getText().length());

                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Validation runs on every change once the field is non-empty, so errors can
                    // show while a date is still half typed. Clearing the field leaves the styling
                    // as it was.
                    if (mEditTextDateOfBirth.getText().length() > 0) {
                        // The age rows are recalculated only from a date that passes
                        // validationDate, because that method is what copies the typed text into
                        // mUserDateOfBirth.
                        if (validationDate()) {
                            controlAgeSmartcardHolder();
                        }
                    }
                }
            });

        } else {
            /**
             * Replace info is not editable
             */
            mContainerImageOfCalendarForDateOfBirth.setVisibility(View.GONE);
            // In replace or change mode the date stays as it came from the intent or profile;
            // validationDate then only checks this text's format.
            mEditTextDateOfBirth.setEnabled(false);
        }

        mBtnFindAddress.setOnClickListener((v -> {
            //vado a aprendere il postcode dal layout
            if (mEditTextPostCode.getText().length() > 0) {
                Intent intent = new Intent(getContext(), SearchAddressActivity.class);
                intent.putExtra("PassPostCode", mEditTextPostCode.getText().toString());
                startActivityForResult(intent, RETURN_FIND_ADDRESS);
            }

            // The toast is chosen by validatePostcode, which also restyles the postcode field, so
            // an empty postcode shows the error toast and a red field without starting a search.
            if (validatePostcode() == true) {
                Toast.makeText(getActivity(), R.string.create_account_2_search_address_from_postcode, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), R.string.create_account_2_search_address_error_from_postcode, Toast.LENGTH_LONG).show();
            }
        }));


        mOrderSmartcardBtn.setOnClickListener(v -> {
            // The order is submitted only when validateForm returns true; on failure validateForm
            // has already shown its own dialog.
            if (validateForm()) {
                saveData();
            }
        });

        mReplaceSmartcardBtn.setOnClickListener(v -> {
            if (validateForm()) {
                saveDataReplace();
            } else {
                showErrorDialog(R.string.order_smartcard_label_title, "Please check your form data.",
                        requireActivity().getSupportFragmentManager(), "sc order form error");
            }
        });

        // Sends the "myAccountOrderSmartcard" event to Apptentive each time the UI is set up.
        Apptentive.engage("myAccountOrderSmartcard");
    }

    /**
     * Setup UI in replace mode
     */
    private void setupUIReplace() {
        // Runs after setupUI, so it overrides that method's visibility choices: no age rows, the
        // replace button and payment note shown, and the order button hidden.
        mCLUnderSixteen.setVisibility(View.GONE);
        mCLUnderTwelve.setVisibility(View.GONE);
        mReplaceInfoPay.setVisibility(View.VISIBLE);
        mReplaceSmartcardBtn.setVisibility(View.VISIBLE);
        mOrderSmartcardBtn.setVisibility(View.GONE);
    }

    private void setupViewModel() {
        // All three view models are scoped to the activity, so their data is shared with other
        // fragments of the same activity.
        mOrderSmartcardViewModel = new ViewModelProvider(requireActivity()).get(OrderSmartcardViewModel.class);
        mMyAccountViewModel = new ViewModelProvider(requireActivity()).get(MyAccountViewModel.class);
        mDeliveryVM = new ViewModelProvider(requireActivity()).get(DeliveryMethodViewModel.class);

        // LiveData delivers only while the view lifecycle is started, which is after onCreateView
        // returns, so the views bound in setupUI already exist when this runs.
        mMyAccountViewModel.getmGetUser().observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
            @Override
            public void renderData(User user) {
                // Names and title from the intent (replace mode) take priority over the profile;
                // the nickname comes only from the intent.
                mFirstNameEditText.setText(mFirstName != null ? mFirstName : user.getIndividual().getFirstName());
                mLastNameEditText.setText(mLastName != null ? mLastName : user.getIndividual().getLastName());
                mSmartcardNicknameEditText.setText(mSmartcardNickname != null ? mSmartcardNickname : null);

                setUserTitle(mTitle != null ? mTitle : user.getIndividual().getTitle());

                // A date from the intent wins over the profile date. setBirthDate then shows it
                // and re-evaluates the age rows.
                mUserDateOfBirth = mUserDateOfBirth != null ? mUserDateOfBirth : user.getIndividual().getBirthDate();
                setBirthDate();

                // A user with a loyalty balance sees the switch hidden, but it stays checked, so
                // saveData still sends "Y" for joining. Otherwise the switch defaults to on.
                if (user.getLoyaltyBalance() != null) {
                    mLoyaltySchemeSwitch.setChecked(true);
                    mLoyaltySchemeLink.setVisibility(View.GONE);
                    mLoyaltySchemeSwitch.setVisibility(View.GONE);
                    mLoyaltySchemeTV.setText(R.string.order_smartcard_label_loyaltyscheme_previously_opted);
                } else {
                    mLoyaltySchemeSwitch.setChecked(true);
                }

                mDelayRepaySwitch.setChecked(true);



                //premuto su ADDRESS, andiamoo a leggere le preferred address
                populateUserAddresses(user);
            }
        });

        if (mMidPurchase) {

            Log.d("OrderSmartcard", "We are in mid purchase mode.");

            // In mid-purchase mode the active travel solution supplies the card's station and the
            // traveller flag used later by saveData and validationDate.
            mActiveSolution = mDeliveryVM.getActiveTravelSolution();

            //set info relevant to mid-purchase
            // -----------------------------------
            mSmartcardStation =
                    mActiveSolution.getValue() != null ? mActiveSolution.getValue().getOrigin() : null;
            // get whether user already has traveler flag set for mid purchase
            mTraveller = mActiveSolution.getValue().getOffer().getBookingInfo().get(0).getTraveller();
        }

        // When the delivery view model signals the basket, the basket activity opens in
        // mid-purchase mode.
        mDeliveryVM.getGoToBasketLiveData().observe(getViewLifecycleOwner(), new UiCallback<Void>(getActivity()) {
            @Override
            public void renderData(Void value) {
                Intent intent = new Intent(getActivity(), BasketActivity.class);
                intent.putExtra("midpurchase", true);
                startActivity(intent);
            }
        });
    }

    /**
     * When Order Smartcard button is pressed
     */
    private void saveData() {
        // Two request objects get the same holder fields. The replace object is sent for a plain
        // order and the mid-purchase object in mid-purchase mode; the same AddressPOJO goes into
        // both.
        ReplaceSmartcardPOJO replaceSmartcardPOJO = new ReplaceSmartcardPOJO();
        OrderSmartcardMidpurchasePOJO orderSmartcardMidpurchasePOJO = new OrderSmartcardMidpurchasePOJO();

        replaceSmartcardPOJO.setTitle(mTitleSpinner.getSelectedItem().toString());
        replaceSmartcardPOJO.setName(mFirstNameEditText.getText().toString());
        replaceSmartcardPOJO.setSurname(mLastNameEditText.getText().toString());

        // Switch states are sent as "Y" or "N".
        replaceSmartcardPOJO.setConsensusJoin((mLoyaltySchemeSwitch.isChecked()) ? "Y" : "N");
        replaceSmartcardPOJO.setConsensusActivate((mDelayRepaySwitch.isChecked()) ? "Y" : "N");
        replaceSmartcardPOJO.setDob(mUserDateOfBirth);
        replaceSmartcardPOJO.setSmartcardNickname(mSmartcardNicknameEditText.getText().toString());

        // A plain order carries an operation type and card number only when the intent supplied a
        // "replace" or "change" operation.
        if(mReplaceOperation != null){
            replaceSmartcardPOJO.setOperationType(mReplaceOperation);
            replaceSmartcardPOJO.setSmartcardNum(mReplaceSerialNumber);
        }

        orderSmartcardMidpurchasePOJO.setTitle(mTitleSpinner.getSelectedItem().toString());
        orderSmartcardMidpurchasePOJO.setName(mFirstNameEditText.getText().toString());
        orderSmartcardMidpurchasePOJO.setSurname(mLastNameEditText.getText().toString());
        orderSmartcardMidpurchasePOJO.setConsensusJoin((mLoyaltySchemeSwitch.isChecked()) ? "Y" : "N");
        orderSmartcardMidpurchasePOJO.setConsensusActivate((mDelayRepaySwitch.isChecked()) ? "Y" : "N");
        orderSmartcardMidpurchasePOJO.setDob(mUserDateOfBirth);
        orderSmartcardMidpurchasePOJO.setSmartcardNickname(mSmartcardNicknameEditText.getText().toString());


        /**
         * Set address for rebilling to new/edited rebilling address
         */

        //Set for order smartcards in either midpurchase and not mid purchase
        AddressPOJO addressPOJO = new AddressPOJO();

        // Address source by priority: the manual radio, then saved radios 1 to 3, then the typed
        // form if it is visible. If none applies, the AddressPOJO stays empty.
        if (mRadioBtnManual.isChecked()) {
            setAddressManuallyInPojo(addressPOJO);
        } else if (mAddress1Radio.isChecked()) {
            addressPOJO.setAddress(mAddress1Pre);
            addressPOJO.setCity(mTown1Pre);
            // Postcodes are upper-cased before sending; the other saved parts go as stored.
            addressPOJO.setPostalCode(mPostCode1Pre.toUpperCase());
            addressPOJO.setName(mFirstNameEditText.getText().toString());
            addressPOJO.setSurname(mLastNameEditText.getText().toString());
            addressPOJO.setTitle(mTitleSpinner.getSelectedItem().toString());
            addressPOJO.setCounty(mCounty1Pre);
        } else if (mAddress2Radio.isChecked()) {
            addressPOJO.setAddress(mAddress2Pre);
            addressPOJO.setCity(mTown2Pre);
            addressPOJO.setPostalCode(mPostCode2Pre.toUpperCase());
            addressPOJO.setName(mFirstNameEditText.getText().toString());
            addressPOJO.setSurname(mLastNameEditText.getText().toString());
            addressPOJO.setTitle(mTitleSpinner.getSelectedItem().toString());
            addressPOJO.setCounty(mCounty2Pre);
        } else if (mAddress3Radio.isChecked()) {
            addressPOJO.setAddress(mAddress3Pre);
            addressPOJO.setCity(mTown3Pre);
            addressPOJO.setPostalCode(mPostCode3Pre.toUpperCase());
            addressPOJO.setName(mFirstNameEditText.getText().toString());
            addressPOJO.setSurname(mLastNameEditText.getText().toString());
            addressPOJO.setTitle(mTitleSpinner.getSelectedItem().toString());
            addressPOJO.setCounty(mCounty3Pre);
        } else if (mConstraintLayoutContenitorPreferredAddressForBilingAndDelivery.getVisibility() == View.VISIBLE) {
            setAddressInPojo(addressPOJO);
        }

        replaceSmartcardPOJO.setAddress(addressPOJO);
        orderSmartcardMidpurchasePOJO.setAddress(addressPOJO);


        /** Create pojo
         */
        if (mMidPurchase) {
            // Sets the app-wide mid-purchase flag before the delivery options are built.
            C2CTravel.setMidPurchase(true);

            //build the smartcard delivery options for the active solution
            List<Smartcard> smartcardArrayList = new ArrayList<>();
            Smartcard smartcard = new Smartcard();

            //from date of birth to search if it is an adult or child
            if ((howOld(mUserDateOfBirth) >= 5) && (howOld(mUserDateOfBirth) <= 15)) {
                // Ages 5 to 15 inclusive count as Child and all others as Adult. Example: howOld
                // 15 gives Child and 16 gives Adult. validationDate already rejects holders
                // younger than 5.
                smartcard.setAdultChild("Child");
            } else {
                smartcard.setAdultChild("Adult");
            }

            // The card entry is sent with the fixed serial number "00000000".
            smartcard.setSerialNumber("00000000");

            smartcardArrayList.add(smartcard);

            // One delivery method is built for the single new card at the solution's origin
            // station, then wrapped in delivery options. It is kept in a field so the nested
            // callback below can send it.
            DeliveryMethodPOJO deliveryMethodPOJO = SolutionFactory.createSmartcardDeliveryMethod(smartcardArrayList,
                    mSmartcardStation, true);

            List<DeliveryMethodPOJO> deliveryMethodPOJOList = new ArrayList<>();
            deliveryMethodPOJOList.add(deliveryMethodPOJO);

            DeliveryOptionsPOJO deliveryOptionsPOJO = new DeliveryOptionsPOJO();
            deliveryOptionsPOJO.setMethods(deliveryMethodPOJOList);

            mDeliveryOptionsPOJO = deliveryOptionsPOJO;
        }


        if (mMidPurchase) {
            orderSmartcardMidpurchasePOJO.setMidPurchase(true);
            // The steps are chained: the order must succeed before updateTravel sends the delivery
            // options, and only success of both shows the confirmation, whose dismissal moves on
            // to the basket.
            UiLiveData<Solution> orderSmartcardMidPurchaseUiLiveData = mOrderSmartcardViewModel.orderSmartcardMidPurchase(orderSmartcardMidpurchasePOJO);
            orderSmartcardMidPurchaseUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<Solution>(getActivity()) {
                @Override
                public void renderData(Solution solution) {
                    // Uses the options built earlier in this method; the callback ignores the
                    // solution returned by the order.
                    UiLiveData<Solution> updateTravelUiLiveData = mOrderSmartcardViewModel.updateTravel(mDeliveryOptionsPOJO);
                    updateTravelUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<Solution>(getActivity()) {
                        @Override
                        public void renderData(Solution solution) {

                            // display success message and then go to basket
                            showAlertConfirmOrderMidPurchase(0);


                            // Observers are removed after their first result so a repeated
                            // emission does not show the dialog again.
                            updateTravelUiLiveData.removeObservers(getViewLifecycleOwner());
                        }

                        @Override
                        public void renderError(Throwable apiError) {
                            // For HTTP errors the body is parsed into ServiceOutcome to read the
                            // service error code. Any other error, or failure to read the body,
                            // falls back to the default error handling.
                            if (apiError instanceof HttpException) {
                                try {
                                    ResponseBody errorBody = ((HttpException) apiError).response().errorBody();
                                    ServiceOutcome errorMessage = GsonConverter.getGsonBuilder().fromJson(errorBody.string(),
                                            ServiceOutcome.class);

                                    if (errorMessage != null) {
                                        // For code "666" a specific message is shown, and
                                        // cancelling it finishes the activity. The confirmation is
                                        // also shown with 666, so its dismissal does not move on
                                        // to the basket.
                                        if (errorMessage.getErrorCode().equals("666")) {

                                            // finish the activity when the error is dismissed
                                            ErrorManager.getErrorManager(getActivity())
                                                    .showError(R.string.error_title_oops, errorMessage.getMessage(),
                                                            new DialogInterface.OnCancelListener() {
                                                                @Override
                                                                public void onCancel(DialogInterface dialog) {
                                                                    requireActivity().finish();
                                                                }
                                                            }
                                                    );

                                            showAlertConfirmOrderMidPurchase(666);
                                        } else {
                                            super.renderError(apiError);
                                        }
                                    }


                                } catch (IOException e) {
                                    e.printStackTrace();
                                    super.renderError(apiError);
                                }
                            } else {
                                super.renderError(apiError);
                            }

                            // Removes the order observer; the update-travel observer stays
                            // attached in this branch.
                            orderSmartcardMidPurchaseUiLiveData.removeObservers(getViewLifecycleOwner());
                        }
                    });


                    // Removing the order observer right after starting updateTravel keeps a
                    // repeated order result from starting a second update.
                    orderSmartcardMidPurchaseUiLiveData.removeObservers(getViewLifecycleOwner());

                }

                @Override
                public void renderError(Throwable apiError) {
                    super.renderError(apiError);
                    orderSmartcardMidPurchaseUiLiveData.removeObservers(getViewLifecycleOwner());
                }
            });
        } else {
            // plain smartcard order, outside mid purchase
            UiLiveData<Void> orderSmartcardUiLiveData = mOrderSmartcardViewModel.orderSmartcard(replaceSmartcardPOJO);
            orderSmartcardUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<Void>(getActivity()) {
                @Override
                public void renderData(Void v) {

                    // After a successful plain order, getSmartCard(true) is called on the view
                    // model before the confirmation is shown.
                    mOrderSmartcardViewModel.getSmartCard(true);

                    showDialogConfirmOrderSmartcard();

                    AppsFlyerAnalytics appsFlyerAnalytics = new AppsFlyerAnalytics();
                    // Logs "af_ordersmartcard" to AppsFlyer with no extra parameters.
                    appsFlyerAnalytics.logEvent((getContext()), "af_ordersmartcard", new HashMap<>());

                    orderSmartcardUiLiveData.removeObservers(getViewLifecycleOwner());
                }
            });
        }
    }

    /**
     * When Replace Smart Card button is pressed
     */
    private void saveDataReplace() {
        // Builds a replace request from the same form fields as saveData, but always sends the
        // operation type and serial number and has no mid-purchase branch.
        ReplaceSmartcardPOJO replaceSmartcardPOJO = new ReplaceSmartcardPOJO();

        replaceSmartcardPOJO.setTitle(mTitleSpinner.getSelectedItem().toString());
        replaceSmartcardPOJO.setName(mFirstNameEditText.getText().toString());
        replaceSmartcardPOJO.setSurname(mLastNameEditText.getText().toString());
        replaceSmartcardPOJO.setConsensusJoin((mLoyaltySchemeSwitch.isChecked()) ? "Y" : "N");
        replaceSmartcardPOJO.setConsensusActivate((mDelayRepaySwitch.isChecked()) ? "Y" : "N");
        replaceSmartcardPOJO.setDob(mUserDateOfBirth);
        replaceSmartcardPOJO.setSmartcardNickname(mSmartcardNicknameEditText.getText().toString());
        replaceSmartcardPOJO.setOperationType(mReplaceOperation);
        replaceSmartcardPOJO.setSmartcardNum(mReplaceSerialNumber);

        /**
         * Set address for rebilling to re/edited rebilling address
         */
        AddressPOJO addressPOJO = new AddressPOJO();

        // Same address priority as saveData: manual radio, saved radios 1 to 3, then the visible
        // typed form.
        if (mRadioBtnManual.isChecked()) {
            setAddressManuallyInPojo(addressPOJO);
        } else if (mAddress1Radio.isChecked()) {
            addressPOJO.setAddress(mAddress1Pre);
            addressPOJO.setCity(mTown1Pre);
            addressPOJO.setPostalCode(mPostCode1Pre.toUpperCase());
            addressPOJO.setName(mFirstNameEditText.getText().toString());
            addressPOJO.setSurname(mLastNameEditText.getText().toString());
            addressPOJO.setTitle(mTitleSpinner.getSelectedItem().toString());
            addressPOJO.setCounty(mCounty1Pre);
        } else if (mAddress2Radio.isChecked()) {
            addressPOJO.setAddress(mAddress2Pre);
            addressPOJO.setCity(mTown2Pre);
            addressPOJO.setPostalCode(mPostCode2Pre.toUpperCase());
            addressPOJO.setName(mFirstNameEditText.getText().toString());
            addressPOJO.setSurname(mLastNameEditText.getText().toString());
            addressPOJO.setTitle(mTitleSpinner.getSelectedItem().toString());
            addressPOJO.setCounty(mCounty2Pre);
        } else if (mAddress3Radio.isChecked()) {
            addressPOJO.setAddress(mAddress3Pre);
            addressPOJO.setCity(mTown3Pre);
            addressPOJO.setPostalCode(mPostCode3Pre.toUpperCase());
            addressPOJO.setName(mFirstNameEditText.getText().toString());
            addressPOJO.setSurname(mLastNameEditText.getText().toString());
            addressPOJO.setTitle(mTitleSpinner.getSelectedItem().toString());
            addressPOJO.setCounty(mCounty3Pre);
        } else if (mConstraintLayoutContenitorPreferredAddressForBilingAndDelivery.getVisibility() == View.VISIBLE) {
            setAddressInPojo(addressPOJO);
        }
        replaceSmartcardPOJO.setAddress(addressPOJO);

        UiLiveData<Void> replaceSmartcardUiLiveData = mOrderSmartcardViewModel.replaceSmartcard(replaceSmartcardPOJO);
        replaceSmartcardUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<Void>(getActivity()) {
            @Override
            public void renderData(Void v) {

                Intent intent;
                intent = new Intent(getContext(), PayByCardActivity.class);
                // Payment opens only after the replace request succeeds, and receives mReplace as
                // "replaceSC".
                intent.putExtra("replaceSC", mReplace);
                startActivity(intent);

                replaceSmartcardUiLiveData.removeObservers(getViewLifecycleOwner());

            }

            @Override
            public void renderError(Throwable apiError) {
                super.renderError(apiError);
                replaceSmartcardUiLiveData.removeObservers(getViewLifecycleOwner());
            }
        });
    }

    private void setAddressInPojo(AddressPOJO addressPOJO) {
        String address = mEditTextAddressLine1.getText().toString();
        if (mEditTextAddressLine2.getText() != null && mEditTextAddressLine2.getText().length() > 0) {
            address += "| " + mEditTextAddressLine2.getText().toString();
        }

        if (mEditTextAddressLine3.getText() != null && mEditTextAddressLine3.getText().length() > 0) {
            address += "| " + mEditTextAddressLine3.getText().toString();
        }

        addressPOJO.setAddress(address);
        addressPOJO.setCity(mEditTextTownOrCity.getText().toString());
        // The postcode is upper-cased; holder name and title are copied from the form so the
        // address carries the same person.
        addressPOJO.setPostalCode(mEditTextPostCode.getText().toString().toUpperCase());

        addressPOJO.setName(mFirstNameEditText.getText().toString());
        addressPOJO.setSurname(mLastNameEditText.getText().toString());
        addressPOJO.setTitle(mTitleSpinner.getSelectedItem().toString());
        addressPOJO.setCounty(mEditTextCounty.getText().toString());
    }

    private void setAddressManuallyInPojo(AddressPOJO addressPOJO) {
        // Joins the parts from onActivityResult with the same "| " rule as setAddressInPojo. The
        // manual radio gets checked only by the insert-address result, which also sets these
        // fields.
        String address = mAddress1Manually;

        if (mAddress2Manually != null && !mAddress2Manually.isEmpty()) {
            address += "| " + mAddress2Manually;
        }

        if (mAddress3Manually != null && !mAddress3Manually.isEmpty()) {
            address += "| " + mAddress3Manually;
        }

        addressPOJO.setAddress(address);
        addressPOJO.setCity(mTownManually);
        addressPOJO.setPostalCode(mPostCodeManually.toUpperCase());

        addressPOJO.setName(mFirstNameEditText.getText().toString());
        addressPOJO.setSurname(mLastNameEditText.getText().toString());
        addressPOJO.setTitle(mTitleSpinner.getSelectedItem().toString());
        addressPOJO.setCounty(mCountyManually);
    }

    private void setBirthDate() {
        // With no known date nothing is shown and the age rows keep their current state.
        if (mUserDateOfBirth == null)
            return;

        controlAgeSmartcardHolder();

        DateTimeFormatter dateTypeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy");
        // Printed as dd/MM/yyyy, the format validationDate parses. In order mode this setText also
        // fires the typing helper, which re-validates the date.
        mEditTextDateOfBirth.setText(dateTypeFormatter.print(mUserDateOfBirth));
    }

    /*************************************************************************.
     * Modal dialog to show order smartcard confirmation                       *
     *************************************************************************/
    private void showDialogConfirmOrderSmartcard() {

        AlertDialogFragment dialogFragment = null;
        dialogFragment = new AlertDialogFragment();
        dialogFragment.setTitle(getString(R.string.order_smartcard_order_confirmation_title));
        dialogFragment.setMessage(getString(R.string.order_smartcard_order_confirmation));
        dialogFragment.setPositiveButtonCallback(R.string.done, (dialog, which) -> {
            // Done returns to MainActivity with "registration_complete", and
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above it.
            startActivity(new Intent(getActivity(), MainActivity.class).putExtra("registration_complete", true).addFlags
                    (Intent.FLAG_ACTIVITY_CLEAR_TOP));
        });

        dialogFragment.show(requireActivity().getSupportFragmentManager(), "sc order confirmation");
    }

    private void showAlertConfirmOrderMidPurchase(int error) {

        AlertDialogFragment dialogFragment = new AlertDialogFragment();
        dialogFragment.setTitle(getString(R.string.order_smartcard_order_confirmation_title));
        dialogFragment.setMessage(getString(R.string.order_smartcard_order_confirmation));
        dialogFragment.setPositiveButtonCallback(R.string.done, (dialog, which) -> {
            // Done cancels the dialog, which fires the cancel listener attached below.
            dialogFragment.getDialog().cancel();
        });

        dialogFragment.show(requireActivity().getSupportFragmentManager(), "sc order confirmation");


        try {
            // Forcing the pending show makes getDialog() available so the cancel listener can be
            // attached; any exception is ignored. If the dialog still does not exist, no listener
            // is set and dismissal goes nowhere.
            requireActivity().getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {

        }

        if (dialogFragment.getDialog() != null) {
            dialogFragment.getDialog().setOnCancelListener(dialog -> {
                // continue to basket if and only if there are no errors
                if(error != 666) {
                    // Hands over to mDeliveryVM.goNext(); the go-to-basket observer in
                    // setupViewModel opens the basket when that view model emits.
                    mDeliveryVM.goNext();
                }
            });
        }


    }

    private void showErrorDialog(int titleResId, String message, FragmentManager fragmentManager, String tag) {

        AlertDialogFragment dialogFragment = new AlertDialogFragment();
        dialogFragment.setTitle(getString(titleResId));
        dialogFragment.setMessage(message);
        // The positive button gets an empty callback.
        dialogFragment.setPositiveButtonCallback((dialog, which) -> {
        });
        dialogFragment.show(fragmentManager, tag);
    }

    /*************************************************************************.
     * Alert dialog shown when user presses Next button and one or more       *
     * required fields is empty or invalid formatting.                        *
     *************************************************************************/
    private void showMissingInfoAlert() {

        AlertDialogFragment dialogFragment = null;
        dialogFragment = new AlertDialogFragment();
        dialogFragment.setTitle(getString(R.string.alert_title_incorrect_information));
        dialogFragment.setMessage(getString(R.string.alert_message_incorrect_information));
        dialogFragment.setIcon(R.drawable.ic_validation);
        dialogFragment.show(requireActivity().getSupportFragmentManager(), "Incorrect Information");
    }

    /*****************************************************************************************.
     * Validates the whole form - highlight field in red for Validation errors.                *
     * Changes background and shows grey tick or red cross in field                     *
     *****************************************************************************************/
    private boolean validateForm() {
        // Every check runs, with no early exit, so all invalid fields are marked red in one pass
        // before a single dialog is chosen.
        boolean firstNameValid = false;
        boolean lastNameValid = false;
        boolean nicknameValid = false;
        boolean dateOfBirthValid = false;
        boolean ckBelow12Checked = false;
        boolean ckBelow16Checked = false;
        boolean addressValid = false;

        /**********************************************************************************************.
         * Validate user entered details                                                               *
         **********************************************************************************************/
        // First Name
        if (Validator.checkGenericTextField(mFirstNameEditText.getText().toString())) {
            mFirstNameEditText.setBackgroundResource(R.drawable.input_without_errors_white);
            mFirstNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
            firstNameValid = true;
        } else
            {
            mFirstNameEditText.setBackgroundResource(R.drawable.input_with_errors);
            mFirstNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
        }

        // Last Name
        if (Validator.checkGenericTextField(mLastNameEditText.getText().toString())) {
            mLastNameEditText.setBackgroundResource(R.drawable.input_without_errors_white);
            mLastNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
            lastNameValid = true;
        } else {
            mLastNameEditText.setBackgroundResource(R.drawable.input_with_errors);
            mLastNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
        }

        // Smartcard nickname
        if(Validator.checkGenericTextField(mSmartcardNicknameEditText.getText().toString())) {
            mSmartcardNicknameEditText.setBackgroundResource(R.drawable.input_without_errors_white);
            mSmartcardNicknameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
            nicknameValid = true;
        } else {
            mSmartcardNicknameEditText.setBackgroundResource(R.drawable.input_with_errors);
            mSmartcardNicknameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
        }

        // Validazione data di nascita (preferred)]
        dateOfBirthValid = validationDate();

        // Validazione checkbox
        if (mCLUnderTwelve.getVisibility() == View.VISIBLE) {
            // A hidden age row counts as passed, so its checkbox only matters when
            // controlAgeSmartcardHolder showed it.
            ckBelow12Checked = validationCheckBoxesChild(mCBUnderTwelve);
        } else {
            ckBelow12Checked = true;
        }

        if (mCLUnderSixteen.getVisibility() == View.VISIBLE) {
            ckBelow16Checked = validationCheckBoxesChild(mCBUnderSixteen);
        } else {
            ckBelow16Checked = true;
        }

        // Validazione address (preferred)
        if ((mCustomerAddresses == null) || (mCustomerAddresses.isEmpty())) {
            // With no saved addresses the three required typed fields are checked; otherwise only
            // one of the four radios has to be chosen.
            addressValid = validationManualyAddress();
        } else {
            addressValid = validationMyAddress();
        }

        // The dialogs come in a fixed order: invalid fields first, then unaccepted terms (also
        // outlining the checkbox), then unticked age boxes. Example: all fields valid and terms
        // accepted, but a 14-year-old's under-sixteen box unticked, shows the error dialog and
        // returns false.
        if (firstNameValid && lastNameValid && nicknameValid && dateOfBirthValid && addressValid) {
            if (mSmartcardTermsCheckBox.isChecked()) {
                if(ckBelow16Checked && ckBelow12Checked) {
                    return true;
                } else {
                    showErrorDialog(R.string.error, getString(R.string.order_smartcard_dialog_message_terms), requireActivity().getSupportFragmentManager(), "sc order form error");
                }
            } else {
                mSmartcardTermsCheckBox.setBackgroundResource(R.drawable.input_with_errors);
                showErrorDialog(R.string.order_smartcard_dialog_title_terms, getString(R.string.order_smartcard_dialog_message_terms),
                        requireActivity().getSupportFragmentManager(), "smartcard terms");
            }
        } else {
            // Show a missing/incorrect data alert if user has not entered required details before pressing next
            showMissingInfoAlert();
        }
        return false;
    }

    /**
     * Verifica che il PostCode dell'indiririzo dato manualmente contenga il formato richiesto.
     */
    private boolean validatePostcode() {
        // Applies the same generic text check as the other address fields, through
        // isValidFieldAddress.
        return isValidFieldAddress(mEditTextPostCode, R.drawable.input_without_errors_white, mTextViewPosteCodeError);
    }

    /*****************************************************************************************************
     * Verifica che i checkbox child siano stati selezionati dall'utente
     */
    private boolean validationCheckBoxesChild(CheckBox ch) {

        if (ch.isChecked() == true) {
            // The valid background here is input_without_errors, not the white variant used by the
            // text fields.
            ch.setBackgroundResource(R.drawable.input_without_errors);
            return true;
        } else {
            ch.setBackgroundResource(R.drawable.input_with_errors);

            return false;
        }
    }

    /**
     * Validation helper - highlight field in red for Validation errors.
     * Changes background and shows grey tick or red cross in field
     */
    private boolean isValidFieldAddress(EditText field, int validInputBackground,
                                        TextView fieldError) {
        boolean validationComplete = false;

        // Validator.checkGenericTextField decides validity. The field's background, end icon and
        // error label are all set from that one result.
        if (Validator.checkGenericTextField(field.getText().toString())) {
            field.setBackgroundResource(validInputBackground);
            fieldError.setVisibility(View.GONE);
            field.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
            validationComplete = true;
        } else {
            field.setBackgroundResource(R.drawable.input_with_errors);

            // Show alert message for validation error
            fieldError.setVisibility(View.VISIBLE);
            field.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
        }
        return validationComplete;
    }

    /******************************************************************************************************.
     * Validation helper for the date of birth - highlight field in red for Validation errors.             *
     * Changes background and shows grey tick or red cross in field                                        *
     ******************************************************************************************************/
    private boolean validationDate() {

        boolean validationComplete = false;
        DateTime fiveAgoYears;
        DateTime sixteenAgoYears;

        // Both cutoffs are taken from the current instant, time of day included.
        fiveAgoYears = DateTime.now().minusYears(5);
        sixteenAgoYears = DateTime.now().minusYears(16);

        // A badly formatted date fails before anything is parsed, so mUserDateOfBirth keeps its
        // previous value.
        if (!Validator.checkDate(mEditTextDateOfBirth.getText().toString())) {

            mEditTextDateOfBirth.setBackgroundResource(R.drawable.input_with_errors);
            mTvErrorBirthDateError.setText(R.string.enter_valid_date);
            mTvErrorBirthDateError.setVisibility(View.VISIBLE);
            mEditTextDateOfBirth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);

        } else {
            DateTimeFormatter dateTypeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy");

            // Take the typed date only when not replacing
            if (!mReplace && mReplaceOperation == null) {
                // Only an editable date is copied from the text; in replace or change mode the
                // stored date is checked unchanged.
                mUserDateOfBirth = dateTypeFormatter.parseDateTime(mEditTextDateOfBirth.getText().toString());
            }

            // Holders younger than five fail, the same limit the picker enforces. Example: a date
            // four years ago is after the five-year cutoff and is rejected.
            if (mUserDateOfBirth.isAfter(fiveAgoYears)) {

                mEditTextDateOfBirth.setBackgroundResource(R.drawable.input_with_errors);
                mTvErrorBirthDateError.setText(R.string.enter_valid_date);
                mTvErrorBirthDateError.setVisibility(View.VISIBLE);
                mEditTextDateOfBirth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);

            } else {

                mEditTextDateOfBirth.setBackgroundResource(R.drawable.input_without_errors_white);
                mTvErrorBirthDateError.setVisibility(View.GONE);
                mEditTextDateOfBirth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.greentick, 0);
                validationComplete = true;

                /**
                 * Checks if we are in a mid-purchase workflow. If so, we check
                 * if user date of birth is valid in relation to
                 * whether user is a child or not
                 */
                if (mMidPurchase) {
                    // check if user date of birth matches traveller setting
                    if (mTraveller != null) {
                        // The parsed date is at midnight while the cutoff carries the current
                        // time. So someone born exactly 16 years ago today is before the cutoff:
                        // accepted for "A" and rejected for "C".
                        if ("A".equals(mTraveller) && mUserDateOfBirth.isAfter(sixteenAgoYears)) {
                            mEditTextDateOfBirth.setBackgroundResource(R.drawable.input_with_errors);
                            mTvErrorBirthDateError.setText(R.string.mid_purchase_adult_date);
                            mTvErrorBirthDateError.setVisibility(View.VISIBLE);
                            mEditTextDateOfBirth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
                            validationComplete = false;
                        } else if ("C".equals(mTraveller) && mUserDateOfBirth.isBefore(sixteenAgoYears)) {
                            mEditTextDateOfBirth.setBackgroundResource(R.drawable.input_with_errors);
                            mTvErrorBirthDateError.setText(R.string.mid_purchase_child_date);
                            mTvErrorBirthDateError.setVisibility(View.VISIBLE);
                            mEditTextDateOfBirth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.errorx, 0);
                            validationComplete = false;
                        }
                    }
                }
            }
        }

        return validationComplete;
    }
    /******************************************************************************************************.
     * Validation helper for the manually entered address - highlight field in red for Validation errors.  *
     * Changes background and shows grey tick or red cross in field                                        *
     ******************************************************************************************************/
    private boolean validationManualyAddress() {

        /**
         * Validazione ADDRESS
         */
        boolean addressValid = isValidFieldAddress(mEditTextAddressLine1, R.drawable.input_without_errors_white, mTextViewAddressLine1Error);

        /**
         * Validazione TOWN or CITY
         */
        boolean townValid = isValidFieldAddress(mEditTextTownOrCity, R.drawable.input_without_errors_white, mTextViewTownOrCityError);

        /**
         * Validazione POSTCODE
         */
        boolean postCodeValid = isValidFieldAddress(mEditTextPostCode, R.drawable.input_without_errors_white, mTextViewPosteCodeError);

        return (addressValid && townValid && postCodeValid);
    }

    /******************************************************************************************************.
     * Validation helper - checks that one of the address radio buttons is selected                         *
     * and shows the MyAddress error otherwise                                                              *
     ******************************************************************************************************/
    private boolean validationMyAddress() {

        boolean validAddress = true;

        // Any one of the four radios is enough. The error label is shown only when all four are
        // unchecked.
        if ((mAddress1Radio.isChecked() == false) && (mAddress2Radio.isChecked() == false) && (mAddress3Radio.isChecked() == false) && (mRadioBtnManual.isChecked() == false)) {
            mMyAddressErrorTV.setVisibility(View.VISIBLE);
            validAddress = false;
        } else {
            mMyAddressErrorTV.setVisibility(View.GONE);
        }

        return validAddress;
    }

    /**
     * Age in whole years from the given date until now.
     */
    public int howOld(DateTime dateFallen) {
        // Counts whole years only. Example: born 15 years and 11 months ago gives 15.
        return Years.yearsBetween(dateFallen, DateTime.now()).getYears();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The search result is accepted with any result code as long as data comes back.
        if (requestCode == RETURN_FIND_ADDRESS && data != null) {

            mAddress1Manually = data.getStringExtra("keyAddress1");
            mAddress2Manually = data.getStringExtra("keyAddress2");
            mAddress3Manually = data.getStringExtra("keyAddress3");
            mTownManually = data.getStringExtra("keySearchCity");
            mCountyManually = data.getStringExtra("keySearchCounty");
            // The postcode is taken from the field the search was started from, not from the
            // result.
            mPostCodeManually = mEditTextPostCode.getText().toString();


            mEditTextPostCode.setText(mEditTextPostCode.getText().toString());
            // Fills the typed form, so with no radio checked saveData reads these values through
            // setAddressInPojo; this branch does not check the manual radio.
            mEditTextAddressLine1.setText(mAddress1Manually);
            mEditTextAddressLine2.setText(mAddress2Manually);
            mEditTextAddressLine3.setText(mAddress3Manually);
            mEditTextTownOrCity.setText(mTownManually);
            mEditTextCounty.setText(mCountyManually);
        }

        // Only a successful insertion with data replaces the manual address; other results keep
        // whatever was held before.
        if ((requestCode == 96 && resultCode == DeliveryMethodInsertAddressFragment.ADDRESS_INSERTION_OK) && (data != null)) {
            mPostCodeManually = data.getStringExtra("postalcode");
            mAddress1Manually = data.getStringExtra("address1");
            mAddress2Manually = data.getStringExtra("address2");
            mAddress3Manually = data.getStringExtra("address3");
            mCountyManually = data.getStringExtra("county");
            mTownManually = data.getStringExtra("town");

            // Builds the radio label from the non-empty parts with ", " and an upper-cased
            // postcode. Example: lines "A", "" and "C", town "T", county "" and postcode "ab1"
            // give "A, C, T, AB1".
            String addressToShow = mAddress1Manually;

            if (mAddress2Manually != null && ! mAddress2Manually.isEmpty()) {
                addressToShow += ", " + mAddress2Manually;
            }

            if (mAddress3Manually != null && ! mAddress3Manually.isEmpty()) {
                addressToShow += ", " +  mAddress3Manually;
            }

            if (mTownManually != null && ! mTownManually.isEmpty()) {
                addressToShow += ", " +  mTownManually;
            }

            if (mCountyManually != null && ! mCountyManually.isEmpty()) {
                addressToShow += ", " +  mCountyManually;
            }

            if (mPostCodeManually != null) {
                addressToShow += ", " + mPostCodeManually.toUpperCase();
            }

            // Checking the manual radio makes saveData and saveDataReplace prefer this address
            // over saved addresses and the typed form.
            mRadioBtnManual.setChecked(true);
            mRadioBtnManual.setVisibility(View.VISIBLE);
            mRadioBtnManual.setText(addressToShow);
        }

        if((requestCode == 4) && (data != null)){
               // The picker returns the year under "selectedDate", the month under "selectedMonth"
               // and the day under "selectedDay".
               Bundle bundle = data.getExtras();
               mYearOfBirth = bundle.getInt("selectedDate", 0);
               mMonthOfBirth = bundle.getInt("selectedMonth", 0);
               mDayOfBirth = bundle.getInt("selectedDay", 0);
                // The date keeps the current time of day. Because Joda adjusts the day when the
                // month changes, setting year, then month, then day lands on the picked day.
                mUserDateOfBirth = (DateTime.now()).withYear(mYearOfBirth).withMonthOfYear(mMonthOfBirth).withDayOfMonth(mDayOfBirth);
               setBirthDate();
           }

    }

    /*************************************************************************.
     * Fragment Lifecycle methods                                              *
     *************************************************************************/
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_ordersmartcard, container, false);

        /********************************************************************************.
         * All setup carried in in sequence                                              *
         ********************************************************************************/

        setupIntentData();
        // setupIntentData must run first because setupViewModel reads mMidPurchase and setupUI
        // reads mReplace and mReplaceOperation.
        setupViewModel();
        setupUI();
        setupLinks();

        /**
         * When creating view get user details to prepopulate
         */
        mMyAccountViewModel.getUser();

        // Runs after setupUI so its replace-mode visibility wins over the defaults set there.
        if (mReplace) {
            setupUIReplace();
        }

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes this view's observers of the user data, so a later user emission is not rendered
        // into a destroyed layout.
        mMyAccountViewModel.getmGetUser().removeObservers(getViewLifecycleOwner());
    }
}
