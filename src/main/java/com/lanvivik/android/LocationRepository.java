package com.lanvivik.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.lanvivik.android.model2.GeoLocation;

/**
 * The app's small on-device settings, kept in SharedPreferences: the last known location.
 */
public final class LocationRepository {
    private static final String PREFERENCES = "location_repository";
    private static final String LAST_LAT = "last_lat";
    private static final String LAST_LON = "last_lon";

    private LocationRepository() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void saveLastLocation(Context context, Location location) {
        preferences(context).edit()
                .putLong(LAST_LAT, Double.doubleToRawLongBits(location.getLatitude()))
                .putLong(LAST_LON, Double.doubleToRawLongBits(location.getLongitude()))
                .apply();
    }

    /** The last location saved, or null when none was. */
    public static GeoLocation getLastKnownLocation(Context context) {
        SharedPreferences preferences = preferences(context);
        if (!preferences.contains(LAST_LAT)) {
            return null;
        }
        return new GeoLocation(Double.longBitsToDouble(preferences.getLong(LAST_LAT, 0)),
                Double.longBitsToDouble(preferences.getLong(LAST_LON, 0)));
    }
}
