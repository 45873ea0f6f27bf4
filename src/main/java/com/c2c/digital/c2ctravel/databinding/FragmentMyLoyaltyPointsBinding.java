/*
 * Gives typed access to the views of the fragment_my_loyalty_points layout, whose root is a
 * NestedScrollView. inflate builds the layout and hands the root to bind. bind looks up thirteen
 * children by id, in the same order as the fields, and calls the private constructor only once all
 * are found, so every field it sets is non-null. The first id not found stops the lookups and is
 * reported in a NullPointerException.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentMyLoyaltyPointsBinding implements ViewBinding {
  /**
   * This is not looked up like the other fields; bind casts the given view itself to
   * NestedScrollView to fill it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnOutLoyalty;

  @NonNull
  public final Button buttonEarned;

  @NonNull
  public final Button buttonRedeemed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final LinearLayout containerParentHeaderLoyaltyPoint;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Despite its name, this is a CardView, and bind's cast checks the found view against CardView.
   */
  @NonNull
  public final CardView linearLayoutContainButtonLoginGuest;

  @NonNull
  public final RecyclerView rvTransactionLoyalty;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public static FragmentMyLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself, which bind needs, while still using
    // parent for its layout params.
    View root = inflater.inflate(AppResources.layout.fragment_my_loyalty_points, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Private, so every instance comes from bind with all thirteen child views present.
   */
  private FragmentMyLoyaltyPointsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnOutLoyalty, @NonNull Button buttonEarned, @NonNull Button buttonRedeemed,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout26,
      @NonNull LinearLayout containerParentHeaderLoyaltyPoint, @NonNull View divider,
      @NonNull CardView linearLayoutContainButtonLoginGuest,
      @NonNull RecyclerView rvTransactionLoyalty, @NonNull TextView textView30,
      @NonNull TextView textView42, @NonNull TextView tvTotalPoints, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.btnOutLoyalty = btnOutLoyalty;
    this.buttonEarned = buttonEarned;
    this.buttonRedeemed = buttonRedeemed;
    this.cardView = cardView;
    this.constraintLayout26 = constraintLayout26;
    this.containerParentHeaderLoyaltyPoint = containerParentHeaderLoyaltyPoint;
    this.divider = divider;
    this.linearLayoutContainButtonLoginGuest = linearLayoutContainButtonLoginGuest;
    this.rvTransactionLoyalty = rvTransactionLoyalty;
    this.textView30 = textView30;
    this.textView42 = textView42;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalValue = tvTotalValue;
  }

  @NonNull
  public static FragmentMyLoyaltyPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it holds the id of the first view not found.
    missingId: {
      id = AppResources.id.btn_out_loyalty;
      TextView btnOutLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (btnOutLoyalty == null) {
        break missingId;
      }

      id = AppResources.id.button_earned;
      Button buttonEarned = ViewBindings.findChildViewById(rootView, id);
      if (buttonEarned == null) {
        break missingId;
      }

      id = AppResources.id.button_redeemed;
      Button buttonRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedeemed == null) {
        break missingId;
      }

      id = AppResources.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout26;
      ConstraintLayout constraintLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout26 == null) {
        break missingId;
      }

      id = AppResources.id.container_parent_header_loyalty_point;
      LinearLayout containerParentHeaderLoyaltyPoint = ViewBindings.findChildViewById(rootView, id);
      if (containerParentHeaderLoyaltyPoint == null) {
        break missingId;
      }

      id = AppResources.id.divider;
      // Any View subclass passes this lookup, so only absence can fail it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.linearLayoutContainButtonLoginGuest;
      // The inferred cast means a view with this id that is not a CardView throws
      // ClassCastException here instead of breaking out.
      CardView linearLayoutContainButtonLoginGuest = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainButtonLoginGuest == null) {
        break missingId;
      }

      id = AppResources.id.rv_transaction_loyalty;
      RecyclerView rvTransactionLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionLoyalty == null) {
        break missingId;
      }

      id = AppResources.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = AppResources.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = AppResources.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = AppResources.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a
      // NestedScrollView therefore fails with ClassCastException only when every child was found.
      return new FragmentMyLoyaltyPointsBinding((NestedScrollView) rootView, btnOutLoyalty,
          buttonEarned, buttonRedeemed, cardView, constraintLayout26, containerParentHeaderLoyaltyPoint,
          divider, linearLayoutContainButtonLoginGuest, rvTransactionLoyalty, textView30, textView42,
          tvTotalPoints, tvTotalValue);
    }
    // Example: if button_redeemed is absent, id still holds its value, the ten later ids are never
    // checked, and the message names button_redeemed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
