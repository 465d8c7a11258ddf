package com.lanvivik.android.model;

/**
 * This enum contains all supported login methods
 */
public enum LoginMethod {
    /**
     * Each value names one way a user can sign in.
     */
    facebook, phoneNumber
}
