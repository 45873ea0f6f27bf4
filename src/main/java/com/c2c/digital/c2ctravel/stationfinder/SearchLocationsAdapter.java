package com.c2c.digital.c2ctravel.stationfinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * An implementation of {@link RecyclerView.Adapter} that can display a {@link Location}.
 */
public class SearchLocationsAdapter extends RecyclerView.Adapter<SearchLocationsAdapter.SearchLocationsViewHolder> {

    private List<Location> dataList;
    private List<Location> dataListCopy;
    private int keyReq;

    /**
     * method onCreateViewHolder
     * @param parent the ViewGroup value
     * @param viewType the int value
     * @return A SearchLocationsViewHolder
     */
    @NonNull
    @Override
    public SearchLocationsAdapter.SearchLocationsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.search_locations_customrow, parent,false);
        return new SearchLocationsViewHolder(view);
    }

    /**
     * Bind the data to the holder
     * @param holder the SearchLocationsViewHolder value
     * @param position the int value
     *
     */
    @Override
    public void onBindViewHolder(@NonNull SearchLocationsViewHolder holder, int position) {
        holder.txtTitle.setText(dataList.get(position).getName());
        // A null CRS code is shown as an empty string. A trailing space is always appended.
        holder.txtStationCode.setText((dataList.get(position).getCrsCode() == null? "": dataList.get(position).getCrsCode()) + " ");
        // INVISIBLE rather than GONE keeps the star's space, so names stay aligned across rows.
        if (dataList.get(position).isFavourite()){
            holder.imgStar.setVisibility(View.VISIBLE);
        } else {
            holder.imgStar.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Create a searchLocationAdapter with all stations
     * @param context the context
     * @param dataList list of locations
     * @param keyReq the keyreq
     */
    public SearchLocationsAdapter(Context context, List<Location> dataList, int keyReq) {
        // Keeps the caller's list by reference: filter and addFavouriteStation change it in place.
        // dataListCopy is a snapshot taken here and is the source for every filter pass.
        this.dataList = dataList;
        dataListCopy = new ArrayList<>();
        dataListCopy.addAll(dataList);
        this.keyReq = keyReq;
    }

    class SearchLocationsViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;
        TextView txtStationCode;
        ImageView imgStar;
        LinearLayout cvSearchLocationCustomRow;
        private final View mView;

        SearchLocationsViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            txtTitle = itemView.findViewById(AppResources.id.searchCustomrowTextView);
            txtStationCode = itemView.findViewById(AppResources.id.searchCustomrowStationCodeTextView);
            imgStar = itemView.findViewById(AppResources.id.searchCustomrowStar);
            cvSearchLocationCustomRow = itemView.findViewById(AppResources.id.searchLocationCustomRow);
        }
    }

    private void checkAndSetStation(boolean isStartTerm,int index, List<Location> onStation,Location location){

        onStation.add(location);
        // With keyReq 0 or 2, a station whose tab restriction is "SEASON" is added and then
        // removed again. Any other keyReq keeps it.
        if(location.getTabRestriction() != null){
            if(keyReq == 0 && location.getTabRestriction().equals("SEASON")){
                onStation.remove(location);
            }
            if(keyReq == 2 && location.getTabRestriction().equals("SEASON")){
                onStation.remove(location);
            }
        }

    }

    public void addFavouriteStation(Location location){
        location.setFavourite(true);
        // Inserted at the top of both lists so the favourite survives a later filter reset.
        dataList.add(0, location);
        dataListCopy.add(0, location);
        notifyItemInserted(0);
    }

    // Filters the stations by name, nickname or station code
    public void filter(String charText) {
        dataList.clear();
        ArrayList<Location> nicknameList = new ArrayList<>();
        ArrayList<Location> onStationList = new ArrayList<>();
        ArrayList<Location> startTermStationList = new ArrayList<>();
        List<Location> onStationEndTermList = new ArrayList<>();
        Location londonTerminal = null;
        // Empty text restores the full snapshot in its original order, with no de-duplication or
        // c2c sort.
        if (charText.isEmpty()) {
            dataList.addAll(dataListCopy);
        } else {
            int index = 0;
            // Lowercased here and per item, so matching ignores case.
            charText = charText.toLowerCase();
            for (Location item : dataListCopy) {
                String name = item.getName().toLowerCase();

                // A station can match several rules and land in several lists. The LinkedHashSet
                // below keeps only its first, highest-priority place.
                if(item.getNickname() != null && !item.getNickname().isEmpty()){
                    String nickName = item.getNickname().toLowerCase();
                    if (nickName != null && nickName.startsWith(charText)) {
                        checkAndSetStation(false, 0, nicknameList, item);
                    }
                }
                if(item.getCrsCode() != null){
                    String stationCode = item.getCrsCode().toLowerCase();
                    if (stationCode != null && stationCode.contains(charText)) {
                        checkAndSetStation(false, 0, onStationList, item);
                    }
                }

                if (name.contains(charText)) {
                    if (name.startsWith(charText)) {
                        //add the station unless it is season-only and not allowed here
                        checkAndSetStation(true, index, onStationEndTermList, item);
                        index++;
                    } else {
                        checkAndSetStation(false, 0, startTermStationList, item);
                    }
                }
            }

            //Check if the list contains London Terminals
            for (Location loc : onStationEndTermList){
                // London Terminals is only found when its name starts with the search text. It is
                // added first, and the de-duplication keeps it there.
                if (loc.getName().equals("London Terminals")){
                    londonTerminal = loc;
                }

            }
            //Add London Terminals at the top of the results
            if (londonTerminal != null){
                dataList.add(londonTerminal);
            }

            // The order of the results:
            // List 1 - Nickname matches
            // List 2 - Station code matches
            // List 3 - Stations whose name starts with the searched text
            // List 4 - Stations whose name contains the searched text
            //  Removing duplicates if its getting caught in multiple search terms
            dataList.addAll(nicknameList);
            dataList.addAll(onStationList);
            dataList.addAll(onStationEndTermList);
            dataList.addAll(startTermStationList);
            // De-duplication relies on Location's equals and hashCode and keeps insertion order.
            Set<Location> hs = new LinkedHashSet<>();
            hs.addAll(dataList);
            dataList.clear();
            dataList.addAll(hs);
            // Collections.sort is stable, so c2c stations move ahead of the rest while keeping
            // their bucket order. For example, [A non-c2c, B c2c, C non-c2c] becomes [B, A, C].
            Collections.sort(dataList, new Comparator<Location>() {
                @Override
                public int compare(Location o1, Location o2) {
                    if(o1.isC2c() !=  o2.isC2c())
                        return  o2.isC2c()? 1: -1;
                    return 0;
                }
            });
        }
        notifyDataSetChanged();
    }

    /**
     * Get the location at the corresponding position
     * @param position the position of the location
     * @return the location
     */
    public Location getItemAt(int position) {
        // The position refers to the current filtered list, not the original one.
        return dataList.get(position);
    }
}
