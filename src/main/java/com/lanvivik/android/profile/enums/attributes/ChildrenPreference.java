/*
 * Children preference constants, each with a label to show; UNKNOWN comes first.
 */
package com.lanvivik.android.profile.enums.attributes;

public enum ChildrenPreference {
    UNKNOWN("Prefer not to share"),
    WANT("Want someday"),
    DONT_WANT("Don't want"),
    HAVE_WANT_MORE("Have & want more"),
    HAVE_DONT_WANT_MORE("Have & don't want more");

    /**
     * Fixed per constant at construction; getDisplayName returns it unchanged.
     */
    private final String displayName;

    ChildrenPreference(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
