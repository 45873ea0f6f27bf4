/*
 * Lists the user's favourite stations in a RecyclerView and opens StationDetailsActivity for the
 * one tapped. onCreate sets the layout, then setupUI binds the RecyclerView, and only then does
 * setupData fill it from C2CTravel.getFavouriteStations(). The two setup calls must keep that
 * order, because setupData uses mRecyclerView.
 */
package com.c2c.digital.c2ctravel.livetravel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.common.ItemClickSupport;
import com.c2c.digital.c2ctravel.data.Location;

import java.util.ArrayList;

public class FavouriteStationsActivity extends BaseToolbarActivity {

    private LiveTravelViewModel mLiveTravelViewModel;

    private RecyclerView mRecyclerView;
    private FavouriteStationsAdapter mAdapter;

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.favourite_stations;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_favourite_stations);

        // Initialize UI
        setupUI();

        // Initialize data and recyclerView
        setupData();
    }

    private void setupData(){
        ArrayList<Location> favouriteStations = C2CTravel.getFavouriteStations();
        mAdapter = new FavouriteStationsAdapter(FavouriteStationsActivity.this, favouriteStations);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(FavouriteStationsActivity.this));
        // ItemClickSupport supplies the adapter position, and the station is looked up through
        // mAdapter, so positions refer to the list passed to the adapter here.
        ItemClickSupport.addTo(mRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                Location selectedDestination = mAdapter.getItemAt(position);
                // Display StationDetailsActivity
                Intent i = new Intent(getBaseContext(), StationDetailsActivity.class);
                // Uses the same extra keys as the station card in DeparturesFragment: id, name and
                // CRS code of the chosen station.
                i.putExtra("selectedStationId", selectedDestination.getId());
                i.putExtra("selectedStationName", selectedDestination.getName());
                i.putExtra("selectedStationCrsCode", selectedDestination.getCrsCode());
                startActivity(i);
            }
        });
    }

    private void setupUI() {
        mRecyclerView = findViewById(AppResources.id.favouriteJourneysRecyclerView);
    }
}
