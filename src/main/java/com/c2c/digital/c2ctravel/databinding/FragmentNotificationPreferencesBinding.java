/*
 * Gives typed access to a ConstraintLayout-rooted layout with one ButtonCompound, two
 * LinearLayouts and eight Switch controls. The inflate overloads create the view tree, then bind
 * looks up all eleven children by ID in a fixed order and gives them with the root to the private
 * constructor. If any lookup returns null, bind stops at that point and throws with the resource
 * name of the failed ID, so a returned binding always has every field set. Callers read or change
 * the switches and button through the public final fields. They reach the root only through
 * getRoot.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

public final class FragmentNotificationPreferencesBinding implements ViewBinding {
  /**
   * Held privately; getRoot is the only accessor and returns it typed as ConstraintLayout, not
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCompound btnNotificationPreferencesDone;

  @NonNull
  public final LinearLayout llNotificationPreferencesNotification;

  @NonNull
  public final LinearLayout llNotificationsPreferencesAllowNotification;

  @NonNull
  public final Switch swcAllowNotification;

  @NonNull
  public final Switch swcJourneyUpdates;

  @NonNull
  public final Switch swcPlanned;

  @NonNull
  public final Switch swcSeasonTicketExpiry;

  @NonNull
  public final Switch swcSpecificRoute;

  @NonNull
  public final Switch swcTripReminders;

  @NonNull
  public final Switch swcTripUpdates;

  @NonNull
  public final Switch swcUnplanned;

  /**
   * Reachable only from bind, which guarantees all twelve arguments are non-null before calling
   * it; the constructor itself performs no checks.
   */
  private FragmentNotificationPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCompound btnNotificationPreferencesDone,
      @NonNull LinearLayout llNotificationPreferencesNotification,
      @NonNull LinearLayout llNotificationsPreferencesAllowNotification,
      @NonNull Switch swcAllowNotification, @NonNull Switch swcJourneyUpdates,
      @NonNull Switch swcPlanned, @NonNull Switch swcSeasonTicketExpiry,
      @NonNull Switch swcSpecificRoute, @NonNull Switch swcTripReminders,
      @NonNull Switch swcTripUpdates, @NonNull Switch swcUnplanned) {
    this.rootView = rootView;
    this.btnNotificationPreferencesDone = btnNotificationPreferencesDone;
    this.llNotificationPreferencesNotification = llNotificationPreferencesNotification;
    this.llNotificationsPreferencesAllowNotification = llNotificationsPreferencesAllowNotification;
    this.swcAllowNotification = swcAllowNotification;
    this.swcJourneyUpdates = swcJourneyUpdates;
    this.swcPlanned = swcPlanned;
    this.swcSeasonTicketExpiry = swcSeasonTicketExpiry;
    this.swcSpecificRoute = swcSpecificRoute;
    this.swcTripReminders = swcTripReminders;
    this.swcTripUpdates = swcTripUpdates;
    this.swcUnplanned = swcUnplanned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach: the root is left detached and has
    // no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the view returned is the layout root itself;
    // attaching happens separately below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(AppResources.layout.fragment_notification_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view failure can leave the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing ID is reported.
    int id;
    // A break from any of the eleven checks exits this block with id still set to the lookup that
    // failed; the children after it are never searched, so only the first absent ID is reported
    // even if several are missing.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView for this ID and returns null if
      // none is found, which triggers the break; the same pattern repeats for each child.
      id = AppResources.id.btn_notification_preferences_done;
      ButtonCompound btnNotificationPreferencesDone = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationPreferencesDone == null) {
        break missingId;
      }

      id = AppResources.id.ll_notification_preferences_notification;
      LinearLayout llNotificationPreferencesNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationPreferencesNotification == null) {
        break missingId;
      }

      id = AppResources.id.ll_notifications_preferences_allow_notification;
      LinearLayout llNotificationsPreferencesAllowNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationsPreferencesAllowNotification == null) {
        break missingId;
      }

      // The eight Switch lookups run after the button and both LinearLayouts; if
      // swc_allow_notification is absent, id holds that value at the throw and the seven switches
      // after it are skipped.
      id = AppResources.id.swc_allow_notification;
      Switch swcAllowNotification = ViewBindings.findChildViewById(rootView, id);
      if (swcAllowNotification == null) {
        break missingId;
      }

      id = AppResources.id.swc_journey_updates;
      Switch swcJourneyUpdates = ViewBindings.findChildViewById(rootView, id);
      if (swcJourneyUpdates == null) {
        break missingId;
      }

      id = AppResources.id.swc_planned;
      Switch swcPlanned = ViewBindings.findChildViewById(rootView, id);
      if (swcPlanned == null) {
        break missingId;
      }

      id = AppResources.id.swc_season_ticket_expiry;
      Switch swcSeasonTicketExpiry = ViewBindings.findChildViewById(rootView, id);
      if (swcSeasonTicketExpiry == null) {
        break missingId;
      }

      id = AppResources.id.swc_specific_route;
      Switch swcSpecificRoute = ViewBindings.findChildViewById(rootView, id);
      if (swcSpecificRoute == null) {
        break missingId;
      }

      id = AppResources.id.swc_trip_reminders;
      Switch swcTripReminders = ViewBindings.findChildViewById(rootView, id);
      if (swcTripReminders == null) {
        break missingId;
      }

      id = AppResources.id.swc_trip_updates;
      Switch swcTripUpdates = ViewBindings.findChildViewById(rootView, id);
      if (swcTripUpdates == null) {
        break missingId;
      }

      id = AppResources.id.swc_unplanned;
      Switch swcUnplanned = ViewBindings.findChildViewById(rootView, id);
      if (swcUnplanned == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root type fails
      // with ClassCastException, not with the missing-view message.
      return new FragmentNotificationPreferencesBinding((ConstraintLayout) rootView,
          btnNotificationPreferencesDone, llNotificationPreferencesNotification,
          llNotificationsPreferencesAllowNotification, swcAllowNotification, swcJourneyUpdates,
          swcPlanned, swcSeasonTicketExpiry, swcSpecificRoute, swcTripReminders, swcTripUpdates,
          swcUnplanned);
    }
    // getResourceName maps the integer ID to its full resource name, giving a readable message for
    // the first unresolved child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
