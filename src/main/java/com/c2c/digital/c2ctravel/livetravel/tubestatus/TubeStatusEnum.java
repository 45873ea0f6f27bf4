/*
 * Maps a line's display name to the background and text colour resources for its name label in the
 * tube status list. The adapter passes the line name from the status data to
 * getTubeStatusEnumByString, which scans the constants in declaration order. It then reads both
 * colour getters from the constant it gets back.
 */
package com.c2c.digital.c2ctravel.livetravel.tubestatus;

import com.c2c.digital.c2ctravel.AppResources;

public enum TubeStatusEnum {
    OVERGROUND("London Overground", AppResources.color.colorStatusOrange, AppResources.color.textPrimary),
    BAKERLOO("Bakerloo", AppResources.color.colorStatusBrown, AppResources.color.textPrimary),
    CENTRAL("Central", AppResources.color.colorStatusRed, AppResources.color.textPrimary),
    CIRCLE("Circle", AppResources.color.colorStatusYellow,AppResources.color.textPrimary),
    DISTRICT("District", AppResources.color.colorStatusDarkGreen,AppResources.color.textPrimary),
    DLR("DLR", AppResources.color.colorStatusBlueGreen, AppResources.color.textPrimary),
    HAMMERSMITH("Hammersmith & City", AppResources.color.colorStatusPink,AppResources.color.textPrimary),
    JUBILEE("Jubilee", AppResources.color.colorStatusGrey,AppResources.color.textPrimary),
    METROPOLITAN("Metropolitan", AppResources.color.colorStatusPurple,AppResources.color.textPrimary),
    NORTHERN("Northern", AppResources.color.colorStatusBlack, AppResources.color.textPrimary),
    PICCADILLY("Piccadilly",AppResources.color.colorStatusBlue,AppResources.color.textPrimary),
    /**
     * Uses the same background colour as Piccadilly, so those two labels look alike.
     */
    TFL("Tfl Rail",AppResources.color.colorStatusBlue,AppResources.color.textPrimary),
    TRAMS("Tram",AppResources.color.colorStatusVividGreen,AppResources.color.textPrimary),
    VICTORIA("Victoria",AppResources.color.colorStatusLightBlue,AppResources.color.textPrimary),
    WATERLOO("Waterloo & City",AppResources.color.colorStatusLightGreen,AppResources.color.textPrimary),
    ELIZABETH("Elizabeth line", AppResources.color.colorStatusLightPurple, AppResources.color.textPrimary),
    /**
     * Fallback returned when no name matches; its colours are used for any unrecognised line.
     */
    DEFAULT("", AppResources.color.colorPrimary,AppResources.color.textPrimary);

    private String name;
    private int backgroundColor;
    private int textColor;

    TubeStatusEnum(String name, int backgroundColor, int textColor) {
        this.name = name;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    /**
     * Returns the first constant whose name equals value ignoring case, else DEFAULT. A null value
     * matches nothing because equalsIgnoreCase returns false for null, so it also yields DEFAULT.
     * Example: "hammersmith & city" returns HAMMERSMITH.
     */
    public static TubeStatusEnum getTubeStatusEnumByString(String value) {
        for (TubeStatusEnum tubeStatusEnum : TubeStatusEnum.values()) {
            if (tubeStatusEnum.getName().equalsIgnoreCase(value)) {
                return tubeStatusEnum;
            }
        }
        return DEFAULT;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getName() {
        return name;
    }

    public int getTextColor() {
        return textColor;
    }

}
