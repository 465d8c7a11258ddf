/*
 * A search request combining a location query, gender, age and the caller's own user id, with
 * equality across all four, none of which can change after construction.
 */
package com.lanvivik.android.model2;

import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.util.AppUtils;

import java.util.Objects;

/**
 * Captures a user query<br></br>
 * locationQuery - location and search preferences<br></br>
 * gender<br></br>
 * age<br></br>
 * myUserId
 */
public final class UserQuery {

    private final LocationQuery locationQuery;
    private final Gender gender;
    /**
     * A single age value, compared exactly in equals.
     */
    private final int age;
    private final String myUserId;

    public UserQuery(LocationQuery locationQuery,
                     Gender gender,
                     int age,
                     String myUserId) {

        this.locationQuery = locationQuery;
        this.gender = gender;
        this.age = age;
        this.myUserId = myUserId;
    }

    public final LocationQuery getLocationQuery() {
        return locationQuery;
    }

    public final Gender getGender() {
        return gender;
    }

    public final int getAge() {
        return age;
    }

    public final String getMyUserId() {
        return myUserId;
    }

    /**
     * Returns the same object as getLocationQuery; both names reach one field.
     */
    public final LocationQuery getLocationFilter() {
        return locationQuery;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || !Objects.equals(UserQuery.class, o.getClass())) return false;

        UserQuery that = (UserQuery) o;

        LocationQuery locationQuery = that.getLocationQuery();
        Gender gender = that.getGender();
        int age = that.getAge();
        String userId = that.getMyUserId();

        // Gender is compared by identity, which is exact for enum constants; the location query
        // goes through AppUtils.objectsEqual and the user id through Objects.equals.
        return (
                this.age == age &&
                        this.gender == gender &&
                        AppUtils.objectsEqual(this.locationQuery, locationQuery) &&
                        Objects.equals(this.myUserId, userId)
        );
    }

    @Override
    public int hashCode() {
        // Every field must be non-null here or hashing throws; the values are chained with the
        // usual factor of 31.
        int result = locationQuery.hashCode();
        result = 31 * result + gender.hashCode();
        result = 31 * result + age;
        result = 31 * result + myUserId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GetUsersQuery(locationQuery=" + locationQuery + ", gender=" + gender + ", age=" + age + ", myUserId=" + myUserId + ")";
    }
}
