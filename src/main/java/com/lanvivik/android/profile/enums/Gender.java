/*
 * Three gender constants with mixed-case names, so valueOf needs "Male", not "MALE".
 */
package com.lanvivik.android.profile.enums;

public enum Gender {
    Male,
    Female,
    Other,
}
