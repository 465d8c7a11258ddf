/*
 * Dating intent constants, each carrying a display label; UNKNOWN comes first.
 */
package com.lanvivik.android.profile.enums.attributes;

public enum DatingIntent {
    UNKNOWN("Prefer not to share"),
    /**
     * DONT_KNOW is an answer of its own, distinct from UNKNOWN, whose label is "Prefer not to
     * share".
     */
    DONT_KNOW("Not sure yet"),
    FRIENDS("Friends"),
    RELATIONSHIP("Relationship"),
    ENTERTAINMENT("Entertainment"),
    CASUAL("Something Casual");

    private final String displayName;

    DatingIntent(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
