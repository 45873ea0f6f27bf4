/*
 * Mutable pair of a nickname and a station id, both kept as strings with no checks; each is null
 * until its setter runs.
 */
package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

public class FavStationINPOJO {

    private String nickname;
    private String stationid;

    public String getNickname() {
        return nickname;
    }

    public String getStationid() {
        return stationid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStationid(String stationid) {
        this.stationid = stationid;
    }
}
