package com.c2c.digital.c2ctravel.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "last_station_table")
public class LastStationSelected {
    /**
     * Room assigns this key on insert when autoGenerate is true and the field is 0, so new rows
     * should leave id unset. id1 is a separate, ordinary column.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    public int getId() {
        return id;
    }

    public int getId1() {
        return id1;
    }

    public String getName1() {
        return name1;
    }

    public String getNlcCode1() {
        return nlcCode1;
    }

    public String getCrsCode1() {
        return crsCode1;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId1(int id1) {
        this.id1 = id1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public void setNlcCode1(String nlcCode1) {
        this.nlcCode1 = nlcCode1;
    }

    public void setCrsCode1(String crsCode1) {
        this.crsCode1 = crsCode1;
    }

    private int id1;

    private String name1;

    private String nlcCode1;

    private String crsCode1;

}
