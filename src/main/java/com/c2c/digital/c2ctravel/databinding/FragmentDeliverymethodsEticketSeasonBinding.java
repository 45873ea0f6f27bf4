/*
 * Gives typed access to the views of the e-ticket season delivery layout: three text inputs, four
 * radio buttons, a spinner inside a card, a ButtonCompound and a set of labels and containers. The
 * inflate overloads create the view tree and hand it to bind, which resolves twenty-seven child
 * views by id in a fixed order; a twenty-eighth field, royalMailDeliveryFragment, is the root
 * itself rather than a looked-up child. If any lookup returns null, bind stops at that view and
 * throws with its resource name, so a binding exists only when every listed view is present. All
 * references are final and set once in the private constructor.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

public final class FragmentDeliverymethodsEticketSeasonBinding implements ViewBinding {
  /**
   * The same object is also exposed publicly as royalMailDeliveryFragment, because bind passes the
   * one ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised name matches the view id Title that bind looks up into it; callers read it as
   * binding.Title, so renaming the id changes this field too.
   */
  @NonNull
  public final TextView Title;

  @NonNull
  public final ButtonCompound btnRoyamailDone;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView errorPhotocardId;

  @NonNull
  public final EditText etLastNameRoyalMail;

  @NonNull
  public final EditText firstnameRoyalmailEditText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final EditText photocardIdEditText;

  @NonNull
  public final ConstraintLayout photocardIdLayout;

  @NonNull
  public final TextView photocardIdMaxLengthError;

  @NonNull
  public final TextView photocardIdTitle;

  @NonNull
  public final RadioButton radioAddressEnterManually;

  @NonNull
  public final RadioButton radioAddressPreferences3;

  @NonNull
  public final RadioButton radioAddresspreferences2;

  @NonNull
  public final RadioButton rbPreferences1;

  /**
   * Not a child view: it holds the same object as rootView, so anything done through either
   * reference affects the one root layout.
   */
  @NonNull
  public final ConstraintLayout royalMailDeliveryFragment;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ConstraintLayout spinnerLayout;

  @NonNull
  public final CardView spnContainer;

  @NonNull
  public final TextView startFindAddress;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvErrorDoneRoyalmail;

  @NonNull
  public final TextView tvErrorRoyalMail1;

  @NonNull
  public final TextView tvRoyalMail2;

  @NonNull
  public final TextView tvSelectAddress;

  /**
   * Private; bind is its only caller and passes only views it has checked for null, matching the
   * NonNull annotation on every parameter.
   */
  private FragmentDeliverymethodsEticketSeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Title, @NonNull ButtonCompound btnRoyamailDone,
      @NonNull ConstraintLayout constraintLayout14, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView errorPhotocardId, @NonNull EditText etLastNameRoyalMail,
      @NonNull EditText firstnameRoyalmailEditText, @NonNull ImageView imageView2,
      @NonNull EditText photocardIdEditText, @NonNull ConstraintLayout photocardIdLayout,
      @NonNull TextView photocardIdMaxLengthError, @NonNull TextView photocardIdTitle,
      @NonNull RadioButton radioAddressEnterManually, @NonNull RadioButton radioAddressPreferences3,
      @NonNull RadioButton radioAddresspreferences2, @NonNull RadioButton rbPreferences1,
      @NonNull ConstraintLayout royalMailDeliveryFragment, @NonNull Spinner spinner,
      @NonNull ConstraintLayout spinnerLayout, @NonNull CardView spnContainer,
      @NonNull TextView startFindAddress, @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView tvAddAddress, @NonNull TextView tvErrorDoneRoyalmail,
      @NonNull TextView tvErrorRoyalMail1, @NonNull TextView tvRoyalMail2,
      @NonNull TextView tvSelectAddress) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnRoyamailDone = btnRoyamailDone;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout2 = constraintLayout2;
    this.errorPhotocardId = errorPhotocardId;
    this.etLastNameRoyalMail = etLastNameRoyalMail;
    this.firstnameRoyalmailEditText = firstnameRoyalmailEditText;
    this.imageView2 = imageView2;
    this.photocardIdEditText = photocardIdEditText;
    this.photocardIdLayout = photocardIdLayout;
    this.photocardIdMaxLengthError = photocardIdMaxLengthError;
    this.photocardIdTitle = photocardIdTitle;
    this.radioAddressEnterManually = radioAddressEnterManually;
    this.radioAddressPreferences3 = radioAddressPreferences3;
    this.radioAddresspreferences2 = radioAddresspreferences2;
    this.rbPreferences1 = rbPreferences1;
    this.royalMailDeliveryFragment = royalMailDeliveryFragment;
    this.spinner = spinner;
    this.spinnerLayout = spinnerLayout;
    this.spnContainer = spnContainer;
    this.startFindAddress = startFindAddress;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvAddAddress = tvAddAddress;
    this.tvErrorDoneRoyalmail = tvErrorDoneRoyalmail;
    this.tvErrorRoyalMail1 = tvErrorRoyalMail1;
    this.tvRoyalMail2 = tvRoyalMail2;
    this.tvSelectAddress = tvSelectAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, the same object as royalMailDeliveryFragment.
    return rootView;
  }

  @NonNull
  public static FragmentDeliverymethodsEticketSeasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: inflates without a parent, so the root is detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverymethodsEticketSeasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attaching is done separately by
    // addView when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_deliverymethods_eticket_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverymethodsEticketSeasonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    // Lookups run in the listed order and stop at the first null. For example, if both spinner and
    // tv_select_address are absent, only the spinner id is reported, because its check comes first
    // and breaks out of the block.
    missingId: {
      id = AppResources.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = AppResources.id.btnRoyamailDone;
      // findChildViewById is generic in its return type, so the found view is cast to
      // ButtonCompound on assignment; a view of another class under this id throws
      // ClassCastException rather than reaching the break.
      ButtonCompound btnRoyamailDone = ViewBindings.findChildViewById(rootView, id);
      if (btnRoyamailDone == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = AppResources.id.error_photocard_id;
      TextView errorPhotocardId = ViewBindings.findChildViewById(rootView, id);
      if (errorPhotocardId == null) {
        break missingId;
      }

      id = AppResources.id.etLastNameRoyalMail;
      EditText etLastNameRoyalMail = ViewBindings.findChildViewById(rootView, id);
      if (etLastNameRoyalMail == null) {
        break missingId;
      }

      id = AppResources.id.firstname_royalmail_edit_text;
      EditText firstnameRoyalmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstnameRoyalmailEditText == null) {
        break missingId;
      }

      id = AppResources.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = AppResources.id.photocard_id_edit_text;
      EditText photocardIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (photocardIdEditText == null) {
        break missingId;
      }

      id = AppResources.id.photocard_id_layout;
      ConstraintLayout photocardIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (photocardIdLayout == null) {
        break missingId;
      }

      id = AppResources.id.photocard_id_max_length_error;
      TextView photocardIdMaxLengthError = ViewBindings.findChildViewById(rootView, id);
      if (photocardIdMaxLengthError == null) {
        break missingId;
      }

      id = AppResources.id.photocard_id_title;
      TextView photocardIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (photocardIdTitle == null) {
        break missingId;
      }

      id = AppResources.id.radio_address_enter_manually;
      RadioButton radioAddressEnterManually = ViewBindings.findChildViewById(rootView, id);
      if (radioAddressEnterManually == null) {
        break missingId;
      }

      id = AppResources.id.radio_address_preferences3;
      RadioButton radioAddressPreferences3 = ViewBindings.findChildViewById(rootView, id);
      if (radioAddressPreferences3 == null) {
        break missingId;
      }

      id = AppResources.id.radio_addresspreferences2;
      RadioButton radioAddresspreferences2 = ViewBindings.findChildViewById(rootView, id);
      if (radioAddresspreferences2 == null) {
        break missingId;
      }

      id = AppResources.id.rb_preferences1;
      RadioButton rbPreferences1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPreferences1 == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast and used as this field, so this step can
      // never break out. A root that is not a ConstraintLayout throws ClassCastException here
      // instead of the missing-view error, and id still holds the rb_preferences1 id, which was
      // already found.
      ConstraintLayout royalMailDeliveryFragment = (ConstraintLayout) rootView;

      id = AppResources.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = AppResources.id.spinner_layout;
      ConstraintLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = AppResources.id.spnContainer;
      CardView spnContainer = ViewBindings.findChildViewById(rootView, id);
      if (spnContainer == null) {
        break missingId;
      }

      id = AppResources.id.start_find_address;
      TextView startFindAddress = ViewBindings.findChildViewById(rootView, id);
      if (startFindAddress == null) {
        break missingId;
      }

      id = AppResources.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = AppResources.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = AppResources.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = AppResources.id.tv_error_done_royalmail;
      TextView tvErrorDoneRoyalmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDoneRoyalmail == null) {
        break missingId;
      }

      id = AppResources.id.tvErrorRoyalMail1;
      TextView tvErrorRoyalMail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRoyalMail1 == null) {
        break missingId;
      }

      id = AppResources.id.tvRoyalMail2;
      TextView tvRoyalMail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoyalMail2 == null) {
        break missingId;
      }

      id = AppResources.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the root is cast again here to the
      // same ConstraintLayout already passed as royalMailDeliveryFragment, so both constructor
      // arguments are one object.
      return new FragmentDeliverymethodsEticketSeasonBinding((ConstraintLayout) rootView, Title,
          btnRoyamailDone, constraintLayout14, constraintLayout2, errorPhotocardId,
          etLastNameRoyalMail, firstnameRoyalmailEditText, imageView2, photocardIdEditText,
          photocardIdLayout, photocardIdMaxLengthError, photocardIdTitle, radioAddressEnterManually,
          radioAddressPreferences3, radioAddresspreferences2, rbPreferences1,
          royalMailDeliveryFragment, spinner, spinnerLayout, spnContainer, startFindAddress,
          textView3, textView5, tvAddAddress, tvErrorDoneRoyalmail, tvErrorRoyalMail1, tvRoyalMail2,
          tvSelectAddress);
    }
    // getResourceName turns the integer id into its "package:id/entry" name, so a missing
    // photocard_id_title gives a message ending in ":id/photocard_id_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
