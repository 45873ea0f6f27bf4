/*
 * Gives typed access to the views of the smartcard details layout, whose root is a
 * NestedScrollView, so screen code can reach each view without looking it up again. The two
 * inflate methods build the view tree from the layout and hand its root to bind. bind looks up
 * each child by id in a fixed order and passes the results to the private constructor, which only
 * stores them. If a lookup comes back null, bind stops at that id and throws a
 * NullPointerException that names the id's resource name. getRoot returns the stored root, and
 * every field is final, so one binding belongs to the one view tree it was bound to.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

/**
 * Instances come only from bind, since the constructor is private, and inflate always ends by
 * calling bind. Implementing ViewBinding means getRoot is the one method callers can rely on
 * without knowing this concrete type.
 */
public final class FragmentSmartcardDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as NestedScrollView because bind casts
   * the view it receives to that class before building the binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The update message is made up of this container, the image at imageSmartcardUpdateMessage and
   * the text at tvSmartcardUpdateMessage. All three are looked up first in bind, in that order.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSmartcardUpdateMessage;

  /**
   * There is one ConstraintLayout for each of the five ticket groups: daily, flexi, PlusBus,
   * season and travelcards. bind requires all five, so a layout that leaves out any group cannot
   * be bound at all.
   */
  @NonNull
  public final ConstraintLayout constraintSmartcardDetailsDailyTickets;

  @NonNull
  public final ConstraintLayout constraintSmartcardDetailsFlexiTickets;

  @NonNull
  public final ConstraintLayout constraintSmartcardDetailsPlusbusTickets;

  @NonNull
  public final ConstraintLayout constraintSmartcardDetailsSeasonTickets;

  @NonNull
  public final ConstraintLayout constraintSmartcardDetailsTravelcards;

  @NonNull
  public final RelativeLayout containerSmartcardDetailsSerialnumber;

  @NonNull
  public final ImageView imageSmartcard;

  @NonNull
  public final AppCompatImageView imageSmartcardUpdateMessage;

  /**
   * Only four groups have a LinearLayout. The flexi group has none and uses
   * recyclerSmartcardDetailsFlexiTickets instead, so flexi rows come from an adapter rather than
   * from views added to a fixed layout.
   */
  @NonNull
  public final LinearLayout linearSmartcardDetailsDailyTickets;

  @NonNull
  public final LinearLayout linearSmartcardDetailsPlusbusTickets;

  @NonNull
  public final LinearLayout linearSmartcardDetailsSeasonTickets;

  @NonNull
  public final LinearLayout linearSmartcardDetailsTravelcards;

  /**
   * ButtonCompound is a class from this app. A view under this id that is not a ButtonCompound
   * makes the typed assignment in bind throw a ClassCastException, not the missing-id exception.
   */
  @NonNull
  public final ButtonCompound plaNewJourneyBtn;

  /**
   * The only list view in the binding. Nothing here sets a layout manager or an adapter, so the
   * owning code has to do both before any rows can appear.
   */
  @NonNull
  public final RecyclerView recyclerSmartcardDetailsFlexiTickets;

  /**
   * The separators are typed as plain View, so any view class placed under these ids satisfies the
   * lookup in bind and can never cause a ClassCastException.
   */
  @NonNull
  public final View separatorDailyTickets;

  @NonNull
  public final View separatorFlexiTickets;

  @NonNull
  public final View separatorPlusbusTickets;

  @NonNull
  public final View separatorSeasonTickets;

  @NonNull
  public final View separatorTravelcards;

  @NonNull
  public final CardView smartcardDetailsCard;

  /**
   * Four groups have an ImageButton, with a label and a number text beside it: daily, PlusBus,
   * season and travelcards. The flexi group has only a label, at
   * smartcardDetailsFlexiTicketsLabel, and no button or number.
   */
  @NonNull
  public final ImageButton smartcardDetailsDailyTicketsBtn;

  @NonNull
  public final TextView smartcardDetailsDailyTicketsLabel;

  @NonNull
  public final TextView smartcardDetailsDailyTicketsNumber;

  @NonNull
  public final TextView smartcardDetailsFlexiTicketsLabel;

  @NonNull
  public final LinearLayout smartcardDetailsLayout;

  @NonNull
  public final TextView smartcardDetailsNickname;

  @NonNull
  public final ImageButton smartcardDetailsPlusbusTicketsBtn;

  @NonNull
  public final TextView smartcardDetailsPlusbusTicketsLabel;

  @NonNull
  public final TextView smartcardDetailsPlusbusTicketsNumber;

  @NonNull
  public final ImageButton smartcardDetailsSeasonTicketsBtn;

  @NonNull
  public final TextView smartcardDetailsSeasonTicketsLabel;

  @NonNull
  public final TextView smartcardDetailsSeasonTicketsNumber;

  /**
   * The serial number value and its label are two separate TextViews, and both are required. The
   * RelativeLayout at containerSmartcardDetailsSerialnumber is looked up separately, so bind does
   * not check how the three are nested.
   */
  @NonNull
  public final TextView smartcardDetailsSerialnumber;

  @NonNull
  public final TextView smartcardDetailsSerialnumberLabel;

  @NonNull
  public final ImageButton smartcardDetailsTravelcardsBtn;

  @NonNull
  public final TextView smartcardDetailsTravelcardsLabel;

  @NonNull
  public final TextView smartcardDetailsTravelcardsNumber;

  @NonNull
  public final ButtonCompound tapRemainingSmartcardsBtn;

  @NonNull
  public final TextView tvSmartcardUpdateMessage;

  private FragmentSmartcardDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayoutSmartcardUpdateMessage,
      @NonNull ConstraintLayout constraintSmartcardDetailsDailyTickets,
      @NonNull ConstraintLayout constraintSmartcardDetailsFlexiTickets,
      @NonNull ConstraintLayout constraintSmartcardDetailsPlusbusTickets,
      @NonNull ConstraintLayout constraintSmartcardDetailsSeasonTickets,
      @NonNull ConstraintLayout constraintSmartcardDetailsTravelcards,
      @NonNull RelativeLayout containerSmartcardDetailsSerialnumber,
      @NonNull ImageView imageSmartcard,
      @NonNull AppCompatImageView imageSmartcardUpdateMessage,
      @NonNull LinearLayout linearSmartcardDetailsDailyTickets,
      @NonNull LinearLayout linearSmartcardDetailsPlusbusTickets,
      @NonNull LinearLayout linearSmartcardDetailsSeasonTickets,
      @NonNull LinearLayout linearSmartcardDetailsTravelcards,
      @NonNull ButtonCompound plaNewJourneyBtn,
      @NonNull RecyclerView recyclerSmartcardDetailsFlexiTickets,
      @NonNull View separatorDailyTickets, @NonNull View separatorFlexiTickets,
      @NonNull View separatorPlusbusTickets, @NonNull View separatorSeasonTickets,
      @NonNull View separatorTravelcards, @NonNull CardView smartcardDetailsCard,
      @NonNull ImageButton smartcardDetailsDailyTicketsBtn,
      @NonNull TextView smartcardDetailsDailyTicketsLabel,
      @NonNull TextView smartcardDetailsDailyTicketsNumber,
      @NonNull TextView smartcardDetailsFlexiTicketsLabel,
      @NonNull LinearLayout smartcardDetailsLayout, @NonNull TextView smartcardDetailsNickname,
      @NonNull ImageButton smartcardDetailsPlusbusTicketsBtn,
      @NonNull TextView smartcardDetailsPlusbusTicketsLabel,
      @NonNull TextView smartcardDetailsPlusbusTicketsNumber,
      @NonNull ImageButton smartcardDetailsSeasonTicketsBtn,
      @NonNull TextView smartcardDetailsSeasonTicketsLabel,
      @NonNull TextView smartcardDetailsSeasonTicketsNumber,
      @NonNull TextView smartcardDetailsSerialnumber,
      @NonNull TextView smartcardDetailsSerialnumberLabel,
      @NonNull ImageButton smartcardDetailsTravelcardsBtn,
      @NonNull TextView smartcardDetailsTravelcardsLabel,
      @NonNull TextView smartcardDetailsTravelcardsNumber,
      @NonNull ButtonCompound tapRemainingSmartcardsBtn,
      @NonNull TextView tvSmartcardUpdateMessage) {
    // These assignments depend on nothing else, so their order does not matter. Each parameter has
    // the same name and type as the field it fills.
    this.rootView = rootView;
    this.constraintLayoutSmartcardUpdateMessage = constraintLayoutSmartcardUpdateMessage;
    this.constraintSmartcardDetailsDailyTickets = constraintSmartcardDetailsDailyTickets;
    this.constraintSmartcardDetailsFlexiTickets = constraintSmartcardDetailsFlexiTickets;
    this.constraintSmartcardDetailsPlusbusTickets = constraintSmartcardDetailsPlusbusTickets;
    this.constraintSmartcardDetailsSeasonTickets = constraintSmartcardDetailsSeasonTickets;
    this.constraintSmartcardDetailsTravelcards = constraintSmartcardDetailsTravelcards;
    this.containerSmartcardDetailsSerialnumber = containerSmartcardDetailsSerialnumber;
    this.imageSmartcard = imageSmartcard;
    this.imageSmartcardUpdateMessage = imageSmartcardUpdateMessage;
    this.linearSmartcardDetailsDailyTickets = linearSmartcardDetailsDailyTickets;
    this.linearSmartcardDetailsPlusbusTickets = linearSmartcardDetailsPlusbusTickets;
    this.linearSmartcardDetailsSeasonTickets = linearSmartcardDetailsSeasonTickets;
    this.linearSmartcardDetailsTravelcards = linearSmartcardDetailsTravelcards;
    this.plaNewJourneyBtn = plaNewJourneyBtn;
    this.recyclerSmartcardDetailsFlexiTickets = recyclerSmartcardDetailsFlexiTickets;
    this.separatorDailyTickets = separatorDailyTickets;
    this.separatorFlexiTickets = separatorFlexiTickets;
    this.separatorPlusbusTickets = separatorPlusbusTickets;
    this.separatorSeasonTickets = separatorSeasonTickets;
    this.separatorTravelcards = separatorTravelcards;
    this.smartcardDetailsCard = smartcardDetailsCard;
    this.smartcardDetailsDailyTicketsBtn = smartcardDetailsDailyTicketsBtn;
    this.smartcardDetailsDailyTicketsLabel = smartcardDetailsDailyTicketsLabel;
    this.smartcardDetailsDailyTicketsNumber = smartcardDetailsDailyTicketsNumber;
    this.smartcardDetailsFlexiTicketsLabel = smartcardDetailsFlexiTicketsLabel;
    this.smartcardDetailsLayout = smartcardDetailsLayout;
    this.smartcardDetailsNickname = smartcardDetailsNickname;
    this.smartcardDetailsPlusbusTicketsBtn = smartcardDetailsPlusbusTicketsBtn;
    this.smartcardDetailsPlusbusTicketsLabel = smartcardDetailsPlusbusTicketsLabel;
    this.smartcardDetailsPlusbusTicketsNumber = smartcardDetailsPlusbusTicketsNumber;
    this.smartcardDetailsSeasonTicketsBtn = smartcardDetailsSeasonTicketsBtn;
    this.smartcardDetailsSeasonTicketsLabel = smartcardDetailsSeasonTicketsLabel;
    this.smartcardDetailsSeasonTicketsNumber = smartcardDetailsSeasonTicketsNumber;
    this.smartcardDetailsSerialnumber = smartcardDetailsSerialnumber;
    this.smartcardDetailsSerialnumberLabel = smartcardDetailsSerialnumberLabel;
    this.smartcardDetailsTravelcardsBtn = smartcardDetailsTravelcardsBtn;
    this.smartcardDetailsTravelcardsLabel = smartcardDetailsTravelcardsLabel;
    this.smartcardDetailsTravelcardsNumber = smartcardDetailsTravelcardsNumber;
    this.tapRemainingSmartcardsBtn = tapRemainingSmartcardsBtn;
    this.tvSmartcardUpdateMessage = tvSmartcardUpdateMessage;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater cannot turn the root's layout
   * attributes into LayoutParams, and the caller has to attach the returned root to a container
   * itself.
   */
  @NonNull
  public static FragmentSmartcardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartcardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when the caller asked to attach. With true,
    // inflate would return the parent instead of the new root, and bind would then search and cast
    // the wrong view. Passing the parent still lets the root's layout attributes become
    // LayoutParams that fit the parent.
    View root = inflater.inflate(AppResources.layout.fragment_smartcard_details, parent, false);
    // Attaching is done here by hand, which keeps the new root as the value handed to bind. When
    // attachToParent is true, parent has to be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached paths end here, so every inflated binding goes through
    // the same id checks.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated somewhere else, as long as it holds every id below. The
   * view passed in has to be a NestedScrollView, or the cast at the return fails after all lookups
   * have succeeded.
   */
  @NonNull
  public static FragmentSmartcardDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the code after the block turns into the error message.
    int id;
    // A break from inside this block skips the return and lands on the error code after the block.
    // For example, if image_smartcard is missing, the seven earlier lookups succeed, id is left
    // holding image_smartcard's id, and the exception names that id. Only the first missing id, in
    // this order, is ever reported.
    missingId: {
      id = AppResources.id.constraintLayout_smartcard_update_message;
      // ViewBindings.findChildViewById returns null when it finds no view with the id, and casts
      // the result to the type of the variable it is assigned to.
      ConstraintLayout constraintLayoutSmartcardUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSmartcardUpdateMessage == null) {
        break missingId;
      }

      id = AppResources.id.constraint_smartcard_details_daily_tickets;
      ConstraintLayout constraintSmartcardDetailsDailyTickets = ViewBindings.findChildViewById(rootView, id);
      if (constraintSmartcardDetailsDailyTickets == null) {
        break missingId;
      }

      id = AppResources.id.constraint_smartcard_details_flexi_tickets;
      ConstraintLayout constraintSmartcardDetailsFlexiTickets = ViewBindings.findChildViewById(rootView, id);
      if (constraintSmartcardDetailsFlexiTickets == null) {
        break missingId;
      }

      id = AppResources.id.constraint_smartcard_details_plusbus_tickets;
      ConstraintLayout constraintSmartcardDetailsPlusbusTickets = ViewBindings.findChildViewById(rootView, id);
      if (constraintSmartcardDetailsPlusbusTickets == null) {
        break missingId;
      }

      id = AppResources.id.constraint_smartcard_details_season_tickets;
      ConstraintLayout constraintSmartcardDetailsSeasonTickets = ViewBindings.findChildViewById(rootView, id);
      if (constraintSmartcardDetailsSeasonTickets == null) {
        break missingId;
      }

      id = AppResources.id.constraint_smartcard_details_travelcards;
      ConstraintLayout constraintSmartcardDetailsTravelcards = ViewBindings.findChildViewById(rootView, id);
      if (constraintSmartcardDetailsTravelcards == null) {
        break missingId;
      }

      id = AppResources.id.container_smartcard_details_serialnumber;
      RelativeLayout containerSmartcardDetailsSerialnumber = ViewBindings.findChildViewById(rootView, id);
      if (containerSmartcardDetailsSerialnumber == null) {
        break missingId;
      }

      id = AppResources.id.image_smartcard;
      ImageView imageSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (imageSmartcard == null) {
        break missingId;
      }

      id = AppResources.id.image_smartcard_update_message;
      AppCompatImageView imageSmartcardUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageSmartcardUpdateMessage == null) {
        break missingId;
      }

      id = AppResources.id.linear_smartcard_details_daily_tickets;
      LinearLayout linearSmartcardDetailsDailyTickets = ViewBindings.findChildViewById(rootView, id);
      if (linearSmartcardDetailsDailyTickets == null) {
        break missingId;
      }

      id = AppResources.id.linear_smartcard_details_plusbus_tickets;
      LinearLayout linearSmartcardDetailsPlusbusTickets = ViewBindings.findChildViewById(rootView, id);
      if (linearSmartcardDetailsPlusbusTickets == null) {
        break missingId;
      }

      id = AppResources.id.linear_smartcard_details_season_tickets;
      LinearLayout linearSmartcardDetailsSeasonTickets = ViewBindings.findChildViewById(rootView, id);
      if (linearSmartcardDetailsSeasonTickets == null) {
        break missingId;
      }

      id = AppResources.id.linear_smartcard_details_travelcards;
      LinearLayout linearSmartcardDetailsTravelcards = ViewBindings.findChildViewById(rootView, id);
      if (linearSmartcardDetailsTravelcards == null) {
        break missingId;
      }

      id = AppResources.id.pla_new_journey_btn;
      ButtonCompound plaNewJourneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (plaNewJourneyBtn == null) {
        break missingId;
      }

      // The flexi group's list is checked here like any other view. A layout that has the flexi
      // container and label but no RecyclerView still fails to bind.
      id = AppResources.id.recycler_smartcard_details_flexi_tickets;
      RecyclerView recyclerSmartcardDetailsFlexiTickets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSmartcardDetailsFlexiTickets == null) {
        break missingId;
      }

      // The separators for all five groups are required in turn, so removing a separator from the
      // layout is as fatal as removing a label or a button.
      id = AppResources.id.separator_daily_tickets;
      View separatorDailyTickets = ViewBindings.findChildViewById(rootView, id);
      if (separatorDailyTickets == null) {
        break missingId;
      }

      id = AppResources.id.separator_flexi_tickets;
      View separatorFlexiTickets = ViewBindings.findChildViewById(rootView, id);
      if (separatorFlexiTickets == null) {
        break missingId;
      }

      id = AppResources.id.separator_plusbus_tickets;
      View separatorPlusbusTickets = ViewBindings.findChildViewById(rootView, id);
      if (separatorPlusbusTickets == null) {
        break missingId;
      }

      id = AppResources.id.separator_season_tickets;
      View separatorSeasonTickets = ViewBindings.findChildViewById(rootView, id);
      if (separatorSeasonTickets == null) {
        break missingId;
      }

      id = AppResources.id.separator_travelcards;
      View separatorTravelcards = ViewBindings.findChildViewById(rootView, id);
      if (separatorTravelcards == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_card;
      CardView smartcardDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsCard == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_daily_tickets_btn;
      ImageButton smartcardDetailsDailyTicketsBtn = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsDailyTicketsBtn == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_daily_tickets_label;
      TextView smartcardDetailsDailyTicketsLabel = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsDailyTicketsLabel == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_daily_tickets_number;
      TextView smartcardDetailsDailyTicketsNumber = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsDailyTicketsNumber == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_flexi_tickets_label;
      TextView smartcardDetailsFlexiTicketsLabel = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsFlexiTicketsLabel == null) {
        break missingId;
      }

      // A separate LinearLayout from the four per-group LinearLayouts, and also required. It is
      // looked up after the card and the daily views, which only affects which id is reported when
      // more than one is missing.
      id = AppResources.id.smartcard_details_layout;
      LinearLayout smartcardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsLayout == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_nickname;
      TextView smartcardDetailsNickname = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsNickname == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_plusbus_tickets_btn;
      ImageButton smartcardDetailsPlusbusTicketsBtn = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsPlusbusTicketsBtn == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_plusbus_tickets_label;
      TextView smartcardDetailsPlusbusTicketsLabel = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsPlusbusTicketsLabel == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_plusbus_tickets_number;
      TextView smartcardDetailsPlusbusTicketsNumber = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsPlusbusTicketsNumber == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_season_tickets_btn;
      ImageButton smartcardDetailsSeasonTicketsBtn = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsSeasonTicketsBtn == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_season_tickets_label;
      TextView smartcardDetailsSeasonTicketsLabel = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsSeasonTicketsLabel == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_season_tickets_number;
      TextView smartcardDetailsSeasonTicketsNumber = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsSeasonTicketsNumber == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_serialnumber;
      TextView smartcardDetailsSerialnumber = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsSerialnumber == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_serialnumber_label;
      TextView smartcardDetailsSerialnumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsSerialnumberLabel == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_travelcards_btn;
      ImageButton smartcardDetailsTravelcardsBtn = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsTravelcardsBtn == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_travelcards_label;
      TextView smartcardDetailsTravelcardsLabel = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsTravelcardsLabel == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_details_travelcards_number;
      TextView smartcardDetailsTravelcardsNumber = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDetailsTravelcardsNumber == null) {
        break missingId;
      }

      id = AppResources.id.tap_remaining_smartcards_btn;
      ButtonCompound tapRemainingSmartcardsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tapRemainingSmartcardsBtn == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 41 child lookups returned non-null, which
      // is what the constructor's @NonNull parameters rely on.
      id = AppResources.id.tv_smartcard_update_message;
      TextView tvSmartcardUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartcardUpdateMessage == null) {
        break missingId;
      }

      // Casts the root without checking it first. A tree that holds every id but whose root is not
      // a NestedScrollView throws a ClassCastException here, not the missing-id exception.
      return new FragmentSmartcardDetailsBinding((NestedScrollView) rootView,
          constraintLayoutSmartcardUpdateMessage, constraintSmartcardDetailsDailyTickets,
          constraintSmartcardDetailsFlexiTickets, constraintSmartcardDetailsPlusbusTickets,
          constraintSmartcardDetailsSeasonTickets, constraintSmartcardDetailsTravelcards,
          containerSmartcardDetailsSerialnumber, imageSmartcard, imageSmartcardUpdateMessage,
          linearSmartcardDetailsDailyTickets, linearSmartcardDetailsPlusbusTickets,
          linearSmartcardDetailsSeasonTickets, linearSmartcardDetailsTravelcards, plaNewJourneyBtn,
          recyclerSmartcardDetailsFlexiTickets, separatorDailyTickets, separatorFlexiTickets,
          separatorPlusbusTickets, separatorSeasonTickets, separatorTravelcards, smartcardDetailsCard,
          smartcardDetailsDailyTicketsBtn, smartcardDetailsDailyTicketsLabel,
          smartcardDetailsDailyTicketsNumber, smartcardDetailsFlexiTicketsLabel,
          smartcardDetailsLayout, smartcardDetailsNickname, smartcardDetailsPlusbusTicketsBtn,
          smartcardDetailsPlusbusTicketsLabel, smartcardDetailsPlusbusTicketsNumber,
          smartcardDetailsSeasonTicketsBtn, smartcardDetailsSeasonTicketsLabel,
          smartcardDetailsSeasonTicketsNumber, smartcardDetailsSerialnumber,
          smartcardDetailsSerialnumberLabel, smartcardDetailsTravelcardsBtn,
          smartcardDetailsTravelcardsLabel, smartcardDetailsTravelcardsNumber,
          tapRemainingSmartcardsBtn, tvSmartcardUpdateMessage);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives a
    // name in the form package:id/entry, for example ending in id/image_smartcard, which makes the
    // message readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers never get a partly bound object. A
    // missing view shows up as a NullPointerException at bind time, not later at the first use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scrolling
   * methods on the root without a cast. It always returns the same instance that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
