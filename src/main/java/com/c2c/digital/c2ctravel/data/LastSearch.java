package com.c2c.digital.c2ctravel.data;

import androidx.room.Entity;

/**
 * Room entity stored in last_search_table: a pair of stations (the last journey searched),
 * with 1 the origin and 2 the destination.
 */
@Entity(tableName = "last_search_table")
public class LastSearch extends StationPairEntity {
}
