package com.lanvivik.android.location

import java.util.Date

/** One location fix as the broadcast receiver hands it on. */
data class LocationData(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val isForeground: Boolean = true,
    val date: Date = Date()
) {
    /** A fix at the origin is no fix. */
    fun isEmpty() = latitude == 0.0 && longitude == 0.0
}
