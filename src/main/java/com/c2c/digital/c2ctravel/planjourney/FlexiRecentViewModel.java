/*
 * Supplies the flexi ticket page's recent-journeys widget with route lists. Recents come from a
 * RecentRepository scoped to the FLEXI_TICKET page code. The repository's top-three stream is
 * exposed as recentsFull and mapped into widget routes. Favourite routes live in a separate
 * MutableLiveData that the caller replaces through updateFavouriteRoutes. onSearchExecuted hands
 * each completed search to the repository to store as a recent.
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

public class FlexiRecentViewModel extends AndroidViewModel {
    private final RecentRepository repo;

    // Top three recents with their locations
    public final LiveData<List<RecentWithLocations>> recentsFull;

    // Recents mapped to routes for the widget
    public final LiveData<List<RecentWidgetView.Route>> recentRoutesUi;

    // Favourite routes for the widget
    private final MutableLiveData<List<RecentWidgetView.Route>> favouriteRoutesUi =
            new MutableLiveData<>(new ArrayList<>());

    public FlexiRecentViewModel(@NonNull Application app) {
        super(app);
        C2CTravelDatabase db = C2CTravelDatabase.getDatabase(app);
        // The page type code scopes both saving and reading, so only recents stored under the
        // flexi ticket code are seen here.
        repo = new RecentRepository(db, RecentPageType.FLEXI_TICKET.code);

        recentsFull = repo.observeTop3WithLocations();

        // The mapping reruns on the main thread for each new recentsFull value, and only while
        // recentRoutesUi has an active observer.
        recentRoutesUi = Transformations.map(recentsFull, list -> {
            List<RecentWidgetView.Route> out = new ArrayList<>();
            if (list == null) return out;

            for (RecentWithLocations r : list) {
                // Entries missing either location are dropped. For example, three recents with one
                // null destination yield two routes.
                if (r.origin == null || r.destination == null) continue;
                out.add(new RecentWidgetView.Route(r.origin, r.destination));
            }
            return out;
        });
    }

    public LiveData<List<RecentWidgetView.Route>> getFavouriteRoutesUi() {
        return favouriteRoutesUi;
    }

    public void onSearchExecuted(Location origin, Location destination) {
        repo.saveRecent(origin, destination);
    }

    /**
     * Replaces the favourite routes; null becomes an empty list.
     */
    public void updateFavouriteRoutes(List<RecentWidgetView.Route> routes) {
        // LiveData.setValue must be called on the main thread. A non-null list is stored as the
        // same list object that was passed in.
        favouriteRoutesUi.setValue(routes == null ? new ArrayList<>() : routes);
    }
}
