/*
 * Base class for UI callbacks of asynchronous requests. Subclasses implement renderData, while the
 * other methods drive the global loading indicator in C2CTravel and send errors to ErrorManager
 * for the held activity. Before showing an error, both renderError variants without a cancel
 * listener ask ErrorManager.isTimesUp; if time has run out, they show a built timeout error
 * instead. innerRenderData runs the same check after rendering and also logs the timeout.
 */
package com.c2c.digital.c2ctravel.base;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.common.Exceptions.FirebaseTimeoutException;
import com.c2c.digital.c2ctravel.util.ErrorManager;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public abstract class UiCallback<T> {
    FragmentActivity mActivity;

    public UiCallback(FragmentActivity activity) {
        this.mActivity = activity;
    }

    public abstract void renderData(T t);

    /**
     * Checks  the  time  expiration
     * @param reportException boolean variable  that indicates whether the timeout should be logged
     * @return boolean that indicates  if the  time  is expired
     */
    private boolean verifyTimesUp(boolean reportException){
        if(ErrorManager.isTimesUp()){
            if(reportException)
                Timber.d(new FirebaseTimeoutException("timesup from renderData"));

            ErrorManager.getErrorManager(mActivity)
                    .showError(
                            new HttpException(
                                    Response.error(410,
                                            ResponseBody.create(MediaType.get("application/json"),
                                                    "time's up"))));
            return true;
        }
        return false;
    }

    /**
     * The throwable must be an Exception, or the cast fails.
     */
    public void renderError(Throwable error) {
        C2CTravel.stopLoading();
        if (!verifyTimesUp(false)) {
            ErrorManager.getErrorManager(mActivity).showError((Exception) error);
        }
    }

    /**
     * With showNetworkError false the error is dropped silently, but the loading indicator still
     * stops.
     */
    public void renderError(Throwable error, boolean showNetworkError) {
        C2CTravel.stopLoading();
        if (!verifyTimesUp(false)) {
            if (showNetworkError) {
                ErrorManager.getErrorManager(mActivity).showError((Exception) error);
            }
        }
    }

    /**
     * this method <b>SHOULD NOT</b> be overriden on the derived classes,
     * override the {@link UiCallback#renderData renderData} method instead
     * @param data data to be rendered.
     */
    public void innerRenderData(T data) {
        // Loading stops before renderData. The timeout check runs after it, so a session that
        // expired during the request shows the 410 error over the rendered data and is logged.
        C2CTravel.stopLoading();
        renderData(data);
        verifyTimesUp(true);
    }

    /**
     * Only starts the indicator. Passing false does nothing, so stopping relies on innerRenderData
     * or a renderError call.
     */
    public void loading(Boolean loading){
        if (loading) {
            C2CTravel.startLoading();
        }
    }

    /**
     * Unlike the other variants, this one skips the timeout check and passes the cancel listener
     * on to the error dialog.
     */
    public void renderError(Throwable error, DialogInterface.OnCancelListener onCancelListener) {
        C2CTravel.stopLoading();
        ErrorManager.getErrorManager(mActivity).showError((Exception) error, onCancelListener);
    }

}
