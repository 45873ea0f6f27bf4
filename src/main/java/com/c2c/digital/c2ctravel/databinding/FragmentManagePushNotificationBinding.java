/*
 * Binds the push-notification settings layout to typed fields. inflate loads the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind looks up all twenty-three child
 * views by id and only then calls the private constructor. Because bind is the constructor's only
 * caller and returns nothing until every lookup succeeds, every public field of an instance is
 * non-null. The first id that cannot be found ends the call with a NullPointerException naming
 * that resource, so callers never receive a partly filled binding.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.SearchSolutionCompound;
import com.c2c.digital.c2ctravel.ui.SelectDayTableCompound;
import com.c2c.digital.c2ctravel.ui.SwitchCompound;
import com.c2c.digital.c2ctravel.ui.TimeSelectorCompound;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentManagePushNotificationBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to ConstraintLayout, rather than a looked-up
   * child, and it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ButtonCompound btnDone;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SelectDayTableCompound dayTableCompound;

  @NonNull
  public final TextView descriptionTimeSelector;

  @NonNull
  public final FrameLayout fragmentLoaderProgressbarContainer;

  @NonNull
  public final ProgressBar fragmentLoadingProgressbar;

  @NonNull
  public final TextView labelSendUpdates;

  @NonNull
  public final SearchSolutionCompound originDestCompound;

  @NonNull
  public final SwitchCompound switchCostumJourneyPush;

  @NonNull
  public final SwitchCompound switchDailyPush;

  @NonNull
  public final SwitchCompound switchDisruptionPush;

  @NonNull
  public final SwitchCompound switchImportantPush;

  @NonNull
  public final SwitchCompound switchSendPush;

  @NonNull
  public final SwitchCompound switchStationInfoPush;

  @NonNull
  public final SwitchCompound switchTicketExpiryPush;

  @NonNull
  public final SwitchCompound switchTicketReminderPush;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TimeSelectorCompound timeSelectorCompound;

  @NonNull
  public final TextView titleDayTable;

  @NonNull
  public final TextView titleTimeSelector;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which passes each view after
   * confirming it is non-null. The constructor itself just stores the references and checks
   * nothing.
   */
  private FragmentManagePushNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ButtonCompound btnDone,
      @NonNull CardView cardView3, @NonNull ConstraintLayout container,
      @NonNull SelectDayTableCompound dayTableCompound,
      @NonNull TextView descriptionTimeSelector,
      @NonNull FrameLayout fragmentLoaderProgressbarContainer,
      @NonNull ProgressBar fragmentLoadingProgressbar, @NonNull TextView labelSendUpdates,
      @NonNull SearchSolutionCompound originDestCompound,
      @NonNull SwitchCompound switchCostumJourneyPush, @NonNull SwitchCompound switchDailyPush,
      @NonNull SwitchCompound switchDisruptionPush, @NonNull SwitchCompound switchImportantPush,
      @NonNull SwitchCompound switchSendPush, @NonNull SwitchCompound switchStationInfoPush,
      @NonNull SwitchCompound switchTicketExpiryPush,
      @NonNull SwitchCompound switchTicketReminderPush, @NonNull TextView textView17,
      @NonNull TimeSelectorCompound timeSelectorCompound, @NonNull TextView titleDayTable,
      @NonNull TextView titleTimeSelector, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDone = btnDone;
    this.cardView3 = cardView3;
    this.container = container;
    this.dayTableCompound = dayTableCompound;
    this.descriptionTimeSelector = descriptionTimeSelector;
    this.fragmentLoaderProgressbarContainer = fragmentLoaderProgressbarContainer;
    this.fragmentLoadingProgressbar = fragmentLoadingProgressbar;
    this.labelSendUpdates = labelSendUpdates;
    this.originDestCompound = originDestCompound;
    this.switchCostumJourneyPush = switchCostumJourneyPush;
    this.switchDailyPush = switchDailyPush;
    this.switchDisruptionPush = switchDisruptionPush;
    this.switchImportantPush = switchImportantPush;
    this.switchSendPush = switchSendPush;
    this.switchStationInfoPush = switchStationInfoPush;
    this.switchTicketExpiryPush = switchTicketExpiryPush;
    this.switchTicketReminderPush = switchTicketReminderPush;
    this.textView17 = textView17;
    this.timeSelectorCompound = timeSelectorCompound;
    this.titleDayTable = titleDayTable;
    this.titleTimeSelector = titleTimeSelector;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root given to bind, with the return type narrowed to ConstraintLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent, so the root gets no parent-supplied layout params and is attached
   * nowhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentManagePushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * new root.
   */
  @NonNull
  public static FragmentManagePushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. A non-null parent therefore only supplies
    // layout params, and the returned view is the layout root rather than the parent.
    View root = inflater.inflate(AppResources.layout.fragment_manage_push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child id is missing, bind throws here. When attachToParent was true, the root has
    // already been added to parent by that point.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout. Otherwise the lookups fail
   * with an exception or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentManagePushNotificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. The code after the block runs only on failure.
    missingId: {
      id = AppResources.id.appBarLayout;
      // ViewBindings.findChildViewById searches rootView's descendants for the id and returns null
      // if none matches. Because the generic result is assigned to the declared type, a view of
      // another class with this id throws ClassCastException instead.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        // For example, if appBarLayout is absent, id still equals AppResources.id.appBarLayout, no
        // later lookup runs, and the exception names that resource.
        break missingId;
      }

      id = AppResources.id.btn_done;
      ButtonCompound btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = AppResources.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = AppResources.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.id.day_table_compound;
      SelectDayTableCompound dayTableCompound = ViewBindings.findChildViewById(rootView, id);
      if (dayTableCompound == null) {
        break missingId;
      }

      id = AppResources.id.description_time_selector;
      TextView descriptionTimeSelector = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTimeSelector == null) {
        break missingId;
      }

      id = AppResources.id.fragment_loader_progressbar_container;
      FrameLayout fragmentLoaderProgressbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoaderProgressbarContainer == null) {
        break missingId;
      }

      id = AppResources.id.fragment_loading_progressbar;
      ProgressBar fragmentLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoadingProgressbar == null) {
        break missingId;
      }

      id = AppResources.id.label_send_updates;
      TextView labelSendUpdates = ViewBindings.findChildViewById(rootView, id);
      if (labelSendUpdates == null) {
        break missingId;
      }

      id = AppResources.id.origin_dest_compound;
      SearchSolutionCompound originDestCompound = ViewBindings.findChildViewById(rootView, id);
      if (originDestCompound == null) {
        break missingId;
      }

      // The switch lookups follow the same pattern. Order matters only for which id gets reported
      // when several are absent, since checking stops at the first.
      id = AppResources.id.switch_costum_journey_push;
      SwitchCompound switchCostumJourneyPush = ViewBindings.findChildViewById(rootView, id);
      if (switchCostumJourneyPush == null) {
        break missingId;
      }

      id = AppResources.id.switch_daily_push;
      SwitchCompound switchDailyPush = ViewBindings.findChildViewById(rootView, id);
      if (switchDailyPush == null) {
        break missingId;
      }

      id = AppResources.id.switch_disruption_push;
      SwitchCompound switchDisruptionPush = ViewBindings.findChildViewById(rootView, id);
      if (switchDisruptionPush == null) {
        break missingId;
      }

      id = AppResources.id.switch_important_push;
      SwitchCompound switchImportantPush = ViewBindings.findChildViewById(rootView, id);
      if (switchImportantPush == null) {
        break missingId;
      }

      id = AppResources.id.switch_send_push;
      SwitchCompound switchSendPush = ViewBindings.findChildViewById(rootView, id);
      if (switchSendPush == null) {
        break missingId;
      }

      id = AppResources.id.switch_station_info_push;
      SwitchCompound switchStationInfoPush = ViewBindings.findChildViewById(rootView, id);
      if (switchStationInfoPush == null) {
        break missingId;
      }

      id = AppResources.id.switch_ticket_expiry_push;
      SwitchCompound switchTicketExpiryPush = ViewBindings.findChildViewById(rootView, id);
      if (switchTicketExpiryPush == null) {
        break missingId;
      }

      id = AppResources.id.switch_ticket_reminder_push;
      SwitchCompound switchTicketReminderPush = ViewBindings.findChildViewById(rootView, id);
      if (switchTicketReminderPush == null) {
        break missingId;
      }

      id = AppResources.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = AppResources.id.time_selector_compound;
      TimeSelectorCompound timeSelectorCompound = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorCompound == null) {
        break missingId;
      }

      id = AppResources.id.title_day_table;
      TextView titleDayTable = ViewBindings.findChildViewById(rootView, id);
      if (titleDayTable == null) {
        break missingId;
      }

      id = AppResources.id.title_time_selector;
      TextView titleTimeSelector = ViewBindings.findChildViewById(rootView, id);
      if (titleTimeSelector == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all twenty-three lookups succeed, so a wrong root type surfaces
      // here as ClassCastException.
      return new FragmentManagePushNotificationBinding((ConstraintLayout) rootView, appBarLayout,
          btnDone, cardView3, container, dayTableCompound, descriptionTimeSelector,
          fragmentLoaderProgressbarContainer, fragmentLoadingProgressbar, labelSendUpdates,
          originDestCompound, switchCostumJourneyPush, switchDailyPush, switchDisruptionPush,
          switchImportantPush, switchSendPush, switchStationInfoPush, switchTicketExpiryPush,
          switchTicketReminderPush, textView17, timeSelectorCompound, titleDayTable,
          titleTimeSelector, toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
