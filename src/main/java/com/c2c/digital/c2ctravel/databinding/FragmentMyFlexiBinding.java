/*
 * Gives typed references to the views of the fragment_my_flexi layout, so callers need no id
 * lookups of their own. inflate builds the layout and hands its root to bind, or a caller passes
 * an existing root straight to bind. bind finds fourteen child views by id in a fixed order and
 * calls the private constructor only after all of them are found, so every public field it sets is
 * non-null. The first view not found stops the search, and bind throws a NullPointerException that
 * names that id.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;

/**
 * Implementing ViewBinding lets getRoot return the narrower ConstraintLayout type instead of plain
 * View.
 */
public final class FragmentMyFlexiBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout to fill this field, so a root of any other class
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup: bind stores the root itself here, so frameLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ButtonCompound myFlexiBuyFlexiSeason;

  @NonNull
  public final ImageView myFlexiInfoIcon;

  @NonNull
  public final TextView myFlexiInformations;

  @NonNull
  public final TextView myFlexiLabel;

  @NonNull
  public final ConstraintLayout myFlexiNoFlexy;

  @NonNull
  public final TextView myFlexiNoFlexyText;

  @NonNull
  public final ButtonCompound myFlexiOrderSmartcard;

  @NonNull
  public final ImageButtonCompound myflexiEarlierBookingsButton;

  @NonNull
  public final LinearLayout myflexiEarlierBookingsContainer;

  @NonNull
  public final Button myflexiFilterAll;

  @NonNull
  public final CardView myflexiFilterCard;

  @NonNull
  public final Button myflexiFilterCurrent;

  @NonNull
  public final Button myflexiFilterPast;

  @NonNull
  public final RecyclerView recyclerFlexiTickets;

  @NonNull
  public static FragmentMyFlexiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFlexiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. Attaching is done by hand below, because attaching here would make
    // inflate return parent instead of the layout root that bind needs.
    View root = inflater.inflate(AppResources.layout.fragment_my_flexi, parent, false);
    // When attachToParent is true, parent must not be null, or parent.addView throws
    // NullPointerException.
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

  /**
   * Only bind calls this constructor, and only after it has checked that every argument is
   * non-null.
   */
  private FragmentMyFlexiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull ButtonCompound myFlexiBuyFlexiSeason,
      @NonNull ImageView myFlexiInfoIcon, @NonNull TextView myFlexiInformations,
      @NonNull TextView myFlexiLabel, @NonNull ConstraintLayout myFlexiNoFlexy,
      @NonNull TextView myFlexiNoFlexyText, @NonNull ButtonCompound myFlexiOrderSmartcard,
      @NonNull ImageButtonCompound myflexiEarlierBookingsButton,
      @NonNull LinearLayout myflexiEarlierBookingsContainer, @NonNull Button myflexiFilterAll,
      @NonNull CardView myflexiFilterCard, @NonNull Button myflexiFilterCurrent,
      @NonNull Button myflexiFilterPast, @NonNull RecyclerView recyclerFlexiTickets) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.myFlexiBuyFlexiSeason = myFlexiBuyFlexiSeason;
    this.myFlexiInfoIcon = myFlexiInfoIcon;
    this.myFlexiInformations = myFlexiInformations;
    this.myFlexiLabel = myFlexiLabel;
    this.myFlexiNoFlexy = myFlexiNoFlexy;
    this.myFlexiNoFlexyText = myFlexiNoFlexyText;
    this.myFlexiOrderSmartcard = myFlexiOrderSmartcard;
    this.myflexiEarlierBookingsButton = myflexiEarlierBookingsButton;
    this.myflexiEarlierBookingsContainer = myflexiEarlierBookingsContainer;
    this.myflexiFilterAll = myflexiFilterAll;
    this.myflexiFilterCard = myflexiFilterCard;
    this.myflexiFilterCurrent = myflexiFilterCurrent;
    this.myflexiFilterPast = myflexiFilterPast;
    this.recyclerFlexiTickets = recyclerFlexiTickets;
  }

  /**
   * This accepts any view whose hierarchy came from this layout, not only a view built by inflate.
   */
  @NonNull
  public static FragmentMyFlexiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id first, so a break out of this labeled block leaves
    // id naming the missing view. Reaching the return means all fourteen views were found.
    missingId: {
      // The root serves as frameLayout, so it needs no lookup and cannot be missing. The cast
      // throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = AppResources.id.my_flexi_buy_flexi_season;
      // findChildViewById takes its return type from this variable. A view with this id but
      // another class therefore fails with ClassCastException, not with a null and a break.
      ButtonCompound myFlexiBuyFlexiSeason = ViewBindings.findChildViewById(rootView, id);
      if (myFlexiBuyFlexiSeason == null) {
        break missingId;
      }

      id = AppResources.id.my_flexi_info_icon;
      ImageView myFlexiInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (myFlexiInfoIcon == null) {
        break missingId;
      }

      id = AppResources.id.my_flexi_informations;
      TextView myFlexiInformations = ViewBindings.findChildViewById(rootView, id);
      if (myFlexiInformations == null) {
        break missingId;
      }

      id = AppResources.id.my_flexi_label;
      TextView myFlexiLabel = ViewBindings.findChildViewById(rootView, id);
      if (myFlexiLabel == null) {
        break missingId;
      }

      id = AppResources.id.my_flexi_no_flexy;
      ConstraintLayout myFlexiNoFlexy = ViewBindings.findChildViewById(rootView, id);
      if (myFlexiNoFlexy == null) {
        break missingId;
      }

      id = AppResources.id.my_flexi_no_flexy_text;
      TextView myFlexiNoFlexyText = ViewBindings.findChildViewById(rootView, id);
      if (myFlexiNoFlexyText == null) {
        break missingId;
      }

      id = AppResources.id.my_flexi_order_smartcard;
      ButtonCompound myFlexiOrderSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (myFlexiOrderSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.myflexi_earlier_bookings_button;
      ImageButtonCompound myflexiEarlierBookingsButton = ViewBindings.findChildViewById(rootView, id);
      if (myflexiEarlierBookingsButton == null) {
        break missingId;
      }

      id = AppResources.id.myflexi_earlier_bookings_container;
      LinearLayout myflexiEarlierBookingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (myflexiEarlierBookingsContainer == null) {
        break missingId;
      }

      id = AppResources.id.myflexi_filter_all;
      Button myflexiFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (myflexiFilterAll == null) {
        break missingId;
      }

      id = AppResources.id.myflexi_filter_card;
      CardView myflexiFilterCard = ViewBindings.findChildViewById(rootView, id);
      if (myflexiFilterCard == null) {
        break missingId;
      }

      id = AppResources.id.myflexi_filter_current;
      Button myflexiFilterCurrent = ViewBindings.findChildViewById(rootView, id);
      if (myflexiFilterCurrent == null) {
        break missingId;
      }

      id = AppResources.id.myflexi_filter_past;
      Button myflexiFilterPast = ViewBindings.findChildViewById(rootView, id);
      if (myflexiFilterPast == null) {
        break missingId;
      }

      id = AppResources.id.recyclerFlexiTickets;
      RecyclerView recyclerFlexiTickets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFlexiTickets == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as frameLayout.
      return new FragmentMyFlexiBinding((ConstraintLayout) rootView, frameLayout,
          myFlexiBuyFlexiSeason, myFlexiInfoIcon, myFlexiInformations, myFlexiLabel, myFlexiNoFlexy,
          myFlexiNoFlexyText, myFlexiOrderSmartcard, myflexiEarlierBookingsButton,
          myflexiEarlierBookingsContainer, myflexiFilterAll, myflexiFilterCard, myflexiFilterCurrent,
          myflexiFilterPast, recyclerFlexiTickets);
    }
    // This is reached only through a break. If my_flexi_label is absent, id still holds its value,
    // the nine later ids are never checked, and the message gives only my_flexi_label's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so inflate and bind declare nothing, and a missing view
    // surfaces at whichever call site built the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
