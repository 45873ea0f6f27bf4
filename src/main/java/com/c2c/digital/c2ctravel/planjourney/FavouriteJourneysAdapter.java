/*
 * Binds a list of LocationPair favourites to RecyclerView rows. Each row shows "origin -
 * destination" names and a CRS label. The list is held by reference, so the activity's filtering
 * before construction decides what appears. getItemAt lets the activity map a tapped position back
 * to its pair.
 */
package com.c2c.digital.c2ctravel.planjourney;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.LocationPair;

import java.util.ArrayList;

public class FavouriteJourneysAdapter extends RecyclerView.Adapter<FavouriteJourneysAdapter.FavouriteJourneysViewHolder> {
    private Context context;
    private ArrayList<LocationPair> locations;

    /**
     * Caches the row's views once at creation so binding does not search the layout again.
     */
    class FavouriteJourneysViewHolder extends RecyclerView.ViewHolder {
        TextView textView1;
        TextView textView2;
        TextView textViewCrs;
        LinearLayout fjCustomRow;

        private final View mView;

        FavouriteJourneysViewHolder(View view) {
            super(view);
            mView = view;
            textView1 = view.findViewById(AppResources.id.journeyCustomrowTextView);
            textViewCrs = view.findViewById(AppResources.id.journeyCustomrowTextViewCrs);
            fjCustomRow = view.findViewById(AppResources.id.favouriteJourneysCustomRow);
        }
    }

    public FavouriteJourneysAdapter(Context context, ArrayList<LocationPair> locations) {
        this.context = context;
        this.locations = locations;
    }

    public LocationPair getItemAt(int position) {
        // Returns the pair at that index in the list passed to the constructor, with no bounds
        // check of its own.
        return locations.get(position);
    }

    @NonNull
    @Override
    public FavouriteJourneysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.favourite_journeys_customrow, parent, false);
        return new FavouriteJourneysViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FavouriteJourneysViewHolder holder, int position) {
        if (locations != null) {
            Location loc1 = locations.get(position).location1;
            Location loc2 = locations.get(position).location2;

            // Rows are filled only when both locations are present.
            if (loc1 != null && loc2 != null) {
                // Names are joined with spaced hyphens. For example, origin "A" and destination
                // "B" give "A - B".
                String journeyDescription = loc1.getName() + " - " + loc2.getName();
                holder.textView1.setText(journeyDescription);

                // The CRS label takes one of four forms. Two codes give "ABC-XYZ" with no spaces.
                // Only one code gives that code alone. No codes give an empty label.
                String crsdesc = "";
                if (loc1.getCrsCode() != null && loc2.getCrsCode() != null)
                    crsdesc = loc1.getCrsCode() + "-" + loc2.getCrsCode();
                else if (loc1.getCrsCode() != null && loc2.getCrsCode() == null)
                    crsdesc = loc1.getCrsCode();
                else if (loc1.getCrsCode() == null && loc2.getCrsCode() != null)
                    crsdesc = loc2.getCrsCode();
                holder.textViewCrs.setText(crsdesc);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the constructor's list.
        return locations.size();
    }
}
