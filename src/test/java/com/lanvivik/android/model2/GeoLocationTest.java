/*
 * Checks that GeoLocation.distanceInUnits rounds a distance to a whole number in the requested
 * unit, and that equals treats nearly identical coordinates as the same place.
 */
package com.lanvivik.android.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.lanvivik.android.profile.enums.DistanceUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeoLocationTest {
    private final GeoLocation equator = new GeoLocation(0, 0);
    /**
     * One degree apart along the same meridian.
     */
    private final GeoLocation oneDegreeNorth = new GeoLocation(1, 0);

    @Test
    public void distanceIsRoundedInTheGivenUnit() {
        // One degree of latitude is about 110.6 km, or 68.7 miles.
        assertEquals(111, GeoLocation.distanceInUnits(equator, oneDegreeNorth, DistanceUnit.KM));
        // 68.7 miles rounds up to 69.
        assertEquals(69, GeoLocation.distanceInUnits(equator, oneDegreeNorth, DistanceUnit.MI));
    }

    @Test
    public void equalityToleratesLessThanAThousandthOfADegree() {
        assertEquals(new GeoLocation(10.0, 20.0), new GeoLocation(10.0009, 19.9991));
        // An offset of 0.0009 degrees still compares equal; 0.002 degrees no longer does.
        assertNotEquals(new GeoLocation(10.0, 20.0), new GeoLocation(10.002, 20.0));
    }
}
