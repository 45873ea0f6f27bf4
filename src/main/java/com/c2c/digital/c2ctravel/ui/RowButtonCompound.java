package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.databinding.CompoundRowButtonBinding;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

/** Implementation of {@link AppCompoundView} for generic row buttons. */
public class RowButtonCompound extends AppCompoundView {

    /**
     * Null until initializeBinding runs. Every accessor below dereferences it, so calling one
     * earlier throws a NullPointerException.
     */
    private CompoundRowButtonBinding binding;


    /** changeImageViewDrawable.
     * @param drawableRes - drawable resource to be used.
     */
    public void changeImageViewDrawable(@DrawableRes int drawableRes) {
        int res = drawableRes;
        // With a null theme, theme attributes inside the drawable are not resolved against this
        // view's theme.
        Drawable drawable = getResources().getDrawable(res, null);
        binding.compoundRowButtonEndImage.setImageDrawable(drawable);
    }

    /** getEndImage.
     * @return the ImageView of the button.
     */
    public ImageView getEndImage() {
        return binding.compoundRowButtonEndImage;
    }

    public String getText() {
        return binding.compoundRowButtonSelection.getText();
    }

    /** Set end image resource Id.
     *
     * @param endImageResId - the id of drawable
     */
    public void setEndImageResourceId(@DrawableRes int endImageResId) {
        binding.compoundRowButtonEndImage.setImageResource(endImageResId);
    }

    /** setText.
     *
     * @param text - the text to be aded to the button.
     */
    public void setText(String text) {
        binding.compoundRowButtonSelection.setText(text);
    }

    /** setPadding.
     *
     * @param padding - the padding to be added to the button.
     */
    public void setPadding(int padding) {
        // Only top and bottom are set, and both horizontal paddings are forced to 0. This applies
        // to the inner container, not to this view.
        binding.compoundRowButtonContainer.setPadding(0, padding, 0, padding);
    }

    /** setTextStyle.
     * @param textStyle - text style to be used.
     */
    public void setTextStyle(@StyleRes int textStyle) {
        binding.compoundRowButtonSelection.setTextStyle(textStyle);
    }

    /** RowButtonCompound constructor.
     *  @param context the context
     */
    public RowButtonCompound(Context context) {
        super(context);
    }

    /** RowButtonCompound constructor.
     *  @param context the context
     *  @param attrs attrs
     */
    public RowButtonCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** RowButtonCompound constructor.
     *  @param context the context
     *  @param attrs the attributes
     *  @param defStyleAttr defStyleAttr
     */
    public RowButtonCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** getResultText.
     * @return String result text
     */
    public String getResultText() {
        return binding.compoundRowButtonResult.getText().toString();
    }

    /** setResultText.
     * @param resultText - result text to be set
     */
    public void setResultText(String resultText) {
        // Shows the string as given. Use this overload for literal text.
        binding.compoundRowButtonResult.setText(resultText);
    }

    /** setResultText @StringRes.
     * @param text - result text to be set
     */
    public void setResultText(@StringRes int text) {
        // The int is read as a string resource id, not as a number to display.
        binding.compoundRowButtonResult.setText(text);
    }

    /** setSelectionImageButtonText.
     * @param selectionImageButtonText - selectionImageButtonText
     */
    public void setSelectionImageButtonText(String selectionImageButtonText) {
        binding.compoundRowButtonSelection.setText(selectionImageButtonText);
    }

    /** setSelectionImageButtonText.
     * @param text - text
     */
    public void setSelectionImageButtonText(@StringRes int text) {
        binding.compoundRowButtonSelection.setText(text);
    }

    /** setSelectionImageButtonEndImageResourceId.
     * @param endImageResId - endImageResId
     */
    public void setSelectionImageButtonEndImageResourceId(@DrawableRes int endImageResId) {
        binding.compoundRowButtonSelection.setEndImageResource(endImageResId);
    }

