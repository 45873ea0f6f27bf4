/*
 * A two-column grid of two-part items that shows a shortened list when closed and the full list
 * when opened, toggled by a show-more button. setData keeps the caller's list as the full data and
 * a separate copy as the closed list, creates the adapter and resets to the closed state. Each
 * button click flips isOpened and swaps the adapter's items between the two lists, also changing
 * the button text and style. Up to four optional descriptions are hidden when closed and shown
 * when opened if they hold text.
 */
package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.R;
import com.c2c.digital.c2ctravel.databinding.CompoundDropdownBinding;
import com.c2c.digital.c2ctravel.ui.adapters.SimpleTwoElement;
import com.c2c.digital.c2ctravel.ui.adapters.SimpleTwoElementAdapter;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

import java.util.ArrayList;
import java.util.List;

public class DropdownCompound extends AppCompoundView {

    private static int ELEMENT_SHOWN_WHEN_CLOSED = 6;
    private CompoundDropdownBinding binding;
    /**
     * Items shown while closed. This is a separate list filled from the data, so trimming it
     * leaves dataList untouched.
     */
    private List<SimpleTwoElement> copyList;
    /**
     * Full item list, held by reference to the caller's list and passed to the adapter as its
     * initial items.
     */
    private List<SimpleTwoElement> dataList;
    SimpleTwoElementAdapter simpleTwoElementAdapter;


    /**
     * True while the full list is showing. Only setData and resizeList change it.
     */
    private boolean isOpened;
    private boolean isAccessibility = false;

    public DropdownCompound(Context context) {
        super(context);
    }

    public DropdownCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DropdownCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.compound_dropdown;
    }

    public TextView getOptionalDescription() {
        return binding.compoundDropdownOptionalDescription;
    }

    public TextView getOptionalDescription2() {
        return binding.compoundDropdownOptionalDescription2;
    }

    public TextView getOptionalDescription3() {
        return binding.compoundDropdownOptionalDescription3;
    }

    @Override
    protected void initializeBinding() {
        binding = CompoundDropdownBinding.bind(this);
    }


    @Override
    protected void onBind() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        binding.compoundDropdownGrid.setLayoutManager(gridLayoutManager);
        // copyList is created here, so setData, which clears it, relies on onBind having run
        // first.
        copyList = new ArrayList<>();

        binding.compoundDropdownShowMore.setOnClickListener(v -> resizeList());
    }

    public void setOptionalDescription(String optionalDescription) {
        binding.compoundDropdownOptionalDescription.setText(optionalDescription);
    }

    public void setOptionalDescription2(String optionalDescription2) {

        binding.compoundDropdownOptionalDescription2.setText(optionalDescription2);
    }

    public void setOptionalDescription3(String optionalDescription3) {
        binding.compoundDropdownOptionalDescription3.setText(optionalDescription3);
    }

    public void setOptionalDescription4(String optionalDescription4) {
        binding.compoundDropdownOptionalDescription4.setText(optionalDescription4);
    }

    /**
     * Fills the closed list with every element of data and also sets the first optional
     * description. It ends in the closed state, so that description stays hidden until the list is
     * opened.
     */
    public void setData(List<SimpleTwoElement> data, String optionalDescription, boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
        this.dataList = data;
        this.copyList.clear();
        this.copyList.addAll(data);
        simpleTwoElementAdapter = new SimpleTwoElementAdapter(dataList, isAccessibility);
        // showLess needs the adapter, so it must come after the adapter is created above.
        showLess();
        isOpened = false;
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(mContext, R.anim.layout_animation_fall_down);
        binding.compoundDropdownGrid.setLayoutAnimation(animation);
        binding.compoundDropdownGrid.setAdapter(simpleTwoElementAdapter);
        binding.compoundDropdownOptionalDescription.setText(optionalDescription);
    }

    public void setData(List<SimpleTwoElement> data, boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
        this.dataList = data;
        this.copyList.clear();
        this.copyList.addAll(data);
        // keep only the elements shown while the list is closed
        while (copyList.size() > ELEMENT_SHOWN_WHEN_CLOSED) {
            // Removing at the fixed index repeatedly drops the tail: with 9 items, indexes 6, 7
            // and 8 go in turn, leaving items 0 to 5.
            copyList.remove(ELEMENT_SHOWN_WHEN_CLOSED);
        }
        simpleTwoElementAdapter = new SimpleTwoElementAdapter(dataList, isAccessibility);
        showLess();
        isOpened = false;
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(mContext, R.anim.layout_animation_fall_down);
        binding.compoundDropdownGrid.setLayoutAnimation(animation);
        binding.compoundDropdownGrid.setAdapter(simpleTwoElementAdapter);
    }

    /**
     * Called by the show-more button. Each click applies the state opposite to isOpened and then
     * flips the flag, so a closed list leads to showMore and an open one to showLess.
     */
    private void resizeList() {
        if (isOpened) {
            showLess();
            isOpened = !isOpened;
        } else {
            showMore();
            isOpened = !isOpened;
        }
    }

    public void showLess() {
        // Swaps the adapter's items back to the closed list. This line assumes the adapter exists,
        // which setData ensures.
        simpleTwoElementAdapter.updateItems(copyList);
        binding.compoundDropdownShowMore.setText(AppResources.string.show_other_services);
        binding.compoundDropdownShowMore.setStyle(4);
        binding.compoundDropdownShowMore.setBold(false);
        binding.compoundDropdownOptionalDescription.setVisibility(GONE);
        binding.compoundDropdownOptionalDescription2.setVisibility(GONE);
        binding.compoundDropdownOptionalDescription3.setVisibility(GONE);
        binding.compoundDropdownOptionalDescription4.setVisibility(GONE);
    }

    public void showMore() {
        if (simpleTwoElementAdapter != null) {
            simpleTwoElementAdapter.updateItems(dataList);
        } else {
            simpleTwoElementAdapter = new SimpleTwoElementAdapter(dataList, isAccessibility);
        }

        // Focus moves to the button, which now reads as hiding the other services.
        binding.compoundDropdownShowMore.requestFocus();
        binding.compoundDropdownShowMore.setText(AppResources.string.hide_other_services);
        binding.compoundDropdownShowMore.setStyle(5);
        binding.compoundDropdownShowMore.setBold(false);
        // A description is shown only if its text is non-empty, so blank ones stay hidden after
        // showLess set them GONE.
        if (!binding.compoundDropdownOptionalDescription.getText().toString().isEmpty())
            binding.compoundDropdownOptionalDescription.setVisibility(View.VISIBLE);
        if (!binding.compoundDropdownOptionalDescription2.getText().toString().isEmpty())
            binding.compoundDropdownOptionalDescription2.setVisibility(View.VISIBLE);
        if (!binding.compoundDropdownOptionalDescription3.getText().toString().isEmpty())
            binding.compoundDropdownOptionalDescription3.setVisibility(View.VISIBLE);
        if (!binding.compoundDropdownOptionalDescription4.getText().toString().isEmpty())
            binding.compoundDropdownOptionalDescription4.setVisibility(View.VISIBLE);

    }
}
