/*
 * Inflates the smartcard product details layout and binds nine of its child views to typed final
 * fields, with a NestedScrollView as the root. Both inflate overloads lead into bind, which looks
 * up each required view by id in a fixed order and builds the object only once all of them are
 * found. The first absent id stops binding with a NullPointerException that names that id, so a
 * returned binding never holds a null view. Callers that already have the inflated root can call
 * bind directly.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

public final class FragmentSmartcardProductDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, reached through getRoot; it stays private while the child views are public
   * fields.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout constraintLayoutProductDetailsSmartcard;

  @NonNull
  public final ImageView imageSmartcard;

  @NonNull
  public final ButtonCompound planNewJourneyBtn;

  @NonNull
  public final TextView productDetailsSerialNumber;

  @NonNull
  public final RelativeLayout productDetailsSerialNumberContainer;

  @NonNull
  public final TextView productDetailsSerialNumberLabel;

  @NonNull
  public final RecyclerView rvSmartcardProductDetails;

  @NonNull
  public final TextView smartcardProductdetailsNickname;

  @NonNull
  public final TextView tvSmartcardProductDetailsTicketType;

  /**
   * Private so that bind, after checking every lookup, is the only way to create an instance; each
   * argument is stored exactly as passed.
   */
  private FragmentSmartcardProductDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout constraintLayoutProductDetailsSmartcard,
      @NonNull ImageView imageSmartcard, @NonNull ButtonCompound planNewJourneyBtn,
      @NonNull TextView productDetailsSerialNumber,
      @NonNull RelativeLayout productDetailsSerialNumberContainer,
      @NonNull TextView productDetailsSerialNumberLabel,
      @NonNull RecyclerView rvSmartcardProductDetails,
      @NonNull TextView smartcardProductdetailsNickname,
      @NonNull TextView tvSmartcardProductDetailsTicketType) {
    this.rootView = rootView;
    this.constraintLayoutProductDetailsSmartcard = constraintLayoutProductDetailsSmartcard;
    this.imageSmartcard = imageSmartcard;
    this.planNewJourneyBtn = planNewJourneyBtn;
    this.productDetailsSerialNumber = productDetailsSerialNumber;
    this.productDetailsSerialNumberContainer = productDetailsSerialNumberContainer;
    this.productDetailsSerialNumberLabel = productDetailsSerialNumberLabel;
    this.rvSmartcardProductDetails = rvSmartcardProductDetails;
    this.smartcardProductdetailsNickname = smartcardProductdetailsNickname;
    this.tvSmartcardProductDetailsTicketType = tvSmartcardProductDetailsTicketType;
  }

  /**
   * Returns the same view that bind received, already cast to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are taken from a container and the root is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSmartcardProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartcardProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs, while a non-null parent still supplies layout params.
    View root = inflater.inflate(AppResources.layout.fragment_smartcard_product_details, parent, false);
    // When attachToParent is true the parent must be non-null, because the root is added to it
    // here before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartcardProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break to the shared error path below, with id still
    // holding the id that failed.
    missingId: {
      id = AppResources.id.constraintLayout_product_details_smartcard;
      // findChildViewById returns null when no matching view exists under rootView; the checks run
      // in this order, so only the first missing view is reported.
      RelativeLayout constraintLayoutProductDetailsSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutProductDetailsSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.image_smartcard;
      ImageView imageSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (imageSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.plan_new_journey_btn;
      ButtonCompound planNewJourneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (planNewJourneyBtn == null) {
        break missingId;
      }

      id = AppResources.id.product_details_serial_number;
      TextView productDetailsSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsSerialNumber == null) {
        break missingId;
      }

      id = AppResources.id.product_details_serial_number_container;
      RelativeLayout productDetailsSerialNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsSerialNumberContainer == null) {
        break missingId;
      }

      id = AppResources.id.product_details_serial_number_label;
      TextView productDetailsSerialNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsSerialNumberLabel == null) {
        break missingId;
      }

      id = AppResources.id.rv_smartcard_product_details;
      RecyclerView rvSmartcardProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvSmartcardProductDetails == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_productdetails_nickname;
      TextView smartcardProductdetailsNickname = ViewBindings.findChildViewById(rootView, id);
      if (smartcardProductdetailsNickname == null) {
        break missingId;
      }

      id = AppResources.id.tv_smartcard_product_details_ticket_type;
      TextView tvSmartcardProductDetailsTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardProductDetailsTicketType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentSmartcardProductDetailsBinding((NestedScrollView) rootView,
          constraintLayoutProductDetailsSmartcard, imageSmartcard, planNewJourneyBtn,
          productDetailsSerialNumber, productDetailsSerialNumberContainer,
          productDetailsSerialNumberLabel, rvSmartcardProductDetails, smartcardProductdetailsNickname,
          tvSmartcardProductDetailsTicketType);
    }
    // Reached only through a break; getResourceName turns the int into a package:type/entry name,
    // so a missing image_smartcard gives "Missing required view with ID:
    // <package>:id/image_smartcard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
