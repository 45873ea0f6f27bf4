/*
 * A data holder for one list item: a random id, an optional image id, a title, an info string and
 * an availability flag that starts as true.
 */
package com.c2c.digital.c2ctravel.ui.adapters;

import java.util.UUID;

public class SimpleThreeElement {
    /**
     * Set once in the constructor and random for each instance, so two items with equal fields
     * still have different ids.
     */
    private UUID id;
    private Integer imageId;
    private String title;
    private String infoString;
    private boolean isAvailable = true;

    public SimpleThreeElement() {
        this.id = UUID.randomUUID();
    }

    public UUID getId() {
        return id;
    }

    public Integer getImageId() {
        return imageId;
    }

    public String getInfoString() {
        return infoString;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Autoboxed from the primitive field, so it is never null.
     */
    public Boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setInfoString(String infoString) {
        this.infoString = infoString;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
