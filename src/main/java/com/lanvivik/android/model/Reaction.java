package com.lanvivik.android.model;

/**
 * This enum lists all the supported reactions which can be performed by user.
 */
public enum Reaction {
    like, dislike
}
