package com.c2c.digital.c2ctravel.passengers;

import android.widget.ImageView;

/**
 * The type Data passengers custom list view.
 */
public class DataPassengersCustomListView {
    /**
     * The Delete railcards.
     */
    ImageView deleteRailcards;

    /**
     * Instantiates a new Data passengers custom list view.
     *
     * @param deleteRailcards the delete railcards
     * @param railcardText    the railcard text
     */
    public DataPassengersCustomListView(ImageView deleteRailcards, String railcardText) {
        // Keeps the given ImageView reference as is. Neither argument is checked for null.
        this.deleteRailcards = deleteRailcards;
        RailcardText = railcardText;
    }

    /**
     * Gets delete railcards.
     *
     * @return the delete railcards
     */
    public ImageView getDeleteRailcards() {
        return deleteRailcards;
    }

    /**
     * Gets railcard text.
     *
     * @return the railcard text
     */
    public String getRailcardText() {
        return RailcardText;
    }

    /**
     * Sets delete railcards.
     *
     * @param deleteRailcards the delete railcards
     */
    public void setDeleteRailcards(ImageView deleteRailcards) {
        this.deleteRailcards = deleteRailcards;
    }

    /**
     * Sets railcard text.
     *
     * @param railcardText the railcard text
     */
    public void setRailcardText(String railcardText) {
        RailcardText = railcardText;
    }

    /**
     * The Railcard text.
     */
    String RailcardText;
}