    /** setRightIconResourceIdWithTint.
     * @param resourceId - resourceId
     * @param tintColor - tintColor
     */
    public void setRightIconResourceIdWithTint(@DrawableRes int resourceId, @ColorInt int tintColor) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resourceId);
        if (drawable != null) {
            drawable.mutate(); // Avoid affecting other instances of the drawable
            // SRC_ATOP keeps the drawable's alpha shape and replaces its colour with tintColor. If
            // the drawable is null, the current image is left unchanged.
            drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            binding.compoundRowButtonEndImage.setImageDrawable(drawable);
        }
    }


    /** setDescriptionTextBold.
     * @param bold - bold
     */
    public void setDescriptionTextBold(boolean bold) {
        binding.compoundRowButtonSelection.setBold(bold);
    }

    /** setResultTextBold.
     * @param bold - bold
     */
    public void setResultTextBold(boolean bold) {
        // Bold is applied on top of the current typeface.
        if (bold) {
            binding.compoundRowButtonResult.setTypeface(binding.compoundRowButtonResult.getTypeface(), Typeface.BOLD);
        } else {
            // setTypeface(tf, NORMAL) alone keeps a typeface that is already bold. Typeface.create
            // first derives a non-bold variant of it.
            binding.compoundRowButtonResult.setTypeface(Typeface.create(binding.compoundRowButtonResult.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
        }
    }

    /** setResultTextColor.
     * @param color - color
     */
    public void setResultTextColor(@ColorRes int color) {
        // Takes a colour resource and resolves it here. setDescriptionTextColor takes a resolved
        // colour int instead.
        binding.compoundRowButtonResult.setTextColor(getResources().getColor(color));
    }

    /** setDescriptionTextColor.
     * @param color - color
     */
    public void setDescriptionTextColor(@ColorInt int color) {
        binding.compoundRowButtonSelection.setTextColor(color);
    }

    /** setResultTextColorSecondary.
     */
    public void setResultTextColorSecondary() {
        binding.compoundRowButtonSelection.setTextColor(AppResources.color.colorSecondarySky);
        binding.compoundRowButtonResult.setTextColor(getResources().getColor(AppResources.color.colorSecondarySky));
    }

    /** setResultTextColorPrimary.
     */
    public void setResultTextColorPrimary() {
        binding.compoundRowButtonSelection.setTextColor(AppResources.color.colorPrimary);
        binding.compoundRowButtonResult.setTextColor(getResources().getColor(AppResources.color.colorPrimary));
    }

    /** setImageOrientation.
     * @param orientation - orientation
     */
    public void setImageOrientation(float orientation) {
        binding.compoundRowButtonEndImage.setRotation(orientation);
    }


    /** setASelectionImageButtonStyle.
     * @param style - the style to be set.
     */
    public void setASelectionImageButtonStyle(@StyleRes int style) {
        binding.compoundRowButtonSelection.setStyle(style);
    }

    /** setEndImageDimensions.
     * @param height - height
     * @param width - width
     */
    public void setEndImageDimensions(int height, int width) {
        // Arguments are in dp and come height first, then width. The layout params are changed in
        // place, so the size takes effect at the next layout pass.
        binding.compoundRowButtonEndImage.getLayoutParams().width = binding.compoundRowButtonSelection.dpToPx(width);
        binding.compoundRowButtonEndImage.getLayoutParams().height = binding.compoundRowButtonSelection.dpToPx(height);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.compound_row_button;
    }

    @Override
    protected void evaluateAttributeSet(AttributeSet attributeSet) {
        // Relies on binding already being set, because the values are written straight into it.
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.RowButtonCompound);

        // Null if the attribute is absent. When no textAppearance is given, -1 is passed on as the
        // style.
        String buttonText = typedArray.getString(R.styleable.RowButtonCompound_text);
        int buttonStyle = typedArray.getResourceId(R.styleable.RowButtonCompound_textAppearance, -1);

        binding.compoundRowButtonSelection.setText(buttonText);
        binding.compoundRowButtonSelection.setTextStyle(buttonStyle);

        // If no end image is declared, the forward icon is used.
        int endImageResourceId = typedArray.getResourceId(R.styleable.RowButtonCompound_endImageResource,
                AppResources.drawable.ic_c2c_forward);
        setEndImageResourceId(endImageResourceId);

        // Returns the array to the framework. It must not be read after this.
        typedArray.recycle();
    }

    @Override
    protected void initializeBinding() {
        binding = CompoundRowButtonBinding.bind(this);

    }

    @Override
    protected void onBind() {
        // "-" is a placeholder shown until text is set.
        binding.compoundRowButtonSelection.setText("-");
        setRippleBackground(binding.compoundRowButtonContainer, AppResources.drawable.rounded_shape_no_background, AppResources.color.ripple_dark);
    }
}
