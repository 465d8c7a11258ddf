/*
 * Holds a user's match filters: an age range, a maximum distance with its unit, and which genders
 * to match. Setters and the full constructor store numbers as given, with no range checks; only
 * the two enum fields are guarded against null. The copy constructor yields a fully independent
 * object, since every field is a primitive or an enum constant. Equality compares all five fields
 * and requires the exact Preferences class.
 */
package com.lanvivik.android.model2;

import com.lanvivik.android.profile.enums.DistanceUnit;
import com.lanvivik.android.profile.enums.GenderPreference;

import kotlin.jvm.internal.Intrinsics;

public final class Preferences {

    private int minAge;
    private int maxAge;
    private int maxDistance;

    /**
     * Never null: every constructor and setter assigns either a constant or a value checked for
     * null, and the same holds for matchPreference.
     */
    private DistanceUnit distanceMetric;
    private GenderPreference matchPreference;

    /**
     * Defaults span ages 18 to 200 and a distance of 10000 miles, matching both genders.
     */
    public Preferences() {
        this.minAge = 18;
        this.maxAge = 200;
        this.maxDistance = 10000;
        this.distanceMetric = DistanceUnit.MI;
        this.matchPreference = GenderPreference.BOTH;
    }

    public Preferences(int minAge, int maxAge, int maxDistance, DistanceUnit distanceMetric, GenderPreference matchPreference) {
        // Both checks run before any field is assigned, so a null enum argument throws and no
        // object is created.
        Intrinsics.checkNotNullParameter(distanceMetric, "distanceMetric");
        Intrinsics.checkNotNullParameter(matchPreference, "matchPreference");
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.maxDistance = maxDistance;
        this.distanceMetric = distanceMetric;
        this.matchPreference = matchPreference;
    }

    /**
     * Copies field by field; the enum constants are shared, and since each is a single instance
     * the copy can still be changed independently.
     */
    public Preferences(Preferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.minAge = preferences.minAge;
        this.maxAge = preferences.maxAge;
        this.maxDistance = preferences.maxDistance;
        this.distanceMetric = preferences.distanceMetric;
        this.matchPreference = preferences.matchPreference;
    }

    public final DistanceUnit getDistanceMetric() {
        return this.distanceMetric;
    }

    public final GenderPreference getMatchPreference() {
        return this.matchPreference;
    }

    public final int getMaxAge() {
        return this.maxAge;
    }

    public final int getMaxDistance() {
        return this.maxDistance;
    }

    public final int getMinAge() {
        return this.minAge;
    }

    /**
     * Compares enums by reference, because each enum constant exists once; the class check also
     * turns away null and any other type.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && Intrinsics.areEqual((Object)Preferences.class, (Object)o.getClass())) {
            return this.minAge == ((Preferences)o).minAge && this.maxAge == ((Preferences)o).maxAge && this.maxDistance == ((Preferences)o).maxDistance && this.matchPreference == ((Preferences)o).matchPreference && this.distanceMetric == ((Preferences)o).distanceMetric;
        } else {
            return false;
        }
    }

    public final void setDistanceMetric(DistanceUnit distanceMetric) {
        Intrinsics.checkNotNullParameter(distanceMetric, "<set-?>");
        this.distanceMetric = distanceMetric;
    }

    public final void setMatchPreference(GenderPreference matchPreference) {
        Intrinsics.checkNotNullParameter(matchPreference, "<set-?>");
        this.matchPreference = matchPreference;
    }

    /**
     * Not checked against minAge, so a maxAge below minAge is stored as is; the same goes for
     * setMinAge.
     */
    public final void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public final void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    public final void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    /**
     * Also the preferences part of PopQuery.toString output.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Preferences: minAge: ");
        builder.append(this.minAge);
        builder.append(" MaxAge: ");
        builder.append(this.maxAge);
        builder.append(" maxDistance: ");
        builder.append(this.maxDistance);
        builder.append(" distanceMetric: ");
        builder.append(this.distanceMetric);
        builder.append(" matchPreference: ");
        builder.append(this.matchPreference);
        return builder.toString();
    }

}
