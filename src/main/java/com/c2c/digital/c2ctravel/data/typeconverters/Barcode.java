/*
 * Holds one barcode record as three strings that Gson maps to the JSON keys utnCode, barcode64 and
 * type named in @SerializedName; each getter and setter reads or writes its field directly, with
 * no checks or copies.
 */
package com.c2c.digital.c2ctravel.data.typeconverters;

import com.google.gson.annotations.SerializedName;

public class Barcode {

    @SerializedName("utnCode")
    private String utnCode;

    @SerializedName("barcode64")
    private String barcode64;

    @SerializedName("type")
    private String type;

    public String getBarcode64() {
        return barcode64;
    }

    public String getType() {
        return type;
    }

    public String getUtnCode() {
        return utnCode;
    }

    public void setBarcode64(String barcode64) {
        this.barcode64 = barcode64;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUtnCode(String utnCode) {
        this.utnCode = utnCode;
    }
}
