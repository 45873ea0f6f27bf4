/*
 * Explains an offer in a bottom sheet: its name, its description followed by its restrictions, its
 * restriction notes and its ticket type description. Each text block is rendered as HTML. The
 * constructor finds the views first because each setup method writes into them. Unlike the other
 * dialogs here, it does not call show(), so the caller must do so. The close label only dismisses
 * the sheet.
 */
package com.c2c.digital.c2ctravel.common.bottomdialog.dialogs;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.Offer;

import java.util.List;

public class TicketExplainedBottomDialog extends BottomDialog {


    private TextView mTVOfferName;
    private TextView mTVOfferDescription;
    private TextView mTvRestrictions;
    private TextView mTvBreakOfJourney;
    private TextView mTvClose;
    Context mContext;

    public TicketExplainedBottomDialog(@NonNull Context context, Offer offer, String offerName) {
        super(context);
        mContext = context;
        initView();

        setupOfferInfo(offer, offerName);

        setupRestrictions(mTvRestrictions, offer);

        setupBreakOfJourney(mTvBreakOfJourney, offer);

    }


    /**
     * Joins the parts with "<br>" between them and none at either end. For example, ["a","b","c"]
     * gives "a<br>b<br>c", and an empty list gives "".
     */
    private String getStringFromList (List<String> list){
        String result = "";
        boolean isFirstString = true;
        for (String part : list) {
            if(isFirstString){
                result = part;
                isFirstString = false;
            } else {
                result += "<br>"+part;
            }
        }
        return result;
    }

    private void initView() {
        mTVOfferName = findViewById(AppResources.id.restriction_offer_name);
        mTVOfferDescription = findViewById(AppResources.id.restriction_offer_description);
        mTvRestrictions =findViewById(AppResources.id.restriction_text0);
        mTvBreakOfJourney =findViewById(AppResources.id.restriction_text1);
        mTvClose =findViewById(AppResources.id.tv_close);
        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
          dismiss();
            }
        });
    }

    private void setTextInTextViewFromHtml (String textToShow, TextView textView){
        // The paragraph flag makes paragraph breaks render as single line breaks rather than blank
        // lines.
        textView.setText(Html.fromHtml(textToShow, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
    }



    /**
     * Only a non-empty ticket type description replaces the view's text; otherwise the layout's
     * own text stays. LinkMovementMethod makes links inside the HTML tappable.
     */
    private void setupBreakOfJourney(TextView textView, Offer offer) {
        if(offer.getTicketTypeDescription() != null && !offer.getTicketTypeDescription().isEmpty()){
            String breakOfJorneyString = getStringFromList(offer.getTicketTypeDescription());
            // The joined string can still be empty when the list holds only empty strings.
            if(breakOfJorneyString != null && !breakOfJorneyString.isEmpty()){
                textView.setText(Html.fromHtml(breakOfJorneyString));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

    }

    /**
     * Restrictions are concatenated with no separator, and the description is followed by two
     * breaks only when it is non-null. For example, description "D" with restrictions ["x","y"]
     * renders "D<br><br>xy".
     */
    private void setupOfferInfo(Offer offer, String offerName) {
        mTVOfferName.setText(offerName);
        String mTVOfferDescription = "";
        String restrictions = "";

        for (String restriction:offer.getRestrictions()) {
            restrictions = restrictions.concat(restriction);
        }

        mTVOfferDescription += offer.getDescription()==null?"":offer.getDescription()+"<br><br>";
        mTVOfferDescription+=restrictions;

        // The local string shares the field's name, so this. is needed to reach the TextView.
        setTextInTextViewFromHtml(mTVOfferDescription, this.mTVOfferDescription);
    }

    /**
     * The text is set only when the joined notes are non-empty; otherwise the layout's own text
     * stays.
     */
    private void setupRestrictions(TextView textView, Offer offer) {
        if(offer.getRestrictionNotes()!= null && !offer.getRestrictionNotes().isEmpty()){
            String restrictionText = getStringFromList(offer.getRestrictionNotes());
            if(restrictionText != null && !restrictionText.isEmpty()){
                setTextInTextViewFromHtml(restrictionText, textView);
            }
        }

    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.layout_ticket_explained_bottom_dialog;
    }
}
