/*
 * Shows the signed-in user's profile and lets them edit it: email, password, names, birth date, up
 * to three addresses, delivery method, railcard, photocard and saved payment card. An
 * activity-scoped view model supplies the user and a view or edit mode; updateUIWithThisUser
 * renders each user emission, and each mode emission flips five view switchers between read-only
 * and editable panels. Address changes return from a separate screen through onActivityResult into
 * three local slots, which the modify button packs with the form into one update request. Email
 * and password changes first re-check the current password by logging in, then open a dialog that
 * sends the change.
 */
package com.c2c.digital.c2ctravel.myaccount;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.UiLiveData;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.Exceptions.AppGenericException;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragmentNew;
import com.c2c.digital.c2ctravel.common.fragment.DatePickerFragmentNew;
import com.c2c.digital.c2ctravel.common.fragment.InputPasswordDialogFragment;
import com.c2c.digital.c2ctravel.common.fragment.InputUsernameDialogFragment;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.AddressDetails;
import com.c2c.digital.c2ctravel.data.CustomerAttribute;
import com.c2c.digital.c2ctravel.data.CustomerSearch;
import com.c2c.digital.c2ctravel.data.Place;
import com.c2c.digital.c2ctravel.data.RailcardType;
import com.c2c.digital.c2ctravel.data.RemovePaymentResponse;
import com.c2c.digital.c2ctravel.data.TicketSearchCriteria;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.deserializer.GsonConverter;
import com.c2c.digital.c2ctravel.data.kvcomponent.KVComponent;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.AdditionalInfoINPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.AddressINPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ChangePasswordPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ChangeUsernamePOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.FavJourneyINPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.FavStationINPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;
import com.c2c.digital.c2ctravel.deliverymethods.royalmail.DeliveryMethodInsertAddressActivity;
import com.c2c.digital.c2ctravel.deliverymethods.royalmail.DeliveryMethodInsertAddressFragment;
import com.c2c.digital.c2ctravel.login.LoginViewModel;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;
import com.c2c.digital.c2ctravel.util.Validator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * The fragment keeps a working copy of the profile in fields: name strings, three address slots
 * and a birth date, alongside the widgets. View mode and edit mode show different widgets for the
 * same data, so most updates write both the read-only text and its editable twin. Local edits are
 * guarded by flags so that a user refresh arriving before the save does not overwrite them with
 * server values.
 */
public class MyDetailsAccountFragment extends Fragment {


    /**
     * Delivery method labels, loaded from a string array in onCreateView before any listener can
     * read them. The save handler treats index 0 as "no entry sent" and maps indexes 1, 2 and 3 to
     * the codes smartcard, tod and mail, so the array order must match that mapping.
     */
    private String[] deliveryMethod;
    private MyAccountViewModel myAccountViewModel;
    private TextView mEmailText;
    private EditText mEmailEditText;
    private TextView mPasswordText;
    private EditText mPasswordEditText;
    private EditText mFirstNameEditText;
    /**
     * Title, first name and surname as last loaded from the server in updateUIWithThisUser. The
     * save handler falls back to them when the form still matches, and every address slot built
     * from an address screen result copies name and surname from here.
     */
    private String title = "";
    private String name = "";
    private String surname = "";
    /**
     * Photocard number from the server record; sent on save when the photocard field still equals
     * the server value.
     */
    private String photocardId = "";
    /**
     * The current password typed into the re-check dialog. It is reused as the old password in
     * both change requests and for the re-login after an email change, so it must be set before
     * login() runs.
     */
    private String mTempPassword;
    private String mTempNewPassword;
    /**
     * The new email, kept between sending the change and the OK tap on the confirmation alert,
     * where it is written to the email texts and the cached user.
     */
    private String mTempUsername;
    private TextView mTextViewFirstNameError;
    private TextView mTextViewLastNameError;
    private EditText mLastNameEditText;
    private TextView mNameCompleteText;
    private TextView mDateOfBirth;
    private EditText mDateOfBirthEditText;
    private TextView mDateOfBirthErrorTV;
    private TextView mRailcardText;
    private TextView mRailcardEditText;
    private TextView mPhotocardIdText;
    private EditText mPhotocardEt;
    private TextView mDeliveryMethodText;
    private TextView mAddressOneText;
    private TextView mAddressTwoText;
    private TextView mAddressThreeText;
    private TextView mAddressOneDefault;
    private TextView mAddressTwoDefault;
    private TextView mAddressThreeDefault;
    private TextView mAddressOneDefaultEdit;
    private TextView mAddressTwoDefaultEdit;
    private TextView mAddressThreeDefaultEdit;
    private TextView defaultAddressOneLabel;
    private TextView defaultAddressTwoLabel;
    private TextView defaultAddressThreeLabel;
    private TextView mAddressOneEditTv;
    private TextView mAddressTwoEditTv;
    private TextView mAddressThreeEditTv;
    private Spinner mTitleSpinner;
    private ViewSwitcher mSignInVS;
    private ViewSwitcher mMyDetailsVS;
    private ViewSwitcher mAddressVS;
    private ViewSwitcher mBookingPreferencesVS;
    private ViewSwitcher mPaymentCardVS;
    private Spinner mDeliveryMethodSpinner;
    private ButtonCompound mModifyButton;
    private LinearLayout mAddressAdd;
    private LinearLayout mAddressOneLl;
    private LinearLayout mAddressTwoLl;
    private LinearLayout mAddressThreeLl;
    private LinearLayout mAddressOneEditLl;
    private LinearLayout mAddressTwoEditLl;

    private LinearLayout mAddressThreeEditLl;
    private LinearLayout mAddressInfosLl;
    private ConstraintLayout mContainerImageOfCalendarForDateOfBirth;

    /**
     * Local mirror of the view model's mode, read by updateUIWithThisUser to choose which address
     * layout to build.
     */
    private final String MODE_VIEW = "MODE_VIEW";
    private final String MODE_EDIT = "MODE_EDIT";

    /**
     * Slot tags passed to populateAddress; they decide which of the three address labels gets the
     * default wording and which two are reset to their plain names.
     */
    private final String ADDRESS_ONE = "ONE_ADD";
    private final String ADDRESS_TWO = "TWO_ADD";
    private final String ADDRESS_THREE = "THREE_ADD";


    /**
     * Starts in view mode. switchToEditMode and switchToViewMode set it before changing panels, so
     * the next user emission lays out addresses for the panel set currently on screen.
     */
    private String mCurrentMode = MODE_VIEW;

    /**
     * The user last rendered by updateUIWithThisUser. onResume re-renders it straight away, and
     * the save handler reads its favourites, searches and individual record to fill the request.
     */
    private User mCurrentUser;
    private View mPreviousView;
    private TextView mTvRemovePaymentCardEdit;
    private TextView mTvRemovePaymentCard;
    private View mRootView;
    private UiLiveData<Void> logoutUiLiveData;
    private NavigationViewModel mNavigationViewModel;
    private LoginViewModel mLoginViewModel;
    private View mDivider3;
    private LinearLayout mCardInfoCardView;
    private ConstraintLayout mCardInfoCardViewEditLl;
    private SwitchCompat mAllowCommunicationsSwitch;
    /**
     * The three address slots exactly as they will be sent on save. They are rebuilt from the
     * server list in updateUIWithThisUser unless the matching dontUpdateAddress flag is set, and
     * are replaced or nulled by address screen results. On save every non-null slot is sent, in
     * slot order.
     */
    private AddressINPOJO mAddress1;
    private AddressINPOJO mAddress2;
    private AddressINPOJO mAddress3;
    /**
     * Whether each slot was marked default in the address screen. populateAddress reads them to
     * decide whether that slot's edit label shows the default wording.
     */
    private boolean isOneDefaultAddress = false, isTwoDefaultAddress = false, isThreeDefaultAddress = false;
    /**
     * Set as soon as a slot is changed locally, whether by edit, add, removal or by losing its
     * default flag to another slot. While set, a user refresh leaves that slot and its texts
     * alone. All three are cleared only after a successful save.
     */
    private boolean dontUpdateAddress1 = false;
    private boolean dontUpdateAddress2 = false;
    private boolean dontUpdateAddress3 = false;
    /**
     * Set after a date is picked from the calendar so later user refreshes do not overwrite the
     * picked date with the server birth date.
     */
    private boolean dontUpdateBirthDate = false;
    /**
     * Railcards from the view model. railcard holds only their names for the picker dialog, with
     * "No Railcard" inserted at the front.
     */
    private List<RailcardNew> railcardsNew;
    private List<String> railcard = new ArrayList<>();
    /**
     * Birth date that will be sent on save. It is set when validateBirthDate parses valid text or
     * when the calendar returns a date; while null, the request carries no birth date.
     */
    private DateTime mDateOfBirthDateTime;
    /**
     * Marks a slot removed in the address screen but not yet saved. updateUIWithThisUser reads
     * these to hide that slot's edit row and show the add button, even though the server list
     * still holds the address.
     */
    private boolean isRemovedAddress1 = false;
    private boolean isRemovedAddress2 = false;
    private boolean isRemovedAddress3 = false;
    private View mDivider;
    int addressesSize = 0;

    /**
     * Confirmation shown after a successful profile update.
     */
    private void alertDetailsUpdated() {

        AlertDialogFragment alert = new AlertDialogFragment();
        alert.setTitle(getString(AppResources.string.my_account));
        alert.setMessage(getString(AppResources.string.myaccount_details_updated));
        alert.show(getParentFragmentManager(), "Details Updated");
    }

    /**
     * General alert shown when any save validation fails; the inline error labels say which field.
     */
    private void alertIncorrectInfo() {
        AlertDialogFragment alert = new AlertDialogFragment();
        alert.setTitle(getString(AppResources.string.alert_title_incorrect_information));
        alert.setMessage(getString(AppResources.string.alert_message_incorrect_information));
        alert.setIcon(AppResources.drawable.ic_validation);
        alert.show(getParentFragmentManager(), "Incorrect Information");
    }

    /**
     * Converts dp to pixels with the display density and rounds, e.g. 8 dp at density 2.75 gives
     * 22 px. Used for the card elevation in view mode.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * Returns the trimmed extra, or "" when it is absent, so the address joining in
     * onActivityResult can test isEmpty without null checks.
     */
    private String getStringFromData(Intent data, String dataName) {
        String returnData = "";
        if (data.getStringExtra(dataName) != null) {
            returnData = data.getStringExtra(dataName).trim();
        }
        return returnData;
    }

    /**
     * Re-checks the current password by logging in with the cached username and mTempPassword; a
     * null user logs in with an empty username. On success, true continues to the new password
     * dialog and false to the new email dialog; on failure a wrong password alert appears. Both
     * callbacks stop loading and remove the observer so the result is acted on once.
     */
    private void login(boolean boolVal) {
        UiLiveData<User> loginUiLiveData =
                mLoginViewModel.loginForChangePwd(mCurrentUser != null ? mCurrentUser.getUserName() : "", mTempPassword);
        loginUiLiveData.observe(getViewLifecycleOwner(),
                new UiCallback<User>(getActivity()) {
                    @Override
                    public void renderData(User data) {

                        C2CTravel.stopLoading();
                        if (boolVal) {
                            openChangePasswordDialog();
                        } else {
                            openEnterUsernameDialog();
                        }
                        loginUiLiveData.removeObservers(getViewLifecycleOwner());
                    }

                    @Override
                    public void renderError(Throwable error) {
                        C2CTravel.stopLoading();
                        AlertDialogFragment alert = new AlertDialogFragment();

                        alert.setMessage(getString(AppResources.string.wrong_password));
                        alert.setTitle(getString(AppResources.string.myaccount_change_password_ok_title));
                        alert.show(getParentFragmentManager(), "Wrong Password");
                        loginUiLiveData.removeObservers(getViewLifecycleOwner());
                    }
                });
    }

    /**
     * Logs in again after an email change, with the username already updated on mCurrentUser and
     * the password typed earlier. Success shows nothing; failure shows the wrong password alert.
     * It observes with the fragment rather than its view as the owner.
     */
    private void loginRefresher() {
        mLoginViewModel.login(mCurrentUser.getUserName(), mTempPassword).observe(this,
                new UiCallback<Void>(getActivity()) {
                    @Override
                    public void renderData(Void data) {
                    }

                    @Override
                    public void renderError(Throwable error) {

                        C2CTravel.stopLoading();
                        AlertDialogFragment alert = new AlertDialogFragment();

                        alert.setMessage(getString(AppResources.string.wrong_password));
                        alert.setTitle(getString(AppResources.string.myaccount_change_password_ok_title));
                        alert.show(getParentFragmentManager(), "Wrong Password");
                    }
                }
        );
    }

    public static MyDetailsAccountFragment newInstance() {
        return new MyDetailsAccountFragment();
    }

    /**
     * Second step of the password change. The request carries the current and new password and the
     * username, with empty lists for additional info, addresses and favourites. It is built before
     * the input is checked but only sent in the last branch: empty input and a password failing
     * Validator.checkPassword each show an alert instead.
     */
    private void openChangePasswordDialog() {
        InputPasswordDialogFragment inputBuilder = new InputPasswordDialogFragment();
        inputBuilder.setTitle("Enter your new password");
        inputBuilder.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppCompatEditText input = inputBuilder.getInputPwdEditText();
                mTempNewPassword = input.getText().toString();
                ChangePasswordPOJO changePasswordPOJO = new ChangePasswordPOJO();
                changePasswordPOJO.setJ_password(mTempPassword);
                changePasswordPOJO.setNewPassword(mTempNewPassword);
                changePasswordPOJO.setJ_username(mCurrentUser.getUserName());
                changePasswordPOJO.setAdditionalInfo(new ArrayList<>());
                changePasswordPOJO.setAddresses(new ArrayList<>());
                changePasswordPOJO.setFavJourneys(new ArrayList<>());
                changePasswordPOJO.setFavStations(new ArrayList<>());
                if (input.getText().toString().isEmpty()) {
                    AlertDialogFragment alert = new AlertDialogFragment();
                    alert.setTitle(getString(AppResources.string.alert_title_incorrect_information))
                            .setMessage(getString(AppResources.string.create_account_1_enter_password_on_form))
                            .setPositiveButtonCallback((dialog1, which1) -> {
                            });
                    C2CTravel.setIsTimesUpVerified(false);
                    alert.show(getActivity().getSupportFragmentManager(), "Empty Password");

                } else if (!Validator.checkPassword(input.getText().toString())) {
                    AlertDialogFragment alert = new AlertDialogFragment();
                    alert.setTitle(getString(AppResources.string.alert_title_incorrect_information))
                            .setMessage(getString(AppResources.string.password_error_security_requirement))

                            .setPositiveButtonCallback((dialog1, which1) -> {
                            });
                    C2CTravel.setIsTimesUpVerified(false);
                    alert.show(getActivity().getSupportFragmentManager(), "Password not secure");
                } else {
                    // On success the alert's OK button asks the view model for a mode change,
                    // which setupEditButton's observer turns into a panel switch, then closes the
                    // input dialog and the alert.
                    UiLiveData<Void> changePasswordUiLiveData = myAccountViewModel.changePassword(changePasswordPOJO);
                    changePasswordUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<Void>(getActivity()) {
                        @Override
                        public void renderData(Void response) {
                            AlertDialogFragment alert = new AlertDialogFragment();
                            alert.setMessage(getString(AppResources.string.myaccount_change_password_ok));
                            alert.setTitle(getString(AppResources.string.myaccount_change_password_ok_title));
                            alert.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface alertDialogInterface, int which) {
                                    myAccountViewModel.setModifyAccountViewMode();
                                    dialog.dismiss();
                                    alertDialogInterface.dismiss();
                                    alert.dismiss();
                                }
                            });
                            alert.show(getParentFragmentManager(), "Password Changed");
                            changePasswordUiLiveData.removeObservers(getViewLifecycleOwner());
                        }

