/*
 * Binds rover offers to list rows and starts booking when a row is tapped. Row i shows the price
 * and type label of offer i, and the adult count and start date of solution i, so both lists are
 * read at the same position. Tapping the restrictions area opens the info dialog. Tapping the row
 * stores solution i and offer i as the outward selection in the shared view model, then asks it to
 * create the travel; the activity observes the result.
 */
package com.c2c.digital.c2ctravel.solutionslist.roverticket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.Offer;
import com.c2c.digital.c2ctravel.data.Solution;
import com.c2c.digital.c2ctravel.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class RoverTicketListRVAdapter extends RecyclerView.Adapter<RoverTicketListRVAdapter.RoverTicketListViewHolder>
{
    /**
     * Used for its fragment manager when the restrictions dialog is opened.
     */
    private FragmentActivity mContext;
    private List<Offer> mRoverSolutionOffers;
    private RoverTicketListViewModel mRoverTicketListViewModel;
    private List<Solution> mRoverSolution;

    public RoverTicketListRVAdapter(FragmentActivity context, RoverTicketListViewModel mRoverTicketListViewModel, List<Offer> mRoverSolution, List<Solution> solutions)
    {
        this.mContext = context;
        // A null offer list becomes an empty one, but the solution list is stored as given.
        if (mRoverSolution != null)
        {
            this.mRoverSolutionOffers = mRoverSolution;
        }
        else
        {
            this.mRoverSolutionOffers = new ArrayList<>();
        }
        this.mRoverTicketListViewModel = mRoverTicketListViewModel;
        this.mRoverSolution = solutions;
    }

    @NonNull
    @Override
    public RoverTicketListRVAdapter.RoverTicketListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View roverTicketListItemsLayout = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.rover_ticket_list_item, parent, false);
        return new RoverTicketListViewHolder(roverTicketListItemsLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull RoverTicketListViewHolder holder, int position)
    {
        // For a null offer, price, passengers, type and date are not set, so a recycled row keeps
        // its previous text; the click listeners are still reset.
        Offer offer = mRoverSolutionOffers.get(position);

        if (offer != null)
        {
            setRoverPrice(holder, offer);
            setRoverPassengers(holder, position);
            setRoverType(position, holder);

            // The date is set only when present; otherwise the row keeps whatever date text it
            // already had.
            DateTime date = mRoverSolution.get(position).getStartDate();
            if (date != null)
            {
                dateSubscriptionFormatter(holder.tvDate, date);
            }
        }
        // Listeners are set on every bind so that a recycled row acts on its new position.
        initOnClickListeners(holder, position);
    }

    @Override
    public int getItemCount()
    {
        // The item count is limited by the shorter of the solution and offer lists.
        return Math.min(mRoverSolution.size(), mRoverSolutionOffers.size());
    }

    class RoverTicketListViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvType, tvDate, tvPassengers, tvPrice;
        ConstraintLayout roverItem, roverRestrictions;

        RoverTicketListViewHolder(@NonNull View itemView)
        {
            super(itemView);
            roverItem = itemView.findViewById(AppResources.id.rover_ticket_layout);
            roverRestrictions = itemView.findViewById(AppResources.id.rover_restrictions_layout);
            tvPrice = itemView.findViewById(AppResources.id.rover_offer_price_tv);
            tvType = itemView.findViewById(AppResources.id.rover_route_tv);
            tvDate = itemView.findViewById(AppResources.id.rover_date_tv);
            tvPassengers = itemView.findViewById(AppResources.id.rover_passengers);
        }
    }

    private void dateSubscriptionFormatter(TextView tvDate, DateTime date)
    {
        String subscriptionDate = Utils.getDateTimeAsEdMM(date);
        tvDate.setText(subscriptionDate);
    }

    private void setRoverPassengers(@NonNull RoverTicketListViewHolder holder, int position)
    {
        int passengers = mRoverSolution.get(position).getAdults();
        // Zero or negative adult counts set no text. Example: 3 gives "3 Passengers" and 1 gives
        // "1 Passenger".
        if (passengers != 0)
        {
            if (passengers > 1)
            {
                holder.tvPassengers.setText(passengers + " Passengers");
            }
            if (passengers == 1)
            {
                holder.tvPassengers.setText(passengers + " Passenger");
            }
        }
    }

    private void setRoverPrice(@NonNull RoverTicketListViewHolder holder, Offer disocuntedPrice)
    {
        BigDecimal roverPrice = disocuntedPrice.getPrice();
        if (roverPrice != null)
        {
            // The pound sign is prefixed to BigDecimal.toString, so the digits follow the value's
            // own scale: 12.50 shows as £12.50 and 12.5 as £12.5.
            holder.tvPrice.setText("£".concat(roverPrice.toString()));
        }
    }

    private void setRoverType(int position, RoverTicketListViewHolder holder)
    {
        Offer roverSolution = mRoverSolutionOffers.get(position);
        if (roverSolution != null)
        {
            // Only RNL and RAL set a label; any other code leaves the previous text in place.
            if (roverSolution.getCode().equals("RNL"))
            {
                holder.tvType.setText(AppResources.string.rover_type_non_london);
            }

            if (roverSolution.getCode().equals("RAL"))
            {
                holder.tvType.setText(AppResources.string.rover_type_all_line);
            }
        }
    }

    public void initOnClickListeners(@NonNull RoverTicketListRVAdapter.RoverTicketListViewHolder holder, int position)
    {
        holder.roverRestrictions.setOnClickListener(view ->
        {
            RoverTicketInfoDialogFragment roverDialogFragment = new RoverTicketInfoDialogFragment();
            // Each tap creates a new dialog and shows it under the tag "pass".
            roverDialogFragment.show(mContext.getSupportFragmentManager(), "pass");
        });
        // position is captured at bind time; because listeners are reset on every bind, it matches
        // the data the row currently shows.
        holder.roverItem.setOnClickListener(view -> continueBookingProcess(position));
    }

    private void continueBookingProcess(int position)
    {
        setSelectedSolution(position);
        // The selection is stored first, then createTravel is called on the same view model that
        // holds it.
        mRoverTicketListViewModel.createTravel();
    }

    private void setSelectedSolution(int position)
    {
        // The solution at the clicked position is used, paired with the offer at that position.
        Solution solution = mRoverSolution.get(position);
        Offer selectedOffer = mRoverSolutionOffers.get(position);
        mRoverTicketListViewModel.setSelectedOutwardSolution(solution);
        mRoverTicketListViewModel.setSelectedOutwardOffer(selectedOffer);
    }
}
