package com.c2c.digital.c2ctravel.planjourney;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.RecentWithLocations;
import com.c2c.digital.c2ctravel.data.source.RecentRepository;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.planjourney.RecentWidgetView.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * Thin facade over {@link RecentRepository} bound to
 * {@link RecentPageType#SEASON_TICKETS}: writes go through {@link #onSearchExecuted},
 * reads come from the DB via {@link #recentsFull} / {@link #recentRoutesUi}.
 */
public class SeasonRecentViewModel extends AndroidViewModel {

    /**
     * Bound to the season-ticket page code, so recents saved from other pages never appear here.
     */
    private final RecentRepository repo;

    public final LiveData<List<RecentWithLocations>> recentsFull;

    /**
     * UI-friendly projection of {@link #recentsFull}. Empty when there are
     * no recents — never null.
     */
    @NonNull
    public final LiveData<List<Route>> recentRoutesUi;

    /**
     * Favourite routes set through {@link #updateFavouriteRoutes}.
     * Initialised empty so observers never see null.
     */
    private final MutableLiveData<List<Route>> favouriteRoutesUi = new MutableLiveData<>(new ArrayList<>());

    @NonNull
    public LiveData<List<Route>> getFavouriteRoutesUi() {
        return favouriteRoutesUi;
    }

    public SeasonRecentViewModel(@NonNull Application application) {
        super(application);
        C2CTravelDatabase db = C2CTravelDatabase.getDatabase(application);
        this.repo = new RecentRepository(db, RecentPageType.SEASON_TICKETS.code);
        this.recentsFull = repo.observeTop3WithLocations();
        // Entries missing an origin or a destination are dropped, so this list can be shorter than
        // recentsFull.
        this.recentRoutesUi = Transformations.map(recentsFull, list -> {
            List<Route> out = new ArrayList<>();
            if (list == null) return out;
            for (RecentWithLocations r : list) {
                if (r.origin != null && r.destination != null) {
                    out.add(new Route(r.origin, r.destination));
                }
            }
            return out;
        });
    }

    /**
     * Persists the search; {@link #recentsFull} / {@link #recentRoutesUi}
     * update through the observed query.
     */
    public void onSearchExecuted(@NonNull Location fromLocation,
                                 @NonNull Location toLocation) {
        repo.saveRecent(fromLocation, toLocation);
    }

    /**
     * Replaces the favourite routes; null is stored as an empty list.
     */
    public void updateFavouriteRoutes(@Nullable List<Route> routes) {
        // setValue has to run on the main thread. A background caller would need postValue.
        favouriteRoutesUi.setValue(routes != null ? routes : new ArrayList<>());
    }
}
