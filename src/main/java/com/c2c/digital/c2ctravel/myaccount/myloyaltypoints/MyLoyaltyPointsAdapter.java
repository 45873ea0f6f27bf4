/*
 * Turns a list of loyalty transactions into expandable RecyclerView rows, capped by the static
 * RVPAGESIZE count that getItemCount returns. onBindViewHolder fills each row from the transaction
 * at its position, formatting REDEEM rows one way and all other rows another. It hides the date
 * header when the previous transaction has the same issue instant, and uses initPaginationControl
 * to show the "view more" container only on the last visible row. Expansion state lives in
 * MyLoyaltyPointsHelper objects indexed by position, which bind creates before the row's click
 * listener reads them. Tapping "view more" grows the page size and redraws the whole list.
 */
package com.c2c.digital.c2ctravel.myaccount.myloyaltypoints;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.LoyaltyStatement;
import com.c2c.digital.c2ctravel.data.LoyaltyTransaction;
import com.c2c.digital.c2ctravel.util.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Binds loyalty transactions as expandable rows, showing at most RVPAGESIZE of them. The issue
 * date is shown only when it differs from the previous row in the list.
 */
public class MyLoyaltyPointsAdapter extends RecyclerView.Adapter<MyLoyaltyPointsAdapter.MyLoyaltyPointsViewHolder> {

    private Context mContext;
    private List<LoyaltyTransaction> mListTransaction;
    /**
     * Two-decimal formatter for points and prices: 5.5 formats as "5.50" and the int 120 as
     * "120.00". The decimal separator follows the default locale.
     */
    private DecimalFormat f = new DecimalFormat("#0.00");

    /**
     * One expansion record per adapter position, grown lazily in onBindViewHolder. Index i holds
     * row i's state, so the state survives view recycling but starts empty whenever a new adapter
     * is built.
     */
    private List<MyLoyaltyPointsHelper> myLoyaltyPointsHelpers = new ArrayList<>();
    private List<LoyaltyTransaction> mListTransactionFilter = new ArrayList<>();
    private DateTime prevDateTime;
    private LoyaltyStatement mLoyaltyTList;




    /**
     * Per-row state; within this adapter only the expanded flag is read or written.
     */
    public class MyLoyaltyPointsHelper{
        String codeInt;
        boolean isExpanded;

        public String getCodeInt() {
            return codeInt;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setCodeInt(String codeInt) {
            this.codeInt = codeInt;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }


    }

    /**
     * Static, so every instance of this adapter shares the same page size. Growth from "view more"
     * carries over when the fragment builds a new adapter. It starts at 6.
     */
    static Integer RVPAGESIZE = 6;

    @NonNull
    @Override
    public MyLoyaltyPointsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params in the row's XML are resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.my_loyalty_points_item, parent, false);

        return new MyLoyaltyPointsViewHolder(view);
    }

