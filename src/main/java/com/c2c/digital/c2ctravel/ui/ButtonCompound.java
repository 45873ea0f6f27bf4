package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

/**
 * The app's button: a text on a rounded background (layout compound_button, bound by
 * ButtonCompound_ViewBinding). Its look is one of the styles below, from the button_style attribute
 * or setStyle; the text comes from the text attribute or setText.
 *
 * <p>The screens use styles 3 and 4 as a pair (a dialog's main and second button swap 4 and 3 when
 * inverted; the smartcard screen makes its plan button 4 while a more important button is shown,
 * else 3), and style 1 for a button that becomes the screen's only way forward.
 */
public class ButtonCompound extends AppCompoundView {

    /** Filled button, the default. */
    public static final int PRIMARY = 0;
    /** Filled button, the screen's only action. */
    public static final int PRIMARY_SINGLE = 1;
    /** Text-only button. */
    public static final int TEXT = 2;
    /** Filled button of a pair: the main action. */
    public static final int PAIR_PRIMARY = 3;
    /** Outlined button of a pair: the other action. */
    public static final int PAIR_SECONDARY = 4;

    ConstraintLayout constraintLayout;
    ConstraintLayout container;
    CardView cardView;
    TextView button;

    private ImageView mImgStarFav;
    private int mStyle = PRIMARY;

    public ButtonCompound(Context context) {
        super(context);
    }

    public ButtonCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.compound_button;
    }

    @Override
    protected void initializeBinding() {
        new ButtonCompound_ViewBinding(this, this);
        mImgStarFav = findViewById(AppResources.id.img_star_fav);
    }

    @Override
    protected void evaluateAttributeSet(@Nullable AttributeSet attributeSet) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.ButtonCompound);
        String text = typedArray.getString(R.styleable.ButtonCompound_text);
        int style = typedArray.getInt(R.styleable.ButtonCompound_button_style, PRIMARY);
        typedArray.recycle();
        if (text != null) {
            setText(text);
        }
        setStyle(style);
    }

    @Override
    protected void onBind() {
        setImgVisibility(false);
    }

    /**
     * @param text the button's text
     */
    public void setText(String text) {
        button.setText(text);
    }

    /**
     * @param textResId string resource of the button's text
     */
    public void setText(@StringRes int textResId) {
        button.setText(textResId);
    }

    /**
     * @param textSize the text size in sp
     */
    public void setTextSize(int textSize) {
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Gives the button one of the styles of this class.
     *
     * @param style PRIMARY, PRIMARY_SINGLE, TEXT, PAIR_PRIMARY or PAIR_SECONDARY
     */
    public void setStyle(int style) {
        mStyle = style;
        switch (style) {
            case TEXT:
                container.setBackgroundResource(AppResources.drawable.compound_button_text);
                cardView.setCardElevation(0);
                break;
            case PAIR_SECONDARY:
                container.setBackgroundResource(AppResources.drawable.compound_button_secondary);
                break;
            default:
                container.setBackgroundResource(AppResources.drawable.compound_button_primary);
                break;
        }
        updateTextColor();
    }

    /**
     * Replaces the background of the button with a drawable.
     *
     * @param drawableRes the background
     */
    public void setBackgroundPositiveButton(@DrawableRes int drawableRes) {
        container.setBackgroundResource(drawableRes);
    }

    /**
     * Enables or disables the button and its views.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        container.setEnabled(enabled);
        cardView.setEnabled(enabled);
        button.setEnabled(enabled);
        updateTextColor();
    }

    /**
     * Enables or disables the button in the outlined style.
     *
     * @param enabled whether the button can be pressed
     */
    public void setEnableSecondary(boolean enabled) {
        setStyle(PAIR_SECONDARY);
        setEnabled(enabled);
    }

    /**
     * Shows or hides the star of a favourite button.
     *
     * @param visible true to show it
     */
    public void setImgVisibility(boolean visible) {
        if (mImgStarFav != null) {
            mImgStarFav.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sizes the button for a dialog: as wide as its place, with the dialog's text size.
     */
    public void setAlertButtonSize() {
        LayoutParams params = (LayoutParams) container.getLayoutParams();
        params.width = LayoutParams.MATCH_CONSTRAINT;
        container.setLayoutParams(params);
        setTextSize(14);
    }

    private void updateTextColor() {
        int colorRes;
        if (!isEnabled()) {
            colorRes = AppResources.color.textDisabled;
        } else if (mStyle == TEXT || mStyle == PAIR_SECONDARY) {
            colorRes = AppResources.color.red_violet;
        } else {
            colorRes = AppResources.color.colorWhite;
        }
        button.setTextColor(ContextCompat.getColor(mContext, colorRes));
    }
}
