/*
 * Holds a single user id string, set once in the constructor with no setter.
 */
package com.lanvivik.android.model2;

/**
 * Wraps a user id.
 */
public class UserIdHolder {
    private String userId;

    public UserIdHolder(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
