/*
 * Pet ownership constants with labels; NONE is an answer of its own, distinct from UNKNOWN.
 */
package com.lanvivik.android.profile.enums.attributes;

public enum PetOwnership {
    UNKNOWN("Prefer not to share"),
    CAT("Cat(s)"),
    DOG("Dog(s)"),
    OTHER("Other"),
    NONE("None");

    private final String displayName;

    PetOwnership(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
