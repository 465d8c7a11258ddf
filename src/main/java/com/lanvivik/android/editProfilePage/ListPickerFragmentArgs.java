/*
 * Parses navigation arguments from a Bundle: a required non-null String contentType and an
 * optional int photoIndex, kept in a private map. fromBundle throws IllegalArgumentException when
 * contentType is missing or null. equals, hashCode and toString read both values through their
 * getters.
 */
package com.lanvivik.android.editProfilePage;

import android.os.Bundle;

import java.util.HashMap;

public class ListPickerFragmentArgs {
    private final HashMap arguments;

    @SuppressWarnings("unchecked")
    private ListPickerFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public static ListPickerFragmentArgs fromBundle(Bundle bundle) {
        ListPickerFragmentArgs __result = new ListPickerFragmentArgs();
        bundle.setClassLoader(ListPickerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("contentType")) {
            String contentType;
            contentType = bundle.getString("contentType");
            // A key that is present but mapped to null is rejected just like a missing key.
            if (contentType == null) {
                throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("contentType", contentType);
        } else {
            throw new IllegalArgumentException("Required argument \"contentType\" is missing and does not have an android:defaultValue");
        }
        // photoIndex is stored only when present; no default value is put in the map.
        if (bundle.containsKey("photoIndex")) {
            int photoIndex;
            photoIndex = bundle.getInt("photoIndex");
            __result.arguments.put("photoIndex", photoIndex);
        }
        return __result;
    }

    public String getContentType() {
        return (String) arguments.get("contentType");
    }

    public int getPhotoIndex() {
        // Call only when photoIndex was in the Bundle: an absent key gives null, and unboxing null
        // to int throws NullPointerException, which equals, hashCode and toString inherit through
        // this getter.
        return (int) arguments.get("photoIndex");
    }

    @SuppressWarnings("unchecked")

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            ListPickerFragmentArgs that = (ListPickerFragmentArgs) object;
            if (arguments.containsKey("contentType") != that.arguments.containsKey("contentType")) {
                return false;
            }
            if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
                return false;
            }
            // Presence is compared before the value so the getter is not reached when only one
            // side holds the key.
            if (arguments.containsKey("photoIndex") != that.arguments.containsKey("photoIndex")) {
                return false;
            }
            if (getPhotoIndex() != that.getPhotoIndex()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
        // Gives 31*(31 + contentType hash) + photoIndex; for example a string hash of 0 and index
        // 2 gives 961 + 2 = 963.
        result = 31 * result + getPhotoIndex();
        return result;
    }

    @Override
    public String toString() {
        return "ListPickerFragmentArgs{"
                + "contentType=" + getContentType()
                + ", photoIndex=" + getPhotoIndex()
                + "}";
    }
}