                        @Override
                        public void renderError(Throwable throwable) {
                            C2CTravel.stopLoading();
                            // An HTTP error body is parsed as a ServiceOutcome and its message
                            // shown only when the status is FAIL; a body that cannot be read goes
                            // to the shared handler. An AppGenericException shows its own message.
                            // Any other error only stops loading and detaches the observer.
                            if (throwable instanceof HttpException) {
                                try {
                                    String responseStr = ((HttpException) throwable).response().errorBody().string();
                                    ServiceOutcome data = GsonConverter.getGsonBuilder().fromJson(responseStr, ServiceOutcome.class);
                                    if (data.getStatus().equals("FAIL")) {
                                        showPwdFailDialog(data.getMessage());
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    super.renderError(throwable);
                                }
                            } else if (throwable instanceof AppGenericException) {
                                showPwdFailDialog(throwable.getMessage());
                            }
                            changePasswordUiLiveData.removeObservers(getViewLifecycleOwner());
                        }
                    });
                }
            }
        });
        inputBuilder.setNegativeButtonCallback(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        inputBuilder.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * First step of the password change: keeps the typed current password in mTempPassword, then
     * login(true) verifies it before the new password dialog opens.
     */
    private void openEnterPasswordThenChangePasswordDialog() {
        InputPasswordDialogFragment inputBuilder = new InputPasswordDialogFragment();
        inputBuilder.setTitle(getString(AppResources.string.myaccount_enter_current_pwd));
        inputBuilder.setMessage(getString(AppResources.string.myaccount_enter_current_pwd_message));
        inputBuilder.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppCompatEditText input = inputBuilder.getInputPwdEditText();
                mTempPassword = input.getText().toString();
                login(true);
            }
        });
        inputBuilder.setNegativeButtonCallback(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        inputBuilder.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * First step of the email change: keeps the typed current password, then login(false) verifies
     * it before the new email dialog opens.
     */
    private void openEnterPasswordThenChangeUsernameDialog() {
        InputPasswordDialogFragment inputBuilder = new InputPasswordDialogFragment();
        inputBuilder.setTitle(getString(AppResources.string.myaccount_enter_current_pwd));
        inputBuilder.setMessage(getString(AppResources.string.myaccount_enter_current_pwd_message));
        inputBuilder.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppCompatEditText input = inputBuilder.getInputPwdEditText();
                mTempPassword = input.getText().toString();
                login(false);
            }
        });
        inputBuilder.setNegativeButtonCallback(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        inputBuilder.show(getActivity().getSupportFragmentManager(), "");

    }

    /**
     * Second step of the email change. The request carries the new email as username plus the
     * current password. Empty input and an address failing Validator.checkEmail show alerts;
     * otherwise the change is sent and its result handled below.
     */
    private void openEnterUsernameDialog() {

        InputUsernameDialogFragment inputBuilder = new InputUsernameDialogFragment();
        inputBuilder.setTitle("Enter your new email");

        inputBuilder.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppCompatEditText input = inputBuilder.getInputUsernameEditText();
                mTempUsername = input.getText().toString();
                ChangeUsernamePOJO changeUsernamePOJO = new ChangeUsernamePOJO();
                changeUsernamePOJO.setJ_username(mTempUsername);
                changeUsernamePOJO.setJ_password(mTempPassword);
                changeUsernamePOJO.setLastName(mCurrentUser.getUserName());
                changeUsernamePOJO.setAdditionalInfo(new ArrayList<>());
                changeUsernamePOJO.setAddresses(new ArrayList<>());
                changeUsernamePOJO.setFavJourneys(new ArrayList<>());
                changeUsernamePOJO.setFavStations(new ArrayList<>());
                if (input.getText().toString().isEmpty()) {
                    AlertDialogFragment alert = new AlertDialogFragment();
                    alert.setTitle(getString(AppResources.string.alert_title_incorrect_information))
                            .setMessage(getString(AppResources.string.create_account_1_enter_email_error))
                            .setPositiveButtonCallback((dialog1, which1) -> {
                            });
                    C2CTravel.setIsTimesUpVerified(false);
                    alert.show(getActivity().getSupportFragmentManager(), "Empty Email");
                } else if (!Validator.checkEmail(input.getText().toString())) {
                    AlertDialogFragment alert = new AlertDialogFragment();
                    alert.setTitle(getString(AppResources.string.alert_title_incorrect_information))
                            .setMessage("Entered email is not valid")
                            .setPositiveButtonCallback((dialog1, which1) -> {
                            });

                    C2CTravel.setIsTimesUpVerified(false);
                    alert.show(getActivity().getSupportFragmentManager(), "Email not valid");
                } else {
                    UiLiveData<User> changeUsernameUiLiveData = myAccountViewModel.changeUsername(changeUsernamePOJO);
                    changeUsernameUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<User>(getActivity()) {
                        @Override
                        public void renderData(User data) {
                            AlertDialogFragment alert = new AlertDialogFragment();
                            alert.setMessage(getString(AppResources.string.myaccount_change_username_ok));
                            alert.setTitle(getString(AppResources.string.myaccount_change_username_ok_title));
                            // The returned username is stored under KV_SAVED_USERNAME as soon as
                            // the response arrives, before the OK tap.
                            KVComponent.getKVComponent(getContext()).putString("KV_SAVED_USERNAME", data.getUserName());
                            alert.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Runs only on the OK tap: both email texts and the cached
                                    // user take the new email before loginRefresher runs, because
                                    // loginRefresher reads the username from mCurrentUser.
                                    mEmailText.setText(mTempUsername);
                                    mEmailEditText.setText(mTempUsername);
                                    mCurrentUser.setUserName(mTempUsername);
                                    switchToViewMode();
                                    loginRefresher();
                                }
                            });

                            alert.show(getParentFragmentManager(), "Username Changed");
                            changeUsernameUiLiveData.removeObservers(getViewLifecycleOwner());
                        }

                        @Override
                        public void renderError(Throwable error) {
                            // Errors go to the shared handler; no field is changed.
                            super.renderError(error);
                            changeUsernameUiLiveData.removeObservers(getViewLifecycleOwner());
                        }
                    });
                }
                inputBuilder.setNegativeButtonCallback(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
            }
        });
        inputBuilder.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Formats an AddressINPOJO slot into the given text view as address, city, optional county and
     * postcode; a null or blank county is left out. Example: "1 High St", "Leeds", county "",
     * postcode "LS1 1AA" gives "1 High St,Leeds, LS1 1AA". A null slot leaves the text unchanged.
     * When the default flag is set, the slot's label is shown with the default wording and the
     * other two labels are reset to "Address N".
     */
    private void populateAddress(AddressINPOJO address, TextView mAddressText, boolean addressDefaultType,
                                 TextView address_one_label, String address_one) {
        if (address != null) {
            if (address.getCounty() != null) {
                if (address.getCounty().trim().isEmpty()) {
                    mAddressText.setText(address.getAddress() + "," + address.getCity() + ", " + address.getPostalCode());

                } else {
                    mAddressText.setText(address.getAddress() + "," + address.getCity() + ", " + address.getCounty() + ", " + address.getPostalCode());
                }

            } else {
                mAddressText.setText(address.getAddress() + "," + address.getCity() + ", " + address.getPostalCode());
            }
            if (addressDefaultType) {
                address_one_label.setVisibility(View.VISIBLE);
                if (ADDRESS_ONE.equals(address_one)) {
                    address_one_label.setText("Address 1 (default for billing and delivery)");
                    defaultAddressThreeLabel.setText("Address 3");
                    defaultAddressTwoLabel.setText("Address 2");
                }
                if (ADDRESS_TWO.equals(address_one)) {
                    address_one_label.setText("Address 2 (default for billing and delivery)");
                    defaultAddressOneLabel.setText("Address 1");
                    defaultAddressThreeLabel.setText("Address 3");
                }
                if (ADDRESS_THREE.equals(address_one)) {
                    address_one_label.setText("Address 3 (default for billing and delivery)");
                    defaultAddressOneLabel.setText("Address 1");
                    defaultAddressTwoLabel.setText("Address 2");
                }

            }

        }
    }

    /**
     * Formats a server AddressDetails for the read-only rows, using locality in place of city. A
     * county of "-" counts as none, and the separator before the postcode then has a space; with a
     * county it has none. A null county leaves the text unchanged. The default flag only makes the
     * marker visible, it never hides it.
     */
    private void populateAddressViewMode(AddressDetails address, TextView mAddressText, boolean addressDefaultType,
                                         TextView address_one_label, String address_one) {
        if (address != null) {
            if (address.getCounty() != null) {


                if (address.getCounty().equals("-")) {
                    mAddressText.setText(address.getAddress() + "," + address.getLocality() + ", " + address.getPostalCode());

                } else {
                    mAddressText.setText(address.getAddress() + "," + address.getLocality() + ", " + address.getCounty() + "," + address.getPostalCode());
                }
            }

            if (addressDefaultType) {
                address_one_label.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Deletes the saved payment card. On success it shows a confirmation and asks the view model
     * for the remote user again; in both outcomes the observer is removed so the result is handled
     * once.
     */
    private void removePaymentcard() {
        UiLiveData<Void> removePaymentcardUiLiveData = myAccountViewModel.deletePaymentCard();
        removePaymentcardUiLiveData.observe(getViewLifecycleOwner(), new UiCallback<Void>(getActivity()) {
            @Override
            public void renderData(Void data) {
                AlertDialogFragment alert = new AlertDialogFragment();
                alert.setTitle("Remove Payment card")
                        .setPositiveButtonCallback(AppResources.string.button_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                alert.dismiss();
                            }
                        })
                        .setMessage(getString(AppResources.string.myaccount_remove_card_message_confirmation))
                        .show(getParentFragmentManager(), "Delete payment card");
                myAccountViewModel.getRemoteUser();
                removePaymentcardUiLiveData.removeObservers(getViewLifecycleOwner());
            }

            @Override
            public void renderError(Throwable error) {
                super.renderError(error);
                removePaymentcardUiLiveData.removeObservers(getViewLifecycleOwner());
            }
        });
    }

    /**
     * Observes the view model's mode: MODE_EDIT switches to the editable panels, and any other
     * value switches to view mode.
     */
    private void setupEditButton() {

        myAccountViewModel.getModifyAccountViewType().observe(getViewLifecycleOwner(), mode -> {

            if (mode.equals(MyAccountViewModel.ModifyProfileViewMode.MODE_EDIT)) {
                Timber.d("Switch to EDIT MODE.");
                switchToEditMode();
            } else {
                Timber.d("Switch to VIEW MODE.");
                switchToViewMode();
            }
        });
    }

    /**
     * Wires every click, focus and text listener, and starts the railcard load. It reads
     * myAccountViewModel, so it runs after setupViewModelsAndListeners.
     */
    private void setupEvents() {
        mEmailEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Change Email
                openEnterPasswordThenChangeUsernameDialog();
            }
        });
        // Focusing the password field starts the change flow, so keyboard or programmatic focus
        // opens the dialog as well as a tap.
        mPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    openEnterPasswordThenChangePasswordDialog();
                }
            }
        });


        mPasswordEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Change Password

                openEnterPasswordThenChangePasswordDialog();
            }
        });


        // Before opening the address screen, the typed names are copied into shared statics. The
        // user observer in setupViewModelsAndListeners writes them back over server values when it
        // next fires, so unsaved name edits survive the round trip. Request code 66 makes
        // onActivityResult place the result in the first empty slot.
        mAddressAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                C2CTravel.tempFirstNameChange = mFirstNameEditText.getText().toString();
                C2CTravel.tempLastNameChange = mLastNameEditText.getText().toString();
                Intent addressIntent = new Intent(getActivity(), DeliveryMethodInsertAddressActivity.class);
                addressIntent.putExtra("intentAction", "MYDETAILS_ACCOUNT");
                addressIntent.putExtra("whoCalled", 81);
                startActivityForResult(addressIntent, 66);

            }
        });
        mAddressOneEditLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                C2CTravel.tempFirstNameChange = mFirstNameEditText.getText().toString();
                C2CTravel.tempLastNameChange = mLastNameEditText.getText().toString();
                Intent addressIntent = new Intent(getActivity(), DeliveryMethodInsertAddressActivity.class);
                addressIntent.putExtra("intentAction", "MYDETAILS_ACCOUNT");
                addressIntent.putExtra("whoCalled", 81);
                if (mAddress1 != null) {
                    Timber.d("ADDRESS1" + mAddress1.getAddress());

                    Timber.d("ADDRESS1" + mAddress1.getCity());

                    Timber.d("ADDRESS1" + (mAddress1.getCounty() != null ? mAddress1.getCounty() : ""));

                    Timber.d("ADDRESS1" + mAddress1.getPostalCode());

                    String[] address = mAddress1.getAddress().split(", ");
                    List<String> myAddress = Arrays.asList(address);

                    addressIntent.putExtra("addressLine1", myAddress.get(0));
                    if (address.length > 1) {
                        addressIntent.putExtra("addressLine2", myAddress.get(1));
                    }
                    if (address.length > 2) {
                        addressIntent.putExtra("addressLine3", myAddress.get(2));
                    }
                    addressIntent.putExtra("addressTown", mAddress1.getCity());
                    addressIntent.putExtra("addressCounty", mAddress1.getCounty());
                    addressIntent.putExtra("postcode", mAddress1.getPostalCode());
                    addressIntent.putExtra("defaultAddress", mAddress1.isDefaultAddress());


                }
                startActivityForResult(addressIntent, 61);
            }
        });
        // Same as slot 1, for slot 2 with request code 62.
        mAddressTwoEditLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                C2CTravel.tempFirstNameChange = mFirstNameEditText.getText().toString();
                C2CTravel.tempLastNameChange = mLastNameEditText.getText().toString();
                Intent addressIntent = new Intent(getActivity(), DeliveryMethodInsertAddressActivity.class);
                addressIntent.putExtra("intentAction", "MYDETAILS_ACCOUNT");
                addressIntent.putExtra("whoCalled", 82);
                if (mAddress2 != null) {
                    String[] address = mAddress2.getAddress().split(", ");
                    List<String> myAddress = Arrays.asList(address);
                    addressIntent.putExtra("addressLine1", myAddress.get(0));
                    if (address.length > 1) {
                        addressIntent.putExtra("addressLine2", myAddress.get(1));
                    }
                    if (address.length > 2) {
                        addressIntent.putExtra("addressLine3", myAddress.get(2));
                    }
                    addressIntent.putExtra("addressTown", mAddress2.getCity());
                    addressIntent.putExtra("addressCounty", mAddress2.getCounty());
                    addressIntent.putExtra("postcode", mAddress2.getPostalCode());
                    addressIntent.putExtra("defaultAddress", mAddress2.isDefaultAddress());

                }
                startActivityForResult(addressIntent, 62);
            }
        });
        // Same as slot 1, for slot 3 with request code 63.
        mAddressThreeEditLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                C2CTravel.tempFirstNameChange = mFirstNameEditText.getText().toString();
                C2CTravel.tempLastNameChange = mLastNameEditText.getText().toString();
                Intent addressIntent = new Intent(getActivity(), DeliveryMethodInsertAddressActivity.class);
                addressIntent.putExtra("intentAction", "MYDETAILS_ACCOUNT");
                addressIntent.putExtra("whoCalled", 83);
                if (mAddress3 != null) {
                    String[] address = mAddress3.getAddress().split(", ");
                    List<String> myAddress = Arrays.asList(address);
                    addressIntent.putExtra("addressLine1", myAddress.get(0));
                    if (address.length > 1) {
                        addressIntent.putExtra("addressLine2", myAddress.get(1));
                    }
                    if (address.length > 2) {
                        addressIntent.putExtra("addressLine3", myAddress.get(2));
                    }
                    addressIntent.putExtra("addressTown", mAddress3.getCity());
                    addressIntent.putExtra("addressCounty", mAddress3.getCounty());
                    addressIntent.putExtra("postcode", mAddress3.getPostalCode());
                    addressIntent.putExtra("defaultAddress", mAddress3.isDefaultAddress());

                }
                startActivityForResult(addressIntent, 63);


            }
        });


        // Save handler. A cached user without an individual record is replaced with the view
        // model's stored user before anything reads it.
        mModifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mCurrentUser.getIndividual()==null){

                    mCurrentUser=myAccountViewModel.getmStoredUser();
                }

                // All three checks run even after one fails, so the birth date and name error
                // indicators are all refreshed before the single alert.
                boolean hasErrors = false;
                // A photocard longer than 8 characters fails with no inline message, only the
                // general alert.
                if (mPhotocardEt.length() > 8) {
                    hasErrors = true;
                }

                if (!validateBirthDate()) {
                    hasErrors = true;
                    mDateOfBirthErrorTV.setVisibility(View.VISIBLE);
                } else {
                    mDateOfBirthErrorTV.setVisibility(View.GONE);
                }
                if (!validateForm()) {
                    hasErrors = true;
                }

                if (hasErrors) {
                    alertIncorrectInfo();
                } else {
                    UserPOJO userPOJO = new UserPOJO();
                    if (mCurrentUser == null) {
                        myAccountViewModel.getUser().observe(getViewLifecycleOwner(), userUiResponse -> {
                            mCurrentUser = userUiResponse.getResult();
                            userPOJO.setJ_username(mCurrentUser.getUserName());
                        });
                    } else {
                        userPOJO.setJ_username(mCurrentUser.getUserName());
                    }

                    // Either branch sends the value on screen: the else branch runs only when the
                    // stored value equals it. The same holds for first name and surname below.
                    if (!title.equals(mTitleSpinner.getSelectedItem().toString())) {
                        userPOJO.setTitle(mTitleSpinner.getSelectedItem().toString());
                    } else {
                        userPOJO.setTitle(title);
                    }
                    if (!name.equals(mFirstNameEditText.getText().toString())) {
                        userPOJO.setFirstName(mFirstNameEditText.getText().toString());
                    } else {
                        userPOJO.setFirstName(name);

                    }
                    if (!surname.equals(mLastNameEditText.getText().toString())) {
                        userPOJO.setLastName(mLastNameEditText.getText().toString());
                    } else {
                        userPOJO.setLastName(surname);
                    }

                    // The photocard field is compared with the server record; when equal,
                    // photocardId is sent, which updateUIWithThisUser copied from that same field.
                    if (!mPhotocardEt.getText().toString().equals(mCurrentUser.getIndividual().getPhotocardNumber())) {
                        userPOJO.setPhotocardId(mPhotocardEt.getText().toString());
                    } else {
                        userPOJO.setPhotocardId(photocardId);
                    }

                    // A birth date is sent only when one was parsed or picked; both branches then
                    // send an equal date.
                    if (mDateOfBirthDateTime != null) {
                        if (!mDateOfBirthDateTime.equals(mCurrentUser.getIndividual().getBirthDate())) {
                            userPOJO.setBirthDate(mDateOfBirthDateTime);
                        } else {
                            userPOJO.setBirthDate(mCurrentUser.getIndividual().getBirthDate());
                        }
                    }
                    userPOJO.setContacts(null);

                    // Non-null slots are sent in order 1, 2, 3, so with slot 1 removed and slots 2
                    // and 3 set, slot 2 becomes the first address in the request.
                    List<AddressINPOJO> listOfAddresses = new ArrayList<>();
                    if (mAddress1 != null) {
                        listOfAddresses.add(mAddress1);
                    }
                    if (mAddress2 != null) {
                        listOfAddresses.add(mAddress2);
                    }
                    if (mAddress3 != null) {
                        listOfAddresses.add(mAddress3);
                    }
                    userPOJO.setAddresses(listOfAddresses);

                    // Copies up to the first five saved places as nickname and station id into the
                    // request; null entries are skipped and any place past the fifth is not sent.
                    List<FavStationINPOJO> listOfFavStation = new ArrayList<>();
                    List<Place> customerPlaces = mCurrentUser.getCustomerPlaces();
                    if (customerPlaces.size() > 0) {
                        if (customerPlaces.get(0) != null) {
                            FavStationINPOJO favStationINPOJO = new FavStationINPOJO();
                            favStationINPOJO.setNickname(customerPlaces.get(0).getAlias());
                            favStationINPOJO.setStationid(customerPlaces.get(0).getLocationId().getId());
                            listOfFavStation.add(favStationINPOJO);
                        }
                    }
                    if (customerPlaces.size() > 1) {
                        if (customerPlaces.get(1) != null) {
                            FavStationINPOJO favStationINPOJO = new FavStationINPOJO();
                            favStationINPOJO.setNickname(customerPlaces.get(1).getAlias());
                            favStationINPOJO.setStationid(customerPlaces.get(1).getLocationId().getId());
                            listOfFavStation.add(favStationINPOJO);
                        }
                    }
                    if (customerPlaces.size() > 2) {
                        if (customerPlaces.get(2) != null) {
                            FavStationINPOJO favStationINPOJO = new FavStationINPOJO();
                            favStationINPOJO.setNickname(customerPlaces.get(2).getAlias());
                            favStationINPOJO.setStationid(customerPlaces.get(2).getLocationId().getId());
                            listOfFavStation.add(favStationINPOJO);
                        }
                    }
                    if (customerPlaces.size() > 3) {
                        if (customerPlaces.get(3) != null) {
                            FavStationINPOJO favStationINPOJO = new FavStationINPOJO();
                            favStationINPOJO.setNickname(customerPlaces.get(3).getAlias());
                            favStationINPOJO.setStationid(customerPlaces.get(3).getLocationId().getId());
                            listOfFavStation.add(favStationINPOJO);
                        }
                    }
                    if (customerPlaces.size() > 4) {
                        if (customerPlaces.get(4) != null) {
                            FavStationINPOJO favStationINPOJO = new FavStationINPOJO();
                            favStationINPOJO.setNickname(customerPlaces.get(4).getAlias());
                            favStationINPOJO.setStationid(customerPlaces.get(4).getLocationId().getId());
                            listOfFavStation.add(favStationINPOJO);
                        }
                    }
                    userPOJO.setFavStations(listOfFavStation);

                    // Copies up to the first five saved searches as origin and destination ids;
                    // unlike the places, these entries are not null-checked.
                    List<CustomerSearch> customerSearches = mCurrentUser.getCustomerSearches();
                    List<FavJourneyINPOJO> listOfFavJourney = new ArrayList<>();
                    if (customerSearches.size() > 0) {
                        CustomerSearch customerSearch = customerSearches.get(0);
                        FavJourneyINPOJO favJourneyINPOJO = new FavJourneyINPOJO();
                        favJourneyINPOJO.setOrigin((customerSearch.getTravelSearchCriteria().getDeparture().getId()));
                        favJourneyINPOJO.setDestination(customerSearch.getTravelSearchCriteria().getArrival().getId());
                        listOfFavJourney.add(favJourneyINPOJO);
                    }
                    if (customerSearches.size() > 1) {
                        CustomerSearch customerSearch = customerSearches.get(1);
                        FavJourneyINPOJO favJourneyINPOJO = new FavJourneyINPOJO();
                        favJourneyINPOJO.setOrigin((customerSearch.getTravelSearchCriteria().getDeparture().getId()));
                        favJourneyINPOJO.setDestination(customerSearch.getTravelSearchCriteria().getArrival().getId());
                        listOfFavJourney.add(favJourneyINPOJO);
                    }
                    if (customerSearches.size() > 2) {
                        CustomerSearch customerSearch = customerSearches.get(2);
                        FavJourneyINPOJO favJourneyINPOJO = new FavJourneyINPOJO();
                        favJourneyINPOJO.setOrigin((customerSearch.getTravelSearchCriteria().getDeparture().getId()));
                        favJourneyINPOJO.setDestination(customerSearch.getTravelSearchCriteria().getArrival().getId());
                        listOfFavJourney.add(favJourneyINPOJO);
                    }
                    if (customerSearches.size() > 3) {
                        CustomerSearch customerSearch = customerSearches.get(3);
                        FavJourneyINPOJO favJourneyINPOJO = new FavJourneyINPOJO();
                        favJourneyINPOJO.setOrigin((customerSearch.getTravelSearchCriteria().getDeparture().getId()));
                        favJourneyINPOJO.setDestination(customerSearch.getTravelSearchCriteria().getArrival().getId());
                        listOfFavJourney.add(favJourneyINPOJO);
                    }
                    if (customerSearches.size() > 4) {
                        CustomerSearch customerSearch = customerSearches.get(4);
                        FavJourneyINPOJO favJourneyINPOJO = new FavJourneyINPOJO();
                        favJourneyINPOJO.setOrigin((customerSearch.getTravelSearchCriteria().getDeparture().getId()));
                        favJourneyINPOJO.setDestination(customerSearch.getTravelSearchCriteria().getArrival().getId());
                        listOfFavJourney.add(favJourneyINPOJO);
                    }
                    userPOJO.setFavJourneys(listOfFavJourney);

                    // Maps the delivery spinner label back to a code: index 1 gives smartcard, 2
                    // gives tod, 3 gives mail. Index 0, or a label not in positions 1 to 3, adds
                    // no DELIVERY entry.
                    List<AdditionalInfoINPOJO> additionalInfo = new ArrayList<>();
                    String deliveryMethod = mDeliveryMethodSpinner.getSelectedItem().toString();

                    if (!deliveryMethod.equals(MyDetailsAccountFragment.this.deliveryMethod[0])) {
                        if (deliveryMethod.equals(MyDetailsAccountFragment.this.deliveryMethod[1])) {
                            AdditionalInfoINPOJO del = new AdditionalInfoINPOJO();
                            del.setType("DELIVERY");
                            del.setDescription("smartcard");

                            additionalInfo.add(del);

                        } else if (deliveryMethod.equals(MyDetailsAccountFragment.this.deliveryMethod[2])) {
                            AdditionalInfoINPOJO del = new AdditionalInfoINPOJO();
                            del.setType("DELIVERY");
                            del.setDescription("tod");

                            additionalInfo.add(del);

                        } else if (deliveryMethod.equals(MyDetailsAccountFragment.this.deliveryMethod[3])) {
                            AdditionalInfoINPOJO del = new AdditionalInfoINPOJO();
                            del.setType("DELIVERY");
                            del.setDescription("mail");

                            additionalInfo.add(del);
                        }
                    }
                    // The railcard text is matched against the first 15 entries of
                    // RailcardWithNoPreference; a match at index i adds a RAILCARD entry with code
                    // i as a string and the array text as description, e.g. the entry at index 3
                    // gets code "3". The picker lists names from the view model, so only names
                    // that equal the array text are sent; the not-selected name sends nothing.
                    String railcardName = mRailcardEditText.getText().toString();
                    String[] railcardTypes = getResources().getStringArray(AppResources.array.RailcardWithNoPreference);
                    if (!railcardName.equals(RailcardType.RAILCARD_NOT_SELECTED.name)) {
                        if (railcardName.equals(railcardTypes[0])) {
                            AdditionalInfoINPOJO railcard = new AdditionalInfoINPOJO();
                            railcard.setType("RAILCARD");
                            railcard.setCode("0");
                            railcard.setDescription(railcardTypes[0]);

                            additionalInfo.add(railcard);
                        } else if (railcardName.equals(railcardTypes[1])) {
                            AdditionalInfoINPOJO railcard = new AdditionalInfoINPOJO();
                            railcard.setType("RAILCARD");
                            railcard.setCode("1");
                            railcard.setDescription(railcardTypes[1]);
                            additionalInfo.add(railcard);

                        } else if (railcardName.equals(railcardTypes[2])) {
                            AdditionalInfoINPOJO railcard = new AdditionalInfoINPOJO();
                            railcard.setType("RAILCARD");
                            railcard.setCode("2");
                            railcard.setDescription(railcardTypes[2]);
                            additionalInfo.add(railcard);

                        } else if (railcardName.equals(railcardTypes[3])) {
                            AdditionalInfoINPOJO railcard = new AdditionalInfoINPOJO();
                            railcard.setType("RAILCARD");
                            railcard.setCode("3");
                            railcard.setDescription(railcardTypes[3]);
                            additionalInfo.add(railcard);

                        } else if (railcardName.equals(railcardTypes[4])) {
                            AdditionalInfoINPOJO railcard = new AdditionalInfoINPOJO();
                            railcard.setType("RAILCARD");
                            railcard.setCode("4");
                            railcard.setDescription(railcardTypes[4]);
                            additionalInfo.add(railcard);

                        } else if (railcardName.equals(railcardTypes[5])) {
                            AdditionalInfoINPOJO railcard = new AdditionalInfoINPOJO();
                            railcard.setType("RAILCARD");
                            railcard.setCode("5");
                            railcard.setDescription(railcardTypes[5]);
                            additionalInfo.add(railcard);
                        } else if (railcardName.equals(railcardTypes[6])) {
                            AdditionalInfoINPOJO railcard = new AdditionalInfoINPOJO();
                            railcard.setType("RAILCARD");
                            railcard.setCode("6");
                            railcard.setDescription(railcardTypes[6]);
                            additionalInfo.add(railcard);
                        } else if (railcardName.equals(railcardTypes[7])) {
                            AdditionalInfoINPOJO railcard = new AdditionalInfoINPOJO();
                            railcard.setType("RAILCARD");
                            railcard.setCode("7");
                            railcard.setDescription(railcardTypes[7]);
                            additionalInfo.add(railcard);
                        } else if (railcardName.equals(railcardTypes[8])) {
                            AdditionalInfoINPOJO railcard = new AdditionalInfoINPOJO();
                            railcard.setType("RAILCARD");
                            railcard.setCode("8");
                            railcard.setDescription(railcardTypes[8]);
                            additionalInfo.add(railcard);
                        } else if (railcardName.equals(railcardTypes[9])) {
                            AdditionalInfoINPOJO railcard = new AdditionalInfoINPOJO();
                            railcard.setType("RAILCARD");
                            railcard.setCode("9");
                            railcard.setDescription(railcardTypes[9]);
                            additionalInfo.add(railcard);
                        } else if (railcardName.equals(railcardTypes[10])) {
                            AdditionalInfoINPOJO railcard = new AdditionalInfoINPOJO();
                            railcard.setType("RAILCARD");
                            railcard.setCode("10");
                            railcard.setDescription(railcardTypes[10]);
                            additionalInfo.add(railcard);
                        } else if (railcardName.equals(railcardTypes[11])) {
                            AdditionalInfoINPOJO railcard = new AdditionalInfoINPOJO();
                            railcard.setType("RAILCARD");
                            railcard.setCode("11");
                            railcard.setDescription(railcardTypes[11]);
                            additionalInfo.add(railcard);
                        } else if (railcardName.equals(railcardTypes[12])) {
                            AdditionalInfoINPOJO railcard = new AdditionalInfoINPOJO();
                            railcard.setType("RAILCARD");
                            railcard.setCode("12");
                            railcard.setDescription(railcardTypes[12]);
                            additionalInfo.add(railcard);
                        } else if (railcardName.equals(railcardTypes[13])) {
                            AdditionalInfoINPOJO railcard = new AdditionalInfoINPOJO();
                            railcard.setType("RAILCARD");
                            railcard.setCode("13");
                            railcard.setDescription(railcardTypes[13]);
                            additionalInfo.add(railcard);
                        } else if (railcardName.equals(railcardTypes[14])) {
                            AdditionalInfoINPOJO railcard = new AdditionalInfoINPOJO();
                            railcard.setType("RAILCARD");
                            railcard.setCode("14");
                            railcard.setDescription(railcardTypes[14]);
                            additionalInfo.add(railcard);
                        }

                    }
                    // The railcard update flag is raised before the request goes out, so it is set
                    // whatever the outcome.
                    C2CTravel.setIsUpdateRailcard(true);
                    userPOJO.setAdditionalInfo(additionalInfo);

                    // Any railcard already selected in the shared ticket search is cleared, and
                    // the cleared criteria pushed back, before the update is sent.
                    TicketSearchCriteria ticketDetailWithSelectedRailcard = myAccountViewModel.getTicketSearchCriteria().getValue();
                    if (ticketDetailWithSelectedRailcard != null) {
                        ticketDetailWithSelectedRailcard.clearSelectedRailcard();
                        updateTicketSearchCriteria(ticketDetailWithSelectedRailcard);
                    }
                    UiLiveData<User> userUiLiveData = myAccountViewModel.updateUser(userPOJO);
                    userUiLiveData.observe(getViewLifecycleOwner(),
                            new UiCallback<User>(getActivity()) {
                                @Override
                                public void renderData(User data) {
                                    Timber.d("MYD updateUser(userPOJO).observe");
                                    alertDetailsUpdated();

                                    // A saved profile becomes the new baseline. The local slot
                                    // copies, their guards and the name kept for the address form
                                    // are cleared, so the refresh requested next rebuilds the
                                    // slots and the name from the server.
                                    C2CTravel.tempFirstNameChange = "";
                                    dontUpdateAddress1 = false;
                                    dontUpdateAddress2 = false;
                                    dontUpdateAddress3 = false;
                                    mAddress1 = null;
                                    mAddress2 = null;
                                    mAddress3 = null;
                                    myAccountViewModel.setModifyAccountViewMode();
                                    // The refresh requested here reaches the user observer, which
                                    // rebuilds the slots from the server now that the guards are
                                    // clear.
                                    myAccountViewModel.getUser();

                                    userUiLiveData.removeObservers(getViewLifecycleOwner());
                                }

                                @Override
                                public void renderError(Throwable error) {
                                    // A 400 response carries a ServiceOutcome body whose message
                                    // is shown; other errors, and a failure to read the body, go
                                    // to the shared handler.
                                    if (error instanceof HttpException && ((HttpException) error).code() == 400) {
                                        C2CTravel.stopLoading();
                                        try {
                                            ServiceOutcome responseMsg = GsonConverter.getGsonBuilder().fromJson(((HttpException) error).response().errorBody().string(), ServiceOutcome.class);
                                            ErrorManager.getErrorManager(getActivity()).showError(AppResources.string.error_title_oops, responseMsg.getMessage());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            super.renderError(error);
                                        }
                                    } else {
                                        super.renderError(error);
                                    }
                                    userUiLiveData.removeObservers(getViewLifecycleOwner());
                                }
                            });
                }
            }
        });
        // Formats the birth date while typing by inserting "/" separators; the calendar and
        // validateBirthDate expect dd/MM/yyyy.
        mDateOfBirthEditText.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String textString = mDateOfBirthEditText.getText().toString();
                int textLength = mDateOfBirthEditText.getText().length();
                // Counts slashes by removing them and comparing lengths, e.g. "12/034" has length
                // 6 and 5 without slashes, so one slash.
                int removeSlash = textString.replaceAll("/", "").length();
                int resultSlash = textString.length() - removeSlash;
                // Insert a "/" separator after the day and month digits
                if (((textLength == 3) || (textLength == 6))) {

                    // At length 3 with no slash, "120" becomes "12/0"; at length 6 with one slash,
                    // "12/034" becomes "12/03/4". The setText call re-enters this watcher, but the
                    // new length is 4 or 7, so it does not insert again. Deleting back to "12/"
                    // keeps the slash, so nothing is added.
                    if (!(textString.contains("/")) || ((textLength == 6) && (resultSlash == 1))) {
                        mDateOfBirthEditText.setText((new StringBuilder(mDateOfBirthEditText.getText().toString())).insert(textString.length() - 1, "/").toString());

                        // Puts the cursor after the inserted slash so typing continues at the end.
                        mDateOfBirthEditText.setSelection(mDateOfBirthEditText.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Opens the calendar with request code 71 and this fragment as target. The current text
        // preselects a date only when it validates, which also refreshes mDateOfBirthDateTime; the
        // latest pickable date is now.
        mContainerImageOfCalendarForDateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePickerFragmentNew datePicker = new DatePickerFragmentNew();
                datePicker.setTargetFragment(MyDetailsAccountFragment.this, 71);
                if (!"".equals(mDateOfBirthEditText.getText().toString())) {
                    if (validateBirthDate())
                        datePicker.setSelectedDate(mDateOfBirthDateTime);
                }

                datePicker.setMaxDate(new DateTime());
                datePicker.show(getParentFragmentManager().beginTransaction(), "Date Picker");
            }
        });
        // Loads the railcard names for the picker once; the observer detaches after the first
        // result or error.
        UiLiveData<List<RailcardNew>> railcardsLiveData = myAccountViewModel.getRailcards();
        railcardsLiveData.observe(
                getViewLifecycleOwner(),
                new UiCallback<List<RailcardNew>>(getActivity()) {
                    @Override
                    public void renderData(List<RailcardNew> data) {
                        if (data != null) {
                            railcardsNew = data;
                            // The list is rebuilt from scratch, and "No Railcard" is inserted at
                            // index 0 on the first pass only. An empty result leaves the list
                            // empty, without "No Railcard".
                            railcard.clear();
                            for (RailcardNew rn : railcardsNew) {
                                railcard.add(rn.getName());
                                if (!railcard.contains("No Railcard")) {
                                    railcard.add(0, "No Railcard");
                                }
                            }
                        }

                        railcardsLiveData.removeObservers(getViewLifecycleOwner());
                    }

                    @Override
                    public void renderError(Throwable error) {
                        super.renderError(error);
                        railcardsLiveData.removeObservers(getViewLifecycleOwner());
                    }
                }
        );
        // Opens a list dialog over the railcard names as they stand when it opens; choosing one
        // writes it to the railcard text, which the save handler reads.
        mRailcardEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                final LayoutInflater inflater = getLayoutInflater();
                final View convertView = inflater.inflate(AppResources.layout.fragments_railcards, null);
                builder.setTitle("Select Railcard:");
                builder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                ListView lv = convertView.findViewById(AppResources.id.listview);
                ArrayAdapter adapter = new
                        ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, railcard);
                adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
                lv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                builder.setView(convertView);

                AlertDialog dialog = builder.create();
                dialog.show();

                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapter, View component, int position, long id) {
                        // The tapped name is written to the text only; nothing is sent until save.
                        String item = (String) adapter.getItemAtPosition(position);
                        mRailcardEditText.setText(item);

                        dialog.dismiss();
                    }
                });
            }
        });
        // Removing the card from the view panel first fetches the card, since the confirmation
        // needs its masked number; a null result shows nothing.
        mTvRemovePaymentCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiLiveData<RemovePaymentResponse> paymentCard = myAccountViewModel.getPaymentCard();

                paymentCard.observe(getViewLifecycleOwner(),
                        new UiCallback<RemovePaymentResponse>(getActivity()) {
                            @Override
                            public void renderData(RemovePaymentResponse data) {
                                Log.d("MYD", "getPaymentCard().observe");
                                if (data != null) {
                                    showRemovePaymentAlertDialog(data);
                                }
                                paymentCard.removeObservers(getViewLifecycleOwner());
                            }

                            @Override
                            public void renderError(Throwable error) {
                                super.renderError(error);
                                paymentCard.removeObservers(getViewLifecycleOwner());
                            }
                        });
            }
        });
        // Same flow as the view panel's remove link, for the edit panel.
        mTvRemovePaymentCardEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiLiveData<RemovePaymentResponse> paymentCard = myAccountViewModel.getPaymentCard();
                paymentCard.observe(getViewLifecycleOwner(),
                        new UiCallback<RemovePaymentResponse>(getActivity()) {
                            @Override
                            public void renderData(RemovePaymentResponse data) {
                                Log.d("MYD", "getPaymentCard().observe");
                                if (data != null) {
                                    showRemovePaymentAlertDialog(data);
                                }
                                paymentCard.removeObservers(getViewLifecycleOwner());
                            }

                            @Override
                            public void renderError(Throwable error) {
                                super.renderError(error);
                                paymentCard.removeObservers(getViewLifecycleOwner());
                            }
                        });
            }
        });
    }

    /**
     * Colours and bolds the first three characters of the privacy text; the string must be at
     * least three characters long.
     */
    private void setupPrivacyPolicy() {
        TextView mPvacyStatementTV = mRootView.findViewById(AppResources.id.warning_privacy_information);
        String myString = getResources().getString(AppResources.string.warning_privacy_information);

        SpannableString firstWord = new SpannableString(myString);
        firstWord.setSpan(new ForegroundColorSpan(getResources().getColor(AppResources.color.black)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        firstWord.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPvacyStatementTV.setText(firstWord);
    }

    /**
     * Binds every view field from the inflated root. It runs first in onCreateView because the
     * later setup steps and the user observer all use these fields.
     */
    private void setupUI() {
        defaultAddressOneLabel = mRootView.findViewById(AppResources.id.edit_address1_tv);
        defaultAddressTwoLabel = mRootView.findViewById(AppResources.id.edit_address2_tv);
        defaultAddressThreeLabel = mRootView.findViewById(AppResources.id.edit_address3_tv);

        mTvRemovePaymentCardEdit = mRootView.findViewById(AppResources.id.edit_tv_remove_payment);
        mSignInVS = mRootView.findViewById(AppResources.id.sign_in_switcher);
        mDivider3 = mRootView.findViewById(AppResources.id.divider3);
        mEmailText = mRootView.findViewById(AppResources.id.email_details);
        mEmailEditText = mRootView.findViewById(AppResources.id.email_details_et);
        mPasswordText = mRootView.findViewById(AppResources.id.password_details);
        mPasswordEditText = mRootView.findViewById(AppResources.id.password_details_et);
        mCardInfoCardViewEditLl = mRootView.findViewById(AppResources.id.container_edit_payment_card);
        mMyDetailsVS = mRootView.findViewById(AppResources.id.my_details_switcher);
        mNameCompleteText = mRootView.findViewById(AppResources.id.name_details);
        mDateOfBirth = mRootView.findViewById(AppResources.id.date_details);
        mDateOfBirthEditText = mRootView.findViewById(AppResources.id.date_of_birth_details_et);
        mFirstNameEditText = mRootView.findViewById(AppResources.id.first_name_et);
        mTextViewFirstNameError = mRootView.findViewById(AppResources.id.tv_my_details_first_name_error);
        mLastNameEditText = mRootView.findViewById(AppResources.id.last_name_et);
        mTextViewLastNameError = mRootView.findViewById(AppResources.id.tv_my_details_last_name_error);
        mTitleSpinner = mRootView.findViewById(AppResources.id.title_details_spinner);
        mContainerImageOfCalendarForDateOfBirth = mRootView.findViewById(AppResources.id.my_details_container_image_calendar);

        mDateOfBirthErrorTV = mRootView.findViewById(AppResources.id.tv_error_birthdate_my_details);

        mAddressAdd = mRootView.findViewById(AppResources.id.edit_address_storing_info_ll);

        mAddressVS = mRootView.findViewById(AppResources.id.address_switcher);
        mAddressInfosLl = mRootView.findViewById(AppResources.id.address_storing_info_ll);
        mDivider = mRootView.findViewById(AppResources.id.divider1);

        mAddressOneLl = mRootView.findViewById(AppResources.id.address1_ll);
        mAddressOneText = mRootView.findViewById(AppResources.id.address1_details);
        mAddressOneDefault = mRootView.findViewById(AppResources.id.address1_default);
        mAddressOneEditLl = mRootView.findViewById(AppResources.id.edit_address1_ll);
        mAddressOneDefaultEdit = mRootView.findViewById(AppResources.id.edit_address1_default);
        mAddressOneEditTv = mRootView.findViewById(AppResources.id.edit_address1_details);

        mAddressTwoLl = mRootView.findViewById(AppResources.id.address2_ll);
        mAddressTwoText = mRootView.findViewById(AppResources.id.address2_details);
        mAddressTwoDefault = mRootView.findViewById(AppResources.id.address2_default);
        mAddressTwoEditLl = mRootView.findViewById(AppResources.id.edit_address2_ll);
        mAddressTwoDefaultEdit = mRootView.findViewById(AppResources.id.edit_address2_default);
        mAddressTwoEditTv = mRootView.findViewById(AppResources.id.edit_address2_details);

        mAddressThreeLl = mRootView.findViewById(AppResources.id.address3_ll);
        mAddressThreeText = mRootView.findViewById(AppResources.id.address3_details);
        mAddressThreeDefault = mRootView.findViewById(AppResources.id.address3_default);
        mAddressThreeEditLl = mRootView.findViewById(AppResources.id.edit_address3_ll);
        mAddressThreeDefaultEdit = mRootView.findViewById(AppResources.id.edit_address3_default);
        mAddressThreeEditTv = mRootView.findViewById(AppResources.id.edit_address3_details);

        mBookingPreferencesVS = mRootView.findViewById(AppResources.id.booking_preferences_switcher);
        mDeliveryMethodText = mRootView.findViewById(AppResources.id.preferred_delivery_details);
        mDeliveryMethodSpinner = mRootView.findViewById(AppResources.id.delivery_details_spinner);
        mPhotocardIdText = mRootView.findViewById(AppResources.id.photocard_details);
        mPhotocardEt = mRootView.findViewById(AppResources.id.photocard_et);
        mRailcardText = mRootView.findViewById(AppResources.id.railcardcard_details);
        mPaymentCardVS = mRootView.findViewById(AppResources.id.edit_credit_card);
        mCardInfoCardView = mRootView.findViewById(AppResources.id.credit_card);
        mRailcardEditText = mRootView.findViewById(AppResources.id.railcard_details_et);
        mTvRemovePaymentCard = mRootView.findViewById(AppResources.id.tv_remove_payment);
        mAllowCommunicationsSwitch = mRootView.findViewById(AppResources.id.switch2);
        // The names get the shared input filter from Utils so invalid characters cannot be typed.
        mFirstNameEditText.setFilters(new InputFilter[]{Utils.getEditTextFilter()});
        mLastNameEditText.setFilters(new InputFilter[]{Utils.getEditTextFilter()});
        // Modify Button
        mModifyButton = mRootView.findViewById(AppResources.id.mydetails_modify_button);

        // Records the engagement event each time the view is created.
        Apptentive.engage("myAccountMyDetails");

    }

    private void setupViewModelsAndListeners() {

        // The view models are scoped to the activity, so they are shared with the activity's other
        // fragments and outlive this view.
        myAccountViewModel = new ViewModelProvider(requireActivity()).get(MyAccountViewModel.class);
        mLoginViewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        mNavigationViewModel = ViewModelProviders.of(getActivity()).get(NavigationViewModel.class);
        // Each user emission is rendered, then names saved before opening the address screen are
        // written back over the server values. The last name is restored only when the saved first
        // name is non-empty, and the full-name text then shows only the first name.
        myAccountViewModel.getUser().observe(getViewLifecycleOwner(),
                new UiCallback<User>(getActivity()) {
                    @Override
                    public void renderData(User data) {
                        updateUIWithThisUser(data);
                        if (!C2CTravel.tempFirstNameChange.isEmpty()) {
                            mNameCompleteText.setText(C2CTravel.tempFirstNameChange);
                            mFirstNameEditText.setText(C2CTravel.tempFirstNameChange);
                            mLastNameEditText.setText(C2CTravel.tempLastNameChange);
                        }
                    }
                });


        // The mode observer is attached after the user observer.
        setupEditButton();

    }

    /**
     * Shows a service message in the incorrect information alert; used by the password change for
     * FAIL and AppGenericException results.
     */
    private void showPwdFailDialog(String msg) {
        AlertDialogFragment alert = new AlertDialogFragment();
        alert.setTitle(getString(AppResources.string.alert_title_incorrect_information))
                .setMessage(msg)
                .setPositiveButtonCallback((dialog1, which1) -> {
                });

        C2CTravel.setIsTimesUpVerified(false);
        alert.show(getActivity().getSupportFragmentManager(), "Error from services");

    }

    /**
     * Confirms removal of the saved card, naming its last four digits: a masked number ending
     * "1234" shows "1234". The masked number needs at least four characters. Confirming calls
     * removePaymentcard.
     */
    private void showRemovePaymentAlertDialog(@NonNull RemovePaymentResponse data) {
        AlertDialogFragmentNew alert = new AlertDialogFragmentNew();
        alert.setTitle(getString(AppResources.string.myaccount_remove_card))
                .setGoneNegativeButton(true)
                .setStyle1(true)
                .setMessage(getString(AppResources.string.myaccount_remove_card_message,
                        data.getMaskedPan().substring(data.getMaskedPan().length() - 4))) // get last 4 chars
                .setNegativeButtonCallback(AppResources.string.myaccount_remove_card_message_go_back, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                }).setPositiveButtonCallback(AppResources.string.myaccount_remove_card_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                removePaymentcard();
            }
        })
                .show(getParentFragmentManager(), "Remove Payment card");
    }

    /**
     * Child 1 of each switcher is the editable panel; elevation 0 flattens the cards. The mode
     * field is set first so user refreshes lay out the edit rows.
     */
    private void switchToEditMode() {
        mCurrentMode = MODE_EDIT;
        mSignInVS.setDisplayedChild(1);
        mSignInVS.setElevation(0);
        mMyDetailsVS.setDisplayedChild(1);
        mMyDetailsVS.setElevation(0);
        mAddressVS.setDisplayedChild(1);
        mAddressVS.setElevation(0);
        mBookingPreferencesVS.setDisplayedChild(1);
        mBookingPreferencesVS.setElevation(0);
        mPaymentCardVS.setDisplayedChild(1);
        mPaymentCardVS.setElevation(0);
        mModifyButton.setVisibility(View.VISIBLE);


    }

    /**
     * Child 0 is the read-only panel, raised to 8 dp. The modify button and all inline errors are
     * hidden, so errors from a failed save do not carry into view mode.
     */
    private void switchToViewMode() {
        mCurrentMode = MODE_VIEW;
        mSignInVS.setDisplayedChild(0);
        mMyDetailsVS.setDisplayedChild(0);
        mAddressVS.setDisplayedChild(0);
        mBookingPreferencesVS.setDisplayedChild(0);
        mPaymentCardVS.setDisplayedChild(0);
        mSignInVS.setElevation(dpToPx(8));
        mMyDetailsVS.setElevation(dpToPx(8));
        mAddressVS.setElevation(dpToPx(8));
        mBookingPreferencesVS.setElevation(dpToPx(8));
        mPaymentCardVS.setElevation(dpToPx(8));
        mModifyButton.setVisibility(View.GONE);
        mTextViewFirstNameError.setVisibility(View.GONE);
        mTextViewLastNameError.setVisibility(View.GONE);
        mDateOfBirthErrorTV.setVisibility(View.GONE);


    }

    /**
     * Renders a user; a null or logged-out user changes nothing, so onResume can pass an empty
     * cache. Each field group sits in its own NullPointerException catch, so a missing part skips
     * only that group. The address layout is built first from the server list and the slots as
     * they stood before this call; the slot refresh further down then rebuilds the slots and
     * rewrites their texts.
     */
    private void updateUIWithThisUser(final User user) {

        if (user != null && user.isUserLogged()) {

            // Cached before any field is read, so later code in this method can use mCurrentUser
            // as the same object.
            mCurrentUser = user;


            // Set the Username/Email
            try {

                mEmailText.setText(user.getUserName());
                mEmailEditText.setText(user.getUserName());
            } catch (NullPointerException e) {
            }
            // Set the Name/Surname Title
            try {

                // Selects the spinner entry equal to the user's title; when several match, the
                // last wins, and with no match the selection stays as it was.
                SpinnerAdapter titleAdapter = mTitleSpinner.getAdapter();
                ArrayAdapter<String> actualAdapter = (ArrayAdapter<String>) titleAdapter;
                for (int index = 0; index < actualAdapter.getCount(); index++) {
                    if (actualAdapter.getItem(index).equals(user.getIndividual().getTitle())) {
                        mTitleSpinner.setSelection(index);
                    }
                }

            } catch (NullPointerException e) {
            }
            try {
                title = user.getIndividual().getTitle();
                name = user.getIndividual().getFirstName();
                surname = user.getIndividual().getLastName();

                String mCompleteMname = user.getIndividual().getTitle() + " " + user.getIndividual().getFirstName() + " " + user.getIndividual().getLastName();
                mNameCompleteText.setText(mCompleteMname);

                mFirstNameEditText.setText(user.getIndividual().getFirstName());
                mLastNameEditText.setText(user.getIndividual().getLastName());
                photocardId = user.getIndividual().getPhotocardNumber();
            } catch (NullPointerException e) {
            }
            try {
                mLastNameEditText.setText(user.getIndividual().getLastName());
            } catch (NullPointerException e) {
            }

            // Set the PhotocardID
            try {
                // A photocard number is shown only when non-null, non-empty and not the text
                // "null"; otherwise the read-only text says "None" and the edit field keeps its
                // text.
                if (user.getIndividual().getPhotocardNumber() != null && !"".equals(user.getIndividual().getPhotocardNumber())
                        && !"null".equals(user.getIndividual().getPhotocardNumber()))
                {
                    mPhotocardIdText.setText(String.valueOf(user.getIndividual().getPhotocardNumber()));
                    mPhotocardEt.setText(String.valueOf(user.getIndividual().getPhotocardNumber()));
                }

                else {
                    mPhotocardIdText.setText("None");
                }
            } catch (NullPointerException e) {
            }

            // Set the Dob
            try {
                // The server birth date is converted to the Europe/London zone before formatting,
                // so the shown day is the UK calendar day. It is skipped after a calendar pick so
                // the picked date stays.
                if (!dontUpdateBirthDate) {
                    String birthdateAsDDMMYYYY = Utils.getDateTimeAsDDMMYYYY(user.getIndividual().getBirthDate().toDateTime(DateTimeZone.forTimeZone(TimeZone.getTimeZone("Europe/London"))));
                    mDateOfBirth.setText(birthdateAsDDMMYYYY);
                    mDateOfBirthEditText.setText(birthdateAsDDMMYYYY);
                }
            } catch (NullPointerException e) {
            }

            List<AddressINPOJO> addressesList = new ArrayList<>();
            if (addressesList.size() >= 3) {
                mAddressInfosLl.setVisibility(View.GONE);
                mAddressAdd.setVisibility(View.GONE);
                mDivider.setVisibility(View.GONE);
            } else {
                mAddressInfosLl.setVisibility(View.VISIBLE);
                mAddressAdd.setVisibility(View.VISIBLE);
                mDivider.setVisibility(View.VISIBLE);
            }
            // View mode: the read-only rows come from the server list, while the edit rows, which
            // sit in the hidden panel, come from the local slots.
            if (mCurrentMode.equals(MODE_VIEW) && user.getIndividual() != null) {

                // With no server addresses, only local slots get edit rows, the read-only rows and
                // default markers are hidden, and the add button hides once all three slots are
                // set.
                if (user.getIndividual() != null && user.getIndividual().getAddresses() == null || user.getIndividual().getAddresses().size() == 0) {
                    if (mAddress1 != null) {
                        populateAddress(mAddress1, mAddressOneEditTv, isOneDefaultAddress, defaultAddressOneLabel, ADDRESS_ONE);
                        mAddressOneEditLl.setVisibility(View.VISIBLE);
                    } else {
                        mAddressOneEditLl.setVisibility(View.GONE);
                    }
                    if (mAddress2 != null) {
                        populateAddress(mAddress2, mAddressTwoEditTv, isTwoDefaultAddress, defaultAddressTwoLabel, ADDRESS_TWO);
                        mAddressTwoEditLl.setVisibility(View.VISIBLE);
                    } else {
                        mAddressTwoEditLl.setVisibility(View.GONE);
                    }
                    if (mAddress3 != null) {
                        populateAddress(mAddress3, mAddressThreeEditTv, isThreeDefaultAddress, defaultAddressThreeLabel, ADDRESS_THREE);
                        mAddressThreeEditLl.setVisibility(View.VISIBLE);
                    } else {
                        mAddressThreeEditLl.setVisibility(View.GONE);
                    }
                    if (mAddress1 != null && mAddress2 != null && mAddress3 != null) {
                        mAddressAdd.setVisibility(View.GONE);
                    }
                    mAddressOneLl.setVisibility(View.GONE);
                    mAddressTwoLl.setVisibility(View.GONE);
                    mAddressThreeLl.setVisibility(View.GONE);
                    mAddressOneDefault.setVisibility(View.GONE);
                    mAddressThreeDefault.setVisibility(View.GONE);
                    mAddressTwoDefault.setVisibility(View.GONE);

                } else {
                    // view mode and user address is there.

                    if (user.getIndividual().getAddresses().size() == 1) {

                        // One server address: read-only row 1 comes from it and edit row 1 from
                        // slot 1. Slots 2 and 3 get edit rows when set, and the add button hides
                        // only when both are set.
                        populateAddressViewMode(user.getIndividual().getAddresses().get(0).getAddress(), mAddressOneText,
                                user.getIndividual().getAddresses().get(0).isDefaultAddress(), mAddressOneDefault, ADDRESS_ONE);
                        populateAddress(mAddress1, mAddressOneEditTv, isOneDefaultAddress, defaultAddressOneLabel, ADDRESS_ONE);
                        if (mAddress2 != null) {

                            populateAddress(mAddress2, mAddressTwoEditTv, isTwoDefaultAddress, defaultAddressTwoLabel, ADDRESS_TWO);
                            mAddressTwoEditLl.setVisibility(View.VISIBLE);
                        } else {
                            mAddressTwoEditLl.setVisibility(View.GONE);
                        }
                        if (mAddress3 != null) {
                            populateAddress(mAddress3, mAddressThreeEditTv, isThreeDefaultAddress, defaultAddressThreeLabel, ADDRESS_THREE);
                            mAddressThreeEditLl.setVisibility(View.VISIBLE);
                        } else {
                            mAddressThreeEditLl.setVisibility(View.GONE);
                        }
                        mAddressOneLl.setVisibility(View.VISIBLE);
                        mAddressTwoLl.setVisibility(View.GONE);
                        mAddressThreeLl.setVisibility(View.GONE);
                        if (mAddress2 != null && mAddress3 != null) {
                            mAddressAdd.setVisibility(View.GONE);
                        } else {
                            mAddressAdd.setVisibility(View.VISIBLE);
                        }
                        mAddressInfosLl.setVisibility(View.VISIBLE);
                    }

                    // Two server addresses: read-only rows 1 and 2 are shown. Edit rows 1 and 2
                    // show whenever the server entry exists, and edit row 3 only when slot 3 is
                    // set; otherwise the add button shows.
                    if (user.getIndividual().getAddresses().size() == 2) {
                        mAddressAdd.setVisibility(View.GONE);
                        populateAddressViewMode(user.getIndividual().getAddresses().get(0).getAddress(), mAddressOneText
                                , user.getIndividual().getAddresses().get(0).isDefaultAddress(), mAddressOneDefault, ADDRESS_ONE);
                        populateAddressViewMode(user.getIndividual().getAddresses().get(1).getAddress(), mAddressTwoText
                                , user.getIndividual().getAddresses().get(1).isDefaultAddress(), mAddressTwoDefault, ADDRESS_TWO);

                        if (mAddress3 != null) {
                            populateAddress(mAddress3, mAddressThreeEditTv, isThreeDefaultAddress, defaultAddressThreeLabel, ADDRESS_THREE);
                            mAddressThreeEditLl.setVisibility(View.VISIBLE);
                        } else {
                            mAddressAdd.setVisibility(View.VISIBLE);
                            mAddressThreeEditLl.setVisibility(View.GONE);
                        }
                        if (mAddress1 != null || user.getIndividual().getAddresses().get(0) != null) {
                            populateAddress(mAddress1, mAddressOneEditTv, isOneDefaultAddress, defaultAddressOneLabel, ADDRESS_ONE);
                            mAddressOneEditLl.setVisibility(View.VISIBLE);
                        } else {
                            mAddressOneEditLl.setVisibility(View.GONE);
                        }
                        if (mAddress2 != null || user.getIndividual().getAddresses().get(1) != null) {
                            populateAddress(mAddress2, mAddressTwoEditTv, isTwoDefaultAddress, defaultAddressTwoLabel, ADDRESS_TWO);
                            mAddressTwoEditLl.setVisibility(View.VISIBLE);
                        } else {
                            mAddressTwoEditLl.setVisibility(View.GONE);
                        }
                        mAddressOneLl.setVisibility(View.VISIBLE);
                        mAddressTwoLl.setVisibility(View.VISIBLE);
                        mAddressThreeLl.setVisibility(View.GONE);

                        mAddressInfosLl.setVisibility(View.VISIBLE);

                    }
                    // Three server addresses: all read-only rows are shown. A slot removed locally
                    // hides its edit row only when the slot is also null; removing slot 1 or 2
                    // shows the add button, and having all three slots hides it again.
                    if (user.getIndividual().getAddresses().size() == 3) {
                        populateAddressViewMode(user.getIndividual().getAddresses().get(0).getAddress(), mAddressOneText, user.getIndividual().getAddresses().get(0).isDefaultAddress(), mAddressOneDefault, ADDRESS_ONE);
                        populateAddressViewMode(user.getIndividual().getAddresses().get(1).getAddress(), mAddressTwoText, user.getIndividual().getAddresses().get(1).isDefaultAddress(), mAddressTwoDefault, ADDRESS_TWO);
                        populateAddressViewMode(user.getIndividual().getAddresses().get(2).getAddress(), mAddressThreeText, user.getIndividual().getAddresses().get(2).isDefaultAddress(), mAddressThreeDefault, ADDRESS_THREE);
                        mAddressOneLl.setVisibility(View.VISIBLE);
                        mAddressAdd.setVisibility(View.GONE);
                        mDivider3.setVisibility(View.VISIBLE);
                        if (!isRemovedAddress1) {
                            mAddressOneEditLl.setVisibility(View.VISIBLE);
                        } else {
                            if (mAddress1 == null) {
                                mAddressAdd.setVisibility(View.VISIBLE);
                                mAddressOneEditLl.setVisibility(View.GONE);
                            }
                        }

                        mAddressTwoLl.setVisibility(View.VISIBLE);
                        if (!isRemovedAddress2) {
                            mAddressTwoEditLl.setVisibility(View.VISIBLE);
                        }
                        else {
                            if (mAddress2 == null) {
                                mAddressAdd.setVisibility(View.VISIBLE);
                                mAddressTwoEditLl.setVisibility(View.GONE);
                            }
                        }
                        mAddressThreeLl.setVisibility(View.VISIBLE);
                        if (!isRemovedAddress3) {
                            mAddressThreeEditLl.setVisibility(View.VISIBLE);
                        }
                        else {
                            if (mAddress3 == null) {
                                mAddressThreeEditLl.setVisibility(View.GONE);
                            }
                        }
                        if (mAddress1 != null && mAddress2 != null && mAddress3 != null) {
                            mAddressAdd.setVisibility(View.GONE);
                        }
                        mAddressInfosLl.setVisibility(View.GONE);
                    }
                    if (user.getIndividual().getAddresses().size() == 0) {
                        mAddressOneDefault.setVisibility(View.GONE);
                        mAddressTwoDefault.setVisibility(View.GONE);
                        mAddressThreeDefault.setVisibility(View.GONE);
                    }

                }
            }
            // Edit mode: the same split of read-only rows from the server and edit rows from
            // slots, with removals applied after the count-based layout.
            if (mCurrentMode.equals(MODE_EDIT) && user.getIndividual() != null) {

                // No server addresses: each non-null slot, checked in order 1 to 3, sets the rows
                // for that count, so the last set slot wins. With slots 1 and 2 set, rows 1 and 2
                // show, row 3 hides and the add button shows.
                if (user.getIndividual().getAddresses() == null ||
                        user.getIndividual().getAddresses().size() == 0) {
                    mAddressOneLl.setVisibility(View.GONE);
                    mAddressTwoLl.setVisibility(View.GONE);
                    mAddressThreeLl.setVisibility(View.GONE);
                    if (mAddress1 != null) {
                        populateAddress(mAddress1, mAddressOneEditTv, isOneDefaultAddress, defaultAddressOneLabel, ADDRESS_ONE);
                        mAddressOneEditLl.setVisibility(View.VISIBLE);
                        mAddressTwoEditLl.setVisibility(View.GONE);
                        mAddressThreeEditLl.setVisibility(View.GONE);
                        mAddressAdd.setVisibility(View.VISIBLE);
                        mAddressInfosLl.setVisibility(View.VISIBLE);
                    }
                    if (mAddress2 != null) {
                        populateAddress(mAddress2, mAddressTwoEditTv, isTwoDefaultAddress, defaultAddressTwoLabel, ADDRESS_TWO);
                        mAddressOneEditLl.setVisibility(View.VISIBLE);
                        mAddressTwoEditLl.setVisibility(View.VISIBLE);
                        mAddressThreeEditLl.setVisibility(View.GONE);
                        mAddressAdd.setVisibility(View.VISIBLE);
                        mAddressInfosLl.setVisibility(View.VISIBLE);
                    }
                    if (mAddress3 != null) {
                        populateAddress(mAddress3, mAddressThreeEditTv, isThreeDefaultAddress, defaultAddressThreeLabel, ADDRESS_THREE);
                        mAddressOneEditLl.setVisibility(View.VISIBLE);
                        mAddressTwoEditLl.setVisibility(View.VISIBLE);
                        mAddressThreeEditLl.setVisibility(View.VISIBLE);
                        mAddressAdd.setVisibility(View.GONE);

                    }
                    if (mAddress1 == null && mAddress2 == null && mAddress3 == null) {
                        mAddressOneEditLl.setVisibility(View.GONE);
                        mAddressTwoEditLl.setVisibility(View.GONE);
                        mAddressThreeEditLl.setVisibility(View.GONE);
                        mAddressAdd.setVisibility(View.VISIBLE);
                        mAddressInfosLl.setVisibility(View.VISIBLE);
                    }

                }
                // A null server list with no pending local edit hides all three edit rows.
                if (user.getIndividual().getAddresses() == null && !dontUpdateAddress1 && !dontUpdateAddress2 && !dontUpdateAddress3) {
                    mAddressOneEditLl.setVisibility(View.GONE);
                    mAddressTwoEditLl.setVisibility(View.GONE);
                    mAddressThreeEditLl.setVisibility(View.GONE);
                }
                if(user.getIndividual().getAddresses()!=null) {
                    switch (user.getIndividual().getAddresses().size()) {

                        // One server address: edit row 1 shows, and rows 2 and 3 show only for set
                        // slots.
                        case 1:
                            populateAddressViewMode(user.getIndividual().getAddresses().get(0).getAddress(), mAddressOneText, user.getIndividual().getAddresses().get(0).isDefaultAddress(), mAddressOneDefault, ADDRESS_ONE);
                            mAddressAdd.setVisibility(View.VISIBLE);

                            mAddressTwoLl.setVisibility(View.GONE);
                            mAddressThreeLl.setVisibility(View.GONE);

                            if (mAddress1 != null || user.getIndividual().getAddresses().get(0) != null) {
                                populateAddress(mAddress1, mAddressOneEditTv, isOneDefaultAddress, defaultAddressOneLabel, ADDRESS_ONE);
                                mAddressOneEditLl.setVisibility(View.VISIBLE);
                                mAddressTwoEditLl.setVisibility(View.GONE);
                                mAddressThreeEditLl.setVisibility(View.GONE);
                                mAddressAdd.setVisibility(View.VISIBLE);
                                mAddressInfosLl.setVisibility(View.VISIBLE);
                                if (mAddress2 != null || (user.getIndividual().getAddresses().size() == 2)
                                        && (user.getIndividual().getAddresses().get(1) != null)) {
                                    populateAddress(mAddress2, mAddressTwoEditTv, isTwoDefaultAddress, defaultAddressTwoLabel, ADDRESS_TWO);
                                    mAddressTwoEditLl.setVisibility(View.VISIBLE);
                                }
                                if (mAddress3 != null) {
                                    populateAddress(mAddress3, mAddressThreeEditTv, isThreeDefaultAddress, defaultAddressThreeLabel, ADDRESS_THREE);
                                    mAddressThreeEditLl.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mAddressOneEditLl.setVisibility(View.GONE);
                                if (mAddress2 == null) {
                                    mAddressTwoEditLl.setVisibility(View.GONE);
                                }
                                if (mAddress3 == null) {
                                    mAddressThreeEditLl.setVisibility(View.GONE);
                                }
                                mAddressAdd.setVisibility(View.VISIBLE);
                                mAddressInfosLl.setVisibility(View.VISIBLE);
                            }
                            break;

                        // Two server addresses: row 3 and its edit row are hidden, and rows 1 and
                        // 2 take the server entries or slots.
                        case 2:
                            populateAddressViewMode(user.getIndividual().getAddresses().get(0).getAddress(), mAddressOneText, user.getIndividual().getAddresses().get(0).isDefaultAddress(), mAddressOneDefault, ADDRESS_ONE);
                            populateAddressViewMode(user.getIndividual().getAddresses().get(1).getAddress(), mAddressTwoText, user.getIndividual().getAddresses().get(1).isDefaultAddress(), mAddressTwoDefault, ADDRESS_TWO);
                            mAddressThreeLl.setVisibility(View.GONE);
                            mAddressThreeEditLl.setVisibility(View.GONE);
                            mAddressAdd.setVisibility(View.VISIBLE);
                            if (mAddress2 != null || user.getIndividual().getAddresses().get(1) != null) {
                                populateAddress(mAddress2, mAddressTwoEditTv, isTwoDefaultAddress, defaultAddressTwoLabel, ADDRESS_TWO);
                                if (mAddress1 != null || user.getIndividual().getAddresses().get(0) != null) {
                                    populateAddress(mAddress1, mAddressOneEditTv, isOneDefaultAddress, defaultAddressOneLabel, ADDRESS_ONE);
                                    mAddressOneEditLl.setVisibility(View.VISIBLE);
                                } else {
                                    mAddressOneEditLl.setVisibility(View.GONE);
                                }
                                if (mAddress3 != null) {
                                    populateAddress(mAddress3, mAddressThreeEditTv, isThreeDefaultAddress, defaultAddressThreeLabel, ADDRESS_THREE);
                                    mAddressThreeEditLl.setVisibility(View.VISIBLE);
                                } else {
                                    mAddressThreeEditLl.setVisibility(View.GONE);
                                }
                                mAddressAdd.setVisibility(View.VISIBLE);
                                mAddressInfosLl.setVisibility(View.VISIBLE);
                            }
                            break;

                        // Three server addresses: all edit rows show and the add button hides.
                        case 3:
                            populateAddressViewMode(user.getIndividual().getAddresses().get(0).getAddress(), mAddressOneText, user.getIndividual().getAddresses().get(0).isDefaultAddress(), mAddressOneDefault, ADDRESS_ONE);
                            populateAddressViewMode(user.getIndividual().getAddresses().get(1).getAddress(), mAddressTwoText, user.getIndividual().getAddresses().get(1).isDefaultAddress(), mAddressTwoDefault, ADDRESS_TWO);
                            populateAddressViewMode(user.getIndividual().getAddresses().get(2).getAddress(), mAddressThreeText, user.getIndividual().getAddresses().get(2).isDefaultAddress(), mAddressThreeDefault, ADDRESS_THREE);
                            mAddressAdd.setVisibility(View.GONE);
                            if (mAddress3 != null || user.getIndividual().getAddresses().get(2) != null) {
                                populateAddress(mAddress3, mAddressThreeEditTv, isThreeDefaultAddress, defaultAddressThreeLabel, ADDRESS_THREE);
                                populateAddress(mAddress1, mAddressOneEditTv, isOneDefaultAddress, defaultAddressOneLabel, ADDRESS_ONE);
                                populateAddress(mAddress2, mAddressTwoEditTv, isTwoDefaultAddress, defaultAddressTwoLabel, ADDRESS_TWO);
                                mAddressOneEditLl.setVisibility(View.VISIBLE);
                                mAddressTwoEditLl.setVisibility(View.VISIBLE);
                                mAddressThreeEditLl.setVisibility(View.VISIBLE);
                                mAddressAdd.setVisibility(View.GONE);

                                mAddressInfosLl.setVisibility(View.GONE);
                            }
                            break;

                    }
                    // Any locally removed slot brings the add button back and hides that slot's
                    // edit row and default marker; all three slots being set hides the add button
                    // again.
                    if (isRemovedAddress1 || isRemovedAddress2 || isRemovedAddress3) {
                        mAddressAdd.setVisibility(View.VISIBLE);

                    }
                    if (isRemovedAddress2 ) {
                        mAddressTwoDefault.setVisibility(View.GONE);
                        mAddressTwoEditLl.setVisibility(View.GONE);
                        mAddressAdd.setVisibility(View.VISIBLE);

                    }
                    if (isRemovedAddress1) {
                        mAddressOneDefault.setVisibility(View.GONE);
                        mAddressOneEditLl.setVisibility(View.GONE);
                        mAddressAdd.setVisibility(View.VISIBLE);

                    }
                    if (isRemovedAddress3) {
                        mAddressThreeDefault.setVisibility(View.GONE);
                        mAddressThreeEditLl.setVisibility(View.GONE);
                        mAddressAdd.setVisibility(View.VISIBLE);
                    }
                    if (mAddress3 != null && mAddress2 != null && mAddress1 != null) {
                        mAddressAdd.setVisibility(View.GONE);
                    }
                }

            }
            // Rebuilds each slot whose guard is clear from server entry 0, 1 or 2. Pipe separators
            // become commas for display: address "10 High St|Flat 2", locality "Leeds|West
            // Yorkshire", postcode "LS1 1AA" give "10 High St,Flat 2,Leeds,West Yorkshire,LS1
            // 1AA". The slot keeps the raw address, and its postcode joins a comma-ended list,
            // e.g. "LS1 1AA,LS2 2BB,".
            if (user.isUserLogged()) {
                String postCode = "";
                if(user.getIndividual()!=null && user.getIndividual().getAddresses()!=null) {

                    // Clearing the text first means a guard-free slot with no server entry is left
                    // blank here.
                    if (!dontUpdateAddress1) {
                        mAddressOneText.setText("");
                        if (user.getIndividual().getAddresses().size() > 0) {
                            if (user.getIndividual().getAddresses().get(0) != null) {
                                AddressDetails addressDetails = user.getIndividual().getAddresses().get(0).getAddress();
                                // An empty or missing postcode shows the raw address only and
                                // leaves the default marker as it was.
                                if (addressDetails.getPostalCode() != null && !addressDetails.getPostalCode().equals("")) {
                                    String addresses = addressDetails.getAddress();
                                    String localities = addressDetails.getLocality();
                                    String address = addresses.replaceAll(Pattern.quote("|"), ",");
                                    String locality = localities.replaceAll(Pattern.quote("|"), ",");
                                    if (user.getIndividual().getAddresses().get(0).isDefaultAddress()) {
                                        defaultAddressOneLabel.setText("Address 1 (default for billing and delivery)");

                                    }
                                    mAddressOneText.setText(address + "," + locality + "," + addressDetails.getPostalCode());
                                    if (user.getIndividual().getAddresses().get(0).isDefaultAddress()) {
                                        mAddressOneDefault.setVisibility(View.VISIBLE);
                                    } else {
                                        mAddressOneDefault.setVisibility(View.GONE);
                                    }
                                    mAddressOneEditTv.setText(address + "," + locality + "," + addressDetails.getPostalCode());
                                } else {
                                    mAddressOneText.setText(addressDetails.getAddress());
                                    mAddressOneEditTv.setText(addressDetails.getAddress());
                                }
                                AddressINPOJO addressOne = new AddressINPOJO();


                                addressOne.setTitle(addressDetails.getTitle());
                                addressOne.setName(addressDetails.getName());
                                addressOne.setSurname(addressDetails.getSurname());
                                addressOne.setPostalCode(addressDetails.getPostalCode());
                                addressOne.setAddress(addressDetails.getAddress());
                                addressOne.setDefaultAddress(user.getIndividual().getAddresses().get(0).isDefaultAddress());
                                // The locality splits on the pipe into city and county:
                                // "Leeds|West Yorkshire" gives city "Leeds" and county "West
                                // Yorkshire". Without a pipe only the city is set, and an empty
                                // locality gives city "".
                                String[] splitAddress = addressDetails.getLocality().trim().split("\\|");
                                if (splitAddress.length > 0)
                                    addressOne.setCity(splitAddress[0].trim());
                                if (splitAddress.length > 1)
                                    addressOne.setCounty(splitAddress[1].trim());
                                addressOne.setEmail(user.getUserName());

                                addressesList.add(addressOne);
                                mAddress1 = addressOne;
                                postCode += mAddress1.getPostalCode() + ",";

                            }
                        }
                    }

                    // Slot 2 is rebuilt the same way from server entry 1.
                    if (!dontUpdateAddress2) {
                        mAddressTwoText.setText("");
                        if (user.getIndividual().getAddresses().size() > 1) {
                            if (user.getIndividual().getAddresses().get(1) != null) {
                                AddressDetails addressDetails = user.getIndividual().getAddresses().get(1).getAddress();

                                AddressINPOJO addressOne = new AddressINPOJO();
                                if (addressDetails.getPostalCode() != null && !addressDetails.getPostalCode().equals("")) {
                                    String streetAddress = addressDetails.getAddress().replace("|", " ").concat(" ").concat(addressDetails.getLocality().replace("|", " ")).concat(" ").concat(addressDetails.getPostalCode());
                                    String addresses = addressDetails.getAddress();
                                    String localities = addressDetails.getLocality();
                                    String address = addresses.replaceAll(Pattern.quote("|"), ",");
                                    String locality = localities.replaceAll(Pattern.quote("|"), ",");
                                    if (user.getIndividual().getAddresses().get(1).isDefaultAddress()) {
                                        defaultAddressTwoLabel.setText("Address 2 (default for billing and delivery)");
                                    }
                                    mAddressTwoText.setText(address + "," + locality + "," + addressDetails.getPostalCode());
                                    if (user.getIndividual().getAddresses().get(1).isDefaultAddress()) {
                                        mAddressTwoDefault.setVisibility(View.VISIBLE);
                                    } else {
                                        mAddressTwoDefault.setVisibility(View.GONE);
                                    }
                                    mAddressTwoEditTv.setText(address + "," + locality + "," + addressDetails.getPostalCode());
                                } else {
                                    mAddressTwoText.setText(addressDetails.getAddress());
                                    mAddressTwoEditTv.setText(addressDetails.getAddress());
                                }
                                addressOne.setTitle(addressDetails.getTitle());
                                addressOne.setName(addressDetails.getName());
                                addressOne.setSurname(addressDetails.getSurname());
                                addressOne.setPostalCode(addressDetails.getPostalCode());
                                addressOne.setAddress(addressDetails.getAddress());

                                String[] splitAddress = addressDetails.getLocality().trim().split("\\|");

                                if (splitAddress.length > 0)
                                    addressOne.setCity(splitAddress[0].trim());
                                if (splitAddress.length > 1)
                                    addressOne.setCounty(splitAddress[1].trim());

                                addressOne.setDefaultAddress(user.getIndividual().getAddresses().get(1).isDefaultAddress());
                                addressOne.setEmail(user.getUserName());

                                addressesList.add(addressOne);
                                mAddress2 = addressOne;
                                postCode += mAddress2.getPostalCode() + ",";
                            }
                        }
                    }
                    // Slot 3 is rebuilt the same way from server entry 2.
                    if (!dontUpdateAddress3) {
                        mAddressThreeText.setText("");
                        if (user.getIndividual().getAddresses().size() > 2) {
                            if (user.getIndividual().getAddresses().get(2) != null) {
                                AddressDetails addressDetails = user.getIndividual().getAddresses().get(2).getAddress();
                                if (addressDetails.getPostalCode() != null && !addressDetails.getPostalCode().equals("")) {
                                    String streetAddress = addressDetails.getAddress().replace("|", " ").concat(" ").concat(addressDetails.getLocality().replace("|", " ")).concat(" ").concat(addressDetails.getPostalCode());
                                    String addresses = addressDetails.getAddress();
                                    String localities = addressDetails.getLocality();
                                    String address = addresses.replaceAll(Pattern.quote("|"), ",");
                                    String locality = localities.replaceAll(Pattern.quote("|"), ",");
                                    mAddressThreeText.setText(address + "," + locality + "," + addressDetails.getPostalCode());
                                    mAddressThreeEditTv.setText(address + "," + locality + "," + addressDetails.getPostalCode());
                                    if (user.getIndividual().getAddresses().get(2).isDefaultAddress()) {
                                        defaultAddressThreeLabel.setText("Address 3 (default for billing and delivery)");
                                    }
                                    if (user.getIndividual().getAddresses().get(2).isDefaultAddress()) {
                                        mAddressThreeDefault.setVisibility(View.VISIBLE);
                                    } else {
                                        mAddressThreeDefault.setVisibility(View.GONE);
                                    }
                                } else {
                                    mAddressThreeEditTv.setText(addressDetails.getAddress());
                                    mAddressThreeText.setText(addressDetails.getAddress());
                                }
                                AddressINPOJO addressOne = new AddressINPOJO();


                                addressOne.setTitle(addressDetails.getTitle());
                                addressOne.setName(addressDetails.getName());
                                addressOne.setSurname(addressDetails.getSurname());
                                addressOne.setPostalCode(addressDetails.getPostalCode());
                                addressOne.setAddress(addressDetails.getAddress());
                                String[] splitAddress = addressDetails.getLocality().trim().split("\\|");


                                if (splitAddress.length > 0)
                                    addressOne.setCity((splitAddress[0].trim()));
                                if (splitAddress.length > 1) {
                                    addressOne.setCounty(splitAddress[1].trim());
                                }
                                // mCurrentUser was set to this user at the top, so this reads the
                                // same address list.
                                addressOne.setDefaultAddress(mCurrentUser.getIndividual().getAddresses().get(2).isDefaultAddress());
                                addressOne.setEmail(user.getUserName());

                                addressesList.add(addressOne);
                                mAddress3 = addressOne;
                                postCode += mAddress3.getPostalCode() + ",";
                            }
                        }
                    }
                    // The collected postcodes are sent as custom person data, an empty string when
                    // no slot was rebuilt.
                    Apptentive.addCustomPersonData("Zipcode", postCode);
                }

                // Update Railcard
                {
                    // Delivery and railcard texts are reset to their "none" strings, then filled
                    // from the customer attributes. DELIVERY values smartcard, mail and tod map to
                    // display labels, and other values leave the reset text. A RAILCARD attribute
                    // sets both railcard texts and tags the person as a railcard holder.
                    try {
                        mDeliveryMethodText.setText(AppResources.string.none);
                        mRailcardText.setText(AppResources.string.none);
                        mRailcardEditText.setText(AppResources.string.no_railcard);

                        for (CustomerAttribute attr : user.getCustomerAttributes()) {
                            if (attr.getName().equals("DELIVERY")) {
                                if (attr.getValue().equals("smartcard")) {
                                    mDeliveryMethodText.setText("Smartcard");
                                } else if (attr.getValue().equals("mail")) {
                                    mDeliveryMethodText.setText("Royal Mail");
                                } else if (attr.getValue().equals("tod")) {
                                    mDeliveryMethodText.setText("Pickup at Station");
                                }
                            } else if (attr.getName().equals("RAILCARD")) {

                                mRailcardEditText.setText(attr.getDisplayName());
                                mRailcardText.setText(attr.getDisplayName());
                                Apptentive.addCustomPersonData("Railcard holder", true);

                            }
                        }
                    } catch (NullPointerException e) {
                    }
                    // The saved card panels show only for one-click users.
                    if (user.isOneClick()) {
                        mCardInfoCardView.setVisibility(View.VISIBLE);
                        mCardInfoCardViewEditLl.setVisibility(View.VISIBLE);
                    } else {
                        mCardInfoCardView.setVisibility(View.GONE);
                        mCardInfoCardViewEditLl.setVisibility(View.GONE);
                    }
                }
            } else {
                Log.d("MYD-Temp", "User is not logged in.");
            }

        }
    }

    /**
     * Only checks the date format and parses it.
     */
    private boolean validateBirthDate() {
        // Get the Text
        String birthDateText = mDateOfBirthEditText.getText().toString();
        // The error label is hidden here and shown by the save handler on failure. Empty text
        // counts as valid but leaves mDateOfBirthDateTime as it was; valid text such as
        // "05/11/1990" is parsed into it; invalid text returns false and changes nothing.
        boolean isValid = false;
        mDateOfBirthErrorTV.setVisibility(View.GONE);
        if ("".equals(birthDateText)) {
            isValid = true;
        } else if (Validator.checkDate(birthDateText)) {
            isValid = true;
            mDateOfBirthDateTime = DateTimeFormat.forPattern("dd/MM/yyyy").parseDateTime(birthDateText);
        }
        return isValid;
    }

    /**
     * Checks both names independently, so both fields get a green tick or an error mark and label
     * even when the first fails.
     */
    private boolean validateForm() {

        boolean formValidated = false;
        boolean isvalidFirstName = false;
        boolean isvalidLastName = false;


        // The trimmed name is written back into the field, so a name typed as " Ann " is saved and
        // shown as "Ann".
        mFirstNameEditText.setText(mFirstNameEditText.getText().toString().trim());
        String firstName = mFirstNameEditText.getText().toString();
        if (Validator.checkNameAndSurnameTextBox(firstName)) {
            mFirstNameEditText.setBackgroundResource(AppResources.drawable.input_without_errors_white);
            mTextViewFirstNameError.setVisibility(View.GONE);
            mFirstNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
            isvalidFirstName = true;

        } else {

            mFirstNameEditText.setBackgroundResource(AppResources.drawable.input_with_errors);
            mTextViewFirstNameError.setVisibility(View.VISIBLE);
            mFirstNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);

        }
        mLastNameEditText.setText(mLastNameEditText.getText().toString().trim());
        String lastName = mLastNameEditText.getText().toString();
        if (Validator.checkNameAndSurnameTextBox(lastName)) {
            mLastNameEditText.setBackgroundResource(AppResources.drawable.input_without_errors_white);
            mTextViewLastNameError.setVisibility(View.GONE);
            mLastNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
            isvalidLastName = true;

        } else {

            mLastNameEditText.setBackgroundResource(AppResources.drawable.input_with_errors);
            mTextViewLastNameError.setVisibility(View.VISIBLE);
            mLastNameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);

        }


        if (isvalidFirstName && isvalidLastName)
            formValidated = true;

        return formValidated;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for editing slots 1, 2 and 3 arrive with request codes 61, 62 and 63. A null
        // intent ignores the result.
        if (data != null && (requestCode == 61
                || requestCode == 62
                || requestCode == 63)) {
            String postalCode = getStringFromData(data, "postalcode");
            String address1 = getStringFromData(data, "address1");
            String address2 = getStringFromData(data, "address2");
            String address3 = getStringFromData(data, "address3");
            String county = getStringFromData(data, "county");
            String town = getStringFromData(data, "town");
            boolean isDefaultAddress = data.getBooleanExtra("defaultAddress", false);
            // A new default clears the default flag on every existing slot and guards it, so a
            // refresh cannot bring back the server's default before the save. The returned slot
            // gets its own flag set below.
            if (isDefaultAddress) {
                if (mAddress3 != null) {
                    mAddress3.setDefaultAddress(false);

                    dontUpdateAddress3 = true;
                    mAddressTwoDefaultEdit.setVisibility(View.GONE);
                    mAddressOneDefaultEdit.setVisibility(View.GONE);
                }
                if (mAddress2 != null) {
                    mAddress2.setDefaultAddress(false);
                    dontUpdateAddress2 = true;
                    mAddressThreeDefaultEdit.setVisibility(View.GONE);
                    mAddressOneDefaultEdit.setVisibility(View.GONE);
                }
                if (mAddress1 != null) {
                    mAddress1.setDefaultAddress(false);
                    dontUpdateAddress1 = true;
                    mAddressThreeDefaultEdit.setVisibility(View.GONE);
                    mAddressTwoDefaultEdit.setVisibility(View.GONE);
                }

            }
            try {


                // Joins the returned lines with ", ", skipping empty ones: "Flat 2", "", "10 High
                // St" with town "Leeds", no county and postcode "ls1 1aa" give "Flat 2, 10 High
                // St" and "Flat 2, 10 High St, Leeds, ls1 1aa". Only the slot's postcode is
                // upper-cased; the shown text keeps the typed case.
                String addresses = address1 + (address2.isEmpty() ? "" : ", " + address2) + (address3.isEmpty() ? "" : ", " + address3);
                String mEditAddress = addresses + ", " + town + (county.isEmpty() ? "" : ", " + county) + ", " + postalCode;

                if (requestCode == 61) {
                    // The guard is set for both removal and edit, so a refresh leaves the result
                    // in place until it is saved.
                    dontUpdateAddress1 = true;


                    // Result code 16: the address was removed
                    if (resultCode == DeliveryMethodInsertAddressFragment.ADDRESS_REMOVAL_OK) {
                        mAddress1 = null;
                        mAddressOneEditLl.setVisibility(View.GONE);
                        addressesSize--;
                        isRemovedAddress1 = true;

                    } else {
                        // A default slot 1 takes the default wording, and the other two labels
                        // return to plain names.
                        if (isDefaultAddress) {
                            isOneDefaultAddress = true;
                            isTwoDefaultAddress = false;
                            isThreeDefaultAddress = false;
                            defaultAddressOneLabel.setText("Address 1 (default for billing and delivery)");
                            defaultAddressTwoLabel.setText("Address 2");
                            defaultAddressThreeLabel.setText("Address 3");
                        } else {
                            isOneDefaultAddress = false;
                            defaultAddressOneLabel.setText("Address 1");
                        }
                        // The read-only row hides and the edit text shows the new address until
                        // the next save and refresh.
                        mAddressOneLl.setVisibility(View.GONE);

                        mAddressOneEditTv.setText(mEditAddress);
                        mAddressOneEditTv.setVisibility(View.VISIBLE);
                        mAddressOneEditLl.setVisibility(View.VISIBLE);
                        isRemovedAddress1 = false;
                        // The new slot carries the returned address with the stored name and
                        // surname; unlike slots rebuilt from the server, it has no title or email.
                        mAddress1 = new AddressINPOJO();
                        mAddress1.setPostalCode(postalCode.toUpperCase());
                        mAddress1.setAddress(addresses);
                        mAddress1.setDefaultAddress(isDefaultAddress);
                        mAddress1.setCounty(county);
                        mAddress1.setCity(town);
                        mAddress1.setName(name);
                        mAddress1.setSurname(surname);

                    }

                }
                // Slot 2 edit result, handled like slot 1.
                if (requestCode == 62) {
                    dontUpdateAddress2 = true;
                    if (resultCode == DeliveryMethodInsertAddressFragment.ADDRESS_REMOVAL_OK) {
                        mAddress2 = null;
                        mAddressTwoEditLl.setVisibility(View.GONE);
                        addressesSize--;
                        isRemovedAddress2 = true;

                    } else {
                        if (isDefaultAddress) {
                            isTwoDefaultAddress = true;
                            isOneDefaultAddress = false;
                            isThreeDefaultAddress = false;
                            defaultAddressTwoLabel.setText("Address 2 (default for billing and delivery)");
                            defaultAddressOneLabel.setText("Address 1");
                            defaultAddressThreeLabel.setText("Address 3");
                        } else {
                            isTwoDefaultAddress = false;
                            defaultAddressTwoLabel.setText("Address 2");
                        }
                        mAddressTwoLl.setVisibility(View.GONE);
                        mAddressTwoEditTv.setText(mEditAddress);
                        mAddressTwoText.setVisibility(View.VISIBLE);
                        mAddressTwoEditTv.setVisibility(View.VISIBLE);
                        mAddressTwoEditLl.setVisibility(View.VISIBLE);

                        isRemovedAddress2 = false;
                        mAddress2 = new AddressINPOJO();
                        mAddress2.setPostalCode(postalCode.toUpperCase());
                        mAddress2.setAddress(addresses);
                        mAddress2.setDefaultAddress(isDefaultAddress);
                        mAddress2.setCounty(county);
                        mAddress2.setCity(town);
                        mAddress2.setName(name);
                        mAddress2.setSurname(surname);
                    }
                }
                // Slot 3 edit result, handled like slot 1.
                if (requestCode == 63) {

                    dontUpdateAddress3 = true;
                    if (resultCode == DeliveryMethodInsertAddressFragment.ADDRESS_REMOVAL_OK) {
                        isRemovedAddress3 = true;
                        mAddress3 = null;
                        mAddressThreeEditLl.setVisibility(View.GONE);
                        addressesSize -= 3;

                    } else {
                        if (isDefaultAddress) {
                            isThreeDefaultAddress = true;
                            isOneDefaultAddress = false;
                            isTwoDefaultAddress = false;
                            defaultAddressThreeLabel.setText("Address 3 (default for billing and delivery)");
                            defaultAddressOneLabel.setText("Address 1");
                            defaultAddressTwoLabel.setText("Address 2");
                        } else {
                            isThreeDefaultAddress = false;
                            defaultAddressThreeLabel.setText("Address 3");

                        }
                        mAddressThreeLl.setVisibility(View.GONE);
                        mAddressThreeEditTv.setText(mEditAddress);
                        mAddressThreeText.setVisibility(View.VISIBLE);
                        mAddressThreeEditTv.setVisibility(View.VISIBLE);
                        mAddressThreeEditLl.setVisibility(View.VISIBLE);
                        isRemovedAddress3 = false;
                        mAddress3 = new AddressINPOJO();
                        mAddress3.setPostalCode(postalCode.toUpperCase());
                        mAddress3.setAddress(addresses);
                        mAddress3.setDefaultAddress(isDefaultAddress);
                        mAddress3.setCounty(county);
                        mAddress3.setCity(town);
                        mAddress3.setName(name);
                        mAddress3.setSurname(surname);
                    }
                }


            } catch (NullPointerException e) {

            }

        } else if (data != null && requestCode == 66) {
            // An added address goes into the first empty slot in order 1, 2, 3. When all three
            // slots are set, the result is not placed anywhere.
            String postalCode = getStringFromData(data, "postalcode");
            String address1 = getStringFromData(data, "address1");
            String address2 = getStringFromData(data, "address2");
            String address3 = getStringFromData(data, "address3");
            String county = getStringFromData(data, "county");
            String town = getStringFromData(data, "town");

            boolean isDefaultAddress = data.getBooleanExtra("defaultAddress", false);
            // A new default clears and guards the existing slots, as for the edit results above.
            if (isDefaultAddress) {
                if (mAddress3 != null) {
                    mAddress3.setDefaultAddress(false);
                    dontUpdateAddress3 = true;
                    mAddressTwoDefaultEdit.setVisibility(View.GONE);
                    mAddressOneDefaultEdit.setVisibility(View.GONE);
                }
                if (mAddress2 != null) {
                    mAddress2.setDefaultAddress(false);
                    dontUpdateAddress2 = true;
                    mAddressThreeDefaultEdit.setVisibility(View.GONE);
                    mAddressOneDefaultEdit.setVisibility(View.GONE);
                }
                if (mAddress1 != null) {
                    mAddress1.setDefaultAddress(false);
                    dontUpdateAddress1 = true;
                    mAddressThreeDefaultEdit.setVisibility(View.GONE);
                    mAddressTwoDefaultEdit.setVisibility(View.GONE);
                }

            }
            try {


                String addresses = address1 + (address2.isEmpty() ? "" : ", " + address2) + (address3.isEmpty() ? "" : ", " + address3);
                String mEditAddress = addresses + ", " + town + (county.isEmpty() ? "" : ", " + county) + ", " + postalCode;


                if (mCurrentUser != null && mCurrentUser.getIndividual() != null
                        && mCurrentUser.getIndividual().getAddresses() != null)
                    addressesSize = mCurrentUser.getIndividual().getAddresses().size();
                // Slot 1 is empty, so the added address fills it; a removal result here just keeps
                // it empty and marks it removed.
                if (mAddress1 == null) {

                    dontUpdateAddress1 = true;

                    if (resultCode == DeliveryMethodInsertAddressFragment.ADDRESS_REMOVAL_OK) {
                        mAddress1 = null;
                        mAddressOneLl.setVisibility(View.GONE);
                        mAddressOneEditLl.setVisibility(View.GONE);
                        isRemovedAddress1 = true;
                    } else {
                        if (isDefaultAddress) {
                            isOneDefaultAddress = true;
                            defaultAddressOneLabel.setText("Address 1 (default for billing and delivery)");
                            defaultAddressTwoLabel.setText("Address 2");
                            defaultAddressThreeLabel.setText("Address 3");
                        } else {
                            isOneDefaultAddress = false;
                            defaultAddressOneLabel.setText("Address 1");
                        }
                        mAddressOneEditTv.setText(mEditAddress);
                        mAddressOneEditLl.setVisibility(View.VISIBLE);
                        mAddressOneEditTv.setVisibility(View.VISIBLE);
                        mAddress1 = new AddressINPOJO();
                        mAddress1.setPostalCode(postalCode.toUpperCase());
                        isRemovedAddress1 = false;
                        mAddress1.setAddress(addresses);
                        mAddress1.setDefaultAddress(isDefaultAddress);
                        mAddress1.setCounty(county);
                        mAddress1.setCity(town);
                        mAddress1.setName(name);
                        mAddress1.setSurname(surname);
                        addressesSize++;
                    }

                } else if (mAddress2 == null) {
                    // Slot 1 is taken and slot 2 is empty, so the added address fills slot 2.
                    dontUpdateAddress2 = true;


                    if (resultCode == DeliveryMethodInsertAddressFragment.ADDRESS_REMOVAL_OK) {
                        mAddress2 = null;
                        mAddressTwoLl.setVisibility(View.GONE);
                        mAddressTwoEditLl.setVisibility(View.GONE);
                        isRemovedAddress2 = true;
                    } else {
                        if (isDefaultAddress) {
                            isTwoDefaultAddress = true;
                            defaultAddressTwoLabel.setText("Address 2 (default for billing and delivery)");
                            defaultAddressOneLabel.setText("Address 1");
                            defaultAddressThreeLabel.setText("Address 3");
                        } else {
                            isTwoDefaultAddress = false;
                            defaultAddressTwoLabel.setText("Address 2");
                        }
                        mAddressTwoEditTv.setText(mEditAddress);
                        isRemovedAddress2 = false;
                        mAddressTwoEditLl.setVisibility(View.VISIBLE);
                        mAddressTwoEditTv.setVisibility(View.VISIBLE);
                        mAddress2 = new AddressINPOJO();
                        mAddress2.setPostalCode(postalCode.toUpperCase());
                        mAddress2.setDefaultAddress(isDefaultAddress);
                        mAddress2.setAddress(addresses);
                        mAddress2.setCounty(county);
                        mAddress2.setCity(town);
                        mAddress2.setName(name);
                        mAddress2.setSurname(surname);


                        addressesSize += 2;
                    }

                } else if (mAddress3 == null) {
                    // Slots 1 and 2 are taken, so the added address fills slot 3.
                    dontUpdateAddress3 = true;

                    if (resultCode == DeliveryMethodInsertAddressFragment.ADDRESS_REMOVAL_OK) {
                        isRemovedAddress3 = true;
                        mAddress3 = null;
                        mAddressThreeLl.setVisibility(View.GONE);
                        mAddressThreeEditLl.setVisibility(View.GONE);
                    } else {
                        if (isDefaultAddress) {
                            isThreeDefaultAddress = true;

                            defaultAddressThreeLabel.setText("Address 3 (default for billing and delivery)");
                            defaultAddressOneLabel.setText("Address 1");
                            defaultAddressTwoLabel.setText("Address 2");
                        } else {
                            isThreeDefaultAddress = false;
                            defaultAddressThreeLabel.setText("Address 3");


                        }
                        mAddressThreeEditTv.setText(mEditAddress);
                        isRemovedAddress3 = false;
                        mAddressThreeEditLl.setVisibility(View.VISIBLE);
                        mAddressThreeEditTv.setVisibility(View.VISIBLE);
                        mAddress3 = new AddressINPOJO();
                        mAddress3.setPostalCode(postalCode.toUpperCase());
                        mAddress3.setDefaultAddress(isDefaultAddress);
                        mAddress3.setAddress(addresses);
                        mAddress3.setCounty(county);
                        mAddress3.setCity(town);
                        mAddress3.setName(name);
                        mAddress3.setSurname(surname);

                        addressesSize += 3;
                    }
                }

            } catch (Exception e) {

            }
        } else if (data != null && requestCode == 71) {
            // Calendar result: the guard keeps later refreshes from replacing the picked date. The
            // year is read from the selectedDate extra, and missing extras default to -1.
            dontUpdateBirthDate = true;
            Bundle extras = data.getExtras();

            int year = extras.getInt("selectedDate", -1);
            int month = extras.getInt("selectedMonth", -1);
            int day = extras.getInt("selectedDay", -1);

            // The date is built on the current time, so the time of day is now; both the edit
            // field and the read-only text show it as dd/MM/yyyy.
            mDateOfBirthDateTime = new DateTime().withDate(year, month, day);
            mDateOfBirthEditText.setText(DateTimeFormat.forPattern("dd/MM/yyyy").print(mDateOfBirthDateTime));
            mDateOfBirth.setText(DateTimeFormat.forPattern("dd/MM/yyyy").print(mDateOfBirthDateTime));
        }
    }


    /**
     * Inflates the layout and runs setup in order: the delivery array and views first, then the
     * view models and user observer, then the privacy text, and last the listeners, which use the
     * view model.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mRootView = inflater.inflate(AppResources.layout.fragment_account_my_details, container, false);

        deliveryMethod = getResources().getStringArray(AppResources.array.DeliveryMethods);
        setupUI();
        setupViewModelsAndListeners();
        setupPrivacyPolicy();
        setupEvents();
        return mRootView;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        if (logoutUiLiveData != null) {
            logoutUiLiveData.removeObservers(getViewLifecycleOwner());
        }
    }

    /**
     * Detaches this view's observers from the view model's user and mode live data, since the view
     * models outlive the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        myAccountViewModel.getmGetUser().removeObservers(getViewLifecycleOwner());
        myAccountViewModel.getModifyAccountViewType().removeObservers(getViewLifecycleOwner());
    }

    /**
     * Asks for a fresh user and at once redraws from the cached one, so the screen shows old data
     * until the observer delivers the new user; a null cache leaves the fields as they are.
     */
    @Override
    public void onResume() {
        super.onResume();
        myAccountViewModel.getUser();
        if (mCurrentUser != null && mCurrentUser.isOneClick()) {
            mCardInfoCardView.setVisibility(View.VISIBLE);
            mCardInfoCardViewEditLl.setVisibility(View.VISIBLE);
        } else {
            mCardInfoCardView.setVisibility(View.GONE);
            mCardInfoCardViewEditLl.setVisibility(View.GONE);
        }
        updateUIWithThisUser(mCurrentUser);


    }

    /**
     * Forwards new search criteria to the view model; the save handler uses it to push criteria
     * with the railcard cleared.
     */
    public void updateTicketSearchCriteria(TicketSearchCriteria tc) {

        myAccountViewModel.updateTicketSearchCriteria(tc);
    }
}
