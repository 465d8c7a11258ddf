/*
 * Ethnicity constants with display labels; UNKNOWN comes first and OTHER comes last.
 */
package com.lanvivik.android.profile.enums.attributes;

public enum Ethnicity {
    UNKNOWN("Prefer not to share"),
    /**
     * Names shorten some labels; AMR_INDIAN shows as "American Indian", so display code should use
     * getDisplayName, not name().
     */
    AMR_INDIAN("American Indian"),
    EAST_ASIAN("East Asian"),
    SOUTH_ASIAN("South Asian"),
    SOUTH_EAST_ASIAN("South East Asian"),
    MIDDLE_EAST("Middle East"),
    BLACK("Black"),
    HISPANIC("Hispanic"),
    WHITE("White"),
    OTHER("Other");

    private final String displayName;

    Ethnicity(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
