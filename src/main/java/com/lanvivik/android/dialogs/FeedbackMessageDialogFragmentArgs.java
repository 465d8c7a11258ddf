/*
 * Reads the required float "rating" argument of a feedback dialog from a Bundle and offers it with
 * value equality, hashing and a readable string. fromBundle throws when the key is absent.
 * getRating unboxes the stored Float, so it never meets a missing entry on an instance built here.
 */
package com.lanvivik.android.dialogs;

import android.os.Bundle;

import java.util.HashMap;

public class FeedbackMessageDialogFragmentArgs {
    private final HashMap arguments;

    private FeedbackMessageDialogFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static FeedbackMessageDialogFragmentArgs fromBundle(Bundle bundle) {
        FeedbackMessageDialogFragmentArgs __result = new FeedbackMessageDialogFragmentArgs();
        bundle.setClassLoader(FeedbackMessageDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("rating")) {
            // Bundle.getFloat returns 0.0 when the key holds no float, so a wrongly typed entry
            // becomes a rating of 0 rather than an error.
            __result.arguments.put("rating", Float.valueOf(bundle.getFloat("rating")));
        } else {
            throw new IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public float getRating() {
        return ((Float) this.arguments.get("rating")).floatValue();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FeedbackMessageDialogFragmentArgs that = (FeedbackMessageDialogFragmentArgs) object;
        // Float.compare is used rather than ==, so NaN equals NaN while 0.0 and -0.0 differ. This
        // matches the floatToIntBits used in hashCode.
        if (this.arguments.containsKey("rating") != that.arguments.containsKey("rating") || Float.compare(that.getRating(), getRating()) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A rating of 1.0f has bits 1065353216, which gives a hash of 1065353247.
        return Float.floatToIntBits(getRating()) + 31;
    }

    public String toString() {
        return "FeedbackMessageDialogFragmentArgs{rating=" + getRating() + "}";
    }
}
