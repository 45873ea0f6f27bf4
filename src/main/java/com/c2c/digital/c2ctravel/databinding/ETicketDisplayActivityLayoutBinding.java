/*
 * Binds the e_ticket_display_activity_layout, a ConstraintLayout with an ImageView and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind looks up the image, reuses the
 * root for compoundControllerFabHomeContainer, then looks up the RecyclerView. Any absent child
 * ends the labeled block and produces a NullPointerException naming it. getRoot() and
 * compoundControllerFabHomeContainer return the same ConstraintLayout.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

public final class ETicketDisplayActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView compoundControllerFabHomeBackround;

  /**
   * Not a separate child: bind fills it with the root view.
   */
  @NonNull
  public final ConstraintLayout compoundControllerFabHomeContainer;

  /**
   * Only located here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView eTicketCardsRv;

  @NonNull
  public static ETicketDisplayActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ETicketDisplayActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView call below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.e_ticket_display_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ETicketDisplayActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView compoundControllerFabHomeBackround,
      @NonNull ConstraintLayout compoundControllerFabHomeContainer,
      @NonNull RecyclerView eTicketCardsRv) {
    this.rootView = rootView;
    this.compoundControllerFabHomeBackround = compoundControllerFabHomeBackround;
    this.compoundControllerFabHomeContainer = compoundControllerFabHomeContainer;
    this.eTicketCardsRv = eTicketCardsRv;
  }

  @NonNull
  public static ETicketDisplayActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = AppResources.id.compound_controller_fab_home_backround;
      ImageView compoundControllerFabHomeBackround = ViewBindings.findChildViewById(rootView, id);
      if (compoundControllerFabHomeBackround == null) {
        break missingId;
      }

      // This step sits between two lookups but changes no id, so if eTicketCardsRv is absent the
      // message names e_ticket_cards_rv, not this container.
      ConstraintLayout compoundControllerFabHomeContainer = (ConstraintLayout) rootView;

      id = AppResources.id.e_ticket_cards_rv;
      RecyclerView eTicketCardsRv = ViewBindings.findChildViewById(rootView, id);
      if (eTicketCardsRv == null) {
        break missingId;
      }

      return new ETicketDisplayActivityLayoutBinding((ConstraintLayout) rootView,
          compoundControllerFabHomeBackround, compoundControllerFabHomeContainer, eTicketCardsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
