/*
 * Reads a single optional userId argument from a Bundle into a private map, so a missing key can
 * be told apart from a stored null. equals compares both whether the key is present and its value,
 * while hashCode and toString use only the value.
 */
package com.lanvivik.android.wNav;

import android.os.Bundle;

import java.util.HashMap;

public class ViewProfileFragmentArgs {
    private final HashMap values;

    private ViewProfileFragmentArgs() {
        this.values = new HashMap();
    }

    public static ViewProfileFragmentArgs fromBundle(Bundle bundle) {
        ViewProfileFragmentArgs args = new ViewProfileFragmentArgs();
        bundle.setClassLoader(ViewProfileFragmentArgs.class.getClassLoader());
        // userId is stored only when the Bundle has that key, even if its value is null.
        if (bundle.containsKey("userId")) {
            String userId = bundle.getString("userId");
            args.values.put("userId", userId);
        }
        return args;
    }

    public String getUserId() {
        return (String) this.values.get("userId");
    }

    @Override
    public boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ViewProfileFragmentArgs that = (ViewProfileFragmentArgs) object;
        // A key present on one side only makes the two objects unequal before any values are
        // compared.
        if (this.values.containsKey("userId") != that.values.containsKey("userId")) {
            return false;
        }
        if (getUserId() == null ? that.getUserId() != null : !getUserId().equals(that.getUserId())) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Returns 31 when userId is null; otherwise it returns 31 plus the string's hash.
        return 31 + (getUserId() != null ? getUserId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ViewProfileFragmentArgs{userId=" + getUserId() + "}";
    }
}
