/*
 * Shows a fixed array of strings as RecyclerView rows, each inflated from custom_menu_item with
 * its text set to the array entry at the same position. The row count is the array's length, and
 * the array is kept by reference as passed in.
 */
package com.c2c.digital.c2ctravel.planjourney;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    private Context context;
    private String[] name;

    class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView textView1;

        private final View mView;

        MenuViewHolder(View view) {
            super(view);
            mView = view;
            textView1 = view.findViewById(AppResources.id.title);
        }
    }

    public MenuAdapter(Context context, String[] name) {
        this.context = context;
        this.name = name;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.custom_menu_item, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        // The position indexes the array directly, so row n shows name[n].
        holder.textView1.setText(name[position]);
    }

    @Override
    public int getItemCount() {
        return name.length;
    }
}
