package com.lanvivik.android.model;

/**
 * Places a feed can come from.
 */
public enum FeedOrigin {
    profileFeed, popFeed, conversation
}
