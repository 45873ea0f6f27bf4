/*
 * Checks on each resume, through SplashViewModel, whether the installed app version is still
 * accepted, and routes the user by the outcome. A success opens MainActivity and ends the splash.
 * Error code "664" lets the user continue or update, "665" and any other code offer only update or
 * close, and a failed call shows either an upgrade notice or a retry dialog. All dialogs share the
 * tag "versionAlert", which onResume checks so that no new check starts while one is showing.
 * onCreate must set the version, view model and activity fields before the first check.
 */
package com.c2c.digital.c2ctravel.splashscreen;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appsflyer.AppsFlyerLib;
import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.base.UiCallback;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcomeStatus;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;
import com.c2c.digital.c2ctravel.util.ErrorManager;
import com.c2c.digital.c2ctravel.util.Utils;

import java.util.HashMap;

import javax.net.ssl.SSLHandshakeException;

/**
 * The {@link C2CSplashActivity} checks the validity of the app version by making a call to the APIs
 * and shows the appropriate dialog according to the response.
 * If the version is valid it launches the {@link com.c2c.digital.c2ctravel.planjourney.MainActivity}.
 */
public class C2CSplashActivity extends AppCompatActivity {

    /**
     * Obtained from ViewModelProvider in onCreate, so it is null until then and survives
     * configuration changes.
     */
    private SplashViewModel mSplashViewModel;

    /**
     * App version string from Utils.getAppVersion, sent unchanged to the version check.
     */
    private String mVersion;
    /**
     * Both fields are set to this activity in onCreate; dialog callbacks use mActivity for
     * finish() and its fragment manager.
     */
    protected Context mContext;
    protected FragmentActivity mActivity;

    /**
     * This method is called on resume and checks the api for version of the application.
     */
    private void initRemoteCall() {
        // Each call builds a new UiLiveData from getCheckService and observes it for this
        // activity's lifecycle, so a retry adds a further observer on a fresh result.
        mSplashViewModel.getCheckService(mVersion).observe(this, new UiCallback<ServiceOutcome>(this) {
            @Override
            public void renderData(ServiceOutcome data) {
                // Clears the ErrorManager times-up flag whenever any outcome arrives, before it is
                // handled.
                ErrorManager.setTimesUp(false);
                if (data.getStatus().equals(ServiceOutcomeStatus.SUCCESS)) {
                    startMainActivity();
                    finish();
                } else {
                    // For code "664", "No" still opens MainActivity, so the user can go on with
                    // this version.
                    if (data.getErrorCode().equals("664")) {
                        AlertDialogFragment dialogVersion = new AlertDialogFragment();
                        dialogVersion.setTitle(getString(AppResources.string.title_dialog_check_version));
                        dialogVersion.setMessage(getString(AppResources.string.message_dialog_check_version_disposable));
                        dialogVersion.setNegativeButtonCallback(AppResources.string.no, (dialog, which) -> {
                            startMainActivity();
                        });
                        dialogVersion.setPositiveButtonCallback(AppResources.string.yes, (dialog, which) ->
                                startPlayStore());
                        dialogVersion.show(mActivity.getSupportFragmentManager(), "versionAlert");
                    } else if (data.getErrorCode().equals("665")) {
                        AlertDialogFragment dialogVersion = new AlertDialogFragment();
                        dialogVersion.setTitle(getString(AppResources.string.title_dialog_check_version));
                        dialogVersion.setMessage(getString(AppResources.string.message_dialog_check_version_not_supported));
                        dialogVersion.setNegativeButtonCallback(AppResources.string.alert_button_close, (dialog, which) ->
                            mActivity.finish());
                        dialogVersion.setPositiveButtonCallback(AppResources.string.button_update, (dialog, which) ->
                                startPlayStore());
                        dialogVersion.show(mActivity.getSupportFragmentManager(), "versionAlert");
                    } else {
                        AlertDialogFragment dialogVersion = new AlertDialogFragment();
                        dialogVersion.setTitle(getString(AppResources.string.title_dialog_check_version));
                        dialogVersion.setMessage(data.getMessage());
                        dialogVersion.setNegativeButtonCallback(AppResources.string.alert_button_close, (dialog, which) ->
                            mActivity.finish());
                        dialogVersion.setPositiveButtonCallback(AppResources.string.button_update, (dialog, which) -> {
                            // Tries the Play Store app first and, if starting it throws
                            // ActivityNotFoundException, falls back to the plain URL intent; an
                            // exception from that second start is not caught here.
                            final Intent goToPlayStore = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                            try {
                                startActivity(new Intent(goToPlayStore).setPackage("com.android.vending"));
                                finish();
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(goToPlayStore);
                                finish();
                            }
                        });
                        dialogVersion.show(mActivity.getSupportFragmentManager(), "versionAlert");
                    }
                }

            }

            @Override
            public void renderError(Throwable error) {
                AlertDialogFragment dialogVersion = new AlertDialogFragment();
                // For an SSL handshake failure no button callbacks are set, so the user is given
                // no retry from this dialog.
                if (error instanceof SSLHandshakeException) {
                    dialogVersion.setTitle("You need to upgrade to the latest version of the c2c app ");
                    dialogVersion.setMessage("Please go to the app store and download or update the c2c Train Travel app in order to continue.");
                } else {
                    dialogVersion.setTitle(getString(AppResources.string.warning));
                    dialogVersion.setMessage(getString(AppResources.string.alert_message_error_generic));
                    // Cancel is bound to the positive button and retry to the negative one.
                    dialogVersion.setPositiveButtonCallback(AppResources.string.button_cancel, (dialog, which) -> mActivity.finish());
                    dialogVersion.setNegativeButtonCallback(AppResources.string.button_retry, (dialog, which) -> {
                        // Re-runs the whole check; the dialog keeps the "versionAlert" tag until
                        // dismissed, so onResume does not start a second check meanwhile.
                        initRemoteCall();
                    });
                }
                dialogVersion.show(mActivity.getSupportFragmentManager(), "versionAlert");
            }
        });
    }

