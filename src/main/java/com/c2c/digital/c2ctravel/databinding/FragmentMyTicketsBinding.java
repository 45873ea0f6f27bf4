/*
 * Gives typed access to a ConstraintLayout-rooted layout and six of its child views. Either
 * inflate overload builds the view tree and passes it to bind, which looks up each child by ID and
 * hands the root and children to the private constructor. An instance is created only after every
 * lookup succeeds; otherwise bind throws and nothing is built. After construction the object holds
 * only these final references, so it has no state to keep in order.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class FragmentMyTicketsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose override narrows the ViewBinding return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView myTicketsNoTicketText;

  @NonNull
  public final ConstraintLayout myTicketsNoTickets;

  @NonNull
  public final TextView myTicketsTitleList;

  @NonNull
  public final AppCompatImageView noTicketImg;

  @NonNull
  public final TextView noTicketTitle;

  @NonNull
  public final RecyclerView recyclerViewTickets;

  /**
   * Private, so bind is the only place that creates instances; the arguments are stored unchecked
   * because bind has already rejected nulls.
   */
  private FragmentMyTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView myTicketsNoTicketText, @NonNull ConstraintLayout myTicketsNoTickets,
      @NonNull TextView myTicketsTitleList, @NonNull AppCompatImageView noTicketImg,
      @NonNull TextView noTicketTitle, @NonNull RecyclerView recyclerViewTickets) {
    this.rootView = rootView;
    this.myTicketsNoTicketText = myTicketsNoTicketText;
    this.myTicketsNoTickets = myTicketsNoTickets;
    this.myTicketsTitleList = myTicketsTitleList;
    this.noTicketImg = noTicketImg;
    this.noTicketTitle = noTicketTitle;
    this.recyclerViewTickets = recyclerViewTickets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it without
    // adding the view; the attach is done explicitly below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_my_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTicketsBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing ID is reported.
    int id;
    // Every break skips the constructor call and lands after the block with id still holding the
    // ID that failed; e.g. if the first two lookups succeed and my_tickets_title_list is absent,
    // id is that ID and the last three views are never searched.
    missingId: {
      id = AppResources.id.my_tickets_no_ticket_text;
      TextView myTicketsNoTicketText = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsNoTicketText == null) {
        break missingId;
      }

      id = AppResources.id.my_tickets_no_tickets;
      ConstraintLayout myTicketsNoTickets = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsNoTickets == null) {
        break missingId;
      }

      id = AppResources.id.my_tickets_title_list;
      TextView myTicketsTitleList = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsTitleList == null) {
        break missingId;
      }

      id = AppResources.id.no_ticket_img;
      AppCompatImageView noTicketImg = ViewBindings.findChildViewById(rootView, id);
      if (noTicketImg == null) {
        break missingId;
      }

      id = AppResources.id.no_ticket_title;
      TextView noTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (noTicketTitle == null) {
        break missingId;
      }

      id = AppResources.id.recyclerViewTickets;
      RecyclerView recyclerViewTickets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTickets == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than the missing-view error.
      return new FragmentMyTicketsBinding((ConstraintLayout) rootView, myTicketsNoTicketText,
          myTicketsNoTickets, myTicketsTitleList, noTicketImg, noTicketTitle, recyclerViewTickets);
    }
    // Turns the numeric ID into its resource name so the message names the absent view instead of
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
