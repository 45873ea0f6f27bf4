/*
 * Shows error dialogs for an activity through one ErrorManager instance per activity. Every public
 * showError overload resolves strings from the activity and funnels into the private
 * showError(title, message[, listener]). That method refuses to show anything while the activity
 * is finishing or destroyed, or while a previous dialog is still flagged on screen. HTTP errors
 * with the session-expiry status code skip the dialog: they sign the user out and send them back
 * to MainActivity. A lifecycle observer clears the shared instance when its activity is destroyed.
 */
package com.c2c.digital.c2ctravel.util;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.Exceptions.AppGenericException;
import com.c2c.digital.c2ctravel.common.Exceptions.FirebaseTimeoutException;
import com.c2c.digital.c2ctravel.common.Exceptions.TImeoutMessageUtils;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.planjourney.MainActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 *    Generic manager shows error dialogs to the user depending on the type of error.
 */

public class ErrorManager {

    /**
     * Activity this instance serves; it supplies strings, the fragment manager and the
     * finishing/destroyed checks.
     */
    private FragmentActivity mActivity;

    /**
     * Shared instance. It is rebuilt whenever getErrorManager is called with an activity other
     * than staticActivity, and cleared when that activity is destroyed.
     */
    private static ErrorManager INSTANCE;

    private static FragmentActivity staticActivity;

    public static String ERROR = "ERROR";

    public static String WARNING = "WARNING";

    /**
     * Set when a dialog is shown and cleared only by that dialog's positive button. While it is
     * set, further error requests just log a warning and are dropped.
     */
    private boolean dialogOnScreen;

    AlertDialogFragment alert = null;

    private static boolean timesUp;

    /**
     * HTTP status code that starts the session-expiry path in showError(Exception, listener).
     */
    public static final int TIMES_UP_SESSION = 410;

    /**
     * A null message falls back to the generic text. Otherwise the message is treated as HTML and
     * reduced to plain text, so markup tags never reach the dialog.
     */
    public void showError(Throwable throwable) {
        String message = throwable.getMessage();
        showError(mActivity.getString(R.string.alert_title_error_generic), message == null
                ? mActivity.getString(R.string.alert_message_error_generic) : Html.fromHtml(message).toString());
    }

    public void showError(int titleRes, int messageRes) {
        showError(mActivity.getString(titleRes), mActivity.getString(messageRes));

    }

    public void showError(int titleRes, String messageRes) {
        showError(mActivity.getString(titleRes), messageRes);

    }

    public void showError(int titleRes, int messageRes, DialogInterface.OnCancelListener listener) {
        showError(mActivity.getString(titleRes), mActivity.getString(messageRes), listener);

    }

    public void showError(int titleRes, String messageRes, DialogInterface.OnCancelListener listener) {
        showError(mActivity.getString(titleRes), messageRes, listener);

    }

    public void showError(Exception e) {
        showError(e, null);
    }

