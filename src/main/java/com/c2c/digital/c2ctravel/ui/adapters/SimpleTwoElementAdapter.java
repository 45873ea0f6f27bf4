/*
 * A RecyclerView adapter for SimpleTwoElement items that keeps its own copy of the list. On bind,
 * the logo falls back to ic_oval when no image id is set, the info text prefers the resource id
 * over the string, and unavailable items have both views hidden. updateItems computes a DiffUtil
 * diff between the old and new lists, swaps the contents in place and sends the granular changes.
 * When the accessibility flag is set, it then also forces a full rebind.
 */
package com.c2c.digital.c2ctravel.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;

import java.util.ArrayList;
import java.util.List;

public class SimpleTwoElementAdapter extends RecyclerView.Adapter<SimpleTwoElementAdapter.ViewHolder> {

    List<SimpleTwoElement> dataList;
    /**
     * Set only in the constructor. When true, every updateItems call ends with a full
     * notifyDataSetChanged.
     */
    boolean isAccessibility = false;

    public SimpleTwoElementAdapter(List<SimpleTwoElement> simpleTwoElements, boolean isAccessibility) {
        this.dataList = new ArrayList<>();

        this.dataList.addAll(simpleTwoElements);

        this.isAccessibility = isAccessibility;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Odd positions hide the divider, so it shows at 0, 2 and 4 and hides at 1 and 3.
        if(position % 2 != 0) {
            holder.verticalDivider.setVisibility(View.GONE);
        } else {
            holder.verticalDivider.setVisibility(View.VISIBLE);
        }

        SimpleTwoElement simpleElement = dataList.get(position);

        if(simpleElement.getImageId() != null) {
            holder.logo.setImageResource(simpleElement.getImageId());
        } else {
            holder.logo.setImageResource(AppResources.drawable.ic_oval);
        }

        if(simpleElement.getInfoId() != null) {
            // setText(int) resolves a string resource, so infoId takes precedence over infoString
            // whenever it is non-null.
            holder.info.setText(simpleElement.getInfoId());
        } else {
            holder.info.setText(simpleElement.getInfoString());
        }


        if (simpleElement.isAvailable()) {
            // recycled holders may have been hidden by an unavailable item
            holder.logo.setVisibility(View.VISIBLE);
            holder.info.setVisibility(View.VISIBLE);
            holder.logo.clearColorFilter();
            holder.info.setTextColor(Color.BLACK);
        } else {
            // Unavailable items are hidden entirely rather than greyed. The colour filter and text
            // colour are reset only in the available branch.
            holder.logo.setVisibility(View.GONE);
            holder.info.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.simple_two_elements_list_item, parent, false);
        return new ViewHolder(v);
    }

    public void updateItems(List<SimpleTwoElement> newItems) {
        DiffUtilCallback diffUtilCallback = new DiffUtilCallback(this.dataList, newItems);
        // The diff is calculated in full before the list is cleared below, so it compares the old
        // contents with the new ones.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallback);
        // The contents are replaced in place, so the list object passed to DiffUtilCallback above
        // is the same one that now holds the new items.
        this.dataList.clear();
        this.dataList.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);


        // Runs after the granular updates have been dispatched and rebinds every row.
        if (isAccessibility) {
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View verticalDivider;
        ImageView logo;
        TextView info;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            verticalDivider = itemView.findViewById(AppResources.id.ste_vertical_divider);
            logo = itemView.findViewById(AppResources.id.ste_logo);
            info = itemView.findViewById(AppResources.id.ste_info);
        }
    }
}
