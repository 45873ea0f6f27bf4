/*
 * Builds a refund information card from one layout: initializeBinding looks up the icon, two title
 * and description pairs and a link row by id, and setData fills them in. Each description becomes
 * a SpannableString in which fixed phrases, when present, turn into tappable spans that open a web
 * page through an ACTION_VIEW intent, drawn in the primary color with no underline. A null
 * optional value hides its view. setData null-checks every view, so calling it before the views
 * are bound changes nothing instead of throwing.
 */
package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

/** Implementation of {@link AppCompoundView} for a Refund Card. */
public class RefundCardCompound extends AppCompoundView {

    /**
     * Public so callers can reach the views directly. Each stays null until initializeBinding
     * runs, and stays null if the layout lacks that id, which is why setData checks every one
     * before use.
     */
    public CardView cardView;
    public ImageView iconImageView;
    public TextView titleTextView;
    public TextView descriptionTextView;
    public TextView titleSecondTextView;
    public TextView descriptionSecondTextView;
    public TextView linkTextView;


    /** RefundCardCompound constructor.
     *  @param context the context
     */
    public RefundCardCompound(Context context) {
        super(context);
    }

    /** RefundCardCompound constructor.
     *  @param context the context
     *  @param attrs attrs
     */
    public RefundCardCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** RefundCardCompound constructor.
     *  @param context the context
     *  @param attrs attrs
     *  @param defStyleAttr defStyleAttr
     */
    public RefundCardCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** createClickableDescription method created Description based on passed data.
     *  @param fullText fullText
     */
    private SpannableString createClickableDescription(String fullText) {
        // Links only the first match of the exact, case-sensitive phrase "Find out more"; later
        // matches and all other text stay plain. Example: for "Need help? Find out more",
        // startIndex is 11 and endIndex is 24, covering the 13 characters of the phrase.
        SpannableString spannable = new SpannableString(fullText);

        int startIndex = fullText.indexOf("Find out more");
        // This is computed before the check, so when the phrase is missing it holds -1 + 13 = 12,
        // a value the guard below keeps from being used.
        int endIndex = startIndex + "Find out more".length();

        if (startIndex != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    String url = "https://www.train-operator.example/help-feedback/request-a-refund-online/";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    // startActivity with an ACTION_VIEW intent throws ActivityNotFoundException
                    // when no installed app can open the link, and nothing here catches it.
                    getContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The base call applies the default link look. The two lines after it must
                    // come later so they override that look with no underline and the primary
                    // color.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getContext().getResources().getColor(AppResources.color.colorPrimary));
                }
            };

            // SPAN_EXCLUSIVE_EXCLUSIVE limits the span to startIndex up to but not including
            // endIndex, so only the phrase itself reacts to taps.
            spannable.setSpan(
                    clickableSpan,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        return spannable;
    }

