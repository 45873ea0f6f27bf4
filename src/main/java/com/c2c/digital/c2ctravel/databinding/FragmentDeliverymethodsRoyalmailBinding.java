/*
 * Holds typed references to the views of the fragment_deliverymethods_royalmail layout so callers
 * can reach each widget without repeated id lookups. A caller either inflates the layout through
 * one of the two inflate methods or passes an already inflated hierarchy to bind. Both inflate
 * paths end in bind, which finds every listed child by id and hands them all to the private
 * constructor. bind fails fast with a NullPointerException naming the first id it cannot find, so
 * an instance only ever exists with every field filled. The root is a ScrollView returned by
 * getRoot, and the same object is also exposed as royalMailDeliveryFragment.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding stays tied to the one hierarchy it was built from, and a new hierarchy needs a new
 * inflate or bind call.
 */
public final class FragmentDeliverymethodsRoyalmailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and reachable only through getRoot; bind stores the
   * same object in royalMailDeliveryFragment as well.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the view found under R.id.Title; the field keeps that id's leading capital letter, so it
   * is referenced as Title, not title.
   */
  @NonNull
  public final TextView Title;

  /**
   * ButtonCompound is a class from the app's own ui package rather than a platform widget, so the
   * lookup in bind must find a view of exactly that class under btnRoyamailDone.
   */
  @NonNull
  public final ButtonCompound btnRoyamailDone;

  @NonNull
  public final CardView cardPostage1;

  @NonNull
  public final CardView cardPostage2;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Field names follow the view ids with each underscore removed and the next letter raised, as
   * bind shows: id dotted_1 gives dotted1 and img_Forward gives imgForward, while ids without
   * underscores, such as etLastNameRoyalMail, are used unchanged.
   */
  @NonNull
  public final ImageView dotted1;

  @NonNull
  public final ImageView dotted2;

  @NonNull
  public final TextView errorPhotocardId;

  @NonNull
  public final EditText etLastNameRoyalMail;

  @NonNull
  public final EditText firstnameRoyalmailEditText;

  @NonNull
  public final ConstraintLayout goldRecordContainer;

  @NonNull
  public final TextView goldRecordDescription;

  @NonNull
  public final TextView goldRecordTitle;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final LinearLayout lyFree;

  @NonNull
  public final LinearLayout lySpecialDelivery;

  @NonNull
  public final EditText photocardIdEditText;

  @NonNull
  public final ConstraintLayout photocardIdLayout;

  @NonNull
  public final TextView photocardIdMaxLengthError;

  @NonNull
  public final TextView photocardIdTitle;

  /**
   * The radio button ids mix styles (radio_address_preferences3, radio_addresspreferences2,
   * rb_preferences1), so the field names differ in case and wording; use them exactly as declared
   * when wiring listeners or reading checked state.
   */
  @NonNull
  public final RadioButton radioAddressEnterManually;

  @NonNull
  public final RadioButton radioAddressPreferences3;

  @NonNull
  public final RadioButton radioAddresspreferences2;

  @NonNull
  public final RadioButton rbPreferences1;

  @NonNull
  public final RadioButton rbtnFreeRadiobtn;

  @NonNull
  public final RadioButton rbtnSpecialDelivery;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot always return the
   * same ScrollView instance.
   */
  @NonNull
  public final ScrollView royalMailDeliveryFragment;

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
  public final TextView tvDateFreeDelivery;

  @NonNull
  public final TextView tvDateSpecialDelivery;

  @NonNull
  public final TextView tvErrorDoneRoyalmail;

  @NonNull
  public final TextView tvErrorRoyalMail1;

  @NonNull
  public final TextView tvMoreInformation;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvPostage1;

  @NonNull
  public final TextView tvPostage2;

  @NonNull
  public final TextView tvRoyalMail2;

  @NonNull
  public final TextView tvSelectAddress;

  /**
   * Only stores the arguments and does no checks of its own, relying on bind having confirmed
   * every view was found. The parameters are positional and many share a type, so swapping two
   * TextView arguments in the call from bind would still compile and quietly attach fields to the
   * wrong views.
   */
  private FragmentDeliverymethodsRoyalmailBinding(@NonNull ScrollView rootView,
      @NonNull TextView Title, @NonNull ButtonCompound btnRoyamailDone,
      @NonNull CardView cardPostage1, @NonNull CardView cardPostage2,
      @NonNull ConstraintLayout constraintLayout14, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView dotted1, @NonNull ImageView dotted2, @NonNull TextView errorPhotocardId,
      @NonNull EditText etLastNameRoyalMail, @NonNull EditText firstnameRoyalmailEditText,
      @NonNull ConstraintLayout goldRecordContainer, @NonNull TextView goldRecordDescription,
      @NonNull TextView goldRecordTitle, @NonNull ImageView imageView2, @NonNull ImageView imgForward,
      @NonNull LinearLayout lyFree, @NonNull LinearLayout lySpecialDelivery,
      @NonNull EditText photocardIdEditText, @NonNull ConstraintLayout photocardIdLayout,
      @NonNull TextView photocardIdMaxLengthError, @NonNull TextView photocardIdTitle,
      @NonNull RadioButton radioAddressEnterManually, @NonNull RadioButton radioAddressPreferences3,
      @NonNull RadioButton radioAddresspreferences2, @NonNull RadioButton rbPreferences1,
      @NonNull RadioButton rbtnFreeRadiobtn, @NonNull RadioButton rbtnSpecialDelivery,
      @NonNull ScrollView royalMailDeliveryFragment, @NonNull Spinner spinner,
      @NonNull ConstraintLayout spinnerLayout, @NonNull CardView spnContainer,
      @NonNull TextView startFindAddress, @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView tvAddAddress, @NonNull TextView tvDateFreeDelivery,
      @NonNull TextView tvDateSpecialDelivery, @NonNull TextView tvErrorDoneRoyalmail,
      @NonNull TextView tvErrorRoyalMail1, @NonNull TextView tvMoreInformation,
      @NonNull TextView tvNextPage, @NonNull TextView tvPostage1, @NonNull TextView tvPostage2,
      @NonNull TextView tvRoyalMail2, @NonNull TextView tvSelectAddress) {
    // Each assignment copies a reference, so the fields point at the live views inside the
    // hierarchy under rootView rather than at copies of them.
    this.rootView = rootView;
    this.Title = Title;
    this.btnRoyamailDone = btnRoyamailDone;
    this.cardPostage1 = cardPostage1;
    this.cardPostage2 = cardPostage2;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout2 = constraintLayout2;
    this.dotted1 = dotted1;
    this.dotted2 = dotted2;
    this.errorPhotocardId = errorPhotocardId;
    this.etLastNameRoyalMail = etLastNameRoyalMail;
    this.firstnameRoyalmailEditText = firstnameRoyalmailEditText;
    this.goldRecordContainer = goldRecordContainer;
    this.goldRecordDescription = goldRecordDescription;
    this.goldRecordTitle = goldRecordTitle;
    this.imageView2 = imageView2;
    this.imgForward = imgForward;
    this.lyFree = lyFree;
    this.lySpecialDelivery = lySpecialDelivery;
    this.photocardIdEditText = photocardIdEditText;
    this.photocardIdLayout = photocardIdLayout;
    this.photocardIdMaxLengthError = photocardIdMaxLengthError;
    this.photocardIdTitle = photocardIdTitle;
    this.radioAddressEnterManually = radioAddressEnterManually;
    this.radioAddressPreferences3 = radioAddressPreferences3;
    this.radioAddresspreferences2 = radioAddresspreferences2;
    this.rbPreferences1 = rbPreferences1;
    this.rbtnFreeRadiobtn = rbtnFreeRadiobtn;
    this.rbtnSpecialDelivery = rbtnSpecialDelivery;
    this.royalMailDeliveryFragment = royalMailDeliveryFragment;
    this.spinner = spinner;
    this.spinnerLayout = spinnerLayout;
    this.spnContainer = spnContainer;
    this.startFindAddress = startFindAddress;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvAddAddress = tvAddAddress;
    this.tvDateFreeDelivery = tvDateFreeDelivery;
    this.tvDateSpecialDelivery = tvDateSpecialDelivery;
    this.tvErrorDoneRoyalmail = tvErrorDoneRoyalmail;
    this.tvErrorRoyalMail1 = tvErrorRoyalMail1;
    this.tvMoreInformation = tvMoreInformation;
    this.tvNextPage = tvNextPage;
    this.tvPostage1 = tvPostage1;
    this.tvPostage2 = tvPostage2;
    this.tvRoyalMail2 = tvRoyalMail2;
    this.tvSelectAddress = tvSelectAddress;
  }

  /**
   * Satisfies ViewBinding by returning the ScrollView that bind received, which a caller can add
   * to a container or return as its view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent the inflater
   * creates no layout parameters for the root from its layout_ attributes, so those take effect
   * only once the root is added to a container.
   */
  @NonNull
  public static FragmentDeliverymethodsRoyalmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the inflater build the root's layout
   * parameters from that parent without adding the root to it.
   */
  @NonNull
  public static FragmentDeliverymethodsRoyalmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root itself; with
    // true, LayoutInflater would return the parent instead, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_deliverymethods_royalmail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same checks as any hierarchy passed straight to bind, so a
    // layout missing one of the ids fails here too.
    return bind(root);
  }

  /**
   * Accepts any hierarchy built from this layout, including one inflated elsewhere, but its root
   * must be a ScrollView because the root is cast rather than looked up.
   */
  @NonNull
  public static FragmentDeliverymethodsRoyalmailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below with id
    // still holding the id just tried; a full pass returns from inside the block, so the code
    // after it runs only on failure. Example: if dotted_2 is absent, the lookups for Title through
    // dotted_1 succeed, id becomes R.id.dotted_2, the lookup returns null, and the break skips
    // every later lookup.
    missingId: {
      id = R.id.Title;
      // findChildViewById searches the children of rootView and their descendants for the id. Its
      // generic result is cast to the declared type on assignment, so a view with the right id but
      // another class throws ClassCastException instead of producing null.
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.btnRoyamailDone;
      ButtonCompound btnRoyamailDone = ViewBindings.findChildViewById(rootView, id);
      if (btnRoyamailDone == null) {
        break missingId;
      }

      id = R.id.cardPostage1;
      CardView cardPostage1 = ViewBindings.findChildViewById(rootView, id);
      if (cardPostage1 == null) {
        break missingId;
      }

      id = R.id.cardPostage2;
      CardView cardPostage2 = ViewBindings.findChildViewById(rootView, id);
      if (cardPostage2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // The R.id constant must match the layout id exactly, here dotted_1 with its underscore,
      // even though the local and field name drop it; a mismatch fails to compile rather than at
      // runtime.
      id = R.id.dotted_1;
      ImageView dotted1 = ViewBindings.findChildViewById(rootView, id);
      if (dotted1 == null) {
        break missingId;
      }

      id = R.id.dotted_2;
      ImageView dotted2 = ViewBindings.findChildViewById(rootView, id);
      if (dotted2 == null) {
        break missingId;
      }

      id = R.id.error_photocard_id;
      TextView errorPhotocardId = ViewBindings.findChildViewById(rootView, id);
      if (errorPhotocardId == null) {
        break missingId;
      }

      id = R.id.etLastNameRoyalMail;
      EditText etLastNameRoyalMail = ViewBindings.findChildViewById(rootView, id);
      if (etLastNameRoyalMail == null) {
        break missingId;
      }

      id = R.id.firstname_royalmail_edit_text;
      EditText firstnameRoyalmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstnameRoyalmailEditText == null) {
        break missingId;
      }

      id = R.id.gold_record_container;
      ConstraintLayout goldRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (goldRecordContainer == null) {
        break missingId;
      }

      id = R.id.gold_record_description;
      TextView goldRecordDescription = ViewBindings.findChildViewById(rootView, id);
      if (goldRecordDescription == null) {
        break missingId;
      }

      id = R.id.gold_record_title;
      TextView goldRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (goldRecordTitle == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_Forward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.ly_free;
      LinearLayout lyFree = ViewBindings.findChildViewById(rootView, id);
      if (lyFree == null) {
        break missingId;
      }

      id = R.id.ly_special_delivery;
      LinearLayout lySpecialDelivery = ViewBindings.findChildViewById(rootView, id);
      if (lySpecialDelivery == null) {
        break missingId;
      }

      id = R.id.photocard_id_edit_text;
      EditText photocardIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (photocardIdEditText == null) {
        break missingId;
      }

      id = R.id.photocard_id_layout;
      ConstraintLayout photocardIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (photocardIdLayout == null) {
        break missingId;
      }

      id = R.id.photocard_id_max_length_error;
      TextView photocardIdMaxLengthError = ViewBindings.findChildViewById(rootView, id);
      if (photocardIdMaxLengthError == null) {
        break missingId;
      }

      id = R.id.photocard_id_title;
      TextView photocardIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (photocardIdTitle == null) {
        break missingId;
      }

      id = R.id.radio_address_enter_manually;
      RadioButton radioAddressEnterManually = ViewBindings.findChildViewById(rootView, id);
      if (radioAddressEnterManually == null) {
        break missingId;
      }

      id = R.id.radio_address_preferences3;
      RadioButton radioAddressPreferences3 = ViewBindings.findChildViewById(rootView, id);
      if (radioAddressPreferences3 == null) {
        break missingId;
      }

      id = R.id.radio_addresspreferences2;
      RadioButton radioAddresspreferences2 = ViewBindings.findChildViewById(rootView, id);
      if (radioAddresspreferences2 == null) {
        break missingId;
      }

      id = R.id.rb_preferences1;
      RadioButton rbPreferences1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPreferences1 == null) {
        break missingId;
      }

      id = R.id.rbtn_free_radiobtn;
      RadioButton rbtnFreeRadiobtn = ViewBindings.findChildViewById(rootView, id);
      if (rbtnFreeRadiobtn == null) {
        break missingId;
      }

      id = R.id.rbtn_special_delivery;
      RadioButton rbtnSpecialDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rbtnSpecialDelivery == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is cast directly, so a root that is not a
      // ScrollView throws ClassCastException and never reaches the missing-id report below.
      ScrollView royalMailDeliveryFragment = (ScrollView) rootView;

      // Lookups resume after the root cast, and id is updated before each one, so a later failure
      // is still reported under the right name.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      ConstraintLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.spnContainer;
      CardView spnContainer = ViewBindings.findChildViewById(rootView, id);
      if (spnContainer == null) {
        break missingId;
      }

      id = R.id.start_find_address;
      TextView startFindAddress = ViewBindings.findChildViewById(rootView, id);
      if (startFindAddress == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_date_free_delivery;
      TextView tvDateFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFreeDelivery == null) {
        break missingId;
      }

      id = R.id.tv_date_special_delivery;
      TextView tvDateSpecialDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSpecialDelivery == null) {
        break missingId;
      }

      id = R.id.tv_error_done_royalmail;
      TextView tvErrorDoneRoyalmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDoneRoyalmail == null) {
        break missingId;
      }

      id = R.id.tvErrorRoyalMail1;
      TextView tvErrorRoyalMail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRoyalMail1 == null) {
        break missingId;
      }

      id = R.id.tv_more_information;
      TextView tvMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInformation == null) {
        break missingId;
      }

      id = R.id.tv_next_page;
      TextView tvNextPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = R.id.tv_postage1;
      TextView tvPostage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostage1 == null) {
        break missingId;
      }

      id = R.id.tv_postage2;
      TextView tvPostage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostage2 == null) {
        break missingId;
      }

      id = R.id.tvRoyalMail2;
      TextView tvRoyalMail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoyalMail2 == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; the cast of
      // rootView repeats the one above on the same object, so it cannot fail at this point.
      return new FragmentDeliverymethodsRoyalmailBinding((ScrollView) rootView, Title,
          btnRoyamailDone, cardPostage1, cardPostage2, constraintLayout14, constraintLayout2,
          dotted1, dotted2, errorPhotocardId, etLastNameRoyalMail, firstnameRoyalmailEditText,
          goldRecordContainer, goldRecordDescription, goldRecordTitle, imageView2, imgForward,
          lyFree, lySpecialDelivery, photocardIdEditText, photocardIdLayout, photocardIdMaxLengthError,
          photocardIdTitle, radioAddressEnterManually, radioAddressPreferences3,
          radioAddresspreferences2, rbPreferences1, rbtnFreeRadiobtn, rbtnSpecialDelivery,
          royalMailDeliveryFragment, spinner, spinnerLayout, spnContainer, startFindAddress,
          textView3, textView5, tvAddAddress, tvDateFreeDelivery, tvDateSpecialDelivery,
          tvErrorDoneRoyalmail, tvErrorRoyalMail1, tvMoreInformation, tvNextPage, tvPostage1,
          tvPostage2, tvRoyalMail2, tvSelectAddress);
    }
    // Reached only through a break out of the block. getResourceName turns the numeric id into its
    // full name in package:type/entry form, so a missing tv_postage1 is reported ending in
    // id/tv_postage1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; the
    // message names only the first missing id, so after fixing it a later lookup may still fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
