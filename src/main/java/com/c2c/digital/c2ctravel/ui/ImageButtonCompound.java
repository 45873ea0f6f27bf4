/*
 * A reusable button view with a text label between an optional start icon and an optional end
 * icon. An integer style chosen from the constants below sets which icons show and which icon
 * images are loaded. For the card and favourite styles it also sets the tint and text colour. When
 * built from XML, evaluateAttributeSet reads the text, colours, style and ripple flag, applies the
 * style, then tints the icons. Every method works through the binding, so binding must be set by
 * initializeBinding before any of them runs.
 */
package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.databinding.CompoundImageButtonBinding;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

public class ImageButtonCompound extends AppCompoundView {

    /**
     * The style codes that setStyle switches on. They are also compared with the integer read from
     * the imageButton_style attribute, so the values have to match the ones that attribute uses.
     */
    public static final int LEFT_DIRECTION = 0;
    public static final int RIGHT_DIRECTION = 1;
    public static final int BOTH_DIRECTION = 6;
    public static final int CARD = 7;
    public static final int CARD_NO_IMAGE = 8;
    public static final int FAV = 9;

    public static final int LEFT_DROPDOWN_CLOSED = 2;
    public static final int LEFT_DROPDOWN_OPENED = 3;

    public static final int RIGHT_DROPDOWN_CLOSED = 4;
    public static final int RIGHT_DROPDOWN_OPENED = 5;

    /**
     * The colour last read from the imageTint attribute. It stays 0 until evaluateAttributeSet
     * runs, so a dropdown style applied before then is tinted with 0.
     */
    private int imageTint;
    /**
     * Read by setStyle to decide whether it installs the ripple background. As a Java field it
     * starts false, so setStyle called before evaluateAttributeSet adds no ripple.
     */
    private boolean rippleEnabled;

    private CompoundImageButtonBinding binding;

    public ImageButtonCompound(Context context) {
        super(context);
    }

    public ImageButtonCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageButtonCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Applies the value directly as a colour int through a colour filter. It does nothing when the
     * start image has no drawable yet.
     */
    private void setStartImageTint(int colorResID) {

        Drawable iconToBeTinted = binding.compoundImageButtonImageviewStart.getDrawable();
        if (iconToBeTinted == null) {
            return;
        }
        // Mutating first gives this view its own drawable state, so the filter does not carry over
        // to other places that use the same drawable resource.
        iconToBeTinted.mutate();
        iconToBeTinted.setColorFilter(colorResID, PorterDuff.Mode.SRC_ATOP);
        binding.compoundImageButtonImageviewStart.setImageDrawable(iconToBeTinted);
    }

