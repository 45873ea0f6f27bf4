/*
 * Inflates the layout resource fragment_deliverymethod_smartcards_v2 and wraps it in an object
 * that holds a typed, final reference to each view the class expects, so callers reach views
 * through fields instead of repeated id lookups. Control always ends in bind: both inflate
 * overloads build the view tree and pass its root there. bind looks up every expected id below
 * that root in a fixed order and stops at the first one it cannot find. It then throws with that
 * id's resource name, so an instance only exists once every reference has been found. After
 * construction nothing is reassigned, and the object only shares views that the caller's tree
 * already owns.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.RowButtonCompound;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private. The class is final, so no subclass can add views or change how binding is done. It
 * implements ViewBinding, which lets generic code ask for the root through getRoot without knowing
 * this layout.
 */
public final class FragmentDeliverymethodSmartcardsV2Binding implements ViewBinding {
  /**
   * The root the whole binding was built from, kept private and exposed only through getRoot. bind
   * casts the view it is given to ConstraintLayout before storing it here, so the layout's
   * top-level element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and marked NonNull, and bind supplies a value for each one
   * only after a null check. Callers can therefore read these fields without their own null
   * checks, but the views may still be hidden or empty.
   */
  @NonNull
  public final RowButtonCompound btnSelectRegisteredSc;

  /**
   * This field holds a CardView, while the RowButtonCompound above is a project class whose code
   * is not part of this binding. Nothing here links the two views; any relation between them comes
   * from the layout resource.
   */
  @NonNull
  public final CardView cardSelectRegisteredSc;

  @NonNull
  public final ConstraintLayout deliverySelectionLayout;

  /**
   * Plain TextView references; this binding sets no text, visibility or listeners on them. All
   * such state is left to the code that holds the binding.
   */
  @NonNull
  public final TextView deliverymethodSmartcardsCollectstation;

  /**
   * A separate TextView from the one above, so the two texts can be shown, hidden or styled
   * independently by the caller.
   */
  @NonNull
  public final TextView deliverymethodSmartcardsCollectstationError;

  /**
   * Typed as the project's ButtonCompound rather than a platform Button. Callers can therefore use
   * that class's own methods without casting.
   */
  @NonNull
  public final ButtonCompound deliverymethodSmartcardsDoneButton;

  /**
   * Items 1 to 8 follow one pattern: a LinearLayout container with an ImageView and three
   * TextViews named Nick, Text1 and Text2. Because each item has its own fields rather than a
   * list, adding a ninth item means a new layout entry, new fields, constructor parameters,
   * lookups and arguments, kept in the same order in each place.
   */
  @NonNull
  public final LinearLayout deliverymethodSmartcardsItem1;

  /**
   * Each ItemN group's image and text fields are found separately by id, not through the item's
   * container. A view counts as found even if it sits outside its container in the layout.
   */
  @NonNull
  public final ImageView deliverymethodSmartcardsItem1Image1;

  @NonNull
  public final TextView deliverymethodSmartcardsItem1Nick;

  @NonNull
  public final TextView deliverymethodSmartcardsItem1Text1;

  @NonNull
  public final TextView deliverymethodSmartcardsItem1Text2;

  /**
   * Second item group, with the same four child fields as item 1 and checked in bind right after
   * item 1's last text view.
   */
  @NonNull
  public final LinearLayout deliverymethodSmartcardsItem2;

  @NonNull
  public final ImageView deliverymethodSmartcardsItem2Image1;

  @NonNull
  public final TextView deliverymethodSmartcardsItem2Nick;

  @NonNull
  public final TextView deliverymethodSmartcardsItem2Text1;

  @NonNull
  public final TextView deliverymethodSmartcardsItem2Text2;

  @NonNull
  public final LinearLayout deliverymethodSmartcardsItem3;

  @NonNull
  public final ImageView deliverymethodSmartcardsItem3Image1;

  @NonNull
  public final TextView deliverymethodSmartcardsItem3Nick;

  @NonNull
  public final TextView deliverymethodSmartcardsItem3Text1;

  @NonNull
  public final TextView deliverymethodSmartcardsItem3Text2;

  /**
   * Fourth item group; its fields follow the same Image1, Nick, Text1, Text2 order used for every
   * numbered item.
   */
  @NonNull
  public final LinearLayout deliverymethodSmartcardsItem4;

  @NonNull
  public final ImageView deliverymethodSmartcardsItem4Image1;

  @NonNull
  public final TextView deliverymethodSmartcardsItem4Nick;

  @NonNull
  public final TextView deliverymethodSmartcardsItem4Text1;

  @NonNull
  public final TextView deliverymethodSmartcardsItem4Text2;

  @NonNull
  public final LinearLayout deliverymethodSmartcardsItem5;

  @NonNull
  public final ImageView deliverymethodSmartcardsItem5Image1;

  @NonNull
  public final TextView deliverymethodSmartcardsItem5Nick;

  @NonNull
  public final TextView deliverymethodSmartcardsItem5Text1;

  @NonNull
  public final TextView deliverymethodSmartcardsItem5Text2;

  /**
   * Sixth item group, same shape as the others; bind looks up its views right after item 5's.
   */
  @NonNull
  public final LinearLayout deliverymethodSmartcardsItem6;

  @NonNull
  public final ImageView deliverymethodSmartcardsItem6Image1;

  @NonNull
  public final TextView deliverymethodSmartcardsItem6Nick;

  @NonNull
  public final TextView deliverymethodSmartcardsItem6Text1;

  @NonNull
  public final TextView deliverymethodSmartcardsItem6Text2;

  @NonNull
  public final LinearLayout deliverymethodSmartcardsItem7;

  @NonNull
  public final ImageView deliverymethodSmartcardsItem7Image1;

  @NonNull
  public final TextView deliverymethodSmartcardsItem7Nick;

  @NonNull
  public final TextView deliverymethodSmartcardsItem7Text1;

  @NonNull
  public final TextView deliverymethodSmartcardsItem7Text2;

  /**
   * Eighth and last numbered item group; after its Text2, bind moves on to the default item.
   */
  @NonNull
  public final LinearLayout deliverymethodSmartcardsItem8;

  @NonNull
  public final ImageView deliverymethodSmartcardsItem8Image1;

  @NonNull
  public final TextView deliverymethodSmartcardsItem8Nick;

  @NonNull
  public final TextView deliverymethodSmartcardsItem8Text1;

  @NonNull
  public final TextView deliverymethodSmartcardsItem8Text2;

  /**
   * The default item has an image and two text views but, unlike items 1 to 8, no Nick field. Code
   * written for the numbered items cannot be reused on it field for field.
   */
  @NonNull
  public final LinearLayout deliverymethodSmartcardsItemdefault;

  @NonNull
  public final ImageView deliverymethodSmartcardsItemdefaultImage1;

  @NonNull
  public final TextView deliverymethodSmartcardsItemdefaultText1;