    /**
     * Keeps the caller's list reference, so adapter positions map directly onto that list's
     * indexes.
     */
    public MyLoyaltyPointsAdapter(Context mContext, List<LoyaltyTransaction>mListTransaction) {
        this.mContext = mContext;
        this.mListTransaction = mListTransaction;

    }
    @Override
    public void onBindViewHolder(@NonNull MyLoyaltyPointsViewHolder holder, int position){
        // A collapsed helper is appended for each position not seen before; rebinds of the same
        // position reuse it, and the row's views are set from its state.
        while (myLoyaltyPointsHelpers.size() <= position) {
            MyLoyaltyPointsHelper myLoyaltyPointsHelper = new MyLoyaltyPointsHelper();
            myLoyaltyPointsHelper.setExpanded((false));
            myLoyaltyPointsHelpers.add(myLoyaltyPointsHelper);
        }
        boolean expanded = myLoyaltyPointsHelpers.get(position).isExpanded();
        // A rotation of 360 degrees draws the arrow the same as 0, so collapsed rows show it
        // unrotated and expanded rows flipped. These views are set on every bind because a
        // recycled holder still carries the previous row's state.
        holder.mImg.setRotation(expanded ? 180 : 360);
        holder.mDivider.setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.mContainerInfo.setVisibility(expanded ? View.VISIBLE : View.GONE);

        // Compared with the previous row's date below, so that rows with the same date share one date header.
        DateTime issueDate = this.mListTransaction.get(position).getIssueDate();
        // Runs for every bound row so a recycled holder does not keep a "view more" container left
        // visible by another position.
        initPaginationControl(holder, position);

        // Any typePoint other than "REDEEM" takes the else branch. Example for a redeem row: a
        // value of -5.5 shows as "£ 5.50" and an amount of 120 as "120.00 points  = ".
        if (this.mListTransaction.get(position).getTypePoint().equals("REDEEM")) {
            holder.mTvPointsValue.setText("£"+" "+f.format(Math.abs(this.mListTransaction.get(position).getValuePoints().floatValue())));
            holder.mTvPointsEarned.setText(f.format(this.mListTransaction.get(position).getAmountPoints().intValue())+" "+"points"+" "+" = ");
            holder.mTvOfferName.setText(this.mListTransaction.get(position).getOfferName());
            holder.mTvDescription.setText("Points redeemed");

            // Redeem rows show no booking reference, so both the id and its title are hidden.
            holder.mTvBookingID.setVisibility(View.GONE);
            holder.mTvBookingidTitle.setVisibility(View.GONE);

            // The header is compared with the previous row in list order. isEqual compares
            // instants, so two times on the same day still count as different dates.
            if (position == 0)
            {
                dateSubscriptionFormatter(holder.mTvIssueDate, this.mListTransaction.get(position).getIssueDate(),
                        "dd MMMM yyyy");
                prevDateTime = issueDate;
                holder.mTvIssueDate.setVisibility(View.VISIBLE);
            }
            else if(this.mListTransaction.get(position - 1).getIssueDate().isEqual(issueDate))
            {
                holder.mTvIssueDate.setVisibility(View.GONE);
            }
            else {
                dateSubscriptionFormatter(holder.mTvIssueDate, this.mListTransaction.get(position).getIssueDate(),
                        "dd MMMM yyyy");
                prevDateTime = issueDate;
                holder.mTvIssueDate.setVisibility(View.VISIBLE);
            }
        }
        else {
            // Non-redeem rows show the cleaned description and the order id. The value is
            // concatenated as it stands, without the two-decimal formatter, and the amount's int
            // value is printed without decimals, giving for example "120 points  = ".
            holder.mTvOfferName.setText(this.mListTransaction.get(position).getOfferName());
            holder.mTvDescription.setText(setDescription(this.mListTransaction.get(position).getDescription()));
            holder.mTvBookingID.setText(String.valueOf(this.mListTransaction.get(position).getOrderId()));
            holder.mTvPointsEarned.setText(String.valueOf
                    (this.mListTransaction.get(position).getAmountPoints().intValue())+" "+"points"+" "+" = ");
            holder.mTvPointsValue.setText("£"+this.mListTransaction.get(position).getValuePoints());

            // Position 0 has no previous row, so it always shows its date header.
            if (position == 0)
            {
                dateSubscriptionFormatter(holder.mTvIssueDate, this.mListTransaction.get(position).getIssueDate(),
                        "dd MMMM yyyy");
                prevDateTime = issueDate;
                holder.mTvIssueDate.setVisibility(View.VISIBLE);
            }
            else if(this.mListTransaction.get(position - 1).getIssueDate().isEqual(issueDate))
            {
                holder.mTvIssueDate.setVisibility(View.GONE);
            }
            else {
                dateSubscriptionFormatter(holder.mTvIssueDate, this.mListTransaction.get(position).getIssueDate(),
                        "dd MMMM yyyy");
                prevDateTime = issueDate;
                holder.mTvIssueDate.setVisibility(View.VISIBLE);
            }

        }

        // While items remain beyond the shared page size, each tap adds 6 to it and the list is
        // redrawn. Example: with 10 items and size 6, the size becomes 12 and all 10 are shown.
        holder.mContainerViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the page size has reached or passed the list size, taps do nothing.
                if (RVPAGESIZE < mListTransaction.size())
                {
                    RVPAGESIZE+=6;
                    mListTransactionFilter = new ArrayList<>();
                    for(int i=0; i<Math.min(RVPAGESIZE, mListTransaction.size()); i++){
                        if(!mListTransaction.contains(mListTransaction.get(i))){
                            mListTransactionFilter.add(mListTransaction.get(i));
                        }
                    }
                    // Makes RecyclerView call getItemCount again, which now returns the larger
                    // page size, and rebind every row.
                    notifyDataSetChanged();
                    // Recomputes visibility for this holder straight away, because this row is no
                    // longer the last visible one.
                    initPaginationControl(holder, position);
                }

            }
        });

        // Toggles this row and records the new state in its helper so a later rebind of the same
        // position restores it. The helper exists because the loop at the top of bind ran for this
        // position first.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean pos = myLoyaltyPointsHelpers.get(position).isExpanded();
                if(!pos){
                    holder.mImg.setRotation(180);
                    holder.mDivider.setVisibility(View.VISIBLE);
                    holder.mContainerInfo.setVisibility(View.VISIBLE);
                    myLoyaltyPointsHelpers.get(position).setExpanded(true);
                }
                else{
                    holder.mImg.setRotation(360);
                    holder.mDivider.setVisibility(View.GONE);
                    holder.mContainerInfo.setVisibility(View.GONE);
                    myLoyaltyPointsHelpers.get(position).setExpanded(false);
                }
            }
        });
    }

    /**
     * Chooses between two Utils formatters by the pattern text. Every call in this adapter passes
     * "dd MMMM yyyy", so rows here always get the day, full month and year form.
     */
    private void dateSubscriptionFormatter(TextView textView, DateTime dateTime, String dateFormat)
    {
        String formattedDateStringShort;
        if ("dd MMMM yyyy".equals(dateFormat))
            formattedDateStringShort = Utils.getDateTimeAsDDMMMMYYYY(dateTime);
        else
            formattedDateStringShort = Utils.getDateTimeAsddMMMyy(dateTime);

        textView.setText(formattedDateStringShort);

    }

    // Shows at most RVPAGESIZE items; "view more" raises the page size.
    @Override
    public int getItemCount() {
        // Example: 10 items with RVPAGESIZE 6 return 6, and 4 items return 4.
        if(this.mListTransaction.size() > RVPAGESIZE){
            for(int i=0; i<RVPAGESIZE; i++){
                this.mListTransactionFilter.add(this.mListTransaction.get(i));
            }
            return RVPAGESIZE;
        }
        else{
            return this.mListTransaction.size();
        }
    }
    /**
     * Hides "view more" on the final transaction and otherwise shows it only on the last visible
     * row. Example with 10 items and a page of 6: row 5 shows it. With a page of 12, row 9 is both
     * the last visible row and the final item, so it is hidden.
     */
    private void initPaginationControl(MyLoyaltyPointsViewHolder holder, int position) {
        if (position == this.mListTransaction.size() - 1) {
            holder.mContainerViewMore.setVisibility(View.GONE);
        } else if (position == getItemCount() - 1) {
            holder.mContainerViewMore.setVisibility(View.VISIBLE);
        } else {
            holder.mContainerViewMore.setVisibility(View.GONE);
        }

    }


    // Removes "(HH:mm)" times from both parts of a "from-to" description.
    private String setDescription(String description){
        // Trims first so outer spaces don't end up in the parts.
        description = description.trim();
        // Example: "A (10:30)-B (12:45)" becomes "A - B ". With no "-", or with more than one, the
        // second part stays empty, giving "A - ".
        String splitStringA[] = description.split("-");
        String splitStringSentence1 = splitStringA[0];
        String splitStringSentence2 = "";
        if(splitStringA.length==2){
            splitStringSentence2 = splitStringA[1];
        }
        String splitStringSentence1A[] = splitStringSentence1.split("(\\([0-9]{2}:[0-9]{2}\\))");
        String splitStringSentence2A[] = splitStringSentence2.split("(\\([0-9]{2}:[0-9]{2}\\))");
        description = splitStringSentence1A[0]+"- "+splitStringSentence2A[0];
        return description;
    }

    /**
     * Caches the row's view lookups once per inflated item. mContainer is the header area tapped
     * to expand, and mContainerInfo is the detail area it shows or hides.
     */
    class MyLoyaltyPointsViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvOfferName;
        private TextView mTvDescription;
        private TextView mTvPointsEarned;
        private TextView mTvPointsValue;
        private TextView mTvIssueDate;
        private TextView mTvBookingID;
        private ConstraintLayout mContainerInfo;
        private ImageView mImg;
        private View mDivider;
        private TextView mTvOfferNameTitle;

        private LinearLayout mContainer;

        private TextView mTvBookingidTitle;


        private LinearLayout mContainerViewMore;

        public MyLoyaltyPointsViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvOfferName = itemView.findViewById(AppResources.id.tv_offer_name);
            mTvDescription = itemView.findViewById(AppResources.id.tv_description);
            mTvBookingID = itemView.findViewById(AppResources.id.tv_booking_id);
            mTvPointsEarned = itemView.findViewById(AppResources.id.tv_point_earned);
            mTvPointsValue = itemView.findViewById(AppResources.id.tv_points_value);
            mTvIssueDate = itemView.findViewById(AppResources.id.tv_issue_date);
            mContainerInfo = itemView.findViewById(AppResources.id.container_info_loyalty_point);
            mImg = itemView.findViewById(AppResources.id.img);
            mDivider = itemView.findViewById(AppResources.id.divider);
            mTvOfferNameTitle = itemView.findViewById(AppResources.id.tv_offer_name_title);
            mTvBookingidTitle = itemView.findViewById(AppResources.id.tv_bookingid_title);
            mContainer = itemView.findViewById(AppResources.id.cl_head_item);
            mContainerViewMore = itemView.findViewById(AppResources.id.container_view_more_points);



        }

    }


}
