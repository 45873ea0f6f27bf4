/*
 * Custom ConstraintLayout that inflates a car-park summary layout into itself and keeps references
 * to its child views. Each of the three constructors calls initViewComponents, so the child
 * references exist before any setter runs. Most setters store a value in a field and write it to
 * the matching TextView, and the getters return those stored values. setPercentageTextColor drives
 * the occupancy bar and its colour. Both setPercentageTextColor and setSpaceAvailable write the
 * spaces label, so whichever is called last decides what it shows.
 */
package com.c2c.digital.c2ctravel.livetravel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.c2c.digital.c2ctravel.AppResources;

public class CarParkShortView extends ConstraintLayout {
    /**
     * Kept from the constructor and reused for inflation and for loading the progress drawables.
     */
    private Context mContext;
    private View mRootView;
    /**
     * The name, space-available and space-type strings start empty, so their getters return ""
     * before a setter runs. mSpacePercentage and mStatusTime start null.
     */
    private String mCarParkName = "";
    private String mSpaceAvailable = "";
    private String mSpacePercentage;
    private String mSpaceTypeName = "";
    private int mSpaceTypeCapacity;
    private int mCarParkSpacesAvailable;
    private String mStatusTime;

    public  TextView mCarParkNameTV;
    public  TextView mSpaceAvailableTV;
    public  TextView mCarParkAddressTV;
    public  ProgressBar mSpacePercentageProgress;
    public  TextView mStatusTimeTV;
    private TextView mSpacePercentageText;
    public  TextView mSpaceTypeCapacityTV;
    public  TextView mSpaceTypeNameTV;
    public  TextView mCarParkSpacesAvailableTv;
    public ConstraintLayout parkStatusLayout;
    public ConstraintLayout spaceInfoLayout;


    public CarParkShortView(Context context) {
        super(context);
        mContext = context;
        initViewComponents();
    }

    public CarParkShortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViewComponents();
    }

    public CarParkShortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initViewComponents();
    }

    private void initViewComponents() {
        // Passing this as the root attaches the inflated layout to this view and returns it, so
        // the lookups below search the inflated children.
        mRootView = inflate(mContext, AppResources.layout.view_carpark, this);

        mCarParkNameTV = mRootView.findViewById(AppResources.id.car_park_name_tv);
        mCarParkAddressTV = mRootView.findViewById(AppResources.id.car_park_address_tv);
        mSpaceAvailableTV = mRootView.findViewById(AppResources.id.car_park_spaces);
        mSpacePercentageProgress = mRootView.findViewById(AppResources.id.car_park_space_percentage);
        mSpacePercentageText = mRootView.findViewById(AppResources.id.car_park_space_percentage2);
        mStatusTimeTV = mRootView.findViewById(AppResources.id.car_park_status_time);
        mSpaceTypeNameTV = mRootView.findViewById(AppResources.id.space_info_title);
        mSpaceTypeCapacityTV = mRootView.findViewById(AppResources.id.space_type_capacity);
        mCarParkSpacesAvailableTv = mRootView.findViewById(AppResources.id.space_available);
        parkStatusLayout = mRootView.findViewById(AppResources.id.car_park_status_la);
        spaceInfoLayout = mRootView.findViewById(AppResources.id.space_info_layout);


    }

    public String getCarParkName() {
        return this.mCarParkName;
    }
    public int getCarParkSpacesAvailable() {
        return this.mCarParkSpacesAvailable;
    }
    public String getSpaceAvailable() {
        return this.mSpaceAvailable;
    }
    public String getSpacePercentage() {
        return this.mSpacePercentage;
    }
    public int getSpaceTypeCapacity() {
        return this.mSpaceTypeCapacity;
    }
    public String getSpaceTypeName() {
        return this.mSpaceTypeName;
    }
    public String getStatusTime() {
        return this.mStatusTime;
    }

    public void setCarParkName(String carParkName) {
        this.mCarParkName = carParkName;
        mCarParkNameTV.setText(carParkName);
    }

    public void setCarParkSpacesAvailable(int carParkSpacesAvailable) {
        this.mCarParkSpacesAvailable = carParkSpacesAvailable;
        // String.valueOf is needed because TextView.setText with an int treats the value as a
        // string resource id, not as a number to show.
        mCarParkSpacesAvailableTv.setText(String.valueOf(carParkSpacesAvailable));
    }

    // Shows the occupancy and colours the progress bar by how full the car park is.
    public void setPercentageTextColor(int percentage){
        // For 85 this shows "85% Full", sets the bar to 85 and picks the warning drawable.
        mSpacePercentageText.setText(percentage + "% Full");
        mSpacePercentageProgress.setProgress(percentage);
        // Replaces whatever setSpaceAvailable wrote with a fixed string resource.
        mSpaceAvailableTV.setText(AppResources.string.car_park_space_available);
            // Below 80 is green, 80 to 89 is warning, and 90 and above (including anything over
            // 100) is danger. A negative value falls in the green band.
            if (percentage < 80) {
                mSpacePercentageProgress.setProgressDrawable(ContextCompat.getDrawable(mContext, AppResources.drawable.parking_progressbar_green));
            } else if (percentage >= 80 && percentage < 90) {
                mSpacePercentageProgress.setProgressDrawable(ContextCompat.getDrawable(mContext, AppResources.drawable.parking_progressbar_warning));
            } else {
                mSpacePercentageProgress.setProgressDrawable(ContextCompat.getDrawable(mContext, AppResources.drawable.parking_progressbar_danger));
            }
    }

    public void setSpaceAvailable(String spaceAvailable) {
        mSpaceAvailable = spaceAvailable;
        mSpaceAvailableTV.setText(spaceAvailable);
    }
    public void setSpacePercentage(String spacePercentage) {
        // Only stored for the getter; no view is updated here.
        this.mSpacePercentage = spacePercentage;
    }
    public void setSpaceTypeCapacity(int spaceTypeCapacity) {
        this.mSpaceTypeCapacity = spaceTypeCapacity;
        // Converted to a string for the same resource-id reason as the spaces count.
        mSpaceTypeCapacityTV.setText(String.valueOf(spaceTypeCapacity));
    }
    public void setSpaceTypeName(String spaceTypeName) {
        this.mSpaceTypeName = spaceTypeName;
        mSpaceTypeNameTV.setText(spaceTypeName);
    }
    public void setStatusTime(String statusTime) {
        this.mStatusTime = statusTime;
        mStatusTimeTV.setText(statusTime);
    }

    public void setmCarParkAddress(String address) {
        mCarParkAddressTV.setText(address);
        // Forces the address view visible, whatever visibility the layout gives it.
        mCarParkAddressTV.setVisibility(VISIBLE);
    }

}
