/*
 * Political view constants with display labels; UNKNOWN comes first and OTHER comes last, after
 * CONSERVATIVE.
 */
package com.lanvivik.android.profile.enums.attributes;

public enum PoliticalView {
    UNKNOWN("Prefer not to share"),
    APOLITICAL("Apolitical"),
    LIBERAL("Liberal"),
    MODERATE("Moderate"),
    CONSERVATIVE("Conservative"),
    OTHER("Other");

    private final String displayName;

    PoliticalView(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
