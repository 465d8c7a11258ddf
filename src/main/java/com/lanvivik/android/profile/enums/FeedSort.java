/*
 * Two feed ordering constants, RECENT and NEARBY, with no fields.
 */
package com.lanvivik.android.profile.enums;

public enum FeedSort {
    RECENT,
    NEARBY,
}
