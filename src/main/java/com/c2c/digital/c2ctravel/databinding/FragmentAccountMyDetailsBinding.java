/*
 * Holds typed references to every required view of one inflated layout, found once by resource id
 * so callers can reach them without repeated lookups. Instances come only from bind, either called
 * directly on an existing view or reached through the inflate overloads, which inflate the layout
 * and then hand its root to bind. bind searches the root's descendants for each required id in a
 * fixed order and, if every one is present with the expected class, passes them all to the private
 * constructor, which stores them in final fields. The first id that cannot be found ends the
 * search and is reported in a NullPointerException naming that resource; a view of the wrong class
 * under an id fails with a ClassCastException instead.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the layout of the My Account 'My Details' screen.
 */
public final class FragmentAccountMyDetailsBinding implements ViewBinding {

  /**
   * The view handed to bind, cast to ConstraintLayout and returned unchanged by getRoot. It is
   * never itself searched for ids, because every lookup in bind only descends into its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id that bind looks up, so a root that is not a ViewGroup, where every lookup returns
   * null, is always reported as missing add_address_arrow.
   */
  @NonNull
  public final ImageView addAddressArrow;

  /**
   * The address1, address2 and address3 groups repeat the same five members: an arrow ImageView,
   * default, details and label TextViews, and a LinearLayout. Each field is filled from its own
   * id, so all fifteen must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView address1Arrow;

  @NonNull
  public final TextView address1Default;

  @NonNull
  public final TextView address1Details;

  @NonNull
  public final LinearLayout address1Ll;

  @NonNull
  public final TextView address1Tv;

  @NonNull
  public final ImageView address2Arrow;

  @NonNull
  public final TextView address2Default;

  @NonNull
  public final TextView address2Details;

  @NonNull
  public final LinearLayout address2Ll;

  @NonNull
  public final TextView address2Tv;

  @NonNull
  public final ImageView address3Arrow;

  @NonNull
  public final TextView address3Default;

  @NonNull
  public final TextView address3Details;

  @NonNull
  public final LinearLayout address3Ll;

  @NonNull
  public final TextView address3Tv;

  /**
   * Held as a LinearLayout, while addressEditCard below is a MaterialCardView, so code that
   * touches either must use the API of its own declared class.
   */
  @NonNull
  public final LinearLayout addressCard;

  @NonNull
  public final MaterialCardView addressEditCard;

  @NonNull
  public final LinearLayout addressStoringInfoLl;

  @NonNull
  public final TextView addressStoringTv;

  /**
   * A ViewSwitcher holds at most two children and displays one at a time. This class only stores
   * the reference, so which child is showing is decided entirely by the code that uses the
   * binding.
   */
  @NonNull
  public final ViewSwitcher addressSwitcher;

  @NonNull
  public final LinearLayout addressTitleLl;

  /**
   * One of nine TextView fields whose names end in LabelEdit; all are TextView, so any TextView
   * subclass in the layout satisfies their lookups.
   */
  @NonNull
  public final TextView birthDateLabelEdit;

  @NonNull
  public final LinearLayout birthDateLl;

  @NonNull
  public final LinearLayout bookingPreferencesCard;

  @NonNull
  public final TextView bookingPreferencesDetailsTv;

  /**
   * Second of five ViewSwitcher fields; as with addressSwitcher, the binding sets no displayed
   * child of its own.
   */
  @NonNull
  public final ViewSwitcher bookingPreferencesSwitcher;

  @NonNull
  public final LinearLayout bookingPreferencesTitleLl;

  @NonNull
  public final LinearLayout cardSavedLl;

  @NonNull
  public final TextView cardSavedTv;

  /**
   * One of four ConstraintLayout fields apart from the root; each is a descendant found by id,
   * never the root view itself.
   */
  @NonNull
  public final ConstraintLayout containerEditPaymentCard;

  @NonNull
  public final ConstraintLayout containerImageCalendar;

  /**
   * A LinearLayout, whereas editCreditCard is a ViewSwitcher, so showNext and showPrevious exist
   * only on the latter.
   */
  @NonNull
  public final LinearLayout creditCard;

  @NonNull
  public final TextView dateDetails;

  @NonNull
  public final LinearLayout dateLl;

  /**
   * First of six EditText fields; getText on these returns an Editable that callers can change in
   * place, unlike the TextView fields beside them.
   */
  @NonNull
  public final EditText dateOfBirthDetailsEt;

  @NonNull
  public final TextView dateTv;

  /**
   * One of two Spinner fields. A Spinner shows nothing until an adapter is set, and with no
   * adapter getSelectedItem returns null, so callers must attach one before reading a selection.
   */
  @NonNull
  public final Spinner deliveryDetailsSpinner;

  @NonNull
  public final TextView deliveryLabelEdit;

  @NonNull
  public final LinearLayout deliverySpinnerEditLl;

  /**
   * Declared as plain View, like divider2, divider3 and the three editDivider fields, so any view
   * class under these ids passes the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Name-paired with address1Arrow but found under its own id, so the edit address views are
   * separate objects that must be updated separately from the address views.
   */
  @NonNull
  public final ImageView editAddress1Arrow;

  @NonNull
  public final TextView editAddress1Default;

  @NonNull
  public final TextView editAddress1Details;

  @NonNull
  public final LinearLayout editAddress1Ll;

  @NonNull
  public final TextView editAddress1Tv;

  @NonNull
  public final ImageView editAddress2Arrow;

  @NonNull
  public final TextView editAddress2Default;

  @NonNull
  public final TextView editAddress2Details;

  @NonNull
  public final LinearLayout editAddress2Ll;

  @NonNull
  public final TextView editAddress2Tv;

  @NonNull
  public final ImageView editAddress3Arrow;

  @NonNull
  public final TextView editAddress3Default;

  @NonNull
  public final TextView editAddress3Details;

  @NonNull
  public final LinearLayout editAddress3Ll;

  @NonNull
  public final TextView editAddress3Tv;

  @NonNull
  public final TextView editAddressDetailsTv;

  @NonNull
  public final LinearLayout editAddressStoringInfoLl;

  @NonNull
  public final TextView editAddressStoringTv;

  @NonNull
  public final LinearLayout editAddressTitleLl;

  @NonNull
  public final MaterialCardView editBookingPreferencesCard;

  @NonNull
  public final TextView editBookingPreferencesDetailsTv;

  @NonNull
  public final LinearLayout editBookingPreferencesTitleLl;

  @NonNull
  public final LinearLayout editCardSavedLl;

  @NonNull
  public final TextView editCardSavedTv;

  /**
   * Declared as a ViewSwitcher, so callers can switch its shown child directly without casting.
   */
  @NonNull
  public final ViewSwitcher editCreditCard;

  @NonNull
  public final View editDivider1;

