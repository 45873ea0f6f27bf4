/*
 * Holds typed references to the views of the roundel info layout: a ScrollView root plus
 * thirty-two children. The children are seven ConstraintLayouts, three LinearLayouts, three
 * CardViews, three ImageViews and sixteen TextViews. Callers either inflate the layout resource or
 * hand an existing tree to bind, and both routes end in bind. bind finds each child by ID in a
 * fixed order and builds the binding only when every one is present. All fields are final and set
 * once in the private constructor, so a binding keeps pointing at the tree it was created from.
 */
package com.c2c.digital.c2ctravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The class is final and implements ViewBinding, so generic code can take any binding and reach
 * its root through getRoot.
 */
public final class ActivityTflRoundelInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, this is non-null once construction succeeds, since bind will
   * not build the object while any lookup is missing.
   */
  @NonNull
  public final ConstraintLayout cards;

  /**
   * Each field is found by ID anywhere under the root, so nothing here checks that a LinearLayout,
   * image or text is nested inside the card whose name it shares.
   */
  @NonNull
  public final LinearLayout llNoRoundel;

  @NonNull
  public final LinearLayout llRoundel;

  @NonNull
  public final LinearLayout llTravelcardMeaning;

  /**
   * Sixteen fields are TextViews. Because they share a type, swapping two of them in the
   * constructor call would still compile, so the argument order in bind must match the parameter
   * order exactly.
   */
  @NonNull
  public final TextView noRoundelDesc;

  @NonNull
  public final ImageView noRoundelImg;

  @NonNull
  public final CardView noRoundelMeaning;

  @NonNull
  public final TextView noRoundelTitle;

  @NonNull
  public final TextView roundelDesc;

  @NonNull
  public final ImageView roundelImg;

  @NonNull
  public final CardView roundelMeaning;

  @NonNull
  public final TextView roundelTitle;

  /**
   * Five ConstraintLayouts follow, each with a Title and a Desc TextView of the same name stem.
   * Each of these fifteen views is looked up by its own ID, not through its layout.
   */
  @NonNull
  public final ConstraintLayout texts;

  @NonNull
  public final ConstraintLayout textsAnytime;

  @NonNull
  public final TextView textsAnytimeDesc;

  @NonNull
  public final TextView textsAnytimeTitle;

  @NonNull
  public final ConstraintLayout textsOffpeak;

  @NonNull
  public final TextView textsOffpeakDesc;

  @NonNull
  public final TextView textsOffpeakTitle;

  @NonNull
  public final ConstraintLayout textsSuperOffpeak;

  @NonNull
  public final TextView textsSuperOffpeakDesc;

  @NonNull
  public final TextView textsSuperOffpeakTitle;

  @NonNull
  public final ConstraintLayout textsTerminals;

  @NonNull
  public final TextView textsTerminalsDesc;

  @NonNull
  public final TextView textsTerminalsTitle;

  @NonNull
  public final ConstraintLayout textsTravelcard;

  @NonNull
  public final TextView textsTravelcardDesc;

  @NonNull
  public final TextView textsTravelcardTitle;

  /**
   * The travelcard meaning group repeats the roundel and no-roundel pattern: a CardView, an
   * ImageView, and title and description TextViews.
   */
  @NonNull
  public final CardView travelcardMeaning;

  @NonNull
  public final TextView travelcardMeaningDesc;

  @NonNull
  public final ImageView travelcardMeaningImg;

  @NonNull
  public final TextView travelcardMeaningTitle;

  @NonNull
  public static ActivityTflRoundelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTflRoundelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The branch
    // below attaches the view by hand, and if attachToParent is true with a null parent, the call
    // fails at addView.
    View root = inflater.inflate(AppResources.layout.activity_tfl_roundel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation funnels into bind, so a layout missing any required ID fails here exactly as a
    // direct bind call would.
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call: the object that was passed to bind.
    return rootView;
  }

  /**
   * The constructor is private, so bind is the only way to get an instance and the only place the
   * non-null guarantee is enforced.
   */
  private ActivityTflRoundelInfoBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cards, @NonNull LinearLayout llNoRoundel,
      @NonNull LinearLayout llRoundel, @NonNull LinearLayout llTravelcardMeaning,
      @NonNull TextView noRoundelDesc, @NonNull ImageView noRoundelImg,
      @NonNull CardView noRoundelMeaning, @NonNull TextView noRoundelTitle,
      @NonNull TextView roundelDesc, @NonNull ImageView roundelImg,
      @NonNull CardView roundelMeaning, @NonNull TextView roundelTitle,
      @NonNull ConstraintLayout texts, @NonNull ConstraintLayout textsAnytime,
      @NonNull TextView textsAnytimeDesc, @NonNull TextView textsAnytimeTitle,
      @NonNull ConstraintLayout textsOffpeak, @NonNull TextView textsOffpeakDesc,
      @NonNull TextView textsOffpeakTitle, @NonNull ConstraintLayout textsSuperOffpeak,
      @NonNull TextView textsSuperOffpeakDesc, @NonNull TextView textsSuperOffpeakTitle,
      @NonNull ConstraintLayout textsTerminals, @NonNull TextView textsTerminalsDesc,
      @NonNull TextView textsTerminalsTitle, @NonNull ConstraintLayout textsTravelcard,
      @NonNull TextView textsTravelcardDesc, @NonNull TextView textsTravelcardTitle,
      @NonNull CardView travelcardMeaning, @NonNull TextView travelcardMeaningDesc,
      @NonNull ImageView travelcardMeaningImg, @NonNull TextView travelcardMeaningTitle) {
    // Arguments are stored as given, with no checks of their own.
    this.rootView = rootView;
    this.cards = cards;
    this.llNoRoundel = llNoRoundel;
    this.llRoundel = llRoundel;
    this.llTravelcardMeaning = llTravelcardMeaning;
    this.noRoundelDesc = noRoundelDesc;
    this.noRoundelImg = noRoundelImg;
    this.noRoundelMeaning = noRoundelMeaning;
    this.noRoundelTitle = noRoundelTitle;
    this.roundelDesc = roundelDesc;
    this.roundelImg = roundelImg;
    this.roundelMeaning = roundelMeaning;
    this.roundelTitle = roundelTitle;
    this.texts = texts;
    this.textsAnytime = textsAnytime;
    this.textsAnytimeDesc = textsAnytimeDesc;
    this.textsAnytimeTitle = textsAnytimeTitle;
    this.textsOffpeak = textsOffpeak;
    this.textsOffpeakDesc = textsOffpeakDesc;
    this.textsOffpeakTitle = textsOffpeakTitle;
    this.textsSuperOffpeak = textsSuperOffpeak;
    this.textsSuperOffpeakDesc = textsSuperOffpeakDesc;
    this.textsSuperOffpeakTitle = textsSuperOffpeakTitle;
    this.textsTerminals = textsTerminals;
    this.textsTerminalsDesc = textsTerminalsDesc;
    this.textsTerminalsTitle = textsTerminalsTitle;
    this.textsTravelcard = textsTravelcard;
    this.textsTravelcardDesc = textsTravelcardDesc;
    this.textsTravelcardTitle = textsTravelcardTitle;
    this.travelcardMeaning = travelcardMeaning;
    this.travelcardMeaningDesc = travelcardMeaningDesc;
    this.travelcardMeaningImg = travelcardMeaningImg;
    this.travelcardMeaningTitle = travelcardMeaningTitle;
  }

  @NonNull
  public static ActivityTflRoundelInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried when a lookup fails
    // and control leaves the block.
    int id;
    // Each break jumps past the return to the error path and skips the remaining lookups, so only
    // the first missing ID is reported. For example, if both roundel_img and texts are absent, the
    // message names roundel_img because it is checked earlier.
    missingId: {
      id = AppResources.id.cards;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this ID but of another class throws ClassCastException instead of taking the
      // missing-ID path.
      ConstraintLayout cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      // Each snake_case resource ID maps to a camelCase field, for example ll_no_roundel to
      // llNoRoundel, so the field list mirrors the layout's ID names.
      id = AppResources.id.ll_no_roundel;
      LinearLayout llNoRoundel = ViewBindings.findChildViewById(rootView, id);
      if (llNoRoundel == null) {
        break missingId;
      }

      id = AppResources.id.ll_roundel;
      LinearLayout llRoundel = ViewBindings.findChildViewById(rootView, id);
      if (llRoundel == null) {
        break missingId;
      }

      id = AppResources.id.ll_travelcard_meaning;
      LinearLayout llTravelcardMeaning = ViewBindings.findChildViewById(rootView, id);
      if (llTravelcardMeaning == null) {
        break missingId;
      }

      id = AppResources.id.no_roundel_desc;
      TextView noRoundelDesc = ViewBindings.findChildViewById(rootView, id);
      if (noRoundelDesc == null) {
        break missingId;
      }

      id = AppResources.id.no_roundel_img;
      ImageView noRoundelImg = ViewBindings.findChildViewById(rootView, id);
      if (noRoundelImg == null) {
        break missingId;
      }

      id = AppResources.id.no_roundel_meaning;
      CardView noRoundelMeaning = ViewBindings.findChildViewById(rootView, id);
      if (noRoundelMeaning == null) {
        break missingId;
      }

      id = AppResources.id.no_roundel_title;
      TextView noRoundelTitle = ViewBindings.findChildViewById(rootView, id);
      if (noRoundelTitle == null) {
        break missingId;
      }

      id = AppResources.id.roundel_desc;
      TextView roundelDesc = ViewBindings.findChildViewById(rootView, id);
      if (roundelDesc == null) {
        break missingId;
      }

      id = AppResources.id.roundel_img;
      ImageView roundelImg = ViewBindings.findChildViewById(rootView, id);
      if (roundelImg == null) {
        break missingId;
      }

      id = AppResources.id.roundel_meaning;
      CardView roundelMeaning = ViewBindings.findChildViewById(rootView, id);
      if (roundelMeaning == null) {
        break missingId;
      }

      id = AppResources.id.roundel_title;
      TextView roundelTitle = ViewBindings.findChildViewById(rootView, id);
      if (roundelTitle == null) {
        break missingId;
      }

      // The lookup order only decides which absent ID gets reported first; success still requires
      // all thirty-two views to be found.
      id = AppResources.id.texts;
      ConstraintLayout texts = ViewBindings.findChildViewById(rootView, id);
      if (texts == null) {
        break missingId;
      }

      id = AppResources.id.texts_anytime;
      ConstraintLayout textsAnytime = ViewBindings.findChildViewById(rootView, id);
      if (textsAnytime == null) {
        break missingId;
      }

      id = AppResources.id.texts_anytime_desc;
      TextView textsAnytimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textsAnytimeDesc == null) {
        break missingId;
      }

      id = AppResources.id.texts_anytime_title;
      TextView textsAnytimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textsAnytimeTitle == null) {
        break missingId;
      }

      id = AppResources.id.texts_offpeak;
      ConstraintLayout textsOffpeak = ViewBindings.findChildViewById(rootView, id);
      if (textsOffpeak == null) {
        break missingId;
      }

      id = AppResources.id.texts_offpeak_desc;
      TextView textsOffpeakDesc = ViewBindings.findChildViewById(rootView, id);
      if (textsOffpeakDesc == null) {
        break missingId;
      }

      id = AppResources.id.texts_offpeak_title;
      TextView textsOffpeakTitle = ViewBindings.findChildViewById(rootView, id);
      if (textsOffpeakTitle == null) {
        break missingId;
      }

      id = AppResources.id.texts_super_offpeak;
      ConstraintLayout textsSuperOffpeak = ViewBindings.findChildViewById(rootView, id);
      if (textsSuperOffpeak == null) {
        break missingId;
      }

      id = AppResources.id.texts_super_offpeak_desc;
      TextView textsSuperOffpeakDesc = ViewBindings.findChildViewById(rootView, id);
      if (textsSuperOffpeakDesc == null) {
        break missingId;
      }

      id = AppResources.id.texts_super_offpeak_title;
      TextView textsSuperOffpeakTitle = ViewBindings.findChildViewById(rootView, id);
      if (textsSuperOffpeakTitle == null) {
        break missingId;
      }

      id = AppResources.id.texts_terminals;
      ConstraintLayout textsTerminals = ViewBindings.findChildViewById(rootView, id);
      if (textsTerminals == null) {
        break missingId;
      }

      id = AppResources.id.texts_terminals_desc;
      TextView textsTerminalsDesc = ViewBindings.findChildViewById(rootView, id);
      if (textsTerminalsDesc == null) {
        break missingId;
      }

      id = AppResources.id.texts_terminals_title;
      TextView textsTerminalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textsTerminalsTitle == null) {
        break missingId;
      }

      id = AppResources.id.texts_travelcard;
      ConstraintLayout textsTravelcard = ViewBindings.findChildViewById(rootView, id);
      if (textsTravelcard == null) {
        break missingId;
      }

      id = AppResources.id.texts_travelcard_desc;
      TextView textsTravelcardDesc = ViewBindings.findChildViewById(rootView, id);
      if (textsTravelcardDesc == null) {
        break missingId;
      }

      id = AppResources.id.texts_travelcard_title;
      TextView textsTravelcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textsTravelcardTitle == null) {
        break missingId;
      }

      // The last four lookups gather the travelcard meaning group, and a failure here still
      // discards every view found so far.
      id = AppResources.id.travelcard_meaning;
      CardView travelcardMeaning = ViewBindings.findChildViewById(rootView, id);
      if (travelcardMeaning == null) {
        break missingId;
      }

      id = AppResources.id.travelcard_meaning_desc;
      TextView travelcardMeaningDesc = ViewBindings.findChildViewById(rootView, id);
      if (travelcardMeaningDesc == null) {
        break missingId;
      }

      id = AppResources.id.travelcard_meaning_img;
      ImageView travelcardMeaningImg = ViewBindings.findChildViewById(rootView, id);
      if (travelcardMeaningImg == null) {
        break missingId;
      }

      id = AppResources.id.travelcard_meaning_title;
      TextView travelcardMeaningTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelcardMeaningTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed to bind to be
      // a ScrollView and throws ClassCastException otherwise.
      return new ActivityTflRoundelInfoBinding((ScrollView) rootView, cards, llNoRoundel, llRoundel,
          llTravelcardMeaning, noRoundelDesc, noRoundelImg, noRoundelMeaning, noRoundelTitle,
          roundelDesc, roundelImg, roundelMeaning, roundelTitle, texts, textsAnytime,
          textsAnytimeDesc, textsAnytimeTitle, textsOffpeak, textsOffpeakDesc, textsOffpeakTitle,
          textsSuperOffpeak, textsSuperOffpeakDesc, textsSuperOffpeakTitle, textsTerminals,
          textsTerminalsDesc, textsTerminalsTitle, textsTravelcard, textsTravelcardDesc,
          textsTravelcardTitle, travelcardMeaning, travelcardMeaningDesc, travelcardMeaningImg,
          travelcardMeaningTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException itself if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException even though nothing was dereferenced, so
    // callers that want to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
