/*
 * Runs the app's main screen: a four-page ViewPager kept in step with a bottom navigation bar,
 * plus an end-side drawer whose menu rows are built at runtime from a string array. Navigation
 * requests come from the bottom bar, drawer rows, back press, launch intents and login results,
 * and many pass through NavigationViewModel's selected page, whose observer moves the pager.
 * Session state lives in a stored key-value token, where the literal "empty" means no session, and
 * in the observed User; together they decide whether login, a token refresh or a biometric prompt
 * is shown. onCreate runs startup security checks, first-launch analytics and the cookie dialog.
 * onResume handles session time-outs and the extras of intents delivered through onNewIntent.
 */
package com.c2c.digital.c2ctravel.planjourney;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import apptentive.com.android.feedback.Apptentive;

import com.appsflyer.AppsFlyerLib;
import com.c2c.digital.c2ctravel.BaseActivity;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.analytics.FacebookEventHelper;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.bookingconfirmation.InAppLoadingActivity;
import com.c2c.digital.c2ctravel.common.ExternalLink;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragmentNew;
import com.c2c.digital.c2ctravel.common.viewmodel.NavigationViewModel;
import com.c2c.digital.c2ctravel.data.Log;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.BiometricHelper;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiResponse;
import com.c2c.digital.c2ctravel.databinding.ActivityMainBinding;
import com.c2c.digital.c2ctravel.livetravel.c2cstatus.LiveTravelFragment;
import com.c2c.digital.c2ctravel.login.LoginDialogFragment;
import com.c2c.digital.c2ctravel.login.LoginViewModel;
import com.c2c.digital.c2ctravel.myaccount.MyAccountFragment;
import com.c2c.digital.c2ctravel.myaccount.MyAccountViewModel;
import com.c2c.digital.c2ctravel.myaccount.pushnotification.PreferencesPushNotificationDialogFragment;
import com.c2c.digital.c2ctravel.mytickets.MyTicketContainerFragment;
import com.c2c.digital.c2ctravel.splashscreen.SplashViewModel;
import com.c2c.digital.c2ctravel.ui.debug.GraphicComponentTrialActivity;
import com.c2c.digital.c2ctravel.util.Utils;
import com.c2c.digital.c2ctravel.util.root.RootedDeviceBuilder;
import com.c2c.digital.c2ctravel.util.root.StartUpFragmentListener;
import com.c2c.digital.c2ctravel.util.security.SSLCertValidation;
import com.c2c.digital.c2ctravel.util.security.SignatureUtils;
import com.c2c.digital.c2ctravel.util.security.XPosedUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;

/**
 * Hosts the main tabs and the navigation drawer.
 */
