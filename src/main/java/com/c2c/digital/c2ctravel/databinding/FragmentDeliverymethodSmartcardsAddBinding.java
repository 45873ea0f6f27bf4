/*
 * Holds typed references to the views of the smartcard-add layout, built either from an inflater
 * or from an already inflated view. Both inflate overloads end in bind, which looks up ten child
 * views by id in a fixed order. It then either returns a binding holding all ten plus the root, or
 * throws naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a binding always refers to the view tree it was built from, and a new tree needs
 * a new inflate or bind call.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.c2c.digital.c2ctravel.ui.ButtonCompound;

public final class FragmentDeliverymethodSmartcardsAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSmartcardTypeadult;

  @NonNull
  public final Button btnSmartcardTypechild;

  @NonNull
  public final ButtonCompound deliverymethodSmartcardsAddDoneButton;

  @NonNull
  public final CardView journeyTypeContainer;

  @NonNull
  public final LinearLayout smartcardAddAdultchild;

  @NonNull
  public final EditText smartcardAddEnternumber;

  @NonNull
  public final TextView smartcardAddEnternumberError;

  @NonNull
  public final LinearLayout smartcardAddNumberContainer;

  @NonNull
  public final RecyclerView smartcardAddRemotesmartcardsRecyclerview;

  @NonNull
  public final TextView tvFreeChild;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private FragmentDeliverymethodSmartcardsAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSmartcardTypeadult, @NonNull Button btnSmartcardTypechild,
      @NonNull ButtonCompound deliverymethodSmartcardsAddDoneButton,
      @NonNull CardView journeyTypeContainer, @NonNull LinearLayout smartcardAddAdultchild,
      @NonNull EditText smartcardAddEnternumber, @NonNull TextView smartcardAddEnternumberError,
      @NonNull LinearLayout smartcardAddNumberContainer,
      @NonNull RecyclerView smartcardAddRemotesmartcardsRecyclerview, @NonNull TextView tvFreeChild) {
    this.rootView = rootView;
    this.btnSmartcardTypeadult = btnSmartcardTypeadult;
    this.btnSmartcardTypechild = btnSmartcardTypechild;
    this.deliverymethodSmartcardsAddDoneButton = deliverymethodSmartcardsAddDoneButton;
    this.journeyTypeContainer = journeyTypeContainer;
    this.smartcardAddAdultchild = smartcardAddAdultchild;
    this.smartcardAddEnternumber = smartcardAddEnternumber;
    this.smartcardAddEnternumberError = smartcardAddEnternumberError;
    this.smartcardAddNumberContainer = smartcardAddNumberContainer;
    this.smartcardAddRemotesmartcardsRecyclerview = smartcardAddRemotesmartcardsRecyclerview;
    this.tvFreeChild = tvFreeChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliverymethodSmartcardsAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverymethodSmartcardsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout params during inflation; attaching,
    // when asked for, is done by the addView call below before bind runs.
    View root = inflater.inflate(AppResources.layout.fragment_deliverymethod_smartcards_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverymethodSmartcardsAddBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    // For example, if btn_smartcard_typechild is absent, the first lookup succeeds, id is then set
    // to the typechild id, the null check breaks out, and the code after the block reports that
    // id.
    missingId: {
      id = AppResources.id.btn_smartcard_typeadult;
      Button btnSmartcardTypeadult = ViewBindings.findChildViewById(rootView, id);
      if (btnSmartcardTypeadult == null) {
        break missingId;
      }

      id = AppResources.id.btn_smartcard_typechild;
      Button btnSmartcardTypechild = ViewBindings.findChildViewById(rootView, id);
      if (btnSmartcardTypechild == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_add_done_button;
      // findChildViewById is generic in its return type, so the found view is cast to
      // ButtonCompound on assignment; a view of another class under this id throws
      // ClassCastException instead of reaching the break.
      ButtonCompound deliverymethodSmartcardsAddDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsAddDoneButton == null) {
        break missingId;
      }

      id = AppResources.id.journey_type_container;
      CardView journeyTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (journeyTypeContainer == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_add_adultchild;
      LinearLayout smartcardAddAdultchild = ViewBindings.findChildViewById(rootView, id);
      if (smartcardAddAdultchild == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_add_enternumber;
      EditText smartcardAddEnternumber = ViewBindings.findChildViewById(rootView, id);
      if (smartcardAddEnternumber == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_add_enternumber_error;
      TextView smartcardAddEnternumberError = ViewBindings.findChildViewById(rootView, id);
      if (smartcardAddEnternumberError == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_add_number_container;
      LinearLayout smartcardAddNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartcardAddNumberContainer == null) {
        break missingId;
      }

      id = AppResources.id.smartcard_add_remotesmartcards_recyclerview;
      RecyclerView smartcardAddRemotesmartcardsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (smartcardAddRemotesmartcardsRecyclerview == null) {
        break missingId;
      }

      id = AppResources.id.tv_free_child;
      TextView tvFreeChild = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeChild == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast requires the layout's root
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentDeliverymethodSmartcardsAddBinding((ConstraintLayout) rootView,
          btnSmartcardTypeadult, btnSmartcardTypechild, deliverymethodSmartcardsAddDoneButton,
          journeyTypeContainer, smartcardAddAdultchild, smartcardAddEnternumber,
          smartcardAddEnternumberError, smartcardAddNumberContainer,
          smartcardAddRemotesmartcardsRecyclerview, tvFreeChild);
    }
    // getResourceName gives the full "package:id/name" form, so a missing tv_free_child yields
    // "Missing required view with ID: " followed by a name ending in ":id/tv_free_child".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