    /**
     * The {@link C2CSplashActivity} will be set to Portrait mode only
     */
    private void setOrientationMode() {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Currently does nothing.
     */
    private void showActivityInfo() {
    }

    /**
     * The {@link C2CSplashActivity} will Launch the {@link com.c2c.digital.c2ctravel.planjourney.MainActivity}
     */
    private void startMainActivity() {
        // Starts MainActivity, stores the splash-destroyed flag, logs an "app_open" event with no
        // extra values, then finishes.
        startActivity(new Intent(mContext, MainActivity.class));
        // Persisted through SharedPreferencesRepository, where getOnDestroy on the view model can
        // read it later.
        mSplashViewModel.setOnDestroy(true);

        AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "app_open", new HashMap<>());

        finish();
    }

    /**
     * The {@link C2CSplashActivity} will redirect to the playstore, or show an error if it cannot be opened
     */
    private void startPlayStore() {
        final Intent goToPlayStore = new Intent(android.content.Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));

        // Targets the Play Store package first; if nothing resolves it, the unrestricted intent
        // lets any app that handles the URL open it.
        Intent intent = new Intent(goToPlayStore).setPackage("com.android.vending");
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
            finish();
        } else if (goToPlayStore.resolveActivity(getPackageManager()) != null) {
            startActivity(goToPlayStore);
            finish();
        } else {
            // When neither intent resolves, only an error is shown and the splash activity stays
            // open.
            ErrorManager error = ErrorManager.getErrorManager(this);
            error.showError(AppResources.string.alert_title_error_generic,
                    getString(AppResources.string.error_open_external_link));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_splash_screen);

        setOrientationMode();
        showActivityInfo();
        // Must run before onResume, which reads mVersion and mSplashViewModel when it starts the
        // check.
        mVersion = Utils.getAppVersion(this);
        mContext = this;
        mActivity = this;
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        // The same SplashViewModel instance is returned after a rotation, so the stored fields
        // remain valid.
        mSplashViewModel = viewModelProvider.get(SplashViewModel.class);
    }

    @Override
    protected void onResume() {
        // The version check runs on each resume while no version dialog is shown, for example after
        // returning from the Play Store.
        // It runs after onCreate has set mVersion and mSplashViewModel, which it needs.
        super.onResume();
        if (getSupportFragmentManager().findFragmentByTag("versionAlert") == null) {
            initRemoteCall();
        }
    }


}
