/*
 * Binds the smartcard receipt confirmation screen: inflate builds the
 * activity_confirm_receipt_smartcard tree and bind resolves an app bar, a ButtonCompound and five
 * text views by ID before the private constructor stores them. Lookups run in a fixed order, and
 * the first absent view ends bind with a NullPointerException naming its resource, so a binding
 * never exists with a null field. The root must be a ConstraintLayout for the final cast in bind
 * to pass.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityConfirmReceiptSmartcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * ButtonCompound comes from the app's ui package; a view found under this ID but of another
   * class fails at its assignment in bind with ClassCastException.
   */
  @NonNull
  public final ButtonCompound buttonConfirmReceiptSmartcard;

  /**
   * Five fields of the same TextView type follow; since they are told apart only by position, the
   * constructor parameters and the arguments in bind must stay in the same order.
   */
  @NonNull
  public final TextView selectStationTvConfirmReceiptSmartcard;

  @NonNull
  public final TextView tvMessageConfirmReceiptSmartcard;

  @NonNull
  public final TextView tvSearchStationConfirmReceiptSmartcard;

  @NonNull
  public final TextView tvSearchStationErrorConfirmReceiptSmartcard;

  @NonNull
  public final TextView tvTitleConfirmReceiptSmartcard;

  @NonNull
  public static ActivityConfirmReceiptSmartcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the root is added before bind runs, so it stays
   * attached if bind then throws.
   */
  @NonNull
  public static ActivityConfirmReceiptSmartcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here, so it returns the inflated root rather than the
    // parent; passing parent only lets it give the root matching layout params.
    View root = inflater.inflate(AppResources.layout.activity_confirm_receipt_smartcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Called only from bind, once all seven views are confirmed present.
   */
  private ActivityConfirmReceiptSmartcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ButtonCompound buttonConfirmReceiptSmartcard,
      @NonNull TextView selectStationTvConfirmReceiptSmartcard,
      @NonNull TextView tvMessageConfirmReceiptSmartcard,
      @NonNull TextView tvSearchStationConfirmReceiptSmartcard,
      @NonNull TextView tvSearchStationErrorConfirmReceiptSmartcard,
      @NonNull TextView tvTitleConfirmReceiptSmartcard) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonConfirmReceiptSmartcard = buttonConfirmReceiptSmartcard;
    this.selectStationTvConfirmReceiptSmartcard = selectStationTvConfirmReceiptSmartcard;
    this.tvMessageConfirmReceiptSmartcard = tvMessageConfirmReceiptSmartcard;
    this.tvSearchStationConfirmReceiptSmartcard = tvSearchStationConfirmReceiptSmartcard;
    this.tvSearchStationErrorConfirmReceiptSmartcard = tvSearchStationErrorConfirmReceiptSmartcard;
    this.tvTitleConfirmReceiptSmartcard = tvTitleConfirmReceiptSmartcard;
  }

  @NonNull
  public static ActivityConfirmReceiptSmartcardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the resource being looked up at that moment. Example: if the app
    // bar and the button are found but select_station_tv_confirm_receipt_smartcard is not, the
    // third break fires and that ID is reported.
    missingId: {
      id = AppResources.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = AppResources.id.button_confirm_receipt_smartcard;
      ButtonCompound buttonConfirmReceiptSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmReceiptSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.select_station_tv_confirm_receipt_smartcard;
      TextView selectStationTvConfirmReceiptSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (selectStationTvConfirmReceiptSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.tv_message_confirm_receipt_smartcard;
      TextView tvMessageConfirmReceiptSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageConfirmReceiptSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.tv_search_station_confirm_receipt_smartcard;
      TextView tvSearchStationConfirmReceiptSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStationConfirmReceiptSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.tv_search_station_error_confirm_receipt_smartcard;
      TextView tvSearchStationErrorConfirmReceiptSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStationErrorConfirmReceiptSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.tv_title_confirm_receipt_smartcard;
      TextView tvTitleConfirmReceiptSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirmReceiptSmartcard == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast is unchecked and fails with
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ActivityConfirmReceiptSmartcardBinding((ConstraintLayout) rootView, appBarLayout,
          buttonConfirmReceiptSmartcard, selectStationTvConfirmReceiptSmartcard,
          tvMessageConfirmReceiptSmartcard, tvSearchStationConfirmReceiptSmartcard,
          tvSearchStationErrorConfirmReceiptSmartcard, tvTitleConfirmReceiptSmartcard);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