  @NonNull
  public final View editDivider2;

  @NonNull
  public final View editDivider3;

  @NonNull
  public final LinearLayout editPaymentCardLl;

  @NonNull
  public final TextView editPaymentCardTv;

  /**
   * One of five MaterialCardView fields; because MaterialCardView extends CardView and
   * FrameLayout, a plain CardView or FrameLayout under its id would fail the cast in bind.
   */
  @NonNull
  public final MaterialCardView editPaymentsCard;

  @NonNull
  public final TextView editTvRemovePayment;

  /**
   * A read-only TextView, distinct from the EditText emailDetailsEt that follows; text written to
   * one is not reflected in the other.
   */
  @NonNull
  public final TextView emailDetails;

  @NonNull
  public final EditText emailDetailsEt;

  @NonNull
  public final LinearLayout emailEditLl;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailLabelEdit;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final LinearLayout firstNameLl;

  @NonNull
  public final ImageView imgViewCalendarDateOfBirth;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final TextView lastNameLabelEdit;

  @NonNull
  public final LinearLayout lastNameLl;

  @NonNull
  public final LinearLayout mailLl;

  @NonNull
  public final TextView myAddressDetailsTv;

  /**
   * MaterialCardView, so card-specific setters such as stroke and corner styling are callable on
   * it without a cast.
   */
  @NonNull
  public final MaterialCardView myDetailCardEdit;

  @NonNull
  public final ConstraintLayout myDetailsContainerImageCalendar;

  @NonNull
  public final ViewSwitcher myDetailsSwitcher;

  @NonNull
  public final LinearLayout myDetailsTitleEditLl;

  @NonNull
  public final LinearLayout myDetailsTitleLl;

  @NonNull
  public final TextView myDetailsTv;

  /**
   * Typed as the app's ButtonCompound class, so bind requires a view of exactly that class or a
   * subclass under mydetails_modify_button.
   */
  @NonNull
  public final ButtonCompound mydetailsModifyButton;

  @NonNull
  public final LinearLayout nameCard;

  @NonNull
  public final TextView nameDetails;

  @NonNull
  public final TextView nameLabelEdit;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView nameTv;

  /**
   * Found among the root's descendants, so this is a ConstraintLayout nested under the root and
   * never the root ConstraintLayout itself, even though both share that class.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final TextView passwordDetails;

  @NonNull
  public final EditText passwordDetailsEt;

  @NonNull
  public final TextView passwordLabelEdit;

  @NonNull
  public final LinearLayout passwordLl;

  @NonNull
  public final LinearLayout paymentCardLl;

  @NonNull
  public final TextView paymentCardTv;

  @NonNull
  public final TextView photocardDetails;

  @NonNull
  public final EditText photocardEt;

  @NonNull
  public final TextView photocardLabelEdit;

  @NonNull
  public final LinearLayout photocardLl;

  @NonNull
  public final LinearLayout photocardNameLl;

  @NonNull
  public final TextView photocardTv;

  @NonNull
  public final TextView preferredDeliveryDetails;

  @NonNull
  public final LinearLayout preferredDeliveryLl;

  @NonNull
  public final TextView preferredDeliveryTv;

  /**
   * Declared as TextView despite the Et suffix, so only TextView methods are reachable through
   * this field; an EditText in the layout still passes the lookup because EditText extends
   * TextView.
   */
  @NonNull
  public final TextView railcardDetailsEt;

  @NonNull
  public final TextView railcardLabelEdit;

  @NonNull
  public final LinearLayout railcardLl;

  @NonNull
  public final LinearLayout railcardSpinnerEditLl;

  @NonNull
  public final TextView railcardTv;

  @NonNull
  public final TextView railcardcardDetails;

  /**
   * A NestedScrollView; its id constant is written scrollDetails, and the reference in bind must
   * match that exact spelling.
   */
  @NonNull
  public final NestedScrollView scrollDetails;

  @NonNull
  public final LinearLayout signInCard;

  @NonNull
  public final MaterialCardView signInCardEdit;

  @NonNull
  public final ViewSwitcher signInSwitcher;

  @NonNull
  public final TextView textView1;

  /**
   * Second Spinner field; same adapter requirement as deliveryDetailsSpinner before any selection
   * is read.
   */
  @NonNull
  public final Spinner titleDetailsSpinner;

  @NonNull
  public final LinearLayout titleEditLl;

  @NonNull
  public final TextView titleLabelEdit;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final LinearLayout titleSpinnerEditLl;

  /**
   * First of three TextView fields whose names begin with tv and mention error; bind requires all
   * three to be present even if the screen keeps them hidden.
   */
  @NonNull
  public final TextView tvErrorBirthdateMyDetails;

  @NonNull
  public final TextView tvMyDetailsFirstNameError;

  @NonNull
  public final TextView tvMyDetailsLastNameError;

  /**
   * Separate view from editTvRemovePayment, found under tv_remove_payment, the last id bind
   * checks.
   */
  @NonNull
  public final TextView tvRemovePayment;

