/*
 * Education level constants with display labels, from UNKNOWN through HIGH_SCHOOL up to GRAD.
 */
package com.lanvivik.android.profile.enums.attributes;

public enum EducationLevel {
    UNKNOWN("Prefer not to share"),
    HIGH_SCHOOL("High School"),
    IN_COLLEGE("In College"),
    SOME_COLLEGE("Some College"),
    /**
     * Labels spell out what names shorten, such as UNDERGRAD, which shows as "Undergraduate
     * Degree".
     */
    UNDERGRAD("Undergraduate Degree"),
    IN_GRAD("In Graduate School"),
    GRAD("Graduate Degree");

    private final String displayName;

    EducationLevel(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
