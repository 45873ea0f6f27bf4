/*
 * Runs a full-screen login dialog where a user either signs in with email and password or, in the
 * guest flow, continues as a guest after confirming an email address. onCreateView sets things up
 * in a fixed order: view models first, then the toolbar and side drawer, then the form views and
 * their listeners, then the guest/login layout, and last the main button and tabs. The main button
 * validates the form and then either sends the credentials to the login view model or asks whether
 * the guest email already belongs to an account. A successful login is confirmed by watching the
 * active user. That path reports the chosen drawer page to the host activity through
 * LoginDialogListener and closes the dialog. The isSelectButtonLogin and isSelectButtonGuest
 * flags, flipped by the tabs, decide which branch the button takes.
 */
package com.c2c.digital.c2ctravel.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.analytics.AppsFlyerAnalytics;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.bookingconfirmation.InAppLoadingActivity;
import com.c2c.digital.c2ctravel.common.ExternalLink;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.kvcomponent.KVComponent;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.forgotpassword.ForgotPasswordActivity;
import com.c2c.digital.c2ctravel.myaccount.MyAccountViewModel;
import com.c2c.digital.c2ctravel.planjourney.CookieDialogFragment;
import com.c2c.digital.c2ctravel.planjourney.ExploreTicketTypesDialogFragment;
import com.c2c.digital.c2ctravel.register.CreateAccountFirstPageActivity;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.debug.GraphicComponentTrialActivity;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Validator;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

/**
 * The host activity must implement LoginDialogListener, or attaching fails. isGuest is read only
 * while the view is being built, so setGuestLayout must be called before onCreateView runs for it
 * to change the layout.
 */
public class LoginDialogFragment extends DialogFragment {
    /**
     * Loading overlay container. Its visibility follows the application-wide loading flag observed
     * in onCreateView.
     */
    private FrameLayout mProgressBar;
    private ConstraintLayout mContentFragment;
    public static String TAG = "LoginDialogFragment";

    /**
     * Implemented by the host activity. It receives mSelectPage when a credential login or a guest
     * continuation completes.
     */
    public interface LoginDialogListener {
        void onLoginSuccess(NavigationViewModel.NavigationPage selectedPage);
    }

    /**
     * Assigned in onAttach from the attaching context. dismissDialog calls it unconditionally.
     */
    public LoginDialogListener mCallback;


    /**
     * When true, the register click adds the "registerMidPurchase" extra to the registration
     * intent. Both public setters turn it on.
     */
    private boolean isRegisterMid = false;
    /**
     * Decides in initGuestAndLoginlayout whether the login/guest tabs are shown and the drawer
     * info icon is hidden.
     */
    private boolean isGuest = false;
    /**
     * This flag and isSelectButtonGuest are kept opposite by selectLoginAccount and
     * selectGuestAccount. The dialog starts in login mode.
     */
    private boolean isSelectButtonLogin = true;
    private boolean isSelectButtonGuest = false;


    private View mRootView;
    private EditText mEditTxtEmailAddress;
    private EditText mEditTxtEmailConfirmation;
    private AppCompatEditText mEditTxtPasswordCode;
    private TextView mEmailConfirmationError;
    private TextView mEmailAddressError;
    private TextView mValidEmailConfirmationAddressError;
    private TextView mPasswordCodeError;
    private TextView mWrongPassword;
    private ButtonCompound mButtonLogin;
    private ButtonCompound mButtonRegister;
    private Button mButtonLoginAccount;
    private Button mButtonGuestAccount;
    private TextView mForgotPassword;
    private TextInputLayout mPasswordInputLayout;
    private TabLayout mLoginTabLayout;
    private TextView mPrivacyPolicy;
    private TextView mPrivacyPolicyWeb;
    private LinearLayout mLinearLayoutGuestLogin;
    private TextView mPasswordTitle;

    /**
     * Set on a login click or a guest check. The "continue as guest" button of the
     * registered-account alert reuses it.
     */
    private String emailAddress;
    private String password;

    /**
     * Kept as a field so the register click can detach it from the active-user data.
     */
    private Observer<User> mUserRetrieved;

    private View.OnClickListener mGoToRegisteringClickListener;
    private View.OnClickListener mForgotPasswordClickListener;
    private View.OnClickListener mPrivacyPolicyClickListener;

    private LoginViewModel mLoginViewModel;
    private MyAccountViewModel mMyAccountViewModel;
    private NavigationViewModel mNavigationViewModel;
    /**
     * Page chosen from the drawer, set only by drawer entries 0, 2 and 13. It stays null when none
     * of those was tapped, and that null is what the listener then receives.
     */
    private NavigationViewModel.NavigationPage mSelectPage;

    DrawerLayout mDrawerLayout;
    NavigationView mNavigationView;

    ImageView mInfoIcon;
    private TextView navViewVersionText;

    public LoginDialogFragment() {

    }

