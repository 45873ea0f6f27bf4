/*
 * Wraps the fragment_booking_confirmation layout in an object that holds typed references to its
 * ConstraintLayout root and fifteen named views below it, so callers do not repeat id lookups.
 * Both inflate overloads create the hierarchy and pass the root to bind. bind looks up each view
 * by id in a fixed order and gives them all to the private constructor. No instance exists unless
 * every lookup succeeded, so each final field is set once and is non-null. The first missing view
 * ends bind with a NullPointerException naming its id, so callers never get a partly filled
 * binding.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.bookingconfirmation.BookingBasketView;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;

@SuppressWarnings("ALL")
public final class FragmentBookingConfirmationBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts it to ConstraintLayout only at the very end,
   * so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final view references are read directly by callers. Each was non-null when bind built
   * the binding, because a null lookup stops construction.
   */
  @NonNull
  public final TextView PageTitle;

  @NonNull
  public final OriginDestinationCompound basketOriginDestination;

  @NonNull
  public final ButtonCompound btnAddToFavourites;

  @NonNull
  public final ButtonCompound btnAddToFavouritesFull;

  @NonNull
  public final ButtonCompound btnBuyAgain;

  @NonNull
  public final ButtonCompound btnCreateaccountBookingConfirm;

  @NonNull
  public final ButtonCompound btnLoadOntoSmartcard;

  @NonNull
  public final ButtonCompound btnOpenETickets;

  @NonNull
  public final ButtonCompound btnSearchNewJourney;

  /**
   * Nested containers such as this one are looked up like any leaf view, because the search covers
   * descendants at any depth below the root.
   */
  @NonNull
  public final ConstraintLayout clBasketBookingConfirmation;

  @NonNull
  public final ImageButton imgAddGoogleWallet;

  @NonNull
  public final LinearLayout llBottomCtas;

  @NonNull
  public final LinearLayout llBuyAgainFavourites;

  @NonNull
  public final NestedScrollView svPayment;

  @NonNull
  public final BookingBasketView viewBasketBookingConfirmation;

  /**
   * Private, so bind is the only way to build an instance, and every argument reaching here has
   * already passed its null check.
   */
  private FragmentBookingConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView PageTitle, @NonNull OriginDestinationCompound basketOriginDestination,
      @NonNull ButtonCompound btnAddToFavourites,
      @NonNull ButtonCompound btnAddToFavouritesFull, @NonNull ButtonCompound btnBuyAgain,
      @NonNull ButtonCompound btnCreateaccountBookingConfirm,
      @NonNull ButtonCompound btnLoadOntoSmartcard, @NonNull ButtonCompound btnOpenETickets,
      @NonNull ButtonCompound btnSearchNewJourney,
      @NonNull ConstraintLayout clBasketBookingConfirmation,
      @NonNull ImageButton imgAddGoogleWallet, @NonNull LinearLayout llBottomCtas,
      @NonNull LinearLayout llBuyAgainFavourites, @NonNull NestedScrollView svPayment,
      @NonNull BookingBasketView viewBasketBookingConfirmation) {
    this.rootView = rootView;
    this.PageTitle = PageTitle;
    this.basketOriginDestination = basketOriginDestination;
    this.btnAddToFavourites = btnAddToFavourites;
    this.btnAddToFavouritesFull = btnAddToFavouritesFull;
    this.btnBuyAgain = btnBuyAgain;
    this.btnCreateaccountBookingConfirm = btnCreateaccountBookingConfirm;
    this.btnLoadOntoSmartcard = btnLoadOntoSmartcard;
    this.btnOpenETickets = btnOpenETickets;
    this.btnSearchNewJourney = btnSearchNewJourney;
    this.clBasketBookingConfirmation = clBasketBookingConfirmation;
    this.imgAddGoogleWallet = imgAddGoogleWallet;
    this.llBottomCtas = llBottomCtas;
    this.llBuyAgainFavourites = llBuyAgainFavourites;
    this.svPayment = svPayment;
    this.viewBasketBookingConfirmation = viewBasketBookingConfirmation;
  }

  /**
   * Returns the same root reference that bind received, so it is the top of the hierarchy the
   * child fields belong to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The layout root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent only when asked. A non-null parent
   * still lets the inflater build layout parameters for the root. If attachToParent is true and
   * parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static FragmentBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_booking_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated views and an existing hierarchy are checked
    // in the same way.
    return bind(root);
  }

  /**
   * Looks up each required view by id in a fixed order and stops at the first one that is absent.
   * On success, all references go to the private constructor in one call.
   */
  @NonNull
  public static FragmentBookingConfirmationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // A break out of this block skips the return and falls through to the error path after it.
    missingId: {
      // Each step assigns id before searching, which lets the error message name the right view.
      // For example, if only btnBuyAgain is absent, the four earlier lookups succeed and id is
      // left at AppResources.id.btnBuyAgain when the block exits.
      id = AppResources.id.PageTitle;
      // The lookup's result type comes from the assignment target. If a view has this id but a
      // different class, this line throws ClassCastException instead of yielding null.
      TextView PageTitle = ViewBindings.findChildViewById(rootView, id);
      if (PageTitle == null) {
        break missingId;
      }

      id = AppResources.id.basket_origin_destination;
      OriginDestinationCompound basketOriginDestination = ViewBindings.findChildViewById(rootView, id);
      if (basketOriginDestination == null) {
        break missingId;
      }

      id = AppResources.id.btnAddToFavourites;
      ButtonCompound btnAddToFavourites = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToFavourites == null) {
        break missingId;
      }

      id = AppResources.id.btnAddToFavouritesFull;
      ButtonCompound btnAddToFavouritesFull = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToFavouritesFull == null) {
        break missingId;
      }

      id = AppResources.id.btnBuyAgain;
      ButtonCompound btnBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyAgain == null) {
        break missingId;
      }

      id = AppResources.id.btn_createaccount_booking_confirm;
      ButtonCompound btnCreateaccountBookingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateaccountBookingConfirm == null) {
        break missingId;
      }

      id = AppResources.id.btnLoadOntoSmartcard;
      ButtonCompound btnLoadOntoSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadOntoSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.btnOpenETickets;
      ButtonCompound btnOpenETickets = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenETickets == null) {
        break missingId;
      }

      id = AppResources.id.btnSearchNewJourney;
      ButtonCompound btnSearchNewJourney = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchNewJourney == null) {
        break missingId;
      }

      id = AppResources.id.cl_basket_booking_confirmation;
      ConstraintLayout clBasketBookingConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (clBasketBookingConfirmation == null) {
        break missingId;
      }

      id = AppResources.id.img_add_google_wallet;
      ImageButton imgAddGoogleWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGoogleWallet == null) {
        break missingId;
      }

      id = AppResources.id.ll_bottom_ctas;
      LinearLayout llBottomCtas = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCtas == null) {
        break missingId;
      }

      id = AppResources.id.ll_buy_again_favourites;
      LinearLayout llBuyAgainFavourites = ViewBindings.findChildViewById(rootView, id);
      if (llBuyAgainFavourites == null) {
        break missingId;
      }

      id = AppResources.id.svPayment;
      NestedScrollView svPayment = ViewBindings.findChildViewById(rootView, id);
      if (svPayment == null) {
        break missingId;
      }

      id = AppResources.id.view_basket_booking_confirmation;
      BookingBasketView viewBasketBookingConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (viewBasketBookingConfirmation == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Because the root cast happens here, a wrong
      // root type surfaces after all the views have been checked.
      return new FragmentBookingConfirmationBinding((ConstraintLayout) rootView, PageTitle,
          basketOriginDestination, btnAddToFavourites, btnAddToFavouritesFull, btnBuyAgain,
          btnCreateaccountBookingConfirm, btnLoadOntoSmartcard, btnOpenETickets,
          btnSearchNewJourney, clBasketBookingConfirmation, imgAddGoogleWallet, llBottomCtas,
          llBuyAgainFavourites, svPayment, viewBasketBookingConfirmation);
    }
    // Turns the numeric id into its package:type/entry name, so in the example above the message
    // ends in id/btnBuyAgain.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception always leaves bind; it never returns a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
