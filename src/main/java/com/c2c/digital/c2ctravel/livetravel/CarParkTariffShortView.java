/*
 * Custom ConstraintLayout that inflates a single car-park tariff row and shows its name and price.
 * Every constructor inflates the layout and finds both TextViews. Each setter records the value
 * for its getter before writing it to the view.
 */
package com.c2c.digital.c2ctravel.livetravel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.c2c.digital.c2ctravel.AppResources;

import java.math.BigDecimal;

public class CarParkTariffShortView extends ConstraintLayout {

    private Context mContext;
    private View mRootView;
    private String mCarParkTariffName = "";
    /**
     * Null until setCarParkTariffPrice runs, so the getter can return null.
     */
    private BigDecimal mCarParkTariffPrice;

    public TextView mCarParkTariffNameTV;
    public TextView mCarParkTariffPriceTV;

    public CarParkTariffShortView(Context context) {
        super(context);
        mContext = context;
        initViewComponents();
    }

    public CarParkTariffShortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViewComponents();
    }

    public CarParkTariffShortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initViewComponents();
    }

    private void initViewComponents() {
        mRootView = inflate(mContext, AppResources.layout.view_carpark_tariff, this);

        mCarParkTariffNameTV = mRootView.findViewById(AppResources.id.car_park_tariff_name_tv);
        mCarParkTariffPriceTV = mRootView.findViewById(AppResources.id.car_park_tariff_price_tv);
    }

    public String getCarParkTariffName() {return this.mCarParkTariffName;}
    public BigDecimal getCarParkTariffPrice() {return this.mCarParkTariffPrice;}
    public void setCarParkTariffName(String carParkTariffName) {
        this.mCarParkTariffName = carParkTariffName;
        mCarParkTariffNameTV.setText(carParkTariffName);
    }
    public void setCarParkTariffPrice(BigDecimal carParkTariffPrice) {
        this.mCarParkTariffPrice = carParkTariffPrice;
        // The price gets a pound sign and a space in front, so 2.50 shows as "£ 2.50". A null
        // price throws NullPointerException after the field has already been assigned.
        // BigDecimal.toString can give exponent form such as 1E+3.
        mCarParkTariffPriceTV.setText("\u00A3 " + carParkTariffPrice.toString());
    }
}
