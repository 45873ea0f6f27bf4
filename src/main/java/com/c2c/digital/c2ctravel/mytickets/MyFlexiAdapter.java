/*
 * Lists the user's flexi travels as RecyclerView rows and drives paging through
 * MyTicketsViewModel. A travel with no origin is a paging placeholder: its content views are
 * hidden and only the pagination controls remain. Other rows show route, status, remaining passes
 * and nickname, colour the status, and open FlexiDetailActivity with the travel's fields as
 * extras. Paging state is split: mNeedsNextPage is set from outside through setNeedsNextPage,
 * while the page number lives in the view model's mPage. The earlier-bookings button increments
 * mPage before asking the view model to load tickets again.
 */
package com.c2c.digital.c2ctravel.mytickets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.FlexiTravel;
import com.c2c.digital.c2ctravel.ui.ButtonCompound;
import com.c2c.digital.c2ctravel.ui.ImageButtonCompound;

import java.util.List;

public class MyFlexiAdapter extends RecyclerView.Adapter<MyFlexiAdapter.MyFlexiViewHolder> {

    class MyFlexiViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        LinearLayout llClickableContainer;
        TextView txtFromTo;
        TextView txtTitle;
        TextView txtPassesRemaining;
        TextView txtNickname;
        ImageButtonCompound latestBookings;
        ImageButtonCompound earliestBookings;
        ButtonCompound ticketDetails;

