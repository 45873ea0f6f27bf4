/*
 * Defines the Room table recent_searches, with one row per saved search pairing an origin id and a
 * destination id with a position and a page type.
 */
package com.c2c.digital.c2ctravel.data;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index allows at most one row for each combination of pageType, originId and
 * destinationId.
 */
@Entity(tableName = "recent_searches", indices = {@Index("originId"), @Index("destinationId"), @Index(value = {"pageType", "originId", "destinationId"}, unique = true)})
public class RecentSearchEntity {

    // Left at 0 by the constructor. With autoGenerate, Room treats 0 as unset and assigns a new id
    // on insert.
    @PrimaryKey(autoGenerate = true)
    public long id;
    public int originId;
    public int destinationId;
    public int position;
    public int pageType;

    public RecentSearchEntity(int originId, int destinationId, int position, int pageType) {
        this.originId = originId;
        this.destinationId = destinationId;
        this.position = position;
        this.pageType = pageType;
    }
}
