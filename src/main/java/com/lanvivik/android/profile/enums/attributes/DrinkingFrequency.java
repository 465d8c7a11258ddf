/*
 * Drinking frequency constants with labels, ordered UNKNOWN, NEVER, RARELY, SOCIALLY, FREQUENTLY;
 * the drug and smoking enums use the same labels.
 */
package com.lanvivik.android.profile.enums.attributes;

public enum DrinkingFrequency {
    UNKNOWN("Prefer not to share"),
    NEVER("Never"),
    RARELY("Rarely"),
    SOCIALLY("Socially"),
    FREQUENTLY("Frequently");

    private final String displayName;

    DrinkingFrequency(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
