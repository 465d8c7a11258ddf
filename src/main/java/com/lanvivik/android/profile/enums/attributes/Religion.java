/*
 * Religion constants with display labels; UNKNOWN comes first, then named options, and OTHER comes
 * last.
 */
package com.lanvivik.android.profile.enums.attributes;

public enum Religion {
    UNKNOWN("Prefer not to share"),
    AGNOSTIC("Agnostic"),
    ATHEIST("Atheist"),
    BUDDHIST("Buddhist"),
    CHRISTIAN("Christian"),
    HINDU("Hindu"),
    JEWISH("Jewish"),
    MUSLIM("Muslim"),
    SPIRITUAL("Spiritual"),
    OTHER("Other");

    private final String displayName;

    Religion(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
