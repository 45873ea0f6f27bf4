/*
 * Connects the account preferences layout to typed view references. inflate builds the view tree
 * from AppResources.layout.fragment_account_preferences and hands its root to bind. bind looks up
 * thirty-three child views by id in a fixed order and passes them, with the root, to the private
 * constructor. If any lookup comes back null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a binding exists only when every view was found.
 * Instances hold nothing but these final references.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.RowButtonCompound;

/**
 * Instances come only from bind, because the constructor is private. Both inflate overloads end in
 * bind, so every instance has been checked for all required views.
 */
public final class FragmentAccountPreferencesBinding implements ViewBinding {
  /**
   * Root of the layout, typed as NestedScrollView because bind casts the given view to that type;
   * it is private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the view found under the matching id in the layout. All are final and
   * non-null, so callers can use any of them without a null check once bind has returned.
   */
  @NonNull
  public final ButtonCompound btnDeleteAccount;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayoutDeleteAccount;

  @NonNull
  public final ConstraintLayout constraintLayoutMarketingCookies;

  @NonNull
  public final ConstraintLayout constraintLayoutOtherCookies;

  @NonNull
  public final ConstraintLayout containerBiometricPreference;

  @NonNull
  public final TextView deleteAccountText;

  @NonNull
  public final TextView deleteAccountTitle;

  /**
   * The four divider fields are typed as plain View, so any widget the layout places at those ids
   * satisfies the typed assignment in bind.
   */
  @NonNull
  public final View dividerBiometricPrefDeleteAccount;

  @NonNull
  public final View dividerCommunicationAuthentication;

  @NonNull
  public final View dividerMyAccPreferencesOtherCookie;

  @NonNull
  public final View dividerMyAccPreferencesUseLocation;

  @NonNull
  public final TextView labelDescriptionBiometric;

  @NonNull
  public final TextView labelDescriptionPush;

  @NonNull
  public final TextView labelErrorBiometric;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final RowButtonCompound rowButtonManagePush;

