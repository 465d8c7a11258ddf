/*
 * Reads and writes a handful of app flags and counters in one private SharedPreferences file,
 * through static methods that each take a Context and open the file anew. Writes go through apply,
 * so they land in memory at once and reach disk later. The location is kept as the raw bits of
 * each double. Onboarding, tutorial and rate-dialog state are plain booleans, counts and
 * millisecond timestamps, with 0 or false meaning never set.
 */
package com.lanvivik.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;

import com.lanvivik.android.model2.GeoLocation;

/**
 * The app's small on-device settings, kept in SharedPreferences: the last known location, the
 * onboarding and tutorial flags, and the counters that decide when the rate dialog shows.
 */
public final class LocationRepository {
    /**
     * Every key below lives in this one file, so renaming the file or a key loses the values
     * already stored under the old name.
     */
    private static final String PREFERENCES = "location_repository";
    private static final String LAST_LAT = "last_lat";
    private static final String LAST_LON = "last_lon";
    private static final String ONBOARDING_COMPLETE = "onboarding_complete";
    private static final String WRITE_POP_TUTORIAL_SEEN = "write_pop_tutorial_seen";
    private static final String MATCH_COUNT = "match_count";
    private static final String INSTALL_DATE = "install_date";
    private static final String LAUNCH_TIMES = "launch_times";
    private static final String REMIND_DATE = "remind_date";
    private static final String REMIND_LAUNCH_TIMES = "remind_launch_times";
    private static final String DIALOG_ENABLED = "dialog_enabled";
    private static final String VERSION_CODE = "version_code";
    private static final String VERSION_NAME = "version_name";

    private LocationRepository() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Doubles go in as their raw long bits, since SharedPreferences has no double type and a float
     * would lose precision; getLastKnownLocation turns the bits back into the same doubles.
     */
    public static void saveLastLocation(Context context, Location location) {
        preferences(context).edit()
                .putLong(LAST_LAT, Double.doubleToRawLongBits(location.getLatitude()))
                .putLong(LAST_LON, Double.doubleToRawLongBits(location.getLongitude()))
                .apply();
    }

    /** The last location saved, or null when none was. */
    public static GeoLocation getLastKnownLocation(Context context) {
        SharedPreferences preferences = preferences(context);
        // Only the latitude key is checked; saveLastLocation writes both keys in one edit, so they
        // appear together.
        if (!preferences.contains(LAST_LAT)) {
            return null;
        }
        return new GeoLocation(Double.longBitsToDouble(preferences.getLong(LAST_LAT, 0)),
                Double.longBitsToDouble(preferences.getLong(LAST_LON, 0)));
    }

    /** Whether the onboarding carousel was finished. */
    public static boolean hasLocation(Context context) {
        return preferences(context).getBoolean(ONBOARDING_COMPLETE, false);
    }

    public static void setOnboardingComplete(Context context, boolean complete) {
        preferences(context).edit().putBoolean(ONBOARDING_COMPLETE, complete).apply();
    }

    public static boolean hasSeenWritePopTutorial(Context context) {
        return preferences(context).getBoolean(WRITE_POP_TUTORIAL_SEEN, false);
    }

    public static void setWritePopTutorialSeen(Context context, boolean seen) {
        preferences(context).edit().putBoolean(WRITE_POP_TUTORIAL_SEEN, seen).apply();
    }

    /** Counts one more match. */
    public static void updateLocation(Context context) {
        // Adds one to the stored count; with nothing stored it starts from 0, so the first call
        // stores 1.
        preferences(context).edit().putInt(MATCH_COUNT, getMatchCount(context) + 1).apply();
    }

    public static int getMatchCount(Context context) {
        return preferences(context).getInt(MATCH_COUNT, 0);
    }

    public static boolean isFirstLaunch(Context context) {
        // Nothing stored reads as 0, so this stays true until recordFirstLaunch writes the current
        // time.
        return getInstallDate(context) == 0;
    }

    public static void recordFirstLaunch(Context context) {
        preferences(context).edit().putLong(INSTALL_DATE, System.currentTimeMillis()).apply();
    }

    public static long getInstallDate(Context context) {
        return preferences(context).getLong(INSTALL_DATE, 0);
    }

    /**
     * Stored as an int but read back as a short; setLaunchTimes only writes shorts, so the value
     * fits.
     */
    public static short getLaunchTimes(Context context) {
        return (short) preferences(context).getInt(LAUNCH_TIMES, 0);
    }

    public static void setLaunchTimes(Context context, short launchTimes) {
        preferences(context).edit().putInt(LAUNCH_TIMES, launchTimes).apply();
    }

    /** Records when the rate dialog was shown, and at which launch. */
    public static void recordDialogShown(Context context) {
        // Stores the current launch count next to the time in the same edit, so the two can later
        // be compared with the current launch count and clock.
        preferences(context).edit().putLong(REMIND_DATE, System.currentTimeMillis())
                .putInt(REMIND_LAUNCH_TIMES, getLaunchTimes(context)).apply();
    }

    public static long getRemindDate(Context context) {
        return preferences(context).getLong(REMIND_DATE, 0);
    }

    public static short getRemindLaunchTimes(Context context) {
        return (short) preferences(context).getInt(REMIND_LAUNCH_TIMES, 0);
    }

    public static boolean isDialogEnabled(Context context) {
        // Defaults to true: the dialog stays enabled until setDialogEnabled(false) is stored.
        return preferences(context).getBoolean(DIALOG_ENABLED, true);
    }

    public static void setDialogEnabled(Context context, boolean enabled) {
        preferences(context).edit().putBoolean(DIALOG_ENABLED, enabled).apply();
    }

    public static long getVersionCode(Context context) {
        return preferences(context).getLong(VERSION_CODE, 0);
    }

    /** Stores the version code of the app as installed. */
    public static void saveVersionCode(Context context) {
        // versionCode is the int field of PackageInfo, widened to long for storage; getVersionCode
        // returns 0 until this has run.
        preferences(context).edit().putLong(VERSION_CODE, packageInfo(context).versionCode).apply();
    }

    public static String getVersionName(Context context) {
        // Null until saveVersionName has run.
        return preferences(context).getString(VERSION_NAME, null);
    }

    public static void saveVersionName(Context context) {
        preferences(context).edit().putString(VERSION_NAME, packageInfo(context).versionName).apply();
    }

    /** The installed app's package info, which holds its version code and name. */
    public static PackageInfo packageInfo(Context context) {
        try {
            // Flag 0 asks for no extra package data. The lookup is for this app's own package
            // name, and a NameNotFoundException is rethrown as an unchecked IllegalStateException,
            // so callers need no try block.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
