package com.c2c.digital.c2ctravel.ui.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

/**
 * Base of the compound views: a ConstraintLayout that inflates getLayoutId() into itself, then
 * calls initializeBinding(), onBind() and evaluateAttributeSet(AttributeSet), in that order (so a
 * text given in the layout replaces the placeholder onBind sets).
 * Subclasses bind their layout with {@code XxxBinding.bind(this)}, which needs a ConstraintLayout.
 */
public abstract class AppCompoundView extends ConstraintLayout {

    protected Context mContext;

    public AppCompoundView(Context context) {
        super(context);
        init(context, null);
    }

    public AppCompoundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AppCompoundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initializeBinding();
        onBind();
        evaluateAttributeSet(attrs);
    }

    /**
     * @return the layout inflated into this view
     */
    protected abstract int getLayoutId();

    /**
     * Looks up the views of the inflated layout.
     */
    protected abstract void initializeBinding();

    /**
     * Reads the view's XML attributes. Does nothing unless overridden.
     *
     * @param attributeSet the attributes, or null when created in code
     */
    protected void evaluateAttributeSet(@Nullable AttributeSet attributeSet) {
    }

    /**
     * Sets the views up once they are bound. Does nothing unless overridden.
     */
    protected void onBind() {
    }

    /**
     * Gives a view the drawable as background with a ripple of the colour on touch.
     *
     * @param view        the view
     * @param drawableRes the background drawable, also the ripple's mask
     * @param colorRes    the ripple colour
     */
    protected void setRippleBackground(View view, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        Drawable content = ContextCompat.getDrawable(mContext, drawableRes);
        ColorStateList rippleColor = ColorStateList.valueOf(ContextCompat.getColor(mContext, colorRes));
        view.setBackground(new RippleDrawable(rippleColor, content, content));
    }
}
