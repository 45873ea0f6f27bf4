/*
 * Asks the user to confirm before leaving the app, then opens the URL in whatever app handles a
 * view intent. Each button sends its own Apptentive event, and the URL is only used after the user
 * confirms.
 */
package com.c2c.digital.c2ctravel.common;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import apptentive.com.android.feedback.Apptentive;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.common.fragment.AlertDialogFragment;
import com.c2c.digital.c2ctravel.util.ErrorManager;

public class ExternalLink {


    public static void open(final FragmentActivity activity, final String url) {
        final AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.setTitle(activity.getResources().getString(R.string.heads_up));
        alertDialogFragment.setMessage(activity.getResources().getString(R.string.externalLinkMessage));
        alertDialogFragment.setIcon(R.drawable.ic_external);
        alertDialogFragment.setNegativeButtonCallback(R.string.button_i_want_to_stay,
                (dialogInterface, which) -> Apptentive.engage("infoHelpLinkNo"));

        alertDialogFragment.setPositiveButtonCallback(R.string.yes,
                (dialogInterface, which) -> {
                    Apptentive.engage("infoHelpLinkYes");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Uri.parse does not validate the text, so even a malformed url still builds
                    // an intent.
                    intent.setData(Uri.parse(url));
                    // resolveActivity returns null when no installed app can view this URI;
                    // checking first avoids the ActivityNotFoundException that startActivity would
                    // throw, and shows a generic error instead.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    } else {
                        ErrorManager.getErrorManager(activity).showError(R.string.alert_title_error_generic,
                                activity.getString(R.string.error_open_external_link));
                    }
                });
        alertDialogFragment.show(activity.getSupportFragmentManager(), "permission external link");
    }
}
