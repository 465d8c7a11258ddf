/*
 * Holds the navigation arguments for the main fragment, read once from a Bundle into a private map
 * keyed by the argument name. fromBundle is the only way to build an instance, so every value
 * comes from the Bundle it was given. The getters read that map, and equals, hashCode and toString
 * are built from the getters. Each string argument is kept exactly as the Bundle returned it, so a
 * present key may still map to null.
 */
package com.lanvivik.android.wNav;

import android.os.Bundle;

import java.util.HashMap;

public class MainFragmentArgs {
    /**
     * Keys absent from the Bundle are never put here, so containsKey tells a missing argument
     * apart from one explicitly stored as null.
     */
    private final HashMap values;

    private MainFragmentArgs() {
        this.values = new HashMap();
    }

    public static MainFragmentArgs fromBundle(Bundle bundle) {
        MainFragmentArgs args = new MainFragmentArgs();
        // The Bundle's class loader is set before any value is read from it.
        bundle.setClassLoader(MainFragmentArgs.class.getClassLoader());
        // Each argument is copied only when its key is present; startIndex is boxed so it can sit
        // in the same untyped map as the strings.
        if (bundle.containsKey("startIndex")) {
            args.values.put("startIndex", Integer.valueOf(bundle.getInt("startIndex")));
        }
        if (bundle.containsKey("contentId")) {
            String contentId = bundle.getString("contentId");
            args.values.put("contentId", contentId);
        }
        if (bundle.containsKey("sourceUserId")) {
            String sourceUserId = bundle.getString("sourceUserId");
            args.values.put("sourceUserId", sourceUserId);
        }
        if (bundle.containsKey("sourceName")) {
            String sourceName = bundle.getString("sourceName");
            args.values.put("sourceName", sourceName);
        }
        return args;
    }

    public int getStartIndex() {
        return (Integer) this.values.get("startIndex");
    }

    public String getContentId() {
        return (String) this.values.get("contentId");
    }

    public String getSourceUserId() {
        return (String) this.values.get("sourceUserId");
    }

    public String getSourceName() {
        return (String) this.values.get("sourceName");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MainFragmentArgs that = (MainFragmentArgs) object;
        // For every argument, the keys must be present on both sides or absent on both sides, and
        // the values must match; startIndex is compared as an int, and the strings are compared
        // with null counted equal only to null.
        if (this.values.containsKey("startIndex") != that.values.containsKey("startIndex") || getStartIndex() != that.getStartIndex() || this.values.containsKey("contentId") != that.values.containsKey("contentId")) {
            return false;
        }
        if (getContentId() == null ? that.getContentId() != null : !getContentId().equals(that.getContentId())) {
            return false;
        }
        if (this.values.containsKey("sourceUserId") != that.values.containsKey("sourceUserId")) {
            return false;
        }
        if (getSourceUserId() == null ? that.getSourceUserId() != null : !getSourceUserId().equals(that.getSourceUserId())) {
            return false;
        }
        if (this.values.containsKey("sourceName") != that.values.containsKey("sourceName")) {
            return false;
        }
        if (getSourceName() == null ? that.getSourceName() != null : !getSourceName().equals(that.getSourceName())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Uses the usual 31-multiplier fold, with 0 for a null string. For example, startIndex 2
        // with all strings null gives (2+31)*31 = 1023, then 1023*31 = 31713, then 31713*31 =
        // 983103.
        int hashCode = ((((getStartIndex() + 31) * 31) + (getContentId() != null ? getContentId().hashCode() : 0)) * 31) + (getSourceUserId() != null ? getSourceUserId().hashCode() : 0);
        if (getSourceName() != null) {
            i = getSourceName().hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override
    public String toString() {
        return "MainFragmentArgs{startIndex=" + getStartIndex() + ", contentId=" + getContentId() + ", sourceUserId=" + getSourceUserId() + ", sourceName=" + getSourceName() + "}";
    }
}
