/*
 * Holds typed references to the root and five child views of the
 * AppResources.layout.fragment_view_all_fares layout, so callers need no repeated id lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * view, throws a NullPointerException naming the first id it cannot find, and otherwise builds the
 * holder. The holder keeps only these view references, and getRoot returns the same root that bind
 * received.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;
import com.c2c.digital.c2ctravel.ui.SolutionTimeInformationCompoundOtherFares;

public final class FragmentViewAllFaresBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, the type bind casts the root to, so getRoot can return it without a
   * further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OriginDestinationCompound compoundOriginDestViewAllFares;

  @NonNull
  public final RecyclerView recyclerViewAllFares;

  @NonNull
  public final LinearLayout ticketFaresCard;

  @NonNull
  public final ImageView ticketFaresIcon;

  @NonNull
  public final SolutionTimeInformationCompoundOtherFares timeinfoCompound;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling this.
   */
  private FragmentViewAllFaresBinding(@NonNull ConstraintLayout rootView,
      @NonNull OriginDestinationCompound compoundOriginDestViewAllFares,
      @NonNull RecyclerView recyclerViewAllFares, @NonNull LinearLayout ticketFaresCard,
      @NonNull ImageView ticketFaresIcon,
      @NonNull SolutionTimeInformationCompoundOtherFares timeinfoCompound) {
    this.rootView = rootView;
    this.compoundOriginDestViewAllFares = compoundOriginDestViewAllFares;
    this.recyclerViewAllFares = recyclerViewAllFares;
    this.ticketFaresCard = ticketFaresCard;
    this.ticketFaresIcon = ticketFaresIcon;
    this.timeinfoCompound = timeinfoCompound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentViewAllFaresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllFaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it, while false makes inflate
    // return the layout's own root instead of the parent; bind needs that root. Attaching is done
    // by hand on the next lines.
    View root = inflater.inflate(AppResources.layout.fragment_view_all_fares, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllFaresBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still set to the lookup that just failed. For example, if recyclerViewAllFares
    // is absent, bind stops at the second lookup and the message names that id, even if later
    // views are missing too.
    missingId: {
      id = AppResources.id.compound_origin_dest_view_all_fares;
      OriginDestinationCompound compoundOriginDestViewAllFares = ViewBindings.findChildViewById(rootView, id);
      if (compoundOriginDestViewAllFares == null) {
        break missingId;
      }

      id = AppResources.id.recyclerViewAllFares;
      RecyclerView recyclerViewAllFares = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllFares == null) {
        break missingId;
      }

      id = AppResources.id.ticket_fares_card;
      LinearLayout ticketFaresCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketFaresCard == null) {
        break missingId;
      }

      id = AppResources.id.ticket_fares_icon;
      ImageView ticketFaresIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketFaresIcon == null) {
        break missingId;
      }

      id = AppResources.id.timeinfo_compound;
      SolutionTimeInformationCompoundOtherFares timeinfoCompound = ViewBindings.findChildViewById(rootView, id);
      if (timeinfoCompound == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of a different layout.
      return new FragmentViewAllFaresBinding((ConstraintLayout) rootView,
          compoundOriginDestViewAllFares, recyclerViewAllFares, ticketFaresCard, ticketFaresIcon,
          timeinfoCompound);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