        MyFlexiViewHolder(View v) {
            super(v);
            mView = v;

            llClickableContainer = v.findViewById(AppResources.id.myFlexiClickableContainer);
            txtFromTo = v.findViewById(AppResources.id.myFlexiFromTo);
            txtTitle = v.findViewById(AppResources.id.myFlexiTextView);
            txtPassesRemaining = v.findViewById(AppResources.id.myFlexiPassesRemaining);
            txtNickname = v.findViewById(AppResources.id.myFlexiNickname);

            latestBookings = v.findViewById(AppResources.id.later_bookings_button);
            earliestBookings = v.findViewById(AppResources.id.earlier_bookings_button);

            ticketDetails = v.findViewById(AppResources.id.btn_ticket_details);
        }
    }

    /**
     * Held by reference and may be null; getItemCount treats null as an empty list.
     */
    private List<FlexiTravel> dataList;
    private Context mContext;
    private final MyTicketsViewModel mMyTicketsViewModel;
    /**
     * Read only while binding, so a change reaches only rows bound after it is set.
     */
    private boolean mNeedsNextPage = false;

    public MyFlexiAdapter(Context context, List<FlexiTravel> dataList, MyTicketsViewModel myTicketsViewModel) {
        this.dataList = dataList;
        this.mContext = context;
        mMyTicketsViewModel = myTicketsViewModel;
    }

    @NonNull
    @Override
    public MyFlexiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                AppResources.layout.myflexi_customrow, parent, false);
        return new MyFlexiViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyFlexiViewHolder holder, int position) {

        // A null origin marks a placeholder row that carries only the paging controls.
        if (dataList.get(position).getOrigin() == null) {
            initPaginationControls(holder, position);
            holder.llClickableContainer.setVisibility(View.GONE);
            holder.txtFromTo.setVisibility(View.GONE);
            holder.txtTitle.setVisibility(View.GONE);
            holder.txtPassesRemaining.setVisibility(View.GONE);
            holder.txtNickname.setVisibility(View.GONE);

            // Advances the view model's page and reloads; the page number is put back when this
            // adapter's list is null, so the reload then asks for the same page.
            holder.earliestBookings.setOnClickListener(view -> {
                int previousPage = mMyTicketsViewModel.mPage;
                mMyTicketsViewModel.mPage = previousPage + 1;
                if (mMyTicketsViewModel.mPage > 0 && dataList == null) {
                    mMyTicketsViewModel.mPage = previousPage;
                }
                mMyTicketsViewModel.getFlexiTickets();
            });

        } else {
            // Visibility is reset here because a recycled holder may last have shown a placeholder
            // row with these views hidden.
            initPaginationControls(holder, position);
            holder.llClickableContainer.setVisibility(View.VISIBLE);
            holder.txtFromTo.setVisibility(View.VISIBLE);
            holder.txtTitle.setVisibility(View.VISIBLE);
            holder.txtPassesRemaining.setVisibility(View.VISIBLE);
            holder.txtNickname.setVisibility(View.VISIBLE);

            // A count of -1 means no figure is available and shows "unavailable"; any other value
            // is shown as its number, e.g. 8 as "8".
            String passesRemaining = dataList.get(position).getRemainingPasses() == -1 ? "unavailable" : String.valueOf(dataList.get(position).getRemainingPasses());

            holder.txtFromTo.setText(dataList.get(position).getOrigin() + " to " + dataList.get(position).getDestination());
            // A null status shows "Unavailable" here and is coloured red by the switch below.
            holder.txtTitle.setText(dataList.get(position).getStatus() != null ? "Status: " + dataList.get(position).getStatus() : "Unavailable");
            holder.txtPassesRemaining.setText(passesRemaining);

            //Nickname
            if(dataList.get(position).getNickname() == null){
                // Null and empty nicknames both show "-".
                holder.txtNickname.setText("-");
            }else if(dataList.get(position).getNickname().isEmpty()){
                holder.txtNickname.setText("-");
            }else
                {
                holder.txtNickname.setText(dataList.get(position).getNickname());
            }
            // The lambda captures the bound position; this container and the details button below
            // open the same detail screen with the same extras.
            holder.llClickableContainer.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, FlexiDetailActivity.class);
                intent.putExtra("origin", dataList.get(position).getOrigin());
                intent.putExtra("destination", dataList.get(position).getDestination());
                intent.putExtra("status", dataList.get(position).getStatus());
                intent.putExtra("passesremaining", dataList.get(position).getRemainingPasses());
                intent.putExtra("expirydate", dataList.get(position).getExpiryDate());
                intent.putExtra("lasttopupdate", dataList.get(position).getLastPurchaseDate());
                intent.putExtra("smartcard", dataList.get(position).getSmartcardSerialNumber());
                intent.putExtra("nickname", dataList.get(position).getNickname());
                // FlexiHistoryFragment reads the "travelid" and "travelsolutionid" keys from its
                // activity's intent, so they must stay in step with it.
                intent.putExtra("travelid", dataList.get(position).getTravelId());
                intent.putExtra("travelsolutionid", dataList.get(position).getTravelSolutionId());
                intent.putExtra("topupenabled", dataList.get(position).isTopUpEnabled());
                intent.putExtra("isSmartcardExpiring", dataList.get(position).isSmartcardExpiring());
                intent.putExtra("adr", dataList.get(position).isAdr());
                intent.putExtra("smartcardExpiryDate", dataList.get(position).getSmartcardExpiryDate());
                intent.putExtra("showStartDate", dataList.get(position).getShowStartDate());
                intent.putExtra("startDate", dataList.get(position).getStartDate());
                intent.putExtra("buyAgainEnabled", dataList.get(position).isBuyAgainEnabled());
                view.getContext().startActivity(intent);
            });

            holder.ticketDetails.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, FlexiDetailActivity.class);
                intent.putExtra("origin", dataList.get(position).getOrigin());
                intent.putExtra("destination", dataList.get(position).getDestination());
                intent.putExtra("status", dataList.get(position).getStatus());
                intent.putExtra("passesremaining", dataList.get(position).getRemainingPasses());
                intent.putExtra("expirydate", dataList.get(position).getExpiryDate());
                intent.putExtra("lasttopupdate", dataList.get(position).getLastPurchaseDate());
                intent.putExtra("smartcard", dataList.get(position).getSmartcardSerialNumber());
                intent.putExtra("nickname", dataList.get(position).getNickname());
                intent.putExtra("travelid", dataList.get(position).getTravelId());
                intent.putExtra("travelsolutionid", dataList.get(position).getTravelSolutionId());
                intent.putExtra("topupenabled", dataList.get(position).isTopUpEnabled());
                intent.putExtra("isSmartcardExpiring", dataList.get(position).isSmartcardExpiring());
                intent.putExtra("adr", dataList.get(position).isAdr());
                intent.putExtra("smartcardExpiryDate", dataList.get(position).getSmartcardExpiryDate());
                intent.putExtra("showStartDate", dataList.get(position).getShowStartDate());
                intent.putExtra("startDate", dataList.get(position).getStartDate());
                intent.putExtra("buyAgainEnabled", dataList.get(position).isBuyAgainEnabled());
                view.getContext().startActivity(intent);
            });

            // Same paging action as on placeholder rows, so the last real row can also request the
            // next page while its button is visible.
            holder.earliestBookings.setOnClickListener(view -> {
                int previousPage = mMyTicketsViewModel.mPage;
                mMyTicketsViewModel.mPage = previousPage + 1;
                if (mMyTicketsViewModel.mPage > 0 && dataList == null) {
                    mMyTicketsViewModel.mPage = previousPage;
                }
                mMyTicketsViewModel.getFlexiTickets();
            });

            // A missing status is shown as "Unavailable" and coloured the same way
            String status = dataList.get(position).getStatus() != null ? dataList.get(position).getStatus() : "Unavailable";
            // Matching is exact and case-sensitive; expired, cancelled, archived and missing
            // statuses turn red, and every other status is black, including ones not listed.
            switch (status) {

                case "Flexi Season expired":
                case "Tickets expired":
                case "Flexi expired":
                case "Flexi Passes Expired":
                case "Expired":
                case "Cancelled":
                case "Archived":
                case "Unavailable":
                    holder.txtTitle.setTextColor(mContext.getResources().getColor(AppResources.color.ticketstatus_red));
                    break;
                case "Passes loaded and active":
                case "10 Tickets ready to load":
                case "8 Passes ready to load":
                    holder.txtTitle.setTextColor(Color.BLACK);
                    break;
                default:
                    holder.txtTitle.setTextColor(Color.BLACK);
                    break;
            }
        }
    }

    private void initPaginationControls(@NonNull MyFlexiViewHolder holder, int position) {
        // && binds tighter than ||, so the earlier-bookings button shows only while mNeedsNextPage
        // is true and the row is the last one or the list is empty; e.g. with 5 rows and the flag
        // set, position 4 shows it and positions 0 to 3 hide it. Every branch hides
        // latestBookings.
        if (position == getItemCount() - 1 && mNeedsNextPage || getItemCount() == 0 && mNeedsNextPage) {
            holder.latestBookings.setVisibility(View.GONE);
            holder.earliestBookings.setVisibility(View.VISIBLE);
        } else if (position == 0 && mMyTicketsViewModel.mPage > 0) {
            holder.earliestBookings.setVisibility(View.GONE);
            holder.latestBookings.setVisibility(View.GONE);
        } else {
            holder.earliestBookings.setVisibility(View.GONE);
            holder.latestBookings.setVisibility(View.GONE);
        }
    }

    /**
     * No bounds or null check, so an out-of-range position or a null list throws.
     */
    public FlexiTravel getItemAt(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Rows already on screen keep their current buttons until they are bound again.
     */
    public void setNeedsNextPage(boolean needsNextPage) {
        mNeedsNextPage = needsNextPage;
    }
}