  /**
   * Private, so the only way to build an instance is bind, which calls it after every lookup has
   * succeeded. Parameters are matched by position, so adding a view means inserting it at the same
   * place in the field list, this signature, the assignments and the argument list in bind.
   */
  private FragmentAccountMyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addAddressArrow, @NonNull ImageView address1Arrow,
      @NonNull TextView address1Default, @NonNull TextView address1Details,
      @NonNull LinearLayout address1Ll, @NonNull TextView address1Tv,
      @NonNull ImageView address2Arrow, @NonNull TextView address2Default,
      @NonNull TextView address2Details, @NonNull LinearLayout address2Ll,
      @NonNull TextView address2Tv, @NonNull ImageView address3Arrow,
      @NonNull TextView address3Default, @NonNull TextView address3Details,
      @NonNull LinearLayout address3Ll, @NonNull TextView address3Tv,
      @NonNull LinearLayout addressCard, @NonNull MaterialCardView addressEditCard,
      @NonNull LinearLayout addressStoringInfoLl, @NonNull TextView addressStoringTv,
      @NonNull ViewSwitcher addressSwitcher, @NonNull LinearLayout addressTitleLl,
      @NonNull TextView birthDateLabelEdit, @NonNull LinearLayout birthDateLl,
      @NonNull LinearLayout bookingPreferencesCard, @NonNull TextView bookingPreferencesDetailsTv,
      @NonNull ViewSwitcher bookingPreferencesSwitcher,
      @NonNull LinearLayout bookingPreferencesTitleLl, @NonNull LinearLayout cardSavedLl,
      @NonNull TextView cardSavedTv, @NonNull ConstraintLayout containerEditPaymentCard,
      @NonNull ConstraintLayout containerImageCalendar, @NonNull LinearLayout creditCard,
      @NonNull TextView dateDetails, @NonNull LinearLayout dateLl,
      @NonNull EditText dateOfBirthDetailsEt, @NonNull TextView dateTv,
      @NonNull Spinner deliveryDetailsSpinner, @NonNull TextView deliveryLabelEdit,
      @NonNull LinearLayout deliverySpinnerEditLl, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull ImageView editAddress1Arrow,
      @NonNull TextView editAddress1Default, @NonNull TextView editAddress1Details,
      @NonNull LinearLayout editAddress1Ll, @NonNull TextView editAddress1Tv,
      @NonNull ImageView editAddress2Arrow, @NonNull TextView editAddress2Default,
      @NonNull TextView editAddress2Details, @NonNull LinearLayout editAddress2Ll,
      @NonNull TextView editAddress2Tv, @NonNull ImageView editAddress3Arrow,
      @NonNull TextView editAddress3Default, @NonNull TextView editAddress3Details,
      @NonNull LinearLayout editAddress3Ll, @NonNull TextView editAddress3Tv,
      @NonNull TextView editAddressDetailsTv, @NonNull LinearLayout editAddressStoringInfoLl,
      @NonNull TextView editAddressStoringTv, @NonNull LinearLayout editAddressTitleLl,
      @NonNull MaterialCardView editBookingPreferencesCard,
      @NonNull TextView editBookingPreferencesDetailsTv,
      @NonNull LinearLayout editBookingPreferencesTitleLl, @NonNull LinearLayout editCardSavedLl,
      @NonNull TextView editCardSavedTv, @NonNull ViewSwitcher editCreditCard,
      @NonNull View editDivider1, @NonNull View editDivider2, @NonNull View editDivider3,
      @NonNull LinearLayout editPaymentCardLl, @NonNull TextView editPaymentCardTv,
      @NonNull MaterialCardView editPaymentsCard, @NonNull TextView editTvRemovePayment,
      @NonNull TextView emailDetails, @NonNull EditText emailDetailsEt,
      @NonNull LinearLayout emailEditLl, @NonNull TextView emailLabel,
      @NonNull TextView emailLabelEdit, @NonNull EditText firstNameEt,
      @NonNull LinearLayout firstNameLl, @NonNull ImageView imgViewCalendarDateOfBirth,
      @NonNull EditText lastNameEt, @NonNull TextView lastNameLabelEdit,
      @NonNull LinearLayout lastNameLl, @NonNull LinearLayout mailLl,
      @NonNull TextView myAddressDetailsTv, @NonNull MaterialCardView myDetailCardEdit,
      @NonNull ConstraintLayout myDetailsContainerImageCalendar,
      @NonNull ViewSwitcher myDetailsSwitcher, @NonNull LinearLayout myDetailsTitleEditLl,
      @NonNull LinearLayout myDetailsTitleLl, @NonNull TextView myDetailsTv,
      @NonNull ButtonCompound mydetailsModifyButton, @NonNull LinearLayout nameCard,
      @NonNull TextView nameDetails, @NonNull TextView nameLabelEdit,
      @NonNull LinearLayout nameLl, @NonNull TextView nameTv,
      @NonNull ConstraintLayout parentContainer, @NonNull TextView passwordDetails,
      @NonNull EditText passwordDetailsEt, @NonNull TextView passwordLabelEdit,
      @NonNull LinearLayout passwordLl, @NonNull LinearLayout paymentCardLl,
      @NonNull TextView paymentCardTv, @NonNull TextView photocardDetails,
      @NonNull EditText photocardEt, @NonNull TextView photocardLabelEdit,
      @NonNull LinearLayout photocardLl, @NonNull LinearLayout photocardNameLl,
      @NonNull TextView photocardTv, @NonNull TextView preferredDeliveryDetails,
      @NonNull LinearLayout preferredDeliveryLl, @NonNull TextView preferredDeliveryTv,
      @NonNull TextView railcardDetailsEt, @NonNull TextView railcardLabelEdit,
      @NonNull LinearLayout railcardLl, @NonNull LinearLayout railcardSpinnerEditLl,
      @NonNull TextView railcardTv, @NonNull TextView railcardcardDetails,
      @NonNull NestedScrollView scrollDetails, @NonNull LinearLayout signInCard,
      @NonNull MaterialCardView signInCardEdit, @NonNull ViewSwitcher signInSwitcher,
      @NonNull TextView textView1, @NonNull Spinner titleDetailsSpinner,
      @NonNull LinearLayout titleEditLl, @NonNull TextView titleLabelEdit,
      @NonNull LinearLayout titleLl, @NonNull LinearLayout titleSpinnerEditLl,
      @NonNull TextView tvErrorBirthdateMyDetails, @NonNull TextView tvMyDetailsFirstNameError,
      @NonNull TextView tvMyDetailsLastNameError, @NonNull TextView tvRemovePayment) {
    // Each argument goes straight into its final field with no checks; the @NonNull annotations
    // are not enforced at run time, so non-null values here rely on bind having tested each lookup
    // first.
    this.rootView = rootView;
    this.addAddressArrow = addAddressArrow;
    this.address1Arrow = address1Arrow;
    this.address1Default = address1Default;
    this.address1Details = address1Details;
    this.address1Ll = address1Ll;
    this.address1Tv = address1Tv;
    this.address2Arrow = address2Arrow;
    this.address2Default = address2Default;
    this.address2Details = address2Details;
    this.address2Ll = address2Ll;
    this.address2Tv = address2Tv;
    this.address3Arrow = address3Arrow;
    this.address3Default = address3Default;
    this.address3Details = address3Details;
    this.address3Ll = address3Ll;
    this.address3Tv = address3Tv;
    this.addressCard = addressCard;
    this.addressEditCard = addressEditCard;
    this.addressStoringInfoLl = addressStoringInfoLl;
    this.addressStoringTv = addressStoringTv;
    this.addressSwitcher = addressSwitcher;
    this.addressTitleLl = addressTitleLl;
    this.birthDateLabelEdit = birthDateLabelEdit;
    this.birthDateLl = birthDateLl;
    this.bookingPreferencesCard = bookingPreferencesCard;
    this.bookingPreferencesDetailsTv = bookingPreferencesDetailsTv;
    this.bookingPreferencesSwitcher = bookingPreferencesSwitcher;
    this.bookingPreferencesTitleLl = bookingPreferencesTitleLl;
    this.cardSavedLl = cardSavedLl;
    this.cardSavedTv = cardSavedTv;
    this.containerEditPaymentCard = containerEditPaymentCard;
    this.containerImageCalendar = containerImageCalendar;
    this.creditCard = creditCard;
    this.dateDetails = dateDetails;
    this.dateLl = dateLl;
    // Stored as EditText, so reading its text later goes through getText on the same live view the
    // user types into.
    this.dateOfBirthDetailsEt = dateOfBirthDetailsEt;
    this.dateTv = dateTv;
    this.deliveryDetailsSpinner = deliveryDetailsSpinner;
    this.deliveryLabelEdit = deliveryLabelEdit;
    this.deliverySpinnerEditLl = deliverySpinnerEditLl;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.editAddress1Arrow = editAddress1Arrow;
    this.editAddress1Default = editAddress1Default;
    this.editAddress1Details = editAddress1Details;
    this.editAddress1Ll = editAddress1Ll;
    this.editAddress1Tv = editAddress1Tv;
    this.editAddress2Arrow = editAddress2Arrow;
    this.editAddress2Default = editAddress2Default;
    this.editAddress2Details = editAddress2Details;
    this.editAddress2Ll = editAddress2Ll;
    this.editAddress2Tv = editAddress2Tv;
    this.editAddress3Arrow = editAddress3Arrow;
    this.editAddress3Default = editAddress3Default;
    this.editAddress3Details = editAddress3Details;
    this.editAddress3Ll = editAddress3Ll;
    this.editAddress3Tv = editAddress3Tv;
    this.editAddressDetailsTv = editAddressDetailsTv;
    this.editAddressStoringInfoLl = editAddressStoringInfoLl;
    this.editAddressStoringTv = editAddressStoringTv;
    this.editAddressTitleLl = editAddressTitleLl;
    this.editBookingPreferencesCard = editBookingPreferencesCard;
    this.editBookingPreferencesDetailsTv = editBookingPreferencesDetailsTv;
    this.editBookingPreferencesTitleLl = editBookingPreferencesTitleLl;
    this.editCardSavedLl = editCardSavedLl;
    this.editCardSavedTv = editCardSavedTv;
    // Kept as a ViewSwitcher reference; this binding never changes its displayed child.
    this.editCreditCard = editCreditCard;
    this.editDivider1 = editDivider1;
    this.editDivider2 = editDivider2;
    this.editDivider3 = editDivider3;
    this.editPaymentCardLl = editPaymentCardLl;
    this.editPaymentCardTv = editPaymentCardTv;
    this.editPaymentsCard = editPaymentsCard;
    this.editTvRemovePayment = editTvRemovePayment;
    this.emailDetails = emailDetails;
    this.emailDetailsEt = emailDetailsEt;
    this.emailEditLl = emailEditLl;
    this.emailLabel = emailLabel;
    this.emailLabelEdit = emailLabelEdit;
    this.firstNameEt = firstNameEt;
    this.firstNameLl = firstNameLl;
    this.imgViewCalendarDateOfBirth = imgViewCalendarDateOfBirth;
    this.lastNameEt = lastNameEt;
    this.lastNameLabelEdit = lastNameLabelEdit;
    this.lastNameLl = lastNameLl;
    this.mailLl = mailLl;
    this.myAddressDetailsTv = myAddressDetailsTv;
    this.myDetailCardEdit = myDetailCardEdit;
    this.myDetailsContainerImageCalendar = myDetailsContainerImageCalendar;
    this.myDetailsSwitcher = myDetailsSwitcher;
    this.myDetailsTitleEditLl = myDetailsTitleEditLl;
    this.myDetailsTitleLl = myDetailsTitleLl;
    this.myDetailsTv = myDetailsTv;
    this.mydetailsModifyButton = mydetailsModifyButton;
    this.nameCard = nameCard;
    this.nameDetails = nameDetails;
    this.nameLabelEdit = nameLabelEdit;
    this.nameLl = nameLl;
    this.nameTv = nameTv;
    // The nested ConstraintLayout found by id, a different object from rootView assigned at the
    // top of this constructor.
    this.parentContainer = parentContainer;
    this.passwordDetails = passwordDetails;
    this.passwordDetailsEt = passwordDetailsEt;
    this.passwordLabelEdit = passwordLabelEdit;
    this.passwordLl = passwordLl;
    this.paymentCardLl = paymentCardLl;
    this.paymentCardTv = paymentCardTv;
    this.photocardDetails = photocardDetails;
    this.photocardEt = photocardEt;
    this.photocardLabelEdit = photocardLabelEdit;
    this.photocardLl = photocardLl;
    this.photocardNameLl = photocardNameLl;
    this.photocardTv = photocardTv;
    this.preferredDeliveryDetails = preferredDeliveryDetails;
    this.preferredDeliveryLl = preferredDeliveryLl;
    this.preferredDeliveryTv = preferredDeliveryTv;
    this.railcardDetailsEt = railcardDetailsEt;
    this.railcardLabelEdit = railcardLabelEdit;
    this.railcardLl = railcardLl;
    this.railcardSpinnerEditLl = railcardSpinnerEditLl;
    this.railcardTv = railcardTv;
    this.railcardcardDetails = railcardcardDetails;
    this.scrollDetails = scrollDetails;
    this.signInCard = signInCard;
    this.signInCardEdit = signInCardEdit;
    this.signInSwitcher = signInSwitcher;
    this.textView1 = textView1;
    this.titleDetailsSpinner = titleDetailsSpinner;
    this.titleEditLl = titleEditLl;
    this.titleLabelEdit = titleLabelEdit;
    this.titleLl = titleLl;
    this.titleSpinnerEditLl = titleSpinnerEditLl;
    this.tvErrorBirthdateMyDetails = tvErrorBirthdateMyDetails;
    this.tvMyDetailsFirstNameError = tvMyDetailsFirstNameError;
    this.tvMyDetailsLastNameError = tvMyDetailsLastNameError;
    // Last assignment; after the constructor returns every public field is set and, being final,
    // can never be reassigned.
    this.tvRemovePayment = tvRemovePayment;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns ConstraintLayout, so callers get the
   * specific class without casting. It is the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root's layout_ attributes are not resolved
   * against any container; use the three-argument overload when the eventual parent is known.
   */
  @NonNull
  public static FragmentAccountMyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountMyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks to attach, so parent
    // here only supplies layout params and the attaching happens explicitly below.
    View root = inflater.inflate(AppResources.layout.fragment_account_my_details, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call throws
    // NullPointerException after inflation has already been done.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind then fails with a missing view the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountMyDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup
    // and is reported by its resource name.
    int id;
    // Labeled block: any break missingId jumps past the return at its end to the exception code
    // after it. The label shares its name with the String local declared after the block, which
    // Java allows because labels and variables live in separate namespaces.
    missingId:
    {
      // id is reassigned before every lookup so that, at a break, it still holds the id that
      // failed. For example, if add_address_arrow and address1_arrow are found but
      // address1_default is not, id equals address1_default when the block exits.
      id = AppResources.id.add_address_arrow;
      // findChildViewById checks only the root's children and their subtrees, in child index
      // order, and returns the first match, so a duplicated id resolves to the earliest child
      // containing it. The result is cast by assignment, so a view of another class throws
      // ClassCastException rather than counting as missing.
      ImageView addAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (addAddressArrow == null) {
        break missingId;
      }

      id = AppResources.id.address1_arrow;
      ImageView address1Arrow = ViewBindings.findChildViewById(rootView, id);
      if (address1Arrow == null) {
        break missingId;
      }

      id = AppResources.id.address1_default;
      TextView address1Default = ViewBindings.findChildViewById(rootView, id);
      if (address1Default == null) {
        break missingId;
      }

      id = AppResources.id.address1_details;
      TextView address1Details = ViewBindings.findChildViewById(rootView, id);
      if (address1Details == null) {
        break missingId;
      }

      // Any subclass of LinearLayout also satisfies this assignment; only unrelated classes fail
      // the cast.
      id = AppResources.id.address1_ll;
      LinearLayout address1Ll = ViewBindings.findChildViewById(rootView, id);
      if (address1Ll == null) {
        break missingId;
      }

      id = AppResources.id.address1_tv;
      TextView address1Tv = ViewBindings.findChildViewById(rootView, id);
      if (address1Tv == null) {
        break missingId;
      }

      id = AppResources.id.address2_arrow;
      ImageView address2Arrow = ViewBindings.findChildViewById(rootView, id);
      if (address2Arrow == null) {
        break missingId;
      }

      id = AppResources.id.address2_default;
      TextView address2Default = ViewBindings.findChildViewById(rootView, id);
      if (address2Default == null) {
        break missingId;
      }

      id = AppResources.id.address2_details;
      TextView address2Details = ViewBindings.findChildViewById(rootView, id);
      if (address2Details == null) {
        break missingId;
      }

      id = AppResources.id.address2_ll;
      LinearLayout address2Ll = ViewBindings.findChildViewById(rootView, id);
      if (address2Ll == null) {
        break missingId;
      }

      id = AppResources.id.address2_tv;
      TextView address2Tv = ViewBindings.findChildViewById(rootView, id);
      if (address2Tv == null) {
        break missingId;
      }

      // The third address group follows the same order as the first two: arrow, default, details,
      // ll and tv, so a missing view is reported before anything after it is checked.
      id = AppResources.id.address3_arrow;
      ImageView address3Arrow = ViewBindings.findChildViewById(rootView, id);
      if (address3Arrow == null) {
        break missingId;
      }

      id = AppResources.id.address3_default;
      TextView address3Default = ViewBindings.findChildViewById(rootView, id);
      if (address3Default == null) {
        break missingId;
      }

      id = AppResources.id.address3_details;
      TextView address3Details = ViewBindings.findChildViewById(rootView, id);
      if (address3Details == null) {
        break missingId;
      }

      id = AppResources.id.address3_ll;
      LinearLayout address3Ll = ViewBindings.findChildViewById(rootView, id);
      if (address3Ll == null) {
        break missingId;
      }

      id = AppResources.id.address3_tv;
      TextView address3Tv = ViewBindings.findChildViewById(rootView, id);
      if (address3Tv == null) {
        break missingId;
      }

      id = AppResources.id.address_card;
      LinearLayout addressCard = ViewBindings.findChildViewById(rootView, id);
      if (addressCard == null) {
        break missingId;
      }

      id = AppResources.id.address_edit_card;
      // MaterialCardView is required; a plain CardView or FrameLayout under address_edit_card is a
      // superclass instance and fails the cast.
      MaterialCardView addressEditCard = ViewBindings.findChildViewById(rootView, id);
      if (addressEditCard == null) {
        break missingId;
      }

      id = AppResources.id.address_storing_info_ll;
      LinearLayout addressStoringInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (addressStoringInfoLl == null) {
        break missingId;
      }

      id = AppResources.id.address_storing_tv;
      TextView addressStoringTv = ViewBindings.findChildViewById(rootView, id);
      if (addressStoringTv == null) {
        break missingId;
      }

      id = AppResources.id.address_switcher;
      // Presence and class are the only things checked; the switcher's number of children is not
      // examined here.
      ViewSwitcher addressSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (addressSwitcher == null) {
        break missingId;
      }

      id = AppResources.id.address_title_ll;
      LinearLayout addressTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleLl == null) {
        break missingId;
      }

      id = AppResources.id.birth_date_label_edit;
      TextView birthDateLabelEdit = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLabelEdit == null) {
        break missingId;
      }

      id = AppResources.id.birth_date_ll;
      LinearLayout birthDateLl = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLl == null) {
        break missingId;
      }

      id = AppResources.id.booking_preferences_card;
      LinearLayout bookingPreferencesCard = ViewBindings.findChildViewById(rootView, id);
      if (bookingPreferencesCard == null) {
        break missingId;
      }

      id = AppResources.id.booking_preferences_details_tv;
      TextView bookingPreferencesDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingPreferencesDetailsTv == null) {
        break missingId;
      }

      id = AppResources.id.booking_preferences_switcher;
      ViewSwitcher bookingPreferencesSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (bookingPreferencesSwitcher == null) {
        break missingId;
      }

      id = AppResources.id.booking_preferences_title_ll;
      LinearLayout bookingPreferencesTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (bookingPreferencesTitleLl == null) {
        break missingId;
      }

      id = AppResources.id.card_saved_ll;
      LinearLayout cardSavedLl = ViewBindings.findChildViewById(rootView, id);
      if (cardSavedLl == null) {
        break missingId;
      }

      id = AppResources.id.card_saved_tv;
      TextView cardSavedTv = ViewBindings.findChildViewById(rootView, id);
      if (cardSavedTv == null) {
        break missingId;
      }

      id = AppResources.id.container_edit_payment_card;
      ConstraintLayout containerEditPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (containerEditPaymentCard == null) {
        break missingId;
      }

      id = AppResources.id.container_image_calendar;
      ConstraintLayout containerImageCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerImageCalendar == null) {
        break missingId;
      }

      // A LinearLayout lookup, while edit_credit_card below must be a ViewSwitcher, so the two ids
      // cannot share one view class.
      id = AppResources.id.credit_card;
      LinearLayout creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      id = AppResources.id.date_details;
      TextView dateDetails = ViewBindings.findChildViewById(rootView, id);
      if (dateDetails == null) {
        break missingId;
      }

      id = AppResources.id.date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = AppResources.id.date_of_birth_details_et;
      // EditText is required here; a plain TextView under date_of_birth_details_et fails the cast,
      // the opposite of railcard_details_et, which accepts either.
      EditText dateOfBirthDetailsEt = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthDetailsEt == null) {
        break missingId;
      }

      id = AppResources.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = AppResources.id.delivery_details_spinner;
      // Only presence and class are checked; adapter and selection stay whatever the layout gives
      // them.
      Spinner deliveryDetailsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsSpinner == null) {
        break missingId;
      }

      id = AppResources.id.delivery_label_edit;
      TextView deliveryLabelEdit = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabelEdit == null) {
        break missingId;
      }

      id = AppResources.id.delivery_spinner_edit_ll;
      LinearLayout deliverySpinnerEditLl = ViewBindings.findChildViewById(rootView, id);
      if (deliverySpinnerEditLl == null) {
        break missingId;
      }

      id = AppResources.id.divider1;
      // Typed View, so for divider1, divider2, divider3 and the edit_divider ids this check only
      // tests presence and no cast can fail.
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

      id = AppResources.id.edit_address1_arrow;
      // The edit_address groups are looked up with the same ordering pattern as the address
      // groups, but under different ids, so both sets must be in the layout.
      ImageView editAddress1Arrow = ViewBindings.findChildViewById(rootView, id);
      if (editAddress1Arrow == null) {
        break missingId;
      }

      id = AppResources.id.edit_address1_default;
      TextView editAddress1Default = ViewBindings.findChildViewById(rootView, id);
      if (editAddress1Default == null) {
        break missingId;
      }

      id = AppResources.id.edit_address1_details;
      TextView editAddress1Details = ViewBindings.findChildViewById(rootView, id);
      if (editAddress1Details == null) {
        break missingId;
      }

      id = AppResources.id.edit_address1_ll;
      LinearLayout editAddress1Ll = ViewBindings.findChildViewById(rootView, id);
      if (editAddress1Ll == null) {
        break missingId;
      }

      id = AppResources.id.edit_address1_tv;
      TextView editAddress1Tv = ViewBindings.findChildViewById(rootView, id);
      if (editAddress1Tv == null) {
        break missingId;
      }

      id = AppResources.id.edit_address2_arrow;
      ImageView editAddress2Arrow = ViewBindings.findChildViewById(rootView, id);
      if (editAddress2Arrow == null) {
        break missingId;
      }

      id = AppResources.id.edit_address2_default;
      TextView editAddress2Default = ViewBindings.findChildViewById(rootView, id);
      if (editAddress2Default == null) {
        break missingId;
      }

      id = AppResources.id.edit_address2_details;
      TextView editAddress2Details = ViewBindings.findChildViewById(rootView, id);
      if (editAddress2Details == null) {
        break missingId;
      }

      id = AppResources.id.edit_address2_ll;
      LinearLayout editAddress2Ll = ViewBindings.findChildViewById(rootView, id);
      if (editAddress2Ll == null) {
        break missingId;
      }

      id = AppResources.id.edit_address2_tv;
      TextView editAddress2Tv = ViewBindings.findChildViewById(rootView, id);
      if (editAddress2Tv == null) {
        break missingId;
      }

      id = AppResources.id.edit_address3_arrow;
      ImageView editAddress3Arrow = ViewBindings.findChildViewById(rootView, id);
      if (editAddress3Arrow == null) {
        break missingId;
      }

      id = AppResources.id.edit_address3_default;
      TextView editAddress3Default = ViewBindings.findChildViewById(rootView, id);
      if (editAddress3Default == null) {
        break missingId;
      }

      id = AppResources.id.edit_address3_details;
      TextView editAddress3Details = ViewBindings.findChildViewById(rootView, id);
      if (editAddress3Details == null) {
        break missingId;
      }

      id = AppResources.id.edit_address3_ll;
      LinearLayout editAddress3Ll = ViewBindings.findChildViewById(rootView, id);
      if (editAddress3Ll == null) {
        break missingId;
      }

      id = AppResources.id.edit_address3_tv;
      TextView editAddress3Tv = ViewBindings.findChildViewById(rootView, id);
      if (editAddress3Tv == null) {
        break missingId;
      }

      id = AppResources.id.edit_address_details_tv;
      TextView editAddressDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDetailsTv == null) {
        break missingId;
      }

      id = AppResources.id.edit_address_storing_info_ll;
      LinearLayout editAddressStoringInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (editAddressStoringInfoLl == null) {
        break missingId;
      }

      id = AppResources.id.edit_address_storing_tv;
      TextView editAddressStoringTv = ViewBindings.findChildViewById(rootView, id);
      if (editAddressStoringTv == null) {
        break missingId;
      }

      id = AppResources.id.edit_address_title_ll;
      LinearLayout editAddressTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (editAddressTitleLl == null) {
        break missingId;
      }

      id = AppResources.id.edit_booking_preferences_card;
      MaterialCardView editBookingPreferencesCard = ViewBindings.findChildViewById(rootView, id);
      if (editBookingPreferencesCard == null) {
        break missingId;
      }

      id = AppResources.id.edit_booking_preferences_details_tv;
      TextView editBookingPreferencesDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (editBookingPreferencesDetailsTv == null) {
        break missingId;
      }

      id = AppResources.id.edit_booking_preferences_title_ll;
      LinearLayout editBookingPreferencesTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (editBookingPreferencesTitleLl == null) {
        break missingId;
      }

      id = AppResources.id.edit_card_saved_ll;
      LinearLayout editCardSavedLl = ViewBindings.findChildViewById(rootView, id);
      if (editCardSavedLl == null) {
        break missingId;
      }

      id = AppResources.id.edit_card_saved_tv;
      TextView editCardSavedTv = ViewBindings.findChildViewById(rootView, id);
      if (editCardSavedTv == null) {
        break missingId;
      }

      id = AppResources.id.edit_credit_card;
      // Looked up as a ViewSwitcher, so a LinearLayout under edit_credit_card fails with
      // ClassCastException instead of the missing-view message.
      ViewSwitcher editCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (editCreditCard == null) {
        break missingId;
      }

      id = AppResources.id.edit_divider1;
      View editDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (editDivider1 == null) {
        break missingId;
      }

      id = AppResources.id.edit_divider2;
      View editDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (editDivider2 == null) {
        break missingId;
      }

      id = AppResources.id.edit_divider3;
      View editDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (editDivider3 == null) {
        break missingId;
      }

      id = AppResources.id.edit_payment_card_ll;
      LinearLayout editPaymentCardLl = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentCardLl == null) {
        break missingId;
      }

      id = AppResources.id.edit_payment_card_tv;
      TextView editPaymentCardTv = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentCardTv == null) {
        break missingId;
      }

      id = AppResources.id.edit_payments_card;
      MaterialCardView editPaymentsCard = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentsCard == null) {
        break missingId;
      }

      id = AppResources.id.edit_tv_remove_payment;
      TextView editTvRemovePayment = ViewBindings.findChildViewById(rootView, id);
      if (editTvRemovePayment == null) {
        break missingId;
      }

      id = AppResources.id.email_details;
      TextView emailDetails = ViewBindings.findChildViewById(rootView, id);
      if (emailDetails == null) {
        break missingId;
      }

      id = AppResources.id.email_details_et;
      // Six lookups in bind require EditText; this is one, along with date_of_birth_details_et,
      // first_name_et, last_name_et, password_details_et and photocard_et.
      EditText emailDetailsEt = ViewBindings.findChildViewById(rootView, id);
      if (emailDetailsEt == null) {
        break missingId;
      }

      id = AppResources.id.email_edit_ll;
      LinearLayout emailEditLl = ViewBindings.findChildViewById(rootView, id);
      if (emailEditLl == null) {
        break missingId;
      }

      id = AppResources.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = AppResources.id.email_label_edit;
      TextView emailLabelEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailLabelEdit == null) {
        break missingId;
      }

      id = AppResources.id.first_name_et;
      EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = AppResources.id.first_name_ll;
      LinearLayout firstNameLl = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLl == null) {
        break missingId;
      }

      id = AppResources.id.img_view_calendar_date_of_birth;
      ImageView imgViewCalendarDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCalendarDateOfBirth == null) {
        break missingId;
      }

      id = AppResources.id.last_name_et;
      EditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = AppResources.id.last_name_label_edit;
      TextView lastNameLabelEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabelEdit == null) {
        break missingId;
      }

      id = AppResources.id.last_name_ll;
      LinearLayout lastNameLl = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLl == null) {
        break missingId;
      }

      id = AppResources.id.mail_ll;
      LinearLayout mailLl = ViewBindings.findChildViewById(rootView, id);
      if (mailLl == null) {
        break missingId;
      }

      id = AppResources.id.my_address_details_tv;
      TextView myAddressDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (myAddressDetailsTv == null) {
        break missingId;
      }

      id = AppResources.id.my_detail_card_edit;
      MaterialCardView myDetailCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (myDetailCardEdit == null) {
        break missingId;
      }

      id = AppResources.id.my_details_container_image_calendar;
      // A ConstraintLayout lookup; nested ConstraintLayouts are found like any other descendant.
      ConstraintLayout myDetailsContainerImageCalendar = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsContainerImageCalendar == null) {
        break missingId;
      }

      id = AppResources.id.my_details_switcher;
      ViewSwitcher myDetailsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsSwitcher == null) {
        break missingId;
      }

      id = AppResources.id.my_details_title_edit_ll;
      LinearLayout myDetailsTitleEditLl = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsTitleEditLl == null) {
        break missingId;
      }

      id = AppResources.id.my_details_title_ll;
      LinearLayout myDetailsTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsTitleLl == null) {
        break missingId;
      }

      id = AppResources.id.my_details_tv;
      TextView myDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsTv == null) {
        break missingId;
      }

      id = AppResources.id.mydetails_modify_button;
      // Needs the ButtonCompound class or a subclass; any other button class under
      // mydetails_modify_button fails the cast.
      ButtonCompound mydetailsModifyButton = ViewBindings.findChildViewById(rootView, id);
      if (mydetailsModifyButton == null) {
        break missingId;
      }

      id = AppResources.id.name_card;
      LinearLayout nameCard = ViewBindings.findChildViewById(rootView, id);
      if (nameCard == null) {
        break missingId;
      }

      id = AppResources.id.name_details;
      TextView nameDetails = ViewBindings.findChildViewById(rootView, id);
      if (nameDetails == null) {
        break missingId;
      }

      id = AppResources.id.name_label_edit;
      TextView nameLabelEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelEdit == null) {
        break missingId;
      }

      id = AppResources.id.name_ll;
      LinearLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = AppResources.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.id.parent_container;
      // Because the root itself is never searched, giving the root the parent_container id would
      // not satisfy this lookup; a descendant must carry it.
      ConstraintLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = AppResources.id.password_details;
      TextView passwordDetails = ViewBindings.findChildViewById(rootView, id);
      if (passwordDetails == null) {
        break missingId;
      }

      id = AppResources.id.password_details_et;
      EditText passwordDetailsEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordDetailsEt == null) {
        break missingId;
      }

      id = AppResources.id.password_label_edit;
      TextView passwordLabelEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabelEdit == null) {
        break missingId;
      }

      id = AppResources.id.password_ll;
      LinearLayout passwordLl = ViewBindings.findChildViewById(rootView, id);
      if (passwordLl == null) {
        break missingId;
      }

      id = AppResources.id.payment_card_ll;
      LinearLayout paymentCardLl = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardLl == null) {
        break missingId;
      }

      id = AppResources.id.payment_card_tv;
      TextView paymentCardTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardTv == null) {
        break missingId;
      }

      id = AppResources.id.photocard_details;
      TextView photocardDetails = ViewBindings.findChildViewById(rootView, id);
      if (photocardDetails == null) {
        break missingId;
      }

      id = AppResources.id.photocard_et;
      EditText photocardEt = ViewBindings.findChildViewById(rootView, id);
      if (photocardEt == null) {
        break missingId;
      }

      id = AppResources.id.photocard_label_edit;
      TextView photocardLabelEdit = ViewBindings.findChildViewById(rootView, id);
      if (photocardLabelEdit == null) {
        break missingId;
      }

      id = AppResources.id.photocard_ll;
      LinearLayout photocardLl = ViewBindings.findChildViewById(rootView, id);
      if (photocardLl == null) {
        break missingId;
      }

      id = AppResources.id.photocard_name_ll;
      LinearLayout photocardNameLl = ViewBindings.findChildViewById(rootView, id);
      if (photocardNameLl == null) {
        break missingId;
      }

      id = AppResources.id.photocard_tv;
      TextView photocardTv = ViewBindings.findChildViewById(rootView, id);
      if (photocardTv == null) {
        break missingId;
      }

      id = AppResources.id.preferred_delivery_details;
      TextView preferredDeliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (preferredDeliveryDetails == null) {
        break missingId;
      }

      id = AppResources.id.preferred_delivery_ll;
      LinearLayout preferredDeliveryLl = ViewBindings.findChildViewById(rootView, id);
      if (preferredDeliveryLl == null) {
        break missingId;
      }

      id = AppResources.id.preferred_delivery_tv;
      TextView preferredDeliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (preferredDeliveryTv == null) {
        break missingId;
      }

      id = AppResources.id.railcard_details_et;
      // Assigned as TextView, so this lookup accepts a TextView, an EditText or any other TextView
      // subclass.
      TextView railcardDetailsEt = ViewBindings.findChildViewById(rootView, id);
      if (railcardDetailsEt == null) {
        break missingId;
      }

      id = AppResources.id.railcard_label_edit;
      TextView railcardLabelEdit = ViewBindings.findChildViewById(rootView, id);
      if (railcardLabelEdit == null) {
        break missingId;
      }

      id = AppResources.id.railcard_ll;
      LinearLayout railcardLl = ViewBindings.findChildViewById(rootView, id);
      if (railcardLl == null) {
        break missingId;
      }

      id = AppResources.id.railcard_spinner_edit_ll;
      LinearLayout railcardSpinnerEditLl = ViewBindings.findChildViewById(rootView, id);
      if (railcardSpinnerEditLl == null) {
        break missingId;
      }

      id = AppResources.id.railcard_tv;
      TextView railcardTv = ViewBindings.findChildViewById(rootView, id);
      if (railcardTv == null) {
        break missingId;
      }

      id = AppResources.id.railcardcard_details;
      TextView railcardcardDetails = ViewBindings.findChildViewById(rootView, id);
      if (railcardcardDetails == null) {
        break missingId;
      }

      id = AppResources.id.scrollDetails;
      // Each AppResources.id constant must exist when this class compiles, so renaming an id in
      // the layout without updating its reference here stops compilation rather than failing at
      // run time.
      NestedScrollView scrollDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollDetails == null) {
        break missingId;
      }

      id = AppResources.id.sign_in_card;
      LinearLayout signInCard = ViewBindings.findChildViewById(rootView, id);
      if (signInCard == null) {
        break missingId;
      }

      id = AppResources.id.sign_in_card_edit;
      MaterialCardView signInCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (signInCardEdit == null) {
        break missingId;
      }

      id = AppResources.id.sign_in_switcher;
      ViewSwitcher signInSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (signInSwitcher == null) {
        break missingId;
      }

      id = AppResources.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = AppResources.id.title_details_spinner;
      // Like delivery_details_spinner, must be a Spinner or a subclass of it.
      Spinner titleDetailsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (titleDetailsSpinner == null) {
        break missingId;
      }

      id = AppResources.id.title_edit_ll;
      LinearLayout titleEditLl = ViewBindings.findChildViewById(rootView, id);
      if (titleEditLl == null) {
        break missingId;
      }

      id = AppResources.id.title_label_edit;
      TextView titleLabelEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelEdit == null) {
        break missingId;
      }

      id = AppResources.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = AppResources.id.title_spinner_edit_ll;
      LinearLayout titleSpinnerEditLl = ViewBindings.findChildViewById(rootView, id);
      if (titleSpinnerEditLl == null) {
        break missingId;
      }

      id = AppResources.id.tv_error_birthdate_my_details;
      // The three error TextViews are required like every other view; a layout that omits them
      // fails bind even though they are only text labels.
      TextView tvErrorBirthdateMyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBirthdateMyDetails == null) {
        break missingId;
      }

      id = AppResources.id.tv_my_details_first_name_error;
      TextView tvMyDetailsFirstNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDetailsFirstNameError == null) {
        break missingId;
      }

      id = AppResources.id.tv_my_details_last_name_error;
      TextView tvMyDetailsLastNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDetailsLastNameError == null) {
        break missingId;
      }

      id = AppResources.id.tv_remove_payment;
      // Last lookup; reaching the return below means every required view was found, so a binding
      // is never built with a null field.
      TextView tvRemovePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovePayment == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups, so a root
      // of another ViewGroup class that contains every id still fails, with ClassCastException
      // instead of the missing-view message. Arguments are positional and must follow the
      // constructor's parameter order.
      return new FragmentAccountMyDetailsBinding((ConstraintLayout) rootView, addAddressArrow,
          address1Arrow, address1Default, address1Details, address1Ll, address1Tv, address2Arrow,
          address2Default, address2Details, address2Ll, address2Tv, address3Arrow, address3Default,
          address3Details, address3Ll, address3Tv, addressCard, addressEditCard, addressStoringInfoLl,
          addressStoringTv, addressSwitcher, addressTitleLl, birthDateLabelEdit, birthDateLl,
          bookingPreferencesCard, bookingPreferencesDetailsTv, bookingPreferencesSwitcher,
          bookingPreferencesTitleLl, cardSavedLl, cardSavedTv, containerEditPaymentCard,
          containerImageCalendar, creditCard, dateDetails, dateLl, dateOfBirthDetailsEt, dateTv,
          deliveryDetailsSpinner, deliveryLabelEdit, deliverySpinnerEditLl, divider1, divider2,
          divider3, editAddress1Arrow, editAddress1Default, editAddress1Details, editAddress1Ll,
          editAddress1Tv, editAddress2Arrow, editAddress2Default, editAddress2Details, editAddress2Ll,
          editAddress2Tv, editAddress3Arrow, editAddress3Default, editAddress3Details, editAddress3Ll,
          editAddress3Tv, editAddressDetailsTv, editAddressStoringInfoLl, editAddressStoringTv,
          editAddressTitleLl, editBookingPreferencesCard, editBookingPreferencesDetailsTv,
          editBookingPreferencesTitleLl, editCardSavedLl, editCardSavedTv, editCreditCard,
          editDivider1, editDivider2, editDivider3, editPaymentCardLl, editPaymentCardTv,
          editPaymentsCard, editTvRemovePayment, emailDetails, emailDetailsEt, emailEditLl,
          emailLabel, emailLabelEdit, firstNameEt, firstNameLl, imgViewCalendarDateOfBirth,
          lastNameEt, lastNameLabelEdit, lastNameLl, mailLl, myAddressDetailsTv, myDetailCardEdit,
          myDetailsContainerImageCalendar, myDetailsSwitcher, myDetailsTitleEditLl, myDetailsTitleLl,
          myDetailsTv, mydetailsModifyButton, nameCard, nameDetails, nameLabelEdit, nameLl, nameTv,
          parentContainer, passwordDetails, passwordDetailsEt, passwordLabelEdit, passwordLl,
          paymentCardLl, paymentCardTv, photocardDetails, photocardEt, photocardLabelEdit, photocardLl,
          photocardNameLl, photocardTv, preferredDeliveryDetails, preferredDeliveryLl,
          preferredDeliveryTv, railcardDetailsEt, railcardLabelEdit, railcardLl, railcardSpinnerEditLl,
          railcardTv, railcardcardDetails, scrollDetails, signInCard, signInCardEdit, signInSwitcher,
          textView1, titleDetailsSpinner, titleEditLl, titleLabelEdit, titleLl, titleSpinnerEditLl,
          tvErrorBirthdateMyDetails, tvMyDetailsFirstNameError, tvMyDetailsLastNameError,
          tvRemovePayment);
    }
    // Reached only through a break. getResourceName turns the failed int id into its
    // package:type/entry form; for example, a missing divider2 gives a name ending in id/divider2.
    // If the id is unknown to these resources, getResourceName itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: on this path the constructor is never reached, and the
    // caller receives only the exception naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