    /** createRefundSpannableMessage method created Refund Spannable Message based on passed data.
     *  @param fullMessage fullMessage
     */
    private SpannableString createRefundSpannableMessage(String fullMessage) {
        // Uses the same approach as createClickableDescription, but with two independent phrases,
        // a domain name and a terms title, each linked to its own page. Either, both or neither
        // may be found, and each phrase is searched only for its first exact match.
        SpannableString spannableString = new SpannableString(fullMessage);

        String domain = "Delayrepaycompensation.com";
        String terms = "Automated Refund Terms and Conditions";

        int domainStart = fullMessage.indexOf(domain);
        int domainEnd = domainStart + domain.length();

        // Both indices are taken from the unchanged message, so adding the first span does not
        // shift the second. A message that holds only the terms phrase still gets that one link.
        int termsStart = fullMessage.indexOf(terms);
        int termsEnd = termsStart + terms.length();

        if (domainStart != -1) {
            ClickableSpan domainClickable = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    String url = "https://delayrepaycompensation.com";

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    getContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getContext().getResources()
                            .getColor(AppResources.color.colorPrimary));
                }
            };

            spannableString.setSpan(
                    domainClickable,
                    domainStart,
                    domainEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        if (termsStart != -1) {
            ClickableSpan termsClickable = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                    String url = "https://www.train-operator.example/about-us/terms-conditions/";

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    getContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getContext().getResources()
                            .getColor(AppResources.color.colorPrimary));
                }
            };

            spannableString.setSpan(
                    termsClickable,
                    termsStart,
                    termsEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        return spannableString;
    }

    @Override
    protected int getLayoutId() {
        // Names the layout whose ids initializeBinding looks up.
        return AppResources.layout.refund_card_compound;
    }

    @Override
    protected void initializeBinding() {
        // findViewById searches this view's own hierarchy, so these lookups succeed only once the
        // layout from getLayoutId has been added to it.
        cardView = findViewById(AppResources.id.card_view);
        iconImageView = findViewById(AppResources.id.icon_image_view);
        titleTextView = findViewById(AppResources.id.title_text_view);
        descriptionTextView = findViewById(AppResources.id.description_text_view);
        titleSecondTextView = findViewById(AppResources.id.title_second_text_view);
        descriptionSecondTextView = findViewById(AppResources.id.description_second_text_view);
        linkTextView = findViewById(AppResources.id.link_text_view);
    }

    /** setData method added data to Refund Card Compound.
     *  @param title The title of the card.
     *  @param description The description of the card.
     *  @param linkText The text of the link (optional).
     *  @param iconResourceId The resource ID of the icon.
     *  @param titleSecond  Optional second title.
     *  @param descriptionSecond Optional second description.
     */
    public void setData(String title, String description, @Nullable String linkText, int iconResourceId, @Nullable String titleSecond, @Nullable String descriptionSecond) {
        if (titleTextView != null) {
            titleTextView.setText(title);
        }

        // A null description hides the view instead of showing empty text. A non-null description,
        // even an empty one, is shown through createClickableDescription.
        if (description != null && descriptionTextView != null) {
            SpannableString spannable = createClickableDescription(description);
            descriptionTextView.setText(spannable);
            // Without a LinkMovementMethod the view does not pass taps to ClickableSpan objects,
            // so the phrase would look like a link but do nothing.
            descriptionTextView.setMovementMethod(new LinkMovementMethod());
        } else if (descriptionTextView != null) {
            descriptionTextView.setVisibility(View.GONE);
        }

        if (titleSecond != null && titleSecondTextView != null) {
            titleSecondTextView.setText(titleSecond);
        } else if (titleSecondTextView != null) {
            titleSecondTextView.setVisibility(View.GONE);
        }

        if (descriptionSecond != null && descriptionSecondTextView != null) {
            // The second description goes through the two-link builder rather than the
            // single-phrase one used for the first description.
            SpannableString spannable = createRefundSpannableMessage(descriptionSecond);
            descriptionSecondTextView.setText(spannable);
            descriptionSecondTextView.setMovementMethod(new LinkMovementMethod());

        } else if (descriptionSecondTextView != null) {
            descriptionSecondTextView.setVisibility(View.GONE);
        }

        // Unlike the description fields, empty link text is treated like null and hides the row.
        // VISIBLE is set here so that a row hidden by an earlier call shows again.
        if (linkText != null && !linkText.isEmpty() && linkTextView != null) {
            linkTextView.setText(linkText);
            linkTextView.setVisibility(View.VISIBLE);

            linkTextView.setTag(linkText);
            // The listener ignores linkText and opens the same refund page as the "Find out more"
            // span in the first description.
            linkTextView.setOnClickListener(v -> {
                String url = "https://www.train-operator.example/help-feedback/request-a-refund-online/";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                getContext().startActivity(intent);
            });
        } else if (linkTextView != null) {
            linkTextView.setVisibility(View.GONE);
        }

        if (iconImageView != null) {
            iconImageView.setImageResource(iconResourceId);
        }
    }
}
