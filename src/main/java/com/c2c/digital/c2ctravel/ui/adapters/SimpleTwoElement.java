/*
 * A data holder for one two-element list item: a random id, an optional image resource id, an info
 * text given either as a resource id or as a string, and an availability flag.
 */
package com.c2c.digital.c2ctravel.ui.adapters;

import java.util.UUID;

public class SimpleTwoElement {
    private UUID id;
    private Integer imageId;
    /**
     * Boxed so that null means "not set". SimpleTwoElementAdapter falls back to the info string
     * when it is null.
     */
    private Integer infoId;
    private String infoString;
    /**
     * A primitive with no initialiser, so items are unavailable until setAvailable(true) is
     * called.
     */
    private boolean isAvailable;

    public SimpleTwoElement() {
        this.id = UUID.randomUUID();
    }

    public UUID getId() {
        return id;
    }

    public Integer getImageId() {
        return imageId;
    }

    public Integer getInfoId() {
        return infoId;
    }

    public String getInfoString() {
        return this.infoString;
    }

    public Boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public void setInfoString(String string) {
        this.infoString = string;
    }
}
