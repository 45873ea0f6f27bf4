/*
 * Binds the fragment_rover_ticket_list layout to a class holding its ConstraintLayout root, a
 * RecyclerView and a TextView. The inflate overloads build the tree and pass its root to bind.
 * bind looks up the two ids in turn and either constructs the binding or throws, naming the first
 * absent id.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentRoverTicketListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRoverTicket;

  @NonNull
  public final TextView roverTicketTitle;

  private FragmentRoverTicketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewRoverTicket, @NonNull TextView roverTicketTitle) {
    this.rootView = rootView;
    this.recyclerViewRoverTicket = recyclerViewRoverTicket;
    this.roverTicketTitle = roverTicketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoverTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoverTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root, not parent; the
    // one-argument overload passes a null parent and false.
    View root = inflater.inflate(AppResources.layout.fragment_rover_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoverTicketListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.recycler_view_rover_ticket;
      RecyclerView recyclerViewRoverTicket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoverTicket == null) {
        break missingId;
      }

      // Tried only once the RecyclerView was found; if both are absent, the message names
      // recycler_view_rover_ticket, the first id checked.
      id = AppResources.id.rover_ticket_title;
      TextView roverTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (roverTicketTitle == null) {
        break missingId;
      }

      return new FragmentRoverTicketListBinding((ConstraintLayout) rootView,
          recyclerViewRoverTicket, roverTicketTitle);
    }
    // id still holds the failed lookup's id after the break; getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
