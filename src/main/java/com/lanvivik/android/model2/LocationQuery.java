/*
 * Groups a location and search preferences with a paging window, treating two queries as equal
 * when their preferences and locations match.
 */
package com.lanvivik.android.model2;

import com.lanvivik.android.util.AppUtils;

/**
 * Captures the location, preferences and paging of a location based query
 */
public class LocationQuery {
    /**
     * Limit and start index stay 0 until their setters run, and neither takes part in equality, so
     * two pages of the same search compare equal.
     */
    private int limit;
    private int startIndex;
    private GeoLocation location;
    private Preferences preferences;

    public LocationQuery(GeoLocation location, Preferences preferences) {
        this.location = location;
        this.preferences = preferences;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocationQuery that = (LocationQuery) o;

        if (!AppUtils.objectsEqual(this.preferences, that.preferences)) return false;
        return AppUtils.objectsEqual(this.location, that.location);
    }
}
