/*
 * Holds typed references to the views of the view_journeyhistorysingle layout so callers can fill
 * them in without repeated id lookups. An instance comes from one of the two inflate methods,
 * which inflate the layout and pass its root to bind, or from calling bind directly on a root that
 * was already inflated. bind looks up each child id in a fixed order and builds the object only
 * when every one is found; otherwise it throws a NullPointerException naming the first id it could
 * not find. The root must be a ConstraintLayout, and the same root object also fills the
 * clickable-container field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * Instances cannot change: every field is final and set once in the private constructor. The only
 * way to get one is through bind, either directly or via inflate.
 */
public final class ViewJourneyhistorysingleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind stores this same
   * object in journeyhistorysingleClickablecontainer as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eleven fields from divider0 to dividerType are typed as plain View, so bind only checks
   * that each id exists and never cares which widget class it is.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View dividerClosing;

  @NonNull
  public final View dividerType;

  /**
   * The TextView fields are filled by a generic lookup that casts to TextView at the assignment in
   * bind. A layout element with this id but another class makes bind throw ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final TextView journeyhistoryActualArrival;

  @NonNull
  public final TextView journeyhistoryActualDeparture;

  @NonNull
  public final TextView journeyhistoryAdrtext;

  /**
   * The LinearLayout fields here and below are bound by id like the rest. If the layout turns one
   * of them into another ViewGroup type, bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout journeyhistoryContainer1;

  @NonNull
  public final LinearLayout journeyhistoryContainer2;

  @NonNull
  public final LinearLayout journeyhistoryContainer3;

  @NonNull
  public final LinearLayout journeyhistoryContainer4;

  @NonNull
  public final LinearLayout journeyhistoryContainer5;

  @NonNull
  public final LinearLayout journeyhistoryContainer6;

  @NonNull
  public final LinearLayout journeyhistoryContainer7;

  @NonNull
  public final LinearLayout journeyhistoryContainer8;

  @NonNull
  public final LinearLayout journeyhistoryContainerAdrtext;

  @NonNull
  public final LinearLayout journeyhistoryContainerMessage;

  @NonNull
  public final LinearLayout journeyhistoryContainerMoreInfo;

  @NonNull
  public final LinearLayout journeyhistoryContainerPeak;

  @NonNull
  public final LinearLayout journeyhistoryContainerTapTime;

  @NonNull
  public final TextView journeyhistoryCredittext;

  @NonNull
  public final TextView journeyhistoryFlexiCredit;

  @NonNull
  public final TextView journeyhistoryFlexiDate;

  /**
   * A ConstraintLayout found by id somewhere under the root, separate from the root
   * ConstraintLayout itself.
   */
  @NonNull
  public final ConstraintLayout journeyhistoryFlexiJourneyContainer;

  @NonNull
  public final TextView journeyhistoryFromstation;

  @NonNull
  public final TextView journeyhistoryJourneyType;

  @NonNull
  public final TextView journeyhistoryMinsDelayed;

  @NonNull
  public final TextView journeyhistoryMoreinfo;

  @NonNull
  public final TextView journeyhistoryScheduledArrival;

  @NonNull
  public final TextView journeyhistoryScheduledDeparture;

  @NonNull
  public final TextView journeyhistoryTapTime;

  @NonNull
  public final TextView journeyhistoryTostation;

  @NonNull
  public final ImageButton journeyhistorysingleChevron;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return the
   * same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout journeyhistorysingleClickablecontainer;

  /**
   * Unlike the clickable container, this one is looked up by id, so a view with
   * journeyhistorysingle_largelayout must exist under the root or bind throws.
   */
  @NonNull
  public final ConstraintLayout journeyhistorysingleLargelayout;

  @NonNull
  public final TextView journeyhistorysingleMessage;

  /**
   * Private, so the non-null guarantee on every field rests on bind, which calls this only after
   * all lookups succeed. Argument order must match the call at the end of bind; many parameters
   * share a type, so a swapped pair would still compile.
   */
  private ViewJourneyhistorysingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider0, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull View divider8, @NonNull View dividerClosing, @NonNull View dividerType,
      @NonNull TextView journeyhistoryActualArrival, @NonNull TextView journeyhistoryActualDeparture,
      @NonNull TextView journeyhistoryAdrtext, @NonNull LinearLayout journeyhistoryContainer1,
      @NonNull LinearLayout journeyhistoryContainer2, @NonNull LinearLayout journeyhistoryContainer3,
      @NonNull LinearLayout journeyhistoryContainer4, @NonNull LinearLayout journeyhistoryContainer5,
      @NonNull LinearLayout journeyhistoryContainer6, @NonNull LinearLayout journeyhistoryContainer7,
      @NonNull LinearLayout journeyhistoryContainer8,
      @NonNull LinearLayout journeyhistoryContainerAdrtext,
      @NonNull LinearLayout journeyhistoryContainerMessage,
      @NonNull LinearLayout journeyhistoryContainerMoreInfo,
      @NonNull LinearLayout journeyhistoryContainerPeak,
      @NonNull LinearLayout journeyhistoryContainerTapTime,
      @NonNull TextView journeyhistoryCredittext, @NonNull TextView journeyhistoryFlexiCredit,
      @NonNull TextView journeyhistoryFlexiDate,
      @NonNull ConstraintLayout journeyhistoryFlexiJourneyContainer,
      @NonNull TextView journeyhistoryFromstation, @NonNull TextView journeyhistoryJourneyType,
      @NonNull TextView journeyhistoryMinsDelayed, @NonNull TextView journeyhistoryMoreinfo,
      @NonNull TextView journeyhistoryScheduledArrival,
      @NonNull TextView journeyhistoryScheduledDeparture, @NonNull TextView journeyhistoryTapTime,
      @NonNull TextView journeyhistoryTostation, @NonNull ImageButton journeyhistorysingleChevron,
      @NonNull ConstraintLayout journeyhistorysingleClickablecontainer,
      @NonNull ConstraintLayout journeyhistorysingleLargelayout,
      @NonNull TextView journeyhistorysingleMessage) {
    // Plain assignments with no checks: the @NonNull annotations are not enforced at run time, so
    // correctness depends on bind having rejected any null.
    this.rootView = rootView;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.dividerClosing = dividerClosing;
    this.dividerType = dividerType;
    this.journeyhistoryActualArrival = journeyhistoryActualArrival;
    this.journeyhistoryActualDeparture = journeyhistoryActualDeparture;
    this.journeyhistoryAdrtext = journeyhistoryAdrtext;
    this.journeyhistoryContainer1 = journeyhistoryContainer1;
    this.journeyhistoryContainer2 = journeyhistoryContainer2;
    this.journeyhistoryContainer3 = journeyhistoryContainer3;
    this.journeyhistoryContainer4 = journeyhistoryContainer4;
    this.journeyhistoryContainer5 = journeyhistoryContainer5;
    this.journeyhistoryContainer6 = journeyhistoryContainer6;
    this.journeyhistoryContainer7 = journeyhistoryContainer7;
    this.journeyhistoryContainer8 = journeyhistoryContainer8;
    this.journeyhistoryContainerAdrtext = journeyhistoryContainerAdrtext;
    this.journeyhistoryContainerMessage = journeyhistoryContainerMessage;
    this.journeyhistoryContainerMoreInfo = journeyhistoryContainerMoreInfo;
    this.journeyhistoryContainerPeak = journeyhistoryContainerPeak;
    this.journeyhistoryContainerTapTime = journeyhistoryContainerTapTime;
    this.journeyhistoryCredittext = journeyhistoryCredittext;
    this.journeyhistoryFlexiCredit = journeyhistoryFlexiCredit;
    this.journeyhistoryFlexiDate = journeyhistoryFlexiDate;
    this.journeyhistoryFlexiJourneyContainer = journeyhistoryFlexiJourneyContainer;
    this.journeyhistoryFromstation = journeyhistoryFromstation;
    this.journeyhistoryJourneyType = journeyhistoryJourneyType;
    this.journeyhistoryMinsDelayed = journeyhistoryMinsDelayed;
    this.journeyhistoryMoreinfo = journeyhistoryMoreinfo;
    this.journeyhistoryScheduledArrival = journeyhistoryScheduledArrival;
    this.journeyhistoryScheduledDeparture = journeyhistoryScheduledDeparture;
    this.journeyhistoryTapTime = journeyhistoryTapTime;
    this.journeyhistoryTostation = journeyhistoryTostation;
    this.journeyhistorysingleChevron = journeyhistorysingleChevron;
    this.journeyhistorysingleClickablecontainer = journeyhistorysingleClickablecontainer;
    this.journeyhistorysingleLargelayout = journeyhistorysingleLargelayout;
    this.journeyhistorysingleMessage = journeyhistorysingleMessage;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root's layout
   * features without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params for the root, so the root
   * element's XML layout attributes are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ViewJourneyhistorysingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJourneyhistorysingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. Passing parent still lets it create matching layout params for the root.
    View root = inflater.inflate(AppResources.layout.view_journeyhistorysingle, parent, false);
    // Attaching is done by hand so that bind always receives the layout root. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if bind throws, the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any root that was inflated from this layout. rootView must be a ConstraintLayout,
   * because both the clickable-container assignment and the final constructor call cast it.
   */
  @NonNull
  public static ViewJourneyhistorysingleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block into the exception code after it; the
    // return inside the block runs only if all lookups succeed. Lookups run in field order, so
    // with divider3 and journeyhistory_tap_time both absent, the exception names divider3, the
    // first one tried.
    missingId: {
      id = AppResources.id.divider0;
      // Returns null rather than throwing when no view with this id exists under rootView, which
      // is what every null check below relies on.
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = AppResources.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = AppResources.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = AppResources.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = AppResources.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = AppResources.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = AppResources.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = AppResources.id.divider_closing;
      View dividerClosing = ViewBindings.findChildViewById(rootView, id);
      if (dividerClosing == null) {
        break missingId;
      }

      id = AppResources.id.divider_type;
      View dividerType = ViewBindings.findChildViewById(rootView, id);
      if (dividerType == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_actual_arrival;
      // The generic result is cast to TextView at this assignment. If the view with this id is
      // some other class, a ClassCastException escapes bind instead of the missing-view exception.
      TextView journeyhistoryActualArrival = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryActualArrival == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_actual_departure;
      TextView journeyhistoryActualDeparture = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryActualDeparture == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_adrtext;
      TextView journeyhistoryAdrtext = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryAdrtext == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_container_1;
      LinearLayout journeyhistoryContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryContainer1 == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_container_2;
      LinearLayout journeyhistoryContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryContainer2 == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_container_3;
      LinearLayout journeyhistoryContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryContainer3 == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_container_4;
      LinearLayout journeyhistoryContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryContainer4 == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_container_5;
      LinearLayout journeyhistoryContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryContainer5 == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_container_6;
      LinearLayout journeyhistoryContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryContainer6 == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_container_7;
      LinearLayout journeyhistoryContainer7 = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryContainer7 == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_container_8;
      LinearLayout journeyhistoryContainer8 = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryContainer8 == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_container_adrtext;
      LinearLayout journeyhistoryContainerAdrtext = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryContainerAdrtext == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_container_message;
      LinearLayout journeyhistoryContainerMessage = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryContainerMessage == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_container_more_info;
      LinearLayout journeyhistoryContainerMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryContainerMoreInfo == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_container_peak;
      LinearLayout journeyhistoryContainerPeak = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryContainerPeak == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_container_tap_time;
      LinearLayout journeyhistoryContainerTapTime = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryContainerTapTime == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_credittext;
      TextView journeyhistoryCredittext = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryCredittext == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_flexi_credit;
      TextView journeyhistoryFlexiCredit = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryFlexiCredit == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_flexi_date;
      TextView journeyhistoryFlexiDate = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryFlexiDate == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_flexi_journey_container;
      ConstraintLayout journeyhistoryFlexiJourneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryFlexiJourneyContainer == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_fromstation;
      TextView journeyhistoryFromstation = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryFromstation == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_journey_type;
      TextView journeyhistoryJourneyType = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryJourneyType == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_mins_delayed;
      TextView journeyhistoryMinsDelayed = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryMinsDelayed == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_moreinfo;
      TextView journeyhistoryMoreinfo = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryMoreinfo == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_scheduled_arrival;
      TextView journeyhistoryScheduledArrival = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryScheduledArrival == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_scheduled_departure;
      TextView journeyhistoryScheduledDeparture = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryScheduledDeparture == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_tap_time;
      TextView journeyhistoryTapTime = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryTapTime == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistory_tostation;
      TextView journeyhistoryTostation = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistoryTostation == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistorysingle_chevron;
      ImageButton journeyhistorysingleChevron = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistorysingleChevron == null) {
        break missingId;
      }

      // No lookup and no null check: the clickable container is the root view itself. The cast
      // fails only when rootView is not a ConstraintLayout, and then ClassCastException is thrown
      // before the last two lookups run.
      ConstraintLayout journeyhistorysingleClickablecontainer = (ConstraintLayout) rootView;

      // id is set afresh after the root assignment above, so a failure here reports
      // journeyhistorysingle_largelayout and not the chevron id still held from the previous
      // lookup.
      id = AppResources.id.journeyhistorysingle_largelayout;
      ConstraintLayout journeyhistorysingleLargelayout = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistorysingleLargelayout == null) {
        break missingId;
      }

      id = AppResources.id.journeyhistorysingle_message;
      TextView journeyhistorysingleMessage = ViewBindings.findChildViewById(rootView, id);
      if (journeyhistorysingleMessage == null) {
        break missingId;
      }

      // Reached only when all 42 id lookups have returned a view. rootView goes to the constructor
      // twice in effect: once as the root and once as journeyhistorysingleClickablecontainer.
      return new ViewJourneyhistorysingleBinding((ConstraintLayout) rootView, divider0, divider1,
          divider2, divider3, divider4, divider5, divider6, divider7, divider8, dividerClosing,
          dividerType, journeyhistoryActualArrival, journeyhistoryActualDeparture,
          journeyhistoryAdrtext, journeyhistoryContainer1, journeyhistoryContainer2,
          journeyhistoryContainer3, journeyhistoryContainer4, journeyhistoryContainer5,
          journeyhistoryContainer6, journeyhistoryContainer7, journeyhistoryContainer8,
          journeyhistoryContainerAdrtext, journeyhistoryContainerMessage,
          journeyhistoryContainerMoreInfo, journeyhistoryContainerPeak,
          journeyhistoryContainerTapTime, journeyhistoryCredittext, journeyhistoryFlexiCredit,
          journeyhistoryFlexiDate, journeyhistoryFlexiJourneyContainer, journeyhistoryFromstation,
          journeyhistoryJourneyType, journeyhistoryMinsDelayed, journeyhistoryMoreinfo,
          journeyhistoryScheduledArrival, journeyhistoryScheduledDeparture, journeyhistoryTapTime,
          journeyhistoryTostation, journeyhistorysingleChevron, journeyhistorysingleClickablecontainer,
          journeyhistorysingleLargelayout, journeyhistorysingleMessage);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full
    // package:type/entry resource name for the message. The exception type is NullPointerException
    // even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
