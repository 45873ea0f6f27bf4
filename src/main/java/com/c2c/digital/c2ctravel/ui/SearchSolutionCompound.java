package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.databinding.CompoundSearchSolutionBinding;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

/** Implementation of {@link AppCompoundView} for search solution. */
public class SearchSolutionCompound extends AppCompoundView {
    /**
     * Null until initializeBinding runs, so every accessor below must be called after binding.
     */
    private CompoundSearchSolutionBinding binding;


    /** SearchSolutionCompound constructor.
     *  @param context the context
     */
    public SearchSolutionCompound(Context context) {
        super(context);
    }

    /** SearchSolutionCompound constructor.
     *  @param context the context
     *  @param attrs attrs
     */
    public SearchSolutionCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** SearchSolutionCompound constructor.
     *  @param context the context
     *  @param attrs attrs
     *  @param defStyleAttr defStyleAttr
     */
    public SearchSolutionCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /** getOrigin - gets origin search from compound.
     * @return origin
     */
    public String getFromText() {
        // Returns the text, not the hint. After setHint it returns the placeholder label itself.
        return binding.tvFrom.getText().toString();
    }

    /** getDestination - gets destination search from compound.
     * @return destination
     */
    public String getToText() {
        return binding.tvTo.getText().toString();
    }


    /** setFromText - sets FromText search from compound.
     * @param text to show as text
     */
    public void setFromText(String text) {
        binding.tvFrom.setText(text);
    }

    /** setFromText - sets FromText search from compound.
     * @param idText to show as text, this format should be
     *               used if custom default From text is needed
     */
    public void setFromText(int idText) {
        // The int is read as a string resource id. An unknown id makes Resources throw
        // NotFoundException.
        binding.tvFrom.setText(idText);
    }

    /** setFromErrorBackground - adds error styles to board From.
     */
    public void setFromErrorBackground() {
        binding.tvFrom.setBackgroundResource(AppResources.drawable.input_with_errors);
        // Keeps whatever error text tvFromError already had. setFromValidBackground clears both
        // the background and the label.
        binding.tvFromError.setVisibility(View.VISIBLE);
    }

    /** setFromValidBackground - Remove error styles.
     */
    public void setFromValidBackground() {
        binding.tvFrom.setBackgroundResource(AppResources.drawable.input_without_errors);
        binding.tvFromError.setVisibility(View.GONE);
    }

    /** setFromErrorBackground - adds error styles to board From with a text error.
     */
    public void setFromErrorBackground(int errorText) {
        binding.tvFrom.setBackgroundResource(AppResources.drawable.input_with_errors);
        binding.tvFromError.setVisibility(View.VISIBLE);
        binding.tvFromError.setText(errorText);
    }

    /** setInvertOriginDestinationClickListener - handle click event
     * to invert origin and destination station.
     * @param listener to handle the click event
     */
    public void setInvertOriginDestinationClickListener(View.OnClickListener listener) {
        binding.changeOriginDestination.setOnClickListener(listener);
    }

    /** setOriginDestinationClickListener - handle click event
     * to show the options to pick origin or destination station.
     * @param listener to handle the click event
     */
    public void setOriginDestinationClickListener(View.OnClickListener listener) {
        // One listener serves both fields. It tells them apart by the View passed to onClick,
        // either tvFrom or tvTo.
        binding.tvFrom.setOnClickListener(listener);
        binding.tvTo.setOnClickListener(listener);
    }


    /** setToText - sets setToText search from compound.
     * @param text to be showed
     */
    public void setToText(String text) {
        binding.tvTo.setText(text);
    }

    /** setToText - sets setToText search from compound.
     * @param idText to show as text, this format should be
     *               used if custom default To text is needed
     */
    public void setToText(int idText) {
        binding.tvTo.setText(idText);
    }

    /** setToErrorBackground - adds error styles to board To.
     */
    public void setToErrorBackground() {
        binding.tvTo.setBackgroundResource(AppResources.drawable.input_with_errors);
        binding.tvToError.setVisibility(View.VISIBLE);
    }

    /** setToValidBackground - Remove error styles.
     */
    public void setToValidBackground() {
        binding.tvTo.setBackgroundResource(AppResources.drawable.input_without_errors);
        binding.tvToError.setVisibility(View.GONE);
    }

    /** setToErrorBackground - adds error styles to board To with a text error.
     */
    public void setToErrorBackground(int errorText) {
        binding.tvTo.setBackgroundResource(AppResources.drawable.input_with_errors);
        binding.tvToError.setVisibility(View.VISIBLE);
        // errorText is a string resource id shown under the To field.
        binding.tvToError.setText(errorText);
    }


    @Override
    protected void initializeBinding() {
        binding = CompoundSearchSolutionBinding.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.compound_search_solution;
    }

    @Override
    protected void onBind() {
        // Uses the light ripple together with the revert icon on the swap button.
        setRippleBackground(
                binding.changeOriginDestination,
                AppResources.drawable.ic_c2c_revert,
                AppResources.color.ripple_light
        );
    }

    public void setFromBlackColor() {
        // Restores dark text after setHint has greyed the field.
        binding.tvFrom.setTextColor(getResources().getColor(AppResources.color.colorStatusBlack));
    }

    public void setToBlackColor() {
        binding.tvTo.setTextColor(getResources().getColor(AppResources.color.colorStatusBlack));
    }

    public void setFromHint() {
        // A hint is only visible while the field's text is empty.
        binding.tvFrom.setHint((AppResources.string.favourite_journeys_from));
    }

    public void setToHint() {
        binding.tvTo.setHint(AppResources.string.favourite_journeys_to);
    }
    /**
     * Writes the labels as real text, not as hints. The grey colour marks them as placeholders
     * until setFromBlackColor and setToBlackColor are called.
     */
    public void setHint() {
        binding.tvFrom.setText(AppResources.string.favourite_journeys_from);
        binding.tvTo.setText(AppResources.string.favourite_journeys_to);
        binding.tvTo.setTextColor(getResources().getColor(AppResources.color.lightgrey));
        binding.tvFrom.setTextColor(getResources().getColor(AppResources.color.lightgrey));

    }
}