  @NonNull
  public final TextView deliverymethodSmartcardsItemdefaultText2;

  /**
   * The two LinearLayout fields below are looked up by id like the rest. This binding does not
   * check that the numbered or default items actually sit inside them.
   */
  @NonNull
  public final LinearLayout deliverymethodSmartcardsItemdefaultcontainer;

  @NonNull
  public final LinearLayout deliverymethodSmartcardsItemscontainer;

  @NonNull
  public final TextView deliverymethodSmartcardsLabel1;

  /**
   * Held as a ScrollView reference, so callers can scroll it in code, for example with scrollTo or
   * smoothScrollTo. Its contents are whatever the layout resource places inside it.
   */
  @NonNull
  public final ScrollView deliverymethodSmartcardsScrollview;

  @NonNull
  public final CardView scGreyblock;

  /**
   * The two platform Button fields that follow have no link in this binding. Any either-or
   * selection between them has to be kept by the caller.
   */
  @NonNull
  public final Button scv2BtnSmartcardTypeadult;

  @NonNull
  public final Button scv2BtnSmartcardTypechild;

  /**
   * A second ButtonCompound field, separate from the done button declared earlier. The two can
   * carry different listeners and states.
   */
  @NonNull
  public final ButtonCompound scv2DeliverymethodSmartcardsOrderButton;

  /**
   * The Divider fields are typed only as View, since the binding needs nothing more specific than
   * a plain view for them. Divider1 to Divider8 plus DividerFinal give nine separate references.
   */
  @NonNull
  public final View scv2Divider1;

  @NonNull
  public final View scv2Divider2;

  @NonNull
  public final View scv2Divider3;

  @NonNull
  public final View scv2Divider4;

  @NonNull
  public final View scv2Divider5;

  @NonNull
  public final View scv2Divider6;

  @NonNull
  public final View scv2Divider7;

  @NonNull
  public final View scv2Divider8;

  /**
   * DividerFinal is looked up right after Divider8 and is the last of the nine divider references.
   */
  @NonNull
  public final View scv2DividerFinal;

  @NonNull
  public final ConstraintLayout scv2Infobox;

  /**
   * Typed as ImageView, like the plus button below. Clicks on them need a listener set by the
   * caller.
   */
  @NonNull
  public final ImageView scv2InfoboxIcon;

  @NonNull
  public final ImageView scv2PlusButton;

  @NonNull
  public final TextView scv2Sc1Label;

  @NonNull
  public final TextView scv2Sc1Numbertype;

  /**
   * All eight remove buttons carry the Sc1 prefix in their field names and ids, even though rows
   * Sc1 to Sc8 exist. A maintainer must not assume removebtnN sits inside row ScN; only the layout
   * resource decides where each one is placed.
   */
  @NonNull
  public final ImageButton scv2Sc1Removebtn1;

  @NonNull
  public final ImageButton scv2Sc1Removebtn2;

  @NonNull
  public final ImageButton scv2Sc1Removebtn3;

  @NonNull
  public final ImageButton scv2Sc1Removebtn4;

  @NonNull
  public final ImageButton scv2Sc1Removebtn5;

  @NonNull
  public final ImageButton scv2Sc1Removebtn6;

  @NonNull
  public final ImageButton scv2Sc1Removebtn7;

  @NonNull
  public final ImageButton scv2Sc1Removebtn8;

  /**
   * Rows Sc1 to Sc8 are ConstraintLayout fields, each paired with its own Label and Numbertype
   * TextView. bind looks up each row after its two text views.
   */
  @NonNull
  public final ConstraintLayout scv2Sc1Row;

  /**
   * Rows Sc2 to Sc8 have only a label and a number-type text each. Unlike the Sc1 group, no remove
   * buttons use their prefixes.
   */
  @NonNull
  public final TextView scv2Sc2Label;

  @NonNull
  public final TextView scv2Sc2Numbertype;

  @NonNull
  public final ConstraintLayout scv2Sc2Row;

  @NonNull
  public final TextView scv2Sc3Label;

  @NonNull
  public final TextView scv2Sc3Numbertype;

  @NonNull
  public final ConstraintLayout scv2Sc3Row;

  @NonNull
  public final TextView scv2Sc4Label;

  @NonNull
  public final TextView scv2Sc4Numbertype;

  @NonNull
  public final ConstraintLayout scv2Sc4Row;

  @NonNull
  public final TextView scv2Sc5Label;

  @NonNull
  public final TextView scv2Sc5Numbertype;

  @NonNull
  public final ConstraintLayout scv2Sc5Row;

  @NonNull
  public final TextView scv2Sc6Label;

  @NonNull
  public final TextView scv2Sc6Numbertype;

  @NonNull
  public final ConstraintLayout scv2Sc6Row;

  @NonNull
  public final TextView scv2Sc7Label;

  @NonNull
  public final TextView scv2Sc7Numbertype;

  @NonNull
  public final ConstraintLayout scv2Sc7Row;

  /**
   * The Sc8 group is the last numbered row. Its label, number-type text and row are the final
   * members of the series bind checks.
   */
  @NonNull
  public final TextView scv2Sc8Label;

  @NonNull
  public final TextView scv2Sc8Numbertype;

  @NonNull
  public final ConstraintLayout scv2Sc8Row;

  @NonNull
  public final TextView scv2SelectedsmartcardsLabel;

  /**
   * The one EditText in the binding. Reading input means calling getText on this field, which can
   * return empty text; the binding neither validates nor restricts what is typed.
   */
  @NonNull
  public final EditText scv2SmartcardAddEnternumber;

  @NonNull
  public final CardView scv2TapinCard;

  @NonNull
  public final TextView scv2TapinLabel;

  /**
   * An ImageButton, as are the eight remove buttons; it has no listener until the caller sets one.
   */
  @NonNull
  public final ImageButton smartcardInfoBtn;

  /**
   * The label and value for tickets added are separate TextViews, so a caller can update the value
   * text without touching the label.
   */
  @NonNull
  public final TextView smartcardsTicketsaddedLabel;

  @NonNull
  public final TextView smartcardsTicketsaddedValue;

  @NonNull
  public final TextView v2RegisteredScLabel;

  /**
   * The LinearLayout and the CardView below are looked up separately. The binding does not require
   * that one contains the other.
   */
  @NonNull
  public final LinearLayout v2SmartcardAddAdultchild;

  @NonNull
  public final CardView v2SmartcardAddAdultchildCard;

  /**
   * Last field in declaration order. The constructor parameters, the lookups in bind and the
   * arguments at the end of bind all follow this same order.
   */
  @NonNull
  public final ConstraintLayout v2SmartcardAddNumberContainer;

