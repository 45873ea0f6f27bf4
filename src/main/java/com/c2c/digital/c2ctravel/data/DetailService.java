package com.c2c.digital.c2ctravel.data;

/**
 * This is the class to handle information pertaining to the service at a station
 */
public class DetailService {
    /**
     * The getter and setter pass this array itself, so changing its bytes through either one
     * changes this object.
     */
    private byte[] imagedata;
    private String imagetype;
    private String servicedesc;

    public byte[] getImagedata() {
        return imagedata;
    }

    public String getImagetype() {
        return imagetype;
    }

    public String getServicedesc() {
        return servicedesc;
    }

    public void setImagedata(byte[] imagedata) {
        this.imagedata = imagedata;
    }

    public void setImagetype(String imagetype) {
        this.imagetype = imagetype;
    }

    public void setServicedesc(String servicedesc) {
        this.servicedesc = servicedesc;
    }

}
