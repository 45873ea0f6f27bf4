/*
 * A RecyclerView adapter that shows SimpleThreeElement items in the
 * simple_three_elements_list_item layout. The constructor copies the given list, so later changes
 * to the caller's list do not reach it. Each bind hides the logo, sets the title and info text,
 * and greys the info text for unavailable items.
 */
package com.c2c.digital.c2ctravel.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;

import java.util.ArrayList;
import java.util.List;

public class SimpleThreeElementAdapter extends RecyclerView.Adapter<SimpleThreeElementAdapter.ViewHolder> {

    /**
     * The adapter's own copy, filled only in the constructor.
     */
    List<SimpleThreeElement> dataList;

    public SimpleThreeElementAdapter(List<SimpleThreeElement> simpleThreeElements) {
        dataList = new ArrayList<>();

        dataList.addAll(simpleThreeElements);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The divider is hidden at even positions except 0. Positions 0, 1, 3 and 5 show it, and
        // 2, 4 and 6 hide it. Both branches set visibility, so recycled holders never keep a stale
        // state.
        if(position != 0 && position % 2 == 0) {
            holder.verticalDivider.setVisibility(View.GONE);
        } else {
            holder.verticalDivider.setVisibility(View.VISIBLE);
        }

        SimpleThreeElement simpleElement = dataList.get(position);

        // The logo is set to GONE on every bind, so the colour-filter changes below affect only a
        // hidden view.
        holder.logo.setVisibility(View.GONE);

        holder.title.setText(simpleElement.getTitle());
        holder.info.setText(simpleElement.getInfoString());

        // Available items get black info text and no filter, unavailable ones light grey. Setting
        // both branches resets recycled holders.
        if (simpleElement.isAvailable()) {
            holder.logo.clearColorFilter();
            holder.info.setTextColor(Color.BLACK);
        } else {
            holder.logo.setColorFilter(Color.LTGRAY);
            holder.info.setTextColor(Color.LTGRAY);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.simple_three_elements_list_item, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View verticalDivider;
        TextView title;
        ImageView logo;
        TextView info;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            verticalDivider = itemView.findViewById(AppResources.id.ste_vertical_divider);
            title = itemView.findViewById(AppResources.id.ste_title);
            logo = itemView.findViewById(AppResources.id.ste_logo);
            info = itemView.findViewById(AppResources.id.ste_info);
        }
    }
}
