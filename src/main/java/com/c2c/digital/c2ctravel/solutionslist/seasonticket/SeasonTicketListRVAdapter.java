/*
 * Binds season-ticket offers into RecyclerView rows and, when a row is tapped, hands that offer to
 * the season ticket view model to start a booking. onBindViewHolder fills each row from the Offer
 * at its position: it picks description and class text by periodicity and group, switches to the
 * flexi layout for flexi offers, and then sets the TfL fare icon. Tapping the info area opens a
 * SeasonTicketInfoDialogFragment built from the offer, while tapping the row stores the first
 * Solution and the chosen Offer in the view model and then calls createTravel.
 */
package com.c2c.digital.c2ctravel.solutionslist.seasonticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.BookingInfo;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.data.SolutionService;
import com.c2c.digital.c2ctravel.util.Utils;
import com.c2c.digital.c2ctravel.viewfares.TflRoundelInfoActivity;
import com.c2c.digital.c2ctravel.viewfares.TflRoundelInfoOldActivity;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class SeasonTicketListRVAdapter extends RecyclerView.Adapter<SeasonTicketListRVAdapter.SeasonTicketListViewHolder> {

    /**
     * Used for string and drawable lookups, for starting activities and for the support fragment
     * manager that shows the info dialog, which is why it must be a FragmentActivity.
     */
    private FragmentActivity mContext;

    /**
     * One row per offer. It is never null after construction: a null argument becomes an empty
     * list, so getItemCount returns 0.
     */
    private List<Offer> mSeasonSolution;

    private SeasonTicketListViewModel mSeasonTicketListViewModel;

    /**
     * Only element 0 is read, both for the flexi route text and as the solution handed to the view
     * model on selection. It must therefore hold at least one solution whenever a flexi row is
     * bound or a row is tapped.
     */
    private List<Solution> mListSolution;


    /**
     * Both lists are kept by reference, so later changes to them show up here only after the
     * adapter is notified.
     */
    public SeasonTicketListRVAdapter(FragmentActivity context, SeasonTicketListViewModel viewModel, List<Offer> seasonSolution, List<Solution> listSolution) {
        mContext = context;
        if (seasonSolution != null) {
            mSeasonSolution = seasonSolution;
        } else {
            mSeasonSolution = new ArrayList<>();
        }
        mSeasonTicketListViewModel = viewModel;
        mListSolution = listSolution;
    }

    @NonNull
    @Override
    public SeasonTicketListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(AppResources.layout.season_list_item, viewGroup, false);

        return new SeasonTicketListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonTicketListViewHolder holder, int position) {

        // Set on every bind, so a recycled holder's previous listener is replaced; it captures the
        // position at bind time.
        holder.mInfoSeasonConstraint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                SeasonTicketInfoDialogFragment fragment = new SeasonTicketInfoDialogFragment();

                    Bundle bundle = new Bundle();

                    String keyValue = mSeasonSolution.get(position).getDescription();
                    // Each offer must carry at least one restriction, because only the first is
                    // read here and in the row text below.
                    String keyValueR = mSeasonSolution.get(position).getRestrictions().get(0);

                    bundle.putString("Key",keyValue);
                    bundle.putString("DService",keyValueR);

                // Any periodicity other than WEEKLY, MONTHLY or ANNUAL, including CUSTOM, gets the
                // custom toolbar title.
                if(mSeasonSolution.get(position).getPeriodicity().equals("WEEKLY")) {
                    bundle.putString("NameToolbar", "Weekly Season Ticket");
                } else if (mSeasonSolution.get(position).getPeriodicity().equals("MONTHLY")) {
                    bundle.putString("NameToolbar","Monthly Season Ticket");
                } else if (mSeasonSolution.get(position).getPeriodicity().equals("ANNUAL")){
                    bundle.putString("NameToolbar","Annual Season Ticket");
                } else {
                    bundle.putString("NameToolbar","Custom Season Ticket");
                }

                fragment.setArguments(bundle);

                fragment.show((mContext).getSupportFragmentManager(), "pass");


            }
        });


        // Shows the raw periodicity string as the heading; the flexi branch below overwrites it
        // with "FLEXI SEASON".
        holder.tvPeriodicity.setText(mSeasonSolution.get(position).getPeriodicity());

        // ANNUAL is split on isAgc only to pick the gold-card or no-gold-card description; both
        // branches otherwise set the same views. A periodicity matching none of the five checked
        // values leaves restriction, description, class and price as a recycled holder last had
        // them.
        if ((mSeasonSolution.get(position).getPeriodicity().equals("ANNUAL")) && (mSeasonSolution.get(position).isAgc())) {
            holder.tvRestrction.setText(mSeasonSolution.get(position).getRestrictions().get(0));
            holder.tvDescription.setText(mContext.getString(AppResources.string.annual_season));
            holder.tvDescriptionFlexi.setVisibility(View.GONE);
            setClass(position, holder);
            // The price text is the pound sign followed by the price's toString, with no further
            // formatting.
            holder.tvPrice.setText("£" + mSeasonSolution.get(position).getPrice().toString());
        } else if ((mSeasonSolution.get(position).getPeriodicity().equals("ANNUAL")) && !(mSeasonSolution.get(position).isAgc())) {
            holder.tvRestrction.setText(mSeasonSolution.get(position).getRestrictions().get(0));
            holder.tvDescription.setText(mContext.getString(AppResources.string.annual_season_no_gold_card));
            holder.tvDescriptionFlexi.setVisibility(View.GONE);
            setClass(position, holder);
            holder.tvPrice.setText("£" +mSeasonSolution.get(position).getPrice().toString());
        }

        if (mSeasonSolution.get(position).getPeriodicity().equals("MONTHLY")) {
            holder.tvRestrction.setText(mSeasonSolution.get(position).getRestrictions().get(0));
            holder.tvDescription.setText(mContext.getString(AppResources.string.monthly_season));
            setClass(position, holder);
            holder.tvDescriptionFlexi.setVisibility(View.GONE);
            holder.tvPrice.setText("£" +mSeasonSolution.get(position).getPrice().toString());
        }

        if (mSeasonSolution.get(position).getPeriodicity().equals("WEEKLY")) {
            holder.tvRestrction.setText(mSeasonSolution.get(position).getRestrictions().get(0));
            holder.tvDescription.setText(mContext.getString(AppResources.string.weekly_season));
            holder.tvDescriptionFlexi.setVisibility(View.GONE);
            setClass(position, holder);
            holder.tvPrice.setText("£" + mSeasonSolution.get(position).getPrice().toString());
        }

        if (mSeasonSolution.get(position).getPeriodicity().equals("CUSTOM")) {
            holder.tvRestrction.setText(mSeasonSolution.get(position).getRestrictions().get(0));
            holder.tvDescriptionFlexi.setVisibility(View.GONE);
            holder.tvDescription.setText(mContext.getString(AppResources.string.custom_season));
            setClass(position, holder);
            holder.tvPrice.setText("£" + mSeasonSolution.get(position).getPrice().toString());
        }

        // Runs after the periodicity blocks, so for flexi offers it overwrites the heading, price,
        // restriction and description. The price here comes from the first BookingInfo rather than
        // the offer, and the route from the first service of the first solution.
        if (mSeasonSolution.get(position).isFlexi()){
            holder.tvPeriodicity.setText("FLEXI SEASON");
            holder.tvPrice.setText("£" + mSeasonSolution.get(position).getBookingInfo().get(0).getPrice().toString());
            holder.tvRestrction.setText("Route: " + mListSolution.get(0).getServices().get(0).getDescription());
            holder.tvDescription.setText(mContext.getString(AppResources.string.each_ticket_flexi_season));
            holder.tvDescriptionFlexi.setText(mContext.getString(AppResources.string.flexi_ticket_benefits));
            // The benefits text is set but the view is hidden, as in every other branch.
            holder.tvDescriptionFlexi.setVisibility(View.GONE);
            holder.tvClass.setVisibility(View.GONE);
            holder.mInfoSeason.setVisibility(View.GONE);
            holder.llNumberOfTickets.setVisibility(View.VISIBLE);
            holder.llExpiryDate.setVisibility(View.VISIBLE);
            holder.tvNumberOfTickets.setText(String.valueOf((mSeasonSolution.get(position).getTotalTickets())));
            dateSubscriptionFormatter(holder.tvExpiryDate, mSeasonSolution.get(position).getEndDate());
        } else {
            // Non-flexi rows restore the class label and info area and hide the flexi-only rows,
            // because a holder may have last shown a flexi offer.
            holder.tvClass.setVisibility(View.VISIBLE);
            holder.mInfoSeason.setVisibility(View.VISIBLE);
            holder.llNumberOfTickets.setVisibility(View.GONE);
            holder.llExpiryDate.setVisibility(View.GONE);
        }

        // Runs for every row, flexi or not, so the icon state always matches the current offer.
        setTflRoundel(holder, mSeasonSolution.get(position));

        initOnClickListeners(holder, position);



    }

    @Override
    public int getItemCount() {
        return mSeasonSolution.size();
    }

    /**
     * Attaches the row tap that starts booking for this position; the position is captured as
     * final at bind time.
     */
    public void initOnClickListeners(@NonNull final SeasonTicketListViewHolder holder, final int position) {

        holder.clItemSeason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                continueBookingProcess(position);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * The solution and offer are stored on the view model before createTravel is called.
     */
    private void continueBookingProcess(int position) {
        setSelectedSolution(position);
        mSeasonTicketListViewModel.createTravel();
    }

    /**
     * Looks up all row views once when the holder is created, so binding only sets their content
     * and visibility.
     */
    class SeasonTicketListViewHolder extends RecyclerView.ViewHolder {

        TextView tvPeriodicity;

        TextView tvClass;

        TextView tvPrice;

        TextView tvRestrction;

        TextView tvDescription;

        ConstraintLayout clItemSeason;

        TextView tvDescriptionFlexi;

        ConstraintLayout mInfoSeason;

        ConstraintLayout mInfoSeasonConstraint;

        ImageView mImgInfoSeason;

        TextView tvExpiryDate;

        LinearLayout llExpiryDate;

        TextView tvNumberOfTickets;

        LinearLayout llNumberOfTickets;

        ImageView ivTflRoundelIcon;

        public SeasonTicketListViewHolder(@NonNull View itemView) {
            super(itemView);

            tvPeriodicity = itemView.findViewById(AppResources.id.tv_season_periodicity);

            tvClass = itemView.findViewById(AppResources.id.tv_season_class);

            tvPrice = itemView.findViewById(AppResources.id.tv_season_price);

            tvRestrction = itemView.findViewById(AppResources.id.tv_season_restriction);

            tvDescription = itemView.findViewById(AppResources.id.tv_season_description);

            clItemSeason = itemView.findViewById(AppResources.id.cl_season_list);

            tvDescriptionFlexi = itemView.findViewById(AppResources.id.tv_description_flexi);

            mInfoSeason = itemView.findViewById(AppResources.id.info_layout_season_ticket);

            mInfoSeasonConstraint = itemView.findViewById(AppResources.id.info_layout_season_ticket_constraint);

            tvExpiryDate = itemView.findViewById(AppResources.id.tv_expiry_date_season);
            llExpiryDate = itemView.findViewById(AppResources.id.ll_flexi_expiry_date);
            tvNumberOfTickets = itemView.findViewById(AppResources.id.tv_number_of_ticket_season);
            llNumberOfTickets = itemView.findViewById(AppResources.id.ll_flexi_num_tickets);

            ivTflRoundelIcon = itemView.findViewById(AppResources.id.tfl_roundel_img);
        }
    }

    /**
     * The solution is always the first in the list whatever the position; the position selects
     * only the offer.
     */
    private void setSelectedSolution(int position){

        Solution solution = mListSolution.get(0);
        Offer offer = mSeasonSolution.get(position);

        mSeasonTicketListViewModel.setSelectedOutwardSolution(solution);
        mSeasonTicketListViewModel.setSelectedOutwardOffer(offer);

    }

    /**
     * Maps the offer group to a class label with case-sensitive matches on "Standard", "First" and
     * "Promotion". Any other group leaves tvClass with the text it already had.
     */
    private void setClass(int position, SeasonTicketListViewHolder holder) {

        if (mSeasonSolution.get(position).getGroup().equals("Standard")){
            holder.tvClass.setText("STANDARD CLASS");
        }

        if (mSeasonSolution.get(position).getGroup().equals("First")){
            holder.tvClass.setText("FIRST CLASS");
        }
        if (mSeasonSolution.get(position).getGroup().equals("Promotion")){
            holder.tvClass.setText("PROMOTION CLASS");
        }
    }

    /**
     * Formatting is delegated to Utils, and the result replaces the text view's content.
     */
    private void dateSubscriptionFormatter(TextView textView, DateTime dateTime){
        String date = Utils.getDateTimeAsEEEEEddMMMyy(dateTime);
        textView.setText(date);
    }

    /**
     * Picks one of three states. A non-empty fare icon code shows the icon, and its click opens
     * TflRoundelInfoActivity with that code as the "fareIcon" extra. A cross-London offer without
     * a code shows the TfL icon and opens TflRoundelInfoOldActivity. Anything else hides the icon.
     */
    private void setTflRoundel(@NonNull SeasonTicketListViewHolder viewHolder, Offer offer) {

        if (offer.getFareIcon() != null && !offer.getFareIcon().isEmpty()) {
            viewHolder.ivTflRoundelIcon.setVisibility(View.VISIBLE);

            // Only TTI, TC and TTNI change the image; any other non-empty code leaves the image a
            // recycled holder already had, while still showing it and attaching the click.
            if (offer.getFareIcon().equals("TTI")) {
                viewHolder.ivTflRoundelIcon.setImageResource(AppResources.mipmap.app_roundel);
            }

            if (offer.getFareIcon().equals("TC")) {
                viewHolder.ivTflRoundelIcon.setImageResource(AppResources.mipmap.app_travelcard);
            }

            if (offer.getFareIcon().equals("TTNI")) {
                viewHolder.ivTflRoundelIcon.setImageResource(AppResources.mipmap.app_no_roundel);
            }

            // The listener captures this offer, so the extra reflects the offer bound at the time
            // of binding.
            viewHolder.ivTflRoundelIcon.setOnClickListener( v -> {
                Intent intent = new Intent(mContext, TflRoundelInfoActivity.class);
                intent.putExtra("fareIcon", offer.getFareIcon());
                mContext.startActivity(intent);

            });

        } else if (offer.isCrossLondon()) {
            viewHolder.ivTflRoundelIcon.setVisibility(View.VISIBLE);
            viewHolder.ivTflRoundelIcon.setImageResource(AppResources.drawable.ic_icon_tfl);
            // Uses the activity's getDrawable to put the TfL icon on a white background; the other
            // branches leave the background untouched.
            viewHolder.ivTflRoundelIcon.setBackground(mContext.getDrawable(AppResources.drawable.white_background));

            viewHolder.ivTflRoundelIcon.setOnClickListener((view) -> {
                Intent intent = new Intent(mContext, TflRoundelInfoOldActivity.class);
                mContext.startActivity(intent);
            });

        } else {
            viewHolder.ivTflRoundelIcon.setVisibility(View.GONE);
        }

    }
}
