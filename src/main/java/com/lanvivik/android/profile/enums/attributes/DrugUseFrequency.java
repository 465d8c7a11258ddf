/*
 * Drug use frequency constants with labels, ordered UNKNOWN, NEVER, RARELY, SOCIALLY, FREQUENTLY;
 * the drinking and smoking enums use the same labels.
 */
package com.lanvivik.android.profile.enums.attributes;

public enum DrugUseFrequency {
    UNKNOWN("Prefer not to share"),
    NEVER("Never"),
    RARELY("Rarely"),
    SOCIALLY("Socially"),
    FREQUENTLY("Frequently");

    private final String displayName;

    DrugUseFrequency(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
