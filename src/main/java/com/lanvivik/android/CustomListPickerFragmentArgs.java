/*
 * Reads the single navigation argument "index" out of a Bundle into a private map, rejecting
 * bundles that lack it. Instances come only from fromBundle because the constructor is private,
 * and equals, hashCode and toString are all built on getIndex.
 */
package com.lanvivik.android;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class CustomListPickerFragmentArgs {
    /**
     * Raw map keyed by argument name; the int is stored boxed, so getIndex unboxes it with a cast.
     */
    private final HashMap arguments = new HashMap();

    private CustomListPickerFragmentArgs() {
    }

    @NonNull
    public static CustomListPickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CustomListPickerFragmentArgs __result = new CustomListPickerFragmentArgs();
        // Sets this class's loader on the bundle before any value is read from it.
        bundle.setClassLoader(CustomListPickerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("index")) {
            int index;
            index = bundle.getInt("index");
            __result.arguments.put("index", index);
        } else {
            // There is no default, so every built instance holds "index" and the unboxing cast in
            // getIndex always finds a value.
            throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getIndex() {
        return (int) arguments.get("index");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CustomListPickerFragmentArgs that = (CustomListPickerFragmentArgs) object;
        if (arguments.containsKey("index") != that.arguments.containsKey("index")) {
            return false;
        }
        if (getIndex() != that.getIndex()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: index 4 gives 31 * 1 + 4 = 35.
        result = 31 * result + getIndex();
        return result;
    }

    @Override
    public String toString() {
        return "CustomListPickerFragmentArgs{"
                + "index=" + getIndex()
                + "}";
    }
}
