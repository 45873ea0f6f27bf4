/*
 * Supplies rows for a RecyclerView that lists Location objects. onCreateViewHolder inflates one
 * row layout per holder, and the holder caches that row's views. onBindViewHolder then fills the
 * name and CRS text of the location at the bound position. The constructor stores the caller's
 * list reference, and getItemAt maps an adapter position back to its Location.
 */
package com.c2c.digital.c2ctravel.livetravel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.Location;

import java.util.ArrayList;

public class FavouriteStationsAdapter extends RecyclerView.Adapter<FavouriteStationsAdapter.FavouriteJourneysViewHolder> {
    private Context context;
    private ArrayList<Location> locations;

    /**
     * Looks up the row's views once per inflated row, so binding a recycled row needs no further
     * findViewById calls.
     */
    class FavouriteJourneysViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        TextView textView1, textViewCrs;
        ConstraintLayout fjCustomRow;

        FavouriteJourneysViewHolder(View v) {
            super(v);
            mView = v;
            textView1 = v.findViewById(AppResources.id.journeyCustomrowTextView);
            textViewCrs = v.findViewById(AppResources.id.journeyCustomrowTextViewCrs);
            fjCustomRow = v.findViewById(AppResources.id.favouriteJourneysCustomRow);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FavouriteJourneysViewHolder holder, int position) {
        // A null list or a null entry leaves the text views untouched, which for a recycled holder
        // means they keep whatever they showed before.
        if (locations != null) {
            Location location = locations.get(position);
            if (location != null) {
                String locationName = location.getName();
                holder.textView1.setText(locationName);

                holder.textViewCrs.setText(location.getCrsCode());
            }
        }
    }

    @NonNull
    @Override
    public FavouriteJourneysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView but leaves attaching the view to the RecyclerView itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.favourite_stations_customrow, parent, false);
        return new FavouriteJourneysViewHolder(view);
    }

    public FavouriteStationsAdapter(Context context, ArrayList<Location> locations) {
        this.context = context;
        this.locations = locations;
    }

    /**
     * Positions outside 0 to size-1 throw IndexOutOfBoundsException, as ArrayList.get does.
     */
    public Location getItemAt(int position) {
        return locations.get(position);
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }
}
