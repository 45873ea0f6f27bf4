/*
 * A pink info box whose single text view shows a bold title, then plain text with one clickable
 * link inside it. initializeBinding makes the text view forward taps to clickable spans.
 * setContentWithLink joins the parts into one string, makes the title bold, and puts a click span
 * over the link part that runs the caller's callback.
 */
package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

public class PinkInfoBoxCompound extends AppCompoundView {

    public ConstraintLayout container;
    private TextView text;

    public PinkInfoBoxCompound(Context context) {
        super(context);
    }

    public PinkInfoBoxCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PinkInfoBoxCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.compound_pink_info_box;
    }

    @Override
    protected void initializeBinding() {
        // Both views are looked up by id; text is dereferenced at once, so a layout without that
        // id throws here.
        text = findViewById(AppResources.id.text);
        container = findViewById(AppResources.id.container);
        text.setLinksClickable(true);
        // Without LinkMovementMethod the text view would not send taps to a ClickableSpan; the
        // transparent highlight hides the tint that would otherwise flash over the tapped link.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Null parts become empty strings so lengths and concatenation work.
     */
    public void setContentWithLink(String linkTitle, String firstPart, String linkPart, String lastPart, Runnable onClick) {

        if (linkTitle == null) {
            linkTitle = "";
        }

        if (firstPart == null) {
            firstPart = "";
        }

        if (linkPart == null) {
            linkPart = "";
        }

        if (lastPart == null) {
            lastPart = "";
        }

        // Span offsets come from the part lengths. With title " Note ", first "See ", link "terms"
        // and last ".", the text is "Note: See terms.". The bold span covers 0 to 6, and the link
        // covers 10 to 15. An empty link part gives a zero-length span, so nothing can be clicked.
        String boldPart = linkTitle.trim() + ": ";
        String content = boldPart + firstPart + linkPart + lastPart;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);

        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, boldPart.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int linkStart = boldPart.length() + firstPart.length();
        int linkEnd = linkStart + linkPart.length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A null callback is allowed; the link then styles the text but does nothing when
                // tapped.
                if (onClick != null) {
                    onClick.run();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#555555"));
                ds.setUnderlineText(true);

                // Setting the underline colour and thickness needs API 29 or later, so older
                // devices keep the default underline. The thickness scales with text size; 36 px
                // text gives a 2 px line.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    UnderlineColorUtil.setUnderlineColor(ds, Color.parseColor("#BBBBBB"));
                    UnderlineThicknessUtil.setUnderlineThickness(ds, ds.getTextSize() / 18f);
                }
            }
        };
        spannableString.setSpan(clickableSpan, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        text.setText(spannableString);
    }
}
