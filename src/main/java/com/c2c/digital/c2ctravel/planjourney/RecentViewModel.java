/*
 * Supplies recent-search routes to the plan journey screen. Recent entries are observed from the
 * local database through RecentRepository and turned into widget routes, and new searches are
 * saved back through the same repository. Favourite routes are not loaded here; callers push them
 * in with updateFavouriteRoutes.
 */
package com.c2c.digital.c2ctravel.planjourney;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.RecentWithLocations;
import com.c2c.digital.c2ctravel.data.source.RecentRepository;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;

import java.util.ArrayList;
import java.util.List;

public class RecentViewModel extends AndroidViewModel {

    private final RecentRepository repo;

    public final LiveData<List<RecentWithLocations>> recentsFull;
    public final LiveData<List<RecentWidgetView.Route>> recentRoutesUi;

    private final MutableLiveData<List<RecentWidgetView.Route>> favouriteRoutesUi =
            new MutableLiveData<>(new ArrayList<>());
    public LiveData<List<RecentWidgetView.Route>> getFavouriteRoutesUi() {
        return favouriteRoutesUi;
    }

    public RecentViewModel(@NonNull Application app) {
        super(app);
        C2CTravelDatabase db = C2CTravelDatabase.getDatabase(app);
        // The repository is created with the tickets page code, 0.
        repo = new RecentRepository(db, RecentPageType.TICKETS.code);

        recentsFull = repo.observeTop3WithLocations();

        // Entries with a missing origin or destination are dropped, and a null source list maps to
        // an empty list, so the widget never gets null from this mapping.
        recentRoutesUi = Transformations.map(recentsFull, list -> {
            List<RecentWidgetView.Route> ui = new ArrayList<>();
            if (list == null) return ui;

            for (RecentWithLocations rw : list) {
                if (rw.origin == null || rw.destination == null) continue;
                ui.add(new RecentWidgetView.Route(rw.origin, rw.destination));
            }
            return ui;
        });
    }

    public void onSearchExecuted(Location origin, Location destination) {
        repo.saveRecent(origin, destination);
    }

    public void updateFavouriteRoutes(List<RecentWidgetView.Route> favs) {
        // Null is stored as an empty list, so observers of favouriteRoutesUi never receive null.
        favouriteRoutesUi.setValue(favs == null ? new ArrayList<>() : favs);
    }
}
