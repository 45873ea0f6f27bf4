/*
 * A counter widget with a title, a number text and add and minus image buttons. The count lives in
 * total; every change goes through updateTotal, which copies it into the number text. onBind sets
 * up the ripples and the default click handling that adds or removes one. The enable and disable
 * methods switch each button between an active look and a flat, dimmed look.
 */
package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.databinding.CompoundNumberSelectionBinding;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

public class NumberSelectorCompound extends AppCompoundView {

    private CompoundNumberSelectionBinding binding;
    /**
     * Starts at 0. removeOne never takes it below 0, addOne has no upper limit, and setTotalValue
     * stores any value it is given, negative values included.
     */
    private int total;

    public NumberSelectorCompound(Context context) {
        super(context);
    }

    public NumberSelectorCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberSelectorCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The only place the number text is written; every path that changes total calls it.
     */
    private void updateTotal() {
        binding.numberSelectorText.setText(String.valueOf(this.total));
    }

    /**
     * A view has one click listener, so this replaces the default addOne handler installed in
     * onBind. After that, the count changes only if the new listener calls addOne itself.
     */
    public void addClickListenerToAddButton(View.OnClickListener listener) {
        binding.numberSelectorAddImage.setOnClickListener(listener);
    }

    /**
     * Replaces the default removeOne handler in the same way as the add button.
     */
    public void addClickListenerToRemoveButton(View.OnClickListener listener) {
        binding.numberSelectorMinusImage.setOnClickListener(listener);
    }

    public void addOne() {
        total++;
        updateTotal();
    }

    /**
     * Only the exact strings "add" and "remove" do anything, and other strings are ignored. A null
     * argument throws on equals. setBackgroundResource replaces the ripple background, which is
     * why enableButton puts it back.
     */
    public void disableButton(String button) {
        if(button.equals("add")) {
            // Making the view non-clickable blocks taps, but a later setOnClickListener call makes
            // it clickable again.
            binding.numberSelectorAddImage.setClickable(false);
            binding.numberSelectorAddImage.setElevation(0);
            binding.numberSelectorAddImage.setBackgroundResource(AppResources.drawable.rounded_shape_white_two_border);
            binding.numberSelectorAddImage.setImageTintList(mContext.getResources().getColorStateList(AppResources.color.red_violet_op50));
        }
        if(button.equals("remove")) {
            binding.numberSelectorMinusImage.setClickable(false);
            binding.numberSelectorMinusImage.setElevation(0);
            binding.numberSelectorMinusImage.setBackgroundResource(AppResources.drawable.rounded_shape_white_two_border);
            binding.numberSelectorMinusImage.setImageTintList(mContext.getResources().getColorStateList(AppResources.color.red_violet_op50));
        }
    }

    /**
     * Reverses disableButton: clickable again, raised by 4 pixels of elevation, full-strength
     * tint. The ripple has to be reapplied after setBackgroundResource because that call replaced
     * it.
     */
    public void enableButton(String button) {
        if(button.equals("add")) {
            binding.numberSelectorAddImage.setClickable(true);
            binding.numberSelectorAddImage.setElevation(4);
            binding.numberSelectorAddImage.setBackgroundResource(AppResources.drawable.rounded_shape_white_no_border);
            binding.numberSelectorAddImage.setImageTintList(mContext.getResources().getColorStateList(AppResources.color.red_violet));
            setRippleBackground(binding.numberSelectorAddImage, AppResources.drawable.compound_empty_active_button, AppResources.color.ripple_dark);
        }
        if(button.equals("remove")) {
            binding.numberSelectorMinusImage.setClickable(true);
            binding.numberSelectorMinusImage.setElevation(4);
            binding.numberSelectorMinusImage.setBackgroundResource(AppResources.drawable.rounded_shape_white_no_border);
            binding.numberSelectorMinusImage.setImageTintList(mContext.getResources().getColorStateList(AppResources.color.red_violet));
            setRippleBackground(binding.numberSelectorMinusImage, AppResources.drawable.compound_empty_active_button, AppResources.color.ripple_dark);
        }
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.compound_number_selection;
    }

    public int getTotalValue() {
        return this.total;
    }

    @Override
    protected void initializeBinding() {
        binding = CompoundNumberSelectionBinding.bind(this);
    }

    /**
     * Clicks default to changing the count by one, and both buttons start with the active ripple
     * background.
     */
    @Override
    protected void onBind() {
        setRippleBackground(binding.numberSelectorAddImage, AppResources.drawable.compound_empty_active_button, AppResources.color.ripple_dark);
        setRippleBackground(binding.numberSelectorMinusImage, AppResources.drawable.compound_empty_active_button, AppResources.color.ripple_dark);

        binding.numberSelectorAddImage.setOnClickListener(v -> addOne());
        binding.numberSelectorMinusImage.setOnClickListener(v -> removeOne());
    }

    public void removeOne() {
        // A tap at 0 leaves the count at 0 but still rewrites the text.
        if (total > 0){
            total--;
        }
        updateTotal();
    }

    public void setTitle(final String title) {
        binding.numberSelectorTitle.setText(title);
    }

    public void setTotalValue(int value) {
        total = value;
        updateTotal();
    }
}