  /**
   * swPreferencesBiometric and the four fields after it are framework Switch views, while switch2
   * is a SwitchCompat. Each declared type must match the widget the layout puts at that id, or the
   * typed assignment in bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Switch swPreferencesBiometric;

  @NonNull
  public final Switch swPreferencesMarketingData;

  @NonNull
  public final Switch swPreferencesOtherCookies;

  @NonNull
  public final Switch swPreferencesPushNotification;

  @NonNull
  public final Switch swPreferencesUseLocation;

  @NonNull
  public final SwitchCompat switch2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvMyAccPreferencesBiometricPreferences;

  @NonNull
  public final TextView tvMyAccPreferencesCookiePreferences;

  @NonNull
  public final TextView tvMyAccPreferencesNotificationPreferences;

  @NonNull
  public final TextView warningPrivacyInformation;

  /**
   * Only stores its arguments, and their order must line up with the call in bind. Many parameters
   * share a type (six ConstraintLayouts, fourteen TextViews), so swapping two of them would still
   * compile and silently bind the wrong view to a field.
   */
  private FragmentAccountPreferencesBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonCompound btnDeleteAccount, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayoutDeleteAccount,
      @NonNull ConstraintLayout constraintLayoutMarketingCookies,
      @NonNull ConstraintLayout constraintLayoutOtherCookies,
      @NonNull ConstraintLayout containerBiometricPreference, @NonNull TextView deleteAccountText,
      @NonNull TextView deleteAccountTitle, @NonNull View dividerBiometricPrefDeleteAccount,
      @NonNull View dividerCommunicationAuthentication,
      @NonNull View dividerMyAccPreferencesOtherCookie,
      @NonNull View dividerMyAccPreferencesUseLocation,
      @NonNull TextView labelDescriptionBiometric, @NonNull TextView labelDescriptionPush,
      @NonNull TextView labelErrorBiometric, @NonNull LinearLayout linearLayout14,
      @NonNull RowButtonCompound rowButtonManagePush, @NonNull Switch swPreferencesBiometric,
      @NonNull Switch swPreferencesMarketingData, @NonNull Switch swPreferencesOtherCookies,
      @NonNull Switch swPreferencesPushNotification, @NonNull Switch swPreferencesUseLocation,
      @NonNull SwitchCompat switch2, @NonNull TextView textView, @NonNull TextView textView20,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView tvMyAccPreferencesBiometricPreferences,
      @NonNull TextView tvMyAccPreferencesCookiePreferences,
      @NonNull TextView tvMyAccPreferencesNotificationPreferences,
      @NonNull TextView warningPrivacyInformation) {
    // Plain reference assignments, so the fields point at the very views in the inflated tree, and
    // changes made through them show on screen.
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.constraintLayout = constraintLayout;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayoutDeleteAccount = constraintLayoutDeleteAccount;
    this.constraintLayoutMarketingCookies = constraintLayoutMarketingCookies;
    this.constraintLayoutOtherCookies = constraintLayoutOtherCookies;
    this.containerBiometricPreference = containerBiometricPreference;
    this.deleteAccountText = deleteAccountText;
    this.deleteAccountTitle = deleteAccountTitle;
    this.dividerBiometricPrefDeleteAccount = dividerBiometricPrefDeleteAccount;
    this.dividerCommunicationAuthentication = dividerCommunicationAuthentication;
    this.dividerMyAccPreferencesOtherCookie = dividerMyAccPreferencesOtherCookie;
    this.dividerMyAccPreferencesUseLocation = dividerMyAccPreferencesUseLocation;
    this.labelDescriptionBiometric = labelDescriptionBiometric;
    this.labelDescriptionPush = labelDescriptionPush;
    this.labelErrorBiometric = labelErrorBiometric;
    this.linearLayout14 = linearLayout14;
    this.rowButtonManagePush = rowButtonManagePush;
    this.swPreferencesBiometric = swPreferencesBiometric;
    this.swPreferencesMarketingData = swPreferencesMarketingData;
    this.swPreferencesOtherCookies = swPreferencesOtherCookies;
    this.swPreferencesPushNotification = swPreferencesPushNotification;
    this.swPreferencesUseLocation = swPreferencesUseLocation;
    this.switch2 = switch2;
    this.textView = textView;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.tvMyAccPreferencesBiometricPreferences = tvMyAccPreferencesBiometricPreferences;
    this.tvMyAccPreferencesCookiePreferences = tvMyAccPreferencesCookiePreferences;
    this.tvMyAccPreferencesNotificationPreferences = tvMyAccPreferencesNotificationPreferences;
    this.warningPrivacyInformation = warningPrivacyInformation;
  }

  /**
   * Returns the stored root on every call. The return type is narrowed from ViewBinding's View to
   * NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentAccountPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it only to build layout params for the root, because
   * attachToRoot is always passed as false. Attaching, if asked for, happens afterwards through
   * addView.
   */
  @NonNull
  public static FragmentAccountPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, rather than through the inflater's own flag, keeps the return
    // value equal to the inflated root. With the flag set, the inflater would return parent
    // instead, and bind would receive the wrong view.
    View root = inflater.inflate(AppResources.layout.fragment_account_preferences, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each required child by id in field order and works on any view tree that carries
   * these ids, not only one built by inflate. Example: if btn_delete_account is found but
   * constraintLayout is not, the block is left with id still equal to
   * AppResources.id.constraintLayout, and the exception names that resource.
   */
  @NonNull
  public static FragmentAccountPreferencesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, and the success
    // path returns from inside. The code after the block therefore runs only when a view is
    // missing.
    missingId: {
      id = AppResources.id.btn_delete_account;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no descendant carries the id.
      ButtonCompound btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = AppResources.id.constraint_layout_delete_account;
      ConstraintLayout constraintLayoutDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDeleteAccount == null) {
        break missingId;
      }

      id = AppResources.id.constraint_layout_marketing_cookies;
      ConstraintLayout constraintLayoutMarketingCookies = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMarketingCookies == null) {
        break missingId;
      }

      id = AppResources.id.constraint_layout_other_cookies;
      ConstraintLayout constraintLayoutOtherCookies = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOtherCookies == null) {
        break missingId;
      }

      id = AppResources.id.container_biometric_preference;
      ConstraintLayout containerBiometricPreference = ViewBindings.findChildViewById(rootView, id);
      if (containerBiometricPreference == null) {
        break missingId;
      }

      id = AppResources.id.delete_account_text;
      TextView deleteAccountText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountText == null) {
        break missingId;
      }

      id = AppResources.id.delete_account_title;
      TextView deleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTitle == null) {
        break missingId;
      }

      id = AppResources.id.divider_biometric_pref_delete_account;
      View dividerBiometricPrefDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (dividerBiometricPrefDeleteAccount == null) {
        break missingId;
      }

      id = AppResources.id.divider_communication_authentication;
      View dividerCommunicationAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (dividerCommunicationAuthentication == null) {
        break missingId;
      }

      id = AppResources.id.divider_my_acc_preferences_other_cookie;
      View dividerMyAccPreferencesOtherCookie = ViewBindings.findChildViewById(rootView, id);
      if (dividerMyAccPreferencesOtherCookie == null) {
        break missingId;
      }

      id = AppResources.id.divider_my_acc_preferences_use_location;
      View dividerMyAccPreferencesUseLocation = ViewBindings.findChildViewById(rootView, id);
      if (dividerMyAccPreferencesUseLocation == null) {
        break missingId;
      }

      id = AppResources.id.label_description_biometric;
      TextView labelDescriptionBiometric = ViewBindings.findChildViewById(rootView, id);
      if (labelDescriptionBiometric == null) {
        break missingId;
      }

      id = AppResources.id.label_description_push;
      TextView labelDescriptionPush = ViewBindings.findChildViewById(rootView, id);
      if (labelDescriptionPush == null) {
        break missingId;
      }

      id = AppResources.id.label_error_biometric;
      TextView labelErrorBiometric = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorBiometric == null) {
        break missingId;
      }

      id = AppResources.id.linear_layout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      // RowButtonCompound is an app view class; this lookup passes the typed assignment only if
      // the layout places that class or a subclass at this id.
      id = AppResources.id.row_button_manage_push;
      RowButtonCompound rowButtonManagePush = ViewBindings.findChildViewById(rootView, id);
      if (rowButtonManagePush == null) {
        break missingId;
      }

      id = AppResources.id.sw_preferences_biometric;
      Switch swPreferencesBiometric = ViewBindings.findChildViewById(rootView, id);
      if (swPreferencesBiometric == null) {
        break missingId;
      }

      id = AppResources.id.sw_preferences_marketing_data;
      Switch swPreferencesMarketingData = ViewBindings.findChildViewById(rootView, id);
      if (swPreferencesMarketingData == null) {
        break missingId;
      }

      id = AppResources.id.sw_preferences_other_cookies;
      Switch swPreferencesOtherCookies = ViewBindings.findChildViewById(rootView, id);
      if (swPreferencesOtherCookies == null) {
        break missingId;
      }

      id = AppResources.id.sw_preferences_push_notification;
      Switch swPreferencesPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (swPreferencesPushNotification == null) {
        break missingId;
      }

      id = AppResources.id.sw_preferences_use_location;
      Switch swPreferencesUseLocation = ViewBindings.findChildViewById(rootView, id);
      if (swPreferencesUseLocation == null) {
        break missingId;
      }

      // switch2 is the one lookup typed as SwitchCompat, so a framework Switch at this id would
      // fail the assignment.
      id = AppResources.id.switch2;
      SwitchCompat switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = AppResources.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = AppResources.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = AppResources.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = AppResources.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = AppResources.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = AppResources.id.tv_my_acc_preferences_biometric_preferences;
      TextView tvMyAccPreferencesBiometricPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccPreferencesBiometricPreferences == null) {
        break missingId;
      }

      id = AppResources.id.tv_my_acc_preferences_cookie_preferences;
      TextView tvMyAccPreferencesCookiePreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccPreferencesCookiePreferences == null) {
        break missingId;
      }

      id = AppResources.id.tv_my_acc_preferences_notification_preferences;
      TextView tvMyAccPreferencesNotificationPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccPreferencesNotificationPreferences == null) {
        break missingId;
      }

      // Last check; reaching the return below means all thirty-three views were found.
      id = AppResources.id.warning_privacy_information;
      TextView warningPrivacyInformation = ViewBindings.findChildViewById(rootView, id);
      if (warningPrivacyInformation == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of another type therefore surfaces
      // as a ClassCastException even when all children exist, not as the missing-view error.
      return new FragmentAccountPreferencesBinding((NestedScrollView) rootView, btnDeleteAccount,
          constraintLayout, constraintLayout11, constraintLayoutDeleteAccount,
          constraintLayoutMarketingCookies, constraintLayoutOtherCookies,
          containerBiometricPreference, deleteAccountText, deleteAccountTitle,
          dividerBiometricPrefDeleteAccount, dividerCommunicationAuthentication,
          dividerMyAccPreferencesOtherCookie, dividerMyAccPreferencesUseLocation,
          labelDescriptionBiometric, labelDescriptionPush, labelErrorBiometric, linearLayout14,
          rowButtonManagePush, swPreferencesBiometric, swPreferencesMarketingData,
          swPreferencesOtherCookies, swPreferencesPushNotification, swPreferencesUseLocation,
          switch2, textView, textView20, textView22, textView23, textView24,
          tvMyAccPreferencesBiometricPreferences, tvMyAccPreferencesCookiePreferences,
          tvMyAccPreferencesNotificationPreferences, warningPrivacyInformation);
    }
    // getResourceName turns the numeric id into a string of the form package:id/entry, for example
    // one ending in id/switch2, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout that lacks a required id. Nothing here
    // catches it, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
