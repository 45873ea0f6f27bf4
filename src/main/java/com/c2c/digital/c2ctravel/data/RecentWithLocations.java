/*
 * A Room result type that loads a recent_searches row and attaches the Location rows whose id
 * equals its originId and its destinationId.
 */
package com.c2c.digital.c2ctravel.data;

import androidx.room.Embedded;
import androidx.room.Relation;

public class RecentWithLocations {
    @Embedded
    public RecentSearchEntity recent;

    @Relation(parentColumn = "originId", entityColumn = "id")
    public Location origin;

    @Relation(parentColumn = "destinationId", entityColumn = "id")
    public Location destination;
}
