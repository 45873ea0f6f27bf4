/*
 * Shows railcards in a RecyclerView, one row per card with its type and its adult and child
 * counts. When currentIsValid is false, the row at errorPosition has its name drawn in red. Each
 * row's delete icon removes that card through the shared PassengersOptionViewModel, redraws the
 * list and passes the removed card's adult count to the view model.
 */
package com.c2c.digital.c2ctravel.passengers;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.Railcard;

import java.util.ArrayList;
import java.util.List;

public class RailcardItemAdapter extends RecyclerView.Adapter<RailcardItemAdapter.RailcardViewHolder> {
    private Context mContext;
    private List<Railcard> mRailcards = new ArrayList<>();
    private PassengersOptionViewModel mPassengerVM;
    /**
     * Both values are fixed at construction; when currentIsValid is true, errorPosition has no
     * effect on any row.
     */
    private boolean currentIsValid;
    private int errorPosition;
    private int summAdult, summChild;

    public RailcardItemAdapter(Context context, List<Railcard> railcards, PassengersOptionViewModel passengerVM, int errorPosition, boolean currentIsValid) {
        mRailcards = railcards;
        mContext = context;
        mPassengerVM = passengerVM;
        this.currentIsValid = currentIsValid;
        this.errorPosition = errorPosition;
    }

    @NonNull
    @Override
    public RailcardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.custom_adapter_railcards, parent, false);
        return new RailcardViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull RailcardViewHolder holder, int position) {
        // Held as final so the click listener below removes the railcard bound here, whatever the
        // position later refers to.
        final Railcard railcard = mRailcards.get(position);

        // Holders are recycled, so a row once painted red would stay red at a new position without
        // the black reset below. Example: errorPosition 1 with currentIsValid false gives row 1
        // red and rows 0 and 2 black.
        if (!currentIsValid && position == errorPosition) {
            holder.mTvRailcardName.setTextColor(Color.RED);
        }

        // Every row other than a red error row is reset to black.
        if (currentIsValid || position != errorPosition) {
            holder.mTvRailcardName.setTextColor(Color.BLACK);
        }

        holder.mTvRailcardName.setText(mRailcards.get(position).getType());

        // getQuantityString takes each count twice: first to pick the plural form, then as the
        // format argument inserted into it. The adult and child phrases are joined by one space.
        holder.mTvPassengers.setText(mContext.getResources().getQuantityString(AppResources.plurals.number_of_adults, mRailcards.get(position).getNumAdults(), mRailcards.get(position).getNumAdults()) + " " +
                mContext.getResources().getQuantityString(AppResources.plurals.number_of_children, mRailcards.get(position).getNumChildren(), mRailcards.get(position).getNumChildren()));


        holder.mImgDeleteRailcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the bound card from the view model's selection, then
                // notifyDataSetChanged rebinds every row from mRailcards.
                mPassengerVM.removeVoucher(railcard);
                notifyDataSetChanged();

                // Sets the view model's adult count to the removed card's adult count, which
                // observers of totalPassengerRailcard then receive.
                mPassengerVM.setAdultPassengersRailcard(railcard.getNumAdults());
                System.out.println(railcard.getNumAdults());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mRailcards.size();
    }


    /**
     * Looks up the three row views once per inflated row, so binding reuses them without repeated
     * findViewById.
     */
    class RailcardViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvRailcardName;
        private ImageView mImgDeleteRailcard;
        private TextView mTvPassengers;

        public RailcardViewHolder(@NonNull View itemView) {
            super(itemView);

            mTvRailcardName = itemView.findViewById(AppResources.id.tv_type_railcard);
            mImgDeleteRailcard = itemView.findViewById(AppResources.id.deleteRailcard);
            mTvPassengers = itemView.findViewById(AppResources.id.tv_type_railcard_passengers);
        }

    }

}
