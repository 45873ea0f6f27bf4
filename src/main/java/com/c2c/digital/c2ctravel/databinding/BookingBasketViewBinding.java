/*
 * Gives screen code typed, non-null references to the views of the booking_basket_view layout, so
 * labels, cards, dividers, lists and custom compound widgets can be reached without repeated id
 * lookups. The two inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order and passes all of them to the private constructor,
 * which stores them in final public fields. If any lookup finds nothing, bind stops at that id and
 * throws with the id's resource name, so a binding that is returned has every field filled. Each
 * instance stays tied to the one view tree it was bound to.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.c2c.digital.c2ctravel.basket.BasketJourneyView;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;
import com.c2c.digital.c2ctravel.ui.TicketCompound;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private. getRoot exposes the LinearLayout that was bound. Since the class is final and every
 * field is final, the references cannot be reassigned after bind returns. To point at a fresh view
 * tree, call bind or inflate again to get a new binding.
 */
public final class BookingBasketViewBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout there. bind searches for every other field
   * beneath this view, so all of them are its descendants. getRoot returns this view unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this from AppResources.id.add_discount_code_label, and each field below is paired
   * the same way with one id. The declared type is the type the lookup result is assigned to. If
   * the view at that id is not this class or a subclass of it, bind fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TextView addDiscountCodeLabel;

  /**
   * Bound from basetview_references. The field name keeps that spelling, so a search for the name
   * or the id finds both this field and its lookup.
   */
  @NonNull
  public final CardView basetviewReferences;

  @NonNull
  public final View basketDivider2;

  @NonNull
  public final View basketDivider3;

  /**
   * This container and basketviewContainerino2 have near-identical names but different types:
   * ConstraintLayout here and LinearLayout below. Changing either tag in the layout means changing
   * the matching field, constructor parameter and local variable in bind together.
   */
  @NonNull
  public final ConstraintLayout basketviewContainerino1;

  @NonNull
  public final LinearLayout basketviewContainerino2;

  @NonNull
  public final CardView basketviewDeliveryCard;

  @NonNull
  public final CardView basketviewPaymentMethods;

  /**
   * A TextView, while bookingSummaryAssistedTravelInfoRounded below is a CardView. The two are
   * separate views bound from separate ids, not one view reached under two types.
   */
  @NonNull
  public final TextView bookingSummaryAssistedTravelInfo;

  @NonNull
  public final CardView bookingSummaryAssistedTravelInfoRounded;

  @NonNull
  public final CardView clPassengerRailcard;

  @NonNull
  public final TextView compoundTicketPaymentMethods;

  @NonNull
  public final TextView compoundTicketReferences;

  @NonNull
  public final TextView compoundTicketSeatselectionTitle;

  @NonNull
  public final TextView creditCardNumber;

  @NonNull
  public final TextView creditCardUsed;

  @NonNull
  public final CardView cvFlexiPasses;

  @NonNull
  public final CardView cvSeasonPhotoid;

  /**
   * The only EditText in the binding. Its text is not read or changed here; this class only stores
   * the reference found under discount_code_input.
   */
  @NonNull
  public final EditText discountCodeInput;

  /**
   * Typed as the app's own ButtonCompound, so the view at discount_code_verify_btn must be that
   * class or a subclass. A plain Button there would fail the assignment in bind.
   */
  @NonNull
  public final ButtonCompound discountCodeVerifyBtn;

  /**
   * The divider fields are typed as plain View, so any widget at these ids satisfies the lookup.
   * Only their presence is checked, never their kind. Removing one from the layout still makes
   * bind throw, naming that divider's id.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  /**
   * divider10 sits between divider1 and divider2 because members are ordered by name as text,
   * where "10" sorts before "2". The order has no effect on behaviour.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final View divider2;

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
  public final View divider9;

  @NonNull
  public final View dividerCodeSelection;

  @NonNull
  public final View dividerFarebreakdown;

  @NonNull
  public final View dividerRailcards;

  @NonNull
  public final TextView evoucherUsed;

  /**
   * Typed ConstraintLayout, while llFlexyTicketCount further down is a LinearLayout. The two are
   * bound from layout_flexi_ticket_count and ll_flexy_ticket_count respectively.
   */
  @NonNull
  public final ConstraintLayout layoutFlexiTicketCount;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llBookingConfirmationBikeReservation;

  /**
   * Despite the ll prefix, the four TotBus containers are ConstraintLayout, as are
   * llBookingConfirmationTotCreditDeduction, llDeliveryMethodPrice and llReturnOfferPrice. The
   * declared type follows the layout tag, not the prefix, so each field's type should be checked
   * before casting or calling layout-specific methods.
   */
  @NonNull
  public final ConstraintLayout llBookingConfirmationTotBus1;

  @NonNull
  public final ConstraintLayout llBookingConfirmationTotBus2;

  @NonNull
  public final ConstraintLayout llBookingConfirmationTotBus3;

  @NonNull
  public final ConstraintLayout llBookingConfirmationTotBus4;

  @NonNull
  public final ConstraintLayout llBookingConfirmationTotCreditDeduction;

  /**
   * Unlike the TotBus and credit-deduction containers above it, this ll field really is a
   * LinearLayout. The prefix alone does not say which type a container has.
   */
  @NonNull
  public final LinearLayout llBookingConfirmationTotLondonZones;

  @NonNull
  public final LinearLayout llBookingReference;

  @NonNull
  public final LinearLayout llCollectionReferenceNumber;

  @NonNull
  public final ConstraintLayout llDeliveryMethodPrice;

  @NonNull
  public final LinearLayout llEvoucherUsed;

  @NonNull
  public final LinearLayout llFarebreakdown;

  @NonNull
  public final LinearLayout llFlexyTicketCount;

  @NonNull
  public final LinearLayout llLoyaltyEarned;

  @NonNull
  public final LinearLayout llLoyaltyUsed;

  @NonNull
  public final LinearLayout llNumberCreditCard;

  @NonNull
  public final LinearLayout llPaymentsUsed;

  @NonNull
  public final ConstraintLayout llReturnOfferPrice;

  @NonNull
  public final TextView loyaltyPointUsed;

  @NonNull
  public final TextView loyaltyValue;

  @NonNull
  public final TextView paymentsUsed;

  @NonNull
  public final TextView paymentsUsedType;

  @NonNull
  public final TextView priceToPayTv;

  /**
   * This and rvPassengersDeliveryMethodsBooking are the two RecyclerView fields. Nothing in this
   * class sets an adapter or layout manager on them; bind only finds them and stores them.
   */
  @NonNull
  public final RecyclerView rvConfirmationRailcardPassenger;

  @NonNull
  public final RecyclerView rvPassengersDeliveryMethodsBooking;

  @NonNull
  public final LinearLayout travelAssistance;

  @NonNull
  public final TextView tvBookingConfirmationBikeReservation;

  @NonNull
  public final TextView tvBookingConfirmationDeliveryMethodOffer;

  @NonNull
  public final TextView tvBookingConfirmationDeliveryMethodPrice;

  /**
   * Typed ImageButtonCompound even though its name starts with tv. Code using it gets the compound
   * widget's API, not TextView's.
   */
  @NonNull
  public final ImageButtonCompound tvBookingConfirmationRequestAssistanceLink;

  @NonNull
  public final TextView tvBookingConfirmationTitle;

  @NonNull
  public final TextView tvBookingConfirmationTotBikeReservation;

  /**
   * TotBus1 to TotBus4 pair with TotBusMoney1 to TotBusMoney4 and with the four TotBus containers.
   * Each set is bound from ids that end in _1 to _4. Adding a fifth row means adding all three
   * fields, their lookups and their constructor parameters.
   */
  @NonNull
  public final TextView tvBookingConfirmationTotBus1;

  @NonNull
  public final TextView tvBookingConfirmationTotBus2;

  @NonNull
  public final TextView tvBookingConfirmationTotBus3;

  @NonNull
  public final TextView tvBookingConfirmationTotBus4;

  @NonNull
  public final TextView tvBookingConfirmationTotBusMoney1;

  @NonNull
  public final TextView tvBookingConfirmationTotBusMoney2;

  @NonNull
  public final TextView tvBookingConfirmationTotBusMoney3;

  @NonNull
  public final TextView tvBookingConfirmationTotBusMoney4;

  @NonNull
  public final TextView tvBookingConfirmationTotCreditDeduction;

  @NonNull
  public final TextView tvBookingConfirmationTotCreditDeductionMoney;

  @NonNull
  public final TextView tvBookingConfirmationTotLondonZones;

  /**
   * Bound from tot_lz_money, while its label counterpart above is bound from tot_london_zones. The
   * shorter id spelling belongs to the money view only.
   */
  @NonNull
  public final TextView tvBookingConfirmationTotLzMoney;

  @NonNull
  public final TextView tvBookingConfirmationTotTotalOffer;

  @NonNull
  public final TextView tvBookingConfirmationTotTotalOfferMoney;

  @NonNull
  public final TextView tvBookingConfirmationTotTotalPaidMoney;

  @NonNull
  public final TextView tvBookingConfirmationTotTotalReturnOffer;

  @NonNull
  public final TextView tvBookingConfirmationTotTotalReturnOfferPrice;

  @NonNull
  public final TextView tvConfirmationBookingReference;

  @NonNull
  public final TextView tvConfirmationCollectionReferenceNumber;

  @NonNull
  public final TextView tvEvoucherValue;

  @NonNull
  public final TextView tvFlexiPassesLabel;

  @NonNull
  public final TextView tvFlexiPassesValue;

  @NonNull
  public final TextView tvFlexyTicketLabel;

  @NonNull
  public final TextView tvFlexyTicketValue;

  /**
   * Another ImageButtonCompound with a tv prefix, bound from tv_ll_farebreakdown. It is distinct
   * from the LinearLayout llFarebreakdown bound from ll_farebreakdown.
   */
  @NonNull
  public final ImageButtonCompound tvLlFarebreakdown;

  @NonNull
  public final TextView tvLoyaltyEarned;

  @NonNull
  public final TextView tvLoyaltyEarnedType;

  @NonNull
  public final TextView tvPaymentPassengersAndRailcard;

  @NonNull
  public final TextView tvPaymentTicketMoney;

  @NonNull
  public final TextView tvPaymentTicketTotal;

  @NonNull
  public final TextView tvPaymentTicketsTitle;

  @NonNull
  public final TextView tvSeasonPhotoidLabel;

  @NonNull
  public final TextView tvSeasonPhotoidValue;

  /**
   * The third ImageButtonCompound. It is bound from tv_select_discount_code and is separate from
   * the discount code input and verify button above.
   */
  @NonNull
  public final ImageButtonCompound tvSelectDiscountCode;

  /**
   * Typed TicketCompound, while viewConfirmationOutwardJourney2 and viewConfirmationReturnJourney
   * are BasketJourneyView. Code that treats the three as one type would need a cast that fails for
   * this one.
   */
  @NonNull
  public final TicketCompound viewConfirmationOutwardJourney;

  @NonNull
  public final BasketJourneyView viewConfirmationOutwardJourney2;

  @NonNull
  public final BasketJourneyView viewConfirmationReturnJourney;

  /**
   * Only bind calls this, passing arguments by position. The parameter order here must match the
   * argument order at the end of bind exactly. Swapping two arguments of the same type, such as
   * two TextViews, still compiles but stores each view in the other's field.
   */
  private BookingBasketViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDiscountCodeLabel, @NonNull CardView basetviewReferences,
      @NonNull View basketDivider2, @NonNull View basketDivider3,
      @NonNull ConstraintLayout basketviewContainerino1,
      @NonNull LinearLayout basketviewContainerino2, @NonNull CardView basketviewDeliveryCard,
      @NonNull CardView basketviewPaymentMethods,
      @NonNull TextView bookingSummaryAssistedTravelInfo,
      @NonNull CardView bookingSummaryAssistedTravelInfoRounded,
      @NonNull CardView clPassengerRailcard, @NonNull TextView compoundTicketPaymentMethods,
      @NonNull TextView compoundTicketReferences, @NonNull TextView compoundTicketSeatselectionTitle,
      @NonNull TextView creditCardNumber, @NonNull TextView creditCardUsed,
      @NonNull CardView cvFlexiPasses, @NonNull CardView cvSeasonPhotoid,
      @NonNull EditText discountCodeInput, @NonNull ButtonCompound discountCodeVerifyBtn,
      @NonNull View divider0, @NonNull View divider1, @NonNull View divider10, @NonNull View divider2,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull View divider8, @NonNull View divider9, @NonNull View dividerCodeSelection,
      @NonNull View dividerFarebreakdown, @NonNull View dividerRailcards,
      @NonNull TextView evoucherUsed, @NonNull ConstraintLayout layoutFlexiTicketCount,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llBookingConfirmationBikeReservation,
      @NonNull ConstraintLayout llBookingConfirmationTotBus1,
      @NonNull ConstraintLayout llBookingConfirmationTotBus2,
      @NonNull ConstraintLayout llBookingConfirmationTotBus3,
      @NonNull ConstraintLayout llBookingConfirmationTotBus4,
      @NonNull ConstraintLayout llBookingConfirmationTotCreditDeduction,
      @NonNull LinearLayout llBookingConfirmationTotLondonZones,
      @NonNull LinearLayout llBookingReference,
      @NonNull LinearLayout llCollectionReferenceNumber,
      @NonNull ConstraintLayout llDeliveryMethodPrice, @NonNull LinearLayout llEvoucherUsed,
      @NonNull LinearLayout llFarebreakdown, @NonNull LinearLayout llFlexyTicketCount,
      @NonNull LinearLayout llLoyaltyEarned, @NonNull LinearLayout llLoyaltyUsed,
      @NonNull LinearLayout llNumberCreditCard, @NonNull LinearLayout llPaymentsUsed,
      @NonNull ConstraintLayout llReturnOfferPrice, @NonNull TextView loyaltyPointUsed,
      @NonNull TextView loyaltyValue, @NonNull TextView paymentsUsed,
      @NonNull TextView paymentsUsedType, @NonNull TextView priceToPayTv,
      @NonNull RecyclerView rvConfirmationRailcardPassenger,
      @NonNull RecyclerView rvPassengersDeliveryMethodsBooking,
      @NonNull LinearLayout travelAssistance,
      @NonNull TextView tvBookingConfirmationBikeReservation,
      @NonNull TextView tvBookingConfirmationDeliveryMethodOffer,
      @NonNull TextView tvBookingConfirmationDeliveryMethodPrice,
      @NonNull ImageButtonCompound tvBookingConfirmationRequestAssistanceLink,
      @NonNull TextView tvBookingConfirmationTitle,
      @NonNull TextView tvBookingConfirmationTotBikeReservation,
      @NonNull TextView tvBookingConfirmationTotBus1,
      @NonNull TextView tvBookingConfirmationTotBus2,
      @NonNull TextView tvBookingConfirmationTotBus3,
      @NonNull TextView tvBookingConfirmationTotBus4,
      @NonNull TextView tvBookingConfirmationTotBusMoney1,
      @NonNull TextView tvBookingConfirmationTotBusMoney2,
      @NonNull TextView tvBookingConfirmationTotBusMoney3,
      @NonNull TextView tvBookingConfirmationTotBusMoney4,
      @NonNull TextView tvBookingConfirmationTotCreditDeduction,
      @NonNull TextView tvBookingConfirmationTotCreditDeductionMoney,
      @NonNull TextView tvBookingConfirmationTotLondonZones,
      @NonNull TextView tvBookingConfirmationTotLzMoney,
      @NonNull TextView tvBookingConfirmationTotTotalOffer,
      @NonNull TextView tvBookingConfirmationTotTotalOfferMoney,
      @NonNull TextView tvBookingConfirmationTotTotalPaidMoney,
      @NonNull TextView tvBookingConfirmationTotTotalReturnOffer,
      @NonNull TextView tvBookingConfirmationTotTotalReturnOfferPrice,
      @NonNull TextView tvConfirmationBookingReference,
      @NonNull TextView tvConfirmationCollectionReferenceNumber,
      @NonNull TextView tvEvoucherValue, @NonNull TextView tvFlexiPassesLabel,
      @NonNull TextView tvFlexiPassesValue, @NonNull TextView tvFlexyTicketLabel,
      @NonNull TextView tvFlexyTicketValue, @NonNull ImageButtonCompound tvLlFarebreakdown,
      @NonNull TextView tvLoyaltyEarned, @NonNull TextView tvLoyaltyEarnedType,
      @NonNull TextView tvPaymentPassengersAndRailcard,
      @NonNull TextView tvPaymentTicketMoney, @NonNull TextView tvPaymentTicketTotal,
      @NonNull TextView tvPaymentTicketsTitle, @NonNull TextView tvSeasonPhotoidLabel,
      @NonNull TextView tvSeasonPhotoidValue, @NonNull ImageButtonCompound tvSelectDiscountCode,
      @NonNull TicketCompound viewConfirmationOutwardJourney,
      @NonNull BasketJourneyView viewConfirmationOutwardJourney2,
      @NonNull BasketJourneyView viewConfirmationReturnJourney) {
    // Plain assignments with no checks. Non-null values come from bind, which reaches this call
    // only after every lookup has succeeded.
    this.rootView = rootView;
    this.addDiscountCodeLabel = addDiscountCodeLabel;
    this.basetviewReferences = basetviewReferences;
    this.basketDivider2 = basketDivider2;
    this.basketDivider3 = basketDivider3;
    this.basketviewContainerino1 = basketviewContainerino1;
    this.basketviewContainerino2 = basketviewContainerino2;
    this.basketviewDeliveryCard = basketviewDeliveryCard;
    this.basketviewPaymentMethods = basketviewPaymentMethods;
    this.bookingSummaryAssistedTravelInfo = bookingSummaryAssistedTravelInfo;
    this.bookingSummaryAssistedTravelInfoRounded = bookingSummaryAssistedTravelInfoRounded;
    this.clPassengerRailcard = clPassengerRailcard;
    this.compoundTicketPaymentMethods = compoundTicketPaymentMethods;
    this.compoundTicketReferences = compoundTicketReferences;
    this.compoundTicketSeatselectionTitle = compoundTicketSeatselectionTitle;
    this.creditCardNumber = creditCardNumber;
    this.creditCardUsed = creditCardUsed;
    this.cvFlexiPasses = cvFlexiPasses;
    this.cvSeasonPhotoid = cvSeasonPhotoid;
    this.discountCodeInput = discountCodeInput;
    this.discountCodeVerifyBtn = discountCodeVerifyBtn;
    // The dividers are assigned in the same name order as they are declared and looked up. Keeping
    // the three lists in step makes a mismatch with the parameter list easier to spot.
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.dividerCodeSelection = dividerCodeSelection;
    this.dividerFarebreakdown = dividerFarebreakdown;
    this.dividerRailcards = dividerRailcards;
    this.evoucherUsed = evoucherUsed;
    this.layoutFlexiTicketCount = layoutFlexiTicketCount;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.llBookingConfirmationBikeReservation = llBookingConfirmationBikeReservation;
    this.llBookingConfirmationTotBus1 = llBookingConfirmationTotBus1;
    this.llBookingConfirmationTotBus2 = llBookingConfirmationTotBus2;
    this.llBookingConfirmationTotBus3 = llBookingConfirmationTotBus3;
    this.llBookingConfirmationTotBus4 = llBookingConfirmationTotBus4;
    this.llBookingConfirmationTotCreditDeduction = llBookingConfirmationTotCreditDeduction;
    this.llBookingConfirmationTotLondonZones = llBookingConfirmationTotLondonZones;
    this.llBookingReference = llBookingReference;
    this.llCollectionReferenceNumber = llCollectionReferenceNumber;
    this.llDeliveryMethodPrice = llDeliveryMethodPrice;
    this.llEvoucherUsed = llEvoucherUsed;
    this.llFarebreakdown = llFarebreakdown;
    this.llFlexyTicketCount = llFlexyTicketCount;
    this.llLoyaltyEarned = llLoyaltyEarned;
    this.llLoyaltyUsed = llLoyaltyUsed;
    this.llNumberCreditCard = llNumberCreditCard;
    this.llPaymentsUsed = llPaymentsUsed;
    this.llReturnOfferPrice = llReturnOfferPrice;
    this.loyaltyPointUsed = loyaltyPointUsed;
    this.loyaltyValue = loyaltyValue;
    this.paymentsUsed = paymentsUsed;
    this.paymentsUsedType = paymentsUsedType;
    this.priceToPayTv = priceToPayTv;
    this.rvConfirmationRailcardPassenger = rvConfirmationRailcardPassenger;
    this.rvPassengersDeliveryMethodsBooking = rvPassengersDeliveryMethodsBooking;
    this.travelAssistance = travelAssistance;
    this.tvBookingConfirmationBikeReservation = tvBookingConfirmationBikeReservation;
    this.tvBookingConfirmationDeliveryMethodOffer = tvBookingConfirmationDeliveryMethodOffer;
    this.tvBookingConfirmationDeliveryMethodPrice = tvBookingConfirmationDeliveryMethodPrice;
    this.tvBookingConfirmationRequestAssistanceLink = tvBookingConfirmationRequestAssistanceLink;
    this.tvBookingConfirmationTitle = tvBookingConfirmationTitle;
    this.tvBookingConfirmationTotBikeReservation = tvBookingConfirmationTotBikeReservation;
    this.tvBookingConfirmationTotBus1 = tvBookingConfirmationTotBus1;
    this.tvBookingConfirmationTotBus2 = tvBookingConfirmationTotBus2;
    this.tvBookingConfirmationTotBus3 = tvBookingConfirmationTotBus3;
    this.tvBookingConfirmationTotBus4 = tvBookingConfirmationTotBus4;
    this.tvBookingConfirmationTotBusMoney1 = tvBookingConfirmationTotBusMoney1;
    this.tvBookingConfirmationTotBusMoney2 = tvBookingConfirmationTotBusMoney2;
    this.tvBookingConfirmationTotBusMoney3 = tvBookingConfirmationTotBusMoney3;
    this.tvBookingConfirmationTotBusMoney4 = tvBookingConfirmationTotBusMoney4;
    this.tvBookingConfirmationTotCreditDeduction = tvBookingConfirmationTotCreditDeduction;
    this.tvBookingConfirmationTotCreditDeductionMoney = tvBookingConfirmationTotCreditDeductionMoney;
    this.tvBookingConfirmationTotLondonZones = tvBookingConfirmationTotLondonZones;
    this.tvBookingConfirmationTotLzMoney = tvBookingConfirmationTotLzMoney;
    this.tvBookingConfirmationTotTotalOffer = tvBookingConfirmationTotTotalOffer;
    this.tvBookingConfirmationTotTotalOfferMoney = tvBookingConfirmationTotTotalOfferMoney;
    this.tvBookingConfirmationTotTotalPaidMoney = tvBookingConfirmationTotTotalPaidMoney;
    this.tvBookingConfirmationTotTotalReturnOffer = tvBookingConfirmationTotTotalReturnOffer;
    this.tvBookingConfirmationTotTotalReturnOfferPrice = tvBookingConfirmationTotTotalReturnOfferPrice;
    this.tvConfirmationBookingReference = tvConfirmationBookingReference;
    this.tvConfirmationCollectionReferenceNumber = tvConfirmationCollectionReferenceNumber;
    this.tvEvoucherValue = tvEvoucherValue;
    this.tvFlexiPassesLabel = tvFlexiPassesLabel;
    this.tvFlexiPassesValue = tvFlexiPassesValue;
    this.tvFlexyTicketLabel = tvFlexyTicketLabel;
    this.tvFlexyTicketValue = tvFlexyTicketValue;
    this.tvLlFarebreakdown = tvLlFarebreakdown;
    this.tvLoyaltyEarned = tvLoyaltyEarned;
    this.tvLoyaltyEarnedType = tvLoyaltyEarnedType;
    this.tvPaymentPassengersAndRailcard = tvPaymentPassengersAndRailcard;
    this.tvPaymentTicketMoney = tvPaymentTicketMoney;
    this.tvPaymentTicketTotal = tvPaymentTicketTotal;
    this.tvPaymentTicketsTitle = tvPaymentTicketsTitle;
    this.tvSeasonPhotoidLabel = tvSeasonPhotoidLabel;
    this.tvSeasonPhotoidValue = tvSeasonPhotoidValue;
    this.tvSelectDiscountCode = tvSelectDiscountCode;
    // The last three assignments are the journey views. With them, each final field has been set
    // exactly once, which Java requires before the constructor can finish.
    this.viewConfirmationOutwardJourney = viewConfirmationOutwardJourney;
    this.viewConfirmationOutwardJourney2 = viewConfirmationOutwardJourney2;
    this.viewConfirmationReturnJourney = viewConfirmationReturnJourney;
  }

  /**
   * Returns the same object bind received, narrowed to LinearLayout. This override returns the
   * narrower type in place of View, so callers get LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With a null parent, LayoutInflater has no
   * container to build layout params for, so the layout_* attributes on the layout's root element
   * are not applied. The caller must set layout params when adding the root to a container.
   */
  @NonNull
  public static BookingBasketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater even when attachToParent is false, so the root's
   * layout_* attributes are turned into params suited to that container. Attaching happens only if
   * the flag asks for it.
   */
  @NonNull
  public static BookingBasketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to LayoutInflater. With attachToRoot true it would return the parent
    // instead of the layout's own root, and bind would then search and cast the wrong view.
    // Inflating detached and adding afterwards keeps the returned view as the layout's root.
    View root = inflater.inflate(AppResources.layout.booking_basket_view, parent, false);
    // The caller must pass a non-null parent when attachToParent is true. With a null parent, the
    // addView call throws NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views now held
    // by the parent. A missing id throws here, after the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold all the required ids; it need not come from inflate.
   * The root is cast to LinearLayout only after every lookup has succeeded. A root of another type
   * therefore gets through all the lookups and then fails with ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static BookingBasketViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it is still in scope after a break. At that point it
    // holds the id whose lookup just returned null, and the code after the block reads it to build
    // the error message.
    int id;
    // Every failed lookup breaks out of this block to the throw below. The only normal way out is
    // the return at its end, so the method either returns a complete binding or throws; it never
    // returns null.
    missingId: {
      id = AppResources.id.add_discount_code_label;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // A root that happens to carry one of these ids does not satisfy the lookup. The generic
      // result is assigned straight to TextView, so a view of another type at that id fails here
      // with ClassCastException.
      TextView addDiscountCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountCodeLabel == null) {
        break missingId;
      }

      id = AppResources.id.basetview_references;
      CardView basetviewReferences = ViewBindings.findChildViewById(rootView, id);
      if (basetviewReferences == null) {
        break missingId;
      }

      id = AppResources.id.basketDivider2;
      View basketDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (basketDivider2 == null) {
        break missingId;
      }

      id = AppResources.id.basketDivider3;
      View basketDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (basketDivider3 == null) {
        break missingId;
      }

      id = AppResources.id.basketview_containerino_1;
      ConstraintLayout basketviewContainerino1 = ViewBindings.findChildViewById(rootView, id);
      if (basketviewContainerino1 == null) {
        break missingId;
      }

      id = AppResources.id.basketview_containerino_2;
      LinearLayout basketviewContainerino2 = ViewBindings.findChildViewById(rootView, id);
      if (basketviewContainerino2 == null) {
        break missingId;
      }

      id = AppResources.id.basketview_delivery_card;
      CardView basketviewDeliveryCard = ViewBindings.findChildViewById(rootView, id);
      if (basketviewDeliveryCard == null) {
        break missingId;
      }

      id = AppResources.id.basketview_payment_methods;
      CardView basketviewPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (basketviewPaymentMethods == null) {
        break missingId;
      }

      id = AppResources.id.booking_summary_assisted_travel_info;
      TextView bookingSummaryAssistedTravelInfo = ViewBindings.findChildViewById(rootView, id);
      // The pattern repeats for each id: set id, look it up, break on null. Lookups run in name
      // order, so when several views are absent only the first in this sequence is reported. For
      // example, if both divider4 and tv_evoucher_value were absent, the message would name
      // divider4.
      if (bookingSummaryAssistedTravelInfo == null) {
        break missingId;
      }

      id = AppResources.id.booking_summary_assisted_travel_info_rounded;
      CardView bookingSummaryAssistedTravelInfoRounded = ViewBindings.findChildViewById(rootView, id);
      if (bookingSummaryAssistedTravelInfoRounded == null) {
        break missingId;
      }

      id = AppResources.id.cl_passenger_railcard;
      CardView clPassengerRailcard = ViewBindings.findChildViewById(rootView, id);
      if (clPassengerRailcard == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_payment_methods;
      TextView compoundTicketPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketPaymentMethods == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_references;
      TextView compoundTicketReferences = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketReferences == null) {
        break missingId;
      }

      id = AppResources.id.compound_ticket_seatselection_title;
      TextView compoundTicketSeatselectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (compoundTicketSeatselectionTitle == null) {
        break missingId;
      }

      id = AppResources.id.credit_card_number;
      TextView creditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber == null) {
        break missingId;
      }

      id = AppResources.id.credit_card_used;
      TextView creditCardUsed = ViewBindings.findChildViewById(rootView, id);
      if (creditCardUsed == null) {
        break missingId;
      }

      id = AppResources.id.cv_flexi_passes;
      CardView cvFlexiPasses = ViewBindings.findChildViewById(rootView, id);
      if (cvFlexiPasses == null) {
        break missingId;
      }

      id = AppResources.id.cv_season_photoid;
      CardView cvSeasonPhotoid = ViewBindings.findChildViewById(rootView, id);
      if (cvSeasonPhotoid == null) {
        break missingId;
      }

      id = AppResources.id.discount_code_input;
      EditText discountCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeInput == null) {
        break missingId;
      }

      id = AppResources.id.discount_code_verify_btn;
      // The first lookup that needs an app-specific type. The view found at
      // discount_code_verify_btn must be a ButtonCompound or a subclass for the assignment to
      // succeed.
      ButtonCompound discountCodeVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeVerifyBtn == null) {
        break missingId;
      }

      id = AppResources.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = AppResources.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      // divider10 is looked up before divider2, matching the name order of the fields. A missing
      // divider10 is therefore reported ahead of a missing divider2.
      if (divider10 == null) {
        break missingId;
      }

      id = AppResources.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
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

      id = AppResources.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = AppResources.id.divider_code_selection;
      View dividerCodeSelection = ViewBindings.findChildViewById(rootView, id);
      if (dividerCodeSelection == null) {
        break missingId;
      }

      id = AppResources.id.dividerFarebreakdown;
      View dividerFarebreakdown = ViewBindings.findChildViewById(rootView, id);
      if (dividerFarebreakdown == null) {
        break missingId;
      }

      id = AppResources.id.dividerRailcards;
      View dividerRailcards = ViewBindings.findChildViewById(rootView, id);
      if (dividerRailcards == null) {
        break missingId;
      }

      id = AppResources.id.evoucher_used;
      TextView evoucherUsed = ViewBindings.findChildViewById(rootView, id);
      if (evoucherUsed == null) {
        break missingId;
      }

      id = AppResources.id.layout_flexi_ticket_count;
      ConstraintLayout layoutFlexiTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlexiTicketCount == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = AppResources.id.ll_booking_confirmation_bike_reservation;
      LinearLayout llBookingConfirmationBikeReservation = ViewBindings.findChildViewById(rootView, id);
      if (llBookingConfirmationBikeReservation == null) {
        break missingId;
      }

      id = AppResources.id.ll_booking_confirmation_tot_bus_1;
      // Assigned to ConstraintLayout despite the ll prefix, so the layout must use a
      // ConstraintLayout, or a subclass, at ll_booking_confirmation_tot_bus_1. The same holds for
      // the other TotBus containers.
      ConstraintLayout llBookingConfirmationTotBus1 = ViewBindings.findChildViewById(rootView, id);
      if (llBookingConfirmationTotBus1 == null) {
        break missingId;
      }

      id = AppResources.id.ll_booking_confirmation_tot_bus_2;
      ConstraintLayout llBookingConfirmationTotBus2 = ViewBindings.findChildViewById(rootView, id);
      if (llBookingConfirmationTotBus2 == null) {
        break missingId;
      }

      id = AppResources.id.ll_booking_confirmation_tot_bus_3;
      ConstraintLayout llBookingConfirmationTotBus3 = ViewBindings.findChildViewById(rootView, id);
      if (llBookingConfirmationTotBus3 == null) {
        break missingId;
      }

      id = AppResources.id.ll_booking_confirmation_tot_bus_4;
      ConstraintLayout llBookingConfirmationTotBus4 = ViewBindings.findChildViewById(rootView, id);
      if (llBookingConfirmationTotBus4 == null) {
        break missingId;
      }

      id = AppResources.id.ll_booking_confirmation_tot_credit_deduction;
      ConstraintLayout llBookingConfirmationTotCreditDeduction = ViewBindings.findChildViewById(rootView, id);
      if (llBookingConfirmationTotCreditDeduction == null) {
        break missingId;
      }

      id = AppResources.id.ll_booking_confirmation_tot_london_zones;
      LinearLayout llBookingConfirmationTotLondonZones = ViewBindings.findChildViewById(rootView, id);
      if (llBookingConfirmationTotLondonZones == null) {
        break missingId;
      }

      id = AppResources.id.ll_booking_reference;
      LinearLayout llBookingReference = ViewBindings.findChildViewById(rootView, id);
      if (llBookingReference == null) {
        break missingId;
      }

      id = AppResources.id.ll_collection_reference_number;
      LinearLayout llCollectionReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionReferenceNumber == null) {
        break missingId;
      }

      id = AppResources.id.ll_delivery_method_price;
      ConstraintLayout llDeliveryMethodPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryMethodPrice == null) {
        break missingId;
      }

      id = AppResources.id.ll_evoucher_used;
      LinearLayout llEvoucherUsed = ViewBindings.findChildViewById(rootView, id);
      if (llEvoucherUsed == null) {
        break missingId;
      }

      id = AppResources.id.ll_farebreakdown;
      LinearLayout llFarebreakdown = ViewBindings.findChildViewById(rootView, id);
      if (llFarebreakdown == null) {
        break missingId;
      }

      id = AppResources.id.ll_flexy_ticket_count;
      LinearLayout llFlexyTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (llFlexyTicketCount == null) {
        break missingId;
      }

      id = AppResources.id.ll_loyalty_earned;
      LinearLayout llLoyaltyEarned = ViewBindings.findChildViewById(rootView, id);
      if (llLoyaltyEarned == null) {
        break missingId;
      }

      id = AppResources.id.ll_loyalty_used;
      LinearLayout llLoyaltyUsed = ViewBindings.findChildViewById(rootView, id);
      if (llLoyaltyUsed == null) {
        break missingId;
      }

      id = AppResources.id.ll_number_credit_card;
      LinearLayout llNumberCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (llNumberCreditCard == null) {
        break missingId;
      }

      id = AppResources.id.ll_payments_used;
      LinearLayout llPaymentsUsed = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentsUsed == null) {
        break missingId;
      }

      id = AppResources.id.ll_return_offer_price;
      ConstraintLayout llReturnOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (llReturnOfferPrice == null) {
        break missingId;
      }

      id = AppResources.id.loyalty_point_used;
      TextView loyaltyPointUsed = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointUsed == null) {
        break missingId;
      }

      id = AppResources.id.loyalty_value;
      TextView loyaltyValue = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyValue == null) {
        break missingId;
      }

      id = AppResources.id.payments_used;
      TextView paymentsUsed = ViewBindings.findChildViewById(rootView, id);
      if (paymentsUsed == null) {
        break missingId;
      }

      id = AppResources.id.payments_used_type;
      TextView paymentsUsedType = ViewBindings.findChildViewById(rootView, id);
      if (paymentsUsedType == null) {
        break missingId;
      }

      id = AppResources.id.price_to_pay_tv;
      TextView priceToPayTv = ViewBindings.findChildViewById(rootView, id);
      if (priceToPayTv == null) {
        break missingId;
      }

      id = AppResources.id.rv_confirmation_railcard_passenger;
      // A RecyclerView found here is stored as it is. Adapter, layout manager and item decorations
      // are not touched, so each keeps whatever the layout or earlier code gave it.
      RecyclerView rvConfirmationRailcardPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmationRailcardPassenger == null) {
        break missingId;
      }

      id = AppResources.id.rv_passengers_delivery_methods_booking;
      RecyclerView rvPassengersDeliveryMethodsBooking = ViewBindings.findChildViewById(rootView, id);
      if (rvPassengersDeliveryMethodsBooking == null) {
        break missingId;
      }

      id = AppResources.id.travel_assistance;
      LinearLayout travelAssistance = ViewBindings.findChildViewById(rootView, id);
      if (travelAssistance == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_bike_reservation;
      TextView tvBookingConfirmationBikeReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationBikeReservation == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_delivery_method_offer;
      TextView tvBookingConfirmationDeliveryMethodOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationDeliveryMethodOffer == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_delivery_method_price;
      TextView tvBookingConfirmationDeliveryMethodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationDeliveryMethodPrice == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_request_assistance_link;
      // Another id whose tv prefix does not match its type. The view at
      // tv_booking_confirmation_request_assistance_link must be an ImageButtonCompound.
      ImageButtonCompound tvBookingConfirmationRequestAssistanceLink = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationRequestAssistanceLink == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_title;
      TextView tvBookingConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_bike_reservation;
      TextView tvBookingConfirmationTotBikeReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotBikeReservation == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_bus_1;
      TextView tvBookingConfirmationTotBus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotBus1 == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_bus_2;
      TextView tvBookingConfirmationTotBus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotBus2 == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_bus_3;
      TextView tvBookingConfirmationTotBus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotBus3 == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_bus_4;
      TextView tvBookingConfirmationTotBus4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotBus4 == null) {
        break missingId;
      }

      // The money views are looked up after all four TotBus labels rather than next to each label.
      // If both label 2 and money 1 are absent, the label is reported, because it comes first in
      // this sequence.
      id = AppResources.id.tv_booking_confirmation_tot_bus_money_1;
      TextView tvBookingConfirmationTotBusMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotBusMoney1 == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_bus_money_2;
      TextView tvBookingConfirmationTotBusMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotBusMoney2 == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_bus_money_3;
      TextView tvBookingConfirmationTotBusMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotBusMoney3 == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_bus_money_4;
      TextView tvBookingConfirmationTotBusMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotBusMoney4 == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_credit_deduction;
      TextView tvBookingConfirmationTotCreditDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotCreditDeduction == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_credit_deduction_money;
      TextView tvBookingConfirmationTotCreditDeductionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotCreditDeductionMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_london_zones;
      TextView tvBookingConfirmationTotLondonZones = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotLondonZones == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_lz_money;
      TextView tvBookingConfirmationTotLzMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotLzMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_total_offer;
      TextView tvBookingConfirmationTotTotalOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotTotalOffer == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_total_offer_money;
      TextView tvBookingConfirmationTotTotalOfferMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotTotalOfferMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_total_paid_money;
      TextView tvBookingConfirmationTotTotalPaidMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotTotalPaidMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_total_return_offer;
      TextView tvBookingConfirmationTotTotalReturnOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotTotalReturnOffer == null) {
        break missingId;
      }

      id = AppResources.id.tv_booking_confirmation_tot_total_return_offer_price;
      TextView tvBookingConfirmationTotTotalReturnOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingConfirmationTotTotalReturnOfferPrice == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirmation_booking_reference;
      TextView tvConfirmationBookingReference = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationBookingReference == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirmation_collection_reference_number;
      TextView tvConfirmationCollectionReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationCollectionReferenceNumber == null) {
        break missingId;
      }

      id = AppResources.id.tv_evoucher_value;
      TextView tvEvoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEvoucherValue == null) {
        break missingId;
      }

      id = AppResources.id.tv_flexi_passes_label;
      TextView tvFlexiPassesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexiPassesLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_flexi_passes_value;
      TextView tvFlexiPassesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexiPassesValue == null) {
        break missingId;
      }

      id = AppResources.id.tv_flexy_ticket_label;
      TextView tvFlexyTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexyTicketLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_flexy_ticket_value;
      TextView tvFlexyTicketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexyTicketValue == null) {
        break missingId;
      }

      id = AppResources.id.tv_ll_farebreakdown;
      ImageButtonCompound tvLlFarebreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvLlFarebreakdown == null) {
        break missingId;
      }

      id = AppResources.id.tv_loyalty_earned;
      TextView tvLoyaltyEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyEarned == null) {
        break missingId;
      }

      id = AppResources.id.tv_loyalty_earned_type;
      TextView tvLoyaltyEarnedType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyEarnedType == null) {
        break missingId;
      }

      id = AppResources.id.tv_payment_passengers_and_railcard;
      TextView tvPaymentPassengersAndRailcard = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPassengersAndRailcard == null) {
        break missingId;
      }

      id = AppResources.id.tv_payment_ticket_money;
      TextView tvPaymentTicketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTicketMoney == null) {
        break missingId;
      }

      id = AppResources.id.tv_payment_ticket_total;
      TextView tvPaymentTicketTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTicketTotal == null) {
        break missingId;
      }

      id = AppResources.id.tv_payment_tickets_title;
      TextView tvPaymentTicketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTicketsTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_season_photoid_label;
      TextView tvSeasonPhotoidLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonPhotoidLabel == null) {
        break missingId;
      }

      id = AppResources.id.tv_season_photoid_value;
      TextView tvSeasonPhotoidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonPhotoidValue == null) {
        break missingId;
      }

      id = AppResources.id.tv_select_discount_code;
      ImageButtonCompound tvSelectDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDiscountCode == null) {
        break missingId;
      }

      id = AppResources.id.view_confirmation_outward_journey;
      // The view at view_confirmation_outward_journey must be a TicketCompound. The two following
      // ids must be BasketJourneyView, so the three journey views cannot all use the same widget
      // class in the layout.
      TicketCompound viewConfirmationOutwardJourney = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationOutwardJourney == null) {
        break missingId;
      }

      id = AppResources.id.view_confirmation_outward_journey2;
      BasketJourneyView viewConfirmationOutwardJourney2 = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationOutwardJourney2 == null) {
        break missingId;
      }

      id = AppResources.id.view_confirmation_return_journey;
      // The final lookup. Once it succeeds, none of the locals can be null, which is what lets the
      // constructor's @NonNull parameters hold.
      BasketJourneyView viewConfirmationReturnJourney = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationReturnJourney == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups, and throws
      // ClassCastException if the root is another kind of view. The arguments follow the
      // constructor's parameter order by position, so a change to either list must be mirrored in
      // the other.
      return new BookingBasketViewBinding((LinearLayout) rootView, addDiscountCodeLabel,
          basetviewReferences, basketDivider2, basketDivider3, basketviewContainerino1,
          basketviewContainerino2, basketviewDeliveryCard, basketviewPaymentMethods,
          bookingSummaryAssistedTravelInfo, bookingSummaryAssistedTravelInfoRounded,
          clPassengerRailcard, compoundTicketPaymentMethods, compoundTicketReferences,
          compoundTicketSeatselectionTitle, creditCardNumber, creditCardUsed, cvFlexiPasses,
          cvSeasonPhotoid, discountCodeInput, discountCodeVerifyBtn, divider0, divider1, divider10,
          divider2, divider4, divider5, divider6, divider7, divider8, divider9,
          dividerCodeSelection, dividerFarebreakdown, dividerRailcards, evoucherUsed,
          layoutFlexiTicketCount, linearLayout3, linearLayout4, llBookingConfirmationBikeReservation,
          llBookingConfirmationTotBus1, llBookingConfirmationTotBus2, llBookingConfirmationTotBus3,
          llBookingConfirmationTotBus4, llBookingConfirmationTotCreditDeduction,
          llBookingConfirmationTotLondonZones, llBookingReference, llCollectionReferenceNumber,
          llDeliveryMethodPrice, llEvoucherUsed, llFarebreakdown, llFlexyTicketCount, llLoyaltyEarned,
          llLoyaltyUsed, llNumberCreditCard, llPaymentsUsed, llReturnOfferPrice, loyaltyPointUsed,
          loyaltyValue, paymentsUsed, paymentsUsedType, priceToPayTv, rvConfirmationRailcardPassenger,
          rvPassengersDeliveryMethodsBooking, travelAssistance, tvBookingConfirmationBikeReservation,
          tvBookingConfirmationDeliveryMethodOffer, tvBookingConfirmationDeliveryMethodPrice,
          tvBookingConfirmationRequestAssistanceLink, tvBookingConfirmationTitle,
          tvBookingConfirmationTotBikeReservation, tvBookingConfirmationTotBus1,
          tvBookingConfirmationTotBus2, tvBookingConfirmationTotBus3, tvBookingConfirmationTotBus4,
          tvBookingConfirmationTotBusMoney1, tvBookingConfirmationTotBusMoney2,
          tvBookingConfirmationTotBusMoney3, tvBookingConfirmationTotBusMoney4,
          tvBookingConfirmationTotCreditDeduction, tvBookingConfirmationTotCreditDeductionMoney,
          tvBookingConfirmationTotLondonZones, tvBookingConfirmationTotLzMoney,
          tvBookingConfirmationTotTotalOffer, tvBookingConfirmationTotTotalOfferMoney,
          tvBookingConfirmationTotTotalPaidMoney, tvBookingConfirmationTotTotalReturnOffer,
          tvBookingConfirmationTotTotalReturnOfferPrice, tvConfirmationBookingReference,
          tvConfirmationCollectionReferenceNumber, tvEvoucherValue, tvFlexiPassesLabel,
          tvFlexiPassesValue, tvFlexyTicketLabel, tvFlexyTicketValue, tvLlFarebreakdown,
          tvLoyaltyEarned, tvLoyaltyEarnedType, tvPaymentPassengersAndRailcard,
          tvPaymentTicketMoney, tvPaymentTicketTotal, tvPaymentTicketsTitle, tvSeasonPhotoidLabel,
          tvSeasonPhotoidValue, tvSelectDiscountCode, viewConfirmationOutwardJourney,
          viewConfirmationOutwardJourney2, viewConfirmationReturnJourney);
    }
    // Reached only through a break, when id holds the failed lookup. getResourceName turns the id
    // back into its package:type/entry form, so the message names the layout id, such as
    // credit_card_number, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding. The NullPointerException
    // carries the resource name built above, which points straight at the layout element that is
    // absent or has a different id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
