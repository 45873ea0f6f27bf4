/*
 * Uses the RootBeer library to detect a rooted device and warns the user if it is rooted. Close
 * reports the choice to the StartUpFragmentListener, and Continue only dismisses the warning.
 * Nothing happens on a device that is not rooted.
 */
package com.c2c.digital.c2ctravel.util.root;

import com.scottyab.rootbeer.RootBeer;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.util.ErrorManager;

public class RootedDeviceBuilder {
    private AppCompatActivity mContext;
    private StartUpFragmentListener mCallback;
    private RootBeer mRootBeer;

    /* Constructor*/
    public RootedDeviceBuilder(Context context, StartUpFragmentListener listener){
        // The context is cast to AppCompatActivity, so any other Context type fails here with a
        // ClassCastException; the activity is needed for its fragment manager.
        mContext = (AppCompatActivity) context;
        mRootBeer = new RootBeer(mContext);
        mCallback = listener;
    }

    /* Method which checks whether root is detected on the device*/
    private boolean isDeviceRooted(boolean isChecking) {
        // True runs RootBeer's full check, and false runs the check that leaves out BusyBox.
        // checkForRootedDevice passes false.
        if(isChecking){
            if(mRootBeer.isRooted()){
                return true;
            }else
                return false;
        }else{
            if (mRootBeer.isRootedWithoutBusyBoxCheck()) {
                return true;
            }else
                return false;
        }
    }

    private void showRootedDeviceAlert() {

        new AlertDialogFragment()
                .setTitle(mContext.getString(R.string.warning_caps))
                .setMessage(mContext.getString(R.string.alert_message_devices_rooted))
                .setNegativeButtonCallback(R.string.alert_button_close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The caller decides what closing means, for example leaving the app; this
                        // class takes no action itself.
                        mCallback.onRootedDeviceNegativeResponse();
                    }
                })
                .setPositiveButtonCallback(R.string.alert_button_continue, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show(mContext.getSupportFragmentManager(), ErrorManager.WARNING);
    }

    public void checkForRootedDevice() {
        // Skips the BusyBox check before deciding; without root, neither the dialog nor the
        // callback fires.
        if(isDeviceRooted(false)) showRootedDeviceAlert();
    }
}
