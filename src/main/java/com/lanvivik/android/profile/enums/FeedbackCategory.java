/*
 * Four feedback category constants, including DELETE_ACCOUNT, with no attached data.
 */
package com.lanvivik.android.profile.enums;

public enum FeedbackCategory {
    BUG,
    FEATURE,
    DELETE_ACCOUNT,
    OTHER,
}