    /**
     * Converts density-independent pixels to physical pixels, rounded to the nearest pixel; at
     * density 1.5, 13 dp gives 19.5, which rounds to 20.
     */
    public int dpToPx(int dps) {
        return Math.round(dps * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void evaluateAttributeSet(AttributeSet attributeSet) {
        // Reads the attributes in a fixed order: text, then text colour, then style. rippleEnabled
        // is read before setStyle because setStyle checks it, and the tint comes last. The
        // brownish_grey colour is the default for both the text colour and the icon tint.
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.ImageButtonCompound);

        String text = typedArray.getString(R.styleable.ImageButtonCompound_text);
        int textColor = typedArray.getInt(R.styleable.ImageButtonCompound_textColor, getResources().getColor(AppResources.color.brownish_grey));

        binding.compoundImageButtonButton.setText(text);
        binding.compoundImageButtonButton.setTextColor(textColor);

        // When the attribute is missing, the start icon shows and the end icon is hidden.
        int buttonStyle = typedArray.getInt(R.styleable.ImageButtonCompound_imageButton_style, LEFT_DIRECTION);

        // The ripple defaults to on unless the XML turns it off.
        rippleEnabled = typedArray.getBoolean(R.styleable.ImageButtonCompound_rippleEnabled, true);

        setStyle(buttonStyle);

        // The tint is applied after setStyle, so it reaches whichever start and end drawables
        // setStyle left in place; CARD and FAV keep their own end icon tint.
        imageTint = typedArray.getInt(R.styleable.ImageButtonCompound_imageTint, getResources().getColor(AppResources.color.brownish_grey));
        if (buttonStyle != CARD && buttonStyle != FAV) {
            setEndImageTint(imageTint);
        }
        setStartImageTint(imageTint);
        // The TypedArray must be recycled after its last read; every attribute has been read by
        // this point.
        typedArray.recycle();
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.compound_image_button;
    }

    public String getText() {
        return binding.compoundImageButtonButton.getText().toString();
    }

    @Override
    protected void initializeBinding() {
        binding = CompoundImageButtonBinding.bind(this);
    }

    /**
     * Bold keeps the current typeface family and adds the bold style. Not bold builds a NORMAL
     * variant of the current typeface, so an earlier bold style is removed rather than kept.
     */
    public void setBold(boolean isBold) {
        if (isBold) {
            binding.compoundImageButtonButton.setTypeface(binding.compoundImageButtonButton.getTypeface(), Typeface.BOLD);
        } else {
            binding.compoundImageButtonButton.setTypeface(Typeface.create(binding.compoundImageButtonButton.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
        }
    }

    /**
     * Also makes the end image visible, which overrides a style that hid it; any earlier tint is
     * lost because a new drawable is loaded.
     */
    public void setEndImageResource(int resourceId) {
        binding.compoundImageButtonImageviewEnd.setImageResource(resourceId);
        binding.compoundImageButtonImageviewEnd.setVisibility(View.VISIBLE);
    }

    /**
     * Same approach as the start tint, on the end image. CARD and FAV tint this image themselves
     * inside setStyle.
     */
    public void setEndImageTint(int colorResID) {

        Drawable iconToBeTinted = binding.compoundImageButtonImageviewEnd.getDrawable();
        if (iconToBeTinted == null) {
            return;
        }
        iconToBeTinted.mutate();
        iconToBeTinted.setColorFilter(colorResID, PorterDuff.Mode.SRC_ATOP);
        binding.compoundImageButtonImageviewEnd.setImageDrawable(iconToBeTinted);
    }

    public void setRippleBackground(int shape, int colorFrom) {
        setRippleBackground(binding.compoundImageButtonContainer, shape, colorFrom);
    }

    public void setStartImageResource(int resourceId) {
        binding.compoundImageButtonImageviewStart.setImageResource(resourceId);
        binding.compoundImageButtonImageviewStart.setVisibility(View.VISIBLE);
    }

    /**
     * Each call only changes what the chosen case touches. Visibility, image resources, size and
     * text colour set by an earlier style stay in place unless the new case sets them again.
     */
    public void setStyle(int style) {

        // Puts the rounded ripple background on the whole container before the icons are
        // configured.
        if (rippleEnabled) {
            setRippleBackground(binding.compoundImageButtonContainer, AppResources.drawable.rounded_shape_no_background, AppResources.color.ripple_dark);
        }

        // A value that matches no case leaves the icons unchanged; only the ripple step above
        // takes effect.
        switch (style) {
            case LEFT_DIRECTION:
                binding.compoundImageButtonImageviewStart.setVisibility(View.VISIBLE);
                binding.compoundImageButtonImageviewEnd.setVisibility(View.GONE);
                break;
            case RIGHT_DIRECTION:
                binding.compoundImageButtonImageviewStart.setVisibility(View.GONE);
                binding.compoundImageButtonImageviewEnd.setVisibility(View.VISIBLE);
                break;
            case BOTH_DIRECTION:
                binding.compoundImageButtonImageviewStart.setVisibility(View.VISIBLE);
                binding.compoundImageButtonImageviewEnd.setVisibility(View.VISIBLE);
                break;
            case LEFT_DROPDOWN_CLOSED:
                binding.compoundImageButtonImageviewStart.setVisibility(View.VISIBLE);
                // setImageResource loads a fresh drawable with no colour filter, so the tint has
                // to be applied again after each icon swap.
                binding.compoundImageButtonImageviewStart.setImageResource(AppResources.drawable.ic_expand_more_24dp);
                setStartImageTint(imageTint);
                binding.compoundImageButtonImageviewEnd.setVisibility(View.GONE);
                break;
            case LEFT_DROPDOWN_OPENED:
                binding.compoundImageButtonImageviewStart.setVisibility(View.VISIBLE);
                binding.compoundImageButtonImageviewStart.setImageResource(AppResources.drawable.ic_expand_less_24dp);
                setStartImageTint(imageTint);
                binding.compoundImageButtonImageviewEnd.setVisibility(View.GONE);
                break;
            case RIGHT_DROPDOWN_CLOSED:
                binding.compoundImageButtonImageviewStart.setVisibility(View.GONE);
                binding.compoundImageButtonImageviewEnd.setVisibility(View.VISIBLE);
                binding.compoundImageButtonImageviewEnd.setImageResource(AppResources.drawable.ic_expand_more_24dp);
                setEndImageTint(imageTint);
                break;
            case RIGHT_DROPDOWN_OPENED:
                binding.compoundImageButtonImageviewStart.setVisibility(View.GONE);
                binding.compoundImageButtonImageviewEnd.setVisibility(View.VISIBLE);
                binding.compoundImageButtonImageviewEnd.setImageResource(AppResources.drawable.ic_expand_less_24dp);
                setEndImageTint(imageTint);
                break;
            case CARD:
                binding.compoundImageButtonImageviewStart.setVisibility(View.GONE);
                binding.compoundImageButtonImageviewEnd.setVisibility(View.VISIBLE);
                binding.compoundImageButtonImageviewEnd.setImageResource(AppResources.drawable.ic_chevron_right_24dp);
                // The card chevron and the label both use the primary colour. This is why
                // evaluateAttributeSet skips the end tint for CARD and FAV: it would overwrite
                // this colour.
                Drawable dr = binding.compoundImageButtonImageviewEnd.getDrawable();
                dr.mutate();
                dr.setColorFilter(getResources().getColor(AppResources.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                binding.compoundImageButtonImageviewEnd.setImageDrawable(dr);
                binding.compoundImageButtonButton.setTextColor(getResources().getColor(AppResources.color.colorPrimary));
                break;
            // Shows the label alone, with both icons gone, in the primary colour.
            case CARD_NO_IMAGE:
                binding.compoundImageButtonImageviewStart.setVisibility(View.GONE);
                binding.compoundImageButtonImageviewEnd.setVisibility(View.GONE);
                binding.compoundImageButtonButton.setTextColor(getResources().getColor(AppResources.color.colorPrimary));
                break;
            case FAV:
                binding.compoundImageButtonImageviewStart.setVisibility(View.GONE);
                binding.compoundImageButtonImageviewEnd.setVisibility(View.VISIBLE);
                binding.compoundImageButtonImageviewEnd.setImageResource(AppResources.drawable.ic_c2c_star_my_favourite);
                Drawable drFav = binding.compoundImageButtonImageviewEnd.getDrawable();
                drFav.mutate();
                drFav.setColorFilter(getResources().getColor(AppResources.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                binding.compoundImageButtonImageviewEnd.setImageDrawable(drFav);
                // The star is given a fixed 12 dp by 13 dp size; at density 2.0 that is 24 by 26
                // pixels. The layout params are changed in place without a requestLayout call
                // here.
                binding.compoundImageButtonImageviewEnd.getLayoutParams().height = dpToPx(12);
                binding.compoundImageButtonImageviewEnd.getLayoutParams().width = dpToPx(13);
                setTextStyle(AppResources.style.MyFavouritesLayoutTextStyle);
                break;
        }
    }

    public void setTextColor(int textColor) {
        // Expects a colour resource id and resolves it; evaluateAttributeSet passes a colour value
        // instead.
        binding.compoundImageButtonButton.setTextColor(getResources().getColor(textColor));
    }

    public void setText(int textId) {
        binding.compoundImageButtonButton.setText(textId);
    }

    public void setText(String text) {
        binding.compoundImageButtonButton.setText(text);
    }


    public void setTextStyle(int textStyle) {
        // -1 means "no style", so the call leaves the current text appearance unchanged.
        if (textStyle != -1)
            binding.compoundImageButtonButton.setTextAppearance(textStyle);
    }

    public void setTypeface(Typeface typeface) {
        binding.compoundImageButtonButton.setTypeface(typeface);
    }

}
