/*
 * A compound view that shows one facility as an icon and a text label, both set through its
 * binding after the layout is bound.
 */
package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.databinding.CompoundFacilitiesBinding;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

public class FacilitiesCompound extends AppCompoundView {
    private CompoundFacilitiesBinding binding;

    public FacilitiesCompound(Context context) {
        super(context);
    }

    public FacilitiesCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public FacilitiesCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.compound_facilities;
    }

    @Override
    protected void initializeBinding() {
        // Every setter below reads binding, so none of them can be called before this hook has
        // run.
        binding = CompoundFacilitiesBinding.bind(this);
    }

    /**
     * Takes a drawable resource id, not a view id.
     */
    public void setImageView(int id) {
        binding.img.setImageResource(id);
    }

    public void setNameFacility(String nameFacility) {
        binding.label.setText(nameFacility);
    }

    public void setBoldText() {
        // Passing a null typeface with BOLD keeps the default font family and only makes it bold.
        binding.label.setTypeface(null, Typeface.BOLD);
    }

}