  /**
   * Takes every view as a separate parameter, in field declaration order. Because many parameters
   * share a type, swapping two arguments of the same type still compiles and silently binds the
   * wrong views. Any change to the field list has to be mirrored here and in bind's final call.
   */
  private FragmentDeliverymethodSmartcardsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RowButtonCompound btnSelectRegisteredSc, @NonNull CardView cardSelectRegisteredSc,
      @NonNull ConstraintLayout deliverySelectionLayout,
      @NonNull TextView deliverymethodSmartcardsCollectstation,
      @NonNull TextView deliverymethodSmartcardsCollectstationError,
      @NonNull ButtonCompound deliverymethodSmartcardsDoneButton,
      @NonNull LinearLayout deliverymethodSmartcardsItem1,
      @NonNull ImageView deliverymethodSmartcardsItem1Image1,
      @NonNull TextView deliverymethodSmartcardsItem1Nick,
      @NonNull TextView deliverymethodSmartcardsItem1Text1,
      @NonNull TextView deliverymethodSmartcardsItem1Text2,
      @NonNull LinearLayout deliverymethodSmartcardsItem2,
      @NonNull ImageView deliverymethodSmartcardsItem2Image1,
      @NonNull TextView deliverymethodSmartcardsItem2Nick,
      @NonNull TextView deliverymethodSmartcardsItem2Text1,
      @NonNull TextView deliverymethodSmartcardsItem2Text2,
      @NonNull LinearLayout deliverymethodSmartcardsItem3,
      @NonNull ImageView deliverymethodSmartcardsItem3Image1,
      @NonNull TextView deliverymethodSmartcardsItem3Nick,
      @NonNull TextView deliverymethodSmartcardsItem3Text1,
      @NonNull TextView deliverymethodSmartcardsItem3Text2,
      @NonNull LinearLayout deliverymethodSmartcardsItem4,
      @NonNull ImageView deliverymethodSmartcardsItem4Image1,
      @NonNull TextView deliverymethodSmartcardsItem4Nick,
      @NonNull TextView deliverymethodSmartcardsItem4Text1,
      @NonNull TextView deliverymethodSmartcardsItem4Text2,
      @NonNull LinearLayout deliverymethodSmartcardsItem5,
      @NonNull ImageView deliverymethodSmartcardsItem5Image1,
      @NonNull TextView deliverymethodSmartcardsItem5Nick,
      @NonNull TextView deliverymethodSmartcardsItem5Text1,
      @NonNull TextView deliverymethodSmartcardsItem5Text2,
      @NonNull LinearLayout deliverymethodSmartcardsItem6,
      @NonNull ImageView deliverymethodSmartcardsItem6Image1,
      @NonNull TextView deliverymethodSmartcardsItem6Nick,
      @NonNull TextView deliverymethodSmartcardsItem6Text1,
      @NonNull TextView deliverymethodSmartcardsItem6Text2,
      @NonNull LinearLayout deliverymethodSmartcardsItem7,
      @NonNull ImageView deliverymethodSmartcardsItem7Image1,
      @NonNull TextView deliverymethodSmartcardsItem7Nick,
      @NonNull TextView deliverymethodSmartcardsItem7Text1,
      @NonNull TextView deliverymethodSmartcardsItem7Text2,
      @NonNull LinearLayout deliverymethodSmartcardsItem8,
      @NonNull ImageView deliverymethodSmartcardsItem8Image1,
      @NonNull TextView deliverymethodSmartcardsItem8Nick,
      @NonNull TextView deliverymethodSmartcardsItem8Text1,
      @NonNull TextView deliverymethodSmartcardsItem8Text2,
      @NonNull LinearLayout deliverymethodSmartcardsItemdefault,
      @NonNull ImageView deliverymethodSmartcardsItemdefaultImage1,
      @NonNull TextView deliverymethodSmartcardsItemdefaultText1,
      @NonNull TextView deliverymethodSmartcardsItemdefaultText2,
      @NonNull LinearLayout deliverymethodSmartcardsItemdefaultcontainer,
      @NonNull LinearLayout deliverymethodSmartcardsItemscontainer,
      @NonNull TextView deliverymethodSmartcardsLabel1,
      @NonNull ScrollView deliverymethodSmartcardsScrollview, @NonNull CardView scGreyblock,
      @NonNull Button scv2BtnSmartcardTypeadult, @NonNull Button scv2BtnSmartcardTypechild,
      @NonNull ButtonCompound scv2DeliverymethodSmartcardsOrderButton,
      @NonNull View scv2Divider1, @NonNull View scv2Divider2, @NonNull View scv2Divider3,
      @NonNull View scv2Divider4, @NonNull View scv2Divider5, @NonNull View scv2Divider6,
      @NonNull View scv2Divider7, @NonNull View scv2Divider8, @NonNull View scv2DividerFinal,
      @NonNull ConstraintLayout scv2Infobox, @NonNull ImageView scv2InfoboxIcon,
      @NonNull ImageView scv2PlusButton, @NonNull TextView scv2Sc1Label,
      @NonNull TextView scv2Sc1Numbertype, @NonNull ImageButton scv2Sc1Removebtn1,
      @NonNull ImageButton scv2Sc1Removebtn2, @NonNull ImageButton scv2Sc1Removebtn3,
      @NonNull ImageButton scv2Sc1Removebtn4, @NonNull ImageButton scv2Sc1Removebtn5,
      @NonNull ImageButton scv2Sc1Removebtn6, @NonNull ImageButton scv2Sc1Removebtn7,
      @NonNull ImageButton scv2Sc1Removebtn8, @NonNull ConstraintLayout scv2Sc1Row,
      @NonNull TextView scv2Sc2Label, @NonNull TextView scv2Sc2Numbertype,
      @NonNull ConstraintLayout scv2Sc2Row, @NonNull TextView scv2Sc3Label,
      @NonNull TextView scv2Sc3Numbertype, @NonNull ConstraintLayout scv2Sc3Row,
      @NonNull TextView scv2Sc4Label, @NonNull TextView scv2Sc4Numbertype,
      @NonNull ConstraintLayout scv2Sc4Row, @NonNull TextView scv2Sc5Label,
      @NonNull TextView scv2Sc5Numbertype, @NonNull ConstraintLayout scv2Sc5Row,
      @NonNull TextView scv2Sc6Label, @NonNull TextView scv2Sc6Numbertype,
      @NonNull ConstraintLayout scv2Sc6Row, @NonNull TextView scv2Sc7Label,
      @NonNull TextView scv2Sc7Numbertype, @NonNull ConstraintLayout scv2Sc7Row,
      @NonNull TextView scv2Sc8Label, @NonNull TextView scv2Sc8Numbertype,
      @NonNull ConstraintLayout scv2Sc8Row, @NonNull TextView scv2SelectedsmartcardsLabel,
      @NonNull EditText scv2SmartcardAddEnternumber, @NonNull CardView scv2TapinCard,
      @NonNull TextView scv2TapinLabel, @NonNull ImageButton smartcardInfoBtn,
      @NonNull TextView smartcardsTicketsaddedLabel, @NonNull TextView smartcardsTicketsaddedValue,
      @NonNull TextView v2RegisteredScLabel, @NonNull LinearLayout v2SmartcardAddAdultchild,
      @NonNull CardView v2SmartcardAddAdultchildCard,
      @NonNull ConstraintLayout v2SmartcardAddNumberContainer) {
    // Stores each argument once into its final field. Nothing is copied, so the binding and the
    // caller's view tree share the same view objects.
    this.rootView = rootView;
    this.btnSelectRegisteredSc = btnSelectRegisteredSc;
    this.cardSelectRegisteredSc = cardSelectRegisteredSc;
    this.deliverySelectionLayout = deliverySelectionLayout;
    this.deliverymethodSmartcardsCollectstation = deliverymethodSmartcardsCollectstation;
    this.deliverymethodSmartcardsCollectstationError = deliverymethodSmartcardsCollectstationError;
    this.deliverymethodSmartcardsDoneButton = deliverymethodSmartcardsDoneButton;
    this.deliverymethodSmartcardsItem1 = deliverymethodSmartcardsItem1;
    this.deliverymethodSmartcardsItem1Image1 = deliverymethodSmartcardsItem1Image1;
    this.deliverymethodSmartcardsItem1Nick = deliverymethodSmartcardsItem1Nick;
    this.deliverymethodSmartcardsItem1Text1 = deliverymethodSmartcardsItem1Text1;
    this.deliverymethodSmartcardsItem1Text2 = deliverymethodSmartcardsItem1Text2;
    this.deliverymethodSmartcardsItem2 = deliverymethodSmartcardsItem2;
    this.deliverymethodSmartcardsItem2Image1 = deliverymethodSmartcardsItem2Image1;
    this.deliverymethodSmartcardsItem2Nick = deliverymethodSmartcardsItem2Nick;
    this.deliverymethodSmartcardsItem2Text1 = deliverymethodSmartcardsItem2Text1;
    this.deliverymethodSmartcardsItem2Text2 = deliverymethodSmartcardsItem2Text2;
    this.deliverymethodSmartcardsItem3 = deliverymethodSmartcardsItem3;
    this.deliverymethodSmartcardsItem3Image1 = deliverymethodSmartcardsItem3Image1;
    this.deliverymethodSmartcardsItem3Nick = deliverymethodSmartcardsItem3Nick;
    this.deliverymethodSmartcardsItem3Text1 = deliverymethodSmartcardsItem3Text1;
    this.deliverymethodSmartcardsItem3Text2 = deliverymethodSmartcardsItem3Text2;
    this.deliverymethodSmartcardsItem4 = deliverymethodSmartcardsItem4;
    this.deliverymethodSmartcardsItem4Image1 = deliverymethodSmartcardsItem4Image1;
    this.deliverymethodSmartcardsItem4Nick = deliverymethodSmartcardsItem4Nick;
    this.deliverymethodSmartcardsItem4Text1 = deliverymethodSmartcardsItem4Text1;
    this.deliverymethodSmartcardsItem4Text2 = deliverymethodSmartcardsItem4Text2;
    this.deliverymethodSmartcardsItem5 = deliverymethodSmartcardsItem5;
    this.deliverymethodSmartcardsItem5Image1 = deliverymethodSmartcardsItem5Image1;
    this.deliverymethodSmartcardsItem5Nick = deliverymethodSmartcardsItem5Nick;
    this.deliverymethodSmartcardsItem5Text1 = deliverymethodSmartcardsItem5Text1;
    this.deliverymethodSmartcardsItem5Text2 = deliverymethodSmartcardsItem5Text2;
    this.deliverymethodSmartcardsItem6 = deliverymethodSmartcardsItem6;
    this.deliverymethodSmartcardsItem6Image1 = deliverymethodSmartcardsItem6Image1;
    this.deliverymethodSmartcardsItem6Nick = deliverymethodSmartcardsItem6Nick;
    this.deliverymethodSmartcardsItem6Text1 = deliverymethodSmartcardsItem6Text1;
    this.deliverymethodSmartcardsItem6Text2 = deliverymethodSmartcardsItem6Text2;
    this.deliverymethodSmartcardsItem7 = deliverymethodSmartcardsItem7;
    this.deliverymethodSmartcardsItem7Image1 = deliverymethodSmartcardsItem7Image1;
    this.deliverymethodSmartcardsItem7Nick = deliverymethodSmartcardsItem7Nick;
    this.deliverymethodSmartcardsItem7Text1 = deliverymethodSmartcardsItem7Text1;
    this.deliverymethodSmartcardsItem7Text2 = deliverymethodSmartcardsItem7Text2;
    this.deliverymethodSmartcardsItem8 = deliverymethodSmartcardsItem8;
    this.deliverymethodSmartcardsItem8Image1 = deliverymethodSmartcardsItem8Image1;
    this.deliverymethodSmartcardsItem8Nick = deliverymethodSmartcardsItem8Nick;
    this.deliverymethodSmartcardsItem8Text1 = deliverymethodSmartcardsItem8Text1;
    this.deliverymethodSmartcardsItem8Text2 = deliverymethodSmartcardsItem8Text2;
    this.deliverymethodSmartcardsItemdefault = deliverymethodSmartcardsItemdefault;
    this.deliverymethodSmartcardsItemdefaultImage1 = deliverymethodSmartcardsItemdefaultImage1;
    this.deliverymethodSmartcardsItemdefaultText1 = deliverymethodSmartcardsItemdefaultText1;
    this.deliverymethodSmartcardsItemdefaultText2 = deliverymethodSmartcardsItemdefaultText2;
    this.deliverymethodSmartcardsItemdefaultcontainer = deliverymethodSmartcardsItemdefaultcontainer;
    this.deliverymethodSmartcardsItemscontainer = deliverymethodSmartcardsItemscontainer;
    this.deliverymethodSmartcardsLabel1 = deliverymethodSmartcardsLabel1;
    this.deliverymethodSmartcardsScrollview = deliverymethodSmartcardsScrollview;
    this.scGreyblock = scGreyblock;
    this.scv2BtnSmartcardTypeadult = scv2BtnSmartcardTypeadult;
    this.scv2BtnSmartcardTypechild = scv2BtnSmartcardTypechild;
    this.scv2DeliverymethodSmartcardsOrderButton = scv2DeliverymethodSmartcardsOrderButton;
    this.scv2Divider1 = scv2Divider1;
    this.scv2Divider2 = scv2Divider2;
    this.scv2Divider3 = scv2Divider3;
    this.scv2Divider4 = scv2Divider4;
    this.scv2Divider5 = scv2Divider5;
    this.scv2Divider6 = scv2Divider6;
    this.scv2Divider7 = scv2Divider7;
    this.scv2Divider8 = scv2Divider8;
    this.scv2DividerFinal = scv2DividerFinal;
    this.scv2Infobox = scv2Infobox;
    this.scv2InfoboxIcon = scv2InfoboxIcon;
    this.scv2PlusButton = scv2PlusButton;
    this.scv2Sc1Label = scv2Sc1Label;
    this.scv2Sc1Numbertype = scv2Sc1Numbertype;
    this.scv2Sc1Removebtn1 = scv2Sc1Removebtn1;
    this.scv2Sc1Removebtn2 = scv2Sc1Removebtn2;
    this.scv2Sc1Removebtn3 = scv2Sc1Removebtn3;
    this.scv2Sc1Removebtn4 = scv2Sc1Removebtn4;
    this.scv2Sc1Removebtn5 = scv2Sc1Removebtn5;
    this.scv2Sc1Removebtn6 = scv2Sc1Removebtn6;
    this.scv2Sc1Removebtn7 = scv2Sc1Removebtn7;
    this.scv2Sc1Removebtn8 = scv2Sc1Removebtn8;
    this.scv2Sc1Row = scv2Sc1Row;
    this.scv2Sc2Label = scv2Sc2Label;
    this.scv2Sc2Numbertype = scv2Sc2Numbertype;
    this.scv2Sc2Row = scv2Sc2Row;
    this.scv2Sc3Label = scv2Sc3Label;
    this.scv2Sc3Numbertype = scv2Sc3Numbertype;
    this.scv2Sc3Row = scv2Sc3Row;
    this.scv2Sc4Label = scv2Sc4Label;
    this.scv2Sc4Numbertype = scv2Sc4Numbertype;
    this.scv2Sc4Row = scv2Sc4Row;
    this.scv2Sc5Label = scv2Sc5Label;
    this.scv2Sc5Numbertype = scv2Sc5Numbertype;
    this.scv2Sc5Row = scv2Sc5Row;
    this.scv2Sc6Label = scv2Sc6Label;
    this.scv2Sc6Numbertype = scv2Sc6Numbertype;
    this.scv2Sc6Row = scv2Sc6Row;
    this.scv2Sc7Label = scv2Sc7Label;
    this.scv2Sc7Numbertype = scv2Sc7Numbertype;
    this.scv2Sc7Row = scv2Sc7Row;
    this.scv2Sc8Label = scv2Sc8Label;
    this.scv2Sc8Numbertype = scv2Sc8Numbertype;
    this.scv2Sc8Row = scv2Sc8Row;
    this.scv2SelectedsmartcardsLabel = scv2SelectedsmartcardsLabel;
    this.scv2SmartcardAddEnternumber = scv2SmartcardAddEnternumber;
    this.scv2TapinCard = scv2TapinCard;
    this.scv2TapinLabel = scv2TapinLabel;
    this.smartcardInfoBtn = smartcardInfoBtn;
    this.smartcardsTicketsaddedLabel = smartcardsTicketsaddedLabel;
    this.smartcardsTicketsaddedValue = smartcardsTicketsaddedValue;
    this.v2RegisteredScLabel = v2RegisteredScLabel;
    this.v2SmartcardAddAdultchild = v2SmartcardAddAdultchild;
    this.v2SmartcardAddAdultchildCard = v2SmartcardAddAdultchildCard;
    this.v2SmartcardAddNumberContainer = v2SmartcardAddNumberContainer;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type. Callers using
   * this class directly get the layout type without a cast, while generic ViewBinding callers
   * still see a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference itself, so every call gives the same object that bind received.
    return rootView;
  }

  /**
   * Convenience form with no parent: it delegates with a null parent and attachToParent false. The
   * inflated root therefore gets no layout parameters from any container; this LayoutInflater
   * behaviour fits callers that attach the view themselves later.
   */
  @NonNull
  public static FragmentDeliverymethodSmartcardsV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing false here is required, because with a null parent the other overload's attach step
    // would call addView on null.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * called on it. When false, parent may be null or present; if present it only shapes how the
   * root is inflated.
   */
  @NonNull
  public static FragmentDeliverymethodSmartcardsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would then
    // search the wrong view and cast the parent to ConstraintLayout.
    View root = inflater.inflate(AppResources.layout.fragment_deliverymethod_smartcards_v2, parent, false);
    // Attaching by hand after inflation keeps the inflated root in hand while still letting the
    // caller place it inside parent. For example, inflate(inflater, container, true) adds the new
    // root as the last child of container and still returns a binding for that root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are looked up only after the attach step, but the lookups search below the inflated
    // root, so adding it to parent does not change which views are found.
    return bind(root);
  }

  /**
   * Binds an already-inflated tree, such as one built by a framework, to this class without
   * inflating again. Each id is looked up with ViewBindings.findChildViewById, which searches the
   * root's descendants rather than matching the root itself. bind returns a full binding or
   * throws; it never returns a partly filled object.
   */
  @NonNull
  public static FragmentDeliverymethodSmartcardsV2Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it is still in scope after a break. The error path
    // below reads it to learn which lookup failed, while the located views themselves go out of
    // scope at that point.
    int id;
    // A labelled block used as a forward jump. Any break missingId skips the constructor call and
    // lands on the error path, so each failed lookup needs no error code of its own.
    missingId: {
      // Each step sets id before the lookup, not after. When a check fails, id therefore still
      // names the view that was missing, and the error message reports the right one.
      id = AppResources.id.btn_select_registered_sc;
      // findChildViewById is generic in its return type, so the result is assigned straight to the
      // expected type. If the view found under this id has another class, the mismatch shows up as
      // a ClassCastException at this assignment, not as the missing-view error.
      RowButtonCompound btnSelectRegisteredSc = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. The jump stops all later lookups, so
      // with several ids missing only the first one, in this order, is reported.
      if (btnSelectRegisteredSc == null) {
        break missingId;
      }

      // Example trace: if btn_select_registered_sc is found but card_select_registered_sc is not,
      // id holds the card's id when the check below fails. The message then names
      // card_select_registered_sc.
      id = AppResources.id.card_select_registered_sc;
      CardView cardSelectRegisteredSc = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectRegisteredSc == null) {
        break missingId;
      }

      // From here on, each step repeats the same pattern: set id, look up, break on null. A new
      // view added to the binding needs all three lines plus its matching field, constructor
      // parameter and argument.
      id = AppResources.id.delivery_selection_layout;
      ConstraintLayout deliverySelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverySelectionLayout == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_collectstation;
      TextView deliverymethodSmartcardsCollectstation = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsCollectstation == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_collectstation_error;
      TextView deliverymethodSmartcardsCollectstationError = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsCollectstationError == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_done_button;
      ButtonCompound deliverymethodSmartcardsDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsDoneButton == null) {
        break missingId;
      }

      // First of the eight item groups. For each group the container is looked up first, then
      // Image1, Nick, Text1 and Text2, and a failure anywhere reports that exact child.
      id = AppResources.id.deliverymethod_smartcards_item1;
      LinearLayout deliverymethodSmartcardsItem1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item1_image1;
      ImageView deliverymethodSmartcardsItem1Image1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem1Image1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item1_nick;
      TextView deliverymethodSmartcardsItem1Nick = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem1Nick == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item1_text1;
      TextView deliverymethodSmartcardsItem1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem1Text1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item1_text2;
      TextView deliverymethodSmartcardsItem1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem1Text2 == null) {
        break missingId;
      }

      // Same five-lookup pattern as item 1, applied to item 2's ids.
      id = AppResources.id.deliverymethod_smartcards_item2;
      LinearLayout deliverymethodSmartcardsItem2 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem2 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item2_image1;
      ImageView deliverymethodSmartcardsItem2Image1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem2Image1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item2_nick;
      TextView deliverymethodSmartcardsItem2Nick = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem2Nick == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item2_text1;
      TextView deliverymethodSmartcardsItem2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem2Text1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item2_text2;
      TextView deliverymethodSmartcardsItem2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem2Text2 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item3;
      LinearLayout deliverymethodSmartcardsItem3 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem3 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item3_image1;
      ImageView deliverymethodSmartcardsItem3Image1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem3Image1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item3_nick;
      TextView deliverymethodSmartcardsItem3Nick = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem3Nick == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item3_text1;
      TextView deliverymethodSmartcardsItem3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem3Text1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item3_text2;
      TextView deliverymethodSmartcardsItem3Text2 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem3Text2 == null) {
        break missingId;
      }

      // Item 4's lookups; a layout that lacks item 4 but has items 1 to 3 fails here, and the
      // message names item 4's container.
      id = AppResources.id.deliverymethod_smartcards_item4;
      LinearLayout deliverymethodSmartcardsItem4 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem4 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item4_image1;
      ImageView deliverymethodSmartcardsItem4Image1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem4Image1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item4_nick;
      TextView deliverymethodSmartcardsItem4Nick = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem4Nick == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item4_text1;
      TextView deliverymethodSmartcardsItem4Text1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem4Text1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item4_text2;
      TextView deliverymethodSmartcardsItem4Text2 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem4Text2 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item5;
      LinearLayout deliverymethodSmartcardsItem5 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem5 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item5_image1;
      ImageView deliverymethodSmartcardsItem5Image1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem5Image1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item5_nick;
      TextView deliverymethodSmartcardsItem5Nick = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem5Nick == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item5_text1;
      TextView deliverymethodSmartcardsItem5Text1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem5Text1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item5_text2;
      TextView deliverymethodSmartcardsItem5Text2 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem5Text2 == null) {
        break missingId;
      }

      // Item 6's lookups, in the same container-then-children order.
      id = AppResources.id.deliverymethod_smartcards_item6;
      LinearLayout deliverymethodSmartcardsItem6 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem6 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item6_image1;
      ImageView deliverymethodSmartcardsItem6Image1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem6Image1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item6_nick;
      TextView deliverymethodSmartcardsItem6Nick = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem6Nick == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item6_text1;
      TextView deliverymethodSmartcardsItem6Text1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem6Text1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item6_text2;
      TextView deliverymethodSmartcardsItem6Text2 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem6Text2 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item7;
      LinearLayout deliverymethodSmartcardsItem7 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem7 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item7_image1;
      ImageView deliverymethodSmartcardsItem7Image1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem7Image1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item7_nick;
      TextView deliverymethodSmartcardsItem7Nick = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem7Nick == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item7_text1;
      TextView deliverymethodSmartcardsItem7Text1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem7Text1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item7_text2;
      TextView deliverymethodSmartcardsItem7Text2 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem7Text2 == null) {
        break missingId;
      }

      // Item 8, the last numbered group, looked up before the default item's views.
      id = AppResources.id.deliverymethod_smartcards_item8;
      LinearLayout deliverymethodSmartcardsItem8 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem8 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item8_image1;
      ImageView deliverymethodSmartcardsItem8Image1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem8Image1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item8_nick;
      TextView deliverymethodSmartcardsItem8Nick = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem8Nick == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item8_text1;
      TextView deliverymethodSmartcardsItem8Text1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem8Text1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_item8_text2;
      TextView deliverymethodSmartcardsItem8Text2 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItem8Text2 == null) {
        break missingId;
      }

      // The default item is looked up with three child ids rather than four, matching its fields,
      // which have no Nick view.
      id = AppResources.id.deliverymethod_smartcards_itemdefault;
      LinearLayout deliverymethodSmartcardsItemdefault = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItemdefault == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_itemdefault_image1;
      ImageView deliverymethodSmartcardsItemdefaultImage1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItemdefaultImage1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_itemdefault_text1;
      TextView deliverymethodSmartcardsItemdefaultText1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItemdefaultText1 == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_itemdefault_text2;
      TextView deliverymethodSmartcardsItemdefaultText2 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItemdefaultText2 == null) {
        break missingId;
      }

      // Both container ids are required like every other id here, even though the item views were
      // already found individually above.
      id = AppResources.id.deliverymethod_smartcards_itemdefaultcontainer;
      LinearLayout deliverymethodSmartcardsItemdefaultcontainer = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItemdefaultcontainer == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_itemscontainer;
      LinearLayout deliverymethodSmartcardsItemscontainer = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsItemscontainer == null) {
        break missingId;
      }

      id = AppResources.id.deliverymethod_smartcards_label1;
      TextView deliverymethodSmartcardsLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsLabel1 == null) {
        break missingId;
      }

      // The ScrollView is required like the rest; a layout without it makes bind throw even if
      // every other view is present.
      id = AppResources.id.deliverymethod_smartcards_scrollview;
      ScrollView deliverymethodSmartcardsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (deliverymethodSmartcardsScrollview == null) {
        break missingId;
      }

      id = AppResources.id.sc_greyblock;
      CardView scGreyblock = ViewBindings.findChildViewById(rootView, id);
      if (scGreyblock == null) {
        break missingId;
      }

      // The adult and child buttons are looked up one after the other. A missing first one stops
      // the search before the second is tried.
      id = AppResources.id.scv2_btn_smartcard_typeadult;
      Button scv2BtnSmartcardTypeadult = ViewBindings.findChildViewById(rootView, id);
      if (scv2BtnSmartcardTypeadult == null) {
        break missingId;
      }

      id = AppResources.id.scv2_btn_smartcard_typechild;
      Button scv2BtnSmartcardTypechild = ViewBindings.findChildViewById(rootView, id);
      if (scv2BtnSmartcardTypechild == null) {
        break missingId;
      }

      id = AppResources.id.scv2_deliverymethod_smartcards_order_button;
      ButtonCompound scv2DeliverymethodSmartcardsOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (scv2DeliverymethodSmartcardsOrderButton == null) {
        break missingId;
      }

      // The nine divider lookups need only View, so any view class carrying these ids satisfies
      // them.
      id = AppResources.id.scv2_divider1;
      View scv2Divider1 = ViewBindings.findChildViewById(rootView, id);
      if (scv2Divider1 == null) {
        break missingId;
      }

      id = AppResources.id.scv2_divider2;
      View scv2Divider2 = ViewBindings.findChildViewById(rootView, id);
      if (scv2Divider2 == null) {
        break missingId;
      }

      id = AppResources.id.scv2_divider3;
      View scv2Divider3 = ViewBindings.findChildViewById(rootView, id);
      if (scv2Divider3 == null) {
        break missingId;
      }

      id = AppResources.id.scv2_divider4;
      View scv2Divider4 = ViewBindings.findChildViewById(rootView, id);
      if (scv2Divider4 == null) {
        break missingId;
      }

      id = AppResources.id.scv2_divider5;
      View scv2Divider5 = ViewBindings.findChildViewById(rootView, id);
      if (scv2Divider5 == null) {
        break missingId;
      }

      id = AppResources.id.scv2_divider6;
      View scv2Divider6 = ViewBindings.findChildViewById(rootView, id);
      if (scv2Divider6 == null) {
        break missingId;
      }

      id = AppResources.id.scv2_divider7;
      View scv2Divider7 = ViewBindings.findChildViewById(rootView, id);
      if (scv2Divider7 == null) {
        break missingId;
      }

      id = AppResources.id.scv2_divider8;
      View scv2Divider8 = ViewBindings.findChildViewById(rootView, id);
      if (scv2Divider8 == null) {
        break missingId;
      }

      // DividerFinal closes the divider series; its id differs in form from the numbered ones, so
      // code building divider ids from a number cannot reach it.
      id = AppResources.id.scv2_divider_final;
      View scv2DividerFinal = ViewBindings.findChildViewById(rootView, id);
      if (scv2DividerFinal == null) {
        break missingId;
      }

      id = AppResources.id.scv2_infobox;
      ConstraintLayout scv2Infobox = ViewBindings.findChildViewById(rootView, id);
      if (scv2Infobox == null) {
        break missingId;
      }

      id = AppResources.id.scv2_infobox_icon;
      ImageView scv2InfoboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (scv2InfoboxIcon == null) {
        break missingId;
      }

      id = AppResources.id.scv2_plus_button;
      ImageView scv2PlusButton = ViewBindings.findChildViewById(rootView, id);
      if (scv2PlusButton == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc1_label;
      TextView scv2Sc1Label = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc1Label == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc1_numbertype;
      TextView scv2Sc1Numbertype = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc1Numbertype == null) {
        break missingId;
      }

      // All eight remove-button lookups use scv2_sc1 ids, so all eight must exist under those ids
      // in the tree, whichever rows hold them.
      id = AppResources.id.scv2_sc1_removebtn1;
      ImageButton scv2Sc1Removebtn1 = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc1Removebtn1 == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc1_removebtn2;
      ImageButton scv2Sc1Removebtn2 = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc1Removebtn2 == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc1_removebtn3;
      ImageButton scv2Sc1Removebtn3 = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc1Removebtn3 == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc1_removebtn4;
      ImageButton scv2Sc1Removebtn4 = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc1Removebtn4 == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc1_removebtn5;
      ImageButton scv2Sc1Removebtn5 = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc1Removebtn5 == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc1_removebtn6;
      ImageButton scv2Sc1Removebtn6 = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc1Removebtn6 == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc1_removebtn7;
      ImageButton scv2Sc1Removebtn7 = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc1Removebtn7 == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc1_removebtn8;
      ImageButton scv2Sc1Removebtn8 = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc1Removebtn8 == null) {
        break missingId;
      }

      // The Sc1 row is checked only after its eight remove buttons; from row Sc2 onward, each
      // row's label, number-type text and row ids run in a fixed three-step cycle.
      id = AppResources.id.scv2_sc1_row;
      ConstraintLayout scv2Sc1Row = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc1Row == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc2_label;
      TextView scv2Sc2Label = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc2Label == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc2_numbertype;
      TextView scv2Sc2Numbertype = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc2Numbertype == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc2_row;
      ConstraintLayout scv2Sc2Row = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc2Row == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc3_label;
      TextView scv2Sc3Label = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc3Label == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc3_numbertype;
      TextView scv2Sc3Numbertype = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc3Numbertype == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc3_row;
      ConstraintLayout scv2Sc3Row = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc3Row == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc4_label;
      TextView scv2Sc4Label = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc4Label == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc4_numbertype;
      TextView scv2Sc4Numbertype = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc4Numbertype == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc4_row;
      ConstraintLayout scv2Sc4Row = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc4Row == null) {
        break missingId;
      }

      // Row Sc5's trio, in the same label, number-type, row order as the others.
      id = AppResources.id.scv2_sc5_label;
      TextView scv2Sc5Label = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc5Label == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc5_numbertype;
      TextView scv2Sc5Numbertype = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc5Numbertype == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc5_row;
      ConstraintLayout scv2Sc5Row = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc5Row == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc6_label;
      TextView scv2Sc6Label = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc6Label == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc6_numbertype;
      TextView scv2Sc6Numbertype = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc6Numbertype == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc6_row;
      ConstraintLayout scv2Sc6Row = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc6Row == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc7_label;
      TextView scv2Sc7Label = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc7Label == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc7_numbertype;
      TextView scv2Sc7Numbertype = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc7Numbertype == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc7_row;
      ConstraintLayout scv2Sc7Row = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc7Row == null) {
        break missingId;
      }

      // Row Sc8's trio, the last of the numbered rows before the remaining single views.
      id = AppResources.id.scv2_sc8_label;
      TextView scv2Sc8Label = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc8Label == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc8_numbertype;
      TextView scv2Sc8Numbertype = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc8Numbertype == null) {
        break missingId;
      }

      id = AppResources.id.scv2_sc8_row;
      ConstraintLayout scv2Sc8Row = ViewBindings.findChildViewById(rootView, id);
      if (scv2Sc8Row == null) {
        break missingId;
      }

      id = AppResources.id.scv2_selectedsmartcards_label;
      TextView scv2SelectedsmartcardsLabel = ViewBindings.findChildViewById(rootView, id);
      if (scv2SelectedsmartcardsLabel == null) {
        break missingId;
      }

      // Typed as EditText. A plain TextView under this id would cause a ClassCastException at this
      // assignment rather than the missing-view error.
      id = AppResources.id.scv2_smartcard_add_enternumber;
      EditText scv2SmartcardAddEnternumber = ViewBindings.findChildViewById(rootView, id);
      if (scv2SmartcardAddEnternumber == null) {
        break missingId;
      }

      id = AppResources.id.scv2_tapin_card;
      CardView scv2TapinCard = ViewBindings.findChildViewById(rootView, id);
      if (scv2TapinCard == null) {
        break missingId;
      }

      id = AppResources.id.scv2_tapin_label;
      TextView scv2TapinLabel = ViewBindings.findChildViewById(rootView, id);
      if (scv2TapinLabel == null) {
        break missingId;
      }

      // Single ImageButton lookup, separate from the Sc1 remove buttons despite sharing their
      // type.
      id = AppResources.id.smartcard_info_btn;
      ImageButton smartcardInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (smartcardInfoBtn == null) {
        break missingId;
      }

      id = AppResources.id.smartcards_ticketsadded_label;
      TextView smartcardsTicketsaddedLabel = ViewBindings.findChildViewById(rootView, id);
      if (smartcardsTicketsaddedLabel == null) {
        break missingId;
      }

      id = AppResources.id.smartcards_ticketsadded_value;
      TextView smartcardsTicketsaddedValue = ViewBindings.findChildViewById(rootView, id);
      if (smartcardsTicketsaddedValue == null) {
        break missingId;
      }

      id = AppResources.id.v2_registered_sc_label;
      TextView v2RegisteredScLabel = ViewBindings.findChildViewById(rootView, id);
      if (v2RegisteredScLabel == null) {
        break missingId;
      }

      id = AppResources.id.v2_smartcard_add_adultchild;
      LinearLayout v2SmartcardAddAdultchild = ViewBindings.findChildViewById(rootView, id);
      if (v2SmartcardAddAdultchild == null) {
        break missingId;
      }

      id = AppResources.id.v2_smartcard_add_adultchild_card;
      CardView v2SmartcardAddAdultchildCard = ViewBindings.findChildViewById(rootView, id);
      if (v2SmartcardAddAdultchildCard == null) {
        break missingId;
      }

      // Last lookup. Only when this one also succeeds does control reach the constructor call
      // below.
      id = AppResources.id.v2_smartcard_add_number_container;
      ConstraintLayout v2SmartcardAddNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (v2SmartcardAddNumberContainer == null) {
        break missingId;
      }

      // Reached only when no break ran, so every argument is non-null here. The cast requires the
      // root to be a ConstraintLayout; a different root type that contains all these ids passes
      // every lookup and then fails with a ClassCastException at this line, not with the
      // missing-view message.
      return new FragmentDeliverymethodSmartcardsV2Binding((ConstraintLayout) rootView,
          btnSelectRegisteredSc, cardSelectRegisteredSc, deliverySelectionLayout,
          deliverymethodSmartcardsCollectstation, deliverymethodSmartcardsCollectstationError,
          deliverymethodSmartcardsDoneButton, deliverymethodSmartcardsItem1,
          deliverymethodSmartcardsItem1Image1, deliverymethodSmartcardsItem1Nick,
          deliverymethodSmartcardsItem1Text1, deliverymethodSmartcardsItem1Text2,
          deliverymethodSmartcardsItem2, deliverymethodSmartcardsItem2Image1,
          deliverymethodSmartcardsItem2Nick, deliverymethodSmartcardsItem2Text1,
          deliverymethodSmartcardsItem2Text2, deliverymethodSmartcardsItem3,
          deliverymethodSmartcardsItem3Image1, deliverymethodSmartcardsItem3Nick,
          deliverymethodSmartcardsItem3Text1, deliverymethodSmartcardsItem3Text2,
          deliverymethodSmartcardsItem4, deliverymethodSmartcardsItem4Image1,
          deliverymethodSmartcardsItem4Nick, deliverymethodSmartcardsItem4Text1,
          deliverymethodSmartcardsItem4Text2, deliverymethodSmartcardsItem5,
          deliverymethodSmartcardsItem5Image1, deliverymethodSmartcardsItem5Nick,
          deliverymethodSmartcardsItem5Text1, deliverymethodSmartcardsItem5Text2,
          deliverymethodSmartcardsItem6, deliverymethodSmartcardsItem6Image1,
          deliverymethodSmartcardsItem6Nick, deliverymethodSmartcardsItem6Text1,
          deliverymethodSmartcardsItem6Text2, deliverymethodSmartcardsItem7,
          deliverymethodSmartcardsItem7Image1, deliverymethodSmartcardsItem7Nick,
          deliverymethodSmartcardsItem7Text1, deliverymethodSmartcardsItem7Text2,
          deliverymethodSmartcardsItem8, deliverymethodSmartcardsItem8Image1,
          deliverymethodSmartcardsItem8Nick, deliverymethodSmartcardsItem8Text1,
          deliverymethodSmartcardsItem8Text2, deliverymethodSmartcardsItemdefault,
          deliverymethodSmartcardsItemdefaultImage1, deliverymethodSmartcardsItemdefaultText1,
          deliverymethodSmartcardsItemdefaultText2, deliverymethodSmartcardsItemdefaultcontainer,
          deliverymethodSmartcardsItemscontainer, deliverymethodSmartcardsLabel1,
          deliverymethodSmartcardsScrollview, scGreyblock, scv2BtnSmartcardTypeadult,
          scv2BtnSmartcardTypechild, scv2DeliverymethodSmartcardsOrderButton, scv2Divider1,
          scv2Divider2, scv2Divider3, scv2Divider4, scv2Divider5, scv2Divider6, scv2Divider7,
          scv2Divider8, scv2DividerFinal, scv2Infobox, scv2InfoboxIcon, scv2PlusButton,
          scv2Sc1Label, scv2Sc1Numbertype, scv2Sc1Removebtn1, scv2Sc1Removebtn2,
          scv2Sc1Removebtn3, scv2Sc1Removebtn4, scv2Sc1Removebtn5, scv2Sc1Removebtn6,
          scv2Sc1Removebtn7, scv2Sc1Removebtn8, scv2Sc1Row, scv2Sc2Label, scv2Sc2Numbertype,
          scv2Sc2Row, scv2Sc3Label, scv2Sc3Numbertype, scv2Sc3Row, scv2Sc4Label, scv2Sc4Numbertype,
          scv2Sc4Row, scv2Sc5Label, scv2Sc5Numbertype, scv2Sc5Row, scv2Sc6Label, scv2Sc6Numbertype,
          scv2Sc6Row, scv2Sc7Label, scv2Sc7Numbertype, scv2Sc7Row, scv2Sc8Label, scv2Sc8Numbertype,
          scv2Sc8Row, scv2SelectedsmartcardsLabel, scv2SmartcardAddEnternumber, scv2TapinCard,
          scv2TapinLabel, smartcardInfoBtn, smartcardsTicketsaddedLabel,
          smartcardsTicketsaddedValue, v2RegisteredScLabel, v2SmartcardAddAdultchild,
          v2SmartcardAddAdultchildCard, v2SmartcardAddNumberContainer);
    }
    // Reached only through a break, with id holding the first failed lookup. getResourceName turns
    // the integer id into its package:type/entry name, so the message is readable. If the id is
    // not a known resource, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with the resource name appended by
    // concat. Callers cannot tell which view was missing from the exception type alone, only from
    // its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
