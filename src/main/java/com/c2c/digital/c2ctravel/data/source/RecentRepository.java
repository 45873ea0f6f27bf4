package com.c2c.digital.c2ctravel.data.source;

import androidx.lifecycle.LiveData;

import com.c2c.digital.c2ctravel.data.Location;
import com.c2c.digital.c2ctravel.data.RecentSearchEntity;
import com.c2c.digital.c2ctravel.data.RecentWithLocations;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.data.source.local.RecentSearchDao;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RecentRepository {

    private final C2CTravelDatabase db;
    private final RecentSearchDao dao;
    private final int pageType;


    /**
     * A single thread runs saves one at a time, in the order they were called.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    public RecentRepository(C2CTravelDatabase db, int pageType) {
        this.db = db;
        this.dao = db.recentSearchDao();
        this.pageType = pageType;
    }

    public LiveData<List<RecentWithLocations>> observeTop3WithLocations() {
        return dao.observeTop3WithLocations(pageType);
    }

    /**
     * The order of steps matters. The existing row for this pair is deleted, the rest are shifted,
     * the new row goes in with 0, then the list is trimmed. All of this runs in one transaction,
     * so the top-3 observer never sees a partial state. A form without both stations keeps nothing.
     */
    public void saveRecent(Location from, Location to) {
        if (from == null || to == null) {
            return;
        }
        io.execute(() -> {
            db.runInTransaction(() -> {
                dao.deleteByIdIfExists(pageType, from.getId(), to.getId());
                dao.shiftAllDown(pageType);
                dao.insert(new RecentSearchEntity(from.getId(), to.getId(), 0, pageType));
                dao.trimTo3(pageType);
            });
        });
    }
}
