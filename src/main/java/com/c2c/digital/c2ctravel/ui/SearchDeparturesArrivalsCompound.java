package com.c2c.digital.c2ctravel.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.databinding.CompoundSearchDeparturesArrivalsBinding;
import com.c2c.digital.c2ctravel.ui.base.AppCompoundView;

/** Implementation of {@link AppCompoundView} for search departures and arrivals. */
public class SearchDeparturesArrivalsCompound extends AppCompoundView {
    /**
     * Null until initializeBinding runs, so every accessor below must be called after binding.
     */
    private CompoundSearchDeparturesArrivalsBinding binding;



    /** SearchDeparturesArrivalsCompound constructor.
     *  @param context the context
     */
    public SearchDeparturesArrivalsCompound(Context context) {
        super(context);
    }

    /** SearchDeparturesArrivalsCompound constructor.
     *  @param context the context
     *  @param attrs attrs
     */
    public SearchDeparturesArrivalsCompound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** SearchDeparturesArrivalsCompound constructor.
     *  @param context the context
     *  @param attrs attrs
     *  @param defStyleAttr defStyleAttr
     */
    public SearchDeparturesArrivalsCompound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /** getOrigin - gets origin search from compound.
     * @return origin
     */
    public String getFromText() {
        // Returns the text, not the hint. A field showing only a hint returns "".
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
        // The error background and the error label always change together. setFromValidBackground
        // undoes both. This overload keeps whatever text the label already had.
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
        // errorText is a string resource id. The label keeps this text until it is set again.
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
     * @param originListener to handle the click event on the origin
     * @param destinationListener to handle the click event on the destination
     */
    public void setOriginDestinationClickListener(View.OnClickListener originListener, View.OnClickListener destinationListener) {
        // Origin and destination get separate listeners, so neither needs to check which view was
        // tapped.
        binding.tvFrom.setOnClickListener(originListener);
        binding.tvTo.setOnClickListener(destinationListener);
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

    /** Remove delete button from to field.
     * */
    public void setVisibilityDeleteToLocation() {
        // GONE also removes the space the button took. Nothing in this class makes it visible
        // again.
        binding.deleteToLocation.setVisibility(GONE);
    }

    /** deleteToStationClickListener - handle click event
     * on the delete button of the to field.
     * @param listener to handle the click event
     */
    public void deleteToStationClickListener(OnClickListener listener) {
        binding.deleteToLocation.setOnClickListener(listener);
    }

    /** setToErrorBackground - adds error styles to board To.
     */
    public void setToErrorBackground() {
        binding.tvTo.setBackgroundResource(AppResources.drawable.input_with_errors);
        // Keeps whatever error text tvToError already had. Use the int overload to replace it.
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
        binding.tvToError.setText(errorText);
    }


    @Override
    protected void initializeBinding() {
        binding = CompoundSearchDeparturesArrivalsBinding.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.compound_search_departures_arrivals;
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
}
