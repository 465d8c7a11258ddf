/*
 * Two distance unit constants, KM and MI, carrying no extra data.
 */
package com.lanvivik.android.profile.enums;

public enum DistanceUnit {
    KM,
    MI,
}
