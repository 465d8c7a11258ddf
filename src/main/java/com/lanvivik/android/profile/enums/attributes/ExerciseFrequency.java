/*
 * Exercise frequency constants with labels; the top level is ACTIVE, not FREQUENTLY as in the
 * drinking enum.
 */
package com.lanvivik.android.profile.enums.attributes;

public enum ExerciseFrequency {
    UNKNOWN("Prefer not to share"),
    NEVER("Never"),
    RARELY("Rarely"),
    SOMETIMES("Sometimes"),
    ACTIVE("Active");

    private final String displayName;

    ExerciseFrequency(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