    /**
     * Picks the dialog by exception type. For an HttpException nothing at all is shown once
     * C2CTravel reports the session expiry as already verified.
     */
    public void showError(Exception e, DialogInterface.OnCancelListener listener) {

        Timber.d(e);

        if (e instanceof HttpException) {
            if (!C2CTravel.isIsTimesUpVerified()) {
                // For example, code 500 shows the generic dialog, while 410 signs the user out and
                // redirects instead of showing a dialog.
                if(((HttpException) e).code()!= TIMES_UP_SESSION){
                    showError(mActivity.getString(R.string.alert_title_error_generic), mActivity.getString(R.string.alert_message_error_generic), listener);
                }
                else{
                    redirectForTimesUpDialog();
                }
            }

        } else if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof UnknownHostException  ) {
            showError(mActivity.getString(R.string.alert_title_error_connection_problem)
                    , mActivity.getString(R.string.alert_message_error_connection_problem), listener);

        } else if (e instanceof AppGenericException) {
            // The message of an app exception may hold HTML markup, so it is rendered to plain
            // text first. Without a message the generic one is shown.
            showError(mActivity.getString(R.string.alert_title_error_generic), e.getMessage() == null
                    ? mActivity.getString(R.string.alert_message_error_generic) : Html.fromHtml(e.getMessage()).toString(), listener);

        } else {
            showError(mActivity.getString(R.string.alert_title_error_generic)
                    , mActivity.getString(R.string.alert_message_error_generic), listener);
        }


    }

    /**
     * Show generic error dialog with the given title and message
     *
     * @param title   title
     * @param message messages
     */
    private synchronized void showError(String title, String message) {
        // All three conditions must pass. A second error arriving before the user presses the
        // positive button is ignored, not queued.
        if (!mActivity.isFinishing() && !mActivity.isDestroyed() && !dialogOnScreen) {
            dialogOnScreen = true;
            alert = new AlertDialogFragment();
            alert.setTitle(title)
                    .setMessage(message)
                    .setPositiveButtonCallback((dialogInterface, i) -> dialogOnScreen = false
                    );
            // Only the variant without a cancel listener sets this icon.
            alert.setIcon(R.drawable.ic_timeout);

            if (!alert.isVisible()) {
                alert.show(mActivity.getSupportFragmentManager(), ERROR);
            }
        } else {
            Timber.w("Activity is finishing");
        }


    }

    /**
     * Show generic error dialog with the given title and message
     *
     * @param title   title
     * @param message messages
     * @param listener onCancelListener
     */
    private synchronized void showError(String title, String message, DialogInterface.OnCancelListener listener) {
        // A null listener goes to the two-argument version, which attaches no cancel listener.
        if (listener == null) {
            showError(title, message);
        } else {
            if (!mActivity.isFinishing() && !mActivity.isDestroyed() && !dialogOnScreen) {
                dialogOnScreen = true;
                alert = new AlertDialogFragment();
                alert.setTitle(title)
                        .setMessage(message)
                        .setPositiveButtonCallback((dialogInterface, i) -> {
                            dialogOnScreen = false;
                            // Cancelling rather than dismissing makes the dialog call the caller's
                            // OnCancelListener, so the positive button and a back-press both reach
                            // the listener.
                            alert.getDialog().cancel();
                        });

                if (!alert.isVisible()) {
                    alert.show(mActivity.getSupportFragmentManager(), ERROR);
                    // show() only commits a transaction. Running it now creates the dialog so that
                    // getDialog() is non-null when the cancel listener is attached below; if it is
                    // still null, the listener is skipped.
                    try {
                        // Force FragmentManager to execute pending transactions.
                        mActivity.getSupportFragmentManager().executePendingTransactions();
                    } catch (Exception e) {
                    }
                    if (alert.getDialog() != null)
                        alert.getDialog().setOnCancelListener(listener);
                }
            } else {
                Timber.w("Activity is finishing");
            }
        }

    }

    /**
     * Each construction replaces staticActivity. The observer clears the statics only if they
     * still point to this activity, so destroying an older activity leaves a newer activity's
     * instance in place.
     */
    private ErrorManager(FragmentActivity activity) {
        mActivity = activity;
        staticActivity = activity;
        dialogOnScreen = false;
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && staticActivity == activity) {
                staticActivity = null;
                INSTANCE = null;
            }
        });
    }

    public static ErrorManager getErrorManager(FragmentActivity activity) {
        // The same activity reuses the existing instance and its dialogOnScreen state; any other
        // activity gets a fresh instance.
        if (staticActivity == null || !staticActivity.equals(activity)) {
            INSTANCE = new ErrorManager(activity);
        }
        return INSTANCE;
    }

    public static boolean isTimesUp() {
        return timesUp;
    }


    private void redirectForTimesUpDialog() {

        Timber.d(new FirebaseTimeoutException(TImeoutMessageUtils.dialogMessage()));

        // Signing out comes first. Marking the expiry as verified then makes later HTTP errors in
        // showError(Exception, listener) do nothing, which keeps repeated 410 responses from
        // redirecting again.
        C2CTravel.clearUserForSignOut(mActivity.getApplication());
        C2CTravel.setIsTimesUpVerified(true);
        ErrorManager.setTimesUp(false);

        Intent intent = new Intent(mActivity, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are finished and it
        // receives this intent instead of a new instance being created; the extra tells it why.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("times_up", true);
        mActivity.startActivity(intent);
    }

    public static void setTimesUp(boolean timesUp) {
        ErrorManager.timesUp = timesUp;
    }

    /**
     * Unlike the showError path, this checks neither the activity state nor dialogOnScreen, so it
     * can show on top of another error dialog.
     */
    public void showGenericError() {
        AlertDialogFragment alert = new AlertDialogFragment();
        alert
                .setTitle(mActivity.getString(R.string.alert_title_error_generic))
                .setMessage(mActivity.getString(R.string.alert_message_error_generic))
                .show(mActivity.getSupportFragmentManager(), ERROR);
    }

}
