package com.c2c.digital.c2ctravel.data;

import androidx.room.Entity;

/**
 * Room entity stored in recent_travel_table: a pair of stations (a recent live travel search),
 * with 1 the origin and 2 the destination.
 */
@Entity(tableName = "recent_travel_table")
public class RecentTravel extends StationPairEntity {
}