public class MainActivity extends BaseActivity implements LoginDialogFragment.LoginDialogListener,
        StartUpFragmentListener {

    private static String NEW_FEATURE_ALREADY_SHOWED = "";

    /**
     * Page indexes follow the order in which setViewPagerAdapter adds fragments. onPageSelected
     * uses the same index to pick a bottom menu item, so the menu items must follow this order
     * too.
     */
    public static int PLAN_JOURNEY_FRAGMENT_PAGE = 0;
    public static int MY_TICKETS_FRAGMENT_PAGE = 1;

    public static int LIVE_TRAVEL_FRAGMENT_PAGE = 2;
    public static int MY_ACCOUNT_FRAGMENT_PAGE = 3;
    private ViewPager mViewPager;
    private BottomNavigationView mBottomNavigationView;
    private PlanJourneyViewModel mPlanJourneyViewModel;
    private SplashViewModel mSplashViewModel;
    /**
     * Last bottom bar item the user tapped. The bar's listener returns false, so this item is
     * checked by hand once navigation actually happens. That can be later, from onLoginSuccess or
     * the biometric preferences dialog.
     */
    private MenuItem mSelectedBottomNavMenuItem;
    private NavigationViewModel mNavigationViewModel;
    private NavigationView mNavigationView;
    private TextView navViewVersionText;
    /**
     * Set in onUserLeaveHint when the user leaves from the plan or live page in one of the listed
     * background states. onResume then checks the session with the server instead of showing the
     * time-out alert.
     */
    boolean isBackground = false;
    private DrawerLayout mDrawerLayout;
    /**
     * Latest User emitted by PlanJourneyViewModel. It is null until the first emission, and
     * isUserLogged treats null as logged out.
     */
    private User mUser;
    private MyAccountViewModel mMyAccountViewModel;
    /**
     * Intent delivered through onNewIntent. onResume reads its extras and sets this back to null
     * once a recognised flag is handled, so the flag is not acted on again.
     */
    private Intent mCurrentIntent;
    public boolean biometricAuth = false;
    private ConstraintLayout mContentFrameLayout;
    private ProgressBar mProgressBar;
    private FrameLayout loaderContainer;
    private BiometricPrompt biometricPrompt;
    /**
     * Rejected biometric attempts in the current prompt; buildPromptInfo resets it.
     */
    private int count = 0;
    private LoginViewModel mLoginViewModel;
    private boolean mLogout = false;
    private FacebookEventHelper mFacebookEventHelper = new FacebookEventHelper();
    /**
     * While true, the next onLoginSuccess navigates to the requested page and then sets this to
     * false. Logout sets it true again, so post-login navigation happens once per logged-out
     * period.
     */
    boolean isFirstRun = true;
    boolean isOrderSmartCardFlux = false;
    /**
     * True from a confirmed logout until the next onLoginSuccess. While it is set, the user
     * observer skips picoTokenCheck, and picoTokenCheck does not refresh the login.
     */
    private boolean isLogoutFlux = false;

    /**
     * Checks that device is not rooted.
     */
    private void checkForRootedDevice() {
        // Both arguments are this activity. A negative answer on a rooted device ends in
        // onRootedDeviceNegativeResponse below, which finishes the activity.
        RootedDeviceBuilder rootedDeviceBuilder = new RootedDeviceBuilder(this, MainActivity.this);
        rootedDeviceBuilder.checkForRootedDevice();
    }

    /**
     * Checks for security issues.
     */
    private void checkForSecurityIssues() {
        // Each check calls Utils.forceAppCrash when it fails.
        checkForHookingFrameworks();
        checkAppSignature();
    }

    /**
     * View binding, set in onCreate and cleared in onDestroy. View fields copied from it are only
     * meaningful between those two calls.
     */
    private ActivityMainBinding binding;

    /**
     * Creates the activity.
     *
     * @param savedInstanceState The saved instance state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initializeViews copies them into fields, because every later
        // setup step reads those fields.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeViews();
        // Creates mSplashViewModel, which the layout listener below and the biometric callbacks
        // rely on. It also publishes the new-flexi flag app-wide.
        checkNewFlexi();
        checkForSecurityIssues();
        checkForHookingFrameworks();
        // The bottom bar listener reads mNavigationViewModel only when an item is tapped, so the
        // listener can be installed before initializeViewModel creates the view models.
        setupViewPagerBottomNavigation();
        initializeViewModel();

        C2CTravel.setAppAlreadyOpen(true);

        // The app-wide loading flag shows or hides the loader overlay while this activity's
        // lifecycle keeps the observer active.
        C2CTravel.mIsLoading.observe(this, isLoading -> {
            if (isLoading) {
                showLoading();
            } else {
                hideLoading();
            }
        });

        // isFirstRun() flips the stored flag on its first call. So the first-open analytics event
        // and the non-cancelable cookie dialog happen once for as long as the default preferences
        // keep that flag.
        if (isFirstRun()) {
            AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "first_open", new HashMap<>());
            openDialogCookie();
        }

        checkForRootedDevice();
        // Runs after initializeViewModel. Drawer setup checks login state and the stored token to
        // decide whether the last row gets text.
        setupNavigationDrawer();
        // A null value and false are both reported to the feedback SDK as notifications not
        // allowed.
        mPlanJourneyViewModel.mAllowNotificationLiveData.observe(this, allowNotification -> {
            if (allowNotification != null && allowNotification) {
                Apptentive.addCustomDeviceData("Allow notification preferences", true);
            } else {
                Apptentive.addCustomDeviceData("Allow notification preferences", false);
            }
        });

        // Once laid out, offer the biometric feature or show the biometric prompt when a session token exists.
        mBottomNavigationView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first callback, so these checks run
                        // once per activity creation.
                        mBottomNavigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        if (picoTokenIsNotEmpty() && BiometricHelper.hasBiometricSupport(mContext)) {
                            // The new-feature dialog keeps appearing until the user taps either of
                            // its buttons, because both buttons store
                            // BIOMETRIC_FEATURE_ALREADY_SHOWED.
                            if (!PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("BIOMETRIC_FEATURE_ALREADY_SHOWED", false)) {
                                showBiometricAuthPreferences();
                            }
                            // The prompt is shown only when the user enabled biometric login and
                            // the splash view model still holds its destroy flag. Clearing the
                            // flag before prompting stops the same flag from prompting twice.
                            if (mPlanJourneyViewModel.getBiometricAuthPref() && mSplashViewModel != null &&
                                    mSplashViewModel.getOnDestroy()) {
                                mSplashViewModel.setOnDestroy(false);
                                buildPromptInfo();
                            }
                        }
                    }
                });

    }

    private void checkNewFlexi() {
        // The provider is scoped to this activity, so later lookups here return this same
        // SplashViewModel.
        mSplashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        mSplashViewModel.logNewFlexiImpl().observe(this, new UiCallback<Log>(this) {
            @Override
            public void renderData(Log log) {
                // A missing flag in the log is published as false.
                if (log.newFlexiImplVisible != null) {
                    C2CTravel.isNewFlexiImpl.setValue(log.newFlexiImplVisible);
                } else {
                    C2CTravel.isNewFlexiImpl.setValue(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding so the destroyed view tree is no longer reachable through this field.
        binding = null;
    }

    /**
     * This check is to verify if app is being tampered at run time
     */
    private void checkAppSignature() {
        if (!SignatureUtils.isAppSignatureValid(this)) {
            Utils.forceAppCrash();
        }
    }

    /**
     * This check is to verify if the Xposed installer is available on this device
     */
    private void checkForHookingFrameworks() {
        if (XPosedUtils.isXPosedInstallerAvailable(this)) {
            Utils.forceAppCrash();
        }
    }

    private void onAppVersionClick(View view) {
        startGraphicComponentTrialView();
    }

    private void onGraphicComponentTrialClick(View view) {
        startGraphicComponentTrialView();
    }

    /**
     * Both click handlers above route here to open the component trial screen.
     */
    private void startGraphicComponentTrialView() {
        final Intent intent = new Intent(MainActivity.this, GraphicComponentTrialActivity.class);
        MainActivity.this.startActivity(intent);
    }

    private void setAppVersionView() {
        // Fills the drawer header's version label from a format resource with fixed arguments.
        navViewVersionText.setText(getString(R.string.app_version, "13.000.0", 89026, ""));
    }

    private String[] getDrawerMenuEntries() {
        // The position of an entry in this array is the case number clickInLinearLayout handles
        // for it, so reordering the array changes what each row does.
        return getResources().getStringArray(R.array.mainactivity_drawermenu_inside);

    }

    /**
     * Rebuilds the drawer rows from scratch. It is called from onCreate, onResume, user emissions,
     * login success, logout and registered-ticket intents, so the rows follow login state.
     */
    private void setupNavigationDrawer() {

        final View headerView = mNavigationView.getHeaderView(0);
        navViewVersionText = headerView.findViewById(R.id.nav_view_versiontext);
        final LinearLayout linearLayout = headerView.findViewById(R.id.container_menu);
        // Clears the previous rows so repeated calls do not duplicate entries.
        linearLayout.removeAllViews();

        final ImageView closeButton = headerView.findViewById(R.id.btn_close_drawer);

        String[] stringArray = getDrawerMenuEntries();
        View view = null;
        // Rows 0 to 3 are bold 20sp headings, with a top margin on row 0 and a 2dp grey divider
        // queued after row 3. Every later row is 18sp.
        for (int i = 0; i < stringArray.length; i++) {
            TextView textView = new TextView(this);
            // Padding is 16dp sideways and 8dp vertically, converted with dpToPx; at density 2.0
            // that is 32px and 16px.
            textView.setPadding(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(8));
            textView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.fsalbert));

            if (i == 0 || i == 1 || i == 2 || i == 3) {
                if (i == 0) {
                    ViewGroup.MarginLayoutParams params =
                            new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, dpToPx(8), 0, 0);
                    textView.setLayoutParams(params);
                }
                textView.setText(stringArray[i]);
                textView.setTextSize(20.0f);
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                if (i == 3) {
                    // The divider is added right after row 3's TextView at the end of the loop
                    // body. The variable is then reset to null, so no other row gets a divider.
                    view = new View(this);
                    ViewGroup.MarginLayoutParams params =
                            new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(2));
                    params.setMargins(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(0));
                    view.setLayoutParams(params);
                    view.setBackgroundColor(getResources().getColor(R.color.grey_cards_title));
                }
            } else {
                textView.setTextSize(18.0f);
                // The last entry gets bold primary-coloured text only when a user is logged in or
                // a token exists. Otherwise the row is still added and tagged, but with no text.
                if (i == (stringArray.length - 1)) {
                    if (isUserLogged() || picoTokenIsNotEmpty()) {
                        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                        textView.setTypeface(null, Typeface.BOLD);
                        textView.setText(stringArray[i]);
                    }
                } else {
                    textView.setText(stringArray[i]);
                }
            }

            // The row index is stored as a string tag, and the click listener parses it back to
            // choose the action.
            textView.setTag(Integer.toString(i));
            textView.setOnClickListener(clickInLinearLayout(linearLayout));
            linearLayout.addView(textView);
            if (view != null) {
                linearLayout.addView(view);
                view = null;
            }
        }

        setAppVersionView();

        closeButton.setOnClickListener(v -> closeDrawer());
    }

    /**
     * Setup Drawer menu click listener
     *
     * @param linearLayout parent of menu entries
     */
    private View.OnClickListener clickInLinearLayout(LinearLayout linearLayout) {
        // The captured layout lets the logout branch clear and rebuild the rows.
        return view -> {
            switch (Integer.parseInt(view.getTag().toString())) {
                case 0:
                    // Both branches record MY_DETAILS, so after a successful login onLoginSuccess
                    // can route to the account page.
                    if (isUserLogged()) {
                        mViewPager.setCurrentItem(MY_ACCOUNT_FRAGMENT_PAGE);
                        mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.MY_DETAILS);
                    } else {
                        openLogin();
                        mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.MY_DETAILS);
                    }
                    closeDrawer();
                    break;
                case 1:
                    // Shows the ticket types dialog, then closes the drawer.
                    new ExploreTicketTypesDialogFragment().show(getSupportFragmentManager(), "");
                    closeDrawer();
                    break;
                case 2: //Order Smartcard
                    Apptentive.engage("infoHelpOrderSmartcard");
                    // Closes the drawer directly rather than through closeDrawer, so the
                    // drawer-cancel event is not sent for this row.
                    mDrawerLayout.closeDrawer(GravityCompat.END);
                    checkLoginForSmartcard();
                    break;
                case 3:
                    // Starts the loading activity with FLAG_ACTIVITY_NEW_TASK, then closes the
                    // drawer.
                    Intent intent = new Intent(MainActivity.this, InAppLoadingActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    closeDrawer();
                    break;
                case 4:
                    // Rows 4 to 12, except 10, open an external link and leave the drawer open.
                    // Index 10 opens the cookie dialog.
                    openExternalLink("https://www.train-operator.example/help_centre/smart-card/");
                    break;
                case 5:
                    openExternalLink("https://www.train-operator.example/help-feedback/help-centre/");
                    break;
                case 6: //Delay Repay
                    openExternalLink("https://delay-repay.example/index.cfm");
                    break;
                case 7:
                    openExternalLink("https://www.train-operator.example/help-feedback/passenger-assist/");
                    break;
                case 8: //Submit Feedback
                    openExternalLink("https://www.train-operator.example/mobile-feedback/");
                    break;
                case 9: // Contact us
                    openExternalLink("https://www.train-operator.example/contact-us/");
                    break;
                case 10:
                    showCookieDialog();
                    break;
                case 11: //Terms and conditions
                    openExternalLink("https://www.train-operator.example/about-us/terms-conditions/");
                    break;
                case 12: //Privacy Notice
                    openExternalLink("https://www.train-operator.example/about-us/our-policies/privacy-cookies-notice/");
                    break;
                case 13: // open Preferences
                    // When logged out, the pager moves to the account page before the login dialog
                    // opens, and the account page is stored as the post-login destination.
                    if (isUserLogged()) {
                        mViewPager.setCurrentItem(MY_ACCOUNT_FRAGMENT_PAGE);
                        mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.PREFERENCES_TAB);
                    } else {
                        mViewPager.setCurrentItem(MY_ACCOUNT_FRAGMENT_PAGE);
                        openLogin();
                        mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.PREFERENCES_TAB);
                        mNavigationViewModel.setIsMyTicketPageAfterLogin(MY_ACCOUNT_FRAGMENT_PAGE);
                    }
                    closeDrawer();
                    break;
                case 14: // log out
                    // Logout confirmation that cannot be cancelled, so the user must pick one of
                    // its two buttons.
                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                    alertDialogFragment.setTitle("Confirmation")
                            .setMessage(getString(R.string.myaccount_logout_confirmation))
                            .setPositiveButtonCallback(R.string.myaccount_logout_confirmation_yes, (dialog, which) -> {
                                // Marks the logout flow before the user is cleared, so the user
                                // observer does not ask for a token refresh while signing out. The
                                // token key is then reset to the "empty" sentinel.
                                isLogoutFlux = true;
                                C2CTravel.clearUserForSignOut(getApplication());
                                C2CTravel.writeKV("PICOTOKEN", "empty");
                                linearLayout.removeAllViews();
                                // Rebuilding after the token reset blanks the last row's text, and
                                // the pager returns to the plan page.
                                setupNavigationDrawer();
                                closeDrawer();
                                //goto homeplan
                                mViewPager.setCurrentItem(PLAN_JOURNEY_FRAGMENT_PAGE);
                                // Re-arms onLoginSuccess navigation for the next login.
                                isFirstRun = true;
                            })
                            .setNegativeButtonCallback(R.string.myaccount_logout_confirmation_no, (dialog, which) -> dialog.dismiss());
                    alertDialogFragment.invertButtons(true);
                    alertDialogFragment.setCancelable(false);
                    alertDialogFragment.show(mActivity.getSupportFragmentManager(), "");
                    break;
                default:
                    break;
            }
        };
    }

    private void initializeViews() {
        // Copies the binding's views into fields used throughout the class; this must run before
        // any setup method.
        mViewPager = binding.container;
        mBottomNavigationView = binding.navigationView;
        mContentFrameLayout = binding.contentLayoutContainer;
        loaderContainer = binding.baseActivityLoaderContainer;
        mProgressBar = binding.baseActivityProgressbar;

        mNavigationView = binding.mainNavmenu;
        mDrawerLayout = binding.mainDrawerLayout;
    }

    public void openDrawerFromInfoIcon() {
        // Brings the drawer view above its siblings, then toggles it on the end side.
        mNavigationView.bringToFront();
        if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayout.closeDrawer(GravityCompat.END);
        } else {
            mDrawerLayout.openDrawer(GravityCompat.END);
        }
    }

    public void closeDrawer() {
        // Sends the drawer-cancel event to the feedback SDK on every call, then closes all
        // drawers.
        Apptentive.engage("infoHelpCancel");
        mDrawerLayout.closeDrawers();
    }

    public int dpToPx(int dp) {
        // Uses the system display density and truncates the result. At density 2.75, 16dp gives
        // 44px and 1dp gives 2px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public void checkLoginForSmartcard() {
        // Reads the user's current value directly. A null user and a logged-out user both get the
        // login dialog and store the tickets page as the destination after login.
        User user = mPlanJourneyViewModel.getUser().getValue();
        // Setting MY_TICKET_PAGE also reaches the selected-page observer in initializeViewModel,
        // which maps it to the tickets page.
        mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.MY_TICKET_PAGE);
        if (user == null) {
            new LoginDialogFragment().show(getSupportFragmentManager(), LoginDialogFragment.TAG);
            mNavigationViewModel.setIsMyTicketPageAfterLogin(MainActivity.MY_TICKETS_FRAGMENT_PAGE);
        } else if (!user.isUserLogged()) {
            new LoginDialogFragment().show(getSupportFragmentManager(), LoginDialogFragment.TAG);
            mNavigationViewModel.setIsMyTicketPageAfterLogin(MainActivity.MY_TICKETS_FRAGMENT_PAGE);
        } else {
            mViewPager.setCurrentItem(MainActivity.MY_TICKETS_FRAGMENT_PAGE);
        }
    }

    private void initializeViewModel() {
        mPlanJourneyViewModel = new ViewModelProvider(this).get(PlanJourneyViewModel.class);
        mMyAccountViewModel = new ViewModelProvider(this).get(MyAccountViewModel.class);
        // Consent state is requested at startup and again on each login success.
        mMyAccountViewModel.getConsensus();

        // Runs on every user emission. It keeps mUser current and asks for a token refresh unless
        // logging out. When a user name is present, it rebuilds the drawer and sends a hashed
        // member ID, the notification preference and loyalty points to the feedback SDK.
        mPlanJourneyViewModel.getUser().observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                mUser = user;

                if (!isLogoutFlux) {
                    picoTokenCheck();
                }
                if (user != null) {
                    if (user.getUserName() != null) {
                        setupNavigationDrawer();
                        Apptentive.addCustomPersonData("Member ID", Utils.hashString(user.getUserName()));
                        mPlanJourneyViewModel.getAllowNotification();
                        if (user.getLoyaltyBalance() != null) {
                            Apptentive.addCustomPersonData("Loyalty points", user.getLoyaltyBalance().getAvailablePoints().toString());
                        }
                    }

                    // For a logged-in user, a pending push-notification message opens the
                    // preferences dialog once and is then cleared, so later emissions do not
                    // reopen it.
                    if (user.isUserLogged()) {
                        if (C2CTravel.getNotificationMessage() != null) {
                            new PreferencesPushNotificationDialogFragment().show(getSupportFragmentManager(), "PUSH_NOTIFICATION_FRAGMENT");
                            C2CTravel.setNotificationMessage(null);
                        }
                    }
                }
            }
        });

        mNavigationViewModel = new ViewModelProvider(this).get(NavigationViewModel.class);
        // Only these five values move the pager here; any other selected page leaves the pager
        // where it is.
        mNavigationViewModel.getSelectedPage().observe(this, (navigationPage) -> {
            if (navigationPage == NavigationViewModel.NavigationPage.LIVE_C2C_STATUS) {
                mViewPager.setCurrentItem(LIVE_TRAVEL_FRAGMENT_PAGE);
            }
            if (navigationPage == NavigationViewModel.NavigationPage.HOME_PAGE) {
                mViewPager.setCurrentItem(PLAN_JOURNEY_FRAGMENT_PAGE);
            }
            if (navigationPage == NavigationViewModel.NavigationPage.HOME_PAGE_TICKETS) {
                mViewPager.setCurrentItem(PLAN_JOURNEY_FRAGMENT_PAGE);
            }
            if (navigationPage == NavigationViewModel.NavigationPage.HOME_PAGE_TICKETS_FLEXI) {
                mViewPager.setCurrentItem(PLAN_JOURNEY_FRAGMENT_PAGE);
            }
            if (navigationPage == NavigationViewModel.NavigationPage.MY_TICKET_PAGE) {
                mViewPager.setCurrentItem(MY_TICKETS_FRAGMENT_PAGE);
            }
        });
    }

    private void setupViewPagerBottomNavigation() {
        // Returning false stops the bar from checking the tapped item itself. Each branch checks
        // the item only after the pager moves, so a tab that needs login stays unchecked until
        // onLoginSuccess.
        mBottomNavigationView.setOnNavigationItemSelectedListener((item) -> {
            mSelectedBottomNavMenuItem = item;

            int id = item.getItemId();
            if (id == R.id.action_search) {
                Apptentive.engage("planBuyTapped");
                mViewPager.setCurrentItem(PLAN_JOURNEY_FRAGMENT_PAGE);
                mSelectedBottomNavMenuItem.setChecked(true);
            } else if (id == R.id.action_ticket) {
                Apptentive.engage("myTicketsTapped");
                if (isUserLogged()) {
                    mViewPager.setCurrentItem(MY_TICKETS_FRAGMENT_PAGE);
                    mSelectedBottomNavMenuItem.setChecked(true);
                } else {
                    openLogin();
                    mNavigationViewModel.setIsMyTicketPageAfterLogin(MY_TICKETS_FRAGMENT_PAGE);
                }
            } else if (id == R.id.action_live_travel) {
                Apptentive.engage("liveTravelTapped");
                // The live page needs no login. If no user has been observed yet, the stored user
                // is cleared before the page opens.
                if (mUser == null) {
                    C2CTravel.clearUser();
                }
                mViewPager.setCurrentItem(LIVE_TRAVEL_FRAGMENT_PAGE);
                mSelectedBottomNavMenuItem.setChecked(true);
            } else if (id == R.id.action_active) {
                Apptentive.engage("myAccountTapped");
                if (isUserLogged()) {
                    mViewPager.setCurrentItem(MY_ACCOUNT_FRAGMENT_PAGE);
                    mSelectedBottomNavMenuItem.setChecked(true);
                } else {
                    openLogin();
                    mNavigationViewModel.setIsMyTicketPageAfterLogin(MY_ACCOUNT_FRAGMENT_PAGE);
                }
            }
            return false;
        });

        setViewPagerAdapter();
    }

    private void setViewPagerAdapter() {
        // The add order fixes pages 0 to 3 to match the page constants.
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new PlanJourneyFragment());
        adapter.addFragment(MyTicketContainerFragment.newInstance());
        adapter.addFragment(LiveTravelFragment.newInstance());
        adapter.addFragment(MyAccountFragment.newInstance());
        mViewPager.setAdapter(adapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bottom bar in step with swipes by checking the menu item at the page's
                // index.
                mBottomNavigationView.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // From any page other than the first, back selects HOME_PAGE through the view model, whose
        // observer moves to page 0. On page 0 it closes this activity and the activities below it
        // in the task.
        if (mViewPager.getCurrentItem() > 0) {
            mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.HOME_PAGE);
        } else {
            finishAffinity();
        }
    }

    @Override
    public void onLoginSuccess(NavigationViewModel.NavigationPage navigationPage) {
        setupNavigationDrawer();
        mMyAccountViewModel.getConsensus();
        isLogoutFlux = false;

        if (isFirstRun) {
            isFirstRun = false;
            if (navigationPage != null) {
                switch (navigationPage) {
                    case PREFERENCES_TAB:
                        mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.PREFERENCES_TAB);
                        mViewPager.setCurrentItem(MainActivity.MY_ACCOUNT_FRAGMENT_PAGE);
                        mBottomNavigationView.setSelectedItemId(R.id.action_active);
                        break;
                    case MY_TICKET_PAGE:
                        mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.MY_TICKET_PAGE);
                        mViewPager.setCurrentItem(MainActivity.MY_TICKETS_FRAGMENT_PAGE);
                        mBottomNavigationView.setSelectedItemId(R.id.action_ticket);
                        break;
                    case MY_DETAILS:
                        mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.MY_DETAILS);
                        mViewPager.setCurrentItem(MainActivity.MY_ACCOUNT_FRAGMENT_PAGE);
                        mBottomNavigationView.setSelectedItemId(R.id.action_active);
                        break;
                    default:
                        break;
                }
            } else {
                if (mNavigationViewModel.getIsMyTicketPageAfterLogin() == MainActivity.MY_TICKETS_FRAGMENT_PAGE) {
                    mViewPager.setCurrentItem(MainActivity.MY_TICKETS_FRAGMENT_PAGE);
                }

                if (mNavigationViewModel.getIsMyTicketPageAfterLogin() == MainActivity.MY_ACCOUNT_FRAGMENT_PAGE) {
                    mViewPager.setCurrentItem(MainActivity.MY_ACCOUNT_FRAGMENT_PAGE);
                    mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.MY_DETAILS);
                }

                // Any non-null selected page is replaced with MY_DETAILS afterwards. Only a page
                // that was already MY_DETAILS also moves the pager to the account page here.
                if (mNavigationViewModel.getSelectedPage().getValue() != null) {
                    if (mNavigationViewModel.getSelectedPage().getValue().equals(NavigationViewModel.NavigationPage.MY_DETAILS)) {
                        mViewPager.setCurrentItem(MainActivity.MY_ACCOUNT_FRAGMENT_PAGE);
                    }
                    mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.MY_DETAILS);
                }
            }
            // Checks the bottom item whose tap started the login, since its listener returned
            // false at the time.
            if (mSelectedBottomNavMenuItem != null) {
                mSelectedBottomNavMenuItem.setChecked(true);
            }
        }
    }

    public boolean isUserLogged() {
        // A null user counts as logged out.
        return mUser != null && mUser.isUserLogged();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is only stored here; onResume acts on its extras when the activity resumes.
        setCurrentIntent(intent);
    }

    private void setCurrentIntent(Intent currentIntent) {
        mCurrentIntent = currentIntent;
    }

    public void navigateToFlexiPage() {
        // Goes through the selected-page observer, which maps the flexi page to the plan page.
        mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.HOME_PAGE_TICKETS_FLEXI);
    }

    public void navigateToMyTicketPage() {
        mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.MY_TICKET_PAGE);
        mViewPager.setCurrentItem(MainActivity.MY_TICKETS_FRAGMENT_PAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any stored payment modes bundle each time this screen resumes.
        C2CTravel.setPaymentModesBundle(null);
        // The lookup by tag stops a second time-out alert from being shown while one is already on
        // screen.
        Fragment findFragmentById = mActivity.getSupportFragmentManager().findFragmentByTag("Time Out alert");

        // After a verified time-up, and only when not returning from background, an uncancellable
        // alert is shown. Its button starts the biometric prompt when that is enabled, and
        // otherwise asks picoTokenCheck to refresh the login.
        if (C2CTravel.isIsTimesUpVerified() && !isBackground && findFragmentById == null) {
            C2CTravel.setIsTimesUpVerified(false);

            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            alertDialogFragment.setTitle(getString(R.string.session_expired_error_title_new))
                    .setMessage(getString(R.string.session_expired_error_new))
                    .setPositiveButtonCallback((dialog, which) -> {
                        if (openBiometricPrompt()) {
                            buildPromptInfo();
                        } else {
                            picoTokenCheck();
                        }
                    });

            alertDialogFragment.setCancelable(false);
            alertDialogFragment.show(mActivity.getSupportFragmentManager(), "Time Out alert");
        } else if (isBackground && picoTokenIsNotEmpty()) {
            mPlanJourneyViewModel.checkSecure().observe(this, new Observer<ApiResponse<ServiceOutcome>>() {
                @Override
                public void onChanged(@NonNull ApiResponse<ServiceOutcome> activeSessionResponse) {
                    C2CTravel.resetLoading();
                    Throwable throwable = activeSessionResponse.getThrowable();
                    if (throwable instanceof HttpException) {
                        int code = ((HttpException) throwable).code();
                        if (code == 410) {
                            mPlanJourneyViewModel.refresh();
                        }
                    }
                }
            });
        }

        // The drawer is rebuilt on every resume so it reflects login changes made elsewhere.
        setupNavigationDrawer();
        SSLCertValidation.isValidServerCertificate(this);

        if (mCurrentIntent != null && mCurrentIntent.getExtras() != null) {
            // The bundle is read once into a local, so the checks below still see its flags after
            // checkRegistrationComplete or an earlier branch sets mCurrentIntent to null.
            Bundle bundle = mCurrentIntent.getExtras();
            checkRegistrationComplete();
            if (bundle.getBoolean("rebook_ticket", false) ||
                    bundle.getBoolean("plan_new_journey", false)) {
                mCurrentIntent = null;
                mViewPager.setCurrentItem(PLAN_JOURNEY_FRAGMENT_PAGE);
                mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.HOME_PAGE_TICKETS);
            }

            // The rebook origin and destination are copied from app-wide state into the view model
            // before the flexi page is selected and the rebook flag is set.
            if (bundle.getBoolean("rebook_flexi", false)) {
                mCurrentIntent = null;
                mPlanJourneyViewModel.setmRebookFlexiOrigin((C2CTravel.getRebookFlexiOrigin()));
                mPlanJourneyViewModel.setmRebookFlexiDestination((C2CTravel.getRebookFlexiDestination()));
                mViewPager.setCurrentItem(PLAN_JOURNEY_FRAGMENT_PAGE);
                mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.HOME_PAGE_TICKETS_FLEXI);
                mPlanJourneyViewModel.setRebookFlexi(true);
            }

            if (bundle.getBoolean("times_up", false)) {
                mCurrentIntent = null;
                mViewPager.setCurrentItem(PLAN_JOURNEY_FRAGMENT_PAGE);
                mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.HOME_PAGE_TICKETS);
            }

            // A registered ticket closes every dialog, including nested ones, returns to the plan
            // page and rebuilds the drawer.
            if (bundle.getBoolean("registered_ticket", false)) {
                mCurrentIntent = null;
                mViewPager.setCurrentItem(PLAN_JOURNEY_FRAGMENT_PAGE);
                MainActivity.dismissAllDialogs(getSupportFragmentManager());
                setupNavigationDrawer();
            }
        }
    }

    public static void dismissAllDialogs(FragmentManager fragmentManager) {
        // Walks the fragment tree recursively through each child manager. dismissAllowingStateLoss
        // lets this run even after state has been saved.
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments == null) {
            return;
        }

        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                dismissAllDialogs(childFragmentManager);
            }
        }
    }

    /**
     * A completed registration or a non-empty replaced-ticket id reloads smartcards and opens the
     * tickets page. The extra is then reset and the intent dropped, so the action does not repeat;
     * a missing id defaults to "", which counts as absent.
     */
    private void checkRegistrationComplete() {
        if (mCurrentIntent != null && mCurrentIntent.getExtras() != null) {
            Bundle bundle = mCurrentIntent.getExtras();
            boolean registrationComplete = bundle.getBoolean("registration_complete", false);
            String mTicketId = bundle.getString("confirmation_replace", "");

            if (registrationComplete || !mTicketId.isEmpty()) {
                mPlanJourneyViewModel.getSmartcards(true);
                mViewPager.setCurrentItem(MY_TICKETS_FRAGMENT_PAGE);
                mCurrentIntent.putExtra("registration_complete", false);
                mCurrentIntent = null;
            }
        }
    }

    /**
     * The content stays visible in both states. Only the loader container and progress bar are
     * toggled, so the loader overlays the content while loading.
     */
    public void showLoading() {
        loaderContainer.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        mContentFrameLayout.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loaderContainer.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mContentFrameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRootedDeviceNegativeResponse() {
        // Called when the user declines to continue on a rooted device.
        finish();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();

        // Only the plan and live pages can set the flag, and only for the listed background
        // states; leaving from any other page clears it.
        if (mViewPager.getCurrentItem() == PLAN_JOURNEY_FRAGMENT_PAGE || mViewPager.getCurrentItem() == LIVE_TRAVEL_FRAGMENT_PAGE) {
            isBackground = C2CTravel.getBackgroundState().equals("HOME_PAGE_TICKETS") ||
                    C2CTravel.getBackgroundState().equals("HOME_PAGE_SEASON") ||
                    C2CTravel.getBackgroundState().equals("HOME_PAGE_FLEXI") ||
                    C2CTravel.getBackgroundState().equals("HOME_PAGE_SENIOR") ||
                    C2CTravel.getBackgroundState().equals("LIVE_TRAVEL_DA") ||
                    C2CTravel.getBackgroundState().equals("LIVE_TRAVEL_STATIONS") ||
                    C2CTravel.getBackgroundState().equals("LIVE_TRAVEL_C2C_STATUS") ||
                    C2CTravel.getBackgroundState().equals("LIVE_TRAVEL_TUBE_STATUS");
        } else {
            isBackground = false;
        }
    }

    /**
     * @return true if a session token exists and biometric auth is enabled in the preferences.
     */
    private Boolean openBiometricPrompt() {
        // True only when a session token exists and the biometric preference is enabled.
        if (picoTokenIsNotEmpty()) {
            if (mPlanJourneyViewModel.getBiometricAuthPref()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private boolean picoTokenIsNotEmpty() {
        // Any stored value other than the "empty" sentinel counts as a session token. Logout and
        // the failing biometric paths write the sentinel.
        String token = C2CTravel.readKV("PICOTOKEN");
        return !token.equals("empty");
    }


    /**
     * 1. Create the prompt info.
     * 2. Implement and create the authentication callback .
     * 3. Prompt the user for authentication.
     */
    public void buildPromptInfo() {
        // Each new prompt starts with zero rejected attempts.
        count = 0;

        // Create prompt info.
        BiometricPrompt.PromptInfo.Builder promptInfoBuilder = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.label_title_biometric_prompt))
                .setConfirmationRequired(true)
                .setNegativeButtonText(getString(R.string.label_enter_username_password));

        //Create callback
        BiometricPrompt.AuthenticationCallback authenticationCallback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errCode, @NonNull CharSequence errString) {
                // Every callback clears the splash destroy flag, so the layout listener in
                // onCreate does not prompt again.
                mSplashViewModel.setOnDestroy(false);
                // Cancel, the username-and-password button or a lockout send the user straight to
                // login after signing out. Other errors show the platform's message first and sign
                // out when OK is tapped.
                if (errCode == BiometricPrompt.ERROR_USER_CANCELED || errCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errCode == BiometricPrompt.ERROR_LOCKOUT) {
                    C2CTravel.clearUserForSignOut(getApplication());
                    C2CTravel.writeKV("PICOTOKEN", "empty");
                    openLogin();
                } else {
                    final AlertDialogFragment dialogFragment = new AlertDialogFragment();
                    dialogFragment.setTitle(getString(R.string.alert_title_somethings_wrong))
                            .setMessage(String.valueOf(errString))
                            .setNegativeButtonCallback(R.string.button_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    C2CTravel.clearUserForSignOut(getApplication());
                                    C2CTravel.writeKV("PICOTOKEN", "empty");
                                    openLogin();
                                    dialog.dismiss();
                                }
                            });
                    dialogFragment.show(mActivity.getSupportFragmentManager(), "");
                }
            }

            // A biometric was rejected; after two failures the session is dropped and login is shown.
            @Override
            public void onAuthenticationFailed() {
                mSplashViewModel.setOnDestroy(false);
                // count is reset each time a prompt is built, so the session is dropped on the
                // second rejected biometric of the current prompt.
                final int MAX_ATTEMPS = 2;

                count++;
                if (count == MAX_ATTEMPS) {
                    biometricPrompt.cancelAuthentication();
                    C2CTravel.clearUserForSignOut(getApplication());
                    C2CTravel.writeKV("PICOTOKEN", "empty");
                    openLogin();
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                mSplashViewModel.setOnDestroy(false);
                // Success does not log in by itself: picoTokenCheck refreshes the login from the
                // stored token when no logged-in user has been observed.
                picoTokenCheck();
            }
        };

        // Create biometric prompt
        biometricPrompt = new BiometricPrompt(MainActivity.this,
                authenticationCallback);

        // Show the prompt.
        biometricPrompt.authenticate(promptInfoBuilder.build());

    }

    /**
     * Refreshes the login when a session token exists but no user is logged in.
     */
    private void picoTokenCheck() {
        // Does nothing when the token is "empty". Otherwise it refreshes the login when mUser is
        // null or logged out, unless a logout is in progress; the activity-scoped provider returns
        // the same LoginViewModel each time.
        String Token = C2CTravel.readKV("PICOTOKEN");

        if (!Token.equals("empty")) {
            if (mUser == null) {
                mLoginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
                if (!isLogoutFlux) {
                    mLoginViewModel.refresh();
                }
            } else if (!mUser.isUserLogged()) {
                mLoginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
                if (!isLogoutFlux) {
                    mLoginViewModel.refresh();
                }
            }
        }
    }

    public void openFavouritesTab() {
        // Selects the favourites view on the account page and moves the bottom bar's check mark to
        // the account item by hand, remembering it as the selected item.
        mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.FAVOURITE_PAGE);
        mViewPager.setCurrentItem(MY_ACCOUNT_FRAGMENT_PAGE);

        if (mBottomNavigationView != null) {
            if (mSelectedBottomNavMenuItem != null) {
                mSelectedBottomNavMenuItem.setChecked(false);
            }

            MenuItem menuItem = mBottomNavigationView.getMenu().findItem(R.id.action_active);

            if (menuItem != null) {
                menuItem.setChecked(true);
                mSelectedBottomNavMenuItem = menuItem;
            }
        }
    }

    private void openExternalLink(String link) {
        // Delegates to ExternalLink with this activity as context.
        ExternalLink.open(this, link);
    }

    private boolean isFirstRun() {
        // Returns true only while the stored FIRSTRUN flag is absent or true, writing false before
        // returning. On a first launch it returns true, and every later call returns false.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isFirstRun = prefs.getBoolean("FIRSTRUN", true);

        if (isFirstRun) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("FIRSTRUN", false);
            editor.apply();
        }

        return isFirstRun;
    }

    private void openDialogCookie() {
        DialogFragment cookieDialogFragment = new CookieDialogFragment();
        // The first-launch cookie dialog cannot be cancelled, unlike the drawer's cookie entry.
        cookieDialogFragment.setCancelable(false);
        cookieDialogFragment.show(getSupportFragmentManager(), "cookie dialog");
    }

    private void showBiometricAuthPreferences() {

        // Both buttons store the already-shown flag; the positive button also opens the
        // preferences tab on the account page.
        AlertDialogFragmentNew alertDialogFragmentNew = new AlertDialogFragmentNew();
        alertDialogFragmentNew.setTitle(getString(R.string.label_title_new_feature))
                .setMessage(getString(R.string.label_go_to_pref_biometric))
                .setPositiveButtonCallback(R.string.label_go_to_preferences, (dialog, which) -> {
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("BIOMETRIC_FEATURE_ALREADY_SHOWED", true).apply();
                    mNavigationViewModel.setSelectedPage(NavigationViewModel.NavigationPage.PREFERENCES_TAB);
                    mViewPager.setCurrentItem(MainActivity.MY_ACCOUNT_FRAGMENT_PAGE);
                    if (mSelectedBottomNavMenuItem != null) {
                        mSelectedBottomNavMenuItem.setChecked(true);
                    }
                })
                .setNegativeButtonCallback(R.string.label_maybe_later, (dialog, which) -> {
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("BIOMETRIC_FEATURE_ALREADY_SHOWED", true).apply();
                });

        alertDialogFragmentNew.setCancelable(false);
        alertDialogFragmentNew.show(mActivity.getSupportFragmentManager(), "");

    }

    private void showCookieDialog() {
        // The drawer's cookie dialog can be cancelled, and the drawer closes once it is shown.
        DialogFragment cookieDialogFragment = new CookieDialogFragment();
        cookieDialogFragment.show(getSupportFragmentManager(), "cookie dialog");
        closeDrawer();
    }

    /**
     * To login again for authentication
     */
    private void openLogin() {
        FragmentManager fm = getSupportFragmentManager();
        // Shows nothing once the fragment manager is destroyed, so no dialog is committed to it.
        if (!fm.isDestroyed()) {
            DialogFragment loginDialogFragment = new LoginDialogFragment();
            loginDialogFragment.show(fm, LoginDialogFragment.TAG);
        }
    }
}
