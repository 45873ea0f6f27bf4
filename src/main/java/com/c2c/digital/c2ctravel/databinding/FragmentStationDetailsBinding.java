/*
 * Gives typed access to the views of the station details layout. inflate turns the layout into a
 * view tree and hands it to bind, which looks up each required child by id. Only when every lookup
 * succeeds does bind pass the views to the private constructor; the binding then holds one final
 * reference per view, and getRoot exposes the ScrollView at the top of the tree. The lookups run
 * in a fixed order inside a labeled block. The first id that is not found stops the search and is
 * reported by name in a NullPointerException, so a binding is never built with a null view.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.DropdownCompound;
import com.c2c.digital.c2ctravel.ui.StationOpeningCompound;

/**
 * Instances come only from bind, because the constructor is private. Each inflate or bind call
 * yields a separate binding that holds references into the tree it was given, so two bindings over
 * different trees share no views.
 */
public final class FragmentStationDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ScrollView. bind obtains it by casting the view it was given, so the top of the layout must be
   * a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout accessibility;

  /**
   * DropdownCompound is a custom view from the app's ui package. bind's generic lookup casts
   * whatever sits at R.id.accessibility_dropdown to this type, so the layout must declare that
   * class or a subclass there, or binding fails with a ClassCastException.
   */
  @NonNull
  public final DropdownCompound accessibilityDropdown;

  @NonNull
  public final TextView accessibilityTitle;

  @NonNull
  public final TextView addressTitleTv;

  @NonNull
  public final ConstraintLayout assistedTravel;

  /**
   * One of six ImageButton fields, together with busyTrainsBtn, doorToDoorBtn, leftLuggageBtn,
   * lostPropertyBtn and lostPropertyUrlImg. The last of these is typed ImageButton even though its
   * name ends in Img, and bind casts it the same way.
   */
  @NonNull
  public final ImageButton assistedTravelBtn;

  /**
   * Typed as plain View rather than as a widget class, so bind accepts any view class at
   * R.id.bike_divider. The same holds for the separator fields and for stationOpeningDivider.
   */
  @NonNull
  public final View bikeDivider;

  @NonNull
  public final TextView bikeStorageSpace;

  @NonNull
  public final ConstraintLayout bikeStorageSpaceLayout;

  @NonNull
  public final TextView bikeStorageSpaceTitle;

  @NonNull
  public final TextView bikeStorageSpaceTv;

  /**
   * ButtonCompound, like fromToBtn, comes from the app's ui package and is looked up the same way
   * as the framework widgets.
   */
  @NonNull
  public final ButtonCompound bookParkingBtn;

  @NonNull
  public final ConstraintLayout busyTrains;

  @NonNull
  public final ImageButton busyTrainsBtn;

  @NonNull
  public final TextView busyTrainsTv;

  /**
   * The car park containers are LinearLayouts, not ConstraintLayouts like most section holders
   * here, so any children placed in them are laid out in a line rather than by constraints.
   */
  @NonNull
  public final LinearLayout carParkContainer;

  @NonNull
  public final LinearLayout carParkTariffContainer;

  @NonNull
  public final TextView carParkTariffTitle;

  @NonNull
  public final TextView carParkTitle;

  @NonNull
  public final TextView carParkValueOccupancy;

  /**
   * Although named as a divider, this field and darkBackgroundDivider2 are typed ConstraintLayout,
   * matching the class bind casts them to.
   */
  @NonNull
  public final ConstraintLayout darkBackgroundDivider;

  @NonNull
  public final ConstraintLayout darkBackgroundDivider2;

  @NonNull
  public final TextView departureTv;

  @NonNull
  public final ConstraintLayout departures;

  /**
   * A LinearLayout, unlike the ConstraintLayout held by departures, even though both belong to the
   * departures section by name.
   */
  @NonNull
  public final LinearLayout departuresCompoundView;

  @NonNull
  public final ConstraintLayout doorToDoor;

  @NonNull
  public final ImageButton doorToDoorBtn;

  @NonNull
  public final TextView doorToDoorTv;

  /**
   * The second of three DropdownCompound fields, with accessibilityDropdown and ticketingDropdown.
   * All three are the same class found under different ids, so each must be present on its own.
   */
  @NonNull
  public final DropdownCompound facilitiesDropdown;

  @NonNull
  public final ConstraintLayout facilitiesLayout;

  @NonNull
  public final TextView facilitiesTv;

  @NonNull
  public final ButtonCompound fromToBtn;

  /**
   * Its resource id is written fromToStation in camel case, unlike the snake_case ids behind the
   * other fields. The field name comes out the same either way, but bind looks it up as
   * R.id.fromToStation.
   */
  @NonNull
  public final ConstraintLayout fromToStation;

  @NonNull
  public final TextView fromToTitle;

  @NonNull
  public final ImageButton leftLuggageBtn;

  @NonNull
  public final ConstraintLayout leftLuggageLayout;

  @NonNull
  public final TextView leftLuggageUrlTv;

  @NonNull
  public final ImageButton lostPropertyBtn;

  @NonNull
  public final ConstraintLayout lostPropertyPhoneLayout;

  @NonNull
  public final TextView lostPropertyTv;

  @NonNull
  public final ImageButton lostPropertyUrlImg;

  @NonNull
  public final ConstraintLayout lostPropertyUrlLayout;

  @NonNull
  public final TextView lostPropertyUrlTv;

  /**
   * One of two StationOpeningCompound fields, with ticketOfficeOpeningCompound. Both are the same
   * custom class found under different ids, so changing one id in the layout affects only its own
   * field.
   */
  @NonNull
  public final StationOpeningCompound openingStationCompound;

  /**
   * The only CardView in the binding. placeholderCardLayout, placeholderLabel and
   * placeholderLayout are found separately, so each can be reached directly without walking the
   * card's children.
   */
  @NonNull
  public final CardView placeholderCard;

  @NonNull
  public final ConstraintLayout placeholderCardLayout;

  @NonNull
  public final TextView placeholderLabel;

  @NonNull
  public final ConstraintLayout placeholderLayout;

  @NonNull
  public final TextView requestedAssistedTravelTv;

  /**
   * Seven separator fields start here, all typed View. bind requires each id, so removing one from
   * the layout breaks binding even if no code reads that field.
   */
  @NonNull
  public final View separatorAssistedTravel;

  @NonNull
  public final View separatorBusyTrains;

  @NonNull
  public final View separatorDoor;

  @NonNull
  public final View separatorLeftLuggage;

  @NonNull
  public final View separatorLost;

  @NonNull
  public final View separatorLostProperty;

  @NonNull
  public final View separatorStationHelpLine;

  @NonNull
  public final ConstraintLayout stationAddressLayout;

  @NonNull
  public final TextView stationAddressTv;

  @NonNull
  public final ConstraintLayout stationHelpLineNumberLayout;

  @NonNull
  public final TextView stationHelpLineNumberTv;

  @NonNull
  public final TextView stationHelpLinePhoneNumber;

  @NonNull
  public final TextView stationNameTv;

  @NonNull
  public final View stationOpeningDivider;

  @NonNull
  public final TextView stationOpeningHoursLabel;

  @NonNull
  public final ConstraintLayout stationOpeningHoursLayout;

  @NonNull
  public final StationOpeningCompound ticketOfficeOpeningCompound;

  @NonNull
  public final ConstraintLayout ticketOfficeOpeningHoursLayout;

  @NonNull
  public final TextView ticketOfficeOpeningHoursTitle;

  /**
   * Typed ConstraintLayout despite its name, not CardView like placeholderCard, so CardView
   * methods are not available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout ticketingCard;

  @NonNull
  public final DropdownCompound ticketingDropdown;

  @NonNull
  public final ConstraintLayout ticketingLayout;

  @NonNull
  public final TextView ticketingTitle;

  @NonNull
  public final ConstraintLayout travelCardAreaZoneLayout;

  @NonNull
  public final TextView travelCardAreaZoneTv;

  @NonNull
  public final TextView travelCardAreaZoneType;

  @NonNull
  public final ConstraintLayout usefulContacts;

  /**
   * Last field. The fields, the constructor parameters and bind's lookups all follow the same
   * order, which keeps the long positional argument list in bind lined up with the parameters.
   */
  @NonNull
  public final TextView usefulContactsLabel;

  /**
   * Stores each argument without checking it. Because the constructor is private, bind is its only
   * caller, and bind's positional argument list must match this parameter order exactly. Many
   * parameters share a type, so swapping two of them would still compile and would bind the wrong
   * view to a field.
   */
  private FragmentStationDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout accessibility, @NonNull DropdownCompound accessibilityDropdown,
      @NonNull TextView accessibilityTitle, @NonNull TextView addressTitleTv,
      @NonNull ConstraintLayout assistedTravel, @NonNull ImageButton assistedTravelBtn,
      @NonNull View bikeDivider, @NonNull TextView bikeStorageSpace,
      @NonNull ConstraintLayout bikeStorageSpaceLayout, @NonNull TextView bikeStorageSpaceTitle,
      @NonNull TextView bikeStorageSpaceTv, @NonNull ButtonCompound bookParkingBtn,
      @NonNull ConstraintLayout busyTrains, @NonNull ImageButton busyTrainsBtn,
      @NonNull TextView busyTrainsTv, @NonNull LinearLayout carParkContainer,
      @NonNull LinearLayout carParkTariffContainer, @NonNull TextView carParkTariffTitle,
      @NonNull TextView carParkTitle, @NonNull TextView carParkValueOccupancy,
      @NonNull ConstraintLayout darkBackgroundDivider,
      @NonNull ConstraintLayout darkBackgroundDivider2, @NonNull TextView departureTv,
      @NonNull ConstraintLayout departures, @NonNull LinearLayout departuresCompoundView,
      @NonNull ConstraintLayout doorToDoor, @NonNull ImageButton doorToDoorBtn,
      @NonNull TextView doorToDoorTv, @NonNull DropdownCompound facilitiesDropdown,
      @NonNull ConstraintLayout facilitiesLayout, @NonNull TextView facilitiesTv,
      @NonNull ButtonCompound fromToBtn, @NonNull ConstraintLayout fromToStation,
      @NonNull TextView fromToTitle, @NonNull ImageButton leftLuggageBtn,
      @NonNull ConstraintLayout leftLuggageLayout, @NonNull TextView leftLuggageUrlTv,
      @NonNull ImageButton lostPropertyBtn, @NonNull ConstraintLayout lostPropertyPhoneLayout,
      @NonNull TextView lostPropertyTv, @NonNull ImageButton lostPropertyUrlImg,
      @NonNull ConstraintLayout lostPropertyUrlLayout, @NonNull TextView lostPropertyUrlTv,
      @NonNull StationOpeningCompound openingStationCompound, @NonNull CardView placeholderCard,
      @NonNull ConstraintLayout placeholderCardLayout, @NonNull TextView placeholderLabel,
      @NonNull ConstraintLayout placeholderLayout, @NonNull TextView requestedAssistedTravelTv,
      @NonNull View separatorAssistedTravel, @NonNull View separatorBusyTrains,
      @NonNull View separatorDoor, @NonNull View separatorLeftLuggage, @NonNull View separatorLost,
      @NonNull View separatorLostProperty, @NonNull View separatorStationHelpLine,
      @NonNull ConstraintLayout stationAddressLayout, @NonNull TextView stationAddressTv,
      @NonNull ConstraintLayout stationHelpLineNumberLayout,
      @NonNull TextView stationHelpLineNumberTv, @NonNull TextView stationHelpLinePhoneNumber,
      @NonNull TextView stationNameTv, @NonNull View stationOpeningDivider,
      @NonNull TextView stationOpeningHoursLabel,
      @NonNull ConstraintLayout stationOpeningHoursLayout,
      @NonNull StationOpeningCompound ticketOfficeOpeningCompound,
      @NonNull ConstraintLayout ticketOfficeOpeningHoursLayout,
      @NonNull TextView ticketOfficeOpeningHoursTitle, @NonNull ConstraintLayout ticketingCard,
      @NonNull DropdownCompound ticketingDropdown, @NonNull ConstraintLayout ticketingLayout,
      @NonNull TextView ticketingTitle, @NonNull ConstraintLayout travelCardAreaZoneLayout,
      @NonNull TextView travelCardAreaZoneTv, @NonNull TextView travelCardAreaZoneType,
      @NonNull ConstraintLayout usefulContacts, @NonNull TextView usefulContactsLabel) {
    // Plain assignments only. No listeners, text or visibility are set here, so creating a binding
    // does not change the views it wraps.
    this.rootView = rootView;
    this.accessibility = accessibility;
    this.accessibilityDropdown = accessibilityDropdown;
    this.accessibilityTitle = accessibilityTitle;
    this.addressTitleTv = addressTitleTv;
    this.assistedTravel = assistedTravel;
    this.assistedTravelBtn = assistedTravelBtn;
    this.bikeDivider = bikeDivider;
    this.bikeStorageSpace = bikeStorageSpace;
    this.bikeStorageSpaceLayout = bikeStorageSpaceLayout;
    this.bikeStorageSpaceTitle = bikeStorageSpaceTitle;
    this.bikeStorageSpaceTv = bikeStorageSpaceTv;
    this.bookParkingBtn = bookParkingBtn;
    this.busyTrains = busyTrains;
    this.busyTrainsBtn = busyTrainsBtn;
    this.busyTrainsTv = busyTrainsTv;
    this.carParkContainer = carParkContainer;
    this.carParkTariffContainer = carParkTariffContainer;
    this.carParkTariffTitle = carParkTariffTitle;
    this.carParkTitle = carParkTitle;
    this.carParkValueOccupancy = carParkValueOccupancy;
    this.darkBackgroundDivider = darkBackgroundDivider;
    this.darkBackgroundDivider2 = darkBackgroundDivider2;
    this.departureTv = departureTv;
    this.departures = departures;
    this.departuresCompoundView = departuresCompoundView;
    this.doorToDoor = doorToDoor;
    this.doorToDoorBtn = doorToDoorBtn;
    this.doorToDoorTv = doorToDoorTv;
    this.facilitiesDropdown = facilitiesDropdown;
    this.facilitiesLayout = facilitiesLayout;
    this.facilitiesTv = facilitiesTv;
    this.fromToBtn = fromToBtn;
    this.fromToStation = fromToStation;
    this.fromToTitle = fromToTitle;
    this.leftLuggageBtn = leftLuggageBtn;
    this.leftLuggageLayout = leftLuggageLayout;
    this.leftLuggageUrlTv = leftLuggageUrlTv;
    this.lostPropertyBtn = lostPropertyBtn;
    this.lostPropertyPhoneLayout = lostPropertyPhoneLayout;
    this.lostPropertyTv = lostPropertyTv;
    this.lostPropertyUrlImg = lostPropertyUrlImg;
    this.lostPropertyUrlLayout = lostPropertyUrlLayout;
    this.lostPropertyUrlTv = lostPropertyUrlTv;
    this.openingStationCompound = openingStationCompound;
    this.placeholderCard = placeholderCard;
    this.placeholderCardLayout = placeholderCardLayout;
    this.placeholderLabel = placeholderLabel;
    this.placeholderLayout = placeholderLayout;
    this.requestedAssistedTravelTv = requestedAssistedTravelTv;
    this.separatorAssistedTravel = separatorAssistedTravel;
    this.separatorBusyTrains = separatorBusyTrains;
    this.separatorDoor = separatorDoor;
    this.separatorLeftLuggage = separatorLeftLuggage;
    this.separatorLost = separatorLost;
    this.separatorLostProperty = separatorLostProperty;
    this.separatorStationHelpLine = separatorStationHelpLine;
    this.stationAddressLayout = stationAddressLayout;
    this.stationAddressTv = stationAddressTv;
    this.stationHelpLineNumberLayout = stationHelpLineNumberLayout;
    this.stationHelpLineNumberTv = stationHelpLineNumberTv;
    this.stationHelpLinePhoneNumber = stationHelpLinePhoneNumber;
    this.stationNameTv = stationNameTv;
    this.stationOpeningDivider = stationOpeningDivider;
    this.stationOpeningHoursLabel = stationOpeningHoursLabel;
    this.stationOpeningHoursLayout = stationOpeningHoursLayout;
    this.ticketOfficeOpeningCompound = ticketOfficeOpeningCompound;
    this.ticketOfficeOpeningHoursLayout = ticketOfficeOpeningHoursLayout;
    this.ticketOfficeOpeningHoursTitle = ticketOfficeOpeningHoursTitle;
    this.ticketingCard = ticketingCard;
    this.ticketingDropdown = ticketingDropdown;
    this.ticketingLayout = ticketingLayout;
    this.ticketingTitle = ticketingTitle;
    this.travelCardAreaZoneLayout = travelCardAreaZoneLayout;
    this.travelCardAreaZoneTv = travelCardAreaZoneTv;
    this.travelCardAreaZoneType = travelCardAreaZoneType;
    this.usefulContacts = usefulContacts;
    this.usefulContactsLabel = usefulContactsLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call. The covariant return type lets callers use
    // ScrollView methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentStationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container. The caller decides where getRoot() is placed in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from it, but always passes
    // false for attaching. Attaching is done by hand below so that bind always receives the
    // inflated root; inflate would return the parent instead if it attached.
    View root = inflater.inflate(R.layout.fragment_station_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate. rootView must be
   * a ScrollView and must contain every required id among its descendants.
   */
  @NonNull
  public static FragmentStationDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. Each step writes the id here before looking it up, which keeps the value
    // current.
    int id;
    // A labeled block used as a forward jump. Any break leaves the block and falls through to the
    // error code below it, while a full run returns from inside the block and never reaches that
    // code.
    missingId: {
      id = R.id.accessibility;
      // ViewBindings.findChildViewById searches the descendants of rootView by id. The generic
      // result is cast to the local's declared type, so a view of the wrong class throws
      // ClassCastException at this assignment instead of yielding null.
      ConstraintLayout accessibility = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent. The break skips all later lookups, so only the first
      // missing id in this order is ever reported, even if several are absent.
      if (accessibility == null) {
        break missingId;
      }

      id = R.id.accessibility_dropdown;
      DropdownCompound accessibilityDropdown = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityDropdown == null) {
        break missingId;
      }

      id = R.id.accessibility_title;
      TextView accessibilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityTitle == null) {
        break missingId;
      }

      id = R.id.address_title_tv;
      TextView addressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.assisted_travel;
      ConstraintLayout assistedTravel = ViewBindings.findChildViewById(rootView, id);
      if (assistedTravel == null) {
        break missingId;
      }

      id = R.id.assisted_travel_btn;
      ImageButton assistedTravelBtn = ViewBindings.findChildViewById(rootView, id);
      if (assistedTravelBtn == null) {
        break missingId;
      }

      id = R.id.bike_divider;
      View bikeDivider = ViewBindings.findChildViewById(rootView, id);
      if (bikeDivider == null) {
        break missingId;
      }

      id = R.id.bike_storage_space;
      TextView bikeStorageSpace = ViewBindings.findChildViewById(rootView, id);
      if (bikeStorageSpace == null) {
        break missingId;
      }

      id = R.id.bike_storage_space_layout;
      ConstraintLayout bikeStorageSpaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (bikeStorageSpaceLayout == null) {
        break missingId;
      }

      id = R.id.bike_storage_space_title;
      TextView bikeStorageSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (bikeStorageSpaceTitle == null) {
        break missingId;
      }

      id = R.id.bike_storage_space_tv;
      TextView bikeStorageSpaceTv = ViewBindings.findChildViewById(rootView, id);
      if (bikeStorageSpaceTv == null) {
        break missingId;
      }

      id = R.id.book_parking_btn;
      ButtonCompound bookParkingBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookParkingBtn == null) {
        break missingId;
      }

      id = R.id.busy_trains;
      ConstraintLayout busyTrains = ViewBindings.findChildViewById(rootView, id);
      if (busyTrains == null) {
        break missingId;
      }

      id = R.id.busy_trains_btn;
      ImageButton busyTrainsBtn = ViewBindings.findChildViewById(rootView, id);
      if (busyTrainsBtn == null) {
        break missingId;
      }

      // For example, if every view above this one is found but the layout has no busy_trains_tv,
      // id equals R.id.busy_trains_tv when the break runs. The views already found are dropped,
      // and the message names the full resource name of busy_trains_tv.
      id = R.id.busy_trains_tv;
      TextView busyTrainsTv = ViewBindings.findChildViewById(rootView, id);
      if (busyTrainsTv == null) {
        break missingId;
      }

      id = R.id.car_park_container;
      LinearLayout carParkContainer = ViewBindings.findChildViewById(rootView, id);
      if (carParkContainer == null) {
        break missingId;
      }

      id = R.id.car_park_tariff_container;
      LinearLayout carParkTariffContainer = ViewBindings.findChildViewById(rootView, id);
      if (carParkTariffContainer == null) {
        break missingId;
      }

      id = R.id.car_park_tariff_title;
      TextView carParkTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (carParkTariffTitle == null) {
        break missingId;
      }

      id = R.id.car_park_title;
      TextView carParkTitle = ViewBindings.findChildViewById(rootView, id);
      if (carParkTitle == null) {
        break missingId;
      }

      id = R.id.car_park_value_occupancy;
      TextView carParkValueOccupancy = ViewBindings.findChildViewById(rootView, id);
      if (carParkValueOccupancy == null) {
        break missingId;
      }

      id = R.id.dark_background_divider;
      ConstraintLayout darkBackgroundDivider = ViewBindings.findChildViewById(rootView, id);
      if (darkBackgroundDivider == null) {
        break missingId;
      }

      id = R.id.dark_background_divider2;
      ConstraintLayout darkBackgroundDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (darkBackgroundDivider2 == null) {
        break missingId;
      }

      id = R.id.departure_tv;
      TextView departureTv = ViewBindings.findChildViewById(rootView, id);
      if (departureTv == null) {
        break missingId;
      }

      id = R.id.departures;
      ConstraintLayout departures = ViewBindings.findChildViewById(rootView, id);
      if (departures == null) {
        break missingId;
      }

      id = R.id.departures_compound_view;
      LinearLayout departuresCompoundView = ViewBindings.findChildViewById(rootView, id);
      if (departuresCompoundView == null) {
        break missingId;
      }

      id = R.id.door_to_door;
      ConstraintLayout doorToDoor = ViewBindings.findChildViewById(rootView, id);
      if (doorToDoor == null) {
        break missingId;
      }

      id = R.id.door_to_door_btn;
      ImageButton doorToDoorBtn = ViewBindings.findChildViewById(rootView, id);
      if (doorToDoorBtn == null) {
        break missingId;
      }

      id = R.id.door_to_door_tv;
      TextView doorToDoorTv = ViewBindings.findChildViewById(rootView, id);
      if (doorToDoorTv == null) {
        break missingId;
      }

      id = R.id.facilities_dropdown;
      DropdownCompound facilitiesDropdown = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesDropdown == null) {
        break missingId;
      }

      id = R.id.facilities_layout;
      ConstraintLayout facilitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesLayout == null) {
        break missingId;
      }

      id = R.id.facilities_tv;
      TextView facilitiesTv = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesTv == null) {
        break missingId;
      }

      id = R.id.from_to_btn;
      ButtonCompound fromToBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromToBtn == null) {
        break missingId;
      }

      // The only camel-case id in the sequence. The lookup uses it exactly as declared, so the
      // layout must spell it the same way.
      id = R.id.fromToStation;
      ConstraintLayout fromToStation = ViewBindings.findChildViewById(rootView, id);
      if (fromToStation == null) {
        break missingId;
      }

      id = R.id.from_to_title;
      TextView fromToTitle = ViewBindings.findChildViewById(rootView, id);
      if (fromToTitle == null) {
        break missingId;
      }

      id = R.id.left_luggage_btn;
      ImageButton leftLuggageBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftLuggageBtn == null) {
        break missingId;
      }

      id = R.id.left_luggage_layout;
      ConstraintLayout leftLuggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLuggageLayout == null) {
        break missingId;
      }

      id = R.id.left_luggage_url_tv;
      TextView leftLuggageUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (leftLuggageUrlTv == null) {
        break missingId;
      }

      id = R.id.lost_property_btn;
      ImageButton lostPropertyBtn = ViewBindings.findChildViewById(rootView, id);
      if (lostPropertyBtn == null) {
        break missingId;
      }

      id = R.id.lost_property_phone_layout;
      ConstraintLayout lostPropertyPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (lostPropertyPhoneLayout == null) {
        break missingId;
      }

      id = R.id.lost_property_tv;
      TextView lostPropertyTv = ViewBindings.findChildViewById(rootView, id);
      if (lostPropertyTv == null) {
        break missingId;
      }

      id = R.id.lost_property_url_img;
      ImageButton lostPropertyUrlImg = ViewBindings.findChildViewById(rootView, id);
      if (lostPropertyUrlImg == null) {
        break missingId;
      }

      id = R.id.lost_property_url_layout;
      ConstraintLayout lostPropertyUrlLayout = ViewBindings.findChildViewById(rootView, id);
      if (lostPropertyUrlLayout == null) {
        break missingId;
      }

      id = R.id.lost_property_url_tv;
      TextView lostPropertyUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (lostPropertyUrlTv == null) {
        break missingId;
      }

      // The first of two StationOpeningCompound lookups. The second, under
      // ticket_office_opening_compound, comes later, and either one missing stops binding.
      id = R.id.opening_station_compound;
      StationOpeningCompound openingStationCompound = ViewBindings.findChildViewById(rootView, id);
      if (openingStationCompound == null) {
        break missingId;
      }

      id = R.id.placeholder_card;
      CardView placeholderCard = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCard == null) {
        break missingId;
      }

      id = R.id.placeholder_card_layout;
      ConstraintLayout placeholderCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCardLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_label;
      TextView placeholderLabel = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLabel == null) {
        break missingId;
      }

      id = R.id.placeholder_layout;
      ConstraintLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.requested_assisted_travel_tv;
      TextView requestedAssistedTravelTv = ViewBindings.findChildViewById(rootView, id);
      if (requestedAssistedTravelTv == null) {
        break missingId;
      }

      id = R.id.separator_assisted_travel;
      View separatorAssistedTravel = ViewBindings.findChildViewById(rootView, id);
      if (separatorAssistedTravel == null) {
        break missingId;
      }

      id = R.id.separator_busy_trains;
      View separatorBusyTrains = ViewBindings.findChildViewById(rootView, id);
      if (separatorBusyTrains == null) {
        break missingId;
      }

      id = R.id.separator_door;
      View separatorDoor = ViewBindings.findChildViewById(rootView, id);
      if (separatorDoor == null) {
        break missingId;
      }

      id = R.id.separator_left_luggage;
      View separatorLeftLuggage = ViewBindings.findChildViewById(rootView, id);
      if (separatorLeftLuggage == null) {
        break missingId;
      }

      id = R.id.separator_lost;
      View separatorLost = ViewBindings.findChildViewById(rootView, id);
      if (separatorLost == null) {
        break missingId;
      }

      id = R.id.separator_lost_property;
      View separatorLostProperty = ViewBindings.findChildViewById(rootView, id);
      if (separatorLostProperty == null) {
        break missingId;
      }

      id = R.id.separator_station_help_line;
      View separatorStationHelpLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorStationHelpLine == null) {
        break missingId;
      }

      id = R.id.station_address_layout;
      ConstraintLayout stationAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationAddressLayout == null) {
        break missingId;
      }

      id = R.id.station_address_tv;
      TextView stationAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (stationAddressTv == null) {
        break missingId;
      }

      id = R.id.station_help_line_number_layout;
      ConstraintLayout stationHelpLineNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationHelpLineNumberLayout == null) {
        break missingId;
      }

      id = R.id.station_help_line_number_tv;
      TextView stationHelpLineNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (stationHelpLineNumberTv == null) {
        break missingId;
      }

      id = R.id.station_help_line_phone_number;
      TextView stationHelpLinePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (stationHelpLinePhoneNumber == null) {
        break missingId;
      }

      id = R.id.station_name_tv;
      TextView stationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stationNameTv == null) {
        break missingId;
      }

      id = R.id.station_opening_divider;
      View stationOpeningDivider = ViewBindings.findChildViewById(rootView, id);
      if (stationOpeningDivider == null) {
        break missingId;
      }

      id = R.id.station_opening_hours_label;
      TextView stationOpeningHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (stationOpeningHoursLabel == null) {
        break missingId;
      }

      id = R.id.station_opening_hours_layout;
      ConstraintLayout stationOpeningHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationOpeningHoursLayout == null) {
        break missingId;
      }

      // Same class as openingStationCompound but under a separate id, so a layout holding only one
      // of the two still fails here or at the earlier lookup.
      id = R.id.ticket_office_opening_compound;
      StationOpeningCompound ticketOfficeOpeningCompound = ViewBindings.findChildViewById(rootView, id);
      if (ticketOfficeOpeningCompound == null) {
        break missingId;
      }

      id = R.id.ticket_office_opening_hours_layout;
      ConstraintLayout ticketOfficeOpeningHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketOfficeOpeningHoursLayout == null) {
        break missingId;
      }

      id = R.id.ticket_office_opening_hours_title;
      TextView ticketOfficeOpeningHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketOfficeOpeningHoursTitle == null) {
        break missingId;
      }

      id = R.id.ticketing_card;
      ConstraintLayout ticketingCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketingCard == null) {
        break missingId;
      }

      id = R.id.ticketing_dropdown;
      DropdownCompound ticketingDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ticketingDropdown == null) {
        break missingId;
      }

      id = R.id.ticketing_layout;
      ConstraintLayout ticketingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketingLayout == null) {
        break missingId;
      }

      id = R.id.ticketing_title;
      TextView ticketingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketingTitle == null) {
        break missingId;
      }

      id = R.id.travel_card_area_zone_layout;
      ConstraintLayout travelCardAreaZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelCardAreaZoneLayout == null) {
        break missingId;
      }

      id = R.id.travel_card_area_zone_tv;
      TextView travelCardAreaZoneTv = ViewBindings.findChildViewById(rootView, id);
      if (travelCardAreaZoneTv == null) {
        break missingId;
      }

      id = R.id.travel_card_area_zone_type;
      TextView travelCardAreaZoneType = ViewBindings.findChildViewById(rootView, id);
      if (travelCardAreaZoneType == null) {
        break missingId;
      }

      id = R.id.useful_contacts;
      ConstraintLayout usefulContacts = ViewBindings.findChildViewById(rootView, id);
      if (usefulContacts == null) {
        break missingId;
      }

      // The 77th and last lookup. Passing this check means every non-root view the constructor
      // needs has been found.
      id = R.id.useful_contacts_label;
      TextView usefulContactsLabel = ViewBindings.findChildViewById(rootView, id);
      if (usefulContactsLabel == null) {
        break missingId;
      }

      // Reached only when all 77 lookups have succeeded. The cast of rootView throws
      // ClassCastException if the layout's root is another class. The arguments are passed
      // positionally in the constructor's parameter order.
      return new FragmentStationDetailsBinding((ScrollView) rootView, accessibility,
          accessibilityDropdown, accessibilityTitle, addressTitleTv, assistedTravel,
          assistedTravelBtn, bikeDivider, bikeStorageSpace, bikeStorageSpaceLayout,
          bikeStorageSpaceTitle, bikeStorageSpaceTv, bookParkingBtn, busyTrains, busyTrainsBtn,
          busyTrainsTv, carParkContainer, carParkTariffContainer, carParkTariffTitle, carParkTitle,
          carParkValueOccupancy, darkBackgroundDivider, darkBackgroundDivider2, departureTv,
          departures, departuresCompoundView, doorToDoor, doorToDoorBtn, doorToDoorTv,
          facilitiesDropdown, facilitiesLayout, facilitiesTv, fromToBtn, fromToStation, fromToTitle,
          leftLuggageBtn, leftLuggageLayout, leftLuggageUrlTv, lostPropertyBtn,
          lostPropertyPhoneLayout, lostPropertyTv, lostPropertyUrlImg, lostPropertyUrlLayout,
          lostPropertyUrlTv, openingStationCompound, placeholderCard, placeholderCardLayout,
          placeholderLabel, placeholderLayout, requestedAssistedTravelTv, separatorAssistedTravel,
          separatorBusyTrains, separatorDoor, separatorLeftLuggage, separatorLost,
          separatorLostProperty, separatorStationHelpLine, stationAddressLayout, stationAddressTv,
          stationHelpLineNumberLayout, stationHelpLineNumberTv, stationHelpLinePhoneNumber,
          stationNameTv, stationOpeningDivider, stationOpeningHoursLabel, stationOpeningHoursLayout,
          ticketOfficeOpeningCompound, ticketOfficeOpeningHoursLayout, ticketOfficeOpeningHoursTitle,
          ticketingCard, ticketingDropdown, ticketingLayout, ticketingTitle,
          travelCardAreaZoneLayout, travelCardAreaZoneTv, travelCardAreaZoneType, usefulContacts,
          usefulContactsLabel);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    // getResourceName turns that id into a readable name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException and no partial binding is returned, so a
    // caller that catches it gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
