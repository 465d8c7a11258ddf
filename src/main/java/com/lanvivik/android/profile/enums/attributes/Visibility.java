/*
 * Two constants, VISIBLE and HIDDEN, with no attached data.
 */
package com.lanvivik.android.profile.enums.attributes;

public enum Visibility {
    VISIBLE,
    HIDDEN,
}
