package com.c2c.digital.c2ctravel.data;

import androidx.room.PrimaryKey;

/**
 * A pair of stations kept in a Room table, with 1 the origin and 2 the destination. The tables
 * (last_search_table, last_search_departures_table, recent_travel_table) each have an entity that
 * extends this class; Room maps the fields of the superclass as columns.
 */
public class StationPairEntity {
    /**
     * Room generates this key on insert when it is 0, so new rows leave it unset.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int id1;

    private int id2;

    private String name1;

    private String name2;

    private String crsCode1;

    private String crsCode2;

    private String nlcCode1;

    private String nlcCode2;

    public int getId() {
        return id;
    }

    public int getId1() {
        return id1;
    }

    public int getId2() {
        return id2;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getCrsCode1() {
        return crsCode1;
    }

    public String getCrsCode2() {
        return crsCode2;
    }

    public String getNlcCode1() {
        return nlcCode1;
    }

    public String getNlcCode2() {
        return nlcCode2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId1(int id1) {
        this.id1 = id1;
    }

    public void setId2(int id2) {
        this.id2 = id2;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public void setCrsCode1(String crsCode1) {
        this.crsCode1 = crsCode1;
    }

    public void setCrsCode2(String crsCode2) {
        this.crsCode2 = crsCode2;
    }

    public void setNlcCode1(String nlcCode1) {
        this.nlcCode1 = nlcCode1;
    }

    public void setNlcCode2(String nlcCode2) {
        this.nlcCode2 = nlcCode2;
    }
}
