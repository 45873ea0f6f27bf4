/*
 * Binds the fragment_flexi_ticket_list layout to typed fields for an OriginDestinationCompound and
 * a RecyclerView. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and then call bind. bind finds both views by id and returns a binding only when both
 * exist; otherwise it throws, naming the first missing id. The root must be a ConstraintLayout.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.OriginDestinationCompound;

public final class FragmentFlexiTicketListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OriginDestinationCompound compoundOriginDestFlexiSeasonList;

  @NonNull
  public final RecyclerView recyclerViewFlexiTicket;

  private FragmentFlexiTicketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OriginDestinationCompound compoundOriginDestFlexiSeasonList,
      @NonNull RecyclerView recyclerViewFlexiTicket) {
    this.rootView = rootView;
    this.compoundOriginDestFlexiSeasonList = compoundOriginDestFlexiSeasonList;
    this.recyclerViewFlexiTicket = recyclerViewFlexiTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexiTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexiTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the returned root is the layout's
    // own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_flexi_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlexiTicketListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and id is updated before each one. If the compound is found but the
    // recycler view is not, id still holds recycler_view_flexi_ticket and the message names it.
    missingId: {
      id = AppResources.id.compound_origin_dest_flexi_season_list;
      OriginDestinationCompound compoundOriginDestFlexiSeasonList = ViewBindings.findChildViewById(rootView, id);
      if (compoundOriginDestFlexiSeasonList == null) {
        break missingId;
      }

      id = AppResources.id.recycler_view_flexi_ticket;
      RecyclerView recyclerViewFlexiTicket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFlexiTicket == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentFlexiTicketListBinding((ConstraintLayout) rootView,
          compoundOriginDestFlexiSeasonList, recyclerViewFlexiTicket);
    }
    // Resolves the failed id through the root's resources so the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
