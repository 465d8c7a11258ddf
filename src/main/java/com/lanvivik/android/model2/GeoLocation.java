/*
 * A mutable latitude and longitude pair that can measure the rounded distance between two points
 * and compares points with a small tolerance.
 */
package com.lanvivik.android.model2;

import android.location.Location;

import com.lanvivik.android.profile.enums.DistanceUnit;

/**
 * Holds the lat and lon for a geo-location.
 */
public class GeoLocation {

    public double lat;
    public double lon;

    public GeoLocation(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * A null source leaves both coordinates at 0, which isOrigin then reports as true.
     */
    public GeoLocation(GeoLocation geoLocation) {
        if (geoLocation != null) {
            this.lat = geoLocation.lat;
            this.lon = geoLocation.lon;
        }
    }

    /**
     * Uses Android's Location.distanceTo for meters, divides by 1000 for KM or 1609.34 for MI, and
     * rounds to the nearest whole unit: 2500 m gives 3 km or 2 mi. Any other unit, including null,
     * returns 0.
     */
    public static int distanceInUnits(GeoLocation locationA, GeoLocation locationB, DistanceUnit units) {

        Location startPoint = new Location("");
        startPoint.setLatitude(locationA.lat);
        startPoint.setLongitude(locationA.lon);

        Location endPoint = new Location("");
        endPoint.setLatitude(locationB.lat);
        endPoint.setLongitude(locationB.lon);

        float distance = startPoint.distanceTo(endPoint);

        float divisor;

        if (units == DistanceUnit.KM) {
            divisor = 1000f;
        } else if (units == DistanceUnit.MI) {
            divisor = 1609.34f;
        } else {
            return 0;
        }
        int result = Math.round(distance / divisor);

        return result;
    }

    public boolean isOrigin() {
        return this.lat == 0 && this.lon == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GeoLocation that = (GeoLocation) o;

        // Tolerance in degrees, applied to each coordinate separately.
        double eps = 0.001;

        return (Math.abs(lat - that.lat) < eps) && (Math.abs(lon - that.lon) < eps);
    }

    @Override
    public String toString() {
        return "Location: " + "Lat: " + lat + "Lon: " + lon;
    }
}