    private boolean checkSameGuestEmailAddress() {
        String emailAddress = mEditTxtEmailAddress.getText().toString();
        String emailConfirmation = mEditTxtEmailConfirmation.getText().toString();
        boolean checkEmail = false;
        if (emailAddress.equals(emailConfirmation)) {
            checkEmail = true;
            mEditTxtEmailConfirmation.setBackgroundResource(AppResources.drawable.input_without_errors_white);
            mEditTxtEmailConfirmation.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
            mEmailConfirmationError.setVisibility(View.GONE);
        } else {
            mEmailConfirmationError.setVisibility(View.VISIBLE);
            mEditTxtEmailConfirmation.setBackgroundResource(AppResources.drawable.input_with_errors);
            mEditTxtEmailConfirmation.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
            showIncorrectInfoAlert();
        }
        return checkEmail;
    }

    /**
     * Returns a fresh listener for one drawer entry. The action depends only on the tapped view's
     * tag, so each entry's tag must hold its index as a decimal string, or Integer.parseInt
     * throws.
     */
    private View.OnClickListener clickInLinearLayout(LinearLayout linearLayout) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Views without a tag are ignored.
                if (view.getTag() != null) {
                    // The tag is the item's index in the drawer string array, so each case follows
                    // that array's order. Index 10 opens the cookie dialog; anything past 14 falls
                    // through to the default and does nothing.
                    switch (Integer.parseInt(view.getTag().toString())) {
                        // Entries 0, 2 and 13 store the page in mSelectPage and also push it to
                        // the shared navigation view model, so a later successful login reports
                        // the same page to the host.
                        case 0:
                            mSelectPage = NavigationViewModel.NavigationPage.MY_DETAILS;
                            mNavigationViewModel.setSelectedPage(mSelectPage);
                            closeDrawer();
                            break;
                        case 1:
                            // Shown on the parent fragment manager, so it appears over this
                            // dialog.
                            ExploreTicketTypesDialogFragment dialog = new ExploreTicketTypesDialogFragment();
                            dialog.show(getParentFragmentManager(), "");
                            closeDrawer();
                            break;
                        case 2:
                            mSelectPage = NavigationViewModel.NavigationPage.MY_TICKET_PAGE;
                            mNavigationViewModel.setSelectedPage(mSelectPage);
                            closeDrawer();
                            break;
                        case 3:
                            // Opens the loading activity as a new task, then closes the drawer.
                            Intent intent = new Intent(getActivity(), InAppLoadingActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            closeDrawer();
                            break;
                        case 4:
                            // Entries 4 to 9, 11 and 12 only open an external page. The drawer is
                            // left open.
                            openExternalLink("https://www.rail-operator.example/help_centre/smart-card/");
                            break;
                        case 5:
                            openExternalLink("https://www.rail-operator.example/help-feedback/help-centre/");
                            break;
                        case 6:
                            openExternalLink("https://delay-repay.example/index.cfm");
                            break;
                        case 7:
                            openExternalLink("https://www.rail-operator.example/help-feedback/passenger-assist/");
                            break;
                        case 8:
                            openExternalLink("https://www.rail-operator.example/mobile-feedback/");
                            break;
                        case 9:
                            openExternalLink("https://www.rail-operator.example/contact-us/");
                            break;
                        case 10:
                            showCookieDialog();
                            break;
                        case 11:
                            openExternalLink("https://www.rail-operator.example/about-us/terms-conditions/");
                            break;
                        case 12:
                            openExternalLink("https://www.rail-operator.example/about-us/our-policies/privacy-cookies-notice/");
                            break;
                        case 13:
                            mSelectPage = NavigationViewModel.NavigationPage.PREFERENCES_TAB;
                            mNavigationViewModel.setSelectedPage(mSelectPage);
                            closeDrawer();
                            break;
                        // Entry 14 just closes the drawer.
                        case 14:
                            closeDrawer();
                            break;
                        default:
                            break;
                    }
                }
            }
        };
    }

    /**
     * The order of this array fixes the index that each drawer entry carries as its tag.
     */
    private String[] getDrawerMenuEntries() {
        return getResources().getStringArray(AppResources.array.mainactivity_drawermenu_inside);
    }

    /**
     * The listener is notified before dismiss() runs, so the host learns the selected page while
     * the dialog is still showing.
     */
    private void dismissDialog() {
        mCallback.onLoginSuccess(mSelectPage);
        dismiss();
    }
    
    /**
     * Registers an observer that treats the login as complete only when the user is non-null,
     * logged in and has a non-empty user name. Any other update is ignored, and the observer waits
     * for the next one.
     */
    private void getUserData() {
        mUserRetrieved = new Observer<User>() {
            @Override
            public void onChanged(User user) {
                if (user != null && user.isUserLogged() &&
                        user.getUserName() != null && !user.getUserName().isEmpty()) {
                    Log.d(TAG, "User RETRIEVED");

                    //----- AppsFlyer
                    AppsFlyerAnalytics analytics = new AppsFlyerAnalytics();
                    // The customer key from the user's individual record becomes the analytics
                    // customer id before the login event is logged.
                    analytics.setCustomerId(user.getIndividual().getCustomerKey());
                    analytics.logEvent(getContext(), "af_login", new HashMap<>());
                    //----- AppsFlyer

                    dismissDialog();
                }

            }
        };

        // Observed with the fragment itself as lifecycle owner, not the view lifecycle. Each call
        // adds a new observer.
        mLoginViewModel.getActiveUser().observe(this, mUserRetrieved);
    }

    /**
     * Builds the field behaviour and the three click listener objects. initializeViewComponents
     * attaches those listeners right after this call, so this must run first or null listeners
     * would be set.
     */
    private void initClickListeners() {
        // The password field's end icon stays hidden until some text is typed.
        mPasswordInputLayout.setEndIconVisible(false);
        mEditTxtPasswordCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Recomputed on every change. Typing one character shows the icon, and deleting
                // back to empty hides it again.
                if (mEditTxtPasswordCode.getText().length() == 0) {
                    mPasswordInputLayout.setEndIconVisible(false);
                } else {
                    mPasswordInputLayout.setEndIconVisible(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEditTxtEmailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When focus is lost, mark a non-empty field as filled in.
                if (hasFocus) {
                    // Gaining focus resets the field to the neutral border and removes its error
                    // text and icon.
                    mEditTxtEmailAddress.setBackgroundResource(AppResources.drawable.rounded_shape_thingreyborder);
                    mEmailAddressError.setVisibility(View.GONE);
                    mEditTxtEmailAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                } else {
                    // A value of exactly one space counts as empty. Any other non-empty text, two
                    // spaces included, gets the green tick on blur.
                    if (!mEditTxtEmailAddress.getText().toString().equals(" ")
                            && !mEditTxtEmailAddress.getText().toString().isEmpty()) {
                        mEditTxtEmailAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
                        mEditTxtEmailAddress.setBackgroundResource(AppResources.drawable.input_without_errors_white);
                    }
                }
            }
        });

        mEditTxtEmailConfirmation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When focus is lost, mark a non-empty field as filled in.
                if (hasFocus) {
                    mEditTxtEmailConfirmation.setBackgroundResource(AppResources.drawable.rounded_shape_thingreyborder);
                    // Only the format error is hidden on focus. The separate "emails differ"
                    // message keeps its visibility.
                    mValidEmailConfirmationAddressError.setVisibility(View.GONE);
                    mEditTxtEmailConfirmation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                } else {
                    if (!mEditTxtEmailConfirmation.getText().toString().equals(" ")
                            && !mEditTxtEmailConfirmation.getText().toString().isEmpty()) {
                        mEditTxtEmailConfirmation.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
                        mEditTxtEmailConfirmation.setBackgroundResource(AppResources.drawable.input_without_errors_white);
                    }
                }
            }
        });

        mEditTxtPasswordCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When focus is lost, mark a non-empty field as filled in.
                if (hasFocus) {
                    mEditTxtPasswordCode.setBackgroundResource(AppResources.drawable.rounded_shape_thingreyborder);
                    mPasswordCodeError.setVisibility(View.GONE);
                    // Focusing the password also clears the wrong-password message set by
                    // showWrongCredentialsAlert.
                    mWrongPassword.setVisibility(View.GONE);
                    mEditTxtPasswordCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                } else {
                    if (!mEditTxtPasswordCode.getText().toString().equals(" ")
                            && !mEditTxtPasswordCode.getText().toString().isEmpty()) {
                        mEditTxtPasswordCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
                        mEditTxtPasswordCode.setBackgroundResource(AppResources.drawable.input_without_errors_white);
                    }
                }
            }
        });

        // Starts registration. The observer is removed first, so active-user updates made while
        // registering no longer reach this dialog's success path of analytics, listener and
        // dismiss.
        mGoToRegisteringClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CreateAccountFirstPageActivity.class);

                if (isRegisterMid) {
                    intent.putExtra("registerMidPurchase", isRegisterMid);
                }
                mLoginViewModel.getActiveUser().removeObserver(mUserRetrieved);

                startActivity(intent);
            }
        };

        mForgotPasswordClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ForgotPasswordActivity.class);
                startActivity(intent);
            }
        };

        mPrivacyPolicyClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The privacy policy address comes from a string resource, not from the drawer's
                // switch.
                ExternalLink.open(requireActivity(), requireActivity().getResources().getString(AppResources.string.privacyPolicyURL ));
            }
        };
    }

    /**
     * In both branches the separate guest-button row stays hidden. Only the guest flow shows the
     * login/guest tabs, so a non-guest user can only log in with credentials.
     */
    private void initGuestAndLoginlayout() {

        if (isGuest) {
            mInfoIcon.setVisibility(View.GONE);

            // hide Continue As a Guest LinearLayout
            mLinearLayoutGuestLogin.setVisibility(View.GONE);

            // show Continue As a Guest, Logging In Tab
            mLoginTabLayout.setVisibility(View.VISIBLE);

        } else {
            // hide Continue As a Guest LinearLayout
            mLinearLayoutGuestLogin.setVisibility(View.GONE);

            // hide Continue As a Guest, Logging In Tab
            mLoginTabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * All three view models are scoped to the host activity, so they share state with other
     * screens of that activity. Must run before setToolbar, whose back button uses
     * mNavigationViewModel.
     */
    private void initViewModel() {
        // Get a reference to the ViewModel scoped to the host Activity
        mLoginViewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

        mMyAccountViewModel = new ViewModelProvider(requireActivity()).get(MyAccountViewModel.class);

        mNavigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);

        // Update UI on login result
        mLoginViewModel.getLoginResult().observe(getViewLifecycleOwner(), new UiCallback<Void>(getActivity()) {
            @Override
            public void renderData(Void loginResult) {

                // Ask for feedback
                Apptentive.engage("loginSuccess");
                getUserData();

                mEditTxtPasswordCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mEditTxtPasswordCode.setBackgroundResource(AppResources.drawable.input_without_errors_white);
                mWrongPassword.setVisibility(View.GONE);
            }

            @Override
            public void renderError(Throwable throwable) {
                C2CTravel.stopLoading();
                showWrongCredentialsAlert();
            }
        });
    }

    /**
     * Reads the typed email and asks the view model whether it has an account. Each call creates a
     * new observation tied to the fragment's lifecycle.
     */
    private void initViewModelCheckUserObserver() {
        emailAddress = mEditTxtEmailAddress.getText().toString();

        mLoginViewModel.checkUser(emailAddress).observe(this, new UiCallback<ServiceOutcome>(getActivity()) {
            @Override
            public void renderData(ServiceOutcome serviceOutcome) {
                // A null outcome is ignored. SUCCESS means the email belongs to a registered
                // account, and any other status is treated as a first-time guest.
                if(serviceOutcome != null) {

                    if (serviceOutcome.getStatus().equals(ServiceOutcomeStatus.SUCCESS)) {
                        // USE CASE Guest use email address which tracked to full account
                        showAlertUserRegistered();

                    } else {
                        // USE CASE Guest sign in first time
                        loginAsGuest(emailAddress);
                        // The guest email is stored on the view model before the listener is told,
                        // so the host sees the guest state.
                        dismissDialog();
                    }
                }
            }
        });
    }

    /**
     * Binds the form views. Must run before initGuestAndLoginlayout and setupUI, which use these
     * fields.
     */
    private void initializeViewComponents() {
        mEditTxtEmailAddress = mRootView.findViewById(AppResources.id.email_address_et);
        mEditTxtEmailConfirmation = mRootView.findViewById(AppResources.id.email_confirmation_et);
        mEditTxtPasswordCode = mRootView.findViewById(AppResources.id.password_et);
        mEmailAddressError = mRootView.findViewById(AppResources.id.email_address_error_tv);
        mValidEmailConfirmationAddressError = mRootView.findViewById(AppResources.id.valid_email_confirmation_error);
        mPasswordCodeError = mRootView.findViewById(AppResources.id.password_code_error_tv);
        mWrongPassword = mRootView.findViewById(AppResources.id.wrong_password_msg_tv);
        mEmailConfirmationError = mRootView.findViewById(AppResources.id.same_email_confirmation_error);

        mButtonLogin = mRootView.findViewById(AppResources.id.button_login);
        mButtonRegister = mRootView.findViewById(AppResources.id.button_register);
        mForgotPassword = mRootView.findViewById(AppResources.id.tv_forgot_password);
        mLoginTabLayout = mRootView.findViewById(AppResources.id.login_tablayout);

        mPasswordInputLayout = mRootView.findViewById(AppResources.id.et_login_password_container);
        mPrivacyPolicy = mRootView.findViewById(AppResources.id.tv_privacy_policy);
        mPrivacyPolicyWeb = mRootView.findViewById(AppResources.id.tv_web_connection);

        mLinearLayoutGuestLogin = mRootView.findViewById(AppResources.id.linearLayoutContainButtonLoginGuest);
        mPasswordTitle = mRootView.findViewById(AppResources.id.login_password_name_tv);
        mButtonLoginAccount = mRootView.findViewById(AppResources.id.button_login_account);
        mButtonGuestAccount = mRootView.findViewById(AppResources.id.button_guest_account);

        initClickListeners();

        mButtonRegister.setOnClickListener(mGoToRegisteringClickListener);
        mForgotPassword.setOnClickListener(mForgotPasswordClickListener);


        mPrivacyPolicy.setOnClickListener(mPrivacyPolicyClickListener);

        //Request Key-Value Component to remember username
        String username = KVComponent.getKVComponent(getContext()).getString("KV_SAVED_USERNAME", "kvTestValue");

        //Load saved username from KVComponent if it found in cache
        if(!username.equals("kvTestValue")) {
            // The default "kvTestValue" marks that no name was saved. Once a validated login click
            // has stored a name, the next opening prefills the email and clears the password.
            mEditTxtEmailAddress.setText(username);
            mEditTxtPasswordCode.setText("");
        }
    }

    /**
     * Both trial handlers open the same graphic component trial screen.
     */
    private void onAppVersionClick(View view) {
        startGraphicComponentTrialView();
    }

    private void onNavigationTrialClick(View view) {
        startGraphicComponentTrialView();
    }

    /**
     * Fetches the view model again from the same activity scope, which yields the instance
     * initViewModel already holds, then marks it as a guest with this email.
     */
    private void loginAsGuest(String emailAddress) {
        // Get a reference to the ViewModel scoped to the host Activity
        mLoginViewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

        // Update loginViewModel for Guest
        mLoginViewModel.setGuest(emailAddress);
    }

    /**
     * Fire-and-forget. The outcome arrives through the login-result observer set up in
     * initViewModel.
     */
    private void loginWithCredentials(String username, String password) {
        mLoginViewModel.login2021(username, password);
    }

    /**
     * bringToFront keeps the navigation view drawn above the dialog content. The end-side drawer
     * toggles between open and closed.
     */
    private void openDrawerFromInfoIcon() {
        mNavigationView.bringToFront();
        if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
            mDrawerLayout.closeDrawer(Gravity.END);
        } else {
            mDrawerLayout.openDrawer(Gravity.END);
        }
    }

    private void openExternalLink(String url) {
        ExternalLink.open(requireActivity(), url);
    }

    /**
     * Fills the drawer header's version text from the app_version format string with three
     * arguments.
     */
    private void setAppVersionView() {
        navViewVersionText.setText(getString(AppResources.string.app_version, "13.000.0", 89026, ""));
    }

    /**
     * The back arrow sets the home page on the navigation view model and dismisses without
     * notifying LoginDialogListener. Drawer setup is chained from here, so the drawer exists
     * before the form is initialised.
     */
    private void setToolbar(View rootView) {
        Toolbar toolbar = mRootView.findViewById(AppResources.id.toolbar_login);

        toolbar.setNavigationIcon(AppResources.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.HOME_PAGE);
                dismiss();
            }
        });
        toolbar.setTitle(AppResources.string.login);
        setupNavigationDrawer(rootView);
    }

    /**
     * Builds the drawer menu at runtime, one TextView per string-array entry, inside the container
     * in the navigation header.
     */
    private void setupNavigationDrawer(View rootView) {
        mInfoIcon = rootView.findViewById(AppResources.id.open_login_drawer_info);
        mNavigationView = rootView.findViewById(AppResources.id.login_navmenu);
        mDrawerLayout = rootView.findViewById(AppResources.id.login_drawer_layout);
        // Header 0 holds the menu container, the version text and the close button.
        View headerView = mNavigationView.getHeaderView(0);
        navViewVersionText = headerView.findViewById(AppResources.id.nav_view_versiontext);

        LinearLayout menuContainer = headerView.findViewById(AppResources.id.container_menu);
        View closeButton = headerView.findViewById(AppResources.id.btn_close_drawer);

        String[] menuEntries = getDrawerMenuEntries();

        View line = null;
        for (int i = 0; i < menuEntries.length; i++) {

            TextView textView = new TextView(getContext());
            // Padding in dp is converted per device. At density 2, for example, 16dp becomes 32px
            // and 8dp becomes 16px.
            textView.setPadding(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(8));
            textView.setTypeface(ResourcesCompat.getFont(getContext(), AppResources.font.fsalbert));

            // Indexes 0 to 3 are headline entries at 20sp bold. Only index 0 gets an extra 8dp top
            // margin, to separate it from the header.
            if (i == 0 || i == 1 || i == 2 || i == 3) {
                // first visible elements in the list
                if (i == 0) {
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, dpToPx(8), 0, 0);
                    textView.setLayoutParams(layoutParams);
                }
                textView.setText(menuEntries[i]);
                textView.setTextSize(20);
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);

                // After index 3 a 2dp grey divider is prepared. It is held in line until the
                // TextView is added, so it lands directly below that entry.
                if (i == 3) {
                    line = new View(getContext());
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(2));
                    layoutParams.setMargins(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(0));
                    line.setLayoutParams(layoutParams);
                    line.setBackgroundColor(getResources().getColor(AppResources.color.grey_cards_title));
                }
            } else {
                // remaining menu entries; the last one gets no text
                textView.setTextSize(18);
                // Every non-headline entry is 18sp. The last array entry is created without text,
                // though it still gets a tag and a click listener below.
                if (i != menuEntries.length - 1) {
                    textView.setText(menuEntries[i]);
                    textView.setTag(Integer.toString(i));
                }
            }

            // Every entry, the headline ones included, is tagged with its array index. The switch
            // in clickInLinearLayout relies on this.
            textView.setTag(Integer.toString(i));

            textView.setOnClickListener(clickInLinearLayout(menuContainer));
            menuContainer.addView(textView);

            // line is reset after it is added, so the divider is inserted only once.
            if (line != null) {
                menuContainer.addView(line);
                line = null;
            }

        }

        setAppVersionView();

        // The info icon toggles the drawer, and the header's close button only closes it.
        mInfoIcon.setOnClickListener((view) -> {
            openDrawerFromInfoIcon();
        });
        closeButton.setOnClickListener((view) -> {
            closeDrawer();
        });
    }

    /**
     * The login button checks both mode flags in turn. Since the tab handlers keep them opposite,
     * at most one branch runs per click.
     */
    private void setupUI() {
        mButtonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSelectButtonLogin) {
                    // The username is saved once the form passes validation, before the server
                    // answers, so a rejected login still prefills that email next time.
                    if (validateForm(true)) {
                        // Save Username in KVComponent cache
                        KVComponent.getKVComponent(getContext())
                                .putString(
                                        "KV_SAVED_USERNAME",
                                        mEditTxtEmailAddress.getText().toString()
                                );

                        emailAddress = mEditTxtEmailAddress.getText().toString();
                        password = mEditTxtPasswordCode.getText().toString();
                        loginWithCredentials(emailAddress, password);
                    }
                }
                if (isSelectButtonGuest) {
                    // In guest mode the password check still restyles the field, but
                    // validateForm(false) ignores its result.
                    if (validateForm(false)) {
                        initViewModelCheckUserObserver();
                    }
                }
            }
        });

        mLoginTabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // getPosition() - to get the position of current tab
                        switch (tab.getPosition()) {
                            case 0:
                                selectLoginAccount();
                                break;
                            case 1:
                                selectGuestAccount();
                                break;
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
    }

    /**
     * Shown when a guest email already has an account. "Log in" switches to the login tab, while
     * "continue as guest" goes ahead with the stored emailAddress anyway.
     */
    private void showAlertUserRegistered() {
        AlertDialogFragment alertDialog = new AlertDialogFragment();

        alertDialog.setTitle(getString(AppResources.string.alert_title_please_note));
        alertDialog.setMessage(getString(AppResources.string.alert_account_registered_message));
        alertDialog.show(requireActivity().getSupportFragmentManager(), ErrorManager.WARNING);
        alertDialog.setPositiveButtonCallback(
                AppResources.string.login,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Selecting tab 0 fires onTabSelected, which calls selectLoginAccount. If
                        // tab 0 is already selected, the reselect callback does nothing.
                        TabLayout.Tab tab = mLoginTabLayout.getTabAt(0);
                        if (tab != null)
                            tab.select();
                    }
                });
        alertDialog.setNegativeButtonCallback(
                AppResources.string.continue_as_guest,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loginAsGuest(emailAddress);
                        dismissDialog();
                    }
                });
    }

    /**
     * Shown on the activity's fragment manager, and the drawer is closed straight afterwards.
     */
    private void showCookieDialog() {
        CookieDialogFragment cookieDialogFragment = new CookieDialogFragment();
        cookieDialogFragment.show(requireActivity().getSupportFragmentManager(), "cookie dialog");
        closeDrawer();
    }

    /**
     * Generic validation alert. Its only button just dismisses it.
     */
    private void showIncorrectInfoAlert() {
        AlertDialogFragment alertDialog = new AlertDialogFragment();
        alertDialog.setTitle(getString(AppResources.string.alert_title_incorrect_information));
        alertDialog.setIcon(AppResources.drawable.ic_validation);
        alertDialog.setMessage(getString(AppResources.string.alert_message_incorrect_information));
        alertDialog.setIcon(AppResources.drawable.ic_validation);
        alertDialog.setPositiveButtonCallback(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * The failure is not tied to either field, so both email and password get error styling. The
     * email error text is replaced with the combined "incorrect email or password" message.
     */
    private void showWrongCredentialsAlert() {
        AlertDialogFragment errorDialog = new AlertDialogFragment();
        errorDialog.setTitle(getString(AppResources.string.alert_title_warning))
                .setMessage(getString(AppResources.string.error_wrong_credentials))
                .setIcon(AppResources.drawable.ic_login)
                .setPositiveButtonCallback(AppResources.string.button_try_again,
                        (DialogInterface dialog, int which) -> dialog.dismiss())
                .show(getActivity().getSupportFragmentManager(), ErrorManager.WARNING);

        mEditTxtEmailAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
        mEditTxtEmailAddress.setBackgroundResource(AppResources.drawable.input_with_errors);

        mEditTxtPasswordCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
        mEditTxtPasswordCode.setBackgroundResource(AppResources.drawable.input_with_errors);
        mWrongPassword.setVisibility(View.VISIBLE);

        mEmailAddressError.setVisibility(View.VISIBLE);
        mEmailAddressError.setText(AppResources.string.incorrect_email_or_password);
    }

    private void startGraphicComponentTrialView() {
        startActivity(new Intent(getActivity(), GraphicComponentTrialActivity.class));
    }

    /**
     * Validator.checkEmail decides, and the field is styled to match. The same boolean is returned
     * for validateForm.
     */
    private boolean validateEmail() {
        String emailAddress = mEditTxtEmailAddress.getText().toString();
        boolean checkEmail = Validator.checkEmail(emailAddress);

        if (checkEmail) {
            mEditTxtEmailAddress.setBackgroundResource(AppResources.drawable.input_without_errors_white);
            mEmailAddressError.setVisibility(View.GONE);
            mEditTxtEmailAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
        } else {
            mEditTxtEmailAddress.setBackgroundResource(AppResources.drawable.input_with_errors);
            mEmailAddressError.setVisibility(View.VISIBLE);
            mEditTxtEmailAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
        }

        return checkEmail;
    }

    /**
     * Email and password are both checked first in either mode, so every visible field gets styled
     * before the mode decides what counts.
     */
    private boolean validateForm(boolean login) {
        boolean checkEmail = validateEmail();
        boolean validatePassword = validatePassword();

        if (login) {
            mEmailConfirmationError.setVisibility(View.GONE);
            validateGuestEmail();
            validatePassword();
            // Only the first results count. The later validateGuestEmail and validatePassword
            // calls restyle the fields without changing the result, and the alert appears once if
            // either check fails.
            boolean isValid = checkEmail && validatePassword;
            if (!isValid) {
                showIncorrectInfoAlert();
            }
            return isValid;
        }

        // The guest result needs a valid confirmation that exactly equals the main email. Both go
        // through the same Validator.checkEmail, so a true result means the main email is valid
        // too.
        validateGuestEmail();
        boolean checkValidEmailConfirmation = Validator.checkEmail(mEditTxtEmailConfirmation.getText().toString());
        if (checkValidEmailConfirmation) {
            mEditTxtEmailConfirmation.setBackgroundResource(AppResources.drawable.input_without_errors_white);
            mEmailConfirmationError.setVisibility(View.GONE);
            mValidEmailConfirmationAddressError.setVisibility(View.GONE);
            mEditTxtEmailConfirmation.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
            return checkSameGuestEmailAddress();
        } else {
            // An invalid confirmation also clears password styling, because the password field is
            // hidden in guest mode.
            mEditTxtEmailConfirmation.setBackgroundResource(AppResources.drawable.input_with_errors);
            mValidEmailConfirmationAddressError.setVisibility(View.VISIBLE);
            mEditTxtEmailConfirmation.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);

            mPasswordCodeError.setVisibility(View.GONE);
            mEditTxtPasswordCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mEditTxtPasswordCode.setBackgroundResource(AppResources.drawable.input_without_errors_white);

            return false;
        }
    }

    /**
     * Styles the main email like validateEmail but returns nothing. On success it also hides the
     * password and email-mismatch errors.
     */
    private void validateGuestEmail() {
        String emailAddress = mEditTxtEmailAddress.getText().toString();
        boolean checkEmail = Validator.checkEmail(emailAddress);
        if (checkEmail) {
            mEditTxtEmailAddress.setBackgroundResource(AppResources.drawable.input_without_errors_white);
            mEmailAddressError.setVisibility(View.GONE);
            mPasswordCodeError.setVisibility(View.GONE);
            mEmailConfirmationError.setVisibility(View.GONE);
            mEditTxtEmailAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);

        } else {
            mEditTxtEmailAddress.setBackgroundResource(AppResources.drawable.input_with_errors);
            mEmailAddressError.setVisibility(View.VISIBLE);
            mEditTxtEmailAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
        }
    }

    /**
     * Validator.checkGenericTextField decides, and the field gets the tick or error styling to
     * match.
     */
    private boolean validatePassword() {
        String passwordCode = mEditTxtPasswordCode.getText().toString();
        boolean checkPassword = Validator.checkGenericTextField(passwordCode);

        if (checkPassword) {
            mEditTxtPasswordCode.setBackgroundResource(AppResources.drawable.input_without_errors_white);
            mPasswordCodeError.setVisibility(View.GONE);
            mEditTxtPasswordCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.greentick, 0);
        } else {
            mEditTxtPasswordCode.setBackgroundResource(AppResources.drawable.input_with_errors);
            mPasswordCodeError.setVisibility(View.VISIBLE);
            mEditTxtPasswordCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.errorx, 0);
        }

        return checkPassword;
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawers();
    }

    /**
     * Uses the system display metrics and truncates. At density 2.625, 16dp gives 42.0, which
     * becomes 42px, and 1dp gives 2.625, which becomes 2px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getSystem().getDisplayMetrics();
        return (int) (dp * (displayMetrics.density));
    }

    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting here makes a host without LoginDialogListener fail at attach time, with a
        // message naming the context, instead of later in dismissDialog.
        try {
            mCallback = (LoginDialogListener) context;
        } catch (ClassCastException e) {
            // The context doesn't implement the interface, throw exception
            throw new ClassCastException(context.toString() + " must implement LoginDialogListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen style must be set in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, AppResources.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(AppResources.layout.fragment_login_dialog, container, false);

        // View models come first because setToolbar and the later setup steps use them.
        initViewModel();

        mProgressBar = mRootView.findViewById(AppResources.id.fragment_loader_progressbar_container);
        mContentFragment = mRootView.findViewById(AppResources.id.login_fragment_content);

        setToolbar(mRootView);

        initializeViewComponents();

        initGuestAndLoginlayout();

        setupUI();

        // The overlay follows the application-wide loading flag. It is observed with the view
        // lifecycle, so updates stop when the view is destroyed.
        C2CTravel.mIsLoading.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                showLoading();
            } else {
                hideLoading();
            }
        });


        return mRootView;
    }


    /**
     * The dialog window is stretched to the full screen on each start. getDialog() is null when
     * the fragment is not shown as a dialog, so nothing is resized then.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    /**
     * Switches the form to guest mode by reusing the password title for the confirmation field.
     * The password field is hidden and cleared of errors, and the confirmation field is shown.
     */
    public void selectGuestAccount() {
        mPasswordTitle.setText(getString(AppResources.string.email_address_confirmation_title));
        mPasswordInputLayout.setEndIconVisible(false);
        mEditTxtEmailConfirmation.setVisibility(View.VISIBLE);
        mEditTxtPasswordCode.setVisibility(View.GONE);
        mPasswordCodeError.setVisibility(View.GONE);
        mEditTxtPasswordCode.setBackgroundResource(AppResources.drawable.input_without_errors_white);
        mEditTxtPasswordCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mWrongPassword.setVisibility(View.GONE);

        mButtonGuestAccount.findViewById(AppResources.id.button_guest_account);
        // The guest toggle button takes the primary colour and the login toggle goes light, to
        // mark the active mode.
        mButtonGuestAccount.setBackgroundColor(getResources().getColor(AppResources.color.colorPrimary));
        mButtonGuestAccount.setTextColor(getResources().getColor(AppResources.color.lightBackground));
        mButtonLoginAccount.findViewById(AppResources.id.button_login_account);
        mButtonLoginAccount.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));
        mButtonLoginAccount.setTextColor(getResources().getColor(AppResources.color.colorPrimary));

        // The main button reads "continue" in guest mode, and the forgotten-password link is
        // hidden.
        mButtonLogin.setText(getString(AppResources.string.continue_button));
        mForgotPassword.setVisibility(View.GONE);
        isSelectButtonGuest = true;
        isSelectButtonLogin = false;
    }

    /**
     * Returns the form to credential mode and resets the confirmation field and both of its
     * errors, so guest-mode errors do not stay on screen.
     */
    public void selectLoginAccount() {
        mPasswordTitle.setText(getString(AppResources.string.login_name_password));
        mPasswordInputLayout.setEndIconVisible(true);

        mButtonLoginAccount.findViewById(AppResources.id.button_login_account);
        mButtonLoginAccount.setBackgroundColor(getResources().getColor(AppResources.color.colorPrimary));
        mButtonLoginAccount.setTextColor(getResources().getColor(AppResources.color.lightBackground));
        mButtonGuestAccount.findViewById(AppResources.id.button_guest_account);
        mButtonGuestAccount.setBackgroundColor(getResources().getColor(AppResources.color.lightBackground));
        mButtonGuestAccount.setTextColor(getResources().getColor(AppResources.color.colorPrimary));

        mButtonLogin.setText(getString(AppResources.string.login));

        mEditTxtEmailConfirmation.setVisibility(View.GONE);
        mEditTxtEmailConfirmation.setBackgroundResource(AppResources.drawable.input_without_errors_white);
        mEditTxtEmailConfirmation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        mEditTxtPasswordCode.setVisibility(View.VISIBLE);

        mEmailConfirmationError.setVisibility(View.GONE);
        mValidEmailConfirmationAddressError.setVisibility(View.GONE);

        mForgotPassword.setVisibility(View.VISIBLE);
        isSelectButtonLogin = true;
        isSelectButtonGuest = false;
    }

    /**
     * Guest flow. The tabs are shown, and registering from here counts as mid-purchase.
     */
    public void setGuestLayout() {
        isGuest = true;
        isRegisterMid = true;
    }

    /**
     * Not a guest, so the tabs stay hidden, but registering from here still counts as
     * mid-purchase.
     */
    public void setNotGuestButMidPurchase() {
        isGuest = false;
        isRegisterMid = true;
    }

    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }
}
