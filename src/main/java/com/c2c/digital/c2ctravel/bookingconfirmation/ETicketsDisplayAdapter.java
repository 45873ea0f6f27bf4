/*
 * Builds ViewPager pages that show e-tickets. The page count is the number of booking infos on the
 * solution's offer whose delivery method is ETICKET. Each page inflates an item layout and shows a
 * passenger number, a journey label, and a barcode decoded from the Base64 entry at the same index
 * of the barcode list. Pages are added to the container when they are instantiated and removed
 * when they are destroyed, and the inflated view itself is used as the page object.
 */
package com.c2c.digital.c2ctravel.bookingconfirmation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.source.SolutionsRepository;
import com.c2c.digital.c2ctravel.data.typeconverters.Barcode;

import java.util.ArrayList;
import java.util.List;

public class ETicketsDisplayAdapter extends PagerAdapter {

    private Solution mSolution;
    private Context mContext;
    private List<BookingInfo> mBookingInfos;
    private SolutionsRepository mSolutionRepository;
    /**
     * mDrawable and mImage are overwritten on every instantiateItem call, so they hold only the
     * barcode of the most recently built page.
     */
    private Drawable mDrawable;
    private Bitmap mImage;
    private List<Barcode> mBarcode;
    private boolean isInward;
    private boolean isSeason;

        public ETicketsDisplayAdapter(Solution solution, Context context, boolean isInward,
                                 List<Barcode> barcodes, boolean isSeason) {
            this.mSolution = solution;
            this.isInward = isInward;
            this.isSeason = isSeason;
            this.mContext = context;
            this.mBarcode = barcodes;
            // Requires the solution to have an offer; the booking infos read here are what
            // getCount filters on each call.
            this.mBookingInfos = mSolution.getOffer().getBookingInfo();
            mSolutionRepository = SolutionsRepository.getInstance(null);


        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {

                // Rebuilt on every call: booking infos with methods ETICKET, SMART_CARD, ETICKET
                // give a count of 2. Every delivery method must be non-null, because equals is
                // called on it.
                List<BookingInfo> simplifiedBookingInfo = new ArrayList<>();
                for (BookingInfo bookingInfo : this.mBookingInfos) {
                    if (bookingInfo.getDeliveryMethod().equals("ETICKET"))
                        simplifiedBookingInfo.add(bookingInfo);
                }

            return simplifiedBookingInfo.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the inflated layout as the page object, so identity
            // comparison is enough to match a view to its page.
            return view == object;
        }


        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            ViewGroup layout = (ViewGroup) LayoutInflater.from(this.mContext).inflate(AppResources.layout.eticket_display_item, container, false);
            TextView 	alert_title         = layout.findViewById(AppResources.id.alert_title);
            TextView 	alert_ticket_type   = layout.findViewById(AppResources.id.alert_ticket_type);
            ImageView   barcode_image       = layout.findViewById(AppResources.id.alert_icon);
            TextView    utc_code            = layout.findViewById(AppResources.id.utc_code);
            // Passenger numbers start at 1, so position 0 shows PASSENGER 1.
            alert_title.setText("PASSENGER "+ (position+1));

            if(isInward)
                alert_ticket_type.setText("RETURN JOURNEY");
            else
                alert_ticket_type.setText("OUTWARD JOURNEY");

            // Checked after the journey label, so a season ticket always shows SEASON JOURNEY,
            // even when isInward is true.
            if(isSeason)
                alert_ticket_type.setText("SEASON JOURNEY");

            // position indexes mBarcode directly, so the list must hold one barcode per counted
            // e-ticket, in page order.
            final String bar = mBarcode.get(position).getBarcode64();
            byte[] decodedString = Base64.decode(bar, Base64.DEFAULT);
            // BitmapFactory returns null when the decoded bytes are not an image it can read, so
            // such a page shows no barcode picture.
            this.mImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            this.mDrawable = new BitmapDrawable(mContext.getResources(),this.mImage );

            barcode_image.setImageDrawable(this.mDrawable);
            utc_code.setText(mBarcode.get(position).getUtnCode());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(params);
            // The page adds itself to the container; destroyItem removes the same view.
            container.addView(layout);
            return layout;
        }
}
