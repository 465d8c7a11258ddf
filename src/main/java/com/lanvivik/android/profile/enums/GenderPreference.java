/*
 * Three preference constants, MALE, FEMALE and BOTH, with upper-case names, unlike Gender.
 */
package com.lanvivik.android.profile.enums;

public enum GenderPreference {
    MALE,
    FEMALE,
    BOTH,
}
