/*
 * Reads the two navigation arguments for viewing a photo, isLocal and path, from a Bundle and
 * serves them through typed getters. fromBundle is the only way to build an instance because the
 * constructor is private. It throws IllegalArgumentException when either key is missing or path
 * holds null, so every instance carries both values. equals, hashCode and toString work from the
 * same two values.
 */
package com.lanvivik.android.editProfilePage;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ViewPhotoFragmentArgs {
    /**
     * Raw map holding a boxed Boolean under "isLocal" and a String under "path"; the getters cast
     * the stored values back.
     */
    private final HashMap arguments = new HashMap();

    private ViewPhotoFragmentArgs() {
    }

    @NonNull
    public static ViewPhotoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ViewPhotoFragmentArgs __result = new ViewPhotoFragmentArgs();
        // Sets this class's loader on the bundle before any value is read from it.
        bundle.setClassLoader(ViewPhotoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isLocal")) {
            boolean isLocal = bundle.getBoolean("isLocal");
            __result.arguments.put("isLocal", isLocal);
        } else {
            throw new IllegalArgumentException("Required argument \"isLocal\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("path")) {
            String path;
            path = bundle.getString("path");
            // A "path" key that is present but holds null is rejected just as a missing key is.
            if (path == null) {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("path", path);
        } else {
            throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public boolean isLocal() {
        return (boolean) arguments.get("isLocal");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
        return (String) arguments.get("path");
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ViewPhotoFragmentArgs that = (ViewPhotoFragmentArgs) object;
        // Both keys are always present in any instance from fromBundle, so these containsKey
        // checks never differ and the value comparisons decide the result.
        if (arguments.containsKey("isLocal") != that.arguments.containsKey("isLocal")) {
            return false;
        }
        if (isLocal() != that.isLocal()) {
            return false;
        }
        if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
            return false;
        }
        if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public int hashCode() {
        // Example: isLocal true and path "p" give 31 * 1 + 1 = 32, then 31 * 32 + 112 = 1104,
        // since "p".hashCode() is 112.
        int result = 1;
        result = 31 * result + (isLocal() ? 1 : 0);
        result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ViewPhotoFragmentArgs{" +
                "isLocal=" + isLocal() +
                ", path=" + getPath() +
                "}";
    }
}
