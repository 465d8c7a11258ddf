/*
 * Two reaction constants, LIKE and DISLIKE, with no attached data.
 */
package com.lanvivik.android.profile.enums;

public enum Reaction {
    LIKE,
    DISLIKE,
}
