/*
 * Lists the saved favourite journeys and acts on a tap in one of two modes, chosen by the boolean
 * intent extra "isDepartureAndArrivals". In the default mode a tap returns the chosen pair's two
 * location ids to the calling activity and finishes. In departure mode, pairs whose stations lack
 * a CRS code are first removed. A tap then opens DepartureAndArrivalsListActivity with the ids
 * and, where present, the CRS codes and names. setupUI must run before setupData, because
 * setupData binds the adapter to mRecyclerView.
 */
package com.c2c.digital.c2ctravel.planjourney;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.BaseToolbarActivity;
import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.common.ItemClickSupport;
import com.c2c.digital.c2ctravel.data.LocationPair;
import com.c2c.digital.c2ctravel.livetravel.DepartureAndArrivalsListActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class FavouriteJourneysActivity extends BaseToolbarActivity {
    private RecyclerView mRecyclerView;
    private FavouriteJourneysAdapter mAdapter;

    /**
     * Set once in setupData and read later by the item click listener to pick the mode.
     */
    private boolean isDepartureAndArrivals = false;

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.favourite_journeys;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupUI looks up the RecyclerView in it.
        setContentView(AppResources.layout.activity_favourite_journeys);
        setupUI();
        setupData();

    }

    private void setupUI() {
        mRecyclerView = findViewById(AppResources.id.favouriteJourneysRecyclerView);
    }

    private void setupData() {
        isDepartureAndArrivals = getIntent().getBooleanExtra("isDepartureAndArrivals", false);

        ArrayList<LocationPair> locations;
        locations = C2CTravel.getFavouriteJourneys();
        // Only the list and the first pair's origin are checked. When either is null nothing is
        // bound and no click listener is added, so the screen stays empty.
        if(locations != null && locations.get(0).location1 != null) {

            if (isDepartureAndArrivals) {
                //get only locations with crs codes for both locations
                LocationPair lp;
                // An explicit Iterator is used so entries can be removed during traversal;
                // removing inside a for-each loop throws ConcurrentModificationException. The
                // removals change the returned list itself.
                Iterator traverse = locations.iterator();
                while(traverse.hasNext()) {
                    // Only pairs with both locations present but a missing CRS on either side are
                    // removed. For example, a pair whose destination has CRS null is dropped. Null
                    // pairs and pairs with a null side stay and are skipped on tap.
                    if((lp = (LocationPair) traverse.next()) != null) {
                        if (lp.location1 !=null && lp.location2 != null) {
                            if (lp.location1.getCrsCode() == null || lp.location2.getCrsCode() == null) {
                                traverse.remove();
                            }
                        }
                    }
                }

                mAdapter = new FavouriteJourneysAdapter(this, locations);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            } else {
                mAdapter = new FavouriteJourneysAdapter(this, locations);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            }

            // The click listener is attached only when the list passed the check above.
            ItemClickSupport.addTo(mRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    LocationPair lp = mAdapter.getItemAt(position);
                    // Kept pairs that are null or have a null side are ignored when tapped.
                    if (lp == null || lp.location1 == null || lp.location2 == null) {
                        return;
                    }

                    if (!isDepartureAndArrivals) {
                        // The caller reads the result extras "favjourneylocation1" and
                        // "favjourneylocation2" as origin and destination ids.
                        Intent intent = new Intent();
                        intent.putExtra("favjourneylocation1", lp.location1.getId());
                        intent.putExtra("favjourneylocation2", lp.location2.getId());

                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        Intent intent = new Intent(getBaseContext(), DepartureAndArrivalsListActivity.class);
                        intent.putExtra("fromStationId", (lp.location1.getId()));
                        intent.putExtra("toStationId", (lp.location2.getId()));
                        // CRS and name are sent together or not at all. In this mode the filter
                        // above has already ensured the CRS is present, so a missing name alone
                        // drops both extras.
                        if ( (lp.location1.getCrsCode() != null &&  lp.location1.getName() != null)) {
                            intent.putExtra("fromStationCrs", lp.location1.getCrsCode());
                            intent.putExtra("fromStationName", lp.location1.getName());
                        }

                        if ((lp.location2.getCrsCode() != null &&  lp.location2.getName() != null)) {
                            intent.putExtra("toStationCrs", lp.location2.getCrsCode());
                            intent.putExtra("toStationName", lp.location2.getName());
                        }
                        startActivity(intent);
                    }
                }
            });
        }
    }

}
