package com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo;

/**
 * An additional piece of the user profile in a request, such as the delivery preference
 * ("DELIVERY") or a railcard ("RAILCARD").
 */
public class AdditionalInfoINPOJO {
    private String type;

    private String code;

    private String description;

    public void setType(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
