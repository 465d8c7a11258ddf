/*
 * Four content kind constants, TEXT, POP, IMAGE and GIF, with no fields.
 */
package com.lanvivik.android.profile.enums;

public enum ContentType {
    TEXT,
    POP,
    IMAGE,
    GIF,
}
